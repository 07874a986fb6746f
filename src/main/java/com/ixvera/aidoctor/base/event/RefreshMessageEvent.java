package com.ixvera.aidoctor.base.event;

/**
 * Des ：通知消息
 */
public class RefreshMessageEvent {
}

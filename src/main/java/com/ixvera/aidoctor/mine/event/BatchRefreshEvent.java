package com.ixvera.aidoctor.mine.event;

// 批量刷新页面
public class BatchRefreshEvent {
}

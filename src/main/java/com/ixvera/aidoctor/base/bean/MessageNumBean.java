/*
 * Serializable message counters held as ints, each defaulting to zero, with the all field
 * described as the total.
 */
package com.ixvera.aidoctor.base.bean;

import java.io.Serializable;

public class MessageNumBean implements Serializable {

    public int cars;	//	应用内信息条数
    public int article;	//	系统内信息条数
    public int message;	//	消息统计
    public int chat;	//	聊天统计
    public int all;	//	总数统计
}

package com.jaldatec.model;

/**
 * 投诉详情的一条回复（MessageReplyEntity）：UserPic、Name、CreateDate、Content，
 * 与留言板回复 ShowMessageReplies 是同一种数据。
 */
public class ReplyDetails extends ShowMessageReplies {
}

package com.lorvavel.jointoffice.module.message.beam;

/**
 * 消息扩展
 *   回复我的
*/
public class MessageReplyMyBean {
}

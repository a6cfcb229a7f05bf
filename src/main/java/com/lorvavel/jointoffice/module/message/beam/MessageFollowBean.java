package com.lorvavel.jointoffice.module.message.beam;

/**
 * 消息扩展
 *   关注
*/
public class MessageFollowBean {
}

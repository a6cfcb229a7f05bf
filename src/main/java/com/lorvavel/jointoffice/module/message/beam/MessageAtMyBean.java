package com.lorvavel.jointoffice.module.message.beam;

/**
 * 消息扩展
 *   提到我的
*/
public class MessageAtMyBean {
}

package com.lorvavel.jointoffice.module.message.beam;

/**
 * 消息扩展
 *   群组与空间人员相关
 */
public class MessageGroupSpacePersonBean {
}

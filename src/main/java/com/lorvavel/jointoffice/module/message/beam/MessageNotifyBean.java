package com.lorvavel.jointoffice.module.message.beam;

/**
 * 消息扩展
 *   通知子页面
 */
public class MessageNotifyBean {
}

package com.lorvavel.jointoffice.module.message.beam;

/**
 * 消息扩展
 *   日志子页面
*/
public class MessageJournalBean {
}

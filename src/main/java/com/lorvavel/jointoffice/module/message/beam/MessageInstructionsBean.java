package com.lorvavel.jointoffice.module.message.beam;

/**
 * 消息扩展
 *   指令
*/
public class MessageInstructionsBean {
}

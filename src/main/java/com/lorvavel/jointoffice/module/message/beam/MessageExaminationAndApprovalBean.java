package com.lorvavel.jointoffice.module.message.beam;

/**
 * 消息扩展
 *   审核
 */
public class MessageExaminationAndApprovalBean {
}

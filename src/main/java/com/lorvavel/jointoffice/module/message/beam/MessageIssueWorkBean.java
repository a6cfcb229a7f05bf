package com.lorvavel.jointoffice.module.message.beam;

/**
 * 消息扩展
 *   我发布的为其他人
 */
public class MessageIssueWorkBean {
}

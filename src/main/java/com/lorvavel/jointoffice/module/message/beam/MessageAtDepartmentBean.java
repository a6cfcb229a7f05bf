package com.lorvavel.jointoffice.module.message.beam;

/**
 * 消息扩展
 *   提到部门
*/
public class MessageAtDepartmentBean {
}

package com.lorvavel.jointoffice.module.message.beam;

import com.lorvavel.jointoffice.module.work.bean.ListAllBaseBean;

/**
 * 消息扩展
 *   提到部门：一条提到我所在部门的工作
*/
public class MessageAtDepartmentBean extends ListAllBaseBean {
}

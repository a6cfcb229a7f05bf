package com.lorvavel.jointoffice.module.contacts.bean;

/**
 * @文件名:ApprovalBean
 * @包名:com.lorvavel.jointoffice.module.contacts.bean
 * @描述:列表项：姓名、日期、时间、来源、内容，同PersonalMessageBean
 */
public class ApprovalBean extends PersonalMessageBean {
}

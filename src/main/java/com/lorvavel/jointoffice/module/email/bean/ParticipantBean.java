package com.lorvavel.jointoffice.module.email.bean;

import java.io.Serializable;

/**
 * 邮件参与人：名称(地址 @ 之前的部分)和邮箱地址
 */
public class ParticipantBean implements Serializable {
    private String name;
    private String emailName;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmailName() {
        return emailName;
    }

    public void setEmailName(String emailName) {
        this.emailName = emailName;
    }
}

package com.lorvavel.jointoffice.utils.mail;

import android.content.Context;

import com.lorvavel.jointoffice.utils.SharedPreferencesUtil;
import com.lorvavel.jointoffice.utils.XmlProvider;

/**
 * 当前登录的邮箱帐号(进程内唯一)。第一次取用时从上次登录成功保存的信息恢复，
 * 登录界面再填入新输入的地址、密码和服务商。
 */
public class Account {
    private static Account account;

    private String emailName;
    private String emailPassword;
    private XmlProvider.EmailProvider emailProvider;

    public static synchronized Account getAccount(Context context) {
        if (account == null) {
            account = new Account();
            SharedPreferencesUtil prefs = SharedPreferencesUtil.getInstance(context);
            account.emailName = prefs.getEmailName();
            account.emailPassword = prefs.getEmailPwd();
            XmlProvider.EmailProvider provider = new XmlProvider.EmailProvider();
            provider.protocol = prefs.getEmailProtocol();
            provider.host = prefs.getEmailHost();
            provider.port = prefs.getEmailPort();
            provider.label = prefs.getEmailLabel();
            provider.sendhost = prefs.getEmailSendHost();
            provider.sendport = prefs.getEmailSendPort();
            provider.sendnosslport = prefs.getEmailSendNoSSLPort();
            provider.domain = prefs.getPreferencesEmailDomain();
            account.emailProvider = provider;
        }
        return account;
    }

    public String getEmailName() {
        return emailName;
    }

    public void setEmailName(String emailName) {
        this.emailName = emailName;
    }

    public String getEmailPassword() {
        return emailPassword;
    }

    public void setEmailPassword(String emailPassword) {
        this.emailPassword = emailPassword;
    }

    public XmlProvider.EmailProvider getEmailProvider() {
        return emailProvider;
    }

    public void setEmailProvider(XmlProvider.EmailProvider emailProvider) {
        this.emailProvider = emailProvider;
    }
}

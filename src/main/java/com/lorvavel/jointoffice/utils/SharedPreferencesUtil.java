package com.lorvavel.jointoffice.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lorvavel.jointoffice.module.login.beam.UserInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地保存：登录信息、当前用户信息、邮箱账号和其它键值
 */
public class SharedPreferencesUtil {
    private static final String FILE_NAME = "joint_office";
    private static final String USER_IS_LOGIN = "user_is_login";
    private static final String USER_NAME = "user_name";
    private static final String USER_PWD = "user_pwd";
    private static final String USER_TOKEN = "user_token";
    private static final String USER_MEMBERID = "user_memberid";
    private static final String USER_INFO = "user_info";
    private static final String EMAIL_IS_LOGIN = "email_is_login";
    private static final String EMAIL_NAME = "email_name";
    private static final String EMAIL_PWD = "email_pwd";
    private static final String EMAIL_PROTOCOL = "email_protocol";
    private static final String EMAIL_PORT = "email_port";
    private static final String EMAIL_HOST = "email_host";
    private static final String EMAIL_LABEL = "email_label";
    private static final String EMAIL_SEND_HOST = "email_send_host";
    private static final String EMAIL_SEND_PORT = "email_send_port";
    private static final String EMAIL_SEND_NO_SSL_PORT = "email_send_no_ssl_port";
    private static final String EMAIL_DOMAIN = "email_domain";

    private static SharedPreferencesUtil instance;
    private final Context context;
    private final SharedPreferences preferences;
    private final SharedPreferences.Editor editor;

    private SharedPreferencesUtil(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public static synchronized SharedPreferencesUtil getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new SharedPreferencesUtil(context.getApplicationContext());
        }
        return instance;
    }

    public void saveUserLoginInfo(boolean isLogin, String name, String pwd, String token) {
        editor.putBoolean(USER_IS_LOGIN, isLogin).putString(USER_NAME, name).putString(USER_PWD, pwd)
                .putString(USER_TOKEN, token).commit();
    }

    public void saveUserLoginInfo1(boolean isLogin, String name, String pwd, String token, String memberid) {
        editor.putString(USER_MEMBERID, memberid);
        saveUserLoginInfo(isLogin, name, pwd, token);
    }

    public String getUserName() {
        return preferences.getString(USER_NAME, "");
    }

    public String getUserPwd() {
        return preferences.getString(USER_PWD, "");
    }

    public String getUserToken() {
        return preferences.getString(USER_TOKEN, "");
    }

    public String getUserMemberid() {
        return preferences.getString(USER_MEMBERID, "");
    }

    public void setUserInfo(String json) {
        editor.putString(USER_INFO, json).commit();
    }

    public UserInfoBean getUserInfo() {
        String json = preferences.getString(USER_INFO, "");
        if (TextUtils.isEmpty(json)) {
            return new UserInfoBean();
        }
        return new Gson().fromJson(json, UserInfoBean.class);
    }

    /**
     * 退出登录：清除密码、token 和用户信息，保留账号
     */
    public void clearUserInfo() {
        editor.remove(USER_PWD);
        clearUserInfo_No_Pwd();
    }

    /**
     * 修改密码后退出：保留账号和密码
     */
    public void clearUserInfo_No_Pwd() {
        editor.remove(USER_IS_LOGIN).remove(USER_TOKEN).remove(USER_MEMBERID).remove(USER_INFO).commit();
    }

    public void saveEmailLoginInfo(boolean isLogin, String name, String pwd, String protocol, String port, String host,
                                   String label, String sendHost, String sendPort, String noSSLSendPort, String domain) {
        editor.putBoolean(EMAIL_IS_LOGIN, isLogin).putString(EMAIL_NAME, name).putString(EMAIL_PWD, pwd)
                .putString(EMAIL_PROTOCOL, protocol).putString(EMAIL_PORT, port).putString(EMAIL_HOST, host)
                .putString(EMAIL_LABEL, label).putString(EMAIL_SEND_HOST, sendHost).putString(EMAIL_SEND_PORT, sendPort)
                .putString(EMAIL_SEND_NO_SSL_PORT, noSSLSendPort).putString(EMAIL_DOMAIN, domain).commit();
    }

    public String getEmailName() {
        return preferences.getString(EMAIL_NAME, "");
    }

    public String getEmailPwd() {
        return preferences.getString(EMAIL_PWD, "");
    }

    public String getEmailProtocol() {
        return preferences.getString(EMAIL_PROTOCOL, "");
    }

    public String getEmailPort() {
        return preferences.getString(EMAIL_PORT, "");
    }

    public String getEmailHost() {
        return preferences.getString(EMAIL_HOST, "");
    }

    public String getEmailLabel() {
        return preferences.getString(EMAIL_LABEL, "");
    }

    public String getEmailSendHost() {
        return preferences.getString(EMAIL_SEND_HOST, "");
    }

    public String getEmailSendPort() {
        return preferences.getString(EMAIL_SEND_PORT, "");
    }

    public String getEmailSendNoSSLPort() {
        return preferences.getString(EMAIL_SEND_NO_SSL_PORT, "");
    }

    public String getPreferencesEmailDomain() {
        return preferences.getString(EMAIL_DOMAIN, "");
    }

    public void clearEmailInfo() {
        editor.remove(EMAIL_IS_LOGIN).remove(EMAIL_NAME).remove(EMAIL_PWD).remove(EMAIL_PROTOCOL).remove(EMAIL_PORT)
                .remove(EMAIL_HOST).remove(EMAIL_LABEL).remove(EMAIL_SEND_HOST).remove(EMAIL_SEND_PORT)
                .remove(EMAIL_SEND_NO_SSL_PORT).remove(EMAIL_DOMAIN).commit();
    }

    /**
     * 清空全部保存的内容
     */
    public void clearEditor() {
        editor.clear().commit();
    }

    public void putString(String key, String value) {
        editor.putString(key, value).commit();
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void commit() {
        editor.commit();
    }

    /**
     * 列表按 key0、key1… 逐项保存（单项可用 putString(key + 位置) 修改）；oldSize 是原列表长度，多出的旧项删除
     */
    public void putStringArrayList(String key, List<String> list, int oldSize) {
        for (int i = list.size(); i < oldSize; i++) {
            editor.remove(key + i);
        }
        for (int i = 0; i < list.size(); i++) {
            editor.putString(key + i, list.get(i));
        }
        editor.commit();
    }

    public List<String> getStringArrayList(String key, int maxSize) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < maxSize && preferences.contains(key + i); i++) {
            list.add(preferences.getString(key + i, ""));
        }
        return list;
    }
}

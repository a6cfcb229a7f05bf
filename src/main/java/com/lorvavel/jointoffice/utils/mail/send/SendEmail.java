package com.lorvavel.jointoffice.utils.mail.send;

import android.app.Activity;
import android.text.TextUtils;

import com.lorvavel.jointoffice.utils.SharedPreferencesUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Properties;

import javax.mail.Message;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import javax.mail.internet.MimeUtility;

/**
 * SMTP 发邮件。服务器、端口和帐号取自登录成功时保存的邮箱信息：发送端口与非 SSL 端口不同时在发送端口上用 SSL，
 * 否则在非 SSL 端口上发送(服务器支持时用 STARTTLS 加密)；都要认证。地址为逗号分隔的列表(可以以逗号结尾)。
 * 草稿(isDraft)只组好邮件、检查地址和附件，不发送；调用方把它存入本地草稿箱。
 * 调用会阻塞，失败时抛出异常。
 */
public class SendEmail {
    private final Activity activity;

    public SendEmail(Activity activity) {
        this.activity = activity;
    }

    public void sendMailText(String subject, String body, String from, String to, boolean isDraft, String cc, String bcc) throws Exception {
        sendMail(subject, body, from, to, isDraft, new ArrayList<>(), cc, bcc);
    }

    public void sendMail(String subject, String body, String from, String to, boolean isDraft, List<String> paths, String cc, String bcc) throws Exception {
        SharedPreferencesUtil prefs = SharedPreferencesUtil.getInstance(activity);
        String port = prefs.getEmailSendPort();
        boolean ssl = !TextUtils.isEmpty(port) && !port.equals(prefs.getEmailSendNoSSLPort());
        Properties props = new Properties();
        props.put("mail.smtp.host", prefs.getEmailSendHost());
        props.put("mail.smtp.port", ssl ? port : prefs.getEmailSendNoSSLPort());
        props.put("mail.smtp.ssl.enable", String.valueOf(ssl));
        props.put("mail.smtp.auth", "true");
        props.put("mail.smtp.starttls.enable", "true");
        Session session = Session.getInstance(props);

        MimeMessage message = new MimeMessage(session);
        message.setFrom(new InternetAddress(from));
        message.setRecipients(Message.RecipientType.TO, InternetAddress.parse(to));
        if (!TextUtils.isEmpty(cc)) {
            message.setRecipients(Message.RecipientType.CC, InternetAddress.parse(cc));
        }
        if (!TextUtils.isEmpty(bcc)) {
            message.setRecipients(Message.RecipientType.BCC, InternetAddress.parse(bcc));
        }
        message.setSubject(subject, "UTF-8");
        message.setSentDate(new Date());
        if (paths == null || paths.isEmpty()) {
            message.setText(body, "UTF-8");
        } else {
            MimeMultipart multipart = new MimeMultipart();
            MimeBodyPart text = new MimeBodyPart();
            text.setText(body, "UTF-8");
            multipart.addBodyPart(text);
            for (String path : paths) {
                MimeBodyPart file = new MimeBodyPart();
                file.attachFile(new File(path));
                file.setFileName(MimeUtility.encodeText(new File(path).getName(), "UTF-8", null));
                multipart.addBodyPart(file);
            }
            message.setContent(multipart);
        }
        message.saveChanges();
        if (isDraft) {
            return;
        }
        Transport.send(message, prefs.getEmailName(), prefs.getEmailPwd());
    }
}

package com.lorvavel.jointoffice.utils.mail;

import android.os.Environment;
import android.text.TextUtils;

import com.lorvavel.jointoffice.module.email.bean.EmailBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.mail.Address;
import javax.mail.Message;
import javax.mail.Multipart;
import javax.mail.Part;
import javax.mail.UIDFolder;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeUtility;

/**
 * 解析一封 IMAP 邮件：主题、发件人、收件人、日期、正文和附件。
 * 先调用 getMailContent 取正文，再取 getBodyText；附件按在邮件中出现的顺序编号，
 * getAttachMent 和 saveAttachMent 用同一编号。附件存在 下载/attch/uid_文件名。
 */
public class ReceiveOneMail {
    private final MimeMessage mimeMessage;
    private String dateFormat = "yyyy-MM-dd HH:mm";
    private final StringBuilder bodyText = new StringBuilder();
    private String attachPath = "";

    public ReceiveOneMail(MimeMessage mimeMessage) {
        this.mimeMessage = mimeMessage;
    }

    public void setDateFormat(String format) {
        this.dateFormat = format;
    }

    /**
     * 发送日期，按 setDateFormat 的格式；没有日期时为 ""
     */
    public String getSentDate() throws Exception {
        return format(mimeMessage.getSentDate());
    }

    public String getReceivedDate() throws Exception {
        return format(mimeMessage.getReceivedDate());
    }

    private String format(Date date) {
        return date == null ? "" : new SimpleDateFormat(dateFormat, Locale.CHINA).format(date);
    }

    public String getSubject() throws Exception {
        String subject = mimeMessage.getSubject();
        return subject == null ? "" : MimeUtility.decodeText(subject);
    }

    /**
     * 发件人 "名称<地址>"
     */
    public String getFrom() throws Exception {
        Address[] from = mimeMessage.getFrom();
        return from == null || from.length == 0 ? "" : nameAddress(from[0]);
    }

    /**
     * type 为 "to"、"cc" 或 "bcc"，返回以逗号分隔的 "名称<地址>"
     */
    public String getMailAddress(String type) throws Exception {
        Message.RecipientType recipientType;
        switch (type.toLowerCase(Locale.ROOT)) {
            case "cc":
                recipientType = Message.RecipientType.CC;
                break;
            case "bcc":
                recipientType = Message.RecipientType.BCC;
                break;
            default:
                recipientType = Message.RecipientType.TO;
                break;
        }
        Address[] addresses = mimeMessage.getRecipients(recipientType);
        List<String> list = new ArrayList<>();
        if (addresses != null) {
            for (Address address : addresses) {
                list.add(nameAddress(address));
            }
        }
        return TextUtils.join(",", list);
    }

    private static String nameAddress(Address address) throws Exception {
        if (!(address instanceof InternetAddress)) {
            return address.toString();
        }
        InternetAddress internetAddress = (InternetAddress) address;
        String personal = internetAddress.getPersonal();
        return (personal == null ? "" : MimeUtility.decodeText(personal)) + "<" + internetAddress.getAddress() + ">";
    }

    public String getMessageId() throws Exception {
        return mimeMessage.getMessageID();
    }

    /**
     * 收集正文：text/plain 或 text/html；multipart/alternative 只取最后(最完整)的一种
     */
    public void getMailContent(Part part) throws Exception {
        if (isAttachment(part)) {
            return;
        }
        if (part.isMimeType("text/plain") || part.isMimeType("text/html")) {
            bodyText.append(String.valueOf(part.getContent()));
        } else if (part.isMimeType("multipart/alternative")) {
            Multipart multipart = (Multipart) part.getContent();
            if (multipart.getCount() > 0) {
                getMailContent(multipart.getBodyPart(multipart.getCount() - 1));
            }
        } else if (part.isMimeType("multipart/*")) {
            Multipart multipart = (Multipart) part.getContent();
            for (int i = 0; i < multipart.getCount(); i++) {
                getMailContent(multipart.getBodyPart(i));
            }
        } else if (part.isMimeType("message/rfc822")) {
            getMailContent((Part) part.getContent());
        }
    }

    public String getBodyText() {
        return bodyText.toString();
    }

    /**
     * 有文件名或 Content-ID 的非正文部分算作附件
     */
    private static boolean isAttachment(Part part) throws Exception {
        if (part.isMimeType("multipart/*")) {
            return false;
        }
        String disposition = part.getDisposition();
        return Part.ATTACHMENT.equalsIgnoreCase(disposition) || !TextUtils.isEmpty(part.getFileName())
                || (part instanceof javax.mail.internet.MimePart && ((javax.mail.internet.MimePart) part).getContentID() != null
                && !part.isMimeType("text/*"));
    }

    public boolean isContainAttach(Part part) throws Exception {
        List<Part> parts = new ArrayList<>();
        collect(part, parts);
        for (Part p : parts) {
            if (!isEmbed(p)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isEmbed(Part part) throws Exception {
        return !Part.ATTACHMENT.equalsIgnoreCase(part.getDisposition())
                && part instanceof javax.mail.internet.MimePart && ((javax.mail.internet.MimePart) part).getContentID() != null;
    }

    private static void collect(Part part, List<Part> parts) throws Exception {
        if (part.isMimeType("multipart/*")) {
            Multipart multipart = (Multipart) part.getContent();
            for (int i = 0; i < multipart.getCount(); i++) {
                collect(multipart.getBodyPart(i), parts);
            }
        } else if (part.isMimeType("message/rfc822")) {
            collect((Part) part.getContent(), parts);
        } else if (isAttachment(part)) {
            parts.add(part);
        }
    }

    /**
     * 附件列表；内嵌图片(有 Content-ID 的 inline 部分)保存到本地，name 为本地路径
     */
    public List<EmailBean.AttachMent> getAttachMent(Part part) throws Exception {
        List<Part> parts = new ArrayList<>();
        collect(part, parts);
        List<EmailBean.AttachMent> list = new ArrayList<>();
        for (int i = 0; i < parts.size(); i++) {
            Part p = parts.get(i);
            EmailBean.AttachMent attachMent = new EmailBean.AttachMent();
            attachMent.setId(String.valueOf(i));
            attachMent.setSize(String.valueOf(p.getSize()));
            if (isEmbed(p)) {
                attachMent.setType("embed");
                attachMent.setEmbedname(((javax.mail.internet.MimePart) p).getContentID().replace("<", "").replace(">", ""));
                attachMent.setName(save(p, fileName(p, i), uid()));
            } else {
                attachMent.setType("attch");
                attachMent.setName(fileName(p, i));
            }
            list.add(attachMent);
        }
        return list;
    }

    /**
     * 保存第 index 个附件，路径由 getAttachPath 取得
     */
    public void saveAttachMent(Part part, int index, String uid) throws Exception {
        List<Part> parts = new ArrayList<>();
        collect(part, parts);
        if (index < 0 || index >= parts.size()) {
            throw new Exception("附件不存在!");
        }
        attachPath = save(parts.get(index), fileName(parts.get(index), index), uid);
    }

    public String getAttachPath() {
        return attachPath;
    }

    private static String fileName(Part part, int index) throws Exception {
        String name = part.getFileName();
        if (TextUtils.isEmpty(name)) {
            return "attach" + index;
        }
        return new File(MimeUtility.decodeText(name)).getName();
    }

    private String uid() throws Exception {
        if (mimeMessage.getFolder() instanceof UIDFolder) {
            return Long.toString(((UIDFolder) mimeMessage.getFolder()).getUID(mimeMessage));
        }
        return Integer.toString(mimeMessage.getMessageNumber());
    }

    private static String save(Part part, String name, String uid) throws Exception {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "attch");
        if (!dir.exists() && !dir.mkdirs()) {
            throw new Exception("文件保存失败!");
        }
        File file = new File(dir, uid + "_" + name);
        try (InputStream in = part.getInputStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return file.getAbsolutePath();
    }
}

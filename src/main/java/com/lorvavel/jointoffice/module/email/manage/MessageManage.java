/*
 * Performs IMAP operations on single messages: downloading an attachment, setting or clearing the
 * seen flag, moving and deleting. It also converts a Message into an EmailBean. getInstance stores
 * the activity and folder sign in static fields and calls GetIMAPEmail.connectEmail, and every
 * other method works on the static GetIMAPEmail.folder opened there. Each operation scans all
 * messages in that folder and finds the target by comparing its folder UID as a decimal string.
 * read and readNo always close the connection, while move and delete close it only after a match,
 * so getInstance has to run again before the next operation.
 */
package com.lorvavel.jointoffice.module.email.manage;

import android.app.Activity;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.email.bean.EmailBean;
import com.lorvavel.jointoffice.utils.DateUtil;
import com.lorvavel.jointoffice.utils.SharedPreferencesUtil;
import com.lorvavel.jointoffice.utils.Utility;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.lorvavel.jointoffice.utils.mail.ReceiveOneMail;
import com.lorvavel.jointoffice.utils.mail.receive.GetIMAPEmail;
import com.dou361.dialogui.DialogUIUtils;
import com.sun.mail.imap.IMAPFolder;

import java.util.Date;
import java.util.List;

import javax.mail.Flags;
import javax.mail.Message;
import javax.mail.internet.MimeMessage;

/**
 * 类名称：对单封邮件的一些操作
 * 描                述：联网查看邮件内容 下载附件 标记已读 存入指定文件夹
 */
public class MessageManage {
    /*
    *
    *
    * upDate 最后一封邮件的发送时间 ，用于比较两个邮件的时间是否在同一天
    *
    * */
    private static String upDate = "";
    /**
     * sign is the folder key passed to connectEmail and copied into each bean's folder field.
     * activity supplies strings, toast context and preferences.
     */
    private static String sign;
    private static Activity activity;

    private static MessageManage mInstance;

    /**
     * Synchronized lazy singleton, but every call overwrites the shared activity and sign and
     * reconnects, so the latest caller's folder applies to all holders of the instance. Throws if
     * connecting fails.
     */
    public static synchronized MessageManage getInstance(Activity mactivity, String msign) throws Exception {

        if (mInstance == null) {
            mInstance = new MessageManage();
        }
        activity = mactivity;
        sign = msign;
        GetIMAPEmail.connectEmail(sign, activity);

        return  mInstance;
    }

    private MessageManage() {
    }

    /**
     * Writes the static field through the instance. Setting a value that differs from the next
     * message's date makes analysis mark that message as the start of a new date group.
     */
    public void setUpDate(String upDate) {
        this.upDate = upDate;
    }



    //下载附件
    public void downloadAttach(String uid, String index, String filename) throws Exception {

        // Loads every message of the open folder. A UID that matches nothing ends the loop with no
        // toast, and the dialog is still dismissed.
        Message[] metas = GetIMAPEmail.folder.getMessages();
        for (Message me : metas) {
            String uidC = Long.toString(GetIMAPEmail.folder.getUID(me));
            try {
                if (uidC.equals(uid)) {

                    ReceiveOneMail receive = new ReceiveOneMail((MimeMessage) me);
                    // index is parsed as an integer, so a non-numeric string throws
                    // NumberFormatException, which the catch below rewraps.
                    receive.saveAttachMent(me, Integer.parseInt(index), uid);//附件区
                    DialogUIUtils.showToast(activity.getString(R.string.email_detail_dowload_success) + ":" + receive.getAttachPath());
                    break;

                }
            } catch (Exception e) {
                // The progress dialog is dismissed before rethrowing so it does not stay on
                // screen. The new Exception keeps only the message text, not the original cause.
                DialogUIUtils.dismssTie();
                e.printStackTrace();
                throw new Exception(e.getMessage());
            }

        }

        DialogUIUtils.dismssTie();
    }

    //标记为已读,内容描述等需要根据UID搜索 标记之后关闭邮箱连接
    public boolean read(String uid) throws Exception {
        // Becomes true only when a message with this UID was found and flagged.
        boolean s = false;
        try {
        Message[] metas = GetIMAPEmail.folder.getMessages();
        for (Message me : metas) {
            String uidC = Long.toString(GetIMAPEmail.folder.getUID(me));
            try {
                if (uidC.equals(uid)) {
                    me.setFlag(Flags.Flag.SEEN, true);//设置标记
                    s = true;
                    break;
                }
            } catch (Exception e) {
                e.printStackTrace();
                throw new Exception(e.getMessage());
            }
        }

        } finally {
            // Runs on a match, on no match and on failure, so the connection is closed after every
            // call.
            GetIMAPEmail.closeEmail();
        }

        return s;
    }

    //存入指定文件夹
    public boolean move(String uid, IMAPFolder copyInbox) throws Exception {
        boolean s = false;

        Message[] metas = GetIMAPEmail.folder.getMessages();

        for (Message me : metas) {
            String UID = Long.toString(GetIMAPEmail.folder.getUID(me));

            try {
                if (UID.equals(uid)) {
                    // The order is copy, then mark deleted, then expunge. Without the expunge, the
                    // original would stay in the source folder carrying the DELETED flag.
                    Message[] msgs = new Message[]{me};
                    GetIMAPEmail.folder.copyMessages(msgs, copyInbox);
                    GetIMAPEmail.folder.setFlags(msgs, new Flags(Flags.Flag.DELETED), true);// 设置删除标记，expunge 后从原文件夹删除
                    GetIMAPEmail.folder.expunge();
                    // Closing with true also expunges the target folder. Both connections are
                    // closed only inside the match branch, so an unmatched UID leaves the source
                    // folder open.
                    copyInbox.close(true);
                    GetIMAPEmail.closeEmail();
                    s = true;
                    break;
                }
            } catch (Exception e) {
                e.printStackTrace();
                throw new Exception(e.getMessage());
            }
        }


        return s;
    }

    //标记为未读
    public boolean readNo(String uid) throws Exception {
        // Mirrors read but clears SEEN, and likewise always closes the connection in finally.
        boolean s = false;
        try {
        Message[] metas = GetIMAPEmail.folder.getMessages();
        for (Message me : metas) {
            String uidC = Long.toString(GetIMAPEmail.folder.getUID(me));
            try {
                if (uidC.equals(uid)) {
                    me.setFlag(Flags.Flag.SEEN, false);//设置标记
                    s = true;
                    break;
                }
            } catch (Exception e) {
                e.printStackTrace();
                throw new Exception(e.getMessage());
            }
        }

        } finally {
            GetIMAPEmail.closeEmail();
        }

        return s;
    }

    //彻底删除邮件
    public boolean delete(String uid) throws Exception {
        boolean s = false;
        Message[] metas = GetIMAPEmail.folder.getMessages();
        for (Message me : metas) {
            String uidC = Long.toString(GetIMAPEmail.folder.getUID(me));
            try {
                if (uidC.equals(uid)) {
                    // The flag alone does not remove the message. Closing the folder with true
                    // expunges flagged messages, and then the store is closed.
                    me.setFlag(Flags.Flag.DELETED, true);//设置标记
                    GetIMAPEmail.folder.close(true);
                    GetIMAPEmail.store.close();
                    s = true;
                    break;
                }
            } catch (Exception e) {
                e.printStackTrace();
                throw new Exception(e.getMessage());
            }

        }

        // When no UID matches, nothing is closed and false is returned.
        return s;
    }



    /**
     * Returns null when the sent date cannot be parsed, when it is later than LoadDate, or when
     * any step throws. In the last case the exception is also passed to ExceptionSave.
     */
    public EmailBean analysis(Message me, Date LoadDate) {

        EmailBean emailBean = null;
        ReceiveOneMail receive = new ReceiveOneMail((MimeMessage) me);

        try {
            // The same ReceiveOneMail object is reformatted several times so that getSentDate
            // returns different string forms: first for the LoadDate comparison, then the long
            // display form, then HH:mm, then yyyy-MM-dd.
            receive.setDateFormat("yyyy-MM-dd HH:mm");
            Date sentdate = DateUtil.str2Date(receive.getSentDate(), "yyyy-MM-dd HH:mm");
            if (sentdate == null) {
                return null;
            }
            if (sentdate.after(LoadDate)) {
                return null;
            }
            // The seen state is captured before the content is read, because it is needed to
            // restore the flag afterwards.
            Flags b = me.getFlags();
            boolean seen = false;
            if (b.contains(Flags.Flag.SEEN)) {
                seen = true;
            }

            receive.setDateFormat("yyyy年MM月dd日 HH:mm");

            receive.getMailContent(me);//加了这句才能读附件
            List<EmailBean.AttachMent> attachMentList = receive.getAttachMent(me);
            String u = Long.toString(GetIMAPEmail.folder.getUID(me));
            emailBean = new EmailBean();
            emailBean.setMessageid(receive.getMessageId());
            String body = receive.getBodyText();
            for (int i = 0; i < attachMentList.size(); i++) {
                if ("embed".equals(attachMentList.get(i).getType())) {
                    body = body.replace("cid:" + attachMentList.get(i).getEmbedname(), "file:///" + attachMentList.get(i).getName());
                    attachMentList.remove(i);
                    i--;
                }
            }
            emailBean.setBody(body);
                    // The full HTML body is already stored. The tag-stripped text is cut to at
                    // most 45 characters and stored as the preview.
                    body= Utility.delHTMLTag(body);
                    if (body.length()>45){
                        body=body.substring(0,45);
                    }
                    emailBean.setClearBody(body);
            emailBean.setAttachMent(attachMentList);
            emailBean.setFrom(receive.getFrom());
            emailBean.setUid(u);
            emailBean.setTo(receive.getMailAddress("to"));
            emailBean.setTitle(receive.getSubject());
            // A content ID that cannot be read is only logged and does not stop the bean from
            // being built.
            try {
                emailBean.setContentID(((MimeMessage) me).getContentID());
            } catch (Exception e) {
                e.printStackTrace();
            }
            emailBean.setDatedate(DateUtil.str2Date(receive.getSentDate(), "yyyy年MM月dd日 HH:mm"));
            emailBean.setDatetime(receive.getSentDate());
            emailBean.setReceivedtime(receive.getReceivedDate());
            emailBean.setSource(SharedPreferencesUtil.getInstance(activity).getEmailName());
            receive.setDateFormat("HH:mm");
            emailBean.setTime(receive.getSentDate());
            emailBean.setFolder(sign);//记录标记的类型
            receive.setDateFormat("yyyy-MM-dd");
            emailBean.setDate(receive.getSentDate());
            // Compares against the date of the previously analysed message. If consecutive
            // messages share a yyyy-MM-dd string, only the first gets showDate true, so grouping
            // depends on messages being analysed in display order.
            if (!upDate.equals(emailBean.getDate())) {
                upDate = emailBean.getDate();
                emailBean.setShowDate(true);
            } else {
                emailBean.setShowDate(false);
            }
            emailBean.setRead(seen);
            // True when at least one non-embedded attachment remains after the loop above.
            boolean containAttach = emailBean.getAttachMent().size() == 0 ? Boolean.FALSE : Boolean.TRUE;
            emailBean.setContainAttach(containAttach);
            if (!seen) {
                me.setFlag(Flags.Flag.SEEN, false);//读取内容后恢复原来的未读状态
            }


        } catch (Exception e) {

            e.printStackTrace();
            ExceptionSave.ExceptionOther(activity, e);
            return null;

        }
        return emailBean;
    }



}

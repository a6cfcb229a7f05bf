/*
 * Keeps one process-wide IMAP session and turns server folders into lists of EmailBean objects for
 * the mail screens. All state is static: connectLogin fills the shared store from a saved Account
 * or from SharedPreferencesUtil, connectEmail caches one open folder per folder type and points
 * the public folder field at it, and closeEmail tears all of this down. The search and fetch
 * methods rely on that shared folder, so getInstance(Activity, String) or connectEmail must run
 * before them, while getIMAPEmail and getFolder open folders of their own. Folder types arrive as
 * the strings "0" to "4", and getFolderName maps them to server folder names that depend on the
 * provider label.
 */
package com.lorvavel.jointoffice.utils.mail.receive;

import android.app.Activity;
import android.text.TextUtils;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.email.bean.EmailBean;
import com.lorvavel.jointoffice.module.email.bean.EmailBean.AttachMent;
import com.lorvavel.jointoffice.module.email.bean.EmailSearchListTabBean;
import com.lorvavel.jointoffice.utils.DateUtil;
import com.lorvavel.jointoffice.utils.SharedPreferencesUtil;
import com.lorvavel.jointoffice.utils.Utility;
import com.lorvavel.jointoffice.utils.XmlProvider;
import com.lorvavel.jointoffice.utils.mail.Account;
import com.lorvavel.jointoffice.utils.mail.ReceiveOneMail;
import com.sun.mail.imap.IMAPFolder;
import com.sun.mail.imap.IMAPStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Properties;

import javax.mail.Flags;
import javax.mail.Flags.Flag;
import javax.mail.Folder;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeUtility;
import javax.mail.search.AndTerm;
import javax.mail.search.ComparisonTerm;
import javax.mail.search.DateTerm;
import javax.mail.search.FromStringTerm;
import javax.mail.search.SearchTerm;
import javax.mail.search.SentDateTerm;

/**
 * Description: IMAP 收邮件
 */
public class GetIMAPEmail {
    /**
     * Shared IMAP connection. connectLogin creates it, or replaces it when it is null or no longer
     * connected, and closeEmail closes it.
     */
    public static IMAPStore store = null;
    /**
     * Folder last selected by connectEmail. getEmailSearch, getIMAPEmailMessage and
     * getIMAPEmailMessageLateLy search it directly, so it must already be open when they run.
     */
    public static IMAPFolder folder = null;
    /**
     * Provider label stored by the last connectLogin that had to build a connection. It selects
     * the folder-name table in getFolderName and turns off date searching for two labels.
     */
    private static String label = "";
    /**
     * Counts retries after a "Not connected" failure in connectLogin. Only getInstance(Activity,
     * String) resets it, so between those calls the retry can happen only once.
     */
    private static int connectNum = 0;
    /**
     * One cached folder per type, reused by connectEmail for as long as it stays open. The field
     * names follow the type order 0 to 4.
     */
    private static IMAPFolder folder_inbox = null;
    private static IMAPFolder folder_draft = null;
    private static IMAPFolder folder_send = null;
    private static IMAPFolder folder_delete = null;
    private static IMAPFolder folder_garbage = null;
    /**
     * Context stored by getInstance(Activity, String) and used by every later login and preference
     * lookup. getInstance() leaves it unchanged.
     */
    private static Activity activity;
    private static GetIMAPEmail mInstance;
    /**
     * Set by setConnectFlag. The next connectLogin closes every folder and the store before it
     * reconnects, then clears the flag.
     */
    private static boolean connectFlag = false;

    /**
     * Returns the singleton and also resets the retry counter, records the context and opens the
     * requested folder as the shared folder. If connecting fails the exception propagates, but the
     * instance and activity have already been set.
     */
    public static synchronized GetIMAPEmail getInstance(Activity context, String mailFolder) throws Exception {
        if (null == mInstance) {
            mInstance = new GetIMAPEmail();
        }
        connectNum = 0;
        activity = context;
        // Must come after activity is assigned, because connectEmail logs in using the stored
        // context.
        connectEmail(mailFolder, activity);
        return mInstance;
    }

    /**
     * Returns the singleton without logging in or opening a folder. Callers rely on an earlier
     * getInstance(Activity, String) for the context and the current folder.
     */
    public static synchronized GetIMAPEmail getInstance() throws Exception {
        if (null == mInstance) {
            mInstance = new GetIMAPEmail();
        }
        return mInstance;
    }

    private GetIMAPEmail() {
    }

    /**
     * Lists messages in the folder for type whose sent time, truncated to the minute, is at or
     * after date, newest index first. The folder is opened only for this call and closed in
     * finally. A message that fails to parse is skipped, but failing to log in or open the folder
     * is rethrown as a plain Exception carrying only the original message.
     */
    public List<EmailBean> getIMAPEmail(final Date date, String type) throws Exception {
        // Local folder that shadows the shared static field, so this method neither uses nor
        // disturbs the cached folders.
        IMAPFolder folder = null;
        try {
            //登陆到邮箱
            connectLogin(activity);
            //指定搜索条件
            SearchTerm comparisonTermGe = new DateTerm(ComparisonTerm.GE, date) {
                public boolean match(Message message) {
                    return true;
                }
            };
            // A type outside "0" to "4" leaves folder null, so the isOpen check below is skipped
            // and an empty list is returned.
            switch (type) {
                case "0":
                    folder = (IMAPFolder) store.getFolder(getFolderName("inbox"));
                    folder.open(Folder.READ_WRITE);
                    break;
                case "1":
                    folder = (IMAPFolder) store.getFolder(getFolderName("drafts"));
                    folder.open(Folder.READ_WRITE);
                    break;
                case "2":
                    folder = (IMAPFolder) store.getFolder(getFolderName("sent"));
                    folder.open(Folder.READ_WRITE);
                    break;
                case "3":
                    folder = (IMAPFolder) store.getFolder(getFolderName("deleted"));
                    folder.open(Folder.READ_WRITE);
                    break;
                case "4":
                    folder = (IMAPFolder) store.getFolder(getFolderName("junk"));
                    folder.open(Folder.READ_WRITE);
                    break;
            }
            Message[] message;
            List<EmailBean> emailBeanList = new ArrayList<>();
            if (null != folder && folder.isOpen()) {
                message = folder.search(comparisonTermGe);//搜索到满足条件的邮件集合
                if (message.length > 0) {
                    // Walks from the highest index down, so the list comes out in the reverse of
                    // the folder's message order.
                    for (int i = message.length - 1; i >= 0; i--) {
                        ReceiveOneMail receive = new ReceiveOneMail((MimeMessage) message[i]);
                        try {
                            receive.setDateFormat("yyyy-MM-dd HH:mm");
                            // Both times are formatted to "yyyy-MM-dd HH:mm" and parsed back, so
                            // seconds are dropped before comparing. With date at 10:30:45 and a
                            // message sent at 10:30:10, both become 10:30, before() is false and
                            // the message is kept.
                            Date formatSentDate = DateUtil.str2Date(receive.getSentDate(), "yyyy-MM-dd HH:mm");
                            Date formatDate = DateUtil.str2Date(DateUtil.date2Str(date, "yyyy-MM-dd HH:mm"), "yyyy-MM-dd HH:mm");
                            if (formatSentDate.before(formatDate)) {
                                continue;
                            }
                            //判定邮件是否已经读取过
                            boolean flag = false;
                            // Records the seen state before any content is read, because fetching
                            // the body over IMAP can set SEEN. The reset further down depends on
                            // this earlier value.
                            Flags flags;
                            try {
                                flags = message[i].getFlags();
                                if (flags.contains(Flag.SEEN)) {
                                    flag = true;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            //读取邮件内容
                            receive.setDateFormat("yyyy年MM月dd日 HH:mm");
                            //得到邮件的主要内容
                            receive.getMailContent(message[i]);
                            //读取邮件的附件
                            List<AttachMent> attachMents = receive.getAttachMent(message[i]);
                            //保存电子邮件的基本信息
                            String uid = Long.toString(folder.getUID(message[i]));
                            EmailBean bean = new EmailBean();
                            bean.setUid(uid);
                            bean.setMessageid(receive.getMessageId());
                            bean.setAttachMent(attachMents);
                            bean.setFrom(receive.getFrom());
                            bean.setTo(receive.getMailAddress("to"));
                            // Reads the raw Subject header and decodes any MIME encoded-words
                            // itself. A message with no Subject header gets an empty title.
                            String[] subjectHeader = message[i].getHeader("Subject");
                            String subject = subjectHeader == null ? "" : MimeUtility.decodeText(subjectHeader[0]);
                            bean.setTitle(subject);//邮件的主题
                            // A failure while reading the body is caught here, so the bean is
                            // still added but has no body, clearBody or contentID.
                            try {
                                String body = receive.getBodyText();
                                bean.setBody(body);
                                // clearBody is the body with HTML tags removed, cut to at most 45
                                // characters. A 100-character plain text keeps its first 45, and a
                                // 30-character one is kept whole.
                                body = Utility.delHTMLTag(body);
                                if (body.length() > 45) {
                                    bean.setClearBody(body.substring(0, 45));
                                } else {
                                    bean.setClearBody(body);
                                }
                                bean.setContentID(((MimeMessage) message[i]).getContentID());// 设置邮件ContentID
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Each getSentDate call uses the pattern set just before it. datedate
                            // and datetime take the long pattern set earlier, time takes "HH:mm"
                            // and date takes "yyyy-MM-dd", so these calls must keep their order
                            // relative to the setDateFormat calls.
                            bean.setDatedate(DateUtil.str2Date(receive.getSentDate(), "yyyy年MM月dd日 HH:mm"));//设置日期标准时间
                            bean.setDatetime(receive.getSentDate());//设置邮件内容日期时间
                            bean.setReceivedtime(receive.getReceivedDate());//设置接收日期时间
                            bean.setSource(SharedPreferencesUtil.getInstance(activity).getEmailName());//设置邮件来源（邮件地址）
                            receive.setDateFormat("HH:mm");
                            bean.setTime(receive.getSentDate());//设置时间
                            bean.setFolder(type);//设置邮件文件夹
                            receive.setDateFormat("yyyy-MM-dd");
                            bean.setDate(receive.getSentDate());//设置时间
                            bean.setRead(flag);
                            bean.setContainAttach(receive.isContainAttach(message[i]));
                            // If the message was unread before, SEEN is cleared again so that
                            // listing it does not mark it as read. Any failure is only logged, and
                            // the bean is still added.
                            if (!flag) {//读取完邮件后将原有标志重新设定为false
                                try {
                                    message[i].setFlag(Flag.SEEN, false);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            //加入结果列表
                            emailBeanList.add(bean);
                        } catch (Exception e) {
                            // Any other failure while parsing this message skips it and moves on
                            // to the next index.
                            e.printStackTrace();
                        }
                    }
                }
            }
            return emailBeanList;
        } catch (Exception e) {
            e.printStackTrace();
            throw new Exception(e.getMessage());
        } finally {
            try {
                if (null != folder && folder.isOpen()) {
                    // Closes with expunge false, so messages flagged as deleted stay on the
                    // server.
                    folder.close(false);
                }
            } catch (MessagingException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Searches the shared folder for str in the field chosen by SearchType and builds beans as
     * getIMAPEmail does, but with no date filter. Any failure outside the per-message loop returns
     * an empty list. The shared folder is not closed here.
     */
    public List<EmailBean> getEmailSearch(final String str, final int SearchType, String type) {
        try {
            //登陆到邮箱
            connectLogin(activity);
            // Default term, used when SearchType matches none of the four cases below: it matches
            // str against the From header.
            SearchTerm comparisonTermGe = new FromStringTerm(str);
            switch (SearchType) {
                case EmailSearchListTabBean.ALL:
                    comparisonTermGe = new SearchTerm() {
                        public boolean match(Message message) {
                            try {
                                if ((message.getRecipients(Message.RecipientType.TO) != null && Arrays.toString(message.getRecipients(Message.RecipientType.TO)).contains(str))
                                        || (message.getSubject() != null && message.getSubject().contains(str))
                                        || (message.getFrom() != null && message.getFrom()[0] != null && ((InternetAddress) message.getFrom()[0]).toUnicodeString().contains(str))
                                        ) {
                                    return true;
                                } else {
                                    return false;
                                }
                            } catch (MessagingException e) {
                                e.printStackTrace();
                            }
                            return false;
                        }
                    };
                    break;
                case EmailSearchListTabBean.SENDER:
                    // Matches on the first From address only, as Unicode text.
                    comparisonTermGe = new SearchTerm() {
                        public boolean match(Message message) {
                            try {
                                if ((message.getFrom() != null && message.getFrom()[0] != null && ((InternetAddress) message.getFrom()[0]).toUnicodeString().contains(str))
                                        ) {
                                    return true;
                                } else {
                                    return false;
                                }
                            } catch (MessagingException e) {
                                e.printStackTrace();
                            }
                            return false;
                        }
                    };
                    break;
                case EmailSearchListTabBean.RECEIVER:
                    // Matches on the joined TO recipients only. CC and BCC are not checked.
                    comparisonTermGe = new SearchTerm() {
                        public boolean match(Message message) {
                            try {
                                if ((message.getRecipients(Message.RecipientType.TO) != null && Arrays.toString(message.getRecipients(Message.RecipientType.TO)).contains(str))
                                        ) {
                                    return true;
                                } else {
                                    return false;
                                }
                            } catch (MessagingException e) {
                                e.printStackTrace();
                            }
                            return false;
                        }
                    };
                    break;
                case EmailSearchListTabBean.THEME:
                    // Matches on the decoded subject only. A message without a subject never
                    // matches.
                    comparisonTermGe = new SearchTerm() {
                        public boolean match(Message message) {
                            try {
                                if ((message.getSubject() != null && message.getSubject().contains(str))
                                        ) {
                                    return true;
                                } else {
                                    return false;
                                }
                            } catch (MessagingException e) {
                                e.printStackTrace();
                            }
                            return false;
                        }
                    };
                    break;
            }
            // Uses the static folder set by connectEmail. If it was never opened, the resulting
            // exception lands in the outer catch and the method returns an empty list.
            Message[] message = folder.search(comparisonTermGe);
            List<EmailBean> emailBeanList = new ArrayList<>();
            if (message.length > 0) {
                for (int i = message.length - 1; i >= 0; i--) {
                    ReceiveOneMail receive = new ReceiveOneMail((MimeMessage) message[i]);
                    // Unlike getIMAPEmail, the body is read inside this same try, so a failure on
                    // the body, flags or UID drops the whole message rather than only its body
                    // fields.
                    boolean flag = false;
                    Flags flags;
                    try {
                        //判定邮件是否已经读取过
                        flags = message[i].getFlags();
                        if (flags.contains(Flag.SEEN)) {
                            flag = true;
                        }
                        //读取邮件内容
                        receive.setDateFormat("yyyy年MM月dd日 HH:mm");
                        //得到邮件的主要内容
                        receive.getMailContent(message[i]);
                        //读取邮件的附件
                        List<AttachMent> attachMents = receive.getAttachMent(message[i]);
                        //保存电子邮件的基本信息
                        String uid = Long.toString(folder.getUID(message[i]));
                        EmailBean bean = new EmailBean();
                        bean.setUid(uid);
                        bean.setMessageid(receive.getMessageId());
                        bean.setAttachMent(attachMents);
                        bean.setFrom(receive.getFrom());
                        bean.setTo(receive.getMailAddress("to"));
                        // The title comes from ReceiveOneMail's subject here, not from the raw
                        // header decoded in getIMAPEmail.
                        bean.setTitle(receive.getSubject());//邮件的主题
                        String body = receive.getBodyText();
                        bean.setBody(body);
                        body = Utility.delHTMLTag(body);
                        if (body.length() > 45) {
                            bean.setClearBody(body.substring(0, 45));
                        } else {
                            bean.setClearBody(body);
                        }
                        try {
                            bean.setContentID(((MimeMessage) message[i]).getContentID());// 设置邮件ContentID
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        bean.setDatedate(DateUtil.str2Date(receive.getSentDate(), "yyyy年MM月dd日 HH:mm"));//设置日期标准时间
                        bean.setDatetime(receive.getSentDate());//设置邮件内容日期时间
                        bean.setReceivedtime(receive.getReceivedDate());//设置接收日期时间
                        bean.setSource(SharedPreferencesUtil.getInstance(activity).getEmailName());//设置邮件来源（邮件地址）
                        receive.setDateFormat("HH:mm");
                        bean.setTime(receive.getSentDate());//设置时间

                        bean.setFolder(type);//设置邮件文件夹
                        receive.setDateFormat("yyyy-MM-dd");
                        bean.setDate(receive.getSentDate());//设置时间
                        bean.setRead(flag);
                        bean.setContainAttach(receive.isContainAttach(message[i]));
                        // Restores the unread state, as in getIMAPEmail. Here a failure to do so
                        // drops the message from the results.
                        if (!flag) {//读取完邮件后将原有标志重新设定为false
                            message[i].setFlag(Flag.SEEN, false);
                        }
                        //加入结果列表
                        emailBeanList.add(bean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            return emailBeanList;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * Returns raw messages from the shared folder whose sent date lies between a computed start
     * and date itself. For the two labels checked here, server-side date search is skipped and
     * every message in the folder is returned.
     */
    public Message[] getIMAPEmailMessage(Date date) throws Exception {
        try {
            Message[] message;
            String endTime = DateUtil.date2Str(date, "yyyy-MM-dd HH:mm:ss");
            // The lower bound is produced from endTime by DateUtil.getDateStr with the argument 90
            // and then parsed back into a Date for the GE term.
            String startTime = DateUtil.getDateStr(endTime, 90);
            if ("aliyun.com".equals(label) || "yahoo.com".equals(label)) {
                message = folder.getMessages();
            } else {
                SearchTerm comparisonTermGe = new SentDateTerm(ComparisonTerm.GE, DateUtil.str2Date(startTime));
                //邮件早于某时间
                SearchTerm comparisonTermLe = new SentDateTerm(ComparisonTerm.LE, date);
                // AndTerm requires both bounds to hold, so messages sent after date are excluded
                // as well.
                SearchTerm comparisonAndTerm = new AndTerm(comparisonTermGe, comparisonTermLe);
                message = folder.search(comparisonAndTerm);//搜索到满足条件的邮件集合
            }
            return message;
        } catch (Exception e) {
            e.printStackTrace();
            throw new Exception(e.getMessage());
        }
    }

    /**
     * Returns messages from the shared folder sent on or after date, with no upper bound. The same
     * two labels get the whole folder instead.
     */
    public Message[] getIMAPEmailMessageLateLy(Date date) throws Exception {
        try {
            Message[] message;
            if ("aliyun.com".equals(label) || "yahoo.com".equals(label)) {
                message = folder.getMessages();
            } else {
                SearchTerm comparisonTermGe = new SentDateTerm(ComparisonTerm.GE, date);
                message = folder.search(comparisonTermGe);
            }
            return message;
        } catch (Exception e) {
            e.printStackTrace();
            throw new Exception(e.getMessage());
        }
    }

    /**
     * Marks the session for a full reconnect. The next connectLogin closes the folders and the
     * store before it logs in again.
     */
    public static void setConnectFlag() {
        connectFlag = true;
    }

    /**
     * Makes sure the shared store is connected, building it from credentials only when it is null
     * or disconnected. An existing live connection is reused without checking the credentials
     * again.
     */
    public static void connectLogin(Activity activity) throws Exception {
        try {
            if (connectFlag) {
                closeEmail();
                connectFlag = false;
            }
            // When this test is false the rest of the block is skipped, so label and the saved
            // preferences keep the values from the last real login.
            if (null == store || !store.isConnected()) {
                // A stored Account takes priority. Only when there is none are the credentials and
                // provider settings read one by one from SharedPreferencesUtil.
                Account account = Account.getAccount(activity);
                String name;
                String pwd;
                String protocol;
                String port;
                String host;
                String sendHost;
                String sendPort;
                String noSSLSendPort;
                String preferencesEmailDomain;
                if (account == null) {
                    name = SharedPreferencesUtil.getInstance(activity).getEmailName();
                    pwd = SharedPreferencesUtil.getInstance(activity).getEmailPwd();
                    protocol = SharedPreferencesUtil.getInstance(activity).getEmailProtocol();
                    host = SharedPreferencesUtil.getInstance(activity).getEmailHost();
                    port = SharedPreferencesUtil.getInstance(activity).getEmailPort();
                    label = SharedPreferencesUtil.getInstance(activity).getEmailLabel();
                    sendHost = SharedPreferencesUtil.getInstance(activity).getEmailSendHost();
                    sendPort = SharedPreferencesUtil.getInstance(activity).getEmailSendPort();
                    noSSLSendPort = SharedPreferencesUtil.getInstance(activity).getEmailSendNoSSLPort();
                    preferencesEmailDomain = SharedPreferencesUtil.getInstance(activity).getPreferencesEmailDomain();
                } else {
                    name = account.getEmailName();
                    pwd = account.getEmailPassword();
                    XmlProvider.EmailProvider provider = account.getEmailProvider();
                    protocol = provider.protocol;
                    host = provider.host;
                    port = provider.port;
                    label = provider.label;
                    sendHost = provider.sendhost;
                    sendPort = provider.sendport;
                    noSSLSendPort = provider.sendnosslport;
                    preferencesEmailDomain = provider.domain;
                }
                // Missing credentials or provider settings raise an Exception with a localized
                // message, before any network work happens.
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(pwd)) {
                    throw new Exception(activity.getString(R.string.email_inbox_user_null));
                }
                if (TextUtils.isEmpty(protocol) || TextUtils.isEmpty(port) || TextUtils.isEmpty(host) || TextUtils.isEmpty(label)) {
                    throw new Exception(activity.getString(R.string.email_inbox_provider_null));
                }
                // The SMTP, user and STARTTLS entries are put into the JVM-wide system Properties,
                // so they stay there after this call ends.
                Properties prop = System.getProperties();
                Session session;
                // For the "yahoo.com" label the session is built from the properties without
                // adding these entries here.
                if ("yahoo.com".equals(label)) {
                    session = Session.getInstance(prop, null);
                } else {
                    // 设置Session的属性
                    prop.put("mail.smtp.auth", "true");
                    prop.put("mail.smtp.host", sendHost);  //Set up server
                    prop.put("mail.user", name);            //Set up username
                    prop.put("mail.password", pwd);         //Set up password
                    prop.put("mail.smtp.port", sendPort);   //Set up server's port
                    prop.put("mail.smtp.starttls.enable", "true");//ssl加密
                    prop.put("mail.imap.starttls.enable", "true");//ssl加密
                    session = Session.getInstance(prop);
                }
                // protocol names the store type, such as "imap" or "imaps", and the result is cast
                // to IMAPStore, so a non-IMAP protocol would fail with a ClassCastException.
                store = (IMAPStore) session.getStore(protocol);
                // Integer.parseInt throws NumberFormatException on a non-numeric port. That
                // exception is not "Not connected", so it is rethrown without a retry.
                store.connect(host, Integer.parseInt(port), name, pwd);
                //Login Success, save account to share preferences
                SharedPreferencesUtil.getInstance(activity).saveEmailLoginInfo(true, name, pwd, protocol, port, host, label, sendHost, sendPort, noSSLSendPort, preferencesEmailDomain);
            }
        } catch (Exception e) {
            //连接断开时重试一次
            if ("Not connected".equals(e.getMessage()) && connectNum < 1) {
                // Only a "Not connected" message triggers a retry, after a 500 ms pause, and only
                // while connectNum is 0. A second failure of the same kind is rethrown.
                Thread.sleep(500);
                connectNum = connectNum + 1;
                connectLogin(activity);
            } else {
                e.printStackTrace();
                throw e;
            }
        }


    }

    /**
     * @param type 0 收件箱 1 草稿箱 2 发件箱 3 已删除 4 垃圾箱
     * @throws Exception
     */
    public static IMAPFolder connectEmail(String type, Activity activity) throws Exception {
        // Logs in, opens the cached folder for type again if it is null or closed, and makes it
        // the shared folder. For a type outside "0" to "4" the shared folder is left as it was,
        // and that value is returned.
        try {
            connectLogin(activity);
            switch (type) {
                case "0":
                    if (null == folder_inbox || !folder_inbox.isOpen()) {
                        folder_inbox = (IMAPFolder) store.getFolder(getFolderName("inbox"));
                        folder_inbox.open(Folder.READ_WRITE);
                    }
                    // folder and the cached field now point to the same object, which closeEmail
                    // relies on when it checks isOpen before closing.
                    folder = folder_inbox;
                    break;
                case "1":
                    if (null == folder_draft || !folder_draft.isOpen()) {
                        folder_draft = (IMAPFolder) store.getFolder(getFolderName("drafts"));
                        folder_draft.open(Folder.READ_WRITE);
                    }
                    folder = folder_draft;
                    break;
                case "2":
                    if (null == folder_send || !folder_send.isOpen()) {
                        folder_send = (IMAPFolder) store.getFolder(getFolderName("sent"));
                        folder_send.open(Folder.READ_WRITE);
                    }
                    folder = folder_send;
                    break;
                case "3":
                    if (null == folder_delete || !folder_delete.isOpen()) {
                        folder_delete = (IMAPFolder) store.getFolder(getFolderName("deleted"));
                        folder_delete.open(Folder.READ_WRITE);
                    }
                    folder = folder_delete;
                    break;
                case "4":
                    if (null == folder_garbage || !folder_garbage.isOpen()) {
                        folder_garbage = (IMAPFolder) store.getFolder(getFolderName("junk"));
                        folder_garbage.open(Folder.READ_WRITE);
                    }
                    folder = folder_garbage;
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
        return folder;
    }

    /**
     * Closes every cached folder, then the shared one, then the store, all without expunging. The
     * fields are not nulled, so connectEmail and connectLogin reopen the same objects later. A
     * MessagingException at any step stops the remaining closes.
     */
    public static void closeEmail() {
        try {
            if (folder_inbox != null) {
                if (folder_inbox.isOpen()) {
                    folder_inbox.close(false);
                }
            }
            if (folder_draft != null) {
                if (folder_draft.isOpen()) {
                    folder_draft.close(false);
                }
            }
            if (folder_send != null) {
                if (folder_send.isOpen()) {
                    folder_send.close(false);
                }
            }
            if (folder_delete != null) {
                if (folder_delete.isOpen()) {
                    folder_delete.close(false);
                }
            }
            if (folder_garbage != null) {
                if (folder_garbage.isOpen()) {
                    folder_garbage.close(false);
                }
            }
            // Usually the same object as one of the cached folders and already closed by then, so
            // the isOpen check keeps it from being closed twice.
            if (folder != null) {
                if (folder.isOpen()) {
                    folder.close(false);
                }
            }
            if (store != null) {
                store.close();
            }
        } catch (MessagingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs in and opens a fresh, uncached folder for type, which the caller must close. It returns
     * null for an unknown type or on any failure, because errors are only logged.
     */
    public static IMAPFolder getFolder(String type, Activity activity) {
        IMAPFolder folder = null;
        try {
            connectLogin(activity);
            // The opened folder is stored only in the local variable and never in the static
            // fields, so closeEmail does not close it.
            switch (type) {
                case "0":
                    folder = (IMAPFolder) store.getFolder(getFolderName("inbox"));
                    folder.open(Folder.READ_WRITE);
                    break;
                case "1":
                    folder = (IMAPFolder) store.getFolder(getFolderName("drafts"));
                    folder.open(Folder.READ_WRITE);
                    break;
                case "2":
                    folder = (IMAPFolder) store.getFolder(getFolderName("sent"));
                    folder.open(Folder.READ_WRITE);
                    break;
                case "3":
                    folder = (IMAPFolder) store.getFolder(getFolderName("deleted"));
                    folder.open(Folder.READ_WRITE);
                    break;
                case "4":
                    folder = (IMAPFolder) store.getFolder(getFolderName("junk"));
                    folder.open(Folder.READ_WRITE);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return folder;
    }

    /**
     * Turns a logical name (inbox, sent, drafts, deleted, junk) into the server folder name used
     * by the current label. An unknown label uses the default table, so with an unrecognized label
     * "inbox" gives "INBOX". An unknown logical name gives a fixed placeholder that no folder is
     * expected to have.
     */
    private static String getFolderName(String folderName) {
        String folder;
        // In every outer branch the inner switch assigns folder on all of its paths, so the first
        // assignment in each branch is always overwritten.
        switch (label) {
            case "sina.com":
                folder = "INBOX";
                String sina_sent = "已发送";
                String sina_drafts = "草稿夹";
                String sina_deleted = "已删除";
                String sina_junk = "垃圾邮件";
                switch (folderName) {
                    case "inbox":
                        folder = "INBOX";
                        break;
                    case "sent":
                        folder = sina_sent;
                        break;
                    case "drafts":
                        folder = sina_drafts;
                        break;
                    case "deleted":
                        folder = sina_deleted;
                        break;
                    case "junk":
                        folder = sina_junk;
                        break;
                    default:
                        folder = "不存在";
                        break;
                }
                break;
            case "sohu.com":
                folder = "INBOX";
                String sohu_sent = "已发送邮件";
                String sohu_drafts = "草稿箱";
                String sohu_deleted = "已删除邮件";
                String sohu_junk = "垃圾邮件";
                switch (folderName) {
                    case "inbox":
                        folder = "INBOX";
                        break;
                    case "sent":
                        folder = sohu_sent;
                        break;
                    case "drafts":
                        folder = sohu_drafts;
                        break;
                    case "deleted":
                        folder = sohu_deleted;
                        break;
                    case "junk":
                        folder = sohu_junk;
                        break;
                    default:
                        folder = "不存在";
                        break;
                }
                break;
            case "hotmail.com":
                folder = "Inbox";
                String hotmail_sent = "Sent";
                String hotmail_drafts = "Drafts";
                String hotmail_deleted = "Deleted";
                String hotmail_junk = "Junk";
                switch (folderName) {
                    case "inbox":
                        folder = "Inbox";
                        break;
                    case "sent":
                        folder = hotmail_sent;
                        break;
                    case "drafts":
                        folder = hotmail_drafts;
                        break;
                    case "deleted":
                        folder = hotmail_deleted;
                        break;
                    case "junk":
                        folder = hotmail_junk;
                        break;
                    default:
                        folder = "不存在";
                        break;
                }
                break;
            case "yahoo.com":
                folder = "Inbox";
                String yahoo_sent = "Sent";
                String yahoo_drafts = "Draft";
                String yahoo_deleted = "已删除";
                String yahoo_junk = "Trash";
                switch (folderName) {
                    case "inbox":
                        folder = "Inbox";
                        break;
                    case "sent":
                        folder = yahoo_sent;
                        break;
                    case "drafts":
                        folder = yahoo_drafts;
                        break;
                    case "deleted":
                        folder = yahoo_deleted;
                        break;
                    case "junk":
                        folder = yahoo_junk;
                        break;
                    default:
                        folder = "不存在";
                        break;
                }
                break;
            case "aliyun.com":
                folder = "INBOX";
                String aliyun_sent = "已发送";
                String aliyun_drafts = "草稿";
                String aliyun_deleted = "已删除邮件";
                String aliyun_junk = "垃圾邮件";
                switch (folderName) {
                    case "inbox":
                        folder = "INBOX";
                        break;
                    case "sent":
                        folder = aliyun_sent;
                        break;
                    case "drafts":
                        folder = aliyun_drafts;
                        break;
                    case "deleted":
                        folder = aliyun_deleted;
                        break;
                    case "junk":
                        folder = aliyun_junk;
                        break;
                    default:
                        folder = "不存在";
                        break;
                }
                break;
            // The default table applies to any label without its own case. It differs from the
            // first table only in its drafts name.
            default:
                folder = "INBOX";
                String sina__sent = "已发送";
                String sina__drafts = "草稿箱";
                String sina__deleted = "已删除";
                String sina__junk = "垃圾邮件";
                switch (folderName) {
                    case "inbox":
                        folder = "INBOX";
                        break;
                    case "sent":
                        folder = sina__sent;
                        break;
                    case "drafts":
                        folder = sina__drafts;
                        break;
                    case "deleted":
                        folder = sina__deleted;
                        break;
                    case "junk":
                        folder = sina__junk;
                        break;
                    default:
                        folder = "不存在";
                        break;
                }
                break;
        }
        return folder;
    }
}

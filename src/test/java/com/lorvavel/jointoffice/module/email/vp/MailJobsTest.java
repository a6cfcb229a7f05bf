package com.lorvavel.jointoffice.module.email.vp;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.icegreen.greenmail.store.StoredMessage;
import com.icegreen.greenmail.util.GreenMail;
import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.base.select.ContactsMainActivity;
import com.lorvavel.jointoffice.module.email.MailServer;
import com.lorvavel.jointoffice.module.email.bean.EmailBean;
import com.lorvavel.jointoffice.testing.TestServer;
import com.lorvavel.jointoffice.utils.SharedPreferencesUtil;
import com.lorvavel.jointoffice.utils.sqlite.manage.MailManage;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Properties;

import javax.mail.Flags;
import javax.mail.Message;
import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import static com.lorvavel.jointoffice.module.email.MailServer.COLLEAGUE;
import static com.lorvavel.jointoffice.module.email.MailServer.PASSWORD;
import static com.lorvavel.jointoffice.module.email.MailServer.USER;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The mail jobs, as a user does them, against a real IMAP/SMTP server on this
 * machine (MailServer): the app user zhangwei@qq.com logs in as a QQ mailbox.
 */
@RunWith(RobolectricTestRunner.class)
public class MailJobsTest {
    @Rule
    public final TestServer server = new TestServer();
    private GreenMail mail;
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void setUp() {
        mail = MailServer.start();
        server.signIn();
        EmailInboxListActivity.timeLong = 60 * 60 * 1000L;
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : started) {
            controller.pause().stop().destroy();
        }
        settle();
    }

    @Test
    public void logInToMailAccount_wrongPasswordRefused() {
        EmailLoginActivity login = loginScreen();
        assertEquals("@qq.com", text(login, R.id.email_login_user_postfix));
        type(login, R.id.email_login_user_input, "zhangwei");
        type(login, R.id.email_login_password_input, "wrong");
        login.findViewById(R.id.email_login_btn).performClick();
        server.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("Invalid login"));
        assertNull(shadowOf(login).getNextStartedActivity());

        type(login, R.id.email_login_password_input, PASSWORD);
        login.findViewById(R.id.email_login_btn).performClick();
        assertEquals(EmailInboxListActivity.class.getName(), next(login).getComponent().getClassName());
        assertEquals(USER, SharedPreferencesUtil.getInstance(RuntimeEnvironment.getApplication()).getEmailName());
    }

    /**
     * In the other-mail login only the address field offers domains: a password ending in @ is
     * not shown.
     */
    @Test
    public void otherMailLogin_passwordEndingInAtOffersNoDomains() {
        EmailSelectActivity select = start(EmailSelectActivity.class, null);
        select.findViewById(R.id.email_select_name_five).performClick();
        EmailLoginActivity login = start(EmailLoginActivity.class, shadowOf(select).getNextStartedActivity());
        type(login, R.id.email_login_password_input, "secret@");
        assertNull("password offered as an address", shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        type(login, R.id.email_login_user_input, "zhangwei@");
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    /** An enterprise mailbox takes the whole address: coming back, it is restored whole. */
    @Test
    public void enterpriseMailLogin_savedAddressRestoredWhole() {
        EmailSelectActivity select = start(EmailSelectActivity.class, null);
        select.findViewById(R.id.email_select_name_two).performClick();
        EmailLoginActivity login = start(EmailLoginActivity.class, shadowOf(select).getNextStartedActivity());
        type(login, R.id.email_login_user_input, USER);
        type(login, R.id.email_login_password_input, PASSWORD);
        login.findViewById(R.id.email_login_btn).performClick();
        next(login);

        select.findViewById(R.id.email_select_name_two).performClick();
        EmailLoginActivity again = start(EmailLoginActivity.class, shadowOf(select).getNextStartedActivity());
        assertEquals(USER, text(again, R.id.email_login_user_input));
        again.findViewById(R.id.email_login_btn).performClick();
        assertEquals(EmailInboxListActivity.class.getName(), next(again).getComponent().getClassName());
    }

    @Test
    public void readMailbox_newMailArrivesByPolling() throws Exception {
        deliver("周报", "本周完成了登录模块", null);
        deliver("会议通知", "周五下午三点开会", null);
        EmailInboxListActivity.timeLong = 300;
        EmailInboxListActivity inbox = logIn(2);
        assertEquals(Arrays.asList("会议通知", "周报"), titles(inbox));
        assertEquals(USER, text(inbox, R.id.email_inbox_email_address));
        assertEquals(2, cached("0").size());

        MimeMessage earlier = message("李四", COLLEAGUE, "请假", "明天请假一天", null);
        earlier.setSentDate(new Date(System.currentTimeMillis() - 60_000L));
        MimeMessage today = message("李四", COLLEAGUE, "出差", "下周去上海", null);
        today.setSentDate(new Date());
        mail.getUserManager().getUser(USER).deliver(earlier);
        mail.getUserManager().getUser(USER).deliver(today);
        server.waitFor(() -> titles(inbox).size() == 4);
        assertEquals(Arrays.asList("出差", "请假", "会议通知", "周报"), titles(inbox));
        assertEquals(4, cached("0").size());
    }

    @Test
    public void polledMailWithoutSubjectIsListed() throws Exception {
        deliver("周报", "本周完成了登录模块", null);
        EmailInboxListActivity.timeLong = 300;
        EmailInboxListActivity inbox = logIn(1);
        MimeMessage today = message("李四", COLLEAGUE, "", "下周去上海", null);
        today.removeHeader("Subject");
        today.setSentDate(new Date());
        mail.getUserManager().getUser(USER).deliver(today);
        server.waitFor(() -> titles(inbox).size() == 2);
        assertEquals(Arrays.asList("", "周报"), titles(inbox));
    }

    @Test
    public void filterList_thenActOnFilteredRow() throws Exception {
        deliver("周报", "本周完成了登录模块", null);
        deliver("合同", "见附件", "contract.txt");
        EmailInboxListActivity inbox = logIn(2);
        inbox.findViewById(R.id.email_inbox_filter_btn).performClick();
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(2);
        assertEquals(Arrays.asList("合同"), titles(inbox));

        longPress(inbox, 0);
        sheet("标为重要");
        server.waitFor(() -> cached("0").stream().anyMatch(EmailBean::isFollow));
        assertEquals("合同", cached("0").stream().filter(EmailBean::isFollow).findFirst().get().getTitle());

        mail.getManagers().getImapHostManager().getFolder(mail.getUserManager().getUser(USER), "垃圾邮件")
                .appendMessage(message("王五", "wangwu@qq.com", "中奖通知", "恭喜", null), new Flags(), new Date());
        popup(inbox, R.id.email_inbox_item_six);
        server.waitFor(() -> !inbox.isStartThreadLoad && titles(inbox).equals(Arrays.asList("中奖通知")));
        lv(inbox).performItemClick(null, 1, 1);
        assertEquals("中奖通知", text(start(EmailDetailActivity.class, next(inbox)), R.id.email_detail_title));

        inbox.findViewById(R.id.email_inbox_filter_btn).performClick();
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(2);
        assertTrue(titles(inbox).isEmpty());
    }

    @Test
    public void markReadUnreadAndFollow() throws Exception {
        deliver("周报", "本周完成了登录模块", null);
        EmailInboxListActivity inbox = logIn(1);
        assertFalse(row(inbox, 0).isRead());

        longPress(inbox, 0);
        sheet("标为已读");
        server.waitFor(() -> row(inbox, 0).isRead());
        assertTrue(serverMessages("INBOX").get(0).isSet(Flags.Flag.SEEN));
        assertTrue(cached("0").get(0).isRead());

        longPress(inbox, 0);
        sheet("标为未读");
        server.waitFor(() -> !row(inbox, 0).isRead());
        assertFalse(serverMessages("INBOX").get(0).isSet(Flags.Flag.SEEN));

        longPress(inbox, 0);
        sheet("标为重要");
        server.waitFor(() -> row(inbox, 0).isFollow());
        assertTrue(cached("0").get(0).isFollow());
    }

    @Test
    public void moveMailToAnotherFolder() throws Exception {
        deliver("周报", "本周完成了登录模块", null);
        deliver("广告", "限时优惠", null);
        EmailInboxListActivity inbox = logIn(2);
        longPress(inbox, 0);
        sheet("移动到…");
        EmailMoveActivity move = start(EmailMoveActivity.class, next(inbox));
        assertFalse(move.findViewById(R.id.email_move_item_one).isEnabled());
        move.findViewById(R.id.email_move_item_four).performClick();

        server.waitFor(move::isFinishing);
        assertEquals(Arrays.asList("周报"), titles(inbox));
        assertEquals(1, serverMessages("INBOX").size());
        assertEquals("广告", serverMessages("垃圾邮件").get(0).getMimeMessage().getSubject());
        assertEquals(1, cached("0").size());

        popup(inbox, R.id.email_inbox_item_six);
        server.waitFor(() -> titles(inbox).equals(Arrays.asList("广告")));
        assertEquals("垃圾箱", text(inbox, R.id.email_inbox_show_module_text));
    }

    @Test
    public void moveMailOpenedFromFilteredList() throws Exception {
        deliver("合同", "见附件", "contract.txt");
        deliver("周报", "本周完成了登录模块", null);
        EmailInboxListActivity inbox = logIn(2);
        inbox.findViewById(R.id.email_inbox_filter_btn).performClick();
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(2);
        assertEquals(Arrays.asList("合同"), titles(inbox));
        lv(inbox).performItemClick(null, 1, 1);
        EmailDetailActivity detail = start(EmailDetailActivity.class, next(inbox));
        assertEquals("合同", text(detail, R.id.email_detail_title));
        server.waitFor(() -> serverMessages("INBOX").get(0).isSet(Flags.Flag.SEEN));
        settle();

        detail.findViewById(R.id.email_detail_move).performClick();
        EmailMoveActivity move = start(EmailMoveActivity.class, next(detail));
        move.findViewById(R.id.email_move_item_four).performClick();
        server.waitFor(move::isFinishing);
        assertEquals("合同", serverMessages("垃圾邮件").get(0).getMimeMessage().getSubject());
        assertEquals(Arrays.asList("周报"), titles(inbox));
    }

    @Test
    public void deleteMail() throws Exception {
        deliver("周报", "本周完成了登录模块", null);
        deliver("广告", "限时优惠", null);
        EmailInboxListActivity inbox = logIn(2);
        longPress(inbox, 0);
        sheet("删除");
        confirm();
        server.waitFor(() -> titles(inbox).equals(Arrays.asList("周报")));
        assertEquals(1, serverMessages("INBOX").size());
        assertEquals(1, cached("0").size());
    }

    @Test
    public void openAndReadMail_downloadAttachment() throws Exception {
        deliver("合同", "<p>请查看<b>合同</b></p>", "contract.txt");
        EmailInboxListActivity inbox = logIn(1);
        lv(inbox).performItemClick(null, 1, 1);
        EmailDetailActivity detail = start(EmailDetailActivity.class, next(inbox));
        assertEquals("合同", text(detail, R.id.email_detail_title));
        assertEquals("李四", text(detail, R.id.email_detail_sender));
        assertTrue(shadowOf((WebView) detail.findViewById(R.id.email_detail_body)).getLastLoadDataWithBaseURL().data.contains("<b>合同</b>"));
        server.waitFor(() -> serverMessages("INBOX").get(0).isSet(Flags.Flag.SEEN) && row(inbox, 0).isRead());

        ListView attach = (ListView) detail.findViewById(R.id.email_detail_attach_list);
        View item = attach.getAdapter().getView(0, null, attach);
        assertEquals("contract.txt", ((TextView) item.findViewById(R.id.email_detail_item_name)).getText().toString());
        item.findViewById(R.id.email_detail_item_dowload).performClick();
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "attch/" + row(inbox, 0).getUid() + "_contract.txt");
        server.waitFor(saved::exists);
        server.waitFor(() -> "附件内容 contract.txt".equals(read(saved)));

        detail.findViewById(R.id.email_detail_sender).performClick();
        EmailParticipantActivity participant = start(EmailParticipantActivity.class, next(detail));
        assertEquals(COLLEAGUE, text(participant, R.id.email_participant_address));
    }

    @Test
    public void writeAndSendNewMail() throws Exception {
        EmailInboxListActivity inbox = logIn(0);
        inbox.findViewById(R.id.email_inbox_new_email_btn).performClick();
        EmailSendActivity send = start(EmailSendActivity.class, next(inbox));
        assertEquals(USER, text(send, R.id.email_send_tv_three));
        type(send, R.id.email_send_et_one, "lisi@163.com,");
        type(send, R.id.email_send_et_two, "wangwu");
        type(send, R.id.email_send_theme_input, "项目计划");
        type(send, R.id.email_send_content_input, "下周开始第二阶段");
        send.findViewById(R.id.email_send_btn).performClick();
        assertEquals("抄送人地址有误", ShadowToast.getTextOfLatestToast());

        type(send, R.id.email_send_et_two, "");
        send.findViewById(R.id.email_send_btn).performClick();
        server.waitFor(send::isFinishing);
        assertEquals("邮件已发送", ShadowToast.getTextOfLatestToast());
        MimeMessage received = serverMessages(COLLEAGUE, "INBOX").get(0).getMimeMessage();
        assertEquals("项目计划", received.getSubject());
        assertEquals("下周开始第二阶段", received.getContent());
        assertEquals(USER, ((InternetAddress) received.getFrom()[0]).getAddress());
    }

    @Test
    public void replyFromMailDetail() throws Exception {
        deliver("周报", "本周完成了登录模块", null);
        EmailInboxListActivity inbox = logIn(1);
        lv(inbox).performItemClick(null, 1, 1);
        EmailDetailActivity detail = start(EmailDetailActivity.class, next(inbox));
        detail.findViewById(R.id.email_detail_reply).performClick();
        EmailSendActivity send = start(EmailSendActivity.class, next(detail));
        assertEquals(COLLEAGUE, text(send, R.id.email_send_et_one));
        assertEquals("回复：周报", text(send, R.id.email_send_theme_input));
        type(send, R.id.email_send_content_input, "收到");
        send.findViewById(R.id.email_send_btn).performClick();
        server.waitFor(() -> serverMessages(COLLEAGUE, "INBOX").size() == 1);
        assertEquals("回复：周报", serverMessages(COLLEAGUE, "INBOX").get(0).getMimeMessage().getSubject());
    }

    @Test
    public void forwardMailWithAttachment() throws Exception {
        deliver("合同", "见附件", "contract.txt");
        EmailInboxListActivity inbox = logIn(1);
        lv(inbox).performItemClick(null, 1, 1);
        EmailDetailActivity detail = start(EmailDetailActivity.class, next(inbox));
        server.waitFor(() -> serverMessages("INBOX").get(0).isSet(Flags.Flag.SEEN) && row(inbox, 0).isRead());
        settle();
        detail.findViewById(R.id.email_detail_forward).performClick();
        EmailSendActivity send = start(EmailSendActivity.class, next(detail));
        server.waitFor(() -> send.email_send_add_picture.getDataList().size() == 1);
        settle();
        type(send, R.id.email_send_et_one, COLLEAGUE);
        send.findViewById(R.id.email_send_btn).performClick();
        server.waitFor(() -> serverMessages(COLLEAGUE, "INBOX").size() == 1);
        MimeMessage received = serverMessages(COLLEAGUE, "INBOX").get(0).getMimeMessage();
        assertEquals("转发：合同", received.getSubject());
        Multipart parts = (Multipart) received.getContent();
        assertTrue(parts.getBodyPart(1).getFileName().endsWith("contract.txt"));
        assertEquals("附件内容 contract.txt", parts.getBodyPart(1).getContent());
    }

    @Test
    public void sendDriveFileByMail() throws Exception {
        logIn(0);
        String url = server.store().saveFile("plan.txt", "text/plain", "第二阶段计划".getBytes(StandardCharsets.UTF_8));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EmailSendActivity.class);
        intent.putExtra(EmailSendActivity.EMAILSENDFILE, url + "?t=f1");
        intent.putExtra(EmailSendActivity.EMAILSENDNAME, "plan.txt");
        intent.putExtra(EmailSendActivity.EMAILSENDUID, "f1");
        EmailSendActivity send = start(EmailSendActivity.class, intent);
        type(send, R.id.email_send_et_one, COLLEAGUE);
        type(send, R.id.email_send_theme_input, "计划文件");
        send.findViewById(R.id.email_send_btn).performClick();
        server.waitFor(() -> serverMessages(COLLEAGUE, "INBOX").size() == 1);
        Multipart parts = (Multipart) serverMessages(COLLEAGUE, "INBOX").get(0).getMimeMessage().getContent();
        assertTrue(parts.getBodyPart(1).getFileName().endsWith("plan.txt"));
        assertEquals("第二阶段计划", parts.getBodyPart(1).getContent());
    }

    private static final String BUDGET = "预算表还在整理，第一季度的差旅费和设备采购两项还要再核对一遍，整理完再发给你，请先不要转给财务部门。";

    @Test
    public void saveDraft_thenSendIt() throws Exception {
        EmailInboxListActivity inbox = logIn(0);
        popup(inbox, R.id.email_inbox_item_four);
        server.waitFor(() -> !inbox.isStartThreadLoad);
        inbox.findViewById(R.id.email_inbox_new_email_btn).performClick();
        EmailSendActivity send = start(EmailSendActivity.class, next(inbox));
        send.findViewById(R.id.email_send_image_one).performClick();
        Intent pick = next(send);
        ContactsMainActivity picker = start(ContactsMainActivity.class, pick);
        ListView colleagues = picker.findViewById(R.id.fragment_select_colleague_listview);
        server.waitFor(() -> colleagues.getAdapter() != null && colleagues.getCount() > 1);
        for (int i = 0; i < colleagues.getCount(); i++) {
            View row = colleagues.getAdapter().getView(i, null, colleagues);
            TextView title = row.findViewById(R.id.select_contacts_item_title);
            if (title != null && Arrays.asList("李娜", "王强").contains(title.getText().toString())) {
                row.findViewById(R.id.select_contacts_item_relative).performClick();
            }
        }
        picker.findViewById(R.id.contacts_main_sure_btn).performClick();
        shadowOf(send).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("李娜,王强,", text(send, R.id.email_send_et_one));
        type(send, R.id.email_send_theme_input, "草稿：预算");
        type(send, R.id.email_send_content_input, BUDGET);
        send.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        confirm();
        server.waitFor(() -> titles(inbox).equals(Arrays.asList("草稿：预算")));
        assertTrue(send.isFinishing());
        EmailBean draft = cached("1").get(0);
        assertEquals("local", draft.getSignsource());
        assertEquals(BUDGET, draft.getBody());
        assertEquals(BUDGET.substring(0, 45), draft.getClearBody());

        lv(inbox).performItemClick(null, 1, 1);
        EmailSendActivity again = start(EmailSendActivity.class, next(inbox));
        assertEquals("lina@jointoffice.test,wangqiang@jointoffice.test", text(again, R.id.email_send_et_one));
        assertEquals("草稿：预算", text(again, R.id.email_send_theme_input));
        again.findViewById(R.id.email_send_btn).performClick();
        server.waitFor(() -> titles(inbox).isEmpty());
        assertEquals("草稿：预算", serverMessages("lina@jointoffice.test", "INBOX").get(0).getMimeMessage().getSubject());
        assertEquals("草稿：预算", serverMessages("wangqiang@jointoffice.test", "INBOX").get(0).getMimeMessage().getSubject());
        assertTrue(cached("1").isEmpty());
    }

    @Test
    public void searchOnServer() throws Exception {
        deliver("周报", "本周完成了登录模块", null);
        MimeMessage other = message("王五", "wangwu@qq.com", "报价", "报价单", null);
        mail.getUserManager().getUser(USER).deliver(other);
        EmailInboxListActivity inbox = logIn(2);
        inbox.findViewById(R.id.email_inbox_search_btn).performClick();
        EmailSearchListActivity search = start(EmailSearchListActivity.class, next(inbox));
        search.findViewById(R.id.email_search_tv).performClick();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());

        type(search, R.id.email_search_input, "李四");
        search.findViewById(R.id.email_search_tv).performClick();
        ListView results = (ListView) search.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.customListView);
        server.waitFor(() -> results.getAdapter().getCount() == 1);
        assertEquals("周报", ((EmailBean) results.getAdapter().getItem(0)).getTitle());
        results.performItemClick(null, 0, 0);
        EmailDetailActivity detail = start(EmailDetailActivity.class, next(search));
        assertEquals("周报", text(detail, R.id.email_detail_title));
    }

    @Test
    public void searchWhileMailWithoutSenderIsInFolder() throws Exception {
        deliver("周报", "本周完成了登录模块", null);
        MimeMessage notice = message("李四", COLLEAGUE, "系统通知", "今晚维护", null);
        notice.removeHeader("From");
        mail.getUserManager().getUser(USER).deliver(notice);
        EmailInboxListActivity inbox = logIn(2);
        inbox.findViewById(R.id.email_inbox_search_btn).performClick();
        EmailSearchListActivity search = start(EmailSearchListActivity.class, next(inbox));
        type(search, R.id.email_search_input, "李四");
        search.findViewById(R.id.email_search_tv).performClick();
        ListView results = (ListView) search.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.customListView);
        server.waitFor(() -> results.getAdapter().getCount() == 1);
        assertEquals("周报", ((EmailBean) results.getAdapter().getItem(0)).getTitle());
    }

    @Test
    public void mailSettingsScreens() {
        EmailInboxListActivity inbox = logIn(0);
        inbox.findViewById(R.id.email_inbox_set_btn).performClick();
        EmailSetActivity set = start(EmailSetActivity.class, next(inbox));
        set.findViewById(R.id.email_set_remind).performClick();
        assertEquals("提醒", ShadowToast.getTextOfLatestToast());
        set.findViewById(R.id.email_set_count_update).performClick();
        EmailCountSetActivity count = start(EmailCountSetActivity.class, next(set));
        count.findViewById(R.id.email_count_set_quit).performClick();
        assertEquals("退出账号", ShadowToast.getTextOfLatestToast());

        EmailSignActivity sign = start(EmailSignActivity.class, null);
        type(sign, R.id.email_sign_input, "张伟 敬上");
        sign.findViewById(R.id.email_sign_save).performClick();
        assertEquals("张伟 敬上", ShadowToast.getTextOfLatestToast());
    }

    // --- the user's way in: work tab mail button → select → QQ mailbox login → inbox

    private EmailLoginActivity loginScreen() {
        EmailSelectActivity select = start(EmailSelectActivity.class, null);
        select.findViewById(R.id.email_select_name_one).performClick();
        return start(EmailLoginActivity.class, shadowOf(select).getNextStartedActivity());
    }

    /** Logs in as the app user and waits for the inbox to show this many mails. */
    private EmailInboxListActivity logIn(int mails) {
        EmailLoginActivity login = loginScreen();
        type(login, R.id.email_login_user_input, "zhangwei");
        type(login, R.id.email_login_password_input, PASSWORD);
        login.findViewById(R.id.email_login_btn).performClick();
        EmailInboxListActivity inbox = start(EmailInboxListActivity.class, next(login));
        server.waitFor(() -> !inbox.isStartThreadLoad && titles(inbox).size() == mails);
        settle();
        return inbox;
    }

    /**
     * Waits until no worker thread of the app is at work: the app's mail threads share one static
     * IMAP connection, and a load or poll closes it when it ends, after the list already shows.
     */
    private void settle() {
        server.waitFor(() -> Thread.getAllStackTraces().entrySet().stream()
                .noneMatch(e -> e.getKey() != Thread.currentThread() && busy(e.getValue())));
    }

    /** A thread runs app code and is not parked in a Looper (the app's workers that loop). */
    private static boolean busy(StackTraceElement[] stack) {
        boolean app = false;
        for (StackTraceElement frame : stack) {
            if (frame.getClassName().equals("android.os.Looper")) {
                return false;
            }
            app |= frame.getClassName().startsWith("com.lorvavel.jointoffice");
        }
        return app;
    }

    /**
     * Puts a mail from the colleague into the user's inbox, sent yesterday (each one a minute after
     * the one before): GreenMail answers the app's "SENTON today" search with nothing.
     */
    private void deliver(String subject, String body, String attachment) throws Exception {
        mail.getUserManager().getUser(USER).deliver(message("李四", COLLEAGUE, subject, body, attachment));
    }

    private int delivered;

    private MimeMessage message(String name, String from, String subject, String body, String attachment) throws Exception {
        MimeMessage message = new MimeMessage(Session.getInstance(new Properties()));
        message.setFrom(new InternetAddress(from, name, "UTF-8"));
        message.setRecipients(Message.RecipientType.TO, USER);
        message.setSubject(subject, "UTF-8");
        message.setSentDate(new Date(System.currentTimeMillis() - 24 * 3600_000L + 60_000L * delivered++));
        if (attachment == null) {
            message.setText(body, "UTF-8", body.startsWith("<") ? "html" : "plain");
        } else {
            MimeMultipart multipart = new MimeMultipart();
            MimeBodyPart text = new MimeBodyPart();
            text.setText(body, "UTF-8", body.startsWith("<") ? "html" : "plain");
            multipart.addBodyPart(text);
            MimeBodyPart file = new MimeBodyPart();
            file.setText("附件内容 " + attachment, "UTF-8");
            file.setFileName(attachment);
            file.setDisposition(MimeBodyPart.ATTACHMENT);
            multipart.addBodyPart(file);
            message.setContent(multipart);
        }
        message.saveChanges();
        return message;
    }

    private List<StoredMessage> serverMessages(String folder) {
        return serverMessages(USER, folder);
    }

    private List<StoredMessage> serverMessages(String user, String folder) {
        return mail.getManagers().getImapHostManager().getFolder(mail.getUserManager().getUser(user), folder).getMessages();
    }

    private static List<EmailBean> cached(String folder) {
        return MailManage.getManage(MyApplication.getInstance().getSQLHelper()).getAllMail(USER, folder);
    }

    private static ListView lv(EmailInboxListActivity inbox) {
        return inbox.mListView.getRefreshableView();
    }

    private static EmailBean row(EmailInboxListActivity inbox, int index) {
        return (EmailBean) lv(inbox).getItemAtPosition(index + 1);
    }

    private static List<String> titles(EmailInboxListActivity inbox) {
        List<String> titles = new ArrayList<>();
        ListView list = lv(inbox);
        for (int i = list.getHeaderViewsCount(); i < list.getCount() - list.getFooterViewsCount(); i++) {
            titles.add(((EmailBean) list.getItemAtPosition(i)).getTitle());
        }
        return titles;
    }

    private static void longPress(EmailInboxListActivity inbox, int index) {
        ListView list = lv(inbox);
        list.getOnItemLongClickListener().onItemLongClick(list, null, index + 1, index + 1);
    }

    /** Opens the folder popup under the title and taps the folder row. */
    private static void popup(EmailInboxListActivity inbox, int folderRow) {
        inbox.findViewById(R.id.email_inbox_fold_click).performClick();
        inbox.email_popup_window_item.findViewById(folderRow).performClick();
    }

    private static void sheet(String entry) {
        TestServer.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), entry);
    }

    private static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller.get();
    }

    private Intent next(Activity activity) {
        Intent[] next = new Intent[1];
        server.waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    private static String read(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}

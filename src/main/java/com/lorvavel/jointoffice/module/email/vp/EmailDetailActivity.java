package com.lorvavel.jointoffice.module.email.vp;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.email.adapter.EmailDetailAttachAdapter;
import com.lorvavel.jointoffice.module.email.bean.EmailBean;
import com.lorvavel.jointoffice.module.email.bean.EmailListBean;
import com.lorvavel.jointoffice.module.email.manage.EmailListManage;
import com.lorvavel.jointoffice.module.email.manage.MessageManage;
import com.lorvavel.jointoffice.utils.SharedPreferencesUtil;
import com.lorvavel.jointoffice.utils.Utility;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.lorvavel.jointoffice.utils.sqlite.manage.MailManage;
import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.listener.DialogUIListener;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

import de.greenrobot.event.EventBus;

/**
 * 邮件详情：列表(EmailListManage 中的列表)第 email_position 封邮件的主题、发件人、收件人、时间、正文和附件；
 * 回复、转发、移动、删除。未读邮件打开时标为已读。列表删除或移动完成后收到 email_detail_activity_finish 关闭。
 */
@RequiresPresenter(EmailDetailActivityPresenter.class)
public class EmailDetailActivity extends BeamBaseActivity<EmailDetailActivityPresenter> {
    public static final String EMAIL_POSITION = "email_position";
    public static final String EMAIL_DETAIL_ACTIVITY_FINISH = "email_detail_activity_finish";

    private EmailBean emailBean;

    /**
     * 在主线程创建，后台线程经由它关闭加载框并提示失败(1 标记已读失败，2 删除失败)
     */
    private Handler updateDialogShowHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            DialogUIUtils.dismssTie();
            switch (msg.what) {
                case 1:
                    DialogUIUtils.showToast("标记已读失败!");
                    break;
                case 2:
                    DialogUIUtils.showToast("删除失败");
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.email_detail);
        MyApplication.getInstance().addActivity(this);
        EventBus.getDefault().register(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.email_detail_toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }

        EmailListBean emailListBean = EmailListManage.getEmailListBean();
        int position = getIntent().getIntExtra(EMAIL_POSITION, -1);
        if (emailListBean == null || emailListBean.getEmailBeanList() == null
                || position < 0 || position >= emailListBean.getEmailBeanList().size()) {
            DialogUIUtils.showToast(R.string.email_detail_no_data);
            finish();
            return;
        }
        emailBean = emailListBean.getEmailBeanList().get(position);
        init();
        initEvent();
        markRead();
    }

    private void init() {
        ((TextView) findViewById(R.id.email_detail_title)).setText(emailBean.getTitle());
        ((TextView) findViewById(R.id.email_detail_sender)).setText(Utility.splitEmailName(emailBean.getFrom() == null ? "" : emailBean.getFrom())[0]);
        ((TextView) findViewById(R.id.email_detail_receiver)).setText(emailBean.getTo());
        ((TextView) findViewById(R.id.email_detail_time)).setText(emailBean.getDatetime());
        String body = emailBean.getBody() == null ? "" : emailBean.getBody();
        ((WebView) findViewById(R.id.email_detail_body)).loadDataWithBaseURL(null, body, "text/html", "utf-8", null);
        ListView attachList = (ListView) findViewById(R.id.email_detail_attach_list);
        attachList.setAdapter(new EmailDetailAttachAdapter(emailBean.getUid(), this, emailBean.getAttachMent(), emailBean.getFolder()));
    }

    private void initEvent() {
        findViewById(R.id.email_detail_sender).setOnClickListener(v -> {
            Intent intent = new Intent(this, EmailParticipantActivity.class);
            intent.putExtra(EmailParticipantActivity.FROMADDRESS, emailBean);
            intent.putExtra(EmailParticipantActivity.FROMADDRESSTYPE, emailBean.getFolder());
            startActivity(intent);
        });
        findViewById(R.id.email_detail_reply).setOnClickListener(v -> send("0"));
        findViewById(R.id.email_detail_forward).setOnClickListener(v -> send("2"));
        findViewById(R.id.email_detail_move).setOnClickListener(v -> {
            Intent intent = new Intent(this, EmailMoveActivity.class);
            intent.putExtra(EmailMoveActivity.EMAILMOVEEMAILBEAN, emailBean);
            startActivity(intent);
        });
        findViewById(R.id.email_detail_delete_btn).setOnClickListener(v -> delete());
    }

    private void send(String type) {
        Intent intent = new Intent(this, EmailSendActivity.class);
        intent.putExtra(EmailSendActivity.EMAILSENDTYPE, type);
        intent.putExtra(EmailSendActivity.EMAILSENDEMAILBEAN, emailBean);
        intent.putExtra(EmailSendActivity.EMAIL_SEND_ACTIVITY_TYPE, emailBean.getFolder());
        startActivity(intent);
    }

    /**
     * 删除服务器上的邮件和本地缓存，再通知列表移除它；列表随后发出 email_detail_activity_finish
     */
    private void delete() {
        final String folder = emailBean.getFolder();
        final String uid = emailBean.getUid();
        DialogUIUtils.showMdAlert(this, "", getString(R.string.email_detail_delete), new DialogUIListener() {
            @Override
            public void onPositive() {
                DialogUIUtils.showTie(EmailDetailActivity.this);
                new Thread(() -> {
                    try {
                        if (MessageManage.getInstance(EmailDetailActivity.this, folder).delete(uid)) {
                            String account = SharedPreferencesUtil.getInstance(EmailDetailActivity.this).getEmailName();
                            MailManage.getManage(MyApplication.getInstance().getSQLHelper()).deleteMail(uid, account, folder);
                            EmailListManage.setUid(uid);
                            EventBus.getDefault().post(EmailInboxListActivity.EMAIL_INBOX_LIST_ACTIVITY_DELETE);
                        } else {
                            updateDialogShowHandler.sendEmptyMessage(2);
                        }
                    } catch (Exception e) {
                        updateDialogShowHandler.sendEmptyMessage(2);
                        ExceptionSave.ExceptionOther(EmailDetailActivity.this, e);
                    }
                }).start();
            }

            @Override
            public void onNegative() {
            }
        }).show();
    }

    /**
     * 草稿箱以外的未读邮件：服务器上标为已读，更新缓存并通知列表
     */
    private void markRead() {
        if (emailBean.isRead() || "1".equals(emailBean.getFolder()) || TextUtils.isEmpty(emailBean.getFolder())) {
            return;
        }
        new Thread(() -> {
            try {
                if (MessageManage.getInstance(this, emailBean.getFolder()).read(emailBean.getUid())) {
                    MailManage.getManage(MyApplication.getInstance().getSQLHelper()).updateIsRead(emailBean.getUid(), emailBean.getSource(), emailBean.getFolder());
                    EmailListManage.setUid(emailBean.getUid());
                    EventBus.getDefault().post(EmailInboxListActivity.EMAIL_INBOX_LIST_ACTIVITY_BRUSH_READ);
                } else {
                    updateDialogShowHandler.sendEmptyMessage(1);
                }
            } catch (Exception e) {
                updateDialogShowHandler.sendEmptyMessage(1);
                ExceptionSave.ExceptionOther(this, e);
            }
        }).start();
    }

    // EventBus 字符串事件回调
    public void onEventMainThread(String event) {
        if (EMAIL_DETAIL_ACTIVITY_FINISH.equals(event)) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}

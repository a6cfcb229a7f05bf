/*
 * Shows four folder rows for one mail passed in the launching Intent, and moves that mail on the
 * mail server to the folder of whichever row is tapped. onCreate binds the views, registers on
 * EventBus and sets up the toolbar. init then reads the mail and highlights and disables the row
 * of its current folder, and initEvent attaches one click listener per row. Each listener runs the
 * move on a new worker thread, deletes the local database row on success and posts a string event,
 * while failures return to the UI thread through updateDialogShowHandler. The activity finishes
 * when a matching string event arrives.
 */
package com.lorvavel.jointoffice.module.email.vp;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.email.bean.EmailBean;
import com.lorvavel.jointoffice.module.email.manage.MessageManage;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.lorvavel.jointoffice.utils.mail.receive.GetIMAPEmail;
import com.lorvavel.jointoffice.utils.sqlite.manage.MailManage;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;
import com.sun.mail.imap.IMAPFolder;

import de.greenrobot.event.EventBus;

/**
 * 邮件移动界面
 */
@RequiresPresenter(EmailMoveActivityPresenter.class)
public class EmailMoveActivity extends BeamBaseActivity<EmailMoveActivityPresenter> {

    /**
     * Bound by ButterKnife.bind in onCreate; package-private so the binder in this package can
     * assign them. Rows one to four correspond to folder codes "0", "2", "3" and "4" in both init
     * and initEvent.
     */
    @BindView(R.id.email_move_toolbar)
    Toolbar toolbar;
    @BindView(R.id.email_move_item_one)
    LinearLayout email_move_item_one;
    @BindView(R.id.email_move_image_one)
    ImageView email_move_image_one;
    @BindView(R.id.email_move_text_one)
    TextView email_move_text_one;
    @BindView(R.id.email_move_item_two)
    LinearLayout email_move_item_two;
    @BindView(R.id.email_move_image_two)
    ImageView email_move_image_two;
    @BindView(R.id.email_move_text_two)
    TextView email_move_text_two;
    @BindView(R.id.email_move_item_three)
    LinearLayout email_move_item_three;
    @BindView(R.id.email_move_image_three)
    ImageView email_move_image_three;
    @BindView(R.id.email_move_text_three)
    TextView email_move_text_three;
    @BindView(R.id.email_move_item_four)
    LinearLayout email_move_item_four;
    @BindView(R.id.email_move_image_four)
    ImageView email_move_image_four;
    @BindView(R.id.email_move_text_four)
    TextView email_move_text_four;

    /**
     * Read once in init and used by every click listener for the mail's current folder, uid and
     * source. It is null only when the Intent carried no extra, in which case the activity
     * finishes.
     */
    private EmailBean emailBean;//移动的邮件对象

    /**
     * Intent extra key under which the caller must put a Serializable EmailBean.
     */
    public static final String EMAILMOVEEMAILBEAN = "emailmoveemailbean";//跳转传递email:EmailBean
    /**
     * String event that, when posted on EventBus, makes onEventMainThread finish this activity.
     */
    public static final String EMAILMOVEEFINISH = "emailmovefinish";//通知关闭

    /**
     * Created during construction on the UI thread, so it handles its messages there. Worker
     * threads send what == 1 to report a failed move.
     */
    private Handler updateDialogShowHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Every message closes the loading dialog shown on click, whatever its what value.
            DialogUIUtils.dismssTie();
            // Only what == 1 adds the failure toast; other values just close the dialog.
            switch (msg.what) {
                case 1:
                    DialogUIUtils.showToast("移动失败");
                    break;
            }
        }
    };

    /**
     * RequiresApi matches setColor and initEvent, which onCreate reaches through init.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.email_move);
        // Must follow setContentView, since the binder looks up the views in the inflated layout,
        // and must precede any use of the fields below.
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        // Paired with unregister in onDestroy; needed for onEventMainThread to receive the close
        // event.
        EventBus.getDefault().register(this);

        // The toolbar acts as the action bar, with the up arrow shown and the default title
        // hidden. The null check covers getSupportActionBar returning nothing.
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }

        // init runs before initEvent, so emailBean and each row's enabled state are set before the
        // listeners exist.
        init();
        initEvent();
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void init() {
        // The cast assumes the extra is an EmailBean; a missing extra gives null.
        emailBean = (EmailBean) getIntent().getSerializableExtra(EMAILMOVEEMAILBEAN);
        // Without a mail there is nothing to move, so a toast is shown and finish is requested.
        if (emailBean == null) {
            DialogUIUtils.showToast(R.string.email_move_no_data);
            finish();
        } else {
            // Maps the mail's folder code to a row; for example, folder "3" calls setColor(3),
            // which highlights and disables row three. A code other than "0", "2", "3" or "4"
            // matches no case, so no row is highlighted and all rows stay enabled. A null folder
            // would throw in the string switch.
            switch (emailBean.getFolder()) {
                case "0":
                    setColor(1);
                    break;
                case "2":
                    setColor(2);
                    break;
                case "3":
                    setColor(3);
                    break;
                case "4":
                    setColor(4);
                    break;
            }
        }
    }

    /**
     * Each listener follows the same steps with its own target code. It skips the move if the mail
     * is already in that folder and otherwise shows the loading dialog. On a worker thread it then
     * fetches the target IMAP folder and moves the mail out of its current folder. Only after the
     * server move succeeds does it delete the local copy, keyed by uid, source and current folder.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void initEvent() {
        // Row one targets folder code "0".
        email_move_item_one.setOnClickListener(v -> {
            // Skips the move when the mail is already in folder "0"; setColor has also disabled
            // this row in that case.
            if (!"0".equals(emailBean.getFolder())) {
                DialogUIUtils.showTie(EmailMoveActivity.this);
                // IMAP and database calls run on a new thread so the UI thread is not blocked;
                // this thread reaches the views only through updateDialogShowHandler.
                Thread threadFollow = new Thread(() -> {
                    // Gives this worker thread a Looper, so code called inside the try can create
                    // Handlers on it.
                    Looper.prepare();
                    try {
                        // Resolves the server folder for code "0" through GetIMAPEmail. Any
                        // exception here or in the move lands in the catch below.
                        IMAPFolder imapFolder = GetIMAPEmail.getFolder("0", EmailMoveActivity.this);
                        //移动邮件
                        if (MessageManage.getInstance(EmailMoveActivity.this, emailBean.getFolder()).move(emailBean.getUid(), imapFolder)) {
                            // Reached only when move returned true, so the local row is removed
                            // only after the server move reported success. The key uses the old
                            // folder taken from emailBean.
                            MailManage.getManage(MyApplication.getInstance().getSQLHelper()).deleteMail(emailBean.getUid(), emailBean.getSource(), emailBean.getFolder());
                            // Plain string event for other EventBus subscribers. It differs from
                            // EMAILMOVEEFINISH, so this activity's own onEventMainThread ignores
                            // it.
                            EventBus.getDefault().post("email_inbox_list_activity_move_folder");
                        } else {
                            // move returned false, so the UI thread closes the dialog and shows
                            // the failure toast.
                            updateDialogShowHandler.sendEmptyMessage(1);//IMAP移动邮件失败
                        }
                    } catch (Exception e) {
                        // Any exception, whether from fetching the folder, moving or deleting,
                        // sends the same failure message. The exception is also passed to
                        // ExceptionSave with this activity as context.
                        updateDialogShowHandler.sendEmptyMessage(1);//IMAP移动邮件失败
                        ExceptionSave.ExceptionOther(EmailMoveActivity.this, e);//收集报告
                    }
                    // Queues a quit on this thread's Looper before the loop starts. The loop then
                    // handles messages already queued by the work above and returns, which lets
                    // the thread end.
                    new Handler().post(() -> Looper.myLooper().quit());
                    Looper.loop();
                });
                threadFollow.start();
            }
        });
        // Same steps as row one, with target code "2".
        email_move_item_two.setOnClickListener(v -> {
            if (!"2".equals(emailBean.getFolder())) {
                DialogUIUtils.showTie(EmailMoveActivity.this);
                Thread threadFollow = new Thread(() -> {
                    Looper.prepare();
                    try {
                        IMAPFolder imapFolder = GetIMAPEmail.getFolder("2", EmailMoveActivity.this);
                        //移动邮件
                        if (MessageManage.getInstance(EmailMoveActivity.this, emailBean.getFolder()).move(emailBean.getUid(), imapFolder)) {
                            MailManage.getManage(MyApplication.getInstance().getSQLHelper()).deleteMail(emailBean.getUid(), emailBean.getSource(), emailBean.getFolder());
                            EventBus.getDefault().post("email_inbox_list_activity_move_folder");
                        } else {
                            updateDialogShowHandler.sendEmptyMessage(1);//IMAP移动邮件失败
                        }
                    } catch (Exception e) {
                        updateDialogShowHandler.sendEmptyMessage(1);//IMAP移动邮件失败
                        ExceptionSave.ExceptionOther(EmailMoveActivity.this, e);//收集报告
                    }
                    new Handler().post(() -> Looper.myLooper().quit());
                    Looper.loop();
                });
                threadFollow.start();
            }
        });
        // Same steps as row one, with target code "3".
        email_move_item_three.setOnClickListener(v -> {
            if (!"3".equals(emailBean.getFolder())) {
                DialogUIUtils.showTie(EmailMoveActivity.this);
                Thread threadFollow = new Thread(() -> {
                    Looper.prepare();
                    try {
                        IMAPFolder imapFolder = GetIMAPEmail.getFolder("3", EmailMoveActivity.this);
                        //移动邮件
                        if (MessageManage.getInstance(EmailMoveActivity.this, emailBean.getFolder()).move(emailBean.getUid(), imapFolder)) {
                            MailManage.getManage(MyApplication.getInstance().getSQLHelper()).deleteMail(emailBean.getUid(), emailBean.getSource(), emailBean.getFolder());
                            EventBus.getDefault().post("email_inbox_list_activity_move_folder");
                        } else {
                            updateDialogShowHandler.sendEmptyMessage(1);//IMAP移动邮件失败
                        }
                    } catch (Exception e) {
                        updateDialogShowHandler.sendEmptyMessage(1);//IMAP移动邮件失败
                        ExceptionSave.ExceptionOther(EmailMoveActivity.this, e);//收集报告
                    }
                    new Handler().post(() -> Looper.myLooper().quit());
                    Looper.loop();
                });
                threadFollow.start();
            }
        });
        // Same steps as row one, with target code "4".
        email_move_item_four.setOnClickListener(v -> {
            if (!"4".equals(emailBean.getFolder())) {
                DialogUIUtils.showTie(EmailMoveActivity.this);
                Thread threadFollow = new Thread(() -> {
                    Looper.prepare();
                    try {
                        IMAPFolder imapFolder = GetIMAPEmail.getFolder("4", EmailMoveActivity.this);
                        //移动邮件
                        if (MessageManage.getInstance(EmailMoveActivity.this, emailBean.getFolder()).move(emailBean.getUid(), imapFolder)) {
                            MailManage.getManage(MyApplication.getInstance().getSQLHelper()).deleteMail(emailBean.getUid(), emailBean.getSource(), emailBean.getFolder());
                            EventBus.getDefault().post("email_inbox_list_activity_move_folder");
                        } else {
                            updateDialogShowHandler.sendEmptyMessage(1);//IMAP移动邮件失败
                        }
                    } catch (Exception e) {
                        updateDialogShowHandler.sendEmptyMessage(1);//IMAP移动邮件失败
                        ExceptionSave.ExceptionOther(EmailMoveActivity.this, e);//收集报告
                    }
                    new Handler().post(() -> Looper.myLooper().quit());
                    Looper.loop();
                });
                threadFollow.start();
            }
        });
    }

    /**
     * 文件夹选中颜色切换
     *
     * @param flag 选中哪个
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void setColor(int flag) {
        // Each case disables one row and gives it the selected icon and colour word_six. It resets
        // the other three rows to their plain icons, colour word_seven and enabled, so each call
        // fully replaces the previous state. A flag outside 1 to 4 changes nothing. setBackground
        // needs API 16, hence the annotation.
        switch (flag) {
            case 1:
                // Disabling the highlighted row stops it from receiving clicks, so the current
                // folder cannot be chosen as the target.
                email_move_item_one.setEnabled(false);
                email_move_item_two.setEnabled(true);
                email_move_item_three.setEnabled(true);
                email_move_item_four.setEnabled(true);

                email_move_image_one.setBackground(getResources().getDrawable(R.mipmap.icon_mail_inbox_selected));
                email_move_text_one.setTextColor(getResources().getColor(R.color.word_six));
                email_move_image_two.setBackground(getResources().getDrawable(R.mipmap.icon_mail_sent));
                email_move_text_two.setTextColor(getResources().getColor(R.color.word_seven));
                email_move_image_three.setBackground(getResources().getDrawable(R.mipmap.icon_mail_deleted));
                email_move_text_three.setTextColor(getResources().getColor(R.color.word_seven));
                email_move_image_four.setBackground(getResources().getDrawable(R.mipmap.icon_mail_trash));
                email_move_text_four.setTextColor(getResources().getColor(R.color.word_seven));
                break;
            case 2:
                email_move_item_one.setEnabled(true);
                email_move_item_two.setEnabled(false);
                email_move_item_three.setEnabled(true);
                email_move_item_four.setEnabled(true);

                email_move_image_one.setBackground(getResources().getDrawable(R.mipmap.icon_mail_inbox));
                email_move_text_one.setTextColor(getResources().getColor(R.color.word_seven));
                email_move_image_two.setBackground(getResources().getDrawable(R.mipmap.icon_mail_sent_selected));
                email_move_text_two.setTextColor(getResources().getColor(R.color.word_six));
                email_move_image_three.setBackground(getResources().getDrawable(R.mipmap.icon_mail_deleted));
                email_move_text_three.setTextColor(getResources().getColor(R.color.word_seven));
                email_move_image_four.setBackground(getResources().getDrawable(R.mipmap.icon_mail_trash));
                email_move_text_four.setTextColor(getResources().getColor(R.color.word_seven));
                break;
            case 3:
                email_move_item_one.setEnabled(true);
                email_move_item_two.setEnabled(true);
                email_move_item_three.setEnabled(false);
                email_move_item_four.setEnabled(true);

                email_move_image_one.setBackground(getResources().getDrawable(R.mipmap.icon_mail_inbox));
                email_move_text_one.setTextColor(getResources().getColor(R.color.word_seven));
                email_move_image_two.setBackground(getResources().getDrawable(R.mipmap.icon_mail_sent));
                email_move_text_two.setTextColor(getResources().getColor(R.color.word_seven));
                email_move_image_three.setBackground(getResources().getDrawable(R.mipmap.icon_mail_deleted_selected));
                email_move_text_three.setTextColor(getResources().getColor(R.color.word_six));
                email_move_image_four.setBackground(getResources().getDrawable(R.mipmap.icon_mail_trash));
                email_move_text_four.setTextColor(getResources().getColor(R.color.word_seven));
                break;
            case 4:
                email_move_item_one.setEnabled(true);
                email_move_item_two.setEnabled(true);
                email_move_item_three.setEnabled(true);
                email_move_item_four.setEnabled(false);

                email_move_image_one.setBackground(getResources().getDrawable(R.mipmap.icon_mail_inbox));
                email_move_text_one.setTextColor(getResources().getColor(R.color.word_seven));
                email_move_image_two.setBackground(getResources().getDrawable(R.mipmap.icon_mail_sent));
                email_move_text_two.setTextColor(getResources().getColor(R.color.word_seven));
                email_move_image_three.setBackground(getResources().getDrawable(R.mipmap.icon_mail_deleted));
                email_move_text_three.setTextColor(getResources().getColor(R.color.word_seven));
                email_move_image_four.setBackground(getResources().getDrawable(R.mipmap.icon_mail_trash_selected));
                email_move_text_four.setTextColor(getResources().getColor(R.color.word_six));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register in onCreate, so EventBus no longer holds this activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    // EventBus 字符串事件回调
    public void onEventMainThread(String str) {
        // EventBus calls this on the UI thread for every posted String, finding it by its method
        // name. Only EMAILMOVEEFINISH finishes the activity; any other string is ignored.
        if (EMAILMOVEEFINISH.equals(str)) {//关闭
            finish();
        }
    }
}

/*
 * Shows the mail list of one folder for the signed-in account and keeps it filled from the local
 * database and the IMAP server. getData starts CheckAccountTask, which fills mList from the
 * database or fetches from the server in the background. A thread then turns each fetched message
 * into an EmailBean, puts new ones at the top and stores them, and mExceptionHandler ends the load
 * by clearing isStartThreadLoad. For folder "0" a Timer ticks every minute and findNewData polls
 * for new mail, with threadLoadFlag blocking overlap. Row actions update the database (read and
 * delete also go through MessageManage) and then post String events over EventBus.
 * onEventMainThread uses these events to patch mList, finding the row by the uid stored in
 * EmailListManage.
 */
package com.lorvavel.jointoffice.module.email.vp;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.email.adapter.EmailInboxListAdapter;
import com.lorvavel.jointoffice.module.email.bean.EmailBean;
import com.lorvavel.jointoffice.module.email.bean.EmailListBean;
import com.lorvavel.jointoffice.module.email.manage.EmailListManage;
import com.lorvavel.jointoffice.module.email.manage.MessageManage;
import com.lorvavel.jointoffice.module.work.utils.util.StringUtil;
import com.lorvavel.jointoffice.utils.BeanCloneUtil;
import com.lorvavel.jointoffice.utils.DateUtil;
import com.lorvavel.jointoffice.utils.SharedPreferencesUtil;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.lorvavel.jointoffice.utils.mail.Account;
import com.lorvavel.jointoffice.utils.mail.receive.GetIMAPEmail;
import com.lorvavel.jointoffice.utils.sqlite.db.SQLiteHelper;
import com.lorvavel.jointoffice.utils.sqlite.manage.MailManage;
import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.bean.TieBean;
import com.dou361.dialogui.listener.DialogUIItemListener;
import com.dou361.dialogui.listener.DialogUIListener;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jude.beam.expansion.BeamBaseActivity;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;

public class EmailInboxListActivity extends BeamBaseActivity implements View.OnClickListener {
    @BindView(R.id.email_inbox_toolbar)
    Toolbar toolbar;
    @BindView(R.id.email_inbox_show_module_text)
    TextView email_inbox_show_module_text;
    @BindView(R.id.email_inbox_show_module_image)
    ImageView email_inbox_show_module_image;
    @BindView(R.id.email_inbox_fold_click)
    LinearLayout email_inbox_fold_click;
    @BindView(R.id.email_inbox_email_address)
    TextView email_inbox_email_address;
    @BindView(R.id.email_inbox_filter_btn)
    ImageView email_inbox_filter_btn;
    @BindView(R.id.email_inbox_new_email_btn)
    ImageView email_inbox_new_email_btn;
    @BindView(R.id.email_inbox_search_btn)
    ImageView email_inbox_search_btn;
    @BindView(R.id.email_inbox_set_btn)
    ImageView email_inbox_set_btn;
    @BindView(R.id.listView)
    PullToRefreshListView mListView;
    private PopupWindow mPopWindow;
    /**
     * Inflated once in loadTypeViewDialog and reused as the content of every popup opened, so the
     * icon and colour marks set on its items stay between openings.
     */
    View email_popup_window_item;
    private ImageView item_image_one, item_image_two, item_image_three, item_image_four, item_image_five, item_image_six;
    private TextView item_text_one, item_text_two, item_text_three, item_text_four, item_text_five, item_text_six;
    /**
     * The same list object is handed to emailListBean in initData and is only cleared and refilled
     * after that, so emailListBean.getEmailBeanList() and mList are one list.
     */
    private List<EmailBean> mList;//用于填充的数据
    //读取服务器上的邮件返回的消息体。
    private javax.mail.Message[] messages;

    /**
     * True while a findNewData poll runs. It is set on the main thread in handler and cleared by
     * the poll thread when the poll ends.
     */
    boolean threadLoadFlag = false;
    /**
     * True from CheckAccountTask.onPreExecute until mExceptionHandler runs. getData, pull-down
     * refresh and the timer poll all do nothing while this or threadLoadFlag is set.
     */
    boolean isStartThreadLoad = false;
    /**
     * Index of the filter chosen in the filter dialog: 0 shows every row, 1 followed rows, 2 rows
     * with attachments and 3 unread rows. Any other value means the adapter shows tempList instead
     * of mList, which changes how a tapped position maps to an mList index.
     */
    int emailRadioIndex = 0;
    /**
     * Event strings posted through EventBus and matched in onEventMainThread. The row to change is
     * not sent with the event; the handler matches it by EmailListManage.getUid(), which must be
     * set before posting.
     */
    public static final String EMAIL_INBOX_LIST_ACTIVITY_BRUSH_NO_READ = "email_inbox_list_activity_brush_no_read";
    public static final String EMAIL_INBOX_LIST_ACTIVITY_BRUSH_READ = "email_inbox_list_activity_brush_read";
    public static final String EMAIL_INBOX_LIST_ACTIVITY_BRUSH_NO_FOLLOW = "email_inbox_list_activity_brush_no_follow";
    public static final String EMAIL_INBOX_LIST_ACTIVITY_BRUSH_FOLLOW = "email_inbox_list_activity_brush_follow";
    public static final String EMAIL_INBOX_LIST_ACTIVITY_DELETE = "email_inbox_list_activity_delete";
    public static final String EMAIL_INBOX_LIST_ACTIVITY_MOVE_FOLDER = "email_inbox_list_activity_move_folder";
    public static final String EMAIL_INBOX_DETAIL_ACTIVITY_MOVE_FOLDER = "email_inbox_detail_activity_move_folder";
    public static final String EMAIL_INBOX_DETAIL_ACTIVITY_SEND_SUCCESS = "email_inbox_detail_activity_send_success";
    public static final String EMAIL_INBOX_DETAIL_ACTIVITY_SAVE_DRAFT = "email_inbox_detail_activity_save_draft";
    public static final String EMAIL_INBOX_LIST_ACTIVITY_INBOX_DELETE = "email_inbox_list_activity_inbox_delete";

    private EmailInboxListAdapter emailInboxListAdapter;

    private Account account;
    /**
     * When true, a load reads the folder from the database first. Pull-down sets it to false so
     * the refresh skips the database. mExceptionHandler and checkNewData set it back to true.
     */
    boolean isCheckCache = true;
    /**
     * Set by pull-down and by a send-success event in type "2". doInBackground clears it on
     * whichever path it takes.
     */
    boolean isRefresh = false;
    /**
     * Folder code used as the database folder key and as the folder passed to MessageManage and
     * GetIMAPEmail. The popup sets "0" for item one, "2" for item two, "1" for item four, "3" for
     * item five and "4" for item six. Type "1" gets its own handling: delete and follow only touch
     * the database, and a tap opens EmailSendActivity.
     */
    private String emailType = "0";
    /**
     * Receives the database rows for the folder in doInBackground; they are copied into mList and
     * then this list is cleared. When isCheckCache is false it is not reloaded, so it stays empty
     * and the load takes the refresh or full-fetch path.
     */
    private List<EmailBean> emailBeanListCache = new ArrayList<>();
    /**
     * Holds the filter result shown by the adapter. The same object is cleared and refilled on
     * every filter change.
     */
    private List<EmailBean> tempList = new ArrayList<>();
    /**
     * Points at tempList while a filter has been chosen and is reset to null on a folder switch. A
     * tap uses it to decide which list the detail screen pages through.
     */
    private EmailListBean emailListBeanCheck = new EmailListBean();
    private EmailListBean emailListBean = new EmailListBean();
    /**
     * Index in mList of the row last tapped or chosen to move; it is -1 until then. The move and
     * send-success events remove the row at this index.
     */
    private int movePosition = -1;
    /**
     * Uid of the last row tapped in type "1". While it is empty, a send-success event deletes
     * nothing.
     */
    private String moveDarftUid = "";

    /**
     * Poll period in milliseconds: 1000 × 60 = 60000, one minute. changeSchedule uses it as both
     * the first delay and the repeat period.
     */
    public static long timeLong = 1000l * 60;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.email_inbox_list);
        // Views must be bound before initView, initData and initEvent, which all use the bound
        // fields.
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        // Registered before any load so that the events this activity posts from its own worker
        // threads reach onEventMainThread. It is unregistered in onDestroy.
        EventBus.getDefault().register(this);
        // 设置专用的Toolbar
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);//显示返回按钮
            actionBar.setDisplayShowTitleEnabled(false);//不显示标题栏内容
        }
        // initView runs first because it sets account, which the load reads. initData creates the
        // adapter before getData, since the load results are pushed to it.
        initView();
        initData();
        initEvent();
        getData(new Date());

    }

    /**
     * Starts a load only when neither a load nor a poll is running. Otherwise the call is dropped,
     * not queued. loadDate is the start date for a full fetch and is also passed to analysis for
     * each message.
     */
    final void getData(Date loadDate) {
        if (!isStartThreadLoad && !threadLoadFlag) {
            new CheckAccountTask(loadDate).execute(this);
        }
    }

    private void initData() {
        // Loads and the poll change mList on worker threads while the UI thread reads it, so every
        // change and every read (the adapter's copy included) sees a whole list.
        mList = new CopyOnWriteArrayList<>();
        emailListBean.setEmailBeanList(mList);
        emailInboxListAdapter = new EmailInboxListAdapter(this);
        mListView.setAdapter(emailInboxListAdapter);

        mListView.setOnItemClickListener(new EmailInBoxListOnItemClickListener());
        mListView.setOnItemLongClickListener(new EmailInBoxListOnItemLongClickListener());

        mListView.setScrollingWhileRefreshingEnabled(true);
        //设置上拉刷新文本
        ILoadingLayout endLabels = mListView.getLoadingLayoutProxy(false, true);
        endLabels.setPullLabel("加载更多...");   // 刚上拉时，显示的提示
        endLabels.setRefreshingLabel("正在载入...");   // 刷新时
        endLabels.setReleaseLabel("放开以加载...");
        View emptyView = View.inflate(this, R.layout.base_work_list_empty_view, null);
        mListView.setEmptyView(emptyView);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The one-second delay lets the refresh animation show before it is closed. The
                // filter index is reset and the database is skipped, so the load fetches from the
                // server starting at the top row's date.
                if (!isStartThreadLoad && !threadLoadFlag) {
                    mListView.postDelayed(() -> {
                        mListView.onRefreshComplete();
                        emailRadioIndex = 0;
                        isCheckCache = false;
                        isRefresh = true;
                        getData(new Date());
                    }, 1000);
                } else {
                    // While a load or poll is running, the pull only closes its animation and
                    // nothing is fetched.
                    mListView.postDelayed(() -> {
                        mListView.onRefreshComplete();
                    }, 1000);
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
    }

    /**
     * EventBus calls this on the main thread for every String posted, including those posted from
     * worker threads. Each of the four flag events dismisses the progress dialog, changes the
     * first row whose uid equals EmailListManage.getUid(), and pushes mList back to the adapter.
     * Any active filter view is replaced by the full list.
     */
    public void onEventMainThread(String event) {
        if (EMAIL_INBOX_LIST_ACTIVITY_BRUSH_READ.equals(event)) {
            DialogUIUtils.dismssTie();
            for (EmailBean emailBean : mList) {
                if (emailBean.getUid() != null && emailBean.getUid().equals(EmailListManage.getUid())) {
                    emailBean.setRead(true);
                    break;
                }
            }
            emailInboxListAdapter.setListData(mList);
        } else if (EMAIL_INBOX_LIST_ACTIVITY_BRUSH_NO_READ.equals(event)) {
            DialogUIUtils.dismssTie();
            for (EmailBean emailBean : mList) {
                if (emailBean.getUid() != null && emailBean.getUid().equals(EmailListManage.getUid())) {
                    emailBean.setRead(false);
                    break;
                }
            }
            emailInboxListAdapter.setListData(mList);
        } else if (EMAIL_INBOX_LIST_ACTIVITY_BRUSH_FOLLOW.equals(event)) {
            DialogUIUtils.dismssTie();
            for (EmailBean emailBean : mList) {
                if (emailBean.getUid() != null && emailBean.getUid().equals(EmailListManage.getUid())) {
                    emailBean.setFollow(true);
                    break;
                }
            }
            emailInboxListAdapter.setListData(mList);
        } else if (EMAIL_INBOX_LIST_ACTIVITY_BRUSH_NO_FOLLOW.equals(event)) {
            DialogUIUtils.dismssTie();
            for (EmailBean emailBean : mList) {
                if (emailBean.getUid() != null && emailBean.getUid().equals(EmailListManage.getUid())) {
                    emailBean.setFollow(false);
                    break;
                }
            }
            emailInboxListAdapter.setListData(mList);
        } else if (EMAIL_INBOX_LIST_ACTIVITY_DELETE.equals(event)) {
            // Removing inside the for-each works because a CopyOnWriteArrayList iterator walks a
            // snapshot. break stops after the first uid match, so other rows with the same uid
            // stay.
            for (EmailBean emailBean : mList) {
                if (emailBean.getUid() != null && emailBean.getUid().equals(EmailListManage.getUid())) {
                    mList.remove(emailBean);
                    break;
                }
            }
            emailInboxListAdapter.setListData(mList);
            // Only this delete also asks the detail screen to close; the list-side delete event
            // below does not.
            EventBus.getDefault().post("email_detail_activity_finish");
            DialogUIUtils.dismssTie();
        } else if (EMAIL_INBOX_LIST_ACTIVITY_INBOX_DELETE.equals(event)) {
            for (EmailBean emailBean : mList) {
                if (emailBean.getUid() != null && emailBean.getUid().equals(EmailListManage.getUid())) {
                    mList.remove(emailBean);
                    break;
                }
            }
            emailInboxListAdapter.setListData(mList);
            DialogUIUtils.dismssTie();
        } else if (EMAIL_INBOX_LIST_ACTIVITY_MOVE_FOLDER.equals(event)) {
            DialogUIUtils.dismssTie();
            // movePosition must index a row of mList here. With -1 or an index past the end,
            // List.remove throws IndexOutOfBoundsException.
            mList.remove(movePosition);
            emailInboxListAdapter.setListData(mList);
            EventBus.getDefault().post("emailmovefinish");
            EventBus.getDefault().post("email_detail_activity_finish");
        } else if (EMAIL_INBOX_DETAIL_ACTIVITY_MOVE_FOLDER.equals(event)) {
            DialogUIUtils.dismssTie();
            mList.remove(movePosition);
            emailInboxListAdapter.setListData(mList);
            EventBus.getDefault().post("emailmovefinish");
            EventBus.getDefault().post("email_detail_activity_finish");
        } else if (EMAIL_INBOX_DETAIL_ACTIVITY_SEND_SUCCESS.equals(event)) {
            // Type "2" reloads from the server, skipping the database. Type "1" removes the tapped
            // row from the database under the current folder and from mList at movePosition, but
            // only when a tap recorded its uid.
            if (emailType.equals("2")) {
                isCheckCache = false;
                isRefresh = true;
                getData(new Date());
            } else if (emailType.equals("1")) {
                if (!StringUtil.isEmpty(moveDarftUid)) {
                    //发送邮件成功，删除草稿箱中的数据
                    SQLiteHelper sqlHelper = MyApplication.getInstance().getSQLHelper();
                    String account = SharedPreferencesUtil.getInstance(this).getEmailName();
                    MailManage.getManage(sqlHelper).deleteMail(moveDarftUid, account, emailType);
                    mList.remove(movePosition);
                    emailInboxListAdapter.setListData(mList);
                }
            }
        } else if (EMAIL_INBOX_DETAIL_ACTIVITY_SAVE_DRAFT.equals(event)) {
            // Reloads the whole current folder from the database. A null result leaves the list as
            // it is.
            List<EmailBean> allMail = MailManage.getManage(MyApplication.getInstance().getSQLHelper()).getAllMail(account.getEmailName(), emailType);
            if (allMail != null) {
                mList.clear();
                mList.addAll(allMail);
                emailInboxListAdapter.setListData(mList);
            }
        }
    }

    /**
     * Deletes only the local database row and makes no server call. The posted INBOX_DELETE event
     * then removes the row from mList by the uid set just before it.
     */
    private void deleteDraft(EmailBean emailBean) {
        final String folder = emailBean.getFolder();
        final String uid = emailBean.getUid();
        //删除操作
        DialogUIUtils.showMdAlert(this, "", getString(R.string.email_detail_delete), new DialogUIListener() {
            @Override
            public void onPositive() {
                SQLiteHelper sqlHelper = MyApplication.getInstance().getSQLHelper();
                String account = SharedPreferencesUtil.getInstance(EmailInboxListActivity.this).getEmailName();
                MailManage.getManage(sqlHelper).deleteMail(uid, account, folder);
                EmailListManage.setUid(uid);
                EventBus.getDefault().post(EMAIL_INBOX_LIST_ACTIVITY_INBOX_DELETE);
            }

            @Override
            public void onNegative() {
                DialogUIUtils.dismssTie();
            }
        }).show();
    }

    /**
     * Runs on the calling thread and changes only the database. type "0" clears the follow mark
     * and "1" sets it. For example, a followed row gives "0", posts BRUSH_NO_FOLLOW, and the event
     * handler calls setFollow(false).
     */
    private void updateDraftFollow(EmailBean emailBean) {
        SQLiteHelper sqlHelper = MyApplication.getInstance().getSQLHelper();
        String account = SharedPreferencesUtil.getInstance(EmailInboxListActivity.this).getEmailName();
        String type = emailBean.isFollow() ? "0" : "1";
        MailManage.getManage(sqlHelper).updateIsFollow(emailBean.getUid(), account, emailBean.getFolder(), type);
        EmailListManage.setUid(emailBean.getUid());
        if (type.equals("0")) {
            EventBus.getDefault().post(EMAIL_INBOX_LIST_ACTIVITY_BRUSH_NO_FOLLOW);
        } else {
            EventBus.getDefault().post(EMAIL_INBOX_LIST_ACTIVITY_BRUSH_FOLLOW);
        }
    }

    /**
     * The progress dialog is shown before the confirm dialog, so declining has to dismiss it. On
     * confirm, a worker thread deletes on the server through MessageManage first and removes the
     * database row and list row only when that returns true. A false result or an exception sends
     * code 2.
     */
    private void updateDeletePosition(EmailBean emailBean) {
        final String folder = emailBean.getFolder();
        final String uid = emailBean.getUid();
        DialogUIUtils.showTie(EmailInboxListActivity.this);
        DialogUIUtils.showMdAlert(this, "", getString(R.string.email_detail_delete), new DialogUIListener() {
            @Override
            public void onPositive() {
                // Looper.prepare lets code on this thread create a Handler or show a Toast; the
                // looper is quit before Looper.loop, so loop returns at once.
                Thread thread = new Thread(() -> {
                    Looper.prepare();
                    try {
                        if (MessageManage.getInstance(EmailInboxListActivity.this, folder).delete(uid)) {
                            SQLiteHelper sqlHelper = MyApplication.getInstance().getSQLHelper();
                            String account = SharedPreferencesUtil.getInstance(EmailInboxListActivity.this).getEmailName();
                            MailManage.getManage(sqlHelper).deleteMail(uid, account, folder);
                            EmailListManage.setUid(uid);
                            EventBus.getDefault().post(EMAIL_INBOX_LIST_ACTIVITY_INBOX_DELETE);
                        } else {
                            updateDialogShowHandler.sendEmptyMessage(2);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        updateDialogShowHandler.sendEmptyMessage(2);
                        ExceptionSave.ExceptionOther(EmailInboxListActivity.this, e);
                    }
                    Looper.myLooper().quit();
                    Looper.loop();
                });
                thread.start();
            }

            @Override
            public void onNegative() {
                DialogUIUtils.dismssTie();
            }
        }).show();
    }

    /**
     * Toggles the read state: a read row is marked unread and an unread row is marked read. The
     * server call through MessageManage comes first, and the database and list change only when it
     * returns true. A false result sends code 1 and an exception sends code 2; both close the
     * progress dialog shown here.
     */
    private void updateIsRead(EmailBean emailBean) {
        DialogUIUtils.showTie(this);
        Thread thread = new Thread(() -> {
            Looper.prepare();
            try {
                SQLiteHelper sqlHelper = MyApplication.getInstance().getSQLHelper();
                String account = SharedPreferencesUtil.getInstance(this).getEmailName();
                if (emailBean.read) {
                    if (MessageManage.getInstance(this, emailBean.getFolder()).readNo(emailBean.getUid())) {
                        MailManage.getManage(sqlHelper).updateIsNoRead(emailBean.getUid(), account, emailBean.getFolder());
                        EmailListManage.setUid(emailBean.getUid());
                        EventBus.getDefault().post(EMAIL_INBOX_LIST_ACTIVITY_BRUSH_NO_READ);
                    } else {
                        updateDialogShowHandler.sendEmptyMessage(1);
                    }
                } else {
                    if (MessageManage.getInstance(this, emailBean.getFolder()).read(emailBean.getUid())) {
                        MailManage.getManage(sqlHelper).updateIsRead(emailBean.getUid(), account, emailBean.getFolder());
                        EmailListManage.setUid(emailBean.getUid());
                        EventBus.getDefault().post(EMAIL_INBOX_LIST_ACTIVITY_BRUSH_READ);
                    } else {
                        updateDialogShowHandler.sendEmptyMessage(1);
                    }
                }
            } catch (Exception e) {
                updateDialogShowHandler.sendEmptyMessage(2);
                ExceptionSave.ExceptionOther(this, e);
            }
            Looper.myLooper().quit();
            Looper.loop();
        });
        thread.start();
    }

    /**
     * Same type mapping as updateDraftFollow, but it runs on a worker thread behind a progress
     * dialog, and an exception sends code 2. Only the database is changed.
     */
    private void updateIsAttention(EmailBean emailBean) {
        DialogUIUtils.showTie(EmailInboxListActivity.this);
        Thread threadFollow = new Thread(() -> {
            Looper.prepare();
            try {
                SQLiteHelper sqlHelper = MyApplication.getInstance().getSQLHelper();
                String account = SharedPreferencesUtil.getInstance(EmailInboxListActivity.this).getEmailName();
                String type = emailBean.isFollow() ? "0" : "1";
                MailManage.getManage(sqlHelper).updateIsFollow(emailBean.getUid(), account, emailBean.getFolder(), type);
                EmailListManage.setUid(emailBean.getUid());
                if (type.equals("0")) {
                    EventBus.getDefault().post(EMAIL_INBOX_LIST_ACTIVITY_BRUSH_NO_FOLLOW);
                } else {
                    EventBus.getDefault().post(EMAIL_INBOX_LIST_ACTIVITY_BRUSH_FOLLOW);
                }
            } catch (Exception e) {
                updateDialogShowHandler.sendEmptyMessage(2);
                ExceptionSave.ExceptionOther(EmailInboxListActivity.this, e);
            }
            Looper.myLooper().quit();
            Looper.loop();
        });
        threadFollow.start();
    }

    /**
     * Created by the field initializer on the main thread, so messages sent from worker threads
     * are handled there. Every message dismisses the progress dialog. Code 1 shows a failed-change
     * toast, code 2 a failed-delete toast, and any other code shows nothing.
     */
    Handler updateDialogShowHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            DialogUIUtils.dismssTie();
            switch (msg.what) {
                case 1:
                    DialogUIUtils.showToast("修改失败");
                    break;
                case 2:
                    DialogUIUtils.showToast("删除失败");
                    break;
            }
        }
    };

    /**
     * With no stored account a toast is shown and finish is called, but onCreate still runs the
     * remaining setup after this.
     */
    private void initView() {
        //获取邮箱帐号
        account = Account.getAccount(this);
        if (account == null) {
            DialogUIUtils.showToast(R.string.email_inbox_user_null);
            finish();
        } else {
            email_inbox_email_address.setText(account.getEmailName());
        }
        loadTypeViewDialog();
    }

    /**
     * The ids are looked up as spelled in the layout (item_iamge_*). The six icon and text pairs
     * are recoloured later by setColor and setColorSelect.
     */
    private void loadTypeViewDialog() {
        email_popup_window_item = View.inflate(this, R.layout.email_popup_window_item, null);
        item_image_one = (ImageView) email_popup_window_item.findViewById(R.id.item_iamge_one);
        item_text_one = (TextView) email_popup_window_item.findViewById(R.id.item_text_one);

        item_image_two = (ImageView) email_popup_window_item.findViewById(R.id.item_iamge_two);
        item_text_two = (TextView) email_popup_window_item.findViewById(R.id.item_text_two);

        item_image_three = (ImageView) email_popup_window_item.findViewById(R.id.item_iamge_three);
        item_text_three = (TextView) email_popup_window_item.findViewById(R.id.item_text_three);

        item_image_four = (ImageView) email_popup_window_item.findViewById(R.id.item_iamge_four);
        item_text_four = (TextView) email_popup_window_item.findViewById(R.id.item_text_four);

        item_image_five = (ImageView) email_popup_window_item.findViewById(R.id.item_iamge_five);
        item_text_five = (TextView) email_popup_window_item.findViewById(R.id.item_text_five);

        item_image_six = (ImageView) email_popup_window_item.findViewById(R.id.item_iamge_six);
        item_text_six = (TextView) email_popup_window_item.findViewById(R.id.item_text_six);
    }

    private void initEvent() {
        // Opens the compose screen with empty file, name and uid extras.
        email_inbox_new_email_btn.setOnClickListener(v -> {
            Intent intent = new Intent(EmailInboxListActivity.this, EmailSendActivity.class);
            intent.putExtra("file", "");
            intent.putExtra("emailsendname", "");
            intent.putExtra("emailsenduid", "");
            startActivity(intent);
        });
        email_inbox_fold_click.setOnClickListener(v -> {
            email_inbox_show_module_image.setImageDrawable(getResources().getDrawable(R.mipmap.icon_arrow_up_solid));
            showPopupWindow();
        });
        email_inbox_search_btn.setOnClickListener(v -> {
            Intent intent = new Intent(EmailInboxListActivity.this, EmailSearchListActivity.class);
            intent.putExtra("search_list_folder", emailType);
            startActivity(intent);
        });
        email_inbox_set_btn.setOnClickListener(v -> {
            startActivity(new Intent(EmailInboxListActivity.this, EmailSetActivity.class));
        });
        // Type "1" offers three filters and no unread choice, so emailRadioIndex can only be 0 to
        // 2 there. Other folders offer four filters.
        email_inbox_filter_btn.setOnClickListener(v -> {
            String[] words2;
            if (emailType.equals("1")) {
                words2 = new String[]{
                        getString(R.string.email_inbox_search_all),
                        getString(R.string.email_inbox_search_follow),
                        getString(R.string.email_inbox_search_attachment)
                };
            } else {
                words2 = new String[]{
                        getString(R.string.email_inbox_search_all),
                        getString(R.string.email_inbox_search_follow),
                        getString(R.string.email_inbox_search_attachment),
                        getString(R.string.email_inbox_search_noread)
                };
            }
            DialogUIUtils.showSingleChoose(this, getString(R.string.email_inbox_search_title), emailRadioIndex, words2, new DialogUIItemListener() {
                @Override
                public void onItemClick(CharSequence text, int position) {
                    // Choosing the filter that is already active changes nothing.
                    if (emailRadioIndex == position) {
                        return;
                    }
                    emailRadioIndex = position;
                    switch (position) {
                        case 0:
                            // Case 0 fills tempList with the result of BeanCloneUtil.cloneTo over
                            // every row. Cases 1 to 3 add the same bean objects held in mList. For
                            // example, with 5 rows of which 2 are followed, choosing position 1
                            // leaves those 2 in tempList and the adapter shows 2 rows.
                            List<EmailBean> e1 = BeanCloneUtil.cloneTo(emailListBean.getEmailBeanList());
                            tempList.clear();
                            tempList.addAll(e1);
                            break;
                        case 1:
                            tempList.clear();
                            List<EmailBean> e3 = emailListBean.getEmailBeanList();
                            for (int y = 0; y < e3.size(); y++) {
                                if (e3.get(y).isFollow()) {
                                    tempList.add(e3.get(y));
                                }
                            }
                            break;
                        case 2:
                            tempList.clear();
                            List<EmailBean> e4 = emailListBean.getEmailBeanList();
                            for (int y = 0; y < e4.size(); y++) {
                                if (e4.get(y).isContainAttach()) {
                                    tempList.add(e4.get(y));
                                }
                            }
                            break;
                        case 3:
                            tempList.clear();
                            List<EmailBean> e2 = emailListBean.getEmailBeanList();
                            for (int y = 0; y < e2.size(); y++) {
                                if (!e2.get(y).isRead()) {
                                    tempList.add(e2.get(y));
                                }
                            }
                            break;
                    }
                    emailListBeanCheck.setEmailBeanList(tempList);
                    emailInboxListAdapter.setListData(tempList);
                }
            }).show();
        });
    }

    /**
     * A new PopupWindow is built on each opening around the same content view. Passing true makes
     * it focusable, so a touch outside closes it, and the dismiss listener turns the arrow back
     * down. Click listeners are attached to items one, two, four, five and six.
     */
    private void showPopupWindow() {
        mPopWindow = new PopupWindow(email_popup_window_item,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true);
        mPopWindow.setContentView(email_popup_window_item);
        mPopWindow.showAsDropDown(toolbar);

        LinearLayout email_inbox_item_one = (LinearLayout) email_popup_window_item.findViewById(R.id.email_inbox_item_one);
        LinearLayout email_inbox_item_two = (LinearLayout) email_popup_window_item.findViewById(R.id.email_inbox_item_two);
        LinearLayout email_inbox_item_four = (LinearLayout) email_popup_window_item.findViewById(R.id.email_inbox_item_four);
        LinearLayout email_inbox_item_five = (LinearLayout) email_popup_window_item.findViewById(R.id.email_inbox_item_five);
        LinearLayout email_inbox_item_six = (LinearLayout) email_popup_window_item.findViewById(R.id.email_inbox_item_six);

        email_inbox_item_one.setOnClickListener(this);
        email_inbox_item_two.setOnClickListener(this);
        email_inbox_item_four.setOnClickListener(this);
        email_inbox_item_five.setOnClickListener(this);
        email_inbox_item_six.setOnClickListener(this);

        mPopWindow.setOnDismissListener(() -> {
            email_inbox_show_module_image.setImageDrawable(getResources().getDrawable(R.mipmap.icon_arrow_down_solid));

        });
    }

    /**
     * Resets both load flags, the cache flag and the filter so getData is not blocked by a load from
     * the previous folder. It then stops the running load thread and empties the list before fetching.
     */
    private void checkNewData(String emailType) {
        // The field is set before getData, because the load and the timer check read emailType.
        this.emailType = emailType;
        emailRadioIndex = 0;
        threadLoadFlag = false;
        isStartThreadLoad = false;
        isCheckCache = true;
        emailListBeanCheck.setEmailBeanList(null);
        destroyThread();
        mList.clear();
        emailInboxListAdapter.setListData(mList);
        try {
            // This wait runs on the calling thread, which is the main thread when called from
            // onClick, so the screen does not respond for half a second.
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        getData(new Date());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.email_inbox_item_one:
                setColor(R.id.email_inbox_item_one);
                email_inbox_show_module_text.setText(getString(R.string.email_inbox_text_one));
                mPopWindow.dismiss();
                checkNewData("0");
                break;
            case R.id.email_inbox_item_two:
                setColor(R.id.email_inbox_item_two);
                email_inbox_show_module_text.setText(getString(R.string.email_inbox_text_two));
                mPopWindow.dismiss();
                checkNewData("2");
                break;
            case R.id.email_inbox_item_three:
                setColor(R.id.email_inbox_item_three);
                email_inbox_show_module_text.setText(getString(R.string.email_inbox_text_three));
                mPopWindow.dismiss();
                break;
            case R.id.email_inbox_item_four:
                setColor(R.id.email_inbox_item_four);
                email_inbox_show_module_text.setText(getString(R.string.email_inbox_text_four));
                mPopWindow.dismiss();
                checkNewData("1");
                break;
            case R.id.email_inbox_item_five:
                // A Yahoo address is refused for item five. A toast is shown, the popup stays
                // open, and the folder does not change.
                if (account.getEmailName().contains("@yahoo.com")) {
                    DialogUIUtils.showToast(R.string.email_inbox_yahoo_delete);
                    return;
                }
                setColor(R.id.email_inbox_item_five);
                email_inbox_show_module_text.setText(getString(R.string.email_inbox_text_five));
                mPopWindow.dismiss();
                checkNewData("3");
                break;
            case R.id.email_inbox_item_six:
                setColor(R.id.email_inbox_item_six);
                email_inbox_show_module_text.setText(getString(R.string.email_inbox_text_six));
                mPopWindow.dismiss();
                checkNewData("4");
                break;
        }
    }

    /**
     * All six items are reset to the normal icon and colour first, then only the chosen one gets
     * the selected icon and colour. Without the reset, earlier choices would stay marked.
     */
    public void setColor(int id) {
        setColorSelect();
        switch (id) {
            case R.id.email_inbox_item_one:
                item_image_one.setImageDrawable(getResources().getDrawable(R.mipmap.icon_mail_inbox_selected));
                item_text_one.setTextColor(getResources().getColor(R.color.word_six));
                break;
            case R.id.email_inbox_item_two:
                item_image_two.setImageDrawable(getResources().getDrawable(R.mipmap.icon_mail_sent_selected));
                item_text_two.setTextColor(getResources().getColor(R.color.word_six));
                break;
            case R.id.email_inbox_item_three:
                item_image_three.setImageDrawable(getResources().getDrawable(R.mipmap.icon_mail_wait_selected));
                item_text_three.setTextColor(getResources().getColor(R.color.word_six));
                break;
            case R.id.email_inbox_item_four:
                item_image_four.setImageDrawable(getResources().getDrawable(R.mipmap.icon_mail_drafts_selected));
                item_text_four.setTextColor(getResources().getColor(R.color.word_six));
                break;
            case R.id.email_inbox_item_five:
                item_image_five.setImageDrawable(getResources().getDrawable(R.mipmap.icon_mail_deleted_selected));
                item_text_five.setTextColor(getResources().getColor(R.color.word_six));
                break;
            case R.id.email_inbox_item_six:
                item_image_six.setImageDrawable(getResources().getDrawable(R.mipmap.icon_mail_trash_selected));
                item_text_six.setTextColor(getResources().getColor(R.color.word_six));
                break;
        }
    }

    private void setColorSelect() {
        item_image_one.setImageDrawable(getResources().getDrawable(R.mipmap.icon_mail_inbox));
        item_text_one.setTextColor(getResources().getColor(R.color.word_seven));

        item_image_two.setImageDrawable(getResources().getDrawable(R.mipmap.icon_mail_sent));
        item_text_two.setTextColor(getResources().getColor(R.color.word_seven));

        item_image_three.setImageDrawable(getResources().getDrawable(R.mipmap.icon_mail_wait));
        item_text_three.setTextColor(getResources().getColor(R.color.word_seven));

        item_image_four.setImageDrawable(getResources().getDrawable(R.mipmap.icon_mail_drafts));
        item_text_four.setTextColor(getResources().getColor(R.color.word_seven));

        item_image_five.setImageDrawable(getResources().getDrawable(R.mipmap.icon_mail_deleted));
        item_text_five.setTextColor(getResources().getColor(R.color.word_seven));

        item_image_six.setImageDrawable(getResources().getDrawable(R.mipmap.icon_mail_trash));
        item_text_six.setTextColor(getResources().getColor(R.color.word_seven));
    }

    /**
     * Loads the current folder. doInBackground takes this activity as its single parameter and
     * fills mList and messages. onPostExecute then starts threadLoad, which converts and inserts
     * the messages.
     */
    private class CheckAccountTask extends AsyncTask<Activity, Integer, Void> {

        private Date loadData;
        private Activity activity;

        private CheckAccountTask(Date loadData) {
            this.loadData = loadData;
        }

        /**
         * Runs on the main thread before doInBackground, so isStartThreadLoad is set before any
         * second getData can check it. The timer is only started for folder "0", and
         * changeSchedule creates it only once.
         */
        protected void onPreExecute() {
            DialogUIUtils.showTie(EmailInboxListActivity.this, getString(R.string.email_inbox_check_user_load_data));
            isStartThreadLoad = true;
            if (emailType.equals("0")) {
                changeSchedule(timeLong);
            }
        }

        @Override
        protected Void doInBackground(Activity... params) {
            try {
                activity = params[0];
                // There are three paths. With database rows, mList is replaced by them and
                // messages are fetched from the first row's Datedate. With a refresh and a
                // non-empty mList, the same fetch runs on the current rows. Otherwise a full fetch
                // starts at loadData. For example, a pull-down over 20 shown rows skips the
                // database and fetches from row 0's date.
                if (isCheckCache) {
                    emailBeanListCache = MailManage.getManage(MyApplication.getInstance().getSQLHelper()).getAllMail(account.getEmailName(), emailType);
                }
                if (emailBeanListCache != null && emailBeanListCache.size() > 0) {
                    //数据库中有数据
                    mList.clear();
                    mList.addAll(emailBeanListCache);
                    emailBeanListCache.clear();
                    //获取本地基准时间
                    MessageManage.getInstance(activity, emailType).setUpDate(mList.get(mList.size() - 1).getDate());
                    //获取更新
                    messages = GetIMAPEmail.getInstance(activity, emailType).getIMAPEmailMessageLateLy(mList.get(0).getDatedate());
                } else {
                    //数据库没有数据或者刷新操作
                    if (isRefresh && mList.size() > 0) {
                        isRefresh = false;
                        //将基准时间设置成最后一条邮件的时间
                        MessageManage.getInstance(activity, emailType).setUpDate(mList.get(mList.size() - 1).getDate());
                        messages = GetIMAPEmail.getInstance(activity, emailType).getIMAPEmailMessageLateLy(mList.get(0).getDatedate());
                    } else {
                        if (isRefresh) {
                            isRefresh = false;
                        }
                        messages = GetIMAPEmail.getInstance(activity, emailType).getIMAPEmailMessage(loadData);
                    }
                }
            } catch (Exception e) {
                // onPostExecute still runs after this. Its thread sees null messages and only
                // closes the connection and sends another code 0.
                messages = null;
                mExceptionHandler.sendEmptyMessage(0);
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Runs on the main thread. The message parsing is moved to threadLoad so the list
            // stays responsive.
            super.onPostExecute(result);
            try {
                threadLoad = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (messages != null && messages.length > 0) {
                            // The server returns messages oldest first. Walks them from first to last
                            // and inserts each new bean at index 0, so the newest ends up at the top;
                            // with three new messages the list starts [2], [1], [0], then the rows
                            // that were there before.
                            for (int i = 0; i < messages.length; i++) {
                                // destroyThread interrupts this thread, and the walk stops between
                                // messages. Whoever called destroyThread has already reset the
                                // flags, so no end message is sent.
                                if (Thread.currentThread().isInterrupted()) {
                                    return;
                                }
                                try {
                                    final EmailBean emailBean = MessageManage.getInstance(activity, emailType).analysis(messages[i], loadData);
                                    if (emailBean != null && mList != null) {
                                        boolean b = false;
                                        if (mList.size() > 0) {
                                            // Walks mList from the end, comparing date strings. A
                                            // row with the same uid marks the bean as a duplicate.
                                            // Any other row with that date, met before the match,
                                            // has its date display turned off in memory and in the
                                            // database, so only the new top row shows the date.
                                            for (int j = mList.size() - 1; j >= 0; j--) {
                                                if (!TextUtils.isEmpty(mList.get(j).getDate()) && mList.get(j).getDate().equals(emailBean.getDate())) {
                                                    if (mList.get(j).getUid().equals(emailBean.getUid())) {
                                                        b = true;
                                                        break;
                                                    } else if (mList.get(j).isShowDate()) {
                                                        //不显示时间
                                                        mList.get(j).setShowDate(false);
                                                        //数据库中的数据修改为不显示时间
                                                        MailManage.getManage(MyApplication.getInstance().getSQLHelper()).updateShowDate(mList.get(j).getUid(), mList.get(j).getSource(), mList.get(j).getFolder(), "0");
                                                    }
                                                }
                                            }
                                        }
                                        if (!b) {
                                            //不存在
                                            mList.add(0, emailBean);
                                            final int finalI = i;
                                            // Storing the mail and refreshing the adapter run on
                                            // the main looper. For the last message (the newest)
                                            // code 2 is sent, which clears the loading state
                                            // without refreshing the adapter; code 0 follows once
                                            // the loop ends.
                                            new Handler(getMainLooper()) {
                                                @Override
                                                public void handleMessage(Message msg) {
                                                    super.handleMessage(msg);
                                                    MailManage.getManage(MyApplication.getInstance().getSQLHelper()).addMail(emailBean);
                                                    emailInboxListAdapter.setListData(mList);
                                                    if (finalI == messages.length - 1) {
                                                        mExceptionHandler.sendEmptyMessage(2);
                                                    }
                                                }
                                            }.sendEmptyMessage(0);
                                        }
                                    }
                                } catch (Exception e) {
                                    // A failed message ends the loading state through code 0, but
                                    // the loop goes on with the next message.
                                    e.printStackTrace();
                                    GetIMAPEmail.closeEmail();
                                    mExceptionHandler.sendEmptyMessage(0);
                                }
                            }
                        }
                        // Sent on every path but an interrupted one, including an empty fetch, so
                        // isStartThreadLoad is cleared and getData can run again.
                        GetIMAPEmail.closeEmail();
                        mExceptionHandler.sendEmptyMessage(0);
                    }
                });
                threadLoad.start();
            } catch (Exception e) {
                e.printStackTrace();
                GetIMAPEmail.closeEmail();
                mExceptionHandler.sendEmptyMessage(0);
            }
        }
    }

    /**
     * Ends a load. It resets isCheckCache and isStartThreadLoad and closes the progress dialog.
     * Code 0 also pushes mList to the adapter, which replaces a filtered view; code 2 leaves the
     * adapter as it is.
     */
    private Handler mExceptionHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isCheckCache = true;
            isStartThreadLoad = false;
            DialogUIUtils.dismssTie();
            if (msg.what == 0) {
                emailInboxListAdapter.setListData(mList);
            }
        }
    };

    /**
     * The most recent message-conversion thread. destroyThread interrupts it and drops the
     * reference.
     */
    private Thread threadLoad;

    // 销毁线程方法
    private void destroyThread() {
        try {
            // Only a thread in the RUNNABLE state is interrupted. A thread in any other state is
            // not interrupted, but its reference is still dropped in finally. The half-second
            // sleep runs on the caller's thread before the interrupt.
            if (threadLoad != null && Thread.State.RUNNABLE == threadLoad.getState()) {
                try {
                    Thread.sleep(500);
                    threadLoadFlag = false;
                    isStartThreadLoad = false;
                    isCheckCache = true;
                    threadLoad.interrupt();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            threadLoad = null;
        }
    }

    private Timer timer = null;

    /**
     * The timer is created only once, so later calls are ignored even with another interval. The
     * TimerTask runs on the timer's own thread and posts to handler to reach the main thread.
     */
    protected void changeSchedule(long interValTime) {
        if (timer == null) {
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    Message message = new Message();
                    message.what = 1;
                    handler.sendMessage(message);
                }
            }, interValTime, interValTime);
        }
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Polls only for folder "0" when no load or poll is running. threadLoadFlag is
                    // set here on the main thread before the poll thread starts, so the next tick
                    // is skipped even if the thread has not begun.
                    if (!isStartThreadLoad && !threadLoadFlag && emailType.equals("0")) {
                        threadLoadFlag = true;
                        findNewData(emailType);
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * The emailType parameter hides the field. The poll starts from the top row's Datedate. With
     * an empty list it starts from the current time, formatted, passed through DateUtil.getDateStr
     * with 1, and parsed back.
     */
    public void findNewData(String emailType) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Date now = new Date();
                    if (mList != null && mList.size() > 0) {
                        now = mList.get(0).getDatedate();
                    } else {
                        String endTime = DateUtil.getDateStr(DateUtil.date2Str(now, "yyyy-MM-dd HH:mm:ss"), 1);
                        now = DateUtil.str2Date(endTime);
                    }
                    List<EmailBean> list = GetIMAPEmail.getInstance(EmailInboxListActivity.this, emailType).getIMAPEmail(now, emailType);
                    if (list != null && list.size() > 0) {
                        // The list comes newest first; walked from its end, the newest is put on top last.
                        for (int y = list.size() - 1; y >= 0; y--) {
                            // Each fetched bean is checked against mList by date string and uid,
                            // as in the load thread. A new bean gets showDate true, is inserted at
                            // index 0 and stored in the database on this poll thread. An adapter
                            // refresh is then posted to the main looper for each added row.
                            boolean b = false;
                            for (int j = 0; j < mList.size(); j++) {
                                if (!StringUtil.isEmpty(mList.get(j).getDate()) && mList.get(j).getDate().equals(list.get(y).getDate())) {
                                    if (mList.get(j).getUid().equals(list.get(y).getUid())) {
                                        b = true;
                                        break;
                                    }
                                    if (mList.get(j).isShowDate()) {
                                        mList.get(j).setShowDate(false);
                                        //数据库中的数据修改为不显示时间
                                        MailManage.getManage(MyApplication.getInstance().getSQLHelper()).updateShowDate(mList.get(j).getUid(), mList.get(j).getSource(), mList.get(j).getFolder(), "0");
                                    }
                                }
                            }
                            if (!b) {
                                list.get(y).setShowDate(true);
                                mList.add(0, list.get(y));
                                MailManage.getManage(MyApplication.getInstance().getSQLHelper()).addMail(list.get(y));
                                new Handler(getMainLooper()) {
                                    @Override
                                    public void handleMessage(Message msg) {
                                        super.handleMessage(msg);
                                        emailInboxListAdapter.setListData(mList);
                                    }
                                }.sendEmptyMessage(0);
                            }
                        }
                    }
                    // Cleared on both the normal and the exception path, so the next timer tick
                    // can poll again.
                    threadLoadFlag = false;
                    GetIMAPEmail.closeEmail();
                } catch (Exception e) {
                    e.printStackTrace();
                    threadLoadFlag = false;
                    GetIMAPEmail.closeEmail();
                    ExceptionSave.ExceptionOther(EmailInboxListActivity.this, e);
                }
            }
        }).start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (timer != null) {
            timer.cancel();
        }
        destroyThread();
    }

    private class EmailInBoxListOnItemLongClickListener implements AdapterView.OnItemLongClickListener {
        @Override
        public boolean onItemLongClick(AdapterView<?> adapterView, View view, final int position, long id) {
            // Positions from the pull-to-refresh list are one higher than the adapter's rows (mList,
            // or the filtered list while a filter is on), so position - 1 is used.
            final EmailBean emailBean = (EmailBean) emailInboxListAdapter.getItem(position - 1);
            // The order of this list decides the index p in the click handler. For non-"1" folders
            // it is 0 read toggle, 1 follow toggle, 2 move, 3 delete. For type "1" it is 0 delete
            // and 1 follow, so cases 2 and 3 occur only outside type "1".
            List<TieBean> strings = new ArrayList<>();
            if (!emailType.equals("1")) {
                if (emailBean.read) {
                    strings.add(new TieBean(getString(R.string.email_inbox_noread)));
                } else {
                    strings.add(new TieBean(getString(R.string.email_inbox_read)));
                }
                if (emailBean.isFollow()) {
                    strings.add(new TieBean(getString(R.string.email_inbox_nofollow)));
                } else {
                    strings.add(new TieBean(getString(R.string.email_inbox_follow)));
                }
                strings.add(new TieBean(getString(R.string.email_inbox_move)));
                strings.add(new TieBean(getString(R.string.email_inbox_delete)));
            } else {
                strings.add(new TieBean(getString(R.string.email_inbox_delete)));
                if (emailBean.isFollow()) {
                    strings.add(new TieBean(getString(R.string.email_inbox_nofollow)));
                } else {
                    strings.add(new TieBean(getString(R.string.email_inbox_follow)));
                }
            }
            DialogUIUtils.showSheet(EmailInboxListActivity.this, strings, "", Gravity.CENTER, true, true, new DialogUIItemListener() {
                @Override
                public void onItemClick(CharSequence text, int p) {
                    switch (p) {
                        case 0:
                            if (emailType.equals("1")) {
                                deleteDraft(emailBean);
                            } else {
                                updateIsRead(emailBean);
                            }
                            break;
                        case 1:
                            if (emailType.equals("1")) {
                                updateDraftFollow(emailBean);
                            } else {
                                updateIsAttention(emailBean);
                            }
                            break;
                        case 2:
                            // indexOf gives -1 when no element of mList equals the bean. The later
                            // move event would then pass -1 to remove.
                            movePosition = mList.indexOf(emailBean);
                            Intent intent = new Intent(EmailInboxListActivity.this, EmailMoveActivity.class);
                            intent.putExtra("emailmoveemailbean", emailBean);
                            startActivity(intent);
                            break;
                        case 3:
                            updateDeletePosition(emailBean);
                            break;
                    }
                }
            }).show();
            return true;
        }
    }

    private class EmailInBoxListOnItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            try {
                // With no filter, position - 1 is already the mList index. With a filter, the
                // shown row is looked up in mList. For example, tapping the third shown row
                // (position 3) takes adapter item 2 and finds its index in mList.
                movePosition = emailRadioIndex == 0 ? position - 1 : mList.indexOf(emailInboxListAdapter.getItem(position - 1));
                if ("1".equals(emailType)) {
                    // The uid is kept so that a later send-success event can delete this row from
                    // the database.
                    moveDarftUid = ((EmailBean) emailInboxListAdapter.getItem(position - 1)).getUid();
                    Intent intent = new Intent(EmailInboxListActivity.this, EmailSendActivity.class);
                    intent.putExtra("emailsendemailbean", (Serializable) emailInboxListAdapter.getItem(position - 1));
                    intent.putExtra("email_send_activity_type", emailType);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(EmailInboxListActivity.this, EmailDetailActivity.class);
                    // The detail screen gets the filtered list when a filter has results and the
                    // full list otherwise; the shown row's index is passed.
                    if (emailListBeanCheck.getEmailBeanList() == null || emailListBeanCheck.getEmailBeanList().size() <= 0) {
                        EmailListManage.setEmailListBean(emailListBean);
                    } else {
                        EmailListManage.setEmailListBean(emailListBeanCheck);
                    }
                    // The detail screen gets this activity through EmailListManage along with the
                    // list.
                    EmailListManage.setEmailInboxListActivity(EmailInboxListActivity.this);
                    intent.putExtra("email_position", position - 1);
                    intent.putExtra("email_detail_activity_type", emailType);
                    startActivity(intent);
                }
            } catch (Exception e) {
                // Any exception here, for example from an out-of-range position, is only printed,
                // and the tap opens nothing.
                e.printStackTrace();
            }
        }
    }
}

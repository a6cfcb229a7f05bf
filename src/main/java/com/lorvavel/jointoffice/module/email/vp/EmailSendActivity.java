/*
 * Screen for composing and sending an email, used for replies, forwards and a third mode that
 * copies an existing mail's subject, plain body, recipients and attachments. onCreate binds the
 * views, then init fills the form from the intent's extras (mail bean, mode, optional cloud file)
 * and, for an unread mail, marks it read on a worker thread; initEvent then attaches the
 * listeners. Recipient names chosen in the contacts screen come back through onActivityResult into
 * sendTo, sendCc and sendBcc. The send button and saveDraft use those lists to turn names typed in
 * the three recipient fields back into addresses. Sending, saving a draft, downloading forwarded
 * attachments and marking read each run on a short-lived thread with its own Looper, then report
 * through toasts, EventBus strings and finish.
 */
package com.lorvavel.jointoffice.module.email.vp;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.base.select.ContactsMainActivity;
import com.lorvavel.jointoffice.module.base.select.bean.SelectData;
import com.lorvavel.jointoffice.module.email.bean.EmailBean;
import com.lorvavel.jointoffice.module.email.bean.ImageBean;
import com.lorvavel.jointoffice.module.email.bean.ParticipantBean;
import com.lorvavel.jointoffice.module.email.manage.EmailListManage;
import com.lorvavel.jointoffice.module.email.manage.MessageManage;
import com.lorvavel.jointoffice.module.work.utils.util.StringUtil;
import com.lorvavel.jointoffice.utils.KeywordUtil;
import com.lorvavel.jointoffice.utils.SharedPreferencesUtil;
import com.lorvavel.jointoffice.utils.Utility;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.lorvavel.jointoffice.utils.filemanage.afilechooser.FileChooserActivity2;
import com.lorvavel.jointoffice.utils.imageshowpicker.Loader;
import com.lorvavel.jointoffice.utils.mail.send.SendEmail;
import com.lorvavel.jointoffice.utils.sqlite.manage.MailManage;
import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.bean.BuildBean;
import com.dou361.dialogui.listener.DialogUIListener;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.syvadex.imageshowpickerview.ImageShowPickerBean;
import com.syvadex.imageshowpickerview.ImageShowPickerListener;
import com.syvadex.imageshowpickerview.ImageShowPickerView;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import vn.tungdx.mediapicker.MediaItem;
import vn.tungdx.mediapicker.MediaOptions;
import vn.tungdx.mediapicker.activities.MediaPickerActivity;

@RequiresPresenter(EmailSendActivityPresenter.class)
public class EmailSendActivity extends BeamBaseActivity<EmailSendActivityPresenter> {

    /**
     * Keys for the intent extras read in init and saveDraft; callers starting this activity must
     * use the same strings.
     */
    public static final String EMAILSENDTYPE = "emailsendtype";
    public static final String EMAILSENDEMAILBEAN = "emailsendemailbean";
    public static final String EMAILSENDNAME = "emailsendname";
    public static final String EMAILSENDUID = "emailsenduid";
    public static final String EMAILSENDFILE = "file";
    public static final String EMAILSENDTYPEPARTICIPAN = "emailsendtypeparticipan";
    public static final String EMAIL_SEND_ACTIVITY_TYPE = "email_send_activity_type";
    /**
     * The three request codes tell onActivityResult which of the To, Cc and Bcc fields a returned
     * selection belongs to.
     */
    public static final int EMAILSENDACTIVITY_SENDTO = 210;    //用于传递到通讯录界面的回传值
    public static final int EMAILSENDACTIVITY_SENDCC = 310;    //用于传递到通讯录界面的回传值
    public static final int EMAILSENDACTIVITY_SENDBCC = 410;    //用于传递到通讯录界面的回传值


    @BindView(R.id.email_send_toolbar)
    Toolbar toolbar;
    @BindView(R.id.email_send_title)
    TextView email_send_title;
    @BindView(R.id.email_send_btn)
    TextView email_send_btn;

    /**
     * email_send_tv_three and email_send_tv_seven both show the sender address from preferences;
     * the send and draft code read the sender from tv_three.
     */
    @BindView(R.id.email_send_tv_three)
    TextView email_send_tv_three;
    /**
     * The three EditTexts hold comma-separated To, Cc and Bcc entries; each entry is either an
     * address or a contact name kept in the matching SelectData.
     */
    @BindView(R.id.email_send_et_one)
    EditText email_send_et_one;
    /**
     * Each ImageView opens the contacts screen for its field and is shown only while that field
     * has focus.
     */
    @BindView(R.id.email_send_image_one)
    ImageView email_send_image_one;
    @BindView(R.id.email_send_fold_layout)
    RelativeLayout email_send_fold_layout;
    //隐藏布局
    @BindView(R.id.emial_send_hide_layout)
    LinearLayout emial_send_hide_layout;
    @BindView(R.id.email_send_et_two)
    EditText email_send_et_two;
    @BindView(R.id.email_send_image_two)
    ImageView email_send_image_two;
    @BindView(R.id.email_send_et_three)
    EditText email_send_et_three;
    @BindView(R.id.email_send_image_three)
    ImageView email_send_image_three;

    @BindView(R.id.email_send_tv_seven)
    TextView email_send_tv_seven;
    @BindView(R.id.email_send_theme_input)
    EditText email_send_theme_input;
    /**
     * The picker view owns the attachment list once init has handed it list; later additions and
     * the send and draft code all go through its getDataList.
     */
    @BindView(R.id.email_send_add_picture)
    ImageShowPickerView email_send_add_picture;
    @BindView(R.id.email_send_content_input)
    EditText email_send_content_input;
    @BindView(R.id.email_send_old_email)
    LinearLayout email_send_old_email;
    @BindView(R.id.emial_send_old_sender)
    TextView emial_send_old_sender;
    @BindView(R.id.emial_send_old_time)
    TextView emial_send_old_time;
    @BindView(R.id.emial_send_old_receive)
    TextView emial_send_old_receive;
    @BindView(R.id.emial_send_old_theme)
    TextView emial_send_old_theme;
    @BindView(R.id.email_send_old_content)
    TextView email_send_old_content;
    //图片
    @BindView(R.id.email_send_picture)
    LinearLayout email_send_picture;
    //S云盘
    @BindView(R.id.email_send_shydrive)
    LinearLayout email_send_shyDrive;
    @BindView(R.id.email_send_file)
    LinearLayout email_send_file;
    /**
     * Attachments gathered during init (copied mail attachments and a cloud file) before they are
     * handed to the picker view.
     */
    private List<ImageBean> list;
    @BindView(R.id.email_send_horizontal)
    HorizontalScrollView email_send_horizontal;

    //回复转发的内容
    private String replayforwardContent = "";

    /**
     * Cloud file path, display name and uid from the intent; when a path is present it becomes an
     * attachment carrying that name and uid.
     */
    private String fileUrl = "";
    private String fileName = "";
    private String fileUid = "";
    /**
     * A value of "1" skips the mark-as-read step in init; it is overwritten from the intent, so it
     * is null when that extra is absent, and null still allows marking read.
     */
    private String emailType = "0";

    /**
     * 选择图片请求码
     */
    public static final int REQUEST_CODE_CHOOSE_IMAGE = 233;
    /**
     * Request code for the file chooser; the gallery picker uses REQUEST_CODE_CHOOSE_IMAGE.
     */
    public static final int REQUEST_CODE_CHOOSE_FILE = 240;

    /**
     * Contacts chosen for To, Cc and Bcc. orderAt writes their names into the fields, and the
     * send, draft and delete-key handlers look those names up here.
     */
    SelectData sendTo, sendCc, sendBcc;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.email_send);
        // Binding must come before init and initEvent, which use the bound views immediately.
        ButterKnife.bind(this);

        MyApplication.getInstance().addActivity(this);

        // 给左上角图标的左边加上一个返回的图标
        setSupportActionBar(toolbar);
        // The toolbar shows only the up arrow; its click arrives as android.R.id.home in
        // onOptionsItemSelected, which goes through saveDraft.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        // init runs first, so the listeners set in initEvent start with filled fields and non-null
        // SelectData objects.
        init();

        initEvent();
    }

    private void init() {

        // Each SelectData starts with an empty list, so lookups in the key and send handlers work
        // before any contact is picked.
        sendTo = new SelectData();
        sendTo.setSelectList(new ArrayList<>());

        sendCc = new SelectData();
        sendCc.setSelectList(new ArrayList<>());

        sendBcc = new SelectData();
        sendBcc.setSelectList(new ArrayList<>());

        list = new ArrayList<>();


        // Missing extras make these null, including fileUrl, which the cloud-file step below
        // depends on.
        fileUrl = getIntent().getStringExtra(EMAILSENDFILE);
        fileName = getIntent().getStringExtra(EMAILSENDNAME);
        fileUid = getIntent().getStringExtra(EMAILSENDUID);
        emailType = getIntent().getStringExtra(EMAIL_SEND_ACTIVITY_TYPE);

        // Defaults to "1", which fills the reply recipient from the mail's sender; "0" uses its To
        // field instead, and any other value leaves the field empty.
        String canYuRen = getIntent().getStringExtra(EMAILSENDTYPEPARTICIPAN);
        if (StringUtil.isEmpty(canYuRen)) {
            canYuRen = "1";
        }


        final EmailBean emailBean = (EmailBean) getIntent().getSerializableExtra(EMAILSENDEMAILBEAN);
        // Mode "0" builds a reply: element [1] of Utility.splitEmailName's result goes into the To
        // field, and the subject gets the reply prefix string before the original title.
        if ("0".equals(getIntent().getStringExtra(EMAILSENDTYPE))) {  //回复
            if (emailBean != null) {
                if (canYuRen.equals("1")) {
                    String content = Utility.splitEmailName(emailBean.getFrom())[1];
                    email_send_et_one.setText(content);
                } else if (canYuRen.equals("0")) {
                    String content = Utility.splitEmailName(emailBean.getTo())[1];
                    email_send_et_one.setText(content);
                }

                //主题
                String theme = getString(R.string.email_send_send_replay) + emailBean.getTitle();
                email_send_theme_input.setText(theme);
            } else {
                // Without a mail bean there is nothing to reply to, so the screen closes; the
                // return skips the rest of init.
                DialogUIUtils.showToast(R.string.email_send_send_replay_no_data);
                finish();
                return;
            }
        } else if ("2".equals(getIntent().getStringExtra(EMAILSENDTYPE))) {  //转发

            // Mode "2" forwards: the subject gets the forward prefix string before the original
            // title.
            if (emailBean != null) {
                String theme = getString(R.string.email_send_send_forward) + emailBean.getTitle();
                email_send_theme_input.setText(theme);

                // Forward copies the plain body, with null becoming empty. Original attachments
                // are downloaded from the server on a worker and their saved copies attached
                // (an embedded one's name is already its saved path).
                String content = emailBean.getClearBody() == null ? "" : emailBean.getClearBody();
                email_send_content_input.setText(content);

                if (emailBean.getAttachMent() != null && emailBean.getAttachMent().size() > 0) {
                    // Each attachment is added to the picker as soon as its download finishes;
                    // runOnUiThread is needed because the view may only be changed on the main
                    // thread. An exception ends the loop, so any later attachments are skipped.
                    new Thread(() -> {
                        Looper.prepare();
                        try {
                            for (EmailBean.AttachMent attachMent : emailBean.getAttachMent()) {
                                // Attachments are handled one at a time in list order, each
                                // download finishing before its path is built.
                                MessageManage.getInstance(this, emailBean.getFolder()).downloadAttach(emailBean.getUid(), attachMent.getId(), attachMent.getName());
                                ImageBean imageBean = new ImageBean("embed".equals(attachMent.getType()) ? attachMent.getName() : Utility.getFile(attachMent.getName(), emailBean.getUid()));
                                runOnUiThread(() -> email_send_add_picture.addData(imageBean));
                            }
                        } catch (Exception e) {
                            ExceptionSave.ExceptionOther(this, e);
                        }
                        // Posting quit before loop makes loop return right after it starts, so the
                        // thread ends once the work above is done. prepare is still needed,
                        // because creating a Handler requires a Looper on the current thread.
                        new Handler().post(() -> Looper.myLooper().quit());
                        Looper.loop();
                    }).start();
                }
            } else {
                DialogUIUtils.showToast(R.string.email_send_send_forward_no_data);
                finish();
                return;
            }

        } else {  //群发
            // Any other mode, including no mode at all, copies the mail: the title as it is, the
            // body with HTML tags stripped, and the recipients as names.
            if (emailBean != null) {
                email_send_theme_input.setText(emailBean.getTitle());

                String first = Utility.delHTMLTag(emailBean.getBody());
                email_send_content_input.setText(first);

                // Example: participants whose getEmailName values are a and b build "a,b,", and
                // the substring below drops the final comma, leaving "a,b".
                List<ParticipantBean> participantBeanList = Utility.toEmailName(emailBean.getTo());
                String str = "";
                for (ParticipantBean participantBean : participantBeanList) {
                    str = str + participantBean.getEmailName() + ",";
                }
                if (str.length() > 0) {
                    email_send_et_one.setText(str.substring(0, str.length() - 1));
                }

                // Attachments are listed by name only; unlike the forward path, nothing is
                // downloaded here.
                if (emailBean.getAttachMent() != null) {
                    for (EmailBean.AttachMent attachMent : emailBean.getAttachMent()) {
                        ImageBean imageBean = new ImageBean(attachMent.getName());
                        list.add(imageBean);
                    }
                }
            } else {
                // Without a bean the form starts blank apart from the sender and any cloud file.
                list = new ArrayList<>();
            }
        }

        //发件人邮箱
        final String emailName = SharedPreferencesUtil.getInstance(EmailSendActivity.this).getEmailName();
        // The sender address comes from stored preferences; without it nothing can be sent, so a
        // toast is shown and the screen closes.
        if (TextUtils.isEmpty(emailName)) {
            DialogUIUtils.showToast(R.string.email_send_send_fault_name);
            finish();
        }

        email_send_tv_seven.setText(emailName);

        email_send_tv_three.setText(emailName);
        //S云下载下来的图片
        try {
            // When the EMAILSENDFILE extra is absent fileUrl is null, equals throws, and the catch
            // only prints the trace, so no cloud file is added.
            if (!fileUrl.equals("")) {
                ImageBean imageBean = new ImageBean(fileUrl);
                imageBean.setName(fileName);
                imageBean.setUid(fileUid);
                list.add(imageBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        email_send_horizontal.setHorizontalScrollBarEnabled(false);

        email_send_add_picture.setImageLoaderInterface(new Loader());
        email_send_add_picture.setNewData(list);
        // Sizes four thumbnails per row: a screen 1080 pixels wide gives 1080 / 4 - 32 = 238
        // pixels per picture, leaving 32 for spacing.
        email_send_add_picture.setmPicSize(mScreenWidth / 4 - 4 * 8);
        email_send_add_picture.setOneLineShowNum(4);
        email_send_add_picture.setShowAnim(true);
        // The listener callbacks do nothing in this class.
        email_send_add_picture.setPickerListener(new ImageShowPickerListener() {
            @Override
            public void addOnClickListener(int remainNum) {

            }

            @Override
            public void picOnClickListener(List<ImageShowPickerBean> dataList, int position, int remainNum) {
            }

            @Override
            public void delOnClickListener(int delPosition, int remainNum) {
            }
        });
        email_send_add_picture.show();

        //只有收件箱才需要，有些不需要的文件夹不能标已读的，还有收到转发来的邮件也不需要标已读了
        if (emailBean != null && !emailBean.isRead() && !"1".equals(emailType)) {
            // Runs only for an unread mail whose emailType is not "1". When MessageManage's read
            // returns true, the local database row is marked read, EmailListManage records the uid
            // and an EventBus string asks the inbox list to refresh. A false result or any
            // exception sends message 1, so the main-thread handler shows a failure toast.
            Thread thread = new Thread(() -> {
                Looper.prepare();
                try {
                    boolean markedRead = MessageManage.getInstance(this, emailBean.getFolder()).read(emailBean.getUid());

                    if (markedRead) {
                        MailManage.getManage(MyApplication.getInstance().getSQLHelper()).updateIsRead(emailBean.getUid(), emailName, emailBean.getFolder());
                        EmailListManage.setUid(emailBean.getUid());
                        EventBus.getDefault().post("email_inbox_list_activity_brush_read");
                    } else {
                        updateDialogShowHandler.sendEmptyMessage(1);
                    }
                } catch (Exception e) {
                    updateDialogShowHandler.sendEmptyMessage(1);
                    ExceptionSave.ExceptionOther(this, e);
                }
                new Handler().post(() -> Looper.myLooper().quit());
                Looper.loop();
            });
            thread.start();
        }
    }


    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void initEvent() {

        //设置监听事件，实现下面图标的显示效果
        email_send_et_one.setOnFocusChangeListener((v, hasFocus) -> {
            // The three focus listeners show only the contact icon beside the field that just
            // gained focus; losing focus changes nothing, since the newly focused field's listener
            // takes over.
            if (hasFocus) {
                email_send_image_one.setVisibility(View.VISIBLE);
                email_send_image_two.setVisibility(View.GONE);
                email_send_image_three.setVisibility(View.GONE);
            }
        });

        email_send_et_two.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                email_send_image_one.setVisibility(View.GONE);
                email_send_image_two.setVisibility(View.VISIBLE);
                email_send_image_three.setVisibility(View.GONE);
            }
        });

        email_send_et_three.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                email_send_image_one.setVisibility(View.GONE);
                email_send_image_two.setVisibility(View.GONE);
                email_send_image_three.setVisibility(View.VISIBLE);
            }
        });

        //发送邮件
        email_send_btn.setOnClickListener(view -> {
            // Checks run in order: empty To field, empty subject, then the presence of a sender
            // address; the first failure shows its toast and nothing is sent.
            if (TextUtils.isEmpty(email_send_et_one.getText())) //邮件接收人为空
            {
                DialogUIUtils.showToast(R.string.email_send_receiver_null);
            } else if (TextUtils.isEmpty(email_send_theme_input.getText())) //邮件主题为空
            {
                DialogUIUtils.showToast(R.string.email_send_theme_null);
            } else if (!TextUtils.isEmpty(email_send_tv_three.getText())) //检查发件人
            {
                String[] To, Cc, Bcc;
                To = email_send_et_one.getText().toString().split(",");
                Cc = email_send_et_two.getText().toString().split(",");
                Bcc = email_send_et_three.getText().toString().split(",");

                String emailTo = "", emailCc = "", emailBcc = "";

                int i;
                int j;

                boolean flag = false;

                for (i = 0; i < To.length; i++)   //检查收件人的地址
                {

                    if (!TextUtils.isEmpty(To[i])) {
                        String email = To[i];

                        // An entry equal to a contact name picked for this field is replaced by
                        // that contact's address; any other entry is validated as typed.
                        for (j = 0; j < sendTo.getSelectList().size(); j++) {
                            if (email.equals(sendTo.getSelectList().get(j).getName())) {
                                email = sendTo.getSelectList().get(j).getEmail();
                                break;
                            }
                        }

                        //校验后缀
                        if (Utility.isValidAddressOnly(email)) {
                            emailTo += email + ",";
                        } else {
                            flag = true;
                            break;
                        }
                    }
                }
                // To needs at least one valid address; Cc and Bcc may be empty, so their checks
                // look only at flag. flag is still false when they start, because any earlier true
                // value has already returned.
                if (flag || TextUtils.isEmpty(emailTo)) {
                    DialogUIUtils.showToast(R.string.email_send_send_to);
                    return;
                }

                for (i = 0; i < Cc.length; i++)   //检查收件人的地址
                {
                    if (!TextUtils.isEmpty(Cc[i])) {

                        String email = Cc[i];
                        for (j = 0; j < sendCc.getSelectList().size(); j++) {
                            if (email.equals(sendCc.getSelectList().get(j).getName())) {
                                email = sendCc.getSelectList().get(j).getEmail();
                                break;
                            }
                        }

                        //校验后缀
                        if (Utility.isValidAddressOnly(email)) {
                            emailCc += email + ",";
                        } else {
                            flag = true;
                            break;
                        }
                    }
                }

                if (flag) {
                    DialogUIUtils.showToast(R.string.email_send_send_cc);
                    return;
                }

                for (i = 0; i < Bcc.length; i++)   //检查收件人的地址
                {
                    if (!TextUtils.isEmpty(Bcc[i])) {

                        String email = Bcc[i];
                        for (j = 0; j < sendBcc.getSelectList().size(); j++) {
                            if (email.equals(sendBcc.getSelectList().get(j).getName())) {
                                email = sendBcc.getSelectList().get(j).getEmail();
                                break;
                            }
                        }


                        //校验后缀
                        if (Utility.isValidAddressOnly(email)) {
                            emailBcc += email + ",";
                        } else {
                            flag = true;
                            break;
                        }
                    }
                }

                if (flag) {
                    DialogUIUtils.showToast(R.string.email_send_send_bcc);
                    return;
                }


                try {
                    // The progress dialog stays up until the worker dismisses it on success or
                    // failure.
                    DialogUIUtils.showTie(this, getString(R.string.email_sending));
                    SendEmail sendEmail = new SendEmail(EmailSendActivity.this);

                    // Effectively final copies, so the lambda can capture the address strings.
                    String finalEmailTo = emailTo;
                    String finalEmailCc = emailCc;
                    String finalEmailBcc = emailBcc;
                    Thread thread = new Thread(() -> {
                        Looper.prepare();
                        try {

                            // With no attachments the text-only call is used; the fifth argument
                            // is false here and true in saveDraft's calls.
                            if (email_send_add_picture.getDataList().size() == 0) {
                                // The body sent is the typed text followed by
                                // replayforwardContent.
                                sendEmail.sendMailText(email_send_theme_input.getText().toString(), email_send_content_input.getText().toString() + replayforwardContent, email_send_tv_three.getText().toString(), finalEmailTo, false, finalEmailCc, finalEmailBcc);
                            } else {
                                List<String> fileList = new ArrayList<>();
                                for (ImageShowPickerBean imageShowPickerBean : email_send_add_picture.getDataList()) {
                                    // Entries whose path contains http: or https: are remote. A
                                    // cached local copy is used when getFileBoolean finds one;
                                    // otherwise saveFile downloads it and its local path is used,
                                    // and if saving fails the URL itself is passed on. Any other
                                    // entry is a local path and goes through unchanged.
                                    if (imageShowPickerBean.getImageShowPickerUrl().contains("https:") || imageShowPickerBean.getImageShowPickerUrl().contains("http:")) {
                                        if (!Utility.getFileBoolean(imageShowPickerBean.getName(), imageShowPickerBean.getUid())) {
                                            boolean flag1 = Utility.saveFile(imageShowPickerBean.getName(), imageShowPickerBean.getImageShowPickerUrl(), imageShowPickerBean.getUid());
                                            if (flag1) {
                                                fileList.add(Utility.getFile(imageShowPickerBean.getName(), imageShowPickerBean.getUid()));
                                            } else {
                                                fileList.add(imageShowPickerBean.getImageShowPickerUrl());
                                            }
                                        } else {
                                            fileList.add(Utility.getFile(imageShowPickerBean.getName(), imageShowPickerBean.getUid()));
                                        }
                                    } else {
                                        fileList.add(imageShowPickerBean.getImageShowPickerUrl());
                                    }
                                }
                                sendEmail.sendMail(email_send_theme_input.getText().toString(), email_send_content_input.getText().toString() + replayforwardContent, email_send_tv_three.getText().toString(), finalEmailTo, false, fileList, finalEmailCc, finalEmailBcc);
                            }

                            // Success: dismiss the dialog, toast, post the send-success event for
                            // EventBus subscribers, then close this screen.
                            DialogUIUtils.dismssTie();
                            DialogUIUtils.showToast(R.string.email_sended);

                            //发送成功后发送event通知刷新
                            EventBus.getDefault().post("email_inbox_detail_activity_send_success");
                            finish();

                        } catch (Exception e) {
                            DialogUIUtils.dismssTie();
                            // A failure dismisses the dialog and hands the exception to
                            // ExceptionSave; the screen stays open with its input intact.
                            ExceptionSave.ExceptionOther(this, e);
                        }
                        new Handler().post(() -> Looper.myLooper().quit());
                        Looper.loop();
                    });
                    thread.start();

                } catch (Exception e) {
                    // Catches failures while starting the send, such as in the SendEmail
                    // constructor.
                    DialogUIUtils.dismssTie();
                    ExceptionSave.ExceptionOther(this, e);
                }
            } else {
                DialogUIUtils.showToast(R.string.email_send_send_null);
            }

        });

        //跳转到联系人选择界面到收件人
        email_send_image_one.setOnClickListener(v -> {
            // Opens the contacts screen with type 2 and the current sendTo selection; the result
            // returns under EMAILSENDACTIVITY_SENDTO.
            Intent selectIntent = new Intent(this, ContactsMainActivity.class);
            selectIntent.putExtra("contactsmainactivitytype", 2);
            selectIntent.putExtra("contactsmainactivitybean", sendTo);
            startActivityForResult(selectIntent, EMAILSENDACTIVITY_SENDTO);
        });

        email_send_et_one.setOnKeyListener((v, keyCode, event) -> {
            // On delete key-down, removes a whole selected contact name when the cursor sits
            // inside or right after it, instead of one character. Example: text "Tom,Ann," with
            // names Tom and Ann and the cursor at 7: Tom is found at 0 but 7 > 3, then Ann is
            // found at 4 and 4 <= 7 <= 7. The text becomes "Tom,,", the cursor moves to 4, Ann
            // leaves sendTo and the key is consumed.
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                //获取光标的位置
                int a = email_send_et_one.getSelectionStart();

                int position = 0;
                for (int i = 0; i < sendTo.getSelectList().size(); i++) {
                    //获取索引值
                    position = email_send_et_one.getText().toString().indexOf(sendTo.getSelectList().get(i).getName(), position);

                    //如果匹配到了要删除的人
                    if (position != -1) {
                        // 光标删除前的位置 等于就是在选中的人里面
                        if (a != 0 && a >= position && a <= (position + sendTo.getSelectList().get(i).getName().length())) {
                            String text = email_send_et_one.getText().toString();

                            email_send_et_one.setText(text.substring(0, position) + text.substring(position + sendTo.getSelectList().get(i).getName().length()));

                            sendTo.getSelectList().remove(i);

                            //光标保持位置
                            email_send_et_one.setSelection(position);

                            return true;
                        }
                    } else {
                        // When a name is not found, the search start moves forward by that name's
                        // length plus one comma before the next name is tried.
                        position += (sendTo.getSelectList().get(i).getName() + ",").length();
                    }
                }

                // When no whole name was removed, the handler returns false so the normal
                // single-character delete happens; matcherSearchEMAIL is still run on the current
                // text first.
                if (!TextUtils.isEmpty(email_send_et_one.getText())) {
                    KeywordUtil.matcherSearchEMAIL(getResources().getColor(R.color.colorPrimary), email_send_et_one.getText().toString(), sendTo.getSelectList(), true);
                }
            }

            return false;
        });

        //隐藏布局点击事件
        email_send_fold_layout.setOnClickListener(v -> {
            // Tapping the folded row hides it and reveals emial_send_hide_layout; nothing in this
            // class folds it back.
            email_send_fold_layout.setVisibility(View.GONE);
            emial_send_hide_layout.setVisibility(View.VISIBLE);
        });

        // Same as the To icon, but passes sendCc and returns under EMAILSENDACTIVITY_SENDCC.
        email_send_image_two.setOnClickListener(v -> {
            Intent selectIntent = new Intent(this, ContactsMainActivity.class);
            selectIntent.putExtra("contactsmainactivitytype", 2);
            selectIntent.putExtra("contactsmainactivitybean", sendCc);
            startActivityForResult(selectIntent, EMAILSENDACTIVITY_SENDCC);
        });

        // Same whole-name deletion as the To field, applied to the Cc text and sendCc.
        email_send_et_two.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                //获取光标的位置
                int a = email_send_et_two.getSelectionStart();

                int position = 0;
                for (int i = 0; i < sendCc.getSelectList().size(); i++) {
                    //获取索引值
                    position = email_send_et_two.getText().toString().indexOf(sendCc.getSelectList().get(i).getName(), position);

                    //如果匹配到了要删除的人
                    if (position != -1) {
                        // 光标删除前的位置 等于就是在选中的人里面
                        if (a != 0 && a >= position && a <= (position + sendCc.getSelectList().get(i).getName().length())) {
                            String text = email_send_et_two.getText().toString();

                            email_send_et_two.setText(text.substring(0, position) + text.substring(position + sendCc.getSelectList().get(i).getName().length()));

                            sendCc.getSelectList().remove(i);

                            //光标保持位置
                            email_send_et_two.setSelection(position);

                            return true;
                        }
                    } else {
                        position += (sendCc.getSelectList().get(i).getName() + ",").length();
                    }
                }

                if (!TextUtils.isEmpty(email_send_et_two.getText())) {
                    KeywordUtil.matcherSearchEMAIL(getResources().getColor(R.color.colorPrimary), email_send_et_two.getText().toString(), sendCc.getSelectList(), true);
                }
            }

            return false;
        });

        // Same as the To icon, but passes sendBcc and returns under EMAILSENDACTIVITY_SENDBCC.
        email_send_image_three.setOnClickListener(v -> {
            Intent selectIntent = new Intent(this, ContactsMainActivity.class);
            selectIntent.putExtra("contactsmainactivitytype", 2);
            selectIntent.putExtra("contactsmainactivitybean", sendBcc);
            startActivityForResult(selectIntent, EMAILSENDACTIVITY_SENDBCC);
        });

        // Same whole-name deletion as the To field, applied to the Bcc text and sendBcc.
        email_send_et_three.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                //获取光标的位置
                int a = email_send_et_three.getSelectionStart();

                int position = 0;
                for (int i = 0; i < sendBcc.getSelectList().size(); i++) {
                    //获取索引值
                    position = email_send_et_three.getText().toString().indexOf(sendBcc.getSelectList().get(i).getName(), position);

                    //如果匹配到了要删除的人
                    if (position != -1) {
                        // 光标删除前的位置 等于就是在选中的人里面
                        if (a != 0 && a >= position && a <= (position + sendBcc.getSelectList().get(i).getName().length())) {
                            String text = email_send_et_three.getText().toString();

                            email_send_et_three.setText(text.substring(0, position) + text.substring(position + sendBcc.getSelectList().get(i).getName().length()));

                            sendBcc.getSelectList().remove(i);

                            //光标保持位置
                            email_send_et_three.setSelection(position);

                            return true;
                        }
                    } else {
                        position += (sendBcc.getSelectList().get(i).getName() + ",").length();
                    }
                }

                if (!TextUtils.isEmpty(email_send_et_three.getText())) {
                    KeywordUtil.matcherSearchEMAIL(getResources().getColor(R.color.colorPrimary), email_send_et_three.getText().toString(), sendBcc.getSelectList(), true);
                }
            }

            return false;
        });


        //S云点击事件
        email_send_shyDrive.setOnClickListener(v -> {
            // The cloud-drive row only shows a placeholder toast.
            DialogUIUtils.showToast("待开发中...");
        });
        //图片点击事件
        email_send_picture.setOnClickListener(v -> {
            // From Android 6.0 storage permissions must be granted at runtime, so the gallery
            // opens only after the request succeeds; older versions open it directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                //存取权限
                getRequestPermissions();
            } else {
                requestData();
            }
        });
        //文件选择
        email_send_file.setOnClickListener(v -> {
            // The file chooser opens only while the picker holds fewer than PIC_NUM items; images
            // and files share that limit.
            int size = PIC_NUM - email_send_add_picture.getDataList().size();
            if (size > 0) {
                Intent intent = new Intent(this, FileChooserActivity2.class);
                startActivityForResult(intent, REQUEST_CODE_CHOOSE_FILE);
            } else {
                DialogUIUtils.showToast("最多可上传" + PIC_NUM + "个文件");
            }
        });
    }

    private void getRequestPermissions() {
        // RxPermissions emits a single result that is true only when both storage permissions are
        // granted.
        new RxPermissions(this)
                .request("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                .subscribe(aBoolean -> {
                    //已拥有权限
                    if (aBoolean) {
                        requestData();
                    } else {
                        DialogUIUtils.showToast("请在设置中打开读取权限，否则将无法获取本地文件！");
                    }
                });
    }

    private void requestData() {
        // The remaining slot count becomes the gallery's maximum selection, so one multi-pick
        // cannot push the total past PIC_NUM.
        int size = PIC_NUM - email_send_add_picture.getDataList().size();
        if (size > 0) {
            requestPicturePara(size);
        } else {
            DialogUIUtils.showToast("最多可上传" + PIC_NUM + "个文件");
        }
    }

    /**
     * 从相册选择照片
     */
    private void requestPicturePara(int picNum) {
        // Multi-select gallery picker limited to picNum photos; its result arrives in
        // onActivityResult under REQUEST_CODE_CHOOSE_IMAGE.
        MediaOptions options = new MediaOptions.Builder()
                .canSelectMultiPhoto(true)
                .setMaxPhotoSelectNum(picNum)
                .build();
        if (options != null) {
            MediaPickerActivity.open(this, REQUEST_CODE_CHOOSE_IMAGE, options);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every branch, and the call to super, runs only when data is non-null; each request code
        // is checked on its own, and only RESULT_OK results are used.
        if (null != data) {
            if (requestCode == REQUEST_CODE_CHOOSE_IMAGE && resultCode == RESULT_OK) {
                List<MediaItem> mMediaSelectedList = MediaPickerActivity.getMediaItemSelected(data);
                if (mMediaSelectedList != null) {
                    List<ImageBean> list = new ArrayList<>();
                    for (MediaItem mediaItem : mMediaSelectedList) {
                        Uri uriOrigin = mediaItem.getUriOrigin();
                        // Each picked item's origin Uri is turned into a file path for the
                        // attachment.
                        ImageBean imageBean = new ImageBean(Utility.getRealFilePath(this, uriOrigin));
                        list.add(imageBean);
                    }
                    email_send_add_picture.addData(list);
                }
            }
            if (requestCode == REQUEST_CODE_CHOOSE_FILE && resultCode == RESULT_OK) {
                if (data != null) {
                    // The chooser returns a serialized ArrayList<File> under "paths"; one file is
                    // added on its own, several as one batch.
                    ArrayList<File> files = (ArrayList<File>) data.getSerializableExtra("paths");
                    if (files.size() == 1) {
                        email_send_add_picture.addData(new ImageBean(files.get(0).getAbsolutePath()));
                    } else {
                        List<ImageBean> list = new ArrayList<>();
                        for (File file : files) {
                            list.add(new ImageBean(file.getAbsolutePath()));
                        }
                        email_send_add_picture.addData(list);
                    }
                }
            }
            if (requestCode == EMAILSENDACTIVITY_SENDTO && resultCode == RESULT_OK) {
                if (data != null) {
                    // The returned SelectData replaces the old one rather than merging with it.
                    // orderAt then rewrites the To field from it, so any earlier text in the field
                    // is replaced by the new selection's names.
                    sendTo = (SelectData) data.getExtras().getSerializable("selectData");

                    orderAt(data, email_send_et_one, sendTo);
                }

            }
            if (requestCode == EMAILSENDACTIVITY_SENDCC && resultCode == RESULT_OK) {
                if (data != null) {
                    sendCc = (SelectData) data.getExtras().getSerializable("selectData");

                    orderAt(data, email_send_et_two, sendCc);
                }

            }
            if (requestCode == EMAILSENDACTIVITY_SENDBCC && resultCode == RESULT_OK) {
                if (data != null) {
                    sendBcc = (SelectData) data.getExtras().getSerializable("selectData");

                    orderAt(data, email_send_et_three, sendBcc);
                }

            }


            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Rewrites a recipient field from a selection: names are joined with trailing commas, e.g. Tom
     * and Ann become "Tom,Ann,". The text is then replaced by the highlighted SpannableString from
     * KeywordUtil and the cursor moves to the end. LinkMovementMethod makes any clickable spans
     * respond to taps, and a null selection leaves the field unchanged.
     */
    private void orderAt(Intent data, EditText editText, SelectData send) {
        //拼接集合中的名字为一个字符串
        if (send != null) {
            String name = "";
            for (SelectData.selectBean bean : send.getSelectList()) {
                name = name + bean.getName() + ",";
            }
            editText.setText(name);

            SpannableString spannableString = KeywordUtil.matcherSearchEMAIL(getResources().getColor(R.color.colorPrimary), editText.getText().toString(), send.getSelectList(), true);

            editText.setText(spannableString);
            editText.setMovementMethod(LinkMovementMethod.getInstance());
            editText.setSelection(editText.getText().length());
        }
    }

    /**
     * Created while the activity is constructed on the main thread, so workers can send to it to
     * touch dialogs and toasts there. Only message 1, a failed mark-as-read, has a case, but every
     * message dismisses the progress dialog.
     */
    private Handler updateDialogShowHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            DialogUIUtils.dismssTie();
            switch (msg.what)  //标记已读是否成功
            {
                case 1:
                    DialogUIUtils.showToast("标记已读失败!");
                    break;
            }

        }
    };

    //实现返回上一界面监听
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = false;
        // The toolbar's up arrow goes through saveDraft instead of closing directly, and the event
        // is reported as handled.
        if (item.getItemId() == android.R.id.home) {
            // 点击左上角
            saveDraft();
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;
        // Back is consumed the same way, so the draft prompt can appear before the screen closes.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            saveDraft();
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    public void saveDraft() {
        // A mail bean with no mode extra means the copying mode was opened from an existing mail;
        // that case closes without a prompt.
        if (getIntent().getSerializableExtra(EMAILSENDEMAILBEAN) != null && TextUtils.isEmpty(getIntent().getStringExtra(EMAILSENDTYPE))) {
            finish();
        } else {
            // The save-or-discard dialog appears only when both the To field and the subject have
            // text; otherwise the screen just closes.
            if (!StringUtil.isEmpty(email_send_et_one.getText().toString()) && !StringUtil.isEmpty(email_send_theme_input.getText().toString())) {

                BuildBean buildBean = DialogUIUtils.showMdAlert(EmailSendActivity.this, "", getString(R.string.email_detail_savedraft), new DialogUIListener() {
                    @Override
                    public void onPositive() {
                        // Saving makes the same SendEmail calls as sending, with the flag set to
                        // true, then stores a local copy in the database and closes the screen.
                        try {
                            DialogUIUtils.showTie(EmailSendActivity.this);
                            SendEmail sendEmail = new SendEmail(EmailSendActivity.this);

                            Thread thread = new Thread(() -> {
                                Looper.prepare();
                                try {
                                    String[] To, Cc, Bcc;
                                    To = email_send_et_one.getText().toString().split(",");
                                    Cc = email_send_et_two.getText().toString().split(",");
                                    Bcc = email_send_et_three.getText().toString().split(",");

                                    String emailTo = "", emailCc = "", emailBcc = "";

                                    int i;
                                    int j;

                                    // Address resolution matches the send button's, except that an
                                    // invalid entry only ends that field's loop: addresses
                                    // gathered before it are kept and the draft is saved anyway.
                                    // The Cc and Bcc loops below behave the same.
                                    for (i = 0; i < To.length; i++)   //检查收件人的地址
                                    {

                                        if (!TextUtils.isEmpty(To[i])) {
                                            String email = To[i];

                                            for (j = 0; j < sendTo.getSelectList().size(); j++) {
                                                if (email.equals(sendTo.getSelectList().get(j).getName())) {
                                                    email = sendTo.getSelectList().get(j).getEmail();
                                                    break;
                                                }
                                            }

                                            //校验后缀
                                            if (Utility.isValidAddressOnly(email)) {
                                                emailTo += email + ",";
                                            } else {
                                                break;
                                            }
                                        }
                                    }

                                    for (i = 0; i < Cc.length; i++)   //检查收件人的地址
                                    {
                                        if (!TextUtils.isEmpty(Cc[i])) {

                                            String email = Cc[i];
                                            for (j = 0; j < sendCc.getSelectList().size(); j++) {
                                                if (email.equals(sendCc.getSelectList().get(j).getName())) {
                                                    email = sendCc.getSelectList().get(j).getEmail();
                                                    break;
                                                }
                                            }

                                            //校验后缀
                                            if (Utility.isValidAddressOnly(email)) {
                                                emailCc += email + ",";
                                            } else {
                                                break;
                                            }
                                        }
                                    }

                                    for (i = 0; i < Bcc.length; i++)   //检查收件人的地址
                                    {
                                        if (!TextUtils.isEmpty(Bcc[i])) {

                                            String email = Bcc[i];
                                            for (j = 0; j < sendBcc.getSelectList().size(); j++) {
                                                if (email.equals(sendBcc.getSelectList().get(j).getName())) {
                                                    email = sendBcc.getSelectList().get(j).getEmail();
                                                    break;
                                                }
                                            }

                                            //校验后缀
                                            if (Utility.isValidAddressOnly(email)) {
                                                emailBcc += email + ",";
                                            } else {
                                                break;
                                            }
                                        }
                                    }

                                    // Attachment paths are resolved exactly as when sending: a
                                    // cached copy, a fresh download, or the URL if saving fails.
                                    if (email_send_add_picture.getDataList().size() == 0) {
                                        sendEmail.sendMailText(email_send_theme_input.getText().toString(), email_send_content_input.getText().toString(), email_send_tv_three.getText().toString(), emailTo, true, emailCc, emailBcc);
                                    } else {
                                        List<String> fileList = new ArrayList<>();
                                        for (ImageShowPickerBean imageShowPickerBean : email_send_add_picture.getDataList()) {
                                            if (imageShowPickerBean.getImageShowPickerUrl().contains("https:") || imageShowPickerBean.getImageShowPickerUrl().contains("http:")) {
                                                if (!Utility.getFileBoolean(imageShowPickerBean.getName(), imageShowPickerBean.getUid())) {
                                                    boolean flag = Utility.saveFile(imageShowPickerBean.getName(), imageShowPickerBean.getImageShowPickerUrl(), imageShowPickerBean.getUid());
                                                    if (flag) {
                                                        fileList.add(Utility.getFile(imageShowPickerBean.getName(), imageShowPickerBean.getUid()));
                                                    } else {
                                                        fileList.add(imageShowPickerBean.getImageShowPickerUrl());
                                                    }
                                                } else {
                                                    fileList.add(Utility.getFile(imageShowPickerBean.getName(), imageShowPickerBean.getUid()));
                                                }
                                            } else {
                                                fileList.add(imageShowPickerBean.getImageShowPickerUrl());
                                            }
                                        }
                                        sendEmail.sendMail(email_send_theme_input.getText().toString(), email_send_content_input.getText().toString(), email_send_tv_three.getText().toString(), emailTo, true, fileList, emailCc, emailBcc);
                                    }

                                    EmailBean emailBean = new EmailBean();
                                    // The local uid is the save time to the second, a 14-digit
                                    // string in yyyyMMddHHmmss form.
                                    String uid = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
                                    emailBean.uid = uid;
                                    emailBean.contentID = "";
                                    emailBean.messageid = "";
                                    emailBean.title = email_send_theme_input.getText().toString();
                                    Date date = new Date();
                                    // One moment is stored in several forms: a full date-time for
                                    // datetime and receivedtime, the Date object, a yyyy-MM-dd
                                    // date and an HH:mm time.
                                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
                                    emailBean.datetime = sdf.format(date);
                                    emailBean.receivedtime = sdf.format(date);
                                    emailBean.datedate = date;
                                    SimpleDateFormat sdfPre = new SimpleDateFormat("yyyy-MM-dd");
                                    emailBean.date = sdfPre.format(date);
                                    SimpleDateFormat sdfPre2 = new SimpleDateFormat("HH:mm");
                                    emailBean.time = sdfPre2.format(date);
                                    // Marked as local and already read, with containAttach set
                                    // from the picker count.
                                    emailBean.signsource = "local";
                                    emailBean.read = true;
                                    emailBean.containAttach = false;
                                    if (email_send_add_picture.getDataList().size() > 0) {
                                        emailBean.containAttach = true;
                                    }
                                    emailBean.from = email_send_tv_three.getText().toString();
                                    emailBean.to = emailTo;
                                    String body = email_send_content_input.getText().toString();
                                    emailBean.body = body;
                                    // The preview keeps at most 45 characters: a 60-character body
                                    // stores characters 0 to 44 as the clear body, while body
                                    // keeps the full text.
                                    if (body.length() > 45) {
                                        emailBean.setClearBody(body.substring(0, 45));
                                    } else {
                                        emailBean.setClearBody(body);
                                    }
                                    emailBean.showDate = false;
                                    emailBean.source = SharedPreferencesUtil.getInstance(EmailSendActivity.this).getEmailName();
                                    // Stored under folder "1" for the account name read from
                                    // preferences.
                                    emailBean.folder = "1";
                                    emailBean.follow = false;
                                    emailBean.delete = false;

                                    List<EmailBean.AttachMent> attachMentList = new ArrayList<>();
                                    // Attachment records are numbered from "0" in picker order,
                                    // typed "attch" with size "0", and named by the picker's path
                                    // or URL, not by the downloaded path.
                                    for (i = 0; i < email_send_add_picture.getDataList().size(); i++) {
                                        EmailBean.AttachMent attachMent = new EmailBean.AttachMent();
                                        attachMent.setId(String.valueOf(i));
                                        attachMent.setName(email_send_add_picture.getDataList().get(i).getImageShowPickerUrl());
                                        attachMent.setType("attch");
                                        attachMent.setSize("0");
                                        attachMentList.add(attachMent);
                                    }

                                    emailBean.setAttachMent(attachMentList);

                                    //加入草稿箱
                                    MailManage.getManage(MyApplication.getInstance().getSQLHelper()).addMail(emailBean);

                                    //刷新数据
                                    EventBus.getDefault().post("email_inbox_detail_activity_save_draft");
                                    // The dialog is dismissed and the screen finished only after
                                    // the database insert and the refresh event.
                                    DialogUIUtils.dismssTie();
                                    EmailSendActivity.this.finish();
                                } catch (Exception e) {
                                    DialogUIUtils.dismssTie();
                                    ExceptionSave.ExceptionOther(EmailSendActivity.this, e);
                                }
                                new Handler().post(() -> Looper.myLooper().quit());
                                Looper.loop();
                            });
                            thread.start();
                        } catch (Exception e) {
                            DialogUIUtils.dismssTie();
                            ExceptionSave.ExceptionOther(EmailSendActivity.this, e);

                        }


                    }

                    @Override
                    public void onNegative() {
                        // Discard closes the screen without saving anything.
                        EmailSendActivity.this.finish();
                    }
                });

                // The dialog's two buttons get the save and delete labels before it is shown.
                buildBean.text1 = getString(R.string.email_detail_savedraft_save);
                buildBean.text2 = getString(R.string.email_detail_savedraft_delete);
                buildBean.show();
            } else {
                finish();
            }
        }
    }
}

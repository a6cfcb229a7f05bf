/*
 * Shows the login form for one mailbox type, read from the EMAILLOGINTYPE extra, and signs in over
 * IMAP on a background thread before opening the inbox list. init picks the title, the address
 * suffix and the provider, restores saved credentials, and only then attaches this activity as
 * text watcher of both fields. initEvent wires the login button and the password eye. For personal
 * types the address is the typed name plus the suffix view. For the two enterprise types and
 * "other" the full address is typed, and "other" also offers a pop-up of domains after an "@".
 */
package com.lorvavel.jointoffice.module.email.vp;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.ListPopupWindow;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.utils.SharedPreferencesUtil;
import com.lorvavel.jointoffice.utils.Utility;
import com.lorvavel.jointoffice.utils.XmlProvider;
import com.lorvavel.jointoffice.utils.mail.Account;
import com.lorvavel.jointoffice.utils.mail.receive.GetIMAPEmail;
import com.lorvavel.jointoffice.view.ClearEditText;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

/**
 * 邮箱登录界面
 */
@RequiresPresenter(EmailLoginActivityPresenter.class)
public class EmailLoginActivity extends BeamBaseActivity<EmailLoginActivityPresenter> implements TextWatcher {
    @BindView(R.id.email_login_toolbar)
    Toolbar toolbar;
    @BindView(R.id.email_login_name)
    TextView email_login_name;
    @BindView(R.id.email_login_user_input)
    ClearEditText email_login_user_input;
    @BindView(R.id.email_login_user_postfix)
    TextView email_login_user_postfix;
    @BindView(R.id.email_login_password_input)
    ClearEditText email_login_password_input;
    @BindView(R.id.email_login_btn)
    Button email_login_btn;
    @BindView(R.id.email_login_look_password)
    ImageView email_login_look_password;
    @BindView(R.id.email_login_email)
    RelativeLayout email_login_email;

    /**
     * True while the password is shown as plain text. The eye icon flips it.
     */
    private boolean mbDisplayFlg = false;
    public final static String EMAILLOGINTYPE = "email_login_type";// 登录邮箱类型
    private String loginType = "";
    /**
     * The provider used for login. init sets it from loginType, and picking a domain in the
     * "other" pop-up replaces it.
     */
    private XmlProvider.EmailProvider emailProvider;

    /**
     * Fixed domain suffixes for the pop-up. listContent has the same length and is overwritten
     * with the typed text plus each suffix, so the adapter always lists full addresses.
     */
    private String[] list = {"qq.com", "163.com", "126.com", "gmail.com", "hotmail.com", "sina.com", "139.com", "aliyun.com", "yahoo.com", "sohu.com"};
    private String[] listContent = {"qq.com", "163.com", "126.com", "gmail.com", "hotmail.com", "sina.com", "139.com", "aliyun.com", "yahoo.com", "sohu.com"};
    /**
     * Created only in init's "other" branch. For every other type it stays null.
     */
    private ListPopupWindow listPopupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.email_login);
        // Views must be bound before setSupportActionBar and init read them.
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }

        init();
        initEvent();
    }

    private void init() {
        // The caller must set this extra: a switch on a null String throws NullPointerException.
        loginType = getIntent().getStringExtra(EMAILLOGINTYPE);
        emailProvider = XmlProvider.findProviderForDomain(loginType);

        // 设置登录标题,个人邮箱还是企业邮箱
        switch (loginType) {
            case "qq_enterprise":
                email_login_user_postfix.setVisibility(View.GONE);
                email_login_name.setText(getString(R.string.login_email_title_qq));
                break;
            case "163_enterprise":
                email_login_user_postfix.setVisibility(View.GONE);
                email_login_name.setText(getString(R.string.login_email_title_163));
                break;

            case "other": // 其他邮箱,需要使用自定义弹出框
                email_login_user_postfix.setVisibility(View.GONE);
                email_login_name.setText(getString(R.string.login_email_title_other));

                listPopupWindow = new ListPopupWindow(this);
                // Clicking the field reopens the suggestions when its text ends with "@" and the
                // pop-up is not already open, so a dismissed pop-up can come back without
                // retyping.
                email_login_user_input.setOnClickListener(v -> {
                    if (!listPopupWindow.isShowing() && (!TextUtils.isEmpty(email_login_user_input.getText()))) {
                        String str = email_login_user_input.getText().toString();
                        if (str.substring((str.length() - 1), str.length()).equals("@")) {
                            for (int i = 0; i < list.length; i++) {
                                listContent[i] = str + list[i];
                            }
                            showListPopupWindow();
                        }
                    }
                });
                listPopupWindow.setOnItemClickListener((parent, view, position, id) -> {
                    email_login_user_input.setText(listContent[position]);
                    try {
                        String[] content = listContent[position].split("\\.");
                        String[] type = content[content.length - 2].split("@");
                        emailProvider = XmlProvider.findProviderForDomain(type[type.length - 1] + "_personal");
                        listPopupWindow.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                });
                listPopupWindow.setOnDismissListener(() -> {
                });
                break;
            // Personal types: the suffix view shows "@" plus the provider label. It is appended to
            // the typed name at login and in afterTextChanged.
            default:
                email_login_user_postfix.setVisibility(View.VISIBLE);
                email_login_user_postfix.setText("@" + emailProvider.label);
                email_login_name.setText(String.format(getString(R.string.login_email_title), emailProvider.id));
                break;
        }

        // 设置登录邮箱和密码
        if (emailProvider.label.equals(SharedPreferencesUtil.getInstance(this).getEmailLabel())) {
            if (!TextUtils.isEmpty(SharedPreferencesUtil.getInstance(EmailLoginActivity.this).getEmailName()) && !TextUtils.isEmpty(SharedPreferencesUtil.getInstance(EmailLoginActivity.this).getEmailPwd())) {
                if ("qq_enterprise".equals(loginType) || "163_enterprise".equals(loginType) || "other".equals(loginType)) {
                    email_login_user_input.setText(SharedPreferencesUtil.getInstance(this).getEmailName());
                } else {
                    // Personal types show only the first part returned by Utility.splitEmail,
                    // because the suffix view supplies the rest of the address.
                    email_login_user_input.setText(Utility.splitEmail(SharedPreferencesUtil.getInstance(this).getEmailName())[0]);
                }
                email_login_password_input.setText(SharedPreferencesUtil.getInstance(this).getEmailPwd());
                // The text watchers are attached only below, so these setText calls neither run
                // afterTextChanged nor open suggestions. That is why the button is enabled here by
                // hand.
                email_login_btn.setEnabled(true);
            }
        }

        email_login_user_input.addTextChangedListener(this);
        email_login_password_input.addTextChangedListener(this);
    }

    private void initEvent() {
        // 登录
        email_login_btn.setOnClickListener(v -> {
            // Checks run in order: empty name, empty password, then the composed address. The
            // first failure shakes its field and shows a toast, and nothing is sent.
            if (TextUtils.isEmpty(email_login_user_input.getText())) {
                email_login_user_input.setShakeAnimation();
                DialogUIUtils.showToast(R.string.login_email_user_two);
            } else if (TextUtils.isEmpty(email_login_password_input.getText())) {
                email_login_password_input.setShakeAnimation();
                DialogUIUtils.showToast(R.string.login_email_pwd_two);
            } else {
                // 为account赋值
                Account account = Account.getAccount(EmailLoginActivity.this);
                if ("qq_enterprise".equals(loginType) || "163_enterprise".equals(loginType) || "other".equals(loginType)) {
                    account.setEmailName(email_login_user_input.getText().toString());
                } else {
                    // For personal types the address is the typed name plus the suffix text; for
                    // example "bob" and "@x" give "bob@x".
                    account.setEmailName(email_login_user_input.getText().toString() + email_login_user_postfix.getText().toString());
                }
                if (!Utility.isValidAddressOnly(account.getEmailName())) {
                    email_login_user_input.setShakeAnimation();
                    DialogUIUtils.showToast(R.string.login_email_user_two_error);
                } else {
                    // Password and provider go onto the account only after the address passes the
                    // check.
                    account.setEmailPassword(email_login_password_input.getText().toString());
                    account.setEmailProvider(emailProvider);

                    GetIMAPEmail.setConnectFlag();
                    // The loading dialog stays up until the worker thread dismisses it on either
                    // success or failure.
                    DialogUIUtils.showTie(EmailLoginActivity.this, getString(R.string.email_inbox_check_user_load_data));

                    // The IMAP login runs off the main thread. On success the thread dismisses the
                    // dialog and starts EmailInboxListActivity.
                    new Thread(() -> {
                        try {
                            // 登录邮箱服务器,成功后进入收件箱
                            GetIMAPEmail.connectLogin(EmailLoginActivity.this);
                            DialogUIUtils.dismssTie();
                            Intent intent = new Intent(EmailLoginActivity.this, EmailInboxListActivity.class);
                            startActivity(intent);

                        } catch (Exception e) {
                            DialogUIUtils.dismssTie();
                            // A worker thread needs a Looper to show a toast. The looper is quit
                            // before loop(), so loop() returns at once instead of blocking this
                            // thread, and the stack trace below prints straight after.
                            Looper.prepare();
                            // The server's authorization-code message is replaced with a localized
                            // hint; other messages are shown as they are, and an exception
                            // without one shows its class name.
                            if (e.getMessage() != null && e.getMessage().contains("Please using authorized code to login")) {
                                DialogUIUtils.showToast(R.string.email_inbox_check_authorized);
                            } else {
                                DialogUIUtils.showToast(e.getMessage() != null ? e.getMessage() : e.toString());
                            }
                            Looper.myLooper().quit();
                            Looper.loop();
                            e.printStackTrace();
                        }
                    }).start();
                }
            }
        });

        // 查看密码事件
        email_login_look_password.setOnClickListener(v -> {
            // Each click toggles between plain and masked text. The selection is then set to the
            // text length, so the cursor stays after the last character once the transformation
            // changes.
            if (!mbDisplayFlg) {
                mbDisplayFlg = true;

                // 显示明文密码
                email_login_look_password.setImageResource(R.mipmap.icon_show);
                email_login_password_input.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                email_login_password_input.setSelection(email_login_password_input.getText().length());
            } else {
                mbDisplayFlg = false;

                // 隐藏密码
                email_login_look_password.setImageResource(R.mipmap.icon_hidden);
                email_login_password_input.setTransformationMethod(PasswordTransformationMethod.getInstance());
                email_login_password_input.setSelection(email_login_password_input.getText().length());
            }
        });
    }

    /**
     * Left empty: suggestions are handled in onTextChanged and the button state in
     * afterTextChanged.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Fires for both the user and password fields; only the user field's own text (s is that
        // field's Editable) offers domain suggestions. Any exception is only logged, so typing is
        // never interrupted.
        try {
            if (!TextUtils.isEmpty(s) && s == email_login_user_input.getText()) {
                String str = s.toString();
                if (str.substring((str.length() - 1), str.length()).equals("@")) {
                    for (int i = 0; i < list.length; i++) {
                        listContent[i] = str + list[i];
                    }
                    showListPopupWindow();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The adapter is rebuilt from listContent on each call, so the pop-up always lists the latest
     * suggestions under the email row. Being modal, it is dismissed by an outside tap rather than
     * passing that tap to the form.
     */
    private void showListPopupWindow() {
        try {
            //创建一个简单适配器,使用系统自带的布局文件
            listPopupWindow.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, listContent));
            //设置ListPopupWindow的View,即在哪个View的基础上展开
            listPopupWindow.setAnchorView(email_login_email);
            listPopupWindow.setModal(true);
            listPopupWindow.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every edit to either field. The button is enabled only when both fields are
        // filled and the address is valid, whether it is typed in full or composed with the
        // suffix.
        if ("qq_enterprise".equals(loginType) || "163_enterprise".equals(loginType) || "other".equals(loginType)) {
            boolean enable = Utility.requiredFieldValid(email_login_user_input) && Utility.requiredFieldValid(email_login_password_input) && Utility.isValidAddressOnly(email_login_user_input.getText());
            email_login_btn.setEnabled(enable);
        } else {
            boolean enable = Utility.requiredFieldValid(email_login_user_input) && Utility.requiredFieldValid(email_login_password_input) && Utility.isValidAddressOnly(email_login_user_input.getText() + email_login_user_postfix.getText().toString());
            email_login_btn.setEnabled(enable);
        }
    }

}

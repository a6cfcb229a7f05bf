/*
 * Shows the sender of an email and its recipient list. onCreate inflates the layout, binds the
 * views and registers the activity with MyApplication. It sets the toolbar as the action bar with
 * an up arrow and no title, then calls init. init reads an EmailBean and a type string from the
 * intent. It splits the sender into a name and an address, turns the recipient string into
 * ParticipantBean rows for EmailParticipantAdapter, and wires the two send buttons. Any exception
 * thrown in init is passed to ExceptionSave instead of escaping.
 */
package com.lorvavel.jointoffice.module.email.vp;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.email.adapter.EmailParticipantAdapter;
import com.lorvavel.jointoffice.module.email.bean.EmailBean;
import com.lorvavel.jointoffice.module.email.bean.ParticipantBean;
import com.lorvavel.jointoffice.module.work.utils.util.StringUtil;
import com.lorvavel.jointoffice.utils.Utility;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

import java.util.List;

/**
 * 发信人和收信人
 */

@RequiresPresenter(EmailParticipantActivityPresenter.class)
public class EmailParticipantActivity extends BeamBaseActivity<EmailParticipantActivityPresenter> {
    @BindView(R.id.email_participant_toolbar)
    Toolbar toolbar;

    @BindView(R.id.email_participant_listview)
    ListView email_participant_listview;

    @BindView(R.id.email_participant_name)
    TextView email_participant_name;

    @BindView(R.id.email_participant_address)
    TextView email_participant_address;

    @BindView(R.id.email_participant_btn)
    ImageView email_participant_btn;//发送邮件按钮

    @BindView(R.id.email_participant_item_send)
    ImageView email_participant_item_send;//发送消息按钮

    /**
     * Intent extra key for the Serializable EmailBean that callers must supply.
     */
    public static final String FROMADDRESS = "fromaddress";
    /**
     * Intent extra key for the type string that controls whether the send buttons are visible.
     */
    public static final String FROMADDRESSTYPE = "fromaddresstype";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.email_participant);
        // Must run after setContentView so the views exist, and before setSupportActionBar, which
        // needs the toolbar field filled.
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
        try {
            // If this extra is absent, emailBean is null and the getFrom call below throws, which
            // ends in the catch block.
            final EmailBean emailBean = (EmailBean) getIntent().getSerializableExtra(FROMADDRESS);
            final String type = getIntent().getStringExtra(FROMADDRESSTYPE);
            //类型 0->显示发送按钮  2->隐藏发送按钮
            if (!StringUtil.isEmpty(type)) {
                // Only "0" and "2" are handled; any other value, such as "1", leaves both buttons
                // at their layout visibility.
                if (type.equals("0")) {
                    email_participant_item_send.setVisibility(View.VISIBLE);
                    email_participant_btn.setVisibility(View.VISIBLE);
                } else if (type.equals("2")) {
                    email_participant_item_send.setVisibility(View.GONE);
                    email_participant_btn.setVisibility(View.GONE);
                }
            }


            String emailName = emailBean.getFrom();
            // An empty sender shows a toast and closes the screen; the else branch keeps the rest
            // of the setup from running.
            if (TextUtils.isEmpty(emailName)) {
                DialogUIUtils.showToast(R.string.email_participant_sender_fault);
                finish();
            } else {
                // Index 0 of the split gives the name and index 1 the address, so splitEmailName
                // must return at least two elements.
                email_participant_name.setText(Utility.splitEmailName(emailName)[0]);
                email_participant_address.setText(Utility.splitEmailName(emailName)[1]);
                String To = emailBean.getTo();
                List<ParticipantBean> participantBeen = Utility.toEmailName(To);
                // Opens EmailSendActivity with the whole bean and send type "0".
                email_participant_btn.setOnClickListener(v -> {
                    startActivity(new Intent(EmailParticipantActivity.this, EmailSendActivity.class)
                            .putExtra("emailsendemailbean", emailBean)
                            .putExtra("emailsendtype", "0")
                    );
                });
                email_participant_item_send.setOnClickListener(view -> {
                    // The smsto URI is built from the name part at index 0, not the address, and
                    // the message body starts empty.
                    Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Utility.splitEmailName(emailName)[0]));
                    intent.putExtra("sms_body", "");
                    startActivity(intent);
                });
                final EmailParticipantAdapter emailParticipantAdapter = new EmailParticipantAdapter(EmailParticipantActivity.this, participantBeen, emailBean);
                // The adapter receives the same type string that set the button visibility above.
                emailParticipantAdapter.setType(type);
                email_participant_listview.setAdapter(emailParticipantAdapter);
            }
        } catch (Exception e) {
            // Catches every exception in init, including a missing bean, and reports it through
            // ExceptionSave, so the screen stays open.
            ExceptionSave.ExceptionOther(EmailParticipantActivity.this, e);
        }
    }


    /**
     * Has no body; the click listeners are set in init instead.
     */
    private void initEvent() {

    }
}

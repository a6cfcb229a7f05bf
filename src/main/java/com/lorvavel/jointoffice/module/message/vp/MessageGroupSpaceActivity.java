/*
 * Shows a group-space screen for one member: the member's avatar and name, rows that open the
 * update and member-list screens, and a row that clears the chat log. onCreate binds the views and
 * sets up the toolbar. init reads the member id from the launching intent and asks the presenter
 * for user info, and initEvent wires the row clicks. The presenter calls back into setData with
 * the fetched user, and into setClearLog once clearing succeeds, which ends the screen with
 * RESULT_OK.
 */
package com.lorvavel.jointoffice.module.message.vp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.login.beam.UserInfoBean;
import com.lorvavel.jointoffice.module.message.beam.MessageClearChatLogPara;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.lorvavel.jointoffice.utils.imagecache.ImageCache;
import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.listener.DialogUIListener;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

@RequiresPresenter(MessageGroupSpaceActivityPresenter.class)
public class MessageGroupSpaceActivity extends BeamBaseActivity<MessageGroupSpaceActivityPresenter> {

    /**
     * Intent extra key under which the caller passes the member id.
     */
    public static final String MESSAGEGROUPSPACEACTIVITYID = "messagegroupspaceactivityid";

    @BindView(R.id.message_group_space_main_toolbar)
    Toolbar toolbar;

    @BindView(R.id.message_group_space_main_my)
    LinearLayout message_group_space_main_my;
    @BindView(R.id.message_group_space_main_group_member)
    LinearLayout message_group_space_main_group_member;
    @BindView(R.id.message_group_space_main_avatar)
    ImageView message_group_space_main_avatar;
    @BindView(R.id.message_group_space_main_name)
    TextView message_group_space_main_name;
    @BindView(R.id.message_group_space_main_clear)
    RelativeLayout message_group_space_main_clear;

    /**
     * Starts empty, but init overwrites it with the intent extra, which is null when the caller
     * did not put one.
     */
    private String memberid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.message_group_space_main);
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

    public void init() {
        memberid = getIntent().getStringExtra(MESSAGEGROUPSPACEACTIVITYID);
        getPresenter().getUserInfo(memberid);
    }

    public void initEvent() {
        message_group_space_main_my.setOnClickListener((View v) -> {
            Intent intent = new Intent(this, MessageGroupSpaceUpdateActivity.class);
            startActivity(intent);
        });
        message_group_space_main_group_member.setOnClickListener((View v) -> {
            Intent intent = new Intent(this, MessageGroupSpacePersonActivity.class);
            startActivity(intent);
        });
        message_group_space_main_clear.setOnClickListener((View v) -> {
            // Clearing asks for confirmation first; only onPositive sends the request, using the
            // same memberid as the user lookup.
            DialogUIUtils.showMdAlert(this, "", this.getString(R.string.group_space_group_clear_log), new DialogUIListener() {
                @Override
                public void onPositive() {
                    // This loading dialog stays up until the presenter's callback dismisses it, on
                    // success or on error.
                    DialogUIUtils.showTie(MessageGroupSpaceActivity.this, MessageGroupSpaceActivity.this.getString(R.string.group_space_group_del_log));
                    MessageClearChatLogPara messageClearChatLogPara = new MessageClearChatLogPara(memberid);
                    getPresenter().clearChatLog(messageClearChatLogPara);
                }

                @Override
                public void onNegative() {

                }
            }).show();
        });
    }

    public void setData(UserInfoBean userInfoBean) {
        // A null bean leaves the avatar and name as they were. Failures while loading the picture
        // or setting the name are recorded through ExceptionSave instead of propagating.
        if (userInfoBean != null) {
            try {
                ImageCache.setSquareStringPersonView(userInfoBean.getPicture(), message_group_space_main_avatar, this);
                message_group_space_main_name.setText(userInfoBean.getName());
            } catch (Exception ex) {
                ExceptionSave.ExceptionSetData(this, ex);
            }
        }
    }

    public void setClearLog() {
        // The result carries no extras, so the caller learns of the clearing only from RESULT_OK.
        Intent setintent = new Intent();
        setResult(RESULT_OK, setintent);
        finish();
    }
}

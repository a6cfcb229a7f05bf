/*
 * Shows a work-reminder menu screen. It binds the views, configures the toolbar with an up arrow
 * and no title, reads two badge counts from a JSON intent extra, and connects each menu row to a
 * screen launch or a toast. onCreate runs these steps in a fixed order: set the layout, bind, set
 * up the toolbar, run init (which needs the bound badge views), then run initEvent. The reply and
 * like badges appear only when their counts are positive, and each one is hidden when its row is
 * tapped.
 */
package com.lorvavel.jointoffice.module.message.vp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.work.bean.NotificationNumBean;
import com.dou361.dialogui.DialogUIUtils;
import com.google.gson.Gson;
import com.jude.beam.expansion.BeamBaseActivity;

/**
 * 功能描述：工作提醒
 */

public class MessageWorkRemindActivity extends BeamBaseActivity {
    /**
     * These fields stay null until ButterKnife.bind runs in onCreate, which fills them by id.
     */
    @BindView(R.id.message_work_remind_main_toolbar)
    Toolbar toolbar;
    @BindView(R.id.message_work_remind_main_reply)
    LinearLayout message_work_remind_main_reply;
    @BindView(R.id.message_work_remind_main_reply_my)
    LinearLayout message_work_remind_main_reply_my;
    @BindView(R.id.message_work_remind_main_reply_at)
    LinearLayout message_work_remind_main_reply_at;
    @BindView(R.id.message_work_remind_main_reply_at_depar)
    LinearLayout message_work_remind_main_reply_at_depar;
    @BindView(R.id.message_work_remind_main_issue_work)
    LinearLayout message_work_remind_main_issue_work;
    @BindView(R.id.message_work_remind_main_fabulous)
    LinearLayout message_work_remind_main_fabulous;
    @BindView(R.id.message_work_remind_main_reward)
    LinearLayout message_work_remind_main_reward;
    @BindView(R.id.message_work_remind_main_remind)
    LinearLayout message_work_remind_main_remind;

    @BindView(R.id.replay_me_remind_layout)
    FrameLayout replay_me_remind_layout;
    @BindView(R.id.replay_me_remind_tv)
    TextView replay_me_remind_tv;
    @BindView(R.id.zan_me_remind_layout)
    FrameLayout zan_me_remind_layout;
    @BindView(R.id.zan_me_remind_tv)
    TextView zan_me_remind_tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.message_work_remind_main);
        // Must come after setContentView, because the lookups search the inflated layout. Called
        // earlier, it would throw because the required views are not found yet.
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        // getSupportActionBar can return null, so the display options are set only when a bar
        // exists.
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setDisplayShowTitleEnabled(false);
        }
        init();
        initEvent();
    }

    /**
     * Reads the badge counts. If the "jsonString" extra is missing or empty, both badges keep the
     * visibility set in the layout. For example, with num1 = 3 and num2 = 0, only the reply badge
     * is made visible and it shows "3".
     */
    public void init() {
        //获取到参数
        String jsonString = getIntent().getStringExtra("jsonString");
        if (!TextUtils.isEmpty(jsonString)) {
            NotificationNumBean notificationNumBean = new Gson().fromJson(jsonString, NotificationNumBean.class);
            if (notificationNumBean.getNum1() > 0) {
                replay_me_remind_layout.setVisibility(View.VISIBLE);
                // Appending "" turns the count into text, so setText shows it rather than treating
                // the number as a resource id through its int overload.
                replay_me_remind_tv.setText(notificationNumBean.getNum1() + "");
            }
            if (notificationNumBean.getNum2() > 0) {
                zan_me_remind_layout.setVisibility(View.VISIBLE);
                zan_me_remind_tv.setText(notificationNumBean.getNum2() + "");
            }
        }
    }

    /**
     * Each listener is a lambda that captures this activity. It is used both as the Intent context
     * and to reach the badge views.
     */
    public void initEvent() {
        //评论
        message_work_remind_main_reply.setOnClickListener(view -> {
            DialogUIUtils.showToast("分享  暂时不做");
        });
        //收到的回复
        message_work_remind_main_reply_my.setOnClickListener(view -> {
            Intent intent = new Intent(MessageWorkRemindActivity.this, MessageReplyMyActivity.class);
            startActivity(intent);
            // The badge is hidden right after the replies screen starts. It is not shown again by
            // this screen, because init runs only from onCreate.
            replay_me_remind_layout.setVisibility(View.GONE);
        });
        //@我的
        message_work_remind_main_reply_at.setOnClickListener(view -> {
            Intent intent = new Intent(MessageWorkRemindActivity.this, MessageAtMyListActivity.class);
            startActivity(intent);
        });
        //部门
        message_work_remind_main_reply_at_depar.setOnClickListener(view -> {
            //@部门
            Intent intent = new Intent(MessageWorkRemindActivity.this, MessageAtDepartmentListActivity.class);
            startActivity(intent);
        });
        //发布工作
        message_work_remind_main_issue_work.setOnClickListener(view -> {
            Intent intent = new Intent(MessageWorkRemindActivity.this, MessageIssueWorkActivity.class);
            startActivity(intent);
        });
        //点赞
        message_work_remind_main_fabulous.setOnClickListener(view -> {
            Intent intent = new Intent(MessageWorkRemindActivity.this, MessageFabulousActivity.class);
            startActivity(intent);
            // Same as the reply row: the like badge hides once its screen opens and returns only
            // in a new instance.
            zan_me_remind_layout.setVisibility(View.GONE);
        });
        //打赏
        message_work_remind_main_reward.setOnClickListener(view -> {
            DialogUIUtils.showToast("没有打赏  暂不做");
        });
        //联络提醒
        message_work_remind_main_remind.setOnClickListener(view -> {
            DialogUIUtils.showToast("联络提醒  暂不做");
        });
    }
}

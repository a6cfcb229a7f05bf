/*
 * Shows a screen with a toolbar, two tappable entries and an optional count badge. onCreate
 * inflates the layout, binds the views, registers the activity with the application and sets up
 * the toolbar. It then calls init, which fills the badge from the intent's JSON, and initEvent,
 * which wires the two entries. Each entry opens MessageApprovalActivity with an approval_type
 * extra of "1" or "2".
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
import com.google.gson.Gson;
import com.jude.beam.expansion.BeamBaseActivity;

public class MessageExaminationAndApprovalActivity extends BeamBaseActivity {
    @BindView(R.id.message_examination_and_approval_main_toolbar)
    Toolbar toolbar;//标题栏
    @BindView(R.id.message_examination_and_approval_main_waiting)
    LinearLayout message_examination_and_approval_main_waiting;//待处理
    @BindView(R.id.message_examination_and_approval_main)
    LinearLayout message_examination_and_approval_main;//已处理

    @BindView(R.id.approval_remind_layout)
    FrameLayout approval_remind_layout;
    @BindView(R.id.approval_remind_tv)
    TextView approval_remind_tv;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.message_examination_and_approval_main);
        // Binding must come after setContentView so the ids resolve in the inflated layout. It
        // must come before the toolbar setup, init and initEvent, because they all read the bound
        // fields.
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // Shows the up arrow but hides the title text, and only when the toolbar produced an
        // action bar.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        init();
        initEvent();
    }

    public void init() {
        String jsonString = getIntent().getStringExtra("jsonString");
        // With a missing or empty "jsonString" extra nothing is parsed, and the badge keeps the
        // visibility set by the layout.
        if (!TextUtils.isEmpty(jsonString)) {
            Gson gson = new Gson();
            NotificationNumBean bean = gson.fromJson(jsonString, NotificationNumBean.class);
            // Only a positive num1 shows the badge. For example, num1 = 3 makes it visible with
            // the text "3", while 0 or a negative value leaves it as it was.
            if (bean.getNum1() > 0) {
                approval_remind_layout.setVisibility(View.VISIBLE);
                // Adding "" turns the int into a String, so setText gets text rather than an int
                // it would treat as a resource id.
                approval_remind_tv.setText(bean.getNum1() + "");
            }
        }
    }

    public void initEvent() {
        message_examination_and_approval_main_waiting.setOnClickListener(v -> {
            Intent intent = new Intent(MessageExaminationAndApprovalActivity.this, MessageApprovalActivity.class);
            // The extra "1" here or "2" below is the only difference between the two handlers, and
            // it tells MessageApprovalActivity which entry was tapped.
            intent.putExtra("approval_type", "1");
            startActivity(intent);
        });
        message_examination_and_approval_main.setOnClickListener(v -> {
            Intent intent = new Intent(MessageExaminationAndApprovalActivity.this, MessageApprovalActivity.class);
            intent.putExtra("approval_type", "2");
            startActivity(intent);
        });
    }

}

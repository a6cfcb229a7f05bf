/*
 * Shows the work tab: binds a layout of buttons and text, highlights @-tagged words in a sample
 * paragraph, and on taps opens EmailSelectActivity, SkyDriveMainPageActivity,
 * ContactsMainActivity, DemoActivity or AttendanceMainActivity. onCreate registers the fragment on
 * the default EventBus and onDestroy unregisters it. initView attaches listeners to the bound view
 * fields, so those fields must already be bound when it runs. One button deletes stored mail
 * through MailManage.
 */
package com.lorvavel.jointoffice.module.index;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.attendance.vp.AttendanceMainActivity;
import com.lorvavel.jointoffice.module.base.select.ContactsMainActivity;
import com.lorvavel.jointoffice.module.demo.DemoActivity;
import com.lorvavel.jointoffice.module.email.vp.EmailSelectActivity;
import com.lorvavel.jointoffice.module.skydrive.vp.SkyDriveMainPageActivity;
import com.lorvavel.jointoffice.utils.KeywordUtil;
import com.lorvavel.jointoffice.utils.sqlite.manage.MailManage;
import com.lorvavel.jointoffice.view.BaseFragment;

import de.greenrobot.event.EventBus;

/**
 * 工作碎片
 */
public class WorkFragment extends BaseFragment {

    /**
     * Marker string that onEventMainThread compares incoming String events against.
     */
    private static final String WORKFRAGMENTBRUSH = "workfragmentbrush";
    @BindView(R.id.fragment_email_btn)
    Button fragment_email_btn;
    @BindView(R.id.fragment_skydriver_btn)
    Button fragment_skydriver_btn;
    @BindView(R.id.fragment_contacts_btn)
    Button fragment_contacts_btn;
    @BindView(R.id.fragment_contacts_clear)
    Button fragment_contacts_clear;
    @BindView(R.id.fragment_work_content)
    TextView fragment_work_content;
    @BindView(R.id.fragment_contacts_demo)
    TextView fragment_contacts_demo;
    @BindView(R.id.fragment_work_kao_qin)
    LinearLayout fragment_work_kao_qin;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering lets onEventMainThread receive String events posted to the default bus until
        // onDestroy unregisters the fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_work;
    }

    @Override
    public void initView(View view) {
        init();
        initEvent();
    }

    @Override
    public void loadData() {

    }

    private void init() {
        String content1 = "我们可以先把@123 我们想匹配的正则拼接起来用\"|\"分割开，然后把每一部分的正则用小括号关联起来，然后可以在group方法里设置索引来定位匹配到正则内容，索引0代表全部，1代表第一个括号，以此类推。@1456789";

        // The pattern matches "@" plus the longest run of characters from the CJK range 一-龥, ASCII
        // letters, digits, "_", "*" and ":". In content1, "@123 我们…" matches "@123" because the
        // space ends the run, and the trailing "@1456789" matches whole. A lone "@" also matches,
        // because the run may be empty.
        String reg1 = "@([一-龥A-Za-z0-9_*:]*)";
        SpannableString content2 = KeywordUtil.heightLight(reg1, R.color.picker_color, content1, true);
        fragment_work_content.setText(content2);
        // LinkMovementMethod lets any clickable spans in the highlighted text respond to taps; a
        // plain TextView does not dispatch span clicks.
        fragment_work_content.setMovementMethod(LinkMovementMethod.getInstance());

        fragment_email_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), EmailSelectActivity.class);
                startActivity(intent);
            }
        });
        fragment_skydriver_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SkyDriveMainPageActivity.class);
                startActivity(intent);
            }
        });
        fragment_contacts_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ContactsMainActivity.class);
                startActivity(intent);
            }
        });
        fragment_contacts_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The manager is fetched from the application's shared SQL helper on each tap, and
                // deleteMail runs inside the click handler on the main thread.
                MailManage manage = MailManage.getManage(MyApplication.getInstance().getSQLHelper());
                manage.deleteMail();
            }
        });

        fragment_contacts_demo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), DemoActivity.class);
                startActivity(intent);
            }
        });
    }

    private void initEvent() {
        fragment_work_kao_qin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), AttendanceMainActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * EventBus calls this on the main thread for each String posted to the default bus while the
     * fragment is registered.
     */
    public void onEventMainThread(String msg) {
        if (WORKFRAGMENTBRUSH.equals(msg)) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so the bus keeps no reference to the fragment
        // after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

}

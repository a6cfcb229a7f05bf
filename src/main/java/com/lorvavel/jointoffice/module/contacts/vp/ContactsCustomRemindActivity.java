/*
 * Drives the custom reminder screen. onCreate inflates the layout, binds seven views, registers
 * with the application and sets the toolbar as action bar. init then fills a horizontal avatar
 * list, and initEvent wires three clicks. The time row opens SelectTimeActivity for a result, and
 * onActivityResult writes the returned set_time string into the time text. The confirm and
 * add-contact clicks only show toasts.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.contacts.adapter.HorizontalScrollViewAdapter;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

import java.util.ArrayList;

/**
 * 此类用途: 自定义提醒
 * 包名: com.lorvavel.jointoffice.module.contacts.vp
 */
@RequiresPresenter(ContactsCustomRemindActivityPresent.class)
public class ContactsCustomRemindActivity extends BeamBaseActivity<ContactsCustomRemindActivityPresent> {

    @BindView(R.id.contacts_custom_remind_toolbar)
    Toolbar             toolbar;
    @BindView(R.id.contacts_custom_remind_sure)
    TextView            contacts_custom_remind_sure;
    @BindView(R.id.contacts_custom_remind_add_click)
    LinearLayout        contacts_custom_remind_add_click;
    @BindView(R.id.contacts_custom_remind_recyclerview)
    RecyclerView        contacts_custom_remind_recyclerview; //横向滚动的头像控件, 多余的左右滚动显示;
    @BindView(R.id.contacts_custom_remind_number)
    TextView            contacts_custom_remind_number;
    @BindView(R.id.contacts_custom_remind_settime_click)
    LinearLayout        contacts_custom_remind_settime_click;
    @BindView(R.id.contacts_custom_remind_showtime)
    TextView            contacts_custom_remind_showtime;

    /**
     * Links the SelectTimeActivity launch to its result; onActivityResult ignores any other
     * request code.
     */
    private static final int REQUEST_CODE = 10; //设置时间的 请求码; RESULT_OK返回

    /**
     * Assigned once in init, so it is null until onCreate has run init.
     */
    private HorizontalScrollViewAdapter horizontalScrollViewAdapter; //头像RecyclerView适配器


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contacts_custom_remind);
        // Views must be bound right after setContentView and before setSupportActionBar(toolbar),
        // or toolbar would still be null there.
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        //初始化
        init();
        //初始化事件
        initEvent();
    }
    //初始化: 头像的RecyclerView
    private void init() {
        //头像RecyclerView 设置
        ArrayList<String> mDatas = new ArrayList<>(); //存储与显示头像
        // Eight entries, all the same string, give the adapter eight items to show in the avatar
        // row.
        mDatas.add("https://www.baidu.com/img/bd_logo1.png");
        mDatas.add("https://www.baidu.com/img/bd_logo1.png");
        mDatas.add("https://www.baidu.com/img/bd_logo1.png");
        mDatas.add("https://www.baidu.com/img/bd_logo1.png");
        mDatas.add("https://www.baidu.com/img/bd_logo1.png");
        mDatas.add("https://www.baidu.com/img/bd_logo1.png");
        mDatas.add("https://www.baidu.com/img/bd_logo1.png");
        mDatas.add("https://www.baidu.com/img/bd_logo1.png");

        // The third argument, false, keeps normal start-to-end order, so the first entry sits at
        // the start of the row.
        LinearLayoutManager manager = new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false); //0 代表水平方向滚动控制 1 代表竖直方向
        contacts_custom_remind_recyclerview.setLayoutManager(manager);
        //建立适配器与共享数据(头像数据)
        horizontalScrollViewAdapter = new HorizontalScrollViewAdapter(this,mDatas);
        //设置适配器
        contacts_custom_remind_recyclerview.setAdapter(horizontalScrollViewAdapter);


    }
    private void initEvent() {
        //确定按钮 事件
        contacts_custom_remind_sure.setOnClickListener(v -> {
            DialogUIUtils.showToast("完成");
        });
        //添加联系人
        contacts_custom_remind_add_click.setOnClickListener(v -> {
            DialogUIUtils.showToast("添加联系人");
        });

        //设置时间: 点击跳转到 时间设置页面
        contacts_custom_remind_settime_click.setOnClickListener(v -> {
            // A lambda does not rebind this, so this is the activity, and the Intent uses the
            // activity as its Context.
            Intent intent = new Intent(this,SelectTimeActivity.class);
            startActivityForResult(intent,REQUEST_CODE);

        });
    }
    /**接受 时间页面返回的数据, 并显示所选时间;
     * **/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed: a time page closed without RESULT_OK leaves the shown time
        // unchanged. If the set_time extra is missing, getStringExtra gives null and setText shows
        // empty text.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK){ //时间页面返回 RESULT_OK
            String time = data.getStringExtra("set_time");
            contacts_custom_remind_showtime.setText(time);
        }
    }
}

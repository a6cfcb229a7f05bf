/*
 * Screen for changing a group space's settings. onCreate sets the layout, binds the toolbar and
 * the head and name rows with Butter Knife, and registers the activity with MyApplication. It then
 * shows the toolbar with up navigation and no title, and calls init and then initEvent.
 */
package com.lorvavel.jointoffice.module.message.vp;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.jude.beam.expansion.BeamBaseActivity;

/**
 * 群空间变更
 *
 */
public class MessageGroupSpaceUpdateActivity extends BeamBaseActivity {

    /**
     * 标题
     */
    @BindView(R.id.message_group_space_update_main_toolbar)
    Toolbar toolbar;

    /**
     * 头像监听
     */
    @BindView(R.id.message_group_space_update_main_head)
    LinearLayout message_group_space_update_main_head;

    /**
     * 名称监听
     */
    @BindView(R.id.message_group_space_update_main_name)
    LinearLayout message_group_space_update_main_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.message_group_space_update_main);//动态加载布局
        // Binding must come after setContentView, since the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);//用了Annotation 的类都要使用bind(this);这句代码表示初始化Annotation。
        MyApplication.getInstance().addActivity(this);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar can return null, so the up arrow and hidden title are set only when
        // a bar exists.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        init();
        initEvent();
    }

    /**
     * 数据加载
     */
    public void init() {

    }

    /**
     * 监听事件
     */
    public void initEvent() {

    }
}

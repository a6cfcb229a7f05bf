/*
 * Screen for choosing contacts. It binds the toolbar, cancel and confirm texts, title, selection
 * area, list and side bar, and sets the toolbar as the action bar. init prepares a character
 * parser and a pinyin comparator, but the contact list starts empty and nothing here fills, sorts
 * or attaches it. initEvent has no body. Unlike the other activities in this package, it extends
 * AppCompatActivity directly and has no presenter.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.base.select.bean.SelectContactsBean;
import com.lorvavel.jointoffice.module.contacts.utils.CharacterParser;
import com.lorvavel.jointoffice.module.contacts.utils.PinyinComparatorSelect;
import com.lorvavel.jointoffice.module.contacts.utils.SideBar;

import java.util.ArrayList;
import java.util.List;

public class SelectContactsActivity extends AppCompatActivity {
    @BindView(R.id.select_contacts_toolbar)
    Toolbar toolbar;
    /**
     * 取消按钮
     */
    @BindView(R.id.select_contacts_cancel)
    TextView select_contacts_cancel;

    /**
     * 确定按钮
     */
    @BindView(R.id.select_contacts_sure)
    TextView select_contacts_sure;

    /**
     * 标题
     */
    @BindView(R.id.select_contacts_title)
    TextView select_contacts_title;

    /**
     * 已选联系人和组
     */
    @BindView(R.id.select_contacts_orgnize_check)
    RelativeLayout select_contacts_orgnize_check;

    /**
     * 人员和组织listview
     */
    @BindView(R.id.select_contacts_listview)
    ListView select_contacts_listview;

    /**
     * 右侧拼音列表
     */
    @BindView(R.id.select_contacts_sidebar)
    SideBar select_contacts_sidebar;


    /**
     * Starts as an empty list and is never given to an adapter or to the comparator in this class.
     */
    private List<SelectContactsBean> list = new ArrayList<>();
    private CharacterParser characterParser;
    private PinyinComparatorSelect pinyinComparatorSelect;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_contacts);
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        setSupportActionBar(this.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            // The later call with false wins, so the up arrow stays hidden even though it was
            // enabled two lines earlier.
            actionBar.setDisplayHomeAsUpEnabled(false);
        }
        // init runs before initEvent, so any handlers added to initEvent can use the parser and
        // comparator.
        init();
        initEvent();

    }


    private void init() {
        // The parser comes from the static getInstance, while a new comparator is created each
        // time the activity is created.
        characterParser = CharacterParser.getInstance();
        pinyinComparatorSelect = new PinyinComparatorSelect();
    }


    /**
     * 事件处理
     */
    private void initEvent() {

    }

}

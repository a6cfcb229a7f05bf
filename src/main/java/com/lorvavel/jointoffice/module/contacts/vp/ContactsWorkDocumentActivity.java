/*
 * Shows a member's work documents as three swipeable pages, attachments, pictures and recordings,
 * under a fixed tab strip. onCreate reads the member id from the string extra keyed
 * "ContactsPersonalMessageActivity". init then creates the fragments and titles, wraps them in
 * ContactsDocumentTabAdapter and links the tabs to the pager. getMemberids gives other code access
 * to the id read at startup.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.contacts.adapter.ContactsDocumentTabAdapter;
import com.lorvavel.jointoffice.module.contacts.fragment.WorkAttachmentFragment;
import com.lorvavel.jointoffice.module.contacts.fragment.WorkPictureFragment;
import com.lorvavel.jointoffice.module.contacts.fragment.WorkRecordingFragment;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(ContactsWorkDocumentActivityPresent.class)//关联Present
public class ContactsWorkDocumentActivity extends BeamBaseActivity<ContactsWorkDocumentActivityPresent> {
    @BindView(R.id.contact_work_document_toolbar)
    Toolbar toolbar;
    //选项卡
    @BindView(R.id.contact_work_document_tab)
    TabLayout contact_work_document_tab;
    //视图
    @BindView(R.id.contact_work_document_pager)
    ViewPager contact_work_document_pager;

    //碎片集合
    private List<Fragment> list_fragment;
    //标题集合
    private List<String> list_title;
    //标签页
    private ContactsDocumentTabAdapter contactsDocumentTabAdapter;
    //附件页
    private WorkAttachmentFragment workAttachmentFragment;
    //图片页
    private WorkPictureFragment workPictureFragment;
    //录音页
    private WorkRecordingFragment workRecordingFragment;
    //成员id
    private String memberid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contacts_work_document);
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        setSupportActionBar(toolbar);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);//不显示原来的actionBar标题，自己可定义
        }
        // Null when the extra is missing; getMemberids then returns null.
        memberid = getIntent().getStringExtra("ContactsPersonalMessageActivity");
        init();
        initEvent();
    }

    /**
     * 附件页获取上级页面传递过来的成员id
     * @return
     */
    public String getMemberids(){
        return memberid;
    }

    private void init(){
        //附件页
        workAttachmentFragment = new WorkAttachmentFragment();
        //图片页
        workPictureFragment = new WorkPictureFragment();
        //录音页
        workRecordingFragment = new WorkRecordingFragment();
        //初始化碎片集合
        list_fragment = new ArrayList<>();
        //添加碎片
        list_fragment.add(workAttachmentFragment);
        // list_fragment and list_title are built in the same order, attachment, picture,
        // recording. The fragment at index i is therefore paired with the title at index i.
        list_fragment.add(workPictureFragment);
        list_fragment.add(workRecordingFragment);
        list_title = new ArrayList<>();
        //名称
        list_title.add(getString(R.string.contact_work_document_text_two));
        list_title.add(getString(R.string.contact_work_document_text_three));
        list_title.add(getString(R.string.contact_work_document_text_four));

        //初始化tablayout
        contact_work_document_tab.setTabMode(TabLayout.MODE_FIXED);//选项卡固定平分宽度
        //添加选项卡
        contact_work_document_tab.addTab(contact_work_document_tab.newTab().setText(list_title.get(0)));
        contact_work_document_tab.addTab(contact_work_document_tab.newTab().setText(list_title.get(1)));
        contact_work_document_tab.addTab(contact_work_document_tab.newTab().setText(list_title.get(2)));
        contactsDocumentTabAdapter = new ContactsDocumentTabAdapter(getSupportFragmentManager(), list_fragment, list_title);
        // There are three pages and the offscreen limit set next is 2, so every page is always
        // within reach of the current one. From page 0, pages 1 and 2 are kept. From page 2, pages
        // 1 and 0 are kept. The pager keeps every page instead of tearing one down on a swipe.
        contact_work_document_pager.setAdapter(contactsDocumentTabAdapter);
        //设置viewpager预加载界面数量
        contact_work_document_pager.setOffscreenPageLimit(2);
        // Ties the tab strip and pager together, so selecting a tab switches pages and swiping
        // updates the selected tab.
        contact_work_document_tab.setupWithViewPager(contact_work_document_pager);
    }

    /**
     * Has no body; no listeners are registered for this screen.
     */
    private void initEvent(){

    }
}

/*
 * Shows two pages, a reply fragment and a work fragment, under fixed tabs with a toolbar. onCreate
 * inflates the layout, binds views and sets up the action bar before calling init. Calling init
 * first matters because init uses the bound tab and pager fields. init builds parallel fragment
 * and title lists, hands both to ContactsAboutMyTabAdapter and ties the TabLayout to the pager.
 * The presenter is created by Beam but holds no logic.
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
import com.lorvavel.jointoffice.module.contacts.adapter.ContactsAboutMyTabAdapter;
import com.lorvavel.jointoffice.module.contacts.fragment.MyReplyFragment;
import com.lorvavel.jointoffice.module.contacts.fragment.MyWorkFragment;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(ContactsAboutMyActivityPresent.class)
public class ContactsAboutMyActivity extends BeamBaseActivity<ContactsAboutMyActivityPresent>{

    @BindView(R.id.contact_about_my_toolbar)
    Toolbar toolbar;

    @BindView(R.id.contact_about_my_tab)
    TabLayout contact_about_my_tab;
    @BindView(R.id.contact_about_my_pager)
    ViewPager contact_about_my_pager;

    private MyReplyFragment myReplyFragment;
    private MyWorkFragment myWorkFragment;

    private ContactsAboutMyTabAdapter contactsAboutMyTabAdapter;
    /**
     * list_fragment and list_title are parallel lists, so index 0 is the reply page and index 1 is
     * the work page. They must keep the same length and order.
     */
    private List<Fragment> list_fragment;
    private List<String> list_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contacts_about_my);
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

    private void init(){
        myReplyFragment = new MyReplyFragment();
        myWorkFragment = new MyWorkFragment();

        list_fragment = new ArrayList<>();
        list_fragment.add(myReplyFragment);
        list_fragment.add(myWorkFragment);

        list_title = new ArrayList<>();
        list_title.add(getString(R.string.contact_about_my_text_two));
        list_title.add(getString(R.string.contact_about_my_text_three));

        // MODE_FIXED gives each of the two tabs an equal share of the bar instead of making it
        // scroll.
        contact_about_my_tab.setTabMode(TabLayout.MODE_FIXED);

        // The tabs added here use the same titles by index as the adapter receives.
        contact_about_my_tab.addTab(contact_about_my_tab.newTab().setText(list_title.get(0)));
        contact_about_my_tab.addTab(contact_about_my_tab.newTab().setText(list_title.get(1)));

        contactsAboutMyTabAdapter = new ContactsAboutMyTabAdapter(getSupportFragmentManager(),list_fragment,list_title);
        contact_about_my_pager.setAdapter(contactsAboutMyTabAdapter);

        // setupWithViewPager rebuilds the tab list from the adapter's page titles and keeps
        // selection and swipes in sync. It must run after setAdapter.
        contact_about_my_tab.setupWithViewPager(contact_about_my_pager);
    }

    /**
     * No listeners are needed, because tab and page syncing come from setupWithViewPager.
     */
    private void initEvent(){}

}

/*
 * Shows a screen with a toolbar over a two-page tabbed pager that holds a MyDeviceManageFragment
 * and a MyLoginLogFragment. onCreate inflates the layout, binds the views, registers with
 * MyApplication and sets up the toolbar as the action bar with an up arrow and no title. init then
 * creates both fragments and their titles in parallel lists and hands them to
 * MyCountProtectTabAdapter. Finally it links the tab row to the pager, so tab taps and page swipes
 * stay in step.
 */
package com.lorvavel.jointoffice.module.my.vp;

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
import com.lorvavel.jointoffice.module.my.adapter.MyCountProtectTabAdapter;
import com.lorvavel.jointoffice.module.my.fragment.MyDeviceManageFragment;
import com.lorvavel.jointoffice.module.my.fragment.MyLoginLogFragment;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(MyCountProtectActivityPresent.class)
public class MyCountProtectActivity extends BeamBaseActivity<MyCountProtectActivityPresent> {
    @BindView(R.id.my_count_protect_toolbar)
    Toolbar toolbar;
    @BindView(R.id.my_count_protect_tab)
    TabLayout my_count_protect_tab;
    @BindView(R.id.my_count_protect_pager)
    ViewPager my_count_protect_pager;
    private MyDeviceManageFragment myDeviceManageFragment;
    private MyLoginLogFragment myLoginLogFragment;
    /**
     * list_fragment and list_title are parallel: the fragment and the title at the same index form
     * one page, so both lists must change together.
     */
    private List<Fragment> list_fragment;
    private List<String> list_title;
    private MyCountProtectTabAdapter myCountProtectTabAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_count_protect);
        // Binding needs the layout set just above, and init then uses the bound tab and pager
        // fields.
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        setSupportActionBar(toolbar);
        final ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);//设置返回键可用
            ab.setDisplayShowTitleEnabled(false);
        }
        init();
        initEvent();
    }

    private void init() {
        myDeviceManageFragment = new MyDeviceManageFragment();
        myLoginLogFragment = new MyLoginLogFragment();
        list_fragment = new ArrayList<>();
        list_fragment.add(myDeviceManageFragment);
        list_fragment.add(myLoginLogFragment);
        list_title = new ArrayList<>();
        list_title.add(getString(R.string.my_count_protect_text_two));
        list_title.add(getString(R.string.my_count_protect_text_three));

        // Fixed mode shows all tabs at once instead of in a scrolling strip.
        my_count_protect_tab.setTabMode(TabLayout.MODE_FIXED);
        my_count_protect_tab.addTab(my_count_protect_tab.newTab().setText(list_title.get(0)));
        my_count_protect_tab.addTab(my_count_protect_tab.newTab().setText(list_title.get(1)));
        myCountProtectTabAdapter = new MyCountProtectTabAdapter(getSupportFragmentManager(), list_fragment, list_title);
        my_count_protect_pager.setAdapter(myCountProtectTabAdapter);
        // Linking after setAdapter lets the tab row rebuild its tabs from the adapter and keeps
        // the selected tab and the current page in step.
        my_count_protect_tab.setupWithViewPager(my_count_protect_pager);
    }

    private void initEvent() {

    }
}

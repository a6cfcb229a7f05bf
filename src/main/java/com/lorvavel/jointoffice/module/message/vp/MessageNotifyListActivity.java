package com.lorvavel.jointoffice.module.message.vp;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.message.fragment.MessageNotifyReciveFragment;
import com.lorvavel.jointoffice.module.message.fragment.MessageNotifySendFragment;
import com.lorvavel.jointoffice.module.message.fragment.MessageNotifyUnreadFragment;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 群通知：tabs of the notices I received, sent and have not read.
 */
@RequiresPresenter(MessageNotifyListActivityPresent.class)
public class MessageNotifyListActivity extends BeamBaseActivity<MessageNotifyListActivityPresent> {

    private List<Fragment> mFragments;
    private List<String> titleList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.message_notify_list);
        MyApplication.getInstance().addActivity(this);
        setSupportActionBar((Toolbar) findViewById(R.id.message_notify_list_toolbar));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        initEvent();
    }

    private void initEvent() {
        mFragments = new ArrayList<>();
        mFragments.add(new MessageNotifyReciveFragment());
        mFragments.add(new MessageNotifySendFragment());
        mFragments.add(new MessageNotifyUnreadFragment());
        titleList.add(getString(R.string.message_notify_list_recive));
        titleList.add(getString(R.string.message_notify_list_send));
        titleList.add(getString(R.string.message_notify_list_unread));
        ViewPager viewPager = (ViewPager) findViewById(R.id.message_notify_list_viewpager);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.message_notify_list_tab);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titleList.get(position);
            }
        });
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setupWithViewPager(viewPager);
    }
}

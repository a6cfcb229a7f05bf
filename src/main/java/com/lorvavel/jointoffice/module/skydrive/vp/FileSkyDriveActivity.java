/*
 * Hosts the cloud-drive screen: a toolbar with an up arrow and no title, plus a tab strip tied to
 * a view pager. The pager holds one FileSkyDriveFragment per tab listed by
 * FileSkyDriveBeanTabBean. MainPageAdapter builds every fragment up front, keyed by tab name, and
 * hands them out by position. onResume lets a caller pick the starting page through the "tab"
 * intent extra.
 */
package com.lorvavel.jointoffice.module.skydrive.vp;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.skydrive.bean.FileSkyDriveBeanTabBean;
import com.jude.beam.expansion.BeamBaseActivity;
import com.jude.beam.expansion.list.BeamListFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FileSkyDriveActivity extends BeamBaseActivity {

    @BindView(R.id.file_sky_drive_toolbar)
    Toolbar toolbar;

    @BindView(R.id.file_sky_drive_tab_layout)
    TabLayout file_sky_drive_tab_layout;

    @BindView(R.id.file_sky_drrive_viewPager)
    ViewPager file_sky_drrive_viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.file_sky_drive);
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);//把默认Title 去掉
        }
        init();
        initEvent();
    }

    private void init(){
        // setupWithViewPager builds the tabs from this adapter's page titles.
        file_sky_drrive_viewPager.setAdapter(new MainPageAdapter(getSupportFragmentManager()));
        file_sky_drive_tab_layout.setupWithViewPager(file_sky_drrive_viewPager);
    }

    private void initEvent(){}

    public class MainPageAdapter extends FragmentStatePagerAdapter {
        /**
         * Read once when the adapter is created; its order sets both the page order and the tab
         * titles.
         */
        public List<FileSkyDriveBeanTabBean.Tab> tabTitle = new FileSkyDriveBeanTabBean().getTab();
        /**
         * Fragments keyed by tab name. If two tabs share a name, the later fragment replaces the
         * earlier one and getItem returns it for both positions.
         */
        Map<String, BeamListFragment> map = new HashMap<>();

        public MainPageAdapter(FragmentManager fm) {
            super(fm);
            for (int i = 0; i < tabTitle.size(); i++) {
                // Each fragment receives its tab's name as "title" and the tab's value as "sign"
                // in its arguments.
                Bundle data = new Bundle();
                data.putString("title", tabTitle.get(i).name);
                data.putInt("sign", tabTitle.get(i).value);
                FileSkyDriveFragment fileSkyDriveFragment = new FileSkyDriveFragment();
                fileSkyDriveFragment.setArguments(data);
                map.put(tabTitle.get(i).name,fileSkyDriveFragment);
            }
        }

        @Override
        public int getCount() {
            return tabTitle.size();
        }
        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitle.get(position).name;
        }
        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt fragment for this position's tab name instead of creating a new
            // one.
            String title = tabTitle.get(position).name;
            return map.get(title);
        }
    }

    @Override
    protected void onResume() {
        // An index passed as the "tab" extra selects that page; -1 means no tab was requested.
        int tab = getIntent().getIntExtra("tab", -1);
        if (tab != -1) {
            file_sky_drrive_viewPager.setCurrentItem(tab);
        }
        // Reset to -1 so a later resume of the same activity does not jump back to that page.
        getIntent().putExtra("tab", -1);
        super.onResume();
    }
}

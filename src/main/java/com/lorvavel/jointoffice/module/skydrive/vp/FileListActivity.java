/*
 * File list screen with one tab per entry of FileListTabBean; each page is a FileListFragment that
 * receives that tab's name and value as arguments. onCreate inflates the layout, binds views, sets
 * the toolbar as the action bar, and then wires the pager to the tabs. onResume can jump to a page
 * given by the "tab" intent extra. A popup inflated once can be shown under the toolbar, and
 * onClick handles its two items by showing a toast and closing it.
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.skydrive.bean.FileListTabBean;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.expansion.BeamBaseActivity;
import com.jude.beam.expansion.list.BeamListFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @描述 文件列表的View
 */
public class FileListActivity extends BeamBaseActivity implements View.OnClickListener {

    @BindView(R.id.file_list_toolbar)
    Toolbar toolbar;
    @BindView(R.id.file_list_fold_click)
    LinearLayout file_list_fold_click;
    @BindView(R.id.file_list_tab_layout)
    TabLayout file_list_tab_layout;
    @BindView(R.id.file_list_viewPager)
    ViewPager file_list_viewPager;
    View file_list_popup_window_item;
    private PopupWindow mPopWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.file_list);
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

    private void init() {
        file_list_viewPager.setAdapter(new MainPageAdapter(getSupportFragmentManager()));     // 设置Viewpager的适配器
        // Runs after setAdapter so the tabs are created from the adapter's page count and
        // getPageTitle values.
        file_list_tab_layout.setupWithViewPager(file_list_viewPager);                            // 将TabLayout与Viewpager绑定在一起

        // Inflated once with no parent; each showPopupWindow reuses this same view as the content
        // of a new PopupWindow.
        file_list_popup_window_item = View.inflate(FileListActivity.this, R.layout.file_list_popup_window, null);
    }

    private void initEvent() {
        file_list_fold_click.setOnClickListener(v -> {
        });
    }


    @Override
    protected void onResume() {
        // A "tab" extra selects that page index, so 2 shows the third tab; -1 or a missing extra
        // leaves the current page.
        int tab = getIntent().getIntExtra("tab", -1);
        if (tab != -1) {
            file_list_viewPager.setCurrentItem(tab);
        }
        // Resetting the extra to -1 means later resumes, such as returning from another screen,
        // keep the page the user is on instead of jumping back.
        getIntent().putExtra("tab", -1);
        super.onResume();
    }

    /**
     * 创建并显示PopupWindow控件的方法
     */
    private void showPopupWindow() {
        mPopWindow = new PopupWindow(file_list_popup_window_item, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setContentView(file_list_popup_window_item);
        // Anchored under the toolbar at full width, with a height that fits the content.
        mPopWindow.showAsDropDown(toolbar);

        LinearLayout email_inbox_item_one = (LinearLayout) file_list_popup_window_item.findViewById(R.id.file_list_item_one);
        LinearLayout email_inbox_item_two = (LinearLayout) file_list_popup_window_item.findViewById(R.id.file_list_item_two);

        // 设置按钮的点击事件
        email_inbox_item_one.setOnClickListener(this);
        email_inbox_item_two.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // 处理popWindow 显示内容的点击事件
        switch (v.getId()) {
            case R.id.file_list_item_one:// 显示常用应用
                DialogUIUtils.showToast("常用应用");
                // mPopWindow is non-null here because these listeners are attached only in
                // showPopupWindow, after it creates the window.
                mPopWindow.dismiss();
                break;
            case R.id.file_list_item_two:// 显示内部存储
                DialogUIUtils.showToast("内部存储");
                mPopWindow.dismiss();
                break;
        }
    }


    public class MainPageAdapter extends FragmentStatePagerAdapter {

        public List<FileListTabBean.Tab> tabTitle;
        /**
         * Keyed by tab name, so two tabs with the same name share the last fragment built for that
         * name.
         */
        Map<String, BeamListFragment> map;                          // 创建一个map集合储存子页面的fragment


        public MainPageAdapter(FragmentManager fm) {
            super(fm);
            this.tabTitle = new FileListTabBean().getTab();             // 数据来源
            this.map = new HashMap<>();
            for (int i = 0; i < tabTitle.size(); i++) {
                final Bundle data = new Bundle();
                data.putString("title", tabTitle.get(i).name);          // 数据来源Tab的keyName
                data.putInt("sign", tabTitle.get(i).value);             // 数据来源Tab的keyValue

                final FileListFragment fileListFragment = new FileListFragment();
                fileListFragment.setArguments(data);
                // The fragments are built eagerly here, one per tab, and getItem hands back these
                // instances instead of creating new ones.
                map.put(tabTitle.get(i).name, fileListFragment);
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
            String title = tabTitle.get(position).name;
            // Looks up by the name at this position; with tabs "A" and "B", position 1 returns the
            // fragment stored under "B".
            return map.get(title);
        }
    }
}

/*
 * Shows the tasks in three tabs, with one MessageTaskFragment per tab. onCreate sets the layout,
 * binds the views, registers the activity with MyApplication and installs the toolbar as the
 * action bar, then calls initEvent. initEvent reads taskType from the launching intent and picks
 * the heading from it. It then builds the fragments and a pager adapter over the lists mFragments
 * and titleList, which the adapter reads by position.
 */
package com.lorvavel.jointoffice.module.message.vp;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.message.fragment.MessageTaskFragment;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>类描述：首页--》消息</p>
 * <br>修改备注：消息list
 */
@RequiresPresenter(MessageTaskListActivityPresent.class)
public class MessageTaskListActivity extends BeamBaseActivity<MessageTaskListActivityPresent> {
    @BindView(R.id.message_task_list_toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    private List<Fragment> mFragments;
    private FragmentPagerAdapter mAdapter;
    private List<String> titleList = new ArrayList<String>();

    private int taskType = 0;//区分我的任务或者我发出的
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.message_task_list);
        // Must follow setContentView, since the lookups search the layout that was just set.
        // Toolbar, title and the other fields are null before this.
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        setSupportActionBar(toolbar);
        //ActionBar
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // The heading is shown in the title TextView instead, and initEvent sets its text.
            actionBar.setDisplayShowTitleEnabled(false);
        }
        initEvent();
    }

    /**
     * 通过前一个界面随带参数，辨认接下来的逻辑
     */
    private void initEvent(){
        // A missing extra gives 1. Only 1 selects the executed-tasks heading; any other value,
        // such as 0 or 2, selects the sent-tasks heading.
        taskType = getIntent().getIntExtra("taskType", 1);
        //第一步：判断显示标题是“我执行的任务”还是“我发出的任务”
        if(taskType == 1){
            title.setText("我执行的任务");
        }else{
            title.setText("我发出的任务");
        }
        //第二步：根据是发出任务还是执行任务，构建各个Fragment
        mFragments = new ArrayList<>();
        // The fragments get the type strings "1", "2" and "3", matching tab positions 0, 1 and 2.
        // They all get the same taskType, so the pages differ only by type.
        MessageTaskFragment messageTaskFragment1 = new MessageTaskFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("type","1");
        bundle1.putInt("taskType", taskType);
        messageTaskFragment1.setArguments(bundle1);
        mFragments.add(messageTaskFragment1);
        MessageTaskFragment messageTaskFragment2 = new MessageTaskFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("type","2");
        bundle2.putInt("taskType", taskType);
        messageTaskFragment2.setArguments(bundle2);
        mFragments.add(messageTaskFragment2);
        MessageTaskFragment messageTaskFragment3 = new MessageTaskFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putString("type","3");
        bundle3.putInt("taskType", taskType);
        messageTaskFragment3.setArguments(bundle3);
        mFragments.add(messageTaskFragment3);

        //第三步：让构建出来的Fragment通过ViewPager绑定对应的页面
        mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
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
                // The modulo keeps the index inside titleList; with three titles and three
                // fragments, position 2 maps to index 2. titleList is filled below before
                // setAdapter, so its size is not zero when the pager first asks.
                return titleList.get(position % titleList.size());
            }
        };
        titleList.add("执行中");
        titleList.add("已完成");
        titleList.add("已取消");
        tabLayout.setTabMode(TabLayout.MODE_FIXED);  //设置固定模式
        tabLayout.addTab(tabLayout.newTab().setText(titleList.get(0)));
        tabLayout.addTab(tabLayout.newTab().setText(titleList.get(1)));
        tabLayout.addTab(tabLayout.newTab().setText(titleList.get(2)));
        viewPager.setAdapter(mAdapter);
        //绑定ViewPager（实际上是绑定两者）
        tabLayout.setupWithViewPager(viewPager);
    }

}

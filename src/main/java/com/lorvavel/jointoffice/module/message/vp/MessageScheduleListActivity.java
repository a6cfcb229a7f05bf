/*
 * Screen that shows two RiChengTiXingFragment pages in a ViewPager, switched by swiping or by
 * tapping the two header TextViews. onCreate binds the views, registers the activity with
 * MyApplication and sets up the toolbar with an up arrow and no title. It then calls init before
 * initEvent: init builds the fragment list, the adapter and the page listener, and initEvent needs
 * that adapter in place to select page 0. Header colour follows the page: on each page change both
 * headers are reset to word_three, and the selected one is set to word_six.
 */
package com.lorvavel.jointoffice.module.message.vp;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.message.fragment.RiChengTiXingFragment;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(MessageScheduleListActivityPresenter.class)
public class MessageScheduleListActivity extends BeamBaseActivity<MessageScheduleListActivityPresenter> 
{
    @BindView(R.id.message_schedule_list_toolbar)
    Toolbar toolbar;
    @BindView(R.id.message_schedule_list_nostart)
    TextView message_schedule_list_nostart;
    @BindView(R.id.message_schedule_list_start)
    TextView message_schedule_list_start;

    @BindView(R.id.message_schedule_list_viewpager)
    ViewPager message_schedule_list_viewpager;


    private FragmentPagerAdapter mAdapter;
    private List<Fragment> mFragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.message_schedule_list);
        // ButterKnife.bind must come after setContentView, because the views it looks up exist
        // only once the layout is inflated.
        ButterKnife.bind(this);
        //添加活动到集合中 全局管理
        MyApplication.getInstance().addActivity(MessageScheduleListActivity.this);

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if(actionBar!=null)
        {
            actionBar.setDisplayHomeAsUpEnabled(true);//默认有返回键
            actionBar.setDisplayShowTitleEnabled(false);//不使用默认名称
        }

        init();
        initEvent();
    }


    private void init() {

        mFragments = new ArrayList<Fragment>();

        // The order here sets the page index: position 0 holds newInstance(1) and position 1 holds
        // newInstance(2). It must match the headers, nostart for 0 and start for 1.
        mFragments.add( RiChengTiXingFragment.newInstance(1));
        mFragments.add( RiChengTiXingFragment.newInstance(2));

        /**
         * 初始化适配器
         */
        mAdapter = new FragmentPagerAdapter(getSupportFragmentManager())
        {
            /**
             *  得到当前的显示fragment实例
             * @param position
             * @return
             */
            @Override
            public Fragment getItem(int position)
            {

                // Returns the instance built in init for this position instead of creating one;
                // FragmentPagerAdapter calls this only when it has no fragment stored for that
                // position.
                return mFragments.get(position);
            }

            /**
             * 得到总数量
             * @return
             */
            @Override
            public int getCount() 
            {
                return mFragments.size();
            }
        };

        message_schedule_list_viewpager.setAdapter(mAdapter);
        /**
         * 设置滑动监听
         */
        message_schedule_list_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() 
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) 
            {

            }

            @Override
            public void onPageSelected(int position) 
            {
                message_schedule_list_viewpager.setCurrentItem(position);
                // Resetting both headers first leaves only the selected page's header in word_six.
                resetTextColor();
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) 
            {

            }
        });
    }

    private void initEvent() 
    {
        // The pager already starts at page 0, so no page change fires here, and the next line sets
        // that header's colour by hand.
        message_schedule_list_viewpager.setCurrentItem(0);
        message_schedule_list_nostart.setTextColor(getResources().getColor(R.color.word_six));
        // Taps go through selectTab, which colours the tapped header and moves the pager; if the
        // page changes, onPageSelected then resets the colours and applies them again.
        message_schedule_list_nostart.setOnClickListener(v -> selectTab(0));
        message_schedule_list_start.setOnClickListener(v -> selectTab(1));
    }

    /**
     * Only 0 and 1 have headers; any other index changes no colour but is still passed to
     * setCurrentItem.
     */
    private void selectTab(int i) 
    {
        switch (i) 
        {
            case 0:
                message_schedule_list_nostart.setTextColor(getResources().getColor(R.color.word_six));
                break;
            case 1:
                message_schedule_list_start.setTextColor(getResources().getColor(R.color.word_six));
                break;
        }
        message_schedule_list_viewpager.setCurrentItem(i);
    }

    private void resetTextColor() 
    {
        message_schedule_list_nostart.setTextColor(getResources().getColor(R.color.word_three));
        message_schedule_list_start.setTextColor(getResources().getColor(R.color.word_three));
    }
}

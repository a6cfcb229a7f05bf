/*
 * Presents two AtMyFragment pages, made by newInstance(1) and newInstance(2), in a ViewPager with
 * two text tabs and a toolbar showing an up arrow. onCreate binds the views from
 * message_at_my_list, then init fills mFragments and the adapter and listens for page changes, and
 * initEvent starts on page 0 and wires the tab taps. On each page change both tabs are dimmed to
 * word_three and the current one is marked word_six.
 */
package com.lorvavel.jointoffice.module.message.vp;

import android.os.Bundle;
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
import com.lorvavel.jointoffice.module.message.fragment.AtMyFragment;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(MessageAtMyListActivityPresenter.class)
public class MessageAtMyListActivity extends BeamBaseActivity<MessageAtMyListActivityPresenter> {

    @BindView(R.id.message_at_list_toolbar)
    Toolbar toolbar;

    @BindView(R.id.message_at_list_nostart)
    TextView message_at_list_nostart;

    @BindView(R.id.message_at_list_start)
    TextView message_at_list_start;

    @BindView(R.id.message_at_list_viewpager)
    ViewPager message_at_list_viewpager;

    private FragmentPagerAdapter mAdapter;

    /**
     * Page order is the tab order: the fragment made with 1 sits at index 0 (nostart tab) and the
     * fragment made with 2 at index 1 (start tab).
     */
    private List<Fragment> mFragments;

    @Override
    protected void onCreate(Bundle savedInstancesState) {
        super.onCreate(savedInstancesState);
        setContentView(R.layout.message_at_my_list);
        // Binding needs the layout set on the line above, otherwise the ids cannot be found.
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        // init installs the adapter before initEvent moves the pager to page 0.
        init();
        initEvent();
    }

    private void init() {
        mFragments = new ArrayList<>();
        Fragment fragment1 = AtMyFragment.newInstance(1);
        Fragment fragment2 = AtMyFragment.newInstance(2);
        mFragments.add(fragment1);
        mFragments.add(fragment2);
        // Returns the stored fragments by position. getCount gives 2, so positions run from 0 to
        // 1.
        mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }

        };
        message_at_list_viewpager.setAdapter(mAdapter);
        message_at_list_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                message_at_list_viewpager.setCurrentItem(position);
                // Dim both tabs first so that selectTab leaves only the selected one in word_six.
                resetTextColor();
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
    private void initEvent() {
        message_at_list_viewpager.setCurrentItem(0);
        //首先要选择第一个
        message_at_list_nostart.setTextColor(getResources().getColor(R.color.word_six));
        // A tap goes through selectTab. When the index is a different page, the pager reports it
        // to onPageSelected, which resets both colours.
        message_at_list_nostart.setOnClickListener(v -> selectTab(0));
        message_at_list_start.setOnClickListener(v -> selectTab(1));
    }

    /**
     * Colours tab i word_six and switches the pager to page i. Dimming the other tab is left to
     * resetTextColor through onPageSelected.
     */
    private void selectTab(int i)
    {
        switch (i) {
            case 0:
                message_at_list_nostart.setTextColor(getResources().getColor(R.color.word_six));
                break;
            case 1:
                message_at_list_start.setTextColor(getResources().getColor(R.color.word_six));
                break;

        }
        //当点击的时候，切换到对应的位置
        message_at_list_viewpager.setCurrentItem(i);
    }

    /**
     * 重置tab
     */
    private void resetTextColor() {
        // Returns both tabs to word_three before one is highlighted again.
        message_at_list_nostart.setTextColor(getResources().getColor(R.color.word_three));
        message_at_list_start.setTextColor(getResources().getColor(R.color.word_three));
    }
}

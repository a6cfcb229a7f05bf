/*
 * Shows two pages of MessageAtDepartmentFragment in a ViewPager, each built with a different
 * "status" argument, under a toolbar with an up arrow and two text tabs. onCreate sets the layout
 * and binds the views, then init builds the fragment list, adapter and page listener, and
 * initEvent selects page 0 and wires the tab clicks. The tab colours follow the page: on a page
 * change both tabs go to word_three and the current one to word_six. The order of mFragments fixes
 * which page belongs to which tab.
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
import com.lorvavel.jointoffice.module.message.fragment.MessageAtDepartmentFragment;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(MessageAtDepartmentListActivityPresenter.class)
public class MessageAtDepartmentListActivity extends BeamBaseActivity<MessageAtDepartmentListActivityPresenter> {

    @BindView(R.id.message_at_department_list_toolbar)
    Toolbar toolbar;

    @BindView(R.id.message_at_department_list_nostart)
    TextView message_at_department_list_nostart;

    @BindView(R.id.message_at_department_list_start)
    TextView message_at_department_list_start;

    @BindView(R.id.message_at_department_list_viewpager)
    ViewPager message_at_department_list_viewpager;

    private FragmentPagerAdapter mAdapter;

    /**
     * Holds two fragments read by the adapter. Index 0 pairs with the nostart tab and index 1 with
     * the start tab.
     */
    private List<Fragment> mFragments;

    @Override
    protected void onCreate(Bundle savedInstancesState) {
        super.onCreate(savedInstancesState);
        setContentView(R.layout.message_at_department_list);
        // Must follow setContentView, because the bound ids are looked up in that layout. Until
        // then toolbar and the tabs are null.
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // Only the up arrow is shown; the toolbar title is hidden.
            actionBar.setDisplayShowTitleEnabled(false);
        }
        // init must run before initEvent, because initEvent moves the pager, which needs the
        // adapter that init sets.
        init();
        initEvent();
    }

    private void init() {
        mFragments = new ArrayList<>();
        Bundle bundle = new Bundle();
        // The two fragments differ only in this "status" string; the second bundle below carries
        // the other value.
        bundle.putString("status","mydepartmentwork");
        MessageAtDepartmentFragment fragment = new MessageAtDepartmentFragment();
        fragment.setArguments(bundle);
        mFragments.add(fragment);

        Bundle bundle1 = new Bundle();
        bundle1.putString("status","mmydepartmentreply");
        MessageAtDepartmentFragment fragment1 = new MessageAtDepartmentFragment();

        fragment1.setArguments(bundle1);
        mFragments.add(fragment1);
        // getItem hands back the prebuilt fragments rather than creating new ones. getCount is 2,
        // so the valid positions are 0 and 1.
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
        message_at_department_list_viewpager.setAdapter(mAdapter);
        message_at_department_list_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                message_at_department_list_viewpager.setCurrentItem(position);
                // Resetting first leaves only the newly selected tab in word_six once selectTab
                // repaints it.
                resetTextColor();
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
    private void initEvent() {
        // The first tab's colour is set by hand on the next line rather than through the page
        // listener.
        message_at_department_list_viewpager.setCurrentItem(0);
        //首先要选择第一个
        message_at_department_list_nostart.setTextColor(getResources().getColor(R.color.word_six));
        // A tap calls selectTab directly. When the tab's index differs from the current page,
        // setCurrentItem makes the pager report the change to onPageSelected, which resets both
        // colours and repaints the chosen tab.
        message_at_department_list_nostart.setOnClickListener(v -> selectTab(0));
        message_at_department_list_start.setOnClickListener(v -> selectTab(1));
    }

    /**
     * Paints tab i in word_six and moves the pager to page i. It does not dim the other tab; only
     * resetTextColor, called from onPageSelected, does that. Only 0 and 1 are passed in here.
     */
    private void selectTab(int i)
    {
        switch (i) {
            case 0:
                message_at_department_list_nostart.setTextColor(getResources().getColor(R.color.word_six));
                break;
            case 1:
                message_at_department_list_start.setTextColor(getResources().getColor(R.color.word_six));
                break;

        }
        //当点击的时候，切换到对应的位置
        message_at_department_list_viewpager.setCurrentItem(i);
    }

    /**
     * 重置tab
     */
    private void resetTextColor() {
        // word_three is the unselected colour; selectTab applies word_six to one tab afterwards.
        message_at_department_list_nostart.setTextColor(getResources().getColor(R.color.word_three));
        message_at_department_list_start.setTextColor(getResources().getColor(R.color.word_three));
    }
}

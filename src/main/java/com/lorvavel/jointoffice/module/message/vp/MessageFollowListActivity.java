/*
 * Shows a follow list as pages in a ViewPager, with two text labels above it acting as tabs.
 * onCreate inflates the layout, binds the views and sets up the toolbar with an up arrow. Then
 * init builds the page list and adapter and listens for swipes, and initEvent picks page 0 and
 * wires the label clicks. Swipes and clicks both go through selectTab, which clears both label
 * colors and then highlights the label of the page actually shown.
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
import com.lorvavel.jointoffice.module.message.fragment.MyGuanZhuFragment;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(MessageFollowListActivityPresenter.class)
public class MessageFollowListActivity extends BeamBaseActivity<MessageFollowListActivityPresenter> {

    @BindView(R.id.message_follow_list_toolbar)
    Toolbar toolbar;

    @BindView(R.id.message_follow_list_nostart)
    TextView message_follow_list_nostart;
    @BindView(R.id.message_follow_list_start)
    TextView message_follow_list_start;
    @BindView(R.id.message_follow_list_viewpager)
    ViewPager message_follow_list_viewpager;

    private List<Fragment> mFragments;

    private FragmentPagerAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.message_follow_list);
        // Binding must follow setContentView so the views exist, and must come before
        // setSupportActionBar, which needs the toolbar field filled.
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        // init goes first so the pager already has its adapter when initEvent moves it to page 0.
        init();
        initEvent();
    }

    private void init() {
        mFragments = new ArrayList<>();
        // Only one page is added, so getCount returns 1 and the only valid pager index is 0.
        mFragments.add(MyGuanZhuFragment.newInstance(1));
        mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Pages come straight from mFragments, so pager index and list order must match.
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        };
        message_follow_list_viewpager.setAdapter(mAdapter);
        message_follow_list_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // On a swipe, the labels are recolored to match the newly selected page.
            @Override
            public void onPageSelected(int position) {
                message_follow_list_viewpager.setCurrentItem(position);
                resetTextColor();
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initEvent() {
        message_follow_list_viewpager.setCurrentItem(0);
        // The starting label is colored here directly, since selecting page 0 at startup does not
        // go through selectTab.
        message_follow_list_nostart.setTextColor(getResources().getColor(R.color.word_six));
        message_follow_list_nostart.setOnClickListener((View v) -> selectTab(0));
        // With the single page from init, index 1 is clamped to 0, so this click leaves the first
        // label highlighted.
        message_follow_list_start.setOnClickListener((View v) -> selectTab(1));
    }

    /**
     * Moves the pager toward index i, then highlights only the label of the page the pager
     * actually shows, since ViewPager clamps i to its page count.
     */
    private void selectTab(int i) {
        message_follow_list_viewpager.setCurrentItem(i);
        resetTextColor();
        switch (message_follow_list_viewpager.getCurrentItem()) {
            case 0:
                message_follow_list_nostart.setTextColor(getResources().getColor(R.color.word_six));
                break;
            case 1:
                message_follow_list_start.setTextColor(getResources().getColor(R.color.word_six));
                break;
            default:
                break;
        }
    }

    /**
     * Returns both labels to the plain color word_three, so that selectTab can then highlight just
     * one.
     */
    private void resetTextColor() {
        message_follow_list_nostart.setTextColor(getResources().getColor(R.color.word_three));
        message_follow_list_start.setTextColor(getResources().getColor(R.color.word_three));
    }
}

/*
 * Shows a toolbar with up navigation and a two-page ViewPager, each page a ZhiLingTiXingFragment
 * created with argument 1 or 2, beneath two text labels that act as tabs. onCreate binds the views
 * and registers the activity with MyApplication. It then calls init, which builds the fragment
 * list, the adapter and a page listener, and after that initEvent, which highlights the first
 * label and wires the label clicks. Both clicking a label and swiping go through selectTab, which
 * colours one label word_six and moves the pager. On a swipe, resetTextColor first returns both
 * labels to word_three.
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
import com.lorvavel.jointoffice.module.message.fragment.ZhiLingTiXingFragment;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(MessageInstructionsListActivityPresenter.class)
public class MessageInstructionsListActivity extends BeamBaseActivity<MessageInstructionsListActivityPresenter> {

    @BindView(R.id.message_instructions_list_toolbar)
    Toolbar toolbar;

    @BindView(R.id.message_instructions_list_nostart)
    TextView message_instructions_list_nostart;
    @BindView(R.id.message_instructions_list_start)
    TextView message_instructions_list_start;
    @BindView(R.id.message_instructions_list_viewpager)
    ViewPager message_instructions_list_viewpager;

    private List<Fragment> mFragments;                                   //存放fragment的集合
    private FragmentPagerAdapter mAdapter;                                   //fragment适配器
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.message_instructions_list);
        // Binding must follow setContentView so the ids resolve, and must precede init and
        // initEvent, which use the bound views.
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null){
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }

        // init must run before initEvent because initEvent moves the pager, and the pager needs
        // the adapter that init sets.
        init();
        initEvent();
    }

    private void init(){
        mFragments = new ArrayList<>();
        mFragments.add(ZhiLingTiXingFragment.newInstance(1));
        mFragments.add(ZhiLingTiXingFragment.newInstance(2));
        // Pages map to list indices, so page 0 is newInstance(1) and page 1 is newInstance(2), and
        // getCount reports 2.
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
        message_instructions_list_viewpager.setAdapter(mAdapter);
        message_instructions_list_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                message_instructions_list_viewpager.setCurrentItem(position);
                // Both labels are reset before selectTab recolours the chosen one, so only one
                // label stays highlighted after a swipe.
                resetTextColor();
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initEvent(){
        message_instructions_list_viewpager.setCurrentItem(0);
        // Page 0 is already current, so no page-selected callback fires here, and the first label
        // is highlighted directly instead.
        message_instructions_list_nostart.setTextColor(getResources().getColor(R.color.word_six));
        // A click does not reset colours itself. When the click moves to the other page, the
        // resulting onPageSelected call resets both labels and then reselects the tab.
        message_instructions_list_nostart.setOnClickListener(v -> selectTab(0));
        message_instructions_list_start.setOnClickListener(v -> selectTab(1));
    }

    private void selectTab(int i) {
        // Only indices 0 and 1 get a colour. Any other index still moves the pager but leaves both
        // labels unchanged.
        switch (i){
            case 0:
                message_instructions_list_nostart.setTextColor(getResources().getColor(R.color.word_six));
                break;
            case 1:
                message_instructions_list_start.setTextColor(getResources().getColor(R.color.word_six));
                break;
        }
        message_instructions_list_viewpager.setCurrentItem(i);
    }

    private void resetTextColor(){
        message_instructions_list_nostart.setTextColor(getResources().getColor(R.color.word_three));
        message_instructions_list_start.setTextColor(getResources().getColor(R.color.word_three));
    }
}

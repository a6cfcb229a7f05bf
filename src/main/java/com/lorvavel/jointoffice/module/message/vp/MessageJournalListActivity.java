/*
 * Journal reminder screen with a toolbar that has an up arrow and no title, two text tabs and a
 * ViewPager. The pager holds two RiZhiTiXingFragment pages, built with arguments 1 and 2. Tapping
 * tab 0 or tab 1 calls selectTab, which colours that tab and moves the pager. When the page
 * changes, onPageSelected resets both colours and selects the page's tab again. As a result, only
 * the current tab shows word_six, both after a tap and after a swipe. init must run before
 * initEvent, because initEvent moves the pager and needs the adapter set.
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
import com.lorvavel.jointoffice.module.message.fragment.RiZhiTiXingFragment;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

import java.util.ArrayList;
import java.util.List;

//日志提醒
@RequiresPresenter(MessageJournalListActivityPresenter.class)
public class MessageJournalListActivity extends BeamBaseActivity<MessageJournalListActivityPresenter> {

    @BindView(R.id.message_journal_list_toolbar)
    Toolbar toolbar;

    @BindView(R.id.message_journal_list_nostart)
    TextView message_journal_list_nostart;
    @BindView(R.id.message_journal_list_start)
    TextView message_journal_list_start;
    @BindView(R.id.message_journal_list_viewpager)
    ViewPager message_journal_list_viewpager;

    private List<Fragment> mFragments;
    private FragmentPagerAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.message_journal_list);
        ButterKnife.bind(this);
        // Registers this activity with the application-wide instance's addActivity.
        MyApplication.getInstance().addActivity(this);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false); //标题
        }

        init();

        initEvent();
    }

    //初始化View和Adapter
    private void init() {
        mFragments = new ArrayList<>();
        mFragments.add(RiZhiTiXingFragment.newInstance(1));
        mFragments.add(RiZhiTiXingFragment.newInstance(2));
        // Pages are served straight from mFragments, so position 0 is the first fragment and the
        // count is always the list size.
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
        message_journal_list_viewpager.setAdapter(mAdapter);

        message_journal_list_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // 选中状态

                message_journal_list_viewpager.setCurrentItem(position);

                // Both tabs go back to word_three before selectTab gives the chosen tab word_six.
                // Without this, the previous tab would keep its selected colour.
                resetTextColor();
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    private void initEvent() {
        // The pager already starts on page 0, so this does not report a page change. That is why
        // the first tab is coloured by hand on the next line.
        message_journal_list_viewpager.setCurrentItem(0);
        message_journal_list_nostart.setTextColor(getResources().getColor(R.color.word_six));
        message_journal_list_nostart.setOnClickListener(v -> selectTab(0));
        message_journal_list_start.setOnClickListener(v -> selectTab(1));
    }

    /**
     * Colours only the chosen tab. The other tab is reset by onPageSelected when setCurrentItem
     * changes the page. An index other than 0 or 1 only moves the pager.
     */
    private void selectTab(int i) {
        switch (i) {
            case 0:
                //条目 1 的颜色
                message_journal_list_nostart.setTextColor(getResources().getColor(R.color.word_six));
                break;
            case 1:
                //条目 2 的颜色
                message_journal_list_start.setTextColor(getResources().getColor(R.color.word_six));
                break;
        }
        message_journal_list_viewpager.setCurrentItem(i);
    }

    //重置颜色
    private void resetTextColor() {
        message_journal_list_nostart.setTextColor(getResources().getColor(R.color.word_three));
        message_journal_list_start.setTextColor(getResources().getColor(R.color.word_three));
    }
}

/*
 * Shows an email search screen with a radio-button tab row over a view pager, one
 * EmailSearchListFragment per tab, and runs an IMAP search for the typed text. onCreate binds the
 * views, reads the folder name from the intent, wires the search button and radio group, then
 * builds the pager. Swiping the pager checks the matching radio button. Checking a button sets
 * tabValue, moves the pager and starts a search through newThread. newThread queries on a
 * background thread and posts the results to the main looper, which stores them in emailListBean
 * and in the chosen fragment.
 */
package com.lorvavel.jointoffice.module.email.vp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.email.bean.EmailBean;
import com.lorvavel.jointoffice.module.email.bean.EmailListBean;
import com.lorvavel.jointoffice.module.email.bean.EmailSearchListTabBean;
import com.lorvavel.jointoffice.module.work.utils.util.StringUtil;
import com.lorvavel.jointoffice.utils.mail.receive.GetIMAPEmail;
import com.lorvavel.jointoffice.view.NoCacheViewPager;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.expansion.BeamBaseActivity;

import java.util.ArrayList;
import java.util.List;

public class EmailSearchListActivity extends BeamBaseActivity implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.email_search_toolbar)
    Toolbar toolbar;
    @BindView(R.id.email_search_list_viewPager)
    NoCacheViewPager email_search_list_viewPager;
    @BindView(R.id.email_search_input)
    EditText email_search_input;
    @BindView(R.id.email_search_tv)
    TextView email_search_tv;
    @BindView(R.id.email_search_list_group)
    RadioGroup email_search_list_group;
    @BindView(R.id.email_search_list_one)
    RadioButton email_search_list_one;
    @BindView(R.id.email_search_list_two)
    RadioButton email_search_list_two;
    @BindView(R.id.email_search_list_three)
    RadioButton email_search_list_three;
    @BindView(R.id.email_search_list_four)
    RadioButton email_search_list_four;
    /**
     * One fragment per entry of tabTitle, in the same order, so tabValue selects both the fragment
     * that shows results and the tab value sent to the search.
     */
    private List<EmailSearchListFragment> emailSearchListFragments;
    private List<EmailSearchListTabBean.Tab> tabTitle;
    /**
     * Index of the selected tab, set only in onCheckedChanged, where the cases give 0 to 3. It is
     * read on the UI thread when a search starts.
     */
    private int tabValue = 0;
    /**
     * Intent extra key for the folder name; init stores its value in checkFolderValue for every
     * search.
     */
    public static final String SEARCH_LIST_FOLDER = "search_list_folder";
    public String checkFolderValue;

    /**
     * Replaced with each search's results on the main thread, so it always reflects the most
     * recent completed search.
     */
    public EmailListBean emailListBean = new EmailListBean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.email_search_list);
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // 隐藏toolbar原始的title
            actionBar.setDisplayShowTitleEnabled(false);
        }
        // Order matters here: init reads the folder before any search can run, and initViewPager
        // creates the fragments that the click and check handlers index into.
        init();
        initEvent();
        initViewPager();
    }

    private void init() {
        checkFolderValue = getIntent().getStringExtra(SEARCH_LIST_FOLDER);
    }

    private void initEvent() {
        email_search_list_group.setOnCheckedChangeListener(this);
        email_search_tv.setOnClickListener(v1 -> {
            String searchText = email_search_input.getText().toString();
            // With empty input the field's hint is shown as a toast instead of searching.
            if (StringUtil.isEmpty(searchText)) {
                DialogUIUtils.showToast(email_search_input.getHint().toString());
            } else {
                try {
                    // The loading dialog opened here is closed inside newThread, whether the query
                    // succeeds, fails, or the text turns out empty.
                    DialogUIUtils.showTie(this, getString(R.string.base_search_loading));
                    newThread(emailSearchListFragments.get(tabValue));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void newThread(EmailSearchListFragment emailSearchListFragment) {
        //创建一个Runnable，处理网络任务
        Runnable socketRun = () -> {
            //从文本框获取搜索内容
            String searchText = email_search_input.getText().toString();
            try {
                // Reached from a tab switch with an empty field; it only closes the dialog that
                // onCheckedChanged opened.
                if (TextUtils.isEmpty(searchText)) {
                    DialogUIUtils.dismssTie();
                } else {
                    int searchTab = tabValue;
                    new Thread(() -> {
                        try {
                            //不同种类数据使用不同folderName
                            GetIMAPEmail instance = GetIMAPEmail.getInstance(EmailSearchListActivity.this, checkFolderValue);
                            // The tab index is taken when the search was started. Results still
                            // go to the fragment passed in.
                            List<EmailBean> emailSearch = instance.getEmailSearch(searchText, tabTitle.get(searchTab).value, checkFolderValue);
                            // Closed from the worker thread as soon as the query returns, before
                            // the results are posted.
                            DialogUIUtils.dismssTie();
                            //创建消息处理器对象，用于主线程更新UI
                            Handler mainHandle = new Handler(getMainLooper()) {
                                @Override
                                public void handleMessage(Message msg) {
                                    super.handleMessage(msg);
                                    emailListBean.setEmailBeanList(emailSearch);
                                    emailSearchListFragment.setListData(emailSearch);
                                }
                            };
                            mainHandle.sendEmptyMessage(0);  //发送消息
                        } catch (Exception e) {
                            // On any failure no results are posted, so the fragment keeps showing
                            // what it had before.
                            e.printStackTrace();
                            DialogUIUtils.dismssTie();
                        }
                    }).start();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        };
        // Runs the runnable directly on the calling thread. Only the Thread it starts does the
        // network query.
        socketRun.run();
    }

    private void initViewPager() {
        // The size of this tab list decides how many fragments and pages exist, while
        // onPageSelected and onCheckedChanged handle only positions 0 to 3.
        tabTitle = new EmailSearchListTabBean().getTab();
        emailSearchListFragments = new ArrayList<>();
        for (int i = 0; i < tabTitle.size(); i++) {
            EmailSearchListFragment emailSearchListFragment = new EmailSearchListFragment();
            emailSearchListFragments.add(emailSearchListFragment);
        }
        email_search_list_viewPager.setAdapter(new myFragmentPagerAdapter(getSupportFragmentManager(), emailSearchListFragments));
        email_search_list_viewPager.setCurrentItem(tabValue);
        email_search_list_viewPager.setOffscreenPageLimit(0);
        email_search_list_viewPager.setOnPageChangeListener(new NoCacheViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // check() fires onCheckedChanged, so swiping to a page also starts a search for
                // that tab. A position above 3 leaves the radio group unchanged.
                switch (position) {
                    case 0:
                        email_search_list_group.check(R.id.email_search_list_one);
                        break;
                    case 1:
                        email_search_list_group.check(R.id.email_search_list_two);
                        break;
                    case 2:
                        email_search_list_group.check(R.id.email_search_list_three);
                        break;
                    case 3:
                        email_search_list_group.check(R.id.email_search_list_four);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each case maps its button to an index, moves the pager there, shows the loading dialog
        // and searches that tab's fragment with the current input. When a swipe has already moved
        // the pager, the setCurrentItem call does not move it again.
        switch (checkedId) {
            case R.id.email_search_list_one:
                tabValue = 0;
                email_search_list_viewPager.setCurrentItem(tabValue, true);
                DialogUIUtils.showTie(this, getString(R.string.base_search_loading));
                newThread(emailSearchListFragments.get(tabValue));
                break;
            case R.id.email_search_list_two:
                tabValue = 1;
                email_search_list_viewPager.setCurrentItem(tabValue, true);
                DialogUIUtils.showTie(this, getString(R.string.base_search_loading));
                newThread(emailSearchListFragments.get(tabValue));
                break;
            case R.id.email_search_list_three:
                tabValue = 2;
                email_search_list_viewPager.setCurrentItem(tabValue, true);
                DialogUIUtils.showTie(this, getString(R.string.base_search_loading));
                newThread(emailSearchListFragments.get(tabValue));
                break;
            case R.id.email_search_list_four:
                tabValue = 3;
                email_search_list_viewPager.setCurrentItem(tabValue, true);
                DialogUIUtils.showTie(this, getString(R.string.base_search_loading));
                newThread(emailSearchListFragments.get(tabValue));
                break;
        }
    }

    /**
     * Serves the prebuilt fragments in list order. getItem hands back the same instance each time
     * instead of creating a new one.
     */
    private class myFragmentPagerAdapter extends FragmentPagerAdapter {
        private List<EmailSearchListFragment> list;

        private myFragmentPagerAdapter(FragmentManager fm, List<EmailSearchListFragment> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }
    }
}

/*
 * Contacts screen: a ViewPager with three child lists (colleagues, departments, office assistant)
 * linked to a TabLayout, plus search, menu and done buttons. onPageSelected stores the current
 * page index in the string page. The menu button reads it to decide which sheet entries to show
 * and what each entry does. Star-marking mode is toggled by swapping the more and done buttons and
 * calling setXingBiao on the colleague list. The fragment listens on the default EventBus between
 * onCreate and onDestroy so it can reload colleagues when a head-image refresh message arrives.
 */
package com.lorvavel.jointoffice.module.index;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.base.beam.MEventIndex;
import com.lorvavel.jointoffice.module.contacts.adapter.ContactsTabAdapter;
import com.lorvavel.jointoffice.module.contacts.fragment.AssistantFragment;
import com.lorvavel.jointoffice.module.contacts.fragment.ColleagueFragment;
import com.lorvavel.jointoffice.module.contacts.fragment.DepartmentFragment;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsExportActivity;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsMainSearchActivity;
import com.lorvavel.jointoffice.view.BaseFragment;
import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.bean.TieBean;
import com.dou361.dialogui.listener.DialogUIItemListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContactsFragment extends BaseFragment implements ViewPager.OnPageChangeListener {
    @BindView(R.id.fragment_contacts_title)
    public TextView fragment_contacts_title;
    @BindView(R.id.fragment_contacts_search)
    ImageView fragment_contacts_search;
    @BindView(R.id.fragment_contacts_more)
    ImageView fragment_contacts_more;
    @BindView(R.id.fragment_contacts_complete)
    TextView fragment_contacts_complete;
    @BindView(R.id.fragment_contacts_layout_one)
    LinearLayout fragment_contacts_layout_one;
    @BindView(R.id.fragment_contacts_tab)
    TabLayout fragment_contacts_tab;
    @BindView(R.id.fragment_contacts_pager)
    ViewPager fragment_contacts_pager;
    //tab适配器
    private ContactsTabAdapter contactsTabAdapter;
    //select存放的fragment
    private List<Fragment> list_fragment;
    //select存放的tag
    private List<String> list_title;
    //同事
    private ColleagueFragment colleagueFragment = new ColleagueFragment();
    //部门
    private DepartmentFragment departmentFragment = new DepartmentFragment();
    //办公助手
    private AssistantFragment assistantFragment = new AssistantFragment();
    /**
     * Index of the selected page as "0", "1" or "2"; it starts at "0" because a ViewPager opens on
     * its first item.
     */
    private String page = "0";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_contacts;
    }

    @Override
    public void initView(View view) {
        init();
        initEvent();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events reach the fragment for its
        // whole lifetime, including while its view is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void loadData() {

    }

    private void init() {
        //初始化viewpager里面的fragment
        list_fragment = new ArrayList<>();
        // The three page fragments come from field initializers, so the same instances serve as
        // the pager's pages and as the targets of the menu, done button and event calls.
        list_fragment.add(colleagueFragment);
        list_fragment.add(departmentFragment);
        list_fragment.add(assistantFragment);
        colleagueFragment.setMainFragment(this);
        //viewpager里面fmg的标题
        list_title = new ArrayList<>();
        list_title.add(getString(R.string.contacts_main_text_one));
        list_title.add(getString(R.string.contacts_main_text_two));
        list_title.add(getString(R.string.contacts_main_text_three));
        //初始化Tab 标签
        fragment_contacts_tab.setTabMode(TabLayout.MODE_FIXED);
        // The three tabs follow list_title order, which must match the fragment order in
        // list_fragment so that tab i names page i.
        fragment_contacts_tab.addTab(fragment_contacts_tab.newTab().setText(list_title.get(0)));
        fragment_contacts_tab.addTab(fragment_contacts_tab.newTab().setText(list_title.get(1)));
        fragment_contacts_tab.addTab(fragment_contacts_tab.newTab().setText(list_title.get(2)));
        // The child fragment manager ties the page fragments to this fragment's lifecycle rather
        // than to the activity's.
        contactsTabAdapter = new ContactsTabAdapter(getChildFragmentManager(), list_fragment, list_title);
        fragment_contacts_pager.setAdapter(contactsTabAdapter);
        //将fragment_contacts_pager和fragment_contacts_tab进行关联
        fragment_contacts_tab.setupWithViewPager(fragment_contacts_pager);
    }

    private void initEvent() {
        // This fragment receives the page callbacks itself; only onPageSelected does anything with
        // them.
        fragment_contacts_pager.addOnPageChangeListener(this);//ViewPager监听事件
        /**
         * 搜索按钮
         */
        fragment_contacts_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ContactsMainSearchActivity.class);
                startActivity(intent);
            }
        });
        /**
         * 右边菜单按钮
         */
        fragment_contacts_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<TieBean> strings = new ArrayList<>();
                // The menu entries depend on the page: page "0" shows star, export and refresh;
                // page "1" shows export and refresh; page "2" leaves the list empty.
                if ("0".equals(page)) {
                    strings.add(new TieBean(getString(R.string.contacts_main_text_six)));
                    strings.add(new TieBean(getString(R.string.contacts_main_text_seven)));
                    strings.add(new TieBean(getString(R.string.contacts_main_text_eight)));
                } else if ("1".equals(page)) {
                    strings.add(new TieBean(getString(R.string.contacts_main_text_seven)));
                    strings.add(new TieBean(getString(R.string.contacts_main_text_eight)));
                }

                // The sheet is shown centred with an empty title, and the listener receives the
                // tapped entry's index within strings.
                DialogUIUtils.showSheet(getActivity(), strings, "", Gravity.CENTER, true, true, new DialogUIItemListener() {
                    @Override
                    public void onItemClick(CharSequence text, int position) {
                        // Shifts the tapped index to the page "0" numbering used by the switch. On
                        // page "1", entry 0 (export) becomes 1 and entry 1 (refresh) becomes 2.
                        if (!"0".equals(page)) {
                            if ("1".equals(page)) {
                                position += 1;
                            }
                        }

                        switch (position) {
                            case 0://星标
                                // Entering star mode swaps the more button for the done button,
                                // whose click listener leaves the mode again.
                                fragment_contacts_more.setVisibility(View.GONE);
                                fragment_contacts_complete.setVisibility(View.VISIBLE);
                                colleagueFragment.setXingBiao(true);
                                break;
                            case 1://导出
                                Intent intent = new Intent(getActivity(), ContactsExportActivity.class);
                                startActivity(intent);
                                break;
                            case 2://刷新
                                // Refresh reloads only the list of the current page; page "2" has
                                // no reload call.
                                if ("0".equals(page)) {
                                    colleagueFragment.updateShuJu();
                                } else if ("1".equals(page)) {
                                    departmentFragment.updateBuMen();
                                } else if ("2".equals(page)) {

                                }
                                break;
                        }
                    }
                }).show();

            }
        });
        /**
         * 完成按钮
         */
        fragment_contacts_complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving star mode restores the more button, turns the mode off in the colleague
                // list and then reloads the colleague list.
                fragment_contacts_more.setVisibility(View.VISIBLE);
                fragment_contacts_complete.setVisibility(View.GONE);
                colleagueFragment.setXingBiao(false);
                colleagueFragment.getData();
            }
        });
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        switch (position) {
            case 0:
                // The colleague list reloads its data every time its page is selected.
                fragment_contacts_layout_one.setVisibility(View.VISIBLE);
                // position + "" turns 0 into "0", the form that the string comparisons in the menu
                // code expect.
                page = position + "";
                //获取同事信息
                colleagueFragment.getData();
                break;
            case 1:
                fragment_contacts_layout_one.setVisibility(View.VISIBLE);
                page = position + "";
                // Moving to the departments page also ends star mode, so the more and done buttons
                // are back in their normal state.
                fragment_contacts_more.setVisibility(View.VISIBLE);
                fragment_contacts_complete.setVisibility(View.GONE);
                colleagueFragment.setXingBiao(false);
                break;
            case 2:
                page = position + "";
                // The layout_one block is hidden only on page 2 and is shown again when page 0 or
                // 1 is selected.
                fragment_contacts_layout_one.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 收到刷新头像的消息后
     * 重新获取同事信息
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WorkMessageAddEvent(MEventIndex.MessageStringUpdateEvent event) {
        // Only this exact tag triggers a reload; a null tag or any other string is ignored.
        if (event.stringTag != null && event.stringTag.equals("joint_office_child_fragment_refresh_head_image_tag")) {
            if (colleagueFragment != null) {
                colleagueFragment.getData();
            }
        }
    }
}

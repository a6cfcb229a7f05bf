/*
 * Shows a tabbed picker of colleagues and departments and returns the chosen items to the caller.
 * It reads the initial selection, the tab set and single-or-multiple choice from intent extras,
 * then builds matching tabs and fragments. Selection changes arrive on the default EventBus as
 * SelectData.selectBean events; each one updates the static selectData and the on-screen counters.
 * The result goes back under the "selectData" extra with RESULT_OK when the sure button is tapped,
 * when the finish string event arrives, or after any change in single-choice mode.
 */
package com.lorvavel.jointoffice.module.base.select;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.base.select.bean.SelectData;
import com.lorvavel.jointoffice.module.base.select.fragment.SelectColleagueFragment;
import com.lorvavel.jointoffice.module.base.select.fragment.SelectDepartmentFragment;
import com.lorvavel.jointoffice.module.base.select.fragment.SelectLatelyFragment;
import com.lorvavel.jointoffice.module.contacts.adapter.ContactsTabAdapter;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Names the presenter class that the Beam base activity pairs with this activity.
 */
@RequiresPresenter(ContactsMainActivityPresent.class)
public class ContactsMainActivity extends BeamBaseActivity<ContactsMainActivityPresent> {
    //选择按钮之类的跳转时，activity之间返回使用
    public static final String CONTACTSMAINACTIVITYFINISH = "contactsmainactivityfinish";
    //跳转选择界面的时候传递的选择的数据集合
    public static final String CONTACTSMAINACTIVITYBEAN = "contactsmainactivitybean";
    //跳转选择界面的时候 设置进入那些界面
    public static final String CONTACTSMAINACTIVITYTYPE = "contactsmainactivitytype";
    //跳转选择界面的时候 设置是否单选 0：多选；1：单选
    public static final String CONTACTSMAINACTIVITYRADIO = "contactsmainactivityradio";
    /**
     * These fields are assigned directly by the view binder during ButterKnife.bind in onCreate.
     * They are null before that call and must stay reachable from the binder.
     */
    @BindView(R.id.contacts_main_toolbar)
    Toolbar toolbar;
    @BindView(R.id.contacts_main_tab)
    TabLayout contacts_main_tab;
    @BindView(R.id.contacts_main_pager)
    ViewPager contacts_main_pager;
    @BindView(R.id.contacts_main_colleague_num)
    TextView contacts_main_colleague_num;
    @BindView(R.id.contacts_main_depart_num)
    TextView contacts_main_depart_num;
    @BindView(R.id.contacts_main_colleague_text)
    TextView contacts_main_colleague_text;
    @BindView(R.id.contacts_main_depart_text)
    TextView contacts_main_depart_text;
    @BindView(R.id.contacts_main_sure_btn)
    TextView contacts_main_sure_btn;
    @BindView(R.id.select_contacts_main_search)
    ImageView select_contacts_main_search;
    /**
     * list_fragment and list_title are filled in step in init, so the same index gives the same
     * tab's page and title.
     */
    private List<Fragment> list_fragment = new ArrayList<>();
    private List<String> list_title = new ArrayList<>();
    private ContactsTabAdapter contactsTabAdapter;
    //记录返回选中的数据
    private static SelectData selectData=new SelectData();
    //控制界面进入那个界面的选择参数 0所有 1人员和部门 2人员 3部门
    private int selectType = 0;
    //设置是否单选，0；多选，1：单选，进行过滤
    private int selectRadio = 0;
    /**
     * Only the fragments needed by selectType are created. The others stay null for the life of
     * the activity.
     */
    private SelectLatelyFragment selectLatelyFragment;
    private SelectColleagueFragment selectColleagueFragment;
    private SelectDepartmentFragment selectDepartmentFragment;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contacts_main);
        // Binding must follow setContentView, because the views are looked up in the layout it
        // installs.
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // The guard only skips the back-arrow and title setup when no action bar is available.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        // Registration happens before init so that no event posted once the pages exist is missed.
        // It is undone in onDestroy.
        EventBus.getDefault().register(this);
        init();
        initEvent();
    }

    private void init() {
        // This overwrites the static selection every time the activity is created, so a selection
        // from an earlier picker is kept only if the caller passes it back in through this extra.
        // When the extra is absent, a fresh SelectData with an empty list is built, so add and
        // remove events always have a list to work on.
        selectData= (SelectData) getIntent().getSerializableExtra(CONTACTSMAINACTIVITYBEAN);
        if (selectData==null){
            selectData=new SelectData();
            List<SelectData.selectBean>selectBeanList=new ArrayList<>();
            selectData.setSelectList(selectBeanList);
        }else {
            // A counter is shown only when its count is above zero. A count of 0 leaves the number
            // and label in their layout state.
            if (selectData.getColleague()>0){
                contacts_main_colleague_num.setText(String.valueOf(selectData.getColleague()));
                contacts_main_colleague_text.setVisibility(View.VISIBLE);
            }
            if (selectData.getDepartment()>0){
                contacts_main_depart_num.setText(String.valueOf(selectData.getDepartment()));
                contacts_main_depart_text.setVisibility(View.VISIBLE);
            }
        }
        // Both extras default to 0, which means all tabs with multiple choice.
        selectType = getIntent().getIntExtra(CONTACTSMAINACTIVITYTYPE, 0);
        selectRadio = getIntent().getIntExtra(CONTACTSMAINACTIVITYRADIO, 0);
        // For example, selectType 1 adds two titles and two fragments, colleagues then
        // departments. A value outside 0 to 3 matches no case and adds no tabs or pages.
        switch (selectType) {
            case 0://所有
                list_title.add(getString(R.string.contacts_main_text_fourteen));
                list_title.add(getString(R.string.contacts_main_text_one));
                list_title.add(getString(R.string.contacts_main_text_two));
                selectLatelyFragment = new SelectLatelyFragment();
                selectColleagueFragment = new SelectColleagueFragment();
                selectDepartmentFragment = new SelectDepartmentFragment();
                list_fragment.add(selectLatelyFragment);
                list_fragment.add(selectColleagueFragment);
                list_fragment.add(selectDepartmentFragment);
                break;
            case 1://人员和部门
                list_title.add(getString(R.string.contacts_main_text_one));
                list_title.add(getString(R.string.contacts_main_text_two));
                selectColleagueFragment = new SelectColleagueFragment();
                selectDepartmentFragment = new SelectDepartmentFragment();
                list_fragment.add(selectColleagueFragment);
                list_fragment.add(selectDepartmentFragment);
                break;
            case 2://人员
                list_title.add(getString(R.string.contacts_main_text_one));
                selectColleagueFragment = new SelectColleagueFragment();
                // Only this case hands selectRadio to a fragment. Even so, the event handler below
                // finishes after one change in any mode whenever selectRadio is nonzero.
                selectColleagueFragment.setSelectRadio(selectRadio);
                list_fragment.add(selectColleagueFragment);
                break;
            case 3:
                //部门
                list_title.add(getString(R.string.contacts_main_text_two));
                selectDepartmentFragment = new SelectDepartmentFragment();
                list_fragment.add(selectDepartmentFragment);
                break;
        }
        contacts_main_tab.setTabMode(TabLayout.MODE_FIXED);  //tab的模式
        // Tabs are created in list_title order, which is the same order as the fragments.
        for (String title : list_title) {
            TabLayout.Tab tab = contacts_main_tab.newTab();
            tab.setText(title);
            contacts_main_tab.addTab(tab);
        }
        contactsTabAdapter = new ContactsTabAdapter(getSupportFragmentManager(), list_fragment, list_title);
        contacts_main_pager.setAdapter(contactsTabAdapter);
        // Links the tab strip to the pager, so selecting a tab and swiping pages stay in step.
        contacts_main_tab.setupWithViewPager(contacts_main_pager);
    }
    private void initEvent() {
        // Returns the current static selection as the result and closes the picker.
        contacts_main_sure_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("selectData", selectData);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Only the CONTACTSMAINACTIVITYFINISH string closes the picker; any other string is ignored.
     * The handler is delivered on the main thread because it calls setResult and finish.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(String message) {
        if (CONTACTSMAINACTIVITYFINISH.equals(message)) {
            Intent intent = new Intent();
            intent.putExtra("selectData", selectData);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    //添加和取消选中的联系人和部门
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(SelectData.selectBean selectBean) {
        // An "add" event appends the bean, then raises a counter. Type "1" counts as a colleague
        // and any other type as a department. The current count is read back from the text view,
        // with empty text counting as 0, so text "2" becomes 3, and the same value is stored in
        // selectData.
        if ("add".equals(selectBean.getAddorremove())){
            selectData.getSelectList().add(selectBean);
            if ("1".equals(selectBean.getType())){
                int colleague=0;
                if (!TextUtils.isEmpty(contacts_main_colleague_num.getText())){
                    colleague=Integer.parseInt(contacts_main_colleague_num.getText().toString());
                }
                contacts_main_colleague_num.setText(String.valueOf(colleague+1));
                contacts_main_colleague_num.setVisibility(View.VISIBLE);
                contacts_main_colleague_text.setVisibility(View.VISIBLE);
                selectData.setColleague(colleague+1);
            }else {
                int department=0;
                if (!TextUtils.isEmpty(contacts_main_depart_num.getText())){
                    department=Integer.parseInt(contacts_main_depart_num.getText().toString());
                }
                contacts_main_depart_num.setText(String.valueOf(department+1));
                contacts_main_depart_num.setVisibility(View.VISIBLE);
                contacts_main_depart_text.setVisibility(View.VISIBLE);
                selectData.setDepartment(department+1);
            }
        }else if ("remove".equals(selectBean.getAddorremove())){
            // Removes only the first entry whose id matches. The break is required, because
            // removing from the list while a for-each loop keeps iterating would throw
            // ConcurrentModificationException on the next step.
            for (SelectData.selectBean selectBean1 : selectData.getSelectList()) {
                if (selectBean.getId().equals(selectBean1.getId())) {
                    selectData.getSelectList().remove(selectBean1);
                    break;
                }
            }
            // Lowers the shown count by one. Going from 1 to 0 hides both the number and its
            // label. A count already at 0 only hides the label and is never stored as negative.
            if ("1".equals(selectBean.getType())){
                int colleague=0;
                if (!TextUtils.isEmpty(contacts_main_colleague_num.getText())){
                    colleague=Integer.parseInt(contacts_main_colleague_num.getText().toString());
                }
                if (colleague>0){
                    contacts_main_colleague_num.setText(String.valueOf(colleague-1));
                    selectData.setColleague(colleague-1);
                    if ((colleague-1)==0){
                        contacts_main_colleague_num.setVisibility(View.GONE);
                        contacts_main_colleague_text.setVisibility(View.GONE);
                    }
                }else {
                    contacts_main_colleague_text.setVisibility(View.GONE);
                }
            }else {
                int department=0;
                if (!TextUtils.isEmpty(contacts_main_depart_num.getText())){
                    department=Integer.parseInt(contacts_main_depart_num.getText().toString());
                }
                if (department>0){
                    contacts_main_depart_num.setText(String.valueOf(department-1));
                    selectData.setDepartment(department-1);
                    if ((department-1)==0){
                        contacts_main_depart_num.setVisibility(View.GONE);
                        contacts_main_depart_text.setVisibility(View.GONE);
                    }
                }else {
                    contacts_main_depart_text.setVisibility(View.GONE);
                }
            }
        }
        // In single-choice mode, any add or remove event ends the picker immediately and returns
        // the selection as it stands after this change.
        if (selectRadio!=0){
            //如果是单选的话，直接点击关闭当前并且跳转
            Intent intent = new Intent();
            intent.putExtra("selectData", selectData);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in onCreate, so a destroyed activity no longer receives bus
        // events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Because the field is static, this returns the selection of the most recently created picker,
     * and the value is still readable after that activity has finished.
     */
    public static SelectData getSelectData() {
        return selectData;
    }
}

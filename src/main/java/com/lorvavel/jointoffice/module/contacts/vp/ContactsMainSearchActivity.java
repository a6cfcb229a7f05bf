/*
 * Contact search screen. The search button sends the input with spaces removed, and every text
 * change sends the raw text; both go through getData, which wraps the name in a WorkListPagePara
 * and asks the presenter to fetch matches. The presenter hands its result to requestSuccess, which
 * refills mList, the list given to the ContactsSearchAdapter, and refreshes the ListView. onCreate
 * binds the views before initEvent and initData run, and initData must create mList before any
 * listener or result touches it.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.contacts.adapter.ContactsSearchAdapter;
import com.lorvavel.jointoffice.module.contacts.bean.OrganizationalBean;
import com.lorvavel.jointoffice.module.login.beam.UserInfoBean;
import com.lorvavel.jointoffice.module.work.bean.WorkListPagePara;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

import java.util.ArrayList;
import java.util.List;

//搜索联系人界面
@RequiresPresenter(ContactsMainSearchActivityPresent.class)
public class ContactsMainSearchActivity extends BeamBaseActivity<ContactsMainSearchActivityPresent> {

    @BindView(R.id.contacts_main_search_toolbar)
    Toolbar toolbar;
    @BindView(R.id.contacts_main_search_btn)
    ImageButton contacts_main_search_btn;
    @BindView(R.id.contacts_main_search_input)
    EditText contacts_main_search_input;
    @BindView(R.id.contacts_main_search_cancel)
    TextView contacts_main_search_cancel;
    @BindView(R.id.contacts_main_search_listview)
    ListView contacts_main_search_listview;

    private ContactsSearchAdapter mAdapter;
    /**
     * mList is created once in initData and afterwards only cleared and refilled in place, never
     * reassigned.
     */
    private List<UserInfoBean> mList;//联系人数据

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contacts_main_search);
        // bind must come after setContentView so the ids can be found in the inflated layout.
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false); // 是否显示标题
            // This call comes after the true set above, so false is what takes effect and no up
            // arrow is shown.
            actionBar.setDisplayHomeAsUpEnabled(false); // 是否显示返回键
        }
        // initEvent only attaches listeners, so it can run before initData; the listeners reach
        // mList and mAdapter only when the user acts.
        initEvent();
        initData();
    }

    private void initData() {
        mList = new ArrayList<>();
        mAdapter = new ContactsSearchAdapter(mList, this);
        contacts_main_search_listview.setAdapter(mAdapter);
    }

    //请求成功
    public void requestSuccess(OrganizationalBean organizationalBean) {
        // Each result replaces the list on screen; an empty result leaves it empty.
        List<UserInfoBean> colleagueBeenList = organizationalBean.getContentlist();
        // When getContentlist returns null, the previous results stay on screen and the adapter is
        // not refreshed.
        if (colleagueBeenList != null) {
            try {
                mList.clear();
                if (colleagueBeenList.size() > 0) {
                    mList.addAll(colleagueBeenList);
                }
                mAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                // A failure while refilling or refreshing is reported through ExceptionSetData
                // with this activity instead of being thrown.
                ExceptionSave.ExceptionSetData(this, e);
            }
        }
    }

    /**
     * Every call starts a new presenter request; because onTextChanged calls this on each edit,
     * typing "abc" sends three requests, for "a", "ab" and "abc".
     */
    private void getData(String name) {
        WorkListPagePara workListPagePara = new WorkListPagePara();
        workListPagePara.setName(name);
        getPresenter().getLianXiRenListByName(workListPagePara);
    }

    //事件
    private void initEvent() {
        contacts_main_search_cancel.setOnClickListener(v -> finish());
        contacts_main_search_btn.setOnClickListener(v -> {
            String value = contacts_main_search_input.getText().toString();
            // Only plain space characters are removed, so " a b " becomes "ab", and input made
            // only of spaces ends up empty and shows the toast.
            value = value.replace(" ", "");
            if (value != null && !value.equals("")) {
                getData(value);
            } else {
                DialogUIUtils.showToast("请输入要搜索的联系人");
            }
        });
        contacts_main_search_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Unlike the button, this path sends the text untrimmed, so a single space is
                // searched as it is; only a completely empty field clears the list locally,
                // without a request.
                String value = s.toString();
                if (!value.equals("")) {
                    getData(value);
                } else {
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}

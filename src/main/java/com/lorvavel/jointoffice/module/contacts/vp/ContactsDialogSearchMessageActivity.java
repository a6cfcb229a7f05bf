/*
 * Screen that searches the messages of one discussion group by keyword and shows the hits in a
 * list. onCreate binds the views, reads the group id and type from the launching intent, then
 * builds the list and its adapter. Tapping the search text sends the keyword to the presenter,
 * which calls back into requestSuccess with the results. The empty hint layout and the list are
 * toggled so that only one of them shows after each search.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.contacts.adapter.ContactsDialogSearchMessageAdapter;
import com.lorvavel.jointoffice.module.contacts.bean.ContactsDialogSearchMessageBean;
import com.lorvavel.jointoffice.module.contacts.bean.ContactsDialogSearchMessagePara;
import com.lorvavel.jointoffice.module.work.utils.util.StringUtil;
import com.dou361.dialogui.DialogUIUtils;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 讨论组消息搜索
 */
@RequiresPresenter(ContactsDialogSearchMessagePresent.class)
public class ContactsDialogSearchMessageActivity extends BeamBaseActivity<ContactsDialogSearchMessagePresent> {
    @BindView(R.id.contacts_dialog_search_toolbar)
    Toolbar toolbar;//标题栏

    @BindView(R.id.contacts_dialog_search_input)
    EditText contacts_dialog_search_input;//消息输入框

    @BindView(R.id.contacts_dialog_search_message)
    TextView contacts_dialog_search_message;//搜索消息

    @BindView(R.id.contacts_dialog_search_message_empty_view)
    RelativeLayout contacts_dialog_search_message_empty_view;//空数据提示语

    @BindView(R.id.listView)
    PullToRefreshListView listView;//消息列表

    //讨论组id
    public final static String CONTACTS_DIALOG_SEARCH_MESSAGE_ACTIVITY_ID = "contacts_dialog_search_message_activity_id";
    //讨论组类型
    public final static String CONTACTS_DIALOG_SEARCH_MESSAGE_ACTIVITY_TYPE = "contacts_dialog_search_message_activity_type";

    private ContactsDialogSearchMessageAdapter contactsDialogSearchMessageAdapter;
    /**
     * This is the same instance the adapter was built with; it is only cleared and refilled, never
     * replaced, so the adapter always reads current data.
     */
    private List<ContactsDialogSearchMessageBean> mList;//消息集合
    private String chatId = "";
    /**
     * These initial values hold only until initEvent reads the intent; if an extra is absent,
     * getStringExtra returns null and that null is what goes into the request.
     */
    private String chatType = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contacts_dialog_search_message);
        // Binding must come before setSupportActionBar and the init calls, since they all read the
        // bound fields.
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(ContactsDialogSearchMessageActivity.this);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        // initData creates mList and the adapter, and requestSuccess uses both, so it must have
        // run before any search result arrives.
        initEvent();
        initData();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        mList = new ArrayList<>();
        contactsDialogSearchMessageAdapter = new ContactsDialogSearchMessageAdapter(ContactsDialogSearchMessageActivity.this, mList);
        listView.setAdapter(contactsDialogSearchMessageAdapter);
        //空布局设置
        View emptyView = View.inflate(ContactsDialogSearchMessageActivity.this, R.layout.base_work_list_empty_view, null);
        listView.setEmptyView(emptyView);
    }

    /**
     * 初始化事件
     */
    private void initEvent() {
        chatId = getIntent().getStringExtra(CONTACTS_DIALOG_SEARCH_MESSAGE_ACTIVITY_ID);
        chatType = getIntent().getStringExtra(CONTACTS_DIALOG_SEARCH_MESSAGE_ACTIVITY_TYPE);
        contacts_dialog_search_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String keyword = contacts_dialog_search_input.getText().toString();
                // For example, an empty input skips the request and shows the empty hint with a
                // toast, while text such as "report" is packed with the group id and type into the
                // request object and passed to the presenter.
                if (!StringUtil.isEmpty(keyword)) {
                    ContactsDialogSearchMessagePara contactsDialogSearchMessagePara = new ContactsDialogSearchMessagePara();
                    contactsDialogSearchMessagePara.setId(chatId);
                    contactsDialogSearchMessagePara.setType(chatType);
                    contactsDialogSearchMessagePara.setBody(keyword);//消息内容
                    //搜索消息列表
                    getPresenter().searchNewsInfoList(contactsDialogSearchMessagePara);
                } else {
                    //空数据提示
                    contacts_dialog_search_message_empty_view.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.GONE);
                    DialogUIUtils.showToast("请输入要搜索的内容");
                }
            }
        });
    }

    /**
     * 数据请求响应
     */
    public void requestSuccess(List<ContactsDialogSearchMessageBean> dialogSearchMessageParaList) {
        //空数据提示
        contacts_dialog_search_message_empty_view.setVisibility(View.GONE);
        // A null or empty result still clears the previous hits, which leaves an empty list
        // visible instead of the hint layout.
        listView.setVisibility(View.VISIBLE);
        mList.clear();
        if (dialogSearchMessageParaList != null && dialogSearchMessageParaList.size() > 0) {
            mList.addAll(dialogSearchMessageParaList);
        }
        contactsDialogSearchMessageAdapter.notifyDataSetChanged();
    }
}

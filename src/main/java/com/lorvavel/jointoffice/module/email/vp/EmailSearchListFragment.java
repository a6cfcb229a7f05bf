/*
 * Shows one tab's email search results in a list and opens the detail screen for a tapped email.
 * The activity pushes results in through setListData, which copies them into mList, the list held
 * by both the adapter and emailListBean. On item click the bean is placed in EmailListManage and
 * the tapped position is passed as an extra, so the detail screen can find the email.
 */
package com.lorvavel.jointoffice.module.email.vp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.email.adapter.EmailSearchAdapter;
import com.lorvavel.jointoffice.module.email.bean.EmailBean;
import com.lorvavel.jointoffice.module.email.bean.EmailListBean;
import com.lorvavel.jointoffice.module.email.manage.EmailListManage;
import com.lorvavel.jointoffice.view.CustomListView;
import com.jude.beam.bijection.BeamFragment;

import java.util.ArrayList;
import java.util.List;

public class EmailSearchListFragment extends BeamFragment {
    private Context context;
    private View rootView;
    private CustomListView mListView;
    private EmailSearchAdapter emailSearchAdapter;
    private EmailListBean emailListBean = new EmailListBean();
    private List<EmailBean> mList;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is reused when the view is recreated, but mList, the adapter and the listener
        // are rebuilt on each call, so results shown before are dropped.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_email_search, container, false);
        }
        mList = new ArrayList<>();
        emailListBean.setEmailBeanList(mList);
        mListView = (CustomListView) rootView.findViewById(R.id.customListView);
        emailSearchAdapter = new EmailSearchAdapter(context, mList);
        mListView.setAdapter(emailSearchAdapter);
        // The empty view is added to the list's parent only once, since the reused rootView keeps
        // it; without this check each recreation would add another.
        if (mListView.getEmptyView() == null) {
            View emptyView = View.inflate(context, R.layout.email_list_empty_view, null);
            ((ViewGroup) mListView.getParent()).addView(emptyView);
            mListView.setEmptyView(emptyView);
        }
        initEvent();
        return rootView;
    }

    private void initEvent() {
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(context, EmailDetailActivity.class);
            // The whole result bean goes through EmailListManage rather than the intent, and the
            // position indexes into its list.
            EmailListManage.setEmailListBean(emailListBean);
            intent.putExtra("email_position", position);
            startActivity(intent);
        });
    }

    public void setListData(List<EmailBean> listData) {
        // A null or empty result list is ignored, so a search with no hits leaves the previous
        // results on screen.
        if (listData != null && listData.size() > 0) {
            mList.clear();
            mList.addAll(listData);
            emailListBean.setEmailBeanList(mList);
            emailSearchAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}

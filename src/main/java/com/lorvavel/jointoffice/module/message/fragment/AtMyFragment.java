package com.lorvavel.jointoffice.module.message.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.message.beam.AllMessageListBean;
import com.lorvavel.jointoffice.module.message.beam.BaseTaskType;
import com.lorvavel.jointoffice.module.work.adapter.WorkAllAdapter;
import com.lorvavel.jointoffice.module.work.bean.ListAllBaseBean;
import com.lorvavel.jointoffice.module.work.fragment.WorkTabFragmentPresenter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jude.beam.bijection.BeamFragment;
import com.jude.beam.bijection.RequiresPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * @我的：the work items that mention me, drawn by WorkAllAdapter. Flag 1 (the first tab) loads them,
 * as MyGuanZhuFragment does for its flag 1.
 */
@RequiresPresenter(AtMyFragmentPresenter.class)
public class AtMyFragment extends BeamFragment<AtMyFragmentPresenter> {

    private static final String ARG_PARAM1 = "title";
    PullToRefreshListView mListView;
    private Context context;
    List<BaseTaskType> mList;
    private WorkAllAdapter allListAdapter;
    private int flag;

    public static AtMyFragment newInstance(int title) {
        AtMyFragment fragment = new AtMyFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            flag = getArguments().getInt(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_work_tab, container, false);
        mListView = (PullToRefreshListView) view.findViewById(R.id.listView);
        mList = new ArrayList<>();
        allListAdapter = new WorkAllAdapter(context, mList, new WorkTabFragmentPresenter());
        mListView.setAdapter(allListAdapter);
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        mListView.setEmptyView(View.inflate(context, R.layout.base_work_list_empty_view, null));
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                getData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                mListView.onRefreshComplete();
            }
        });
        getData();
        return view;
    }

    private void getData() {
        if (flag == 1) {
            getPresenter().getAtMyWork();
        } else {
            mListView.onRefreshComplete();
        }
    }

    /**
     * Replaces the rows with the result; each item's typeNum (1 approval … 6 notice) gives its row
     * kind, as in MyGuanZhuFragment.
     */
    public void showAtMyWork(AllMessageListBean allMessageListBean) {
        mListView.onRefreshComplete();
        mList.clear();
        List<ListAllBaseBean> list = allMessageListBean.getContentlist();
        if (list != null) {
            for (ListAllBaseBean bean : list) {
                if (bean.getTypeNum() != null && !bean.getTypeNum().equals("")) {
                    bean.setTaskType(Integer.parseInt(bean.getTypeNum()) - 1);
                    mList.add(bean);
                }
            }
        }
        allListAdapter.notifyDataSetChanged();
    }
}

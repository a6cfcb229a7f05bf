/*
 * Shows a paged list of work voice recordings for the member ids held by the host
 * ContactsWorkDocumentActivity, and opens PlayVoiceActivity when a row is tapped. onCreateView
 * binds the views, reads the ids, wires the pull-to-refresh list and asks the presenter for the
 * first page. The presenter later answers with requestResult or requestFiled. currentPage,
 * totalPage and mList are shared by the refresh listeners and these callbacks. Pulling down resets
 * to page 0 and clears the list, while pulling up asks for the next page until currentPage reaches
 * totalPage.
 */
package com.lorvavel.jointoffice.module.contacts.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.contacts.adapter.WorkRecordingAdapter;
import com.lorvavel.jointoffice.module.contacts.bean.WorkRecordingResult;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsWorkDocumentActivity;
import com.lorvavel.jointoffice.view.PlayVoiceActivity;
import com.dou361.dialogui.DialogUIUtils;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jude.beam.bijection.BeamFragment;
import com.jude.beam.bijection.RequiresPresenter;

import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(WorkRecordingFragmentPresneter.class)
public class WorkRecordingFragment extends BeamFragment<WorkRecordingFragmentPresneter> {

    @BindView(R.id.listView)
    PullToRefreshListView mListView;

    private Unbinder unbinder;

    private Context mContext;
    private String id = "";
    /**
     * Number of pages loaded so far, which is also the page index sent with the next request. It
     * grows only when a non-empty page arrives.
     */
    int currentPage = 0;
    /**
     * Page count from the latest non-empty result. While it is still 0, a pull-up hits currentPage
     * 0 >= totalPage 0 and only shows the last-page toast.
     */
    int totalPage;
    List<WorkRecordingResult.WorkVoiceList> mList;
    private WorkRecordingAdapter mAdapter;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_work_recording, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The order matters: init must create mList and read id before initEvent hands mList to
        // the adapter and getData sends id.
        init();
        initEvent();
        getData();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }


    private void init() {
        mList = new ArrayList<>();
        currentPage = 0;
        totalPage = 0;
        // The cast requires the host activity to be ContactsWorkDocumentActivity. mContext is
        // already set here because onAttach runs before onCreateView.
        id = ((ContactsWorkDocumentActivity)mContext).getMemberids();
    }

    private void initEvent() {
        mAdapter = new WorkRecordingAdapter(mList, getContext());
        mListView.setAdapter(mAdapter);
        mListView.setScrollingWhileRefreshingEnabled(true);
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        // The arguments false, true select only the bottom pull-up loader, so these labels apply
        // to loading more and not to refreshing.
        ILoadingLayout endLabels = mListView.getLoadingLayoutProxy(false, true);
        endLabels.setPullLabel("加载更多...");
        endLabels.setRefreshingLabel("正在载入...");
        endLabels.setReleaseLabel("放开以加载...");

        View emptyView = View.inflate(mContext, R.layout.base_work_list_empty_view, null);
        mListView.setEmptyView(emptyView);

        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The delayed task can run after onDestroyView has unbound mListView to null, so
                // it checks for null before touching the list.
                mListView.postDelayed(() -> {
                    if (mListView == null) {
                        return;
                    }
                    mListView.onRefreshComplete();
                    // Resetting before getData makes the request ask for page 0, and the new rows
                    // replace the old ones instead of being appended to them.
                    currentPage = 0;
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                    getData();
                }, 1000);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

                if (currentPage >= totalPage) {
                    mListView.postDelayed(() -> {
                        if (mListView == null) {
                            return;
                        }
                        mListView.onRefreshComplete();
                        DialogUIUtils.showToast("已是最后一页");
                    }, 1000);
                } else {
                    getData();
                }

            }
        });

        mListView.setOnItemClickListener((adapterView, view, position, l) -> {
            // The refreshable list counts its header row as position 0, so tapping the first
            // recording gives position 1, which maps to mList index 0.
            WorkRecordingResult.WorkVoiceList workVoiceList = mList.get(position - 1);
            Intent intent = new Intent(mContext, PlayVoiceActivity.class);
            intent.putExtra("filePath", workVoiceList.getAnnexurl());
            intent.putExtra("totalTime", Integer.parseInt(workVoiceList.getAnnexSize()));
            mContext.startActivity(intent);

        });

    }

    public void getData() {
        getPresenter().getWorkVoiceList(id, currentPage);
    }

    /**
     * Called by the presenter on failure. It only stops the spinner and leaves currentPage
     * unchanged, so the next pull asks for the same page again.
     */
    public void requestFiled() {
        if (mListView == null) {
            return;
        }
        mListView.onRefreshComplete();
    }

    /**
     * A null or empty page only stops the spinner. For example, with currentPage 1, a ten-row
     * result whose allPages is 3 appends the rows and moves currentPage to 2.
     */
    public void requestResult(WorkRecordingResult workRecordingResult) {
        if (mListView == null) {
            return;
        }
        mListView.onRefreshComplete();
        if (workRecordingResult != null) {
            List<WorkRecordingResult.WorkVoiceList> list = workRecordingResult.getContentlist();
            if (list != null && list.size() != 0) {
                currentPage++;
                totalPage = workRecordingResult.getAllPages();
                mList.addAll(list);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets mListView to null, which the delayed tasks and the presenter callbacks
        // check before they use the list.
        unbinder.unbind();
    }
}

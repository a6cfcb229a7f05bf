/*
 * Shows the user's downloads in a pull-to-refresh list loaded page by page through the presenter,
 * and lets the user open an item or, in edit mode, check items and delete them. getData asks the
 * presenter for currentPage, and the public setListData, requestFiled and requestSuccess take back
 * a page, an error text or a delete result. mList is shared by the adapter, the click handlers and
 * the delete flow. The adapter's showAll flag and the state label's text together mark edit mode.
 * onCreate must bind views and run initView before initEvent and getData, because both use
 * mAdapter, mList and the bound views.
 */
package com.lorvavel.jointoffice.module.my.vp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.my.adapter.MyDownloadAdapter;
import com.lorvavel.jointoffice.module.my.bean.MyDownloadBean;
import com.lorvavel.jointoffice.module.my.bean.MyDownloadBeanList;
import com.lorvavel.jointoffice.module.my.bean.MyDownloadPara;
import com.lorvavel.jointoffice.module.skydrive.vp.FileDetailsActivity;
import com.lorvavel.jointoffice.view.photoview.PhotoViewPagerActivity;
import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.listener.DialogUIListener;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(MyDownloadActivityPresent.class)
public class MyDownloadActivity  extends BeamBaseActivity<MyDownloadActivityPresent> {
    @BindView(R.id.my_download_toolbar)
    Toolbar toolbar;
    @BindView(R.id.my_download_state)
    TextView my_download_state;
    @BindView(R.id.my_download_checkAll)
    TextView my_download_checkAll;
    @BindView(R.id.my_download_delete)
    TextView my_download_delete;
    /**
     * The adapter is built over mList itself, so any change to mList appears after
     * notifyDataSetChanged.
     */
    MyDownloadAdapter mAdapter;
    List<MyDownloadBean> mList;
    @BindView(R.id.listView)
    PullToRefreshListView mListView;
    /**
     * currentPage is the next page index to request and totalPage is the count from the last
     * response. For example, a first response with allPages 3 leaves currentPage 1 and totalPage
     * 3, and pull-up stops loading once currentPage reaches 3.
     */
    int currentPage = 0;
    int totalPage = 0;
    /**
     * isSelectAll picks the check-all label and decides which way the next check-all click goes.
     */
    private boolean isSelectAll = false;
    /**
     * deleteList keeps the ids sent for deletion after the request, so requestSuccess can match
     * them against mList.
     */
    private List<MyDownloadPara> deleteList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_download);
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar can return null, so the up button is set only when a bar exists.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        initView();
        initEvent();
        getData();
    }

    private void initEvent() {
        /*
        * 下拉刷新
        * */
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // In edit mode a pull-down only ends the refresh after 500 ms, so the checked
                // items are not reloaded away.
                if (!mAdapter.getShowAll()) {
                    mListView.postDelayed(() -> {
                        mListView.onRefreshComplete();
                        // The page index is reset and the list cleared before getData, so
                        // setListData appends page 0 to an empty list.
                        currentPage = 0;
                        mList.clear();
                        getData();
                    }, 1000);
                } else {
                    mListView.postDelayed(() -> mListView.onRefreshComplete(), 500);
                }
            }

            /*
            * 上拉加载
            * */
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                if (!mAdapter.getShowAll()) {
                    // Before any response both counters are 0, so a pull-up at that point also
                    // shows the last-page toast.
                    if (currentPage >= totalPage) {
                        mListView.postDelayed(() -> {
                            mListView.onRefreshComplete();
                            DialogUIUtils.showToast("已是最后一页");
                        }, 1000);
                    } else {
                        // The refresh indicator is not ended here; setListData ends it when the
                        // page arrives.
                        getData();
                    }
                } else {
                    mListView.postDelayed(() -> mListView.onRefreshComplete(), 500);
                }
            }
        });
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            // List positions are one ahead of mList indices, so position 1 reads mList.get(0).
            MyDownloadBean myDownloadBean = mList.get(position-1);
            // When the label still reads "编辑" the list is not in edit mode, so a tap opens the
            // item; otherwise it toggles that item's check.
            if(my_download_state.getText().toString().equals("编辑")){
                // Type "3" opens the photo pager with a one-image list at index 0; any other type
                // opens file details with path, type, id, size and name.
                if(myDownloadBean.getType().equals("3")){
                    ArrayList<String> imageList = new ArrayList<String>();
                    Intent intent = new Intent(MyDownloadActivity.this, PhotoViewPagerActivity.class);
                    imageList.add(myDownloadBean.getUrl());
                    intent.putExtra("imageUrl", imageList);
                    intent.putExtra("index", 0);
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(MyDownloadActivity.this, FileDetailsActivity.class);
                    intent.putExtra("file_path", myDownloadBean.getUrl());
                    intent.putExtra("file_type", myDownloadBean.getType());
                    intent.putExtra("file_id", myDownloadBean.getId());
                    intent.putExtra("file_size", myDownloadBean.getLength());
                    intent.putExtra("file_name", myDownloadBean.getName());
                    startActivity(intent);
                }
            }else {
                // After toggling, refreshSelect recomputes the check-all label and whether delete
                // is enabled.
                myDownloadBean.setCheck(!myDownloadBean.isCheck());
                mAdapter.notifyDataSetChanged();
                refreshSelect();
            }

        });
        /*
        *编辑返回切换
        * */
        my_download_state.setOnClickListener(v -> {
            // With an empty list the click does nothing, so edit mode cannot be entered.
            if (mList.size() == 0){

            }else {
                if(my_download_state.getText().toString().equals("编辑")){
                    mAdapter.setShowAll(true);
                    my_download_checkAll.setVisibility(View.VISIBLE);
                    my_download_delete.setVisibility(View.VISIBLE);
                    my_download_state.setText("取消");
                }else {
                    // Leaving edit mode clears every check, greys out and disables delete, and
                    // resets isSelectAll, so the next edit session starts with nothing selected.
                    mAdapter.setShowAll(false);
                    my_download_checkAll.setVisibility(View.GONE);
                    my_download_state.setText("编辑");
                    my_download_delete.setTextColor(getResources().getColor(R.color.word_three));
                    my_download_delete.setEnabled(false);
                    for(int i = 0; i < mList.size(); i++){
                        mList.get(i).setCheck(false);
                    }
                    my_download_delete.setVisibility(View.GONE);
                    isSelectAll = false;
                }
                mAdapter.notifyDataSetChanged();
            }
        });
        /*
       *全选反选
       * */
        my_download_checkAll.setOnClickListener(v -> {
            for (int i = 0; i < mList.size(); i++) {
                // Every item is set to the opposite of isSelectAll, and then the flag flips; from
                // false, all items become checked and the label becomes "全不选".
                mList.get(i).setCheck(isSelectAll ? false : true);
            }
            if (isSelectAll) {
                my_download_checkAll.setText("全选");
            } else {
                my_download_checkAll.setText("全不选");
            }
            isSelectAll = isSelectAll ? false : true;
            mAdapter.notifyDataSetChanged();
            // refreshSelect recomputes isSelectAll from the items and enables delete when any item
            // is checked.
            refreshSelect();
        });
        /*
        * 删除
        * */
        my_download_delete.setOnClickListener(v -> {
            DialogUIUtils.showMdAlert(this, "", "确认要删除吗？", new DialogUIListener() {
                @Override
                public void onPositive() {
                    // deleteList is rebuilt from the current checks only when the user confirms,
                    // and only the ids are copied into it.
                    deleteList.clear();
                    for(int i = 0; i < mList.size(); i++){
                        if(mList.get(i).isCheck()){
                            MyDownloadPara downloadPara = new MyDownloadPara();
                            downloadPara.setId(mList.get(i).getId());
                            deleteList.add(downloadPara);
                        }
                    }
                    // The presenter performs the deletion; mList changes only later, in
                    // requestSuccess.
                    getPresenter().deleteDownloadBlobList(deleteList);
                }

                @Override
                public void onNegative() {

                }
            }).show();
        });

    }
    /**
     * Scans mList and starts num at -1, adding one for each checked item, so num >= 0 means at
     * least one item is checked. For example, three items with one checked give num 0 and enable
     * delete, while none checked gives -1 and disables it. isSelectAll stays true only if no item
     * is unchecked, which includes an empty list.
     */
    public void  refreshSelect(){
        int num = -1;
        isSelectAll = true;
        for (int i = 0; i < mList.size(); i++) {
            if (!mList.get(i).isCheck()) {
                isSelectAll = false;
            }else{
                num ++;
            }
        }
        if (isSelectAll) {
            my_download_checkAll.setText("全不选");
        } else {
            my_download_checkAll.setText("全选");
        }
        if(num >= 0){
            my_download_delete.setTextColor(getResources().getColor(R.color.word_five));
            my_download_delete.setEnabled(true);
        }else {
            my_download_delete.setTextColor(getResources().getColor(R.color.word_three));
            my_download_delete.setEnabled(false);
        }
    }
    private void initView() {
        mList = new ArrayList<>();
        deleteList = new ArrayList<>();
        mAdapter = new MyDownloadAdapter(mList, this);
        mListView.setAdapter(mAdapter);
        mListView.setAdapter(mAdapter);
        mListView.setScrollingWhileRefreshingEnabled(true);
        // BOTH enables pull-down refresh and pull-up loading; the labels below belong to the
        // pull-up end only.
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        ILoadingLayout endLabels = mListView.getLoadingLayoutProxy(false, true);
        endLabels.setPullLabel("加载更多...");
        endLabels.setRefreshingLabel("正在载入...");
        endLabels.setReleaseLabel("放开以加载...");
        // The empty view is shown by the list while the adapter holds no items.
        View emptyView = View.inflate(this, R.layout.base_work_list_empty_view, null);
        mListView.setEmptyView(emptyView);
    }
    /**
     * Requests whatever page currentPage holds; setListData advances it after each response.
     */
    public void getData() {
        getPresenter().getDownloadBlobList(currentPage);
    }

    /**
     * Appends the returned page (a pull-down clears the list first), ends the pull, then advances
     * currentPage for the next request.
     */
    public void setListData(MyDownloadBeanList myDownloadBeanList) {
        totalPage = myDownloadBeanList.getAllPages();
        currentPage++;
        mListView.onRefreshComplete();
        mList.addAll(myDownloadBeanList.getContentlist());
        mAdapter.notifyDataSetChanged();
        // The state label's colour follows whether the list is empty, using the same two colours
        // that requestSuccess sets.
        if(mList.size() == 0){
            my_download_state.setTextColor(getResources().getColor(R.color.word_four));
        }else {
            my_download_state.setTextColor(getResources().getColor(R.color.white));
        }
    }
    public void requestFiled(String info) {
        DialogUIUtils.showToast(info);
    }
    /**
     * Removes from mList each item whose id equals an id in deleteList, then updates the edit
     * controls and shows the returned message.
     */
    public void requestSuccess(String info) {
        for (int i = 0; i < mList.size(); i++) {
            for (int y = 0; y < deleteList.size(); y++) {
                if (mList.get(i).getId().equals(deleteList.get(y).getId())) {
                    mList.remove(mList.get(i));
                }
            }
        }
        // If the list is now empty, edit mode is left the same way the cancel click leaves it,
        // with the check-all and delete controls hidden.
        if (mList.size() == 0) {
            mAdapter.setShowAll(false);
            my_download_checkAll.setVisibility(View.GONE);
            my_download_state.setText("编辑");
            my_download_delete.setTextColor(getResources().getColor(R.color.word_three));
            my_download_state.setTextColor(getResources().getColor(R.color.word_four));
            my_download_delete.setEnabled(false);
            for (int i = 0; i < mList.size(); i++) {
                mList.get(i).setCheck(false);
            }
            my_download_delete.setVisibility(View.GONE);
            isSelectAll = false;
        }else {
            my_download_state.setTextColor(getResources().getColor(R.color.white));
        }
        DialogUIUtils.showToast(info);
        // Notifies the adapter last, after both mList and the controls have been updated.
        mAdapter.notifyDataSetChanged();
    }
}

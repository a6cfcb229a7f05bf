/*
 * Shows the user's collected items in a pull-to-refresh list and lets them open, search and re-tag
 * them. onCreate binds the views, sets up the toolbar, the list and the click handlers. Each
 * onResume calls initData, which asks the presenter to load the collection; the presenter hands
 * the result back through setListData, which refills the list the adapter shows. Tag editing goes
 * through changeFlag, which starts the tag editor for a result, and onActivityResult, which stores
 * the returned tags on the device. The storage key, kept in setDataFlagKey, is written to the
 * saved state so it survives the activity being recreated while the editor is open.
 */
package com.lorvavel.jointoffice.module.my.vp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsEditTagActivity;
import com.lorvavel.jointoffice.module.my.adapter.MyCollectionAdapter;
import com.lorvavel.jointoffice.module.my.bean.MyCollectionBean;
import com.lorvavel.jointoffice.module.work.vp.WorkApprovalDetailActivity;
import com.lorvavel.jointoffice.module.work.vp.WorkLogDetailActivity;
import com.lorvavel.jointoffice.module.work.vp.WorkOrderDetailActivity;
import com.lorvavel.jointoffice.module.work.vp.WorkScheduleDetailActivity;
import com.lorvavel.jointoffice.module.work.vp.WorkSearchActivity;
import com.lorvavel.jointoffice.module.work.vp.WorkTaskDetailActivity;
import com.lorvavel.jointoffice.utils.SharedPreferencesUtil;
import com.dou361.dialogui.DialogUIUtils;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(MyCollectionActivityPresent.class)
public class MyCollectionActivity extends BeamBaseActivity<MyCollectionActivityPresent> {
    /**
     * These fields are package-private because the generated binder writes them directly; they
     * stay null until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.my_collection_toolbar) Toolbar toolbar;
    @BindView(R.id.my_collection_search)     ImageView my_collection_search;
    @BindView(R.id.my_collection_more)      ImageView my_collection_more;

    @BindView(R.id.listView)
    PullToRefreshListView mListView;
    private static final int REQUEST_CODE = 1;
    private List<MyCollectionBean> mList;
    private MyCollectionAdapter mAdapter;
    private MyCollectionBean setData;
    private String setDataFlagKey;
    /**
     * Holds the tags from the most recent editor result; onActivityResult refills it and
     * updateFlag reads it.
     */
    private ArrayList<String> resultList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the key is restored; setData is not, so after recreation only setDataFlagKey still
        // names the item being edited.
        if (savedInstanceState != null) {
            setDataFlagKey = savedInstanceState.getString("setDataFlagKey");
        }
        setContentView(R.layout.my_collection);
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        initView();
        initEvent();
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("setDataFlagKey", setDataFlagKey);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume, not just in onCreate, means changes made in a detail screen
        // or the tag editor show up when the user comes back.
        initData();
    }
    private void initView() {
        // The adapter keeps this same list object, so setListData must change its contents in
        // place rather than assign a new list.
        mList = new ArrayList<>();
        mAdapter = new MyCollectionAdapter(this, mList);
        mAdapter.setActivity(this);
        mListView.setAdapter(mAdapter);
        mListView.setAdapter(mAdapter);
        mListView.setScrollingWhileRefreshingEnabled(true);
        // Mode.BOTH allows pulls from both ends, and getLoadingLayoutProxy(false, true) applies
        // the labels only to the bottom loading layout.
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        ILoadingLayout endLabels = mListView.getLoadingLayoutProxy(false, true);
        endLabels.setPullLabel("加载更多...");// 刚上拉时，显示的提示
        endLabels.setRefreshingLabel("正在载入...");// 刷新时
        endLabels.setReleaseLabel("放开以加载...");// 上拉达到一定距离时，显示的提示
        View emptyView = View.inflate(this, R.layout.base_work_list_empty_view, null);
        mListView.setEmptyView(emptyView);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Neither pull reloads data; each only ends the refresh animation after 1000 ms.
                // Fresh data arrives only through initData.
                mListView.postDelayed(() -> mListView.onRefreshComplete(), 1000);
            }
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                mListView.postDelayed(() -> mListView.onRefreshComplete(), 1000);
            }
        });
        mListView.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> {
            // Positions count the header row the pull-to-refresh list places above the data, so
            // tapping the first item gives position 1 and reads mList.get(0).
            MyCollectionBean myCollectionBean = mList.get(position - 1);
            // The type string picks the detail screen, and each screen receives the item id and
            // the other member id under its own pair of extra keys. A type outside "1" to "5"
            // opens nothing.
            switch (myCollectionBean.getType()) {
                case "1" :
                    Intent intent = new Intent(this,WorkApprovalDetailActivity.class);
                    intent.putExtra("approval_id", myCollectionBean.getId());
                    intent.putExtra("approval_memberId", myCollectionBean.getOtherMemberId());
                    startActivity(intent);
                    break;
                case "2" :
                    Intent intent1 = new Intent(this,WorkLogDetailActivity.class);
                    intent1.putExtra("ri_zhi_id", myCollectionBean.getId());
                    intent1.putExtra("ri_zhi_memberId", myCollectionBean.getOtherMemberId());
                    startActivity(intent1);
                    break;
                case "3" :
                    Intent intent2 = new Intent(this,WorkTaskDetailActivity.class);
                    intent2.putExtra("ren_wu_id", myCollectionBean.getId());
                    intent2.putExtra("ren_wu_memberId", myCollectionBean.getOtherMemberId());
                    startActivity(intent2);
                    break;
                case "4" :
                    Intent intent3 = new Intent(this,WorkScheduleDetailActivity.class);
                    intent3.putExtra("ri_cheng_id", myCollectionBean.getId());
                    intent3.putExtra("ri_cheng_memberId", myCollectionBean.getOtherMemberId());
                    startActivity(intent3);
                    break;
                case "5" :
                    Intent intent4 = new Intent(this,WorkOrderDetailActivity.class);
                    intent4.putExtra("zhi_ling_id", myCollectionBean.getId());
                    intent4.putExtra("zhi_ling_memberId", myCollectionBean.getOtherMemberId());
                    startActivity(intent4);
                    break;
            }
        });
    }

    public void initData() {
        getPresenter().getMyCollection();
    }

    public void setListData(List<MyCollectionBean> myCollectionBean) {
        // A null argument leaves the shown list as it is, while an empty list clears it so the
        // empty view appears.
        if (myCollectionBean != null) {
            mList.clear();
            mList.addAll(myCollectionBean);
            mAdapter.notifyDataSetChanged();
        }
    }
    private void initEvent() {
        my_collection_search.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(this, WorkSearchActivity.class);
            startActivity(intent);
        });
        my_collection_more.setOnClickListener(v -> {
            // The dialog layout is inflated afresh on each tap, so the click listener is attached
            // to that tap's own dialog.
            View my_collection_more_dialog = View.inflate(this,R.layout.my_collection_more_dialog,null);
            TextView my_collection_dialog_manage_flag = (TextView) my_collection_more_dialog.findViewById(R.id.my_collection_dialog_manage_flag);
            Dialog dialog = DialogUIUtils.showCustomAlert(this, my_collection_more_dialog,
                    Gravity.CENTER, true,true).show();
            my_collection_dialog_manage_flag.setOnClickListener(v1->{
                Intent intent = new Intent(this,MyFlagManageActivity.class);
                startActivity(intent);
                // The dialog is closed after the manage screen is started, so it is gone when the
                // user returns.
                DialogUIUtils.dismiss(dialog);
            });
        });
    }


    /**
     * The item's tag key is kept in setDataFlagKey, which survives recreation, for use once the
     * tag editor returns; REQUEST_CODE ties that result to onActivityResult.
     */
    public void changeFlag(ArrayList<String> flagList, MyCollectionBean data) {
        setData = data;
        // There is one key per item: an item with id 42 keeps its tags under "collectionFlag42".
        setDataFlagKey = "collectionFlag" + data.getId();
        Intent intent = new Intent(this, ContactsEditTagActivity.class);
        intent.putStringArrayListExtra("collectionFlag",flagList);
        intent.putExtra("changeFlag","MyCollectionActivity");
        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled editor or another request code leaves the stored tags unchanged.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // Clearing first makes resultList hold only the latest result rather than adding to
            // earlier ones.
            resultList.clear();
            resultList.addAll(data.getStringArrayListExtra("collectionFlagResult"));
            // The item's tags are kept on the device, where the row reads them again.
            SharedPreferencesUtil.getInstance(this).putStringArrayList(setDataFlagKey, resultList, 3);
        }
    }

    public void updateFlag(){
        // Joins resultList with commas and no trailing comma, so ["a","b","c"] gives "a,b,c" and
        // an empty list gives an empty string.
        StringBuilder build = new StringBuilder();
        for (int i = 0; i < resultList.size(); i++) {
            if (i == resultList.size() - 1) {
                build.append(resultList.get(i));
            } else {
                build.append(resultList.get(i) + ",");
            }
        }
    }

}

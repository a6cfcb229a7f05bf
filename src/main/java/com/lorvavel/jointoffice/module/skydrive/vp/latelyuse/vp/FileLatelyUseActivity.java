/*
 * Shows the user's recently used files in a pull-to-refresh list and routes taps to a viewer or to
 * sharing. onCreate binds views, builds the adapter over mList, wires listeners and asks the
 * presenter to load; the presenter then calls requestSuccess or requestFailed, and requestSuccess
 * appends the page to mList. Tapping a row opens an image viewer for type 3 and a details screen
 * otherwise. Sharing with contacts spans two calls: the adapter stores a FileSendBean through
 * setFileSendBean and starts the picker, and onActivityResult hands the picked people plus that
 * bean to SendFilesPersonUtil.
 */
package com.lorvavel.jointoffice.module.skydrive.vp.latelyuse.vp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.base.select.bean.SelectData;
import com.lorvavel.jointoffice.module.core.bean.PageUtil;
import com.lorvavel.jointoffice.module.skydrive.bean.FileLatelyBean;
import com.lorvavel.jointoffice.module.skydrive.bean.FileSendBean;
import com.lorvavel.jointoffice.module.skydrive.vp.FileDetailsActivity;
import com.lorvavel.jointoffice.module.skydrive.vp.latelyuse.adapter.FileLatelyUseAdapter;
import com.lorvavel.jointoffice.utils.SendFilesPersonUtil;
import com.lorvavel.jointoffice.view.photoview.PhotoViewPagerActivity;
import com.dou361.dialogui.DialogUIUtils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：最近使用的文件
 */
@RequiresPresenter(FileLatelyUseActivityPresent.class)
public class FileLatelyUseActivity extends BeamBaseActivity<FileLatelyUseActivityPresent> {

    @BindView(R.id.file_lately_use_toolbar)
    Toolbar toolbar;
    @BindView(R.id.listView)
    PullToRefreshListView mListView;

    private List<FileLatelyBean> mList;
    private FileLatelyUseAdapter mAdapter;
    /**
     * Set by the adapter just before the contact picker opens and read in orderExecutor; it stays
     * null until the first share is started.
     */
    private FileSendBean fileSendBean;
    /**
     * Starts at 0 and goes up by one on each successful load.
     */
    private int currentPage;

    /**
     * Shared with the adapter so the contact picker's result can be recognised in
     * onActivityResult.
     */
    public static final int REQUEST_CODE_CHOOSE_PERSON = 180;

    private int totalPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.file_lately_use);
        // Binding has to come before setSupportActionBar and initData, since both use the bound
        // toolbar and mListView.
        ButterKnife.bind(this);

        MyApplication.getInstance().addActivity(this);

        setSupportActionBar(toolbar);
        // 添加默认的返回图标
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);// 左侧添加一个默认的返回图标
            actionBar.setDisplayShowTitleEnabled(false);// 禁止显示标题
        }

        // initData runs before getData so that mList and the adapter exist by the time a response
        // is delivered.
        initData();
        initEvent();
        getData();
    }

    private void getData() {
        getPresenter().getLatelyFile();
    }

    private void initData() {
        mList = new ArrayList<>();
        mAdapter = new FileLatelyUseAdapter(this, mList);
        mListView.setAdapter(mAdapter);
    }

    /**
     * 添加默认显示图片和 刷新数据
     */
    private void initEvent() {
        View emptyView = View.inflate(this, R.layout.base_file_list_empty_view, null);
        // The empty layout is shown while the adapter has no rows, which covers the time before
        // the first load returns and a failed load.
        mListView.setEmptyView(emptyView);

        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pulling down only hides the refresh indicator after 500 ms; no new request is
                // made, so the rows stay as they are.
                mListView.postDelayed(() -> mListView.onRefreshComplete(), 500);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            }
        });
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            // The wrapped ListView counts a header row first, so position 1 maps to mList index 0.
            FileLatelyBean fileLatelyBean = mList.get(position - 1);
            // Type 3 is handled as an image: a one-element list holding its url is passed to the
            // pager with index 0.
            if (fileLatelyBean.getType() == 3) {
                ArrayList<String> imageList = new ArrayList<>();
                Intent intent = new Intent(this, PhotoViewPagerActivity.class);
                imageList.add(fileLatelyBean.getUrl());
                intent.putExtra("imageUrl", imageList);
                intent.putExtra("index", 0);
                startActivity(intent);
            } else {
                // Every other type goes to the details screen with id, url, the type as a string,
                // length and name.
                Intent intent = new Intent(this, FileDetailsActivity.class);
                intent.putExtra("file_id", fileLatelyBean.getId());
                intent.putExtra("file_path", fileLatelyBean.getUrl());
                intent.putExtra("file_type", String.valueOf(fileLatelyBean.getType()));
                intent.putExtra("file_size", fileLatelyBean.getLength());
                intent.putExtra("file_name", fileLatelyBean.getName());
                startActivity(intent);
            }
        });

    }

    /**
     * Ends any running refresh animation and shows a toast; the rows already in mList are kept.
     */
    public void requestFailed() {
        mListView.onRefreshComplete();
        DialogUIUtils.showToast(getResources().getString(R.string.string_request_filed));
    }

    /**
     * Each success appends its content to mList instead of replacing it; a null or empty content
     * list leaves the rows and adapter untouched, though totalPage and currentPage are still
     * updated.
     */
    public void requestSuccess(PageUtil<FileLatelyBean> fileLatelyBeanPageUtil) {
        mListView.onRefreshComplete();
        totalPage = fileLatelyBeanPageUtil.getAllPages();
        currentPage++;
        List<FileLatelyBean> contentList = fileLatelyBeanPageUtil.getContentlist();
        if (contentList != null && contentList.size() > 0) {
            mList.addAll(contentList);
            mAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onActivityResult(final int req, final int res, final Intent data) {
        // A null data intent is ignored without any message; a result that is not RESULT_OK but
        // carries data shows an error toast.
        if (data != null) {
            if (res == RESULT_OK) {

                if (req == REQUEST_CODE_CHOOSE_PERSON) {
                    orderExecutor(data);
                }
            } else {
                DialogUIUtils.showToast("出现未知错误，请重新尝试!");
            }
        }
    }

    public void setFileSendBean(FileSendBean fileSendBean) {
        this.fileSendBean = fileSendBean;
    }

    private void orderExecutor(Intent data) {
        // The picker returns its choice as a serialized SelectData under the selectData key.
        SelectData zhiSelectData = (SelectData) data.getExtras().getSerializable("selectData");
        if (zhiSelectData != null) {
            List<SelectData.selectBean> selectList = zhiSelectData.getSelectList();

            int colleague = zhiSelectData.getColleague();
            // Files are sent only when the picker reports a nonzero colleague value; otherwise the
            // selection is dropped.
            if (colleague != 0) {
                SendFilesPersonUtil sendFilesPersonUtil = new SendFilesPersonUtil();
                sendFilesPersonUtil.sendFiles(this, fileSendBean, selectList);
            }
        }
    }
}

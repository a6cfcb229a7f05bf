/*
 * Shows and edits the member permission list of one file. The file's id, type and title arrive as
 * intent extras; getData asks the presenter through getJurisdiction, and the presenter's
 * requestSuccess or requestFailed callbacks fill or close the pull-to-refresh list. A manage mode
 * is entered from file_power_manage and left through recoverView. It shows checkboxes, a
 * select-all toggle and a delete bar, and IsCanPullRefresh being false is the flag for it.
 * Deleting checked members passes 1 to updateJurisdiction, and adding people picked in
 * ContactsMainActivity passes 2, both with the member ids gathered in the shared beanList.
 */
package com.lorvavel.jointoffice.module.skydrive.vp.attribute.vp;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.base.select.ContactsMainActivity;
import com.lorvavel.jointoffice.module.base.select.bean.SelectData;
import com.lorvavel.jointoffice.module.core.bean.PageUtil;
import com.lorvavel.jointoffice.module.skydrive.bean.FilePowerBean;
import com.lorvavel.jointoffice.module.skydrive.bean.FilePowerPara;
import com.lorvavel.jointoffice.module.skydrive.vp.attribute.adapter.FilePowerAdapter;
import com.dou361.dialogui.DialogUIUtils;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件管理---权限管理
 */
@RequiresPresenter(FilePowerActivityPresent.class)
public class FilePowerActivity extends BeamBaseActivity<FilePowerActivityPresent> {

    @BindView(R.id.file_power_toolbar)
    Toolbar toolbar;
    @BindView(R.id.file_power_title)
    TextView file_power_title;
    @BindView(R.id.file_power_add)
    TextView file_power_add;
    @BindView(R.id.file_power_manage)
    TextView file_power_manage;
    @BindView(R.id.file_power_layout_one)
    LinearLayout file_power_layout_one;
    @BindView(R.id.listView)
    PullToRefreshListView mListView;
    @BindView(R.id.file_power_choose)
    TextView file_power_choose;
    @BindView(R.id.file_power_delete)
    TextView file_power_delete;
    @BindView(R.id.file_power_relative_bottom)
    RelativeLayout file_power_relative_bottom;

    private FilePowerAdapter mAdapter;
    List<FilePowerBean> mList;
    private String fileId;
    private String fileType;
    private String fileTitle;
    boolean IsCanPullRefresh = true;
    private boolean IsCheckAll = false;//是否全选

    public static final int REQUEST_CODE_CHOOSE_PERSON = 170;
    public static final String FILEPOWERACTIVITYID = "filepoweractivityid";
    public static final String FILEPOWERACTIVITYTITLE = "filepoweractivitytitle";
    public static final String FILEPOWERACTIVITYTYPE = "filepoweractivitytype";
    private SelectData selectData;
    private List<String> beanList;

    int currentPage;
    private int totalPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.file_power);
        // Binding has to come before initDate, which writes the title into file_power_title.
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);//设置标题栏回退按钮
            actionBar.setDisplayShowTitleEnabled(false);
        }

        // The order matters: initDate sets fileId and fileType before getData reads them, and
        // initView creates mList and mAdapter before a response can reach requestSuccess.
        // initEvent only registers listeners that read mList later.
        initDate();
        initEvent();
        initView();
        getData();
    }

    /**
     * 获取人员参数数据
     */
    final void getData() {
        // currentPage is not passed, so every call sends the same file id and type, and
        // requestSuccess appends what comes back.
        FilePowerPara filePowerPara = new FilePowerPara(fileId, fileType);
        getPresenter().getJurisdiction(filePowerPara);
    }

    /**
     * 初始化视图组件
     */
    private void initView(){
        mList = new ArrayList<>();
        beanList = new ArrayList<>();
        mAdapter = new FilePowerAdapter(this,mList);
        mListView.setAdapter(mAdapter);
        mListView.setScrollingWhileRefreshingEnabled(true);

        //设置滑动到底部，进行加载更多
        ILoadingLayout endLabels = mListView.getLoadingLayoutProxy(false, true);
        endLabels.setPullLabel("加载更多...");//刚下拉时，显示的提示
        endLabels.setRefreshingLabel("正在载入...");//刷新时，显示的提示
        endLabels.setReleaseLabel("放开以加载...");//下来达到一定距离时，显示的提示
        //设置空列表的空视图
        @SuppressLint("InflateParams")
        View emptyView = View.inflate(this, R.layout.base_work_list_empty_view, null);
        mListView.setEmptyView(emptyView);

        //监听下拉刷新
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // In manage mode a pull only closes the header after 500 ms, so the list cannot be
                // reloaded while members are checked.
                if(IsCanPullRefresh){
                    //执行刷新
                    mListView.postDelayed(() -> {
                        // After a 1 s delay the header closes, the page count and the list are
                        // reset, and the adapter is notified of the empty list before getData
                        // refills it.
                        mListView.onRefreshComplete();
                        currentPage = 0;
                        mList.clear();
                        mAdapter.notifyDataSetChanged();
                        getData();
                    },1000);
                }else{
                    mListView.postDelayed(() -> {
                        mListView.onRefreshComplete();
                    },500);
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            }
        });
    }

    /**
     * 初始化固定值
     */
    private void initDate() {
        // A missing extra leaves the field null, and that null is then used both for the title
        // text and for FilePowerPara.
        fileId = getIntent().getStringExtra(FILEPOWERACTIVITYID);
        fileType = getIntent().getStringExtra(FILEPOWERACTIVITYTYPE);
        fileTitle = getIntent().getStringExtra(FILEPOWERACTIVITYTITLE);
        file_power_title.setText(fileTitle);
    }

    /**
     * 获取数据失败
     */
    public void requestFailed() {
        // The header is closed on failure too, so a pull that started the request does not keep
        // spinning.
        mListView.onRefreshComplete();
        DialogUIUtils.showToast(getResources().getString(R.string.string_request_filed));
    }

    /**
     * 获取数据成功
     */
    public void requestSuccess(PageUtil<FilePowerBean> filePowerBeanPageUtil) {
        mListView.onRefreshComplete();
        totalPage = filePowerBeanPageUtil.getAllPages();
        // currentPage counts successful loads since the last pull-down reset it to 0. For example,
        // a pull-down followed by one response leaves it at 1.
        currentPage++;
        List<FilePowerBean> contentList = filePowerBeanPageUtil.getContentlist();
        // A null or empty page leaves mList unchanged, so the empty view stays on screen.
        if(contentList!=null && contentList.size()>0){
            mList.addAll(contentList);
            mAdapter.notifyDataSetChanged();
        }


    }

    /**
     * 跟新列表中数据
     */
    public void refreshList() {

        // The adapter is not notified here; the notifyDataSetChanged inside recoverView redraws
        // the emptied list before getData fills it again.
        mList.clear();
        //回复原有视图
        recoverView();

        getData();

    }

    //更新选中项文字
    public void refreshCheckNum() {

        // The flag starts true and turns false at the first unchecked member, so it ends true only
        // if every member is checked. An empty list also counts as all checked.
        boolean isCheckNum = true;
        int i = 0;
        for(FilePowerBean filePowerBean : mList){
            if(!filePowerBean.isCheck()){
                isCheckNum =false;
            }else{
                i++;
            }
        }
        // For example, with 3 members of which 2 are checked, i is 2 and the text is formatted
        // with 2 and 3, while the toggle keeps its select-all label.
        String format = String.format(getResources().getString(R.string.file_power_text_seven), i, mList.size());
        file_power_delete.setText(format);
        // IsCheckAll is kept in step with the items, so the next tap on file_power_choose flips
        // them the right way.
        if(isCheckNum){
            IsCheckAll=true;
            file_power_choose.setText(getResources().getString(R.string.file_my_text_seventeen_no));
        }else{
            IsCheckAll=false;
            file_power_choose.setText(getResources().getString(R.string.file_my_text_seventeen));
        }
    }

    /**
     * 为组件添加事件
     */
    private void initEvent() {

        //添加人员
        file_power_add.setOnClickListener(view -> {
            //开启用户选择页面
            Intent zhiIntent = new Intent(this,ContactsMainActivity.class);

            //传递选择页面的type
            zhiIntent.putExtra("contactsmainactivitytype",2);
            // The picked people come back through onActivityResult under
            // REQUEST_CODE_CHOOSE_PERSON.
            startActivityForResult(zhiIntent,REQUEST_CODE_CHOOSE_PERSON);
        });

        //管理人员
        file_power_manage.setOnClickListener(view -> {
            // Manage mode opens only when there is at least one member. Every check is cleared, so
            // the count starts at 0 of n.
            if(mList.size()>0){

                file_power_layout_one.setVisibility(View.GONE);
                file_power_choose.setVisibility(View.VISIBLE);

                // This flag is what the refresh listener, the back key and the home button test to
                // tell that manage mode is on.
                IsCanPullRefresh = false;
                mAdapter.setShowCheck(true);

                file_power_relative_bottom.setVisibility(View.VISIBLE);
                for(FilePowerBean filePowerBean : mList){
                    filePowerBean.setCheck(false);
                }

                String format = String.format(getResources().getString(R.string.file_power_text_seven), 0, mList.size());
                file_power_delete.setText(format);
                mAdapter.notifyDataSetChanged();
            }else{
                DialogUIUtils.showToast("暂无人员");
            }
        });

        //删除成员
        file_power_delete.setOnClickListener(view -> {

            // beanList is shared with the add flow, so it is emptied before the checked member ids
            // are collected.
            beanList.clear();
            for(int i = 0;i<mList.size();i++){
                if(mList.get(i).isCheck()){
                    beanList.add(mList.get(i).getMembrid());
                }
            }
            // Nothing is sent when no member is checked.
            if(beanList.size()!=0){
                //执行删除成员操作
                FilePowerPara filePowerPara = new FilePowerPara(fileId,fileType, 1, beanList);
                getPresenter().updateJurisdiction(filePowerPara);
            }else{
                DialogUIUtils.showToast("当前没有选中项");
            }

        });

        mListView.setOnItemClickListener((parent, view, position, id) -> {

            // Positions count one row above the members, so the first member, at position 1, maps
            // to index 0.
            FilePowerBean filePowerBean = mList.get(position - 1);
            filePowerBean.setCheck(!filePowerBean.isCheck());
            mAdapter.notifyDataSetChanged();
            //更新选中项文字
            refreshCheckNum();
        });

        file_power_choose.setOnClickListener(view -> {

            String format ;
            // IsCheckAll is read before it is flipped. When it is true, every member is unchecked
            // and the count shows 0 and 0; otherwise every member is checked and the count shows n
            // and n.
            if(IsCheckAll){
                format = String.format(getResources().getString(R.string.file_power_text_seven), 0, 0);
                file_power_choose.setText(getResources().getString(R.string.file_my_text_seventeen));
            }else{
                format = String.format(getResources().getString(R.string.file_power_text_seven),mList.size(), mList.size());
                file_power_choose.setText(getResources().getString(R.string.file_my_text_seventeen_no));
            }

            file_power_delete.setText(format);
            for(FilePowerBean filePowerBean:mList){
                filePowerBean.setCheck(!IsCheckAll);
            }
            IsCheckAll=!IsCheckAll;
            mAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A result without data is ignored. A non-OK result that still carries data shows the
        // error toast, whatever the request code.
        if(data!=null){
            if (resultCode == RESULT_OK) {
                if (requestCode == REQUEST_CODE_CHOOSE_PERSON) {
                    getZhiText(data);
                }
            } else {
                DialogUIUtils.showToast("出现未知错误，请重新尝试!");
            }
        }

    }

    private void getZhiText(Intent data) {

        beanList.clear();
        // The chooser returns a SelectData under the key "selectData". A null object or a null
        // list ends here without a request.
        selectData = (SelectData) data.getExtras().getSerializable("selectData");
        if(selectData!=null){
            List<SelectData.selectBean> selectList = selectData.getSelectList();
            if(selectList!=null){
                for(int i =0;i<selectList.size();i++){
                    beanList.add(selectList.get(i).getId());
                }

                //移除已在列表中的成员id
                for(int y =0;y<mList.size();y++){
                    for(int i = 0;i<beanList.size();i++){
                        if(mList.get(y).getMembrid().equals(beanList.get(i))){
                            beanList.remove(i);
                        }
                    }
                }
                // If every picked person is already a member, no update is sent.
                if(beanList.size()!=0){

                    //提交新增的成员
                    FilePowerPara filePowerPara = new FilePowerPara(fileId,fileType, 2, beanList);
                    getPresenter().updateJurisdiction(filePowerPara);
                }
            }

        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            // In manage mode, back only leaves manage mode. Otherwise it sets RESULT_OK with an
            // empty Intent and finishes.
            if(!IsCanPullRefresh){
                //回复原有视图
                recoverView();
            }else{
                setResult(RESULT_OK, new Intent());
                finish();
            }

            // The event is consumed so the default back handling does not also run.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar home button follows the same two-way rule as the back key.
            if(!IsCanPullRefresh){
                //回复原有视图
                recoverView();
            }else{
                setResult(RESULT_OK, new Intent());
                finish();
            }

            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    //回复原有视图
    public void recoverView() {
        // This undoes the manage-mode setup: it restores the header row, hides the toggle and the
        // bottom bar, resets the toggle text and unchecks every member, so the next manage session
        // starts from zero.
        file_power_layout_one.setVisibility(View.VISIBLE);
        file_power_choose.setVisibility(View.GONE);
        file_power_relative_bottom.setVisibility(View.GONE);
        file_power_choose.setText(getResources().getString(R.string.file_my_text_seventeen));

        // Turning IsCanPullRefresh back on is what lets pull-down reload again and lets back and
        // home finish the activity.
        IsCanPullRefresh = true;
        IsCheckAll=false;
        mAdapter.setShowCheck(false);
        for(FilePowerBean filePowerBean: mList){
            filePowerBean.setCheck(false);
        }
        mAdapter.notifyDataSetChanged();
    }
}

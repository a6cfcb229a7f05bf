/*
 * Shows one folder of the user's cloud drive as a paged pull-to-refresh list and handles every
 * action on it: opening folders and files, multi-select delete and move, sorting by date or name,
 * filtering by type, uploading media or files, and creating folders. The same activity class is
 * started in three modes chosen by intent extras: plain browsing, a filter screen (screenFlag plus
 * searchType) and a move-target screen (moveFlag plus a JSON list of the items being moved).
 * onCreate reads the extras in initData before initList builds the adapter. getData and
 * refreshList ask the presenter for a page using currentPage, myFileId, mySort and searchType, and
 * the public callbacks requestSuccess and requestFailed append the result to mList, which the
 * adapter shares. IsCanPullRefresh doubles as the "not in multi-select" flag, and recoverView
 * switches back to normal mode.
 */
package com.lorvavel.jointoffice.module.skydrive.vp.myfile.vp;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.base.select.bean.SelectData;
import com.lorvavel.jointoffice.module.core.bean.PageUtil;
import com.lorvavel.jointoffice.module.skydrive.bean.FileDeletePara;
import com.lorvavel.jointoffice.module.skydrive.bean.FileMovePara;
import com.lorvavel.jointoffice.module.skydrive.bean.FileSendBean;
import com.lorvavel.jointoffice.module.skydrive.bean.FilesMyOrShareOrTeamBean;
import com.lorvavel.jointoffice.module.skydrive.vp.FileDetailsActivity;
import com.lorvavel.jointoffice.module.skydrive.vp.FileNewFolderActivity;
import com.lorvavel.jointoffice.module.skydrive.vp.myfile.adapter.FileMyAdapter;
import com.lorvavel.jointoffice.utils.FileSizeUtil;
import com.lorvavel.jointoffice.utils.SendFilesPersonUtil;
import com.lorvavel.jointoffice.utils.Utility;
import com.lorvavel.jointoffice.utils.filemanage.afilechooser.FileChooserActivity2;
import com.lorvavel.jointoffice.view.photoview.PhotoViewPagerActivity;
import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.bean.TieBean;
import com.dou361.dialogui.listener.DialogUIItemListener;
import com.dou361.dialogui.listener.DialogUIListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import vn.tungdx.mediapicker.MediaItem;
import vn.tungdx.mediapicker.MediaOptions;
import vn.tungdx.mediapicker.activities.MediaPickerActivity;

//我的云盘文件
@RequiresPresenter(FileMyActivityPresent.class)
public class FileMyActivity extends BeamBaseActivity<FileMyActivityPresent> implements View.OnClickListener {
    @BindView(R.id.files_my_toolbar)
    Toolbar toolbar;    //标题栏
    @BindView(R.id.files_my_title)
    TextView files_my_title;    //标题
    @BindView(R.id.files_my_screen)
    ImageView files_my_screen;    //筛选
    @BindView(R.id.files_my_upload)
    ImageView files_my_upload;    //上传
    @BindView(R.id.files_my_all_choose)
    TextView files_my_all_choose;    //全选
    @BindView(R.id.listView)
    PullToRefreshListView mListView;    //列表
    @BindView(R.id.files_my_layout_toolbar_show)
    LinearLayout files_my_layout_toolbar_show;
    @BindView(R.id.files_my_layout_top_show)
    LinearLayout files_my_layout_top_show;
    /*///////////////////////////////////////////
    按时间排序功能*/
    @BindView(R.id.files_my_sort)
    RelativeLayout files_my_sort;    //按什么排序
    @BindView(R.id.files_my_sort_tv)
    TextView files_my_sort_tv;    //按什么排序
    /*///////////////////////////////////////////
    多选/新建文件夹*/
    @BindView(R.id.file_my_multi_select)
    LinearLayout file_my_multi_select;    //多选
    @BindView(R.id.file_my_multi_select_tv)
    TextView file_my_multi_select_tv;    //多选
    @BindView(R.id.file_my_new_file)
    LinearLayout file_my_new_file;    //新建文件夹
    @BindView(R.id.file_my_new_file_tv)
    TextView file_my_new_file_tv;    //新建文件夹
    /*///////////////////////////////////////////
    底部删除，移动等选择
    */
    @BindView(R.id.file_my_bottom_linear)
    LinearLayout file_my_bottom_linear;
    @BindView(R.id.file_my_relative_bottom)
    RelativeLayout file_my_relative_bottom;
    @BindView(R.id.files_my_delete)
    TextView files_my_delete;    //删除
    @BindView(R.id.files_my_move)
    TextView files_my_move;    //移动
    /*///////////////////////////////////////////
    顶部选择状态展示*/
    @BindView(R.id.files_my_layout_check)
    LinearLayout files_my_layout_check;
    @BindView(R.id.files_my_layout_check_title)
    TextView files_my_layout_check_title;
    /*///////////////////////////////////////////
    移动文件展示*/
    @BindView(R.id.file_my_relative_move_relative)
    RelativeLayout file_my_relative_move_relative;
    @BindView(R.id.files_my_move_new)
    TextView files_my_move_new;    //新建文件夹
    @BindView(R.id.files_my_move_move)
    TextView files_my_move_move;    //移动到此处
    /////////////////////////////////////////////
    public List<FilesMyOrShareOrTeamBean> filesMyOrShareOrTeamBeanList = new ArrayList<>();
    /**
     * Rows currently shown. initList creates it once and hands the same list to FileMyAdapter.
     * After that it is only cleared or appended to, never replaced, so the adapter sees every
     * change once notifyDataSetChanged is called.
     */
    List<FilesMyOrShareOrTeamBean> mList;
    private FileMyAdapter mAdapter;
    /**
     * Passed to the media picker as its preselected list and cleared before each open, so the
     * picker starts with nothing selected. onActivityResult replaces it with the picker's result.
     */
    private List<MediaItem> mMediaSelectedList = new ArrayList<>();

    //筛选和移动判断标识
    private boolean screenFlag = false;
    /**
     * moveFlag is handed to the adapter only once, in initList, so initData must set it before
     * initList runs.
     */
    private boolean moveFlag = false;

    //我的文件主目录
    public String myMainId = "";

    //当前文件的id
    public String myFileId = "";
    //当前文件的name
    public String titleName = "";

    /**
     * Counts the pages already loaded, and that count is also the page number sent in the next
     * request. It starts at 0, goes up by one on each successful response and is reset to 0 by
     * every full reload. For example, after two responses the next getData asks for page 2.
     */
    int currentPage;    //当前页
    /**
     * Taken from the last response's getAllPages and 0 before the first response arrives. Pull-up
     * stops loading once currentPage is greater than or equal to this value.
     */
    int totalPage;  //总页数


    /**
     * A new PopupWindow is built on each open, but its content views (file_screen_window_item and
     * file_sort_window_item) are inflated only once in initList and then reused.
     */
    private PopupWindow screenPopWindow;
    private PopupWindow sortPopWindow;
    private View file_screen_window_item;
    private View file_sort_window_item;

    private TextView sort_item_text_one;
    private ImageView sort_item_image_one;
    private TextView sort_item_text_two;
    private ImageView sort_item_image_two;
    /**
     * Holds only "date" or "name", set in onClick. It is sent to the presenter and also handed to
     * the adapter.
     */
    private String mySort = "date";    //按时间排序

    /**
     * False exactly while multi-select is active. It decides what pull-to-refresh, a row click and
     * the back key do.
     */
    boolean IsCanPullRefresh = true;    //是否可以滑动
    /**
     * Tracks whether every row is checked. refreshCheckNum and the select-all button keep it and
     * the select-all label in step.
     */
    private boolean IsCheckAll = false;    //全选(默认未全选)
    private int searchType = 0; //筛选条件  0:全部 1:文档 2:压缩包 3:图片 4:视频 5:音频 6:应用 7:其他文件
    public static final String FILE_MY_MAIN_ACTIVITY_FILE_NAME = "file_my_main_activity_file_name";
    public static final String FILE_MY_MAIN_ACTIVITY_FILE_ID = "file_my_main_activity_file_id";
    public static final String FILE_MY_ACTIVITY_FILE_TITLE = "file_my_activity_file_title";
    public static final String FILE_MY_ACTIVITY_FILE_ID = "file_my_activity_file_id";
    public static final String FILE_MY_BOOLEAN_FILE_SCREEN = "file_my_boolean_file_screen";  //是否是筛选界面
    public static final String FILE_MY_TYPE_FILE_SCREEN = "file_my_type_file_screen"; //传递筛选条件
    public static final String FILE_MY_BOOLEAN_FILE_MOVE = "file_my_boolean_file_move";  //是否是移动界面
    public static final String FILE_MY_BOOLEAN_FILE_MOVE_BEAN = "file_my_boolean_file_move_bean";  //需要移动的列表
    /**
     * A string posted on EventBus. onEventMainThread reloads the list when it receives exactly
     * this value.
     */
    public static final String FILE_MY_ACTIVITY_MOVE_REFRESH = "file_my_activity_move_refresh";  //刷新选择移动状态

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order of steps matters: views are bound before initData sets their text and
        // visibility, initData runs before initList because the adapter takes moveFlag, and
        // initList runs before getData because the response is appended to mList and mAdapter.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.files_my);
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        // Registered here and unregistered in onDestroy, so string events reach onEventMainThread
        // only while the activity exists.
        EventBus.getDefault().register(this);
        //设置标题栏
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        initData();
        //列表
        initList();
        initEvent();
        getData();
    }


    /*
    点击事件
    */
    private void initEvent() {
        // The upload button opens a two-choice sheet, and its results come back through
        // onActivityResult.
        files_my_upload.setOnClickListener(new MyUploadFile());
        // Both new-folder buttons (this one and files_my_move_new in the move panel) start
        // FileNewFolderActivity for the current folder. The REQUEST_CODE_NEW_FILE result reloads
        // the list only when the child reports success.
        file_my_new_file.setOnClickListener(v -> {
            Intent intent = new Intent(this, FileNewFolderActivity.class);
            intent.putExtra("filenewfolderactivityid", myFileId);  //传递当前文件夹的id
            startActivityForResult(intent, REQUEST_CODE_NEW_FILE);
        });
        //筛选按钮
        files_my_screen.setOnClickListener(new MyFileScreenOnClickListener());
        //删除
        files_my_delete.setOnClickListener(new MyCheckBoxSelectDeleteOnClickListener());
        //移动
        files_my_move.setOnClickListener(new MyCheckBoxSelectMoveOnClickListener());
        //多选
        file_my_multi_select.setOnClickListener(new MySelectMoreOnClickListener());
        //新建文件夹
        files_my_move_new.setOnClickListener(v -> {
            Intent intent = new Intent(this, FileNewFolderActivity.class);
            intent.putExtra("filenewfolderactivityid", myFileId);  //传递当前文件夹的id
            startActivityForResult(intent, REQUEST_CODE_NEW_FILE);
        });
        //排序方式选择
        files_my_sort.setOnClickListener(v -> {
            // The label is highlighted while the sort popup is open, and the dismiss listener
            // restores its colour. Taps on the two items go to this activity's onClick, which
            // changes mySort.
            files_my_sort_tv.setTextColor(getResources().getColor(R.color.word_six));
            sortPopWindow = new PopupWindow(file_sort_window_item, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            sortPopWindow.setBackgroundDrawable(new BitmapDrawable());
            sortPopWindow.setOutsideTouchable(true);
            sortPopWindow.setContentView(file_sort_window_item);
            sortPopWindow.showAsDropDown(files_my_layout_top_show);
            RelativeLayout file_my_sort_item_one = (RelativeLayout) file_sort_window_item.findViewById(R.id.file_my_sort_item_one);
            RelativeLayout file_my_sort_item_two = (RelativeLayout) file_sort_window_item.findViewById(R.id.file_my_sort_item_two);
            file_my_sort_item_one.setOnClickListener(this);
            file_my_sort_item_two.setOnClickListener(this);
            sortPopWindow.setOnDismissListener(() -> files_my_sort_tv.setTextColor(getResources().getColor(R.color.word_two)));
        });
        //选择后移动
        files_my_move_move.setOnClickListener(v -> {
            // Builds one move request that sends every item in filesMyOrShareOrTeamBeanList to the
            // folder shown on this screen (myFileId). The source folder is set to myMainId.
            // blobtype goes into type, which tells folders and files apart.
            FileMovePara fileMovePara = new FileMovePara();
            fileMovePara.setOldwenJianJiaId(myMainId);
            fileMovePara.setWenJianJiaId(myFileId);
            List<FileMovePara.MoveFile> moveFileList = new ArrayList<>();
            for (FilesMyOrShareOrTeamBean filesMyOrShareOrTeamBean : filesMyOrShareOrTeamBeanList) {
                FileMovePara.MoveFile moveFile = new FileMovePara.MoveFile();
                moveFile.setWenJianJiaId(filesMyOrShareOrTeamBean.getWenJianJiaId());   //id
                moveFile.setType(filesMyOrShareOrTeamBean.getBlobtype());   //type 区分文件夹和文件
                moveFile.setWenJianJiaName(filesMyOrShareOrTeamBean.getName());   //name
                moveFileList.add(moveFile);
            }
            fileMovePara.setMovepara(moveFileList);
            getPresenter().myMove(fileMovePara);
        });
        // The label is chosen from the old IsCheckAll before the flag is flipped. For example, if
        // IsCheckAll is false, the label becomes file_my_text_seventeen_no, every row is checked
        // and IsCheckAll becomes true.
        files_my_all_choose.setOnClickListener(v -> {
            if (IsCheckAll) {
                files_my_all_choose.setText(getResources().getString(R.string.file_my_text_seventeen));
            } else {
                files_my_all_choose.setText(getResources().getString(R.string.file_my_text_seventeen_no));
            }
            //遍历全部点击
            for (FilesMyOrShareOrTeamBean filesMyBean : mList) {
                filesMyBean.setCheckFlag(!IsCheckAll);
            }
            IsCheckAll = !IsCheckAll;
            mAdapter.notifyDataSetChanged();

        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (!IsCanPullRefresh) {
                recoverView();
            } else {
                setResult(RESULT_OK, new Intent());
                finish();
            }
            handled = true;
        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }

    //返回键
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;
        if (item.getItemId() == android.R.id.home) {
            //点击返回按钮的事件
            if (!IsCanPullRefresh) {
                recoverView();
            } else {
                setResult(RESULT_OK, new Intent());
                finish();
            }
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    /**
     * EventBus delivers string events to this method on the main thread. Only
     * FILE_MY_ACTIVITY_MOVE_REFRESH has any effect. Outside a filter screen searchType is reset to
     * 0 so that the reload shows every type, while filter screens keep their own type.
     */
    public void onEventMainThread(String s) {
        if (FILE_MY_ACTIVITY_MOVE_REFRESH.equals(s)) {  //刷新移动
            if (!screenFlag) {
                searchType = 0;
            }
            refreshHindViewSuccess();
        }
    }

    //网络请求失败
    public void requestFailed() {
        mListView.onRefreshComplete();
        DialogUIUtils.showToast(getResources().getString(R.string.string_request_filed));
    }

    //获取列表
    public void requestSuccess(PageUtil<FilesMyOrShareOrTeamBean> filesMyOrShareOrTeamBeanPageUtil) {
        mListView.onRefreshComplete();
        totalPage = filesMyOrShareOrTeamBeanPageUtil.getAllPages();   //总页数
        currentPage++;
        List<FilesMyOrShareOrTeamBean> contentList = filesMyOrShareOrTeamBeanPageUtil.getContentlist();    //新获取的列表
        //有新数据时追加到列表
        if (contentList != null && contentList.size() > 0) {
            mList.addAll(contentList);
            mAdapter.notifyDataSetChanged();
        }
    }

    /*
    获取数据
     */
    final void getData() {
        getPresenter().getMyFile(currentPage, myFileId, mySort, searchType);
    }

    //刷新list
    public void refreshList() {
        mList.clear();
        mAdapter.notifyDataSetChanged();
        currentPage = 0;
        getPresenter().getMyFile(currentPage, myFileId, mySort, searchType);
    }

    /**
     * Leaves multi-select mode and then reloads from page 0.
     */
    public void refreshHindViewSuccess() {
        recoverView();
        refreshList();
    }


    /*
    listViewitem点击事件
    */
    private class MyListViewOnItemOnClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Positions are one higher than the index in mList, so position 1 maps to
            // mList.get(0).
            FilesMyOrShareOrTeamBean filesMyOrShareOrTeamBean = mList.get(position - 1);
            if (IsCanPullRefresh) {
                //移动的情况下
                if (moveFlag) {
                    boolean isEquals = false;   //移动项中是否包含该文件夹
                    //点进去的文件夹
                    if ("1".equals(filesMyOrShareOrTeamBean.getBlobtype())) {
                        //遍历待移动的列表
                        for (int i = 0; i < filesMyOrShareOrTeamBeanList.size(); i++) {
                            // Ids are compared. Only a folder that is itself an item being moved
                            // is blocked.
                            if (filesMyOrShareOrTeamBeanList.get(i).getWenJianJiaId().equals(filesMyOrShareOrTeamBean.getWenJianJiaId())) {
                                isEquals = true;
                                break;
                            }
                        }
                    } else {
                        return;
                    }
                    //判断isEquals的真假
                    if (!isEquals) {
                        Intent intent = new Intent(FileMyActivity.this, FileMyActivity.class);
                        intent.putExtra(FILE_MY_ACTIVITY_FILE_ID, filesMyOrShareOrTeamBean.getWenJianJiaId());   //文件夹id
                        intent.putExtra(FILE_MY_ACTIVITY_FILE_TITLE, filesMyOrShareOrTeamBean.getName());  //文件夹name
                        intent.putExtra(FILE_MY_MAIN_ACTIVITY_FILE_ID, myMainId);  //我的文件主目录id
                        intent.putExtra(FILE_MY_BOOLEAN_FILE_MOVE, true);  //移动参数boolean
                        intent.putExtra(FILE_MY_BOOLEAN_FILE_MOVE_BEAN, "" + new Gson().toJson(filesMyOrShareOrTeamBeanList));  //传递移动参数
                        startActivity(intent);
                    } else {
                        DialogUIUtils.showToast("不可移动到自身文件中");
                    }
                    //不是移动的情况下
                } else {
                    //是文件夹
                    if ("1".equals(filesMyOrShareOrTeamBean.getBlobtype())) {
                        Intent intent = new Intent(FileMyActivity.this, FileMyActivity.class);
                        intent.putExtra(FILE_MY_ACTIVITY_FILE_ID, filesMyOrShareOrTeamBean.getWenJianJiaId());   //文件夹id
                        intent.putExtra(FILE_MY_ACTIVITY_FILE_TITLE, filesMyOrShareOrTeamBean.getName());  //文件夹name
                        intent.putExtra(FILE_MY_MAIN_ACTIVITY_FILE_ID, myMainId);  //我的文件主目录id
                        startActivity(intent);
                    } else if (filesMyOrShareOrTeamBean.getType() == 3) {   //如果type是3则为图片类
                        ArrayList<String> imageList = new ArrayList<>();
                        Intent intent = new Intent(FileMyActivity.this, PhotoViewPagerActivity.class);
                        imageList.add(filesMyOrShareOrTeamBean.getUrl());
                        intent.putExtra("imageUrl", imageList);
                        intent.putExtra("index", 0);
                        startActivity(intent);
                    } else {
                        //跳到详情
                        Intent intent = new Intent(FileMyActivity.this, FileDetailsActivity.class);
                        intent.putExtra("file_path", filesMyOrShareOrTeamBean.getUrl());  //传递文件路径
                        intent.putExtra("file_type", filesMyOrShareOrTeamBean.getType() + "");  //传递文件具体类型
                        intent.putExtra("file_id", filesMyOrShareOrTeamBean.getWenJianJiaId());  //传递文件id
                        intent.putExtra("file_size", filesMyOrShareOrTeamBean.getLength());  //传递文件大小
                        intent.putExtra("file_name", filesMyOrShareOrTeamBean.getName());  //传递文件名
                        startActivity(intent);
                    }
                }
                //多选的情况下
            } else {
                // Flips this row's check, then refreshCheckNum updates the select-all flag and
                // label.
                filesMyOrShareOrTeamBean.setCheckFlag(filesMyOrShareOrTeamBean.isCheckFlag() ? false : true);
                mAdapter.notifyDataSetChanged();
                refreshCheckNum();  //是否全选
            }
        }
    }

    /**
     * 初始化List列表数据
     */
    private void initList() {
        // The adapter keeps this list instance, and the move and sort flags are passed to it once
        // here.
        mList = new ArrayList<>();
        mAdapter = new FileMyAdapter(this, mList);
        mAdapter.setMoveFlag(moveFlag); //是否是点击移动
        mAdapter.setMySort(mySort);    //按什么排序
        mListView.setAdapter(mAdapter);
        //初始化popupWindow条目
        file_screen_window_item = View.inflate(this, R.layout.files_my_screen_popup_window_item, null);
        file_sort_window_item = View.inflate(this, R.layout.file_my_sort_popup_window_item, null);
        sort_item_text_one = (TextView) file_sort_window_item.findViewById(R.id.sort_item_text_one);
        sort_item_image_one = (ImageView) file_sort_window_item.findViewById(R.id.sort_item_image_one);
        sort_item_text_two = (TextView) file_sort_window_item.findViewById(R.id.sort_item_text_two);
        sort_item_image_two = (ImageView) file_sort_window_item.findViewById(R.id.sort_item_image_two);
        /*刷新参数*/
        mListView.setScrollingWhileRefreshingEnabled(true);
        //刷新形式
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        //设置刷新文字
        ILoadingLayout endLabels = mListView.getLoadingLayoutProxy(false, true);
        endLabels.setPullLabel("加载更多...");    //刚上拉时，显示的提示
        endLabels.setRefreshingLabel("正在载入...");    //刷新时
        endLabels.setReleaseLabel("放开以加载...");    //上拉达到一定距离时，显示的提示
        //设置缺省图
        View emptyView = View.inflate(this, R.layout.base_file_list_empty_view, null);
        mListView.setEmptyView(emptyView);
        mListView.setOnItemClickListener(new MyListViewOnItemOnClickListener());
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // In normal mode, after one second the spinner stops, paging resets to 0 and the
                // list is cleared and reloaded. In multi-select only the spinner is stopped, after
                // 500 ms, so the checked rows are not replaced.
                if (IsCanPullRefresh) {
                    mListView.postDelayed(() -> {
                        mListView.onRefreshComplete();
                        currentPage = 0;
                        mList.clear();
                        mAdapter.notifyDataSetChanged();
                        getData();
                    }, 1000);
                } else {
                    mListView.postDelayed(() -> mListView.onRefreshComplete(), 500);
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                if (IsCanPullRefresh) {
                    // When every page is already loaded, only a toast is shown after one second.
                    // Otherwise getData runs, and the spinner is stopped later by requestSuccess
                    // or requestFailed.
                    if (currentPage >= totalPage) {
                        mListView.postDelayed(() -> {
                            mListView.onRefreshComplete();
                            DialogUIUtils.showToast("已是最后一页");
                        }, 1000);
                    } else {
                        getData();
                    }
                } else {
                    mListView.postDelayed(() -> mListView.onRefreshComplete(), 500);
                }
            }
        });
    }

    /*
    获取intent参数
     */
    private void initData() {
        //   获取参数
        myMainId = getIntent().getStringExtra(FILE_MY_MAIN_ACTIVITY_FILE_ID);  //我的文件主目录id
        myFileId = getIntent().getStringExtra(FILE_MY_ACTIVITY_FILE_ID);  //文件夹id
        //如果是null
        if (TextUtils.isEmpty(myFileId)) {
            DialogUIUtils.showToast(R.string.file_my_text_no_file);
            finish();
        }
        titleName = getIntent().getStringExtra(FILE_MY_ACTIVITY_FILE_TITLE);  //文件夹名称
        files_my_title.setText(Utility.getLenFileName(titleName));
        screenFlag = getIntent().getBooleanExtra(FILE_MY_BOOLEAN_FILE_SCREEN, false); //是否是筛选界面
        searchType = getIntent().getIntExtra(FILE_MY_TYPE_FILE_SCREEN, 0);  //筛选的Type条件
        moveFlag = getIntent().getBooleanExtra(FILE_MY_BOOLEAN_FILE_MOVE, false); //是否是移动界面
        //如果是移动界面
        if (moveFlag) {
            MyApplication.getInstance().addTemporarydActivity(this);
            files_my_layout_toolbar_show.setVisibility(View.GONE);
            files_my_layout_top_show.setVisibility(View.GONE);
            file_my_bottom_linear.setVisibility(View.VISIBLE);
            file_my_relative_move_relative.setVisibility(View.VISIBLE);
            String s = getIntent().getStringExtra(FILE_MY_BOOLEAN_FILE_MOVE_BEAN);  //传递移动参数
            filesMyOrShareOrTeamBeanList = new Gson().fromJson(s, new TypeToken<List<FilesMyOrShareOrTeamBean>>() {
            }.getType());    //获取移动的参数
        }
        //是否是列表筛选的界面
        if (screenFlag) {
            // In filter mode the top bars are hidden and a heading shows the folder name and the
            // category word for searchType. A searchType outside 0 to 7 leaves the heading text
            // unset. The title is then replaced with the fixed filter title.
            files_my_layout_toolbar_show.setVisibility(View.GONE);
            files_my_layout_top_show.setVisibility(View.GONE);
            files_my_layout_check.setVisibility(View.VISIBLE);
            switch (searchType) {
                case 0:
                    files_my_layout_check_title.setText(String.format(getString(R.string.file_classify_text_one), titleName, "文件"));
                    break;
                case 1:
                    files_my_layout_check_title.setText(String.format(getString(R.string.file_classify_text_one), titleName, "文档"));
                    break;
                case 2:
                    files_my_layout_check_title.setText(String.format(getString(R.string.file_classify_text_one), titleName, "压缩包"));
                    break;
                case 3:
                    files_my_layout_check_title.setText(String.format(getString(R.string.file_classify_text_one), titleName, "图片"));
                    break;
                case 4:
                    files_my_layout_check_title.setText(String.format(getString(R.string.file_classify_text_one), titleName, "视频"));
                    break;
                case 5:
                    files_my_layout_check_title.setText(String.format(getString(R.string.file_classify_text_one), titleName, "音频"));
                    break;
                case 6:
                    files_my_layout_check_title.setText(String.format(getString(R.string.file_classify_text_one), titleName, "应用"));
                    break;
                case 7:
                    files_my_layout_check_title.setText(String.format(getString(R.string.file_classify_text_one), titleName, "其他文件"));
                    break;
            }
            files_my_title.setText(getString(R.string.file_classify_title));
        }
    }

    /**
     * Shows a two-item sheet. Item 0 opens the media picker for several photos and videos
     * (REQUEST_CODE_CHOOSE_VIDEO_IMAGE), and item 1 opens the file chooser
     * (REQUEST_CODE_CHOOSE_FILE).
     */
    private class MyUploadFile implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            List<TieBean> strings = new ArrayList<>();
            strings.add(new TieBean(getString(R.string.file_my_text_item_seven)));
            strings.add(new TieBean(getString(R.string.file_my_text_item_eight)));
            DialogUIUtils.showSheet(FileMyActivity.this, strings, "", Gravity.CENTER, true, true, new DialogUIItemListener() {
                @Override
                public void onItemClick(CharSequence text, int position) {
                    if (position == 0) {
                        try {
                            // Clears the shared list before it is passed as the picker's
                            // preselected set, so earlier picks do not appear as selected.
                            mMediaSelectedList.clear();
                            MediaOptions options = new MediaOptions.Builder()
                                    .canSelectMultiPhoto(true)
                                    .canSelectMultiVideo(true)
                                    .canSelectBothPhotoVideo()
                                    .setMediaListSelected(mMediaSelectedList)
                                    .setMaxVideoDuration(10 * 1000)
                                    .build();
                            if (options != null) {
                                MediaPickerActivity.open(FileMyActivity.this, REQUEST_CODE_CHOOSE_VIDEO_IMAGE, options);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (position == 1) {
                        Intent intent = new Intent(FileMyActivity.this, FileChooserActivity2.class);
                        startActivityForResult(intent, REQUEST_CODE_CHOOSE_FILE);
                    }
                }
            }).show();
        }
    }

    /*
    删除选择项
     */
    private class MyCheckBoxSelectDeleteOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            final List<FileDeletePara> fileDeleteParaList = new ArrayList<>();
            for (int i = 0; i < mList.size(); i++) {
                FilesMyOrShareOrTeamBean filesMyOrShareOrTeamBean = mList.get(i);
                if (filesMyOrShareOrTeamBean.isCheckFlag()) {
                    FileDeletePara fileDeletePara = new FileDeletePara(filesMyOrShareOrTeamBean.getBlobtype(), filesMyOrShareOrTeamBean.getWenJianJiaId());
                    fileDeleteParaList.add(fileDeletePara);
                }
            }
            //如果没有选择话，请选择
            if (fileDeleteParaList.size() == 0) {
                DialogUIUtils.showToast(R.string.file_my_text_delete_fault);
            } else {
                DialogUIUtils.showMdAlert(FileMyActivity.this, "", getString(R.string.file_my_text_delete_file_all), new DialogUIListener() {
                    @Override
                    public void onPositive() {
                        DialogUIUtils.showTie(FileMyActivity.this);
                        getPresenter().deleteFile(fileDeleteParaList);
                    }

                    @Override
                    public void onNegative() {

                    }
                }).show();
            }
        }
    }

    /*
    移动(选择了文件)
     */
    private class MyCheckBoxSelectMoveOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            List<FilesMyOrShareOrTeamBean> filesMyOrShareOrTeamBeanList1 = new ArrayList<>();
            //遍历遍历循环
            for (int i = 0; i < mList.size(); i++) {
                if (mList.get(i).isCheckFlag()) {
                    filesMyOrShareOrTeamBeanList1.add(mList.get(i));
                }
            }
            //如果没有选择话，请选择
            if (filesMyOrShareOrTeamBeanList1.size() == 0) {
                DialogUIUtils.showToast(R.string.file_my_text_delete_fault);
            } else {
                Intent intent = new Intent(FileMyActivity.this, FileMyActivity.class);
                intent.putExtra(FILE_MY_MAIN_ACTIVITY_FILE_ID, myMainId);
                intent.putExtra(FILE_MY_ACTIVITY_FILE_ID, myFileId);
                intent.putExtra(FILE_MY_ACTIVITY_FILE_TITLE, titleName);
                intent.putExtra(FILE_MY_BOOLEAN_FILE_MOVE, true);  //移动参数boolean
                intent.putExtra(FILE_MY_BOOLEAN_FILE_MOVE_BEAN, "" + new Gson().toJson(filesMyOrShareOrTeamBeanList1));  //传递移动参数
                startActivity(intent);
            }
        }
    }

    /*
    多选事件
     */
    private class MySelectMoreOnClickListener implements View.OnClickListener {

        /**
         * Works only when the list has rows, otherwise it shows a toast. It turns off pull
         * refresh, disables the multi-select, sort and new-folder controls, shows the bottom bar
         * and unchecks every row. refreshCheckNum runs after that clearing, so with at least one
         * row the select-all label shows its unchecked text.
         */
        @Override
        public void onClick(View v) {
            if (mList != null && mList.size() != 0) {
                IsCanPullRefresh = false;
                files_my_title.setText(getResources().getString(R.string.file_my_text_sixteen));
                files_my_layout_toolbar_show.setVisibility(View.GONE);
                files_my_all_choose.setVisibility(View.VISIBLE);
                file_my_multi_select.setEnabled(false);
                file_my_multi_select_tv.setTextColor(getResources().getColor(R.color.word_four));
                files_my_sort.setEnabled(false);
                files_my_sort_tv.setTextColor(getResources().getColor(R.color.word_four));
                file_my_new_file.setEnabled(false);
                file_my_new_file_tv.setTextColor(getResources().getColor(R.color.word_four));
                file_my_bottom_linear.setVisibility(View.VISIBLE);
                file_my_relative_bottom.setVisibility(View.VISIBLE);
                mAdapter.setShowCheck(true);
                //遍历全部点击
                for (FilesMyOrShareOrTeamBean filesMyBean : mList) {
                    filesMyBean.setCheckFlag(false);
                }
                refreshCheckNum();
                mAdapter.notifyDataSetChanged();
            } else {
                DialogUIUtils.showToast(R.string.file_my_text_select_file);
            }
        }
    }


    /**
     * The filter popup is half the display width and drops below the toolbar row. Its seven items
     * are handled in onClick, which sets searchType.
     */
    private class MyFileScreenOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            //屏幕的宽度
            screenPopWindow = new PopupWindow(file_screen_window_item, getWindowManager()
                    .getDefaultDisplay().getWidth() / 2, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            screenPopWindow.setBackgroundDrawable(new BitmapDrawable());
            screenPopWindow.setOutsideTouchable(true);
            screenPopWindow.setContentView(file_screen_window_item);
            screenPopWindow.showAsDropDown(files_my_layout_toolbar_show);
            LinearLayout file_my_screen_item_one = (LinearLayout) file_screen_window_item.findViewById(R.id.file_my_screen_item_one);
            LinearLayout file_my_screen_item_two = (LinearLayout) file_screen_window_item.findViewById(R.id.file_my_screen_item_two);
            LinearLayout file_my_screen_item_three = (LinearLayout) file_screen_window_item.findViewById(R.id.file_my_screen_item_three);
            LinearLayout file_my_screen_item_four = (LinearLayout) file_screen_window_item.findViewById(R.id.file_my_screen_item_four);
            LinearLayout file_my_screen_item_five = (LinearLayout) file_screen_window_item.findViewById(R.id.file_my_screen_item_five);
            LinearLayout file_my_screen_item_six = (LinearLayout) file_screen_window_item.findViewById(R.id.file_my_screen_item_six);
            LinearLayout file_my_screen_item_seven = (LinearLayout) file_screen_window_item.findViewById(R.id.file_my_screen_item_seven);
            file_my_screen_item_one.setOnClickListener(FileMyActivity.this);
            file_my_screen_item_two.setOnClickListener(FileMyActivity.this);
            file_my_screen_item_three.setOnClickListener(FileMyActivity.this);
            file_my_screen_item_four.setOnClickListener(FileMyActivity.this);
            file_my_screen_item_five.setOnClickListener(FileMyActivity.this);
            file_my_screen_item_six.setOnClickListener(FileMyActivity.this);
            file_my_screen_item_seven.setOnClickListener(FileMyActivity.this);
        }
    }

    /**
     * These request codes are matched in onActivityResult.
     */
    public static final int FILE_MY_ACTIVITY_RENAME_CODE = 100; //重命名
    public static final int REQUEST_CODE_CHOOSE_PERSON = 110; //选择联系人
    public static final int REQUEST_CODE_CHOOSE_VIDEO_IMAGE = 120; //选择图片-上传图片
    public static final int REQUEST_CODE_CHOOSE_FILE = 130; //选择文件-上传文件
    public static final int REQUEST_CODE_NEW_FILE = 140; //新建文件夹
    public static final int REQUEST_CODE_SCREEN = 150; //筛选

    /**
     * Supplied from outside through setFileSendBean and used by orderExecutor when a
     * contact-picker result arrives.
     */
    private FileSendBean fileSendBean;

    public void setFileSendBean(FileSendBean fileSendBean) {
        this.fileSendBean = fileSendBean;
    }

    //选择联系人回调
    private void orderExecutor(Intent intent) {
        Bundle b = intent.getExtras();
        SelectData ZhiSelectData = (SelectData) b.getSerializable("selectData");
        if (ZhiSelectData != null) {
            List<SelectData.selectBean> list = ZhiSelectData.getSelectList();
            //联系人
            if (ZhiSelectData.getColleague() != 0) {
                SendFilesPersonUtil sendFilesPersonUtil = new SendFilesPersonUtil();
                sendFilesPersonUtil.sendFiles(this, fileSendBean, list);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data == null || resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_CHOOSE_PERSON:
                orderExecutor(data);
                break;
            case REQUEST_CODE_CHOOSE_VIDEO_IMAGE:
                // Builds one multipart form with one "file" part per picked item, sent as
                // application/octet-stream. An item whose path or body fails is skipped. The
                // current folder id is added as wenJianJiaId before the upload starts behind a
                // loading dialog.
                mMediaSelectedList = MediaPickerActivity.getMediaItemSelected(data);
                if (mMediaSelectedList != null) {
                    MultipartBody.Builder build = new MultipartBody.Builder();
                    build.setType(MultipartBody.FORM);
                    for (MediaItem mediaItem : mMediaSelectedList) {
                        try {
                            File file = new File(mediaItem.getPathOrigin(getApplicationContext()));
                            RequestBody imageBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
                            build.addFormDataPart("file", file.getName(), imageBody);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    build.addFormDataPart("wenJianJiaId", myFileId);
                    RequestBody requestBody = build.build();
                    DialogUIUtils.showTie(this, getString(R.string.file_my_text_delete_file_upload));
                    getPresenter().uploadFiles(requestBody);
                } else {
                    DialogUIUtils.showToast("图片路径错误，请重新选择");
                }
                break;
            case REQUEST_CODE_CHOOSE_FILE:
                // Same form layout as the media upload, built from the "paths" list. The file size
                // is only written to the log.
                ArrayList<File> files = (ArrayList<File>) data.getSerializableExtra("paths");
                MultipartBody.Builder build = new MultipartBody.Builder();
                build.setType(MultipartBody.FORM);
                for (File file : files) {
                    RequestBody imageBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
                    try {
                        long fileSizes = FileSizeUtil.getFileSizes(file);
                        String fileSize = FileSizeUtil.formatFileSize(fileSizes);
                        Log.e("UploadVideoFileSize", fileSize + "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    build.addFormDataPart("file", file.getName(), imageBody);
                }
                build.addFormDataPart("wenJianJiaId", myFileId);
                RequestBody requestBody = build.build();
                DialogUIUtils.showTie(this, getString(R.string.file_my_text_delete_file_upload));
                getPresenter().uploadFiles(requestBody);
                break;
            case REQUEST_CODE_SCREEN:
                //刷新界面
                refreshList();
                break;
            case REQUEST_CODE_NEW_FILE:
                // The list is reloaded only when the new-folder screen returns "1" in IsSuccess.
                String s = data.getStringExtra("IsSuccess");
                if (s != null && s.equals("1")) {
                    refreshList();
                }
                break;
            case FILE_MY_ACTIVITY_RENAME_CODE:   //重命名
                // Renames the first row whose id matches, in place and without a reload.
                String name = data.getStringExtra("name");
                String id = data.getStringExtra("id");
                for (FilesMyOrShareOrTeamBean filesMyShareBean : mList) {
                    if (filesMyShareBean.getWenJianJiaId().equals(id)) {
                        filesMyShareBean.setName(name);
                        mAdapter.notifyDataSetChanged();
                        break;
                    }
                }
                break;
        }
    }

    /*
    刷新全选框
    */
    public void refreshCheckNum() {
        boolean isCheckNum = true;   //是否都是选择了状态
        for (FilesMyOrShareOrTeamBean filesMyBean : mList) {
            if (!filesMyBean.isCheckFlag()) {
                isCheckNum = false;
            }
        }
        //全部选择了
        if (isCheckNum) {
            IsCheckAll = true;
            files_my_all_choose.setText(getResources().getString(R.string.file_my_text_seventeen_no));
        } else {
            IsCheckAll = false;
            files_my_all_choose.setText(getResources().getString(R.string.file_my_text_seventeen));
        }
    }

    /*
   恢复界面*/
    public void recoverView() {
        IsCanPullRefresh = true;
        if (!screenFlag) {
            files_my_title.setText(Utility.getLenFileName(titleName));
        }
        if (moveFlag || screenFlag) {
            files_my_layout_toolbar_show.setVisibility(View.GONE);
        } else {
            files_my_layout_toolbar_show.setVisibility(View.VISIBLE);
        }
        files_my_all_choose.setVisibility(View.GONE);
        file_my_multi_select.setEnabled(true);
        file_my_multi_select_tv.setTextColor(getResources().getColor(R.color.word_two));
        files_my_sort.setEnabled(true);
        files_my_sort_tv.setTextColor(getResources().getColor(R.color.word_two));
        file_my_new_file.setEnabled(true);
        file_my_new_file_tv.setTextColor(getResources().getColor(R.color.word_two));
        file_my_bottom_linear.setVisibility(View.GONE);
        mAdapter.setShowCheck(false);
        for (FilesMyOrShareOrTeamBean filesMyBean : mList) {
            filesMyBean.setCheckFlag(false);
        }
        mAdapter.notifyDataSetChanged();
    }


    /**
     * Opens a new filter screen for this folder with the chosen searchType. It then resets
     * searchType to 0, so this screen keeps listing all types when REQUEST_CODE_SCREEN triggers a
     * reload here.
     */
    public void screenData() {
        Intent intent = new Intent(this, FileMyActivity.class);
        intent.putExtra(FILE_MY_BOOLEAN_FILE_SCREEN, true);
        intent.putExtra(FILE_MY_TYPE_FILE_SCREEN, searchType);
        intent.putExtra(FILE_MY_ACTIVITY_FILE_ID, myFileId);  //文件夹id
        intent.putExtra(FILE_MY_ACTIVITY_FILE_TITLE, titleName); //文件夹name
        intent.putExtra(FILE_MY_MAIN_ACTIVITY_FILE_ID, myMainId); //我的文件夹主id
        startActivityForResult(intent, REQUEST_CODE_SCREEN);
        searchType = 0;
    }

    @Override
    public void onClick(View v) {
        if (screenPopWindow != null && screenPopWindow.isShowing()) {
            screenPopWindow.dismiss();
        }
        if (sortPopWindow != null && sortPopWindow.isShowing()) {
            sortPopWindow.dismiss();
        }
        switch (v.getId()) {
            case R.id.file_my_sort_item_one:
                files_my_sort_tv.setText(getString(R.string.file_my_text_one));
                files_my_sort_tv.setTextColor(getResources().getColor(R.color.word_two));
                sort_item_text_one.setTextColor(getResources().getColor(R.color.word_six));
                sort_item_image_one.setVisibility(View.VISIBLE);
                sort_item_text_two.setTextColor(getResources().getColor(R.color.word_one));
                sort_item_image_two.setVisibility(View.GONE);
                // The adapter gets the new sort before refreshList reloads from page 0, so the
                // rows and the request use the same order.
                mySort = "date";
                mAdapter.setMySort(mySort);
                refreshList();
                break;
            case R.id.file_my_sort_item_two:
                files_my_sort_tv.setText(getString(R.string.file_my_text_two));
                files_my_sort_tv.setTextColor(getResources().getColor(R.color.word_two));
                sort_item_text_one.setTextColor(getResources().getColor(R.color.word_one));
                sort_item_image_one.setVisibility(View.GONE);
                sort_item_text_two.setTextColor(getResources().getColor(R.color.word_six));
                sort_item_image_two.setVisibility(View.VISIBLE);
                mySort = "name";
                mAdapter.setMySort(mySort);
                refreshList();
                break;
            case R.id.file_my_screen_item_one:
                // The filter items do not map to searchType in screen order: item_one sets 2 and
                // item_two sets 1, while the rest set 3 to 7.
                searchType = 2;
                screenData();
                break;
            case R.id.file_my_screen_item_two:
                searchType = 1;
                screenData();
                break;
            case R.id.file_my_screen_item_three:
                searchType = 3;
                screenData();
                break;
            case R.id.file_my_screen_item_four:
                searchType = 4;
                screenData();
                break;
            case R.id.file_my_screen_item_five:
                searchType = 5;
                screenData();
                break;
            case R.id.file_my_screen_item_six:
                searchType = 6;
                screenData();
                break;
            case R.id.file_my_screen_item_seven:
                searchType = 7;
                screenData();
                break;
        }
    }
}

/*
 * Shows one level of a shared-files tree as a paged, pull-to-refresh list and sends every network
 * action through FileShareActivityPresent. getData asks for the page in currentPage; the public
 * methods requestSuccess, requestFailed, setDepartment and refreshHindViewSuccess are the entry
 * points for results. Intent extras pick the mode: the top department level, a folder limited by
 * the look, upload or all authority flags, a filtered category view, or a move-destination picker.
 * Opening a folder, a filter or a move step starts a new instance of this same activity with the
 * right extras. While IsCanPullRefresh is false the page is in multi-select mode, and row taps
 * toggle check flags instead of opening items.
 */
package com.lorvavel.jointoffice.module.skydrive.vp.share.vp;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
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
import com.lorvavel.jointoffice.module.skydrive.bean.FileDepartmentBean;
import com.lorvavel.jointoffice.module.skydrive.bean.FileMovePara;
import com.lorvavel.jointoffice.module.skydrive.bean.FileNewPara;
import com.lorvavel.jointoffice.module.skydrive.bean.FileSendBean;
import com.lorvavel.jointoffice.module.skydrive.bean.FilesMyOrShareOrTeamBean;
import com.lorvavel.jointoffice.module.skydrive.vp.FileDetailsActivity;
import com.lorvavel.jointoffice.module.skydrive.vp.FileNewFolderActivity;
import com.lorvavel.jointoffice.module.skydrive.vp.FileSearchAcitivity;
import com.lorvavel.jointoffice.module.skydrive.vp.share.adapter.FileShareAdapter;
import com.lorvavel.jointoffice.utils.SendFilesPersonUtil;
import com.lorvavel.jointoffice.utils.Utility;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.lorvavel.jointoffice.utils.filemanage.afilechooser.FileChooserActivity2;
import com.lorvavel.jointoffice.view.ClearEditText;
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
import java.util.Iterator;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import vn.tungdx.mediapicker.MediaItem;
import vn.tungdx.mediapicker.MediaOptions;
import vn.tungdx.mediapicker.activities.MediaPickerActivity;

/**
 * The annotation ties this activity to FileShareActivityPresent, the object getPresenter returns
 * for every load, upload, delete, move and create call below.
 */
@RequiresPresenter(FileShareActivityPresent.class)
public class FileShareActivity extends BeamBaseActivity<FileShareActivityPresent> implements View.OnClickListener {
    @BindView(R.id.file_share_toolbar)
    Toolbar toolbar;
    @BindView(R.id.file_share_title)
    TextView file_share_title;
    @BindView(R.id.file_share_screen)
    ImageView file_share_screen;
    @BindView(R.id.file_share_upload)
    ImageView file_share_upload;
    @BindView(R.id.file_share_search)
    ImageView file_share_search;
    @BindView(R.id.file_share_all_choose)
    TextView file_share_all_choose;
    @BindView(R.id.listView)
    PullToRefreshListView mListView;

    @BindView(R.id.files_share_layout_toolbar_show)
    LinearLayout files_share_layout_toolbar_show;

    @BindView(R.id.files_share_layout_top_show)
    LinearLayout files_share_layout_top_show;

    /**
     * These extra keys are shared by every caller of this activity, including the copies it starts
     * of itself. The boolean keys read as false when a caller leaves them out.
     */
    public static final String FILE_SHARE_BOOLEAN_ACTIVITY = "file_share_boolean_activity";
    public static final String FILE_SHARE_ACTIVITY_FILE_ID = "file_share_activity_file_id";
    public static final String FILE_SHARE_MAIN_ACTIVITY_FILE_ID = "file_share_main_activity_file_id";
    public static final String FILE_SHARE_ACTIVITY_FILE_TITLE = "file_share_activity_file_title";
    /**
     * Each request code is routed by onActivityResult. A result under 100 renames one row in place
     * without reloading the list.
     */
    public static final int FILE_SHARE_ACTIVITY_RENAME_CODE = 100;
    public static final String FILE_SHARE_ACTIVITY_MOVE_REFRESH = "file_share_activity_move_refresh";
    public static final String FILE_SHARE_BOOLEAN_FILE_MOVE = "file_share_boolean_file_move";
    public static final String FILE_SHARE_BOOLEAN_FILE_MOVE_BEAN = "file_share_boolean_file_move_bean";
    public static final String FILE_SHARE_BOOLEAN_FILE_SCREEN = "file_share_boolean_file_screen";
    public static final String FILE_SHARE_TYPE_FILE_SCREEN = "file_share_type_file_screen";
    public static final String FILE_SHARE_BOOLEAN_IS_ALL_AUTHORITY = "file_share_boolean_is_all_authority";
    public static final String FILE_SHARE_BOOLEAN_IS_UPLOAD_AUTHORITY = "file_share_boolean_is_upload_authority";
    public static final String FILE_SHARE_BOOLEAN_IS_LOOK_AUTHORITY = "file_share_boolean_is_look_authority";
    public static final int REQUEST_CODE_CHOOSE_PERSON = 110;
    public static final int REQUEST_CODE_CHOOSE_VIDEO_IMAGE = 120;
    public static final int REQUEST_CODE_CHOOSE_FILE = 130;
    public static final int REQUEST_CODE_NEW_FILE = 140;
    public static final int REQUEST_CODE_SCREEN = 150;
    /**
     * Counts the pages already loaded and is also the page index sent with the next request. It is
     * 0 before the first response and again after every refreshList.
     */
    int currentPage;//当前页码
    /**
     * Holds the page count reported by the last response. A pull-up stops requesting once
     * currentPage reaches this value.
     */
    int totalPage;//展示总页码
    /**
     * In move mode this holds the items being moved, parsed from the move extra. The same list is
     * the blocked set that keeps those folders from being entered as a destination. Outside move
     * mode it stays empty.
     */
    public List<FilesMyOrShareOrTeamBean> filesMyOrShareOrTeamBeanList =new ArrayList<>();
    public boolean isLookAuthority;
    public boolean isAllAuthority;
    public boolean isUploadAuthority;
    /**
     * This is true for the top level. There the entries are departments, and the new-item button
     * creates a department rather than a folder.
     */
    public boolean isMainFile;
    /**
     * The backing list is shared with FileShareAdapter. It is assigned once in initList and
     * afterwards only changed in place, each change followed by notifyDataSetChanged.
     */
    List<FilesMyOrShareOrTeamBean> mList;
    /**
     * Holds the content of the new-department dialog, inflated again each time the dialog opens.
     */
    View rootView;
    @BindView(R.id.file_share_move_new)
    TextView file_share_move_new;
    @BindView(R.id.file_share_move_move)
    TextView file_share_move_move;
    private FileShareAdapter mAdapter;
    private PopupWindow screenPopWindow;
    private View file_screen_window_item;
    private PopupWindow sortPopWindow;
    private View file_sort_window_item;
    private TextView sort_item_text_one;
    private ImageView sort_item_image_one;
    private TextView sort_item_text_two;
    private ImageView sort_item_image_two;
    @BindView(R.id.file_share_sort)
    RelativeLayout file_share_sort;
    @BindView(R.id.file_share_sort_tv)
    TextView file_share_sort_tv;
    @BindView(R.id.file_share_multi_select)
    LinearLayout file_share_multi_select;
    @BindView(R.id.file_share_multi_select_tv)
    TextView file_share_multi_select_tv;
    @BindView(R.id.file_share_new_file)
    LinearLayout file_share_new_file;
    @BindView(R.id.file_share_new_file_tv)
    TextView file_share_new_file_tv;
    @BindView(R.id.file_my_bottom_linear)
    LinearLayout file_my_bottom_linear;
    @BindView(R.id.file_share_relative_bottom)
    RelativeLayout file_share_relative_bottom;
    @BindView(R.id.file_share_delete)
    TextView file_share_delete;
    @BindView(R.id.file_share_move)
    TextView file_share_move;
    @BindView(R.id.files_share_layout_check)
    LinearLayout files_share_layout_check;
    @BindView(R.id.files_share_layout_check_title)
    TextView files_share_layout_check_title;
    @BindView(R.id.file_share_relative_move_bottom)
    RelativeLayout file_share_relative_move_bottom;
    private Dialog dialog;
    private TextView file_share_popup_window_cancel;
    private TextView file_share_popup_window_team;
    private ClearEditText file_share_popup_window_et;
    private TextView file_share_popup_window_sure;
    private List<FileDepartmentBean> fileDepartmentBeanList;
    private List<MediaItem> mMediaSelectedList = new ArrayList<>();
    /**
     * Index of the department chosen in the single-choice dialog, where -1 means none has been
     * chosen. The confirm button refuses to create anything while it is -1.
     */
    private int departmentIndex = -1;
    /**
     * True on a page opened as a filtered view. Such a page keeps its own category and its caption
     * title through reloads and recoverView.
     */
    private boolean screenFlag = false;
    private boolean moveFlag = false;
    public String myMainId = "";
    public String myFileId = "";
    public String titleName = "";
    /**
     * The sort key is sent with each request and handed to the adapter. The sort popup switches it
     * between "date" and "name".
     */
    private String mySort = "date";
    /**
     * False while multi-select mode is active. Back, up and both pull gestures check it so they
     * leave selection instead of navigating or reloading.
     */
    boolean IsCanPullRefresh = true;
    /**
     * Mirrors whether every row is checked and decides which label the select-all button shows.
     */
    private boolean IsCheckAll = false;
    /**
     * The file category filter sent with each request, where 0 means unfiltered. It is set from
     * the screen extra and from the rows of the screen popup.
     */
    private int searchType = 0;
    /**
     * Set from outside through setFileSendBean. It is passed to SendFilesPersonUtil when a
     * person-pick result comes back.
     */
    private FileSendBean fileSendBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.file_share);
        // Binding must come before setSupportActionBar and initData, because both read the bound
        // views.
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        // Registration lets onEventMainThread receive the move-refresh message. It is matched by
        // the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        // The order matters. initData sets the mode flags and ids, initList builds the adapter
        // with moveFlag and mySort, initEvent wires the listeners, and getData then fetches the
        // first page with those values.
        initData();
        initList();
        initEvent();
        getData();
    }

    private void initEvent() {
        //上传文件
        file_share_upload.setOnClickListener(new MyUploadFile());
        //新建文件夹或部门
        file_share_new_file.setOnClickListener(v -> {
            // At the top level the button opens a dialog for a new department. Its name field,
            // department picker and buttons are found on freshly inflated views each time, and all
            // three send their clicks to onClick.
            if (isMainFile) {
                //新建部门
                departmentIndex = -1;
                rootView = View.inflate(this, R.layout.file_share_popupwindow, null);
                file_share_popup_window_et = rootView.findViewById(R.id.file_share_popup_window_et);
                file_share_popup_window_team = rootView.findViewById(R.id.file_share_popup_window_team);

                file_share_popup_window_cancel = rootView.findViewById(R.id.file_share_popup_window_cancel);
                file_share_popup_window_sure = rootView.findViewById(R.id.file_share_popup_window_sure);

                file_share_popup_window_cancel.setOnClickListener(this);
                file_share_popup_window_sure.setOnClickListener(this);
                file_share_popup_window_team.setOnClickListener(this);
                // The dialog is kept in a field so the cancel and confirm branches of onClick can
                // dismiss it.
                dialog = DialogUIUtils.showCustomAlert(FileShareActivity.this, rootView).show();
            } else {
                //新建普通文件夹
                Intent intent = new Intent(this, FileNewFolderActivity.class);
                // The new-folder page receives the current folder id. Only a REQUEST_CODE_NEW_FILE
                // result whose IsSuccess is "1" reloads this list.
                intent.putExtra("filenewfolderactivityid", myFileId);
                startActivityForResult(intent, REQUEST_CODE_NEW_FILE);
            }

        });
        //搜索
        file_share_search.setOnClickListener(v -> {
            Intent intent = new Intent(this, FileSearchAcitivity.class);
            startActivity(intent);
        });
        //筛选
        file_share_screen.setOnClickListener(new MyFileScreenOnClickListener());
        //删除
        file_share_delete.setOnClickListener(new MyCheckBoxSelectDeleteOnClickListener());
        //移动
        file_share_move.setOnClickListener(new MyCheckBoxSelectMoveOnClickListener());
        //多选
        file_share_multi_select.setOnClickListener(new MySelectMoreOnClickListener());
        //移动中新建文件夹
        file_share_move_new.setOnClickListener(v -> {
            //新建普通文件夹
            Intent intent = new Intent(this, FileNewFolderActivity.class);
            // The same new-folder flow is offered in move mode, so a destination folder can be
            // created while choosing where to move.
            intent.putExtra("filenewfolderactivityid", myFileId);
            startActivityForResult(intent, REQUEST_CODE_NEW_FILE);
        });
        //排序
        file_share_sort.setOnClickListener(v -> {
            file_share_sort_tv.setTextColor(getResources().getColor(R.color.word_six));
            // Each click builds a new focusable PopupWindow around the sort view that initList
            // inflated once, so the row views and their state persist between openings.
            sortPopWindow = new PopupWindow(file_sort_window_item,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                    .WRAP_CONTENT, true);
            // The background drawable, together with setOutsideTouchable, lets a touch outside the
            // popup close it.
            sortPopWindow.setBackgroundDrawable(new BitmapDrawable());
            sortPopWindow.setOutsideTouchable(true);
            sortPopWindow.setContentView(file_sort_window_item);
            sortPopWindow.showAsDropDown(files_share_layout_top_show);

            // Both rows send their clicks to onClick, which dismisses this popup and reloads in
            // the chosen order.
            RelativeLayout file_my_sort_item_one = file_sort_window_item.findViewById(R.id.file_my_sort_item_one);
            RelativeLayout file_my_sort_item_two = file_sort_window_item.findViewById(R.id.file_my_sort_item_two);
            file_my_sort_item_one.setOnClickListener(this);
            file_my_sort_item_two.setOnClickListener(this);
            // Restores the normal label color however the popup is closed.
            sortPopWindow.setOnDismissListener(() -> file_share_sort_tv.setTextColor(getResources().getColor(R.color.word_two)));
        });
        //移动到
        file_share_move_move.setOnClickListener(v -> {
            // Confirms the move from a move-mode page. myMainId goes in as OldwenJianJiaId and
            // this page's myFileId as WenJianJiaId, with one MoveFile per item in the carried move
            // list.
            FileMovePara fileMovePara = new FileMovePara();
            fileMovePara.setOldwenJianJiaId(myMainId);
            fileMovePara.setWenJianJiaId(myFileId);
            List<FileMovePara.MoveFile> moveFileList = new ArrayList<>();
            for (FilesMyOrShareOrTeamBean filesMyBean : filesMyOrShareOrTeamBeanList
            ) {
                FileMovePara.MoveFile moveFile = new FileMovePara.MoveFile();
                moveFile.setWenJianJiaId(filesMyBean.getWenJianJiaId());
                moveFile.setType(filesMyBean.getBlobtype());
                moveFile.setWenJianJiaName(filesMyBean.getName());
                moveFileList.add(moveFile);
            }
            fileMovePara.setMovepara(moveFileList);
            getPresenter().shareMove(fileMovePara);
        });
        //全选
        file_share_all_choose.setOnClickListener(v -> {
            // The label is chosen from the state before the toggle. For example, with IsCheckAll
            // false and three rows, all three rows become checked, the label switches to its
            // deselect form and IsCheckAll becomes true; pressing again clears all three.
            if (IsCheckAll) {
                file_share_all_choose.setText(getResources().getString(R.string.file_my_text_seventeen));
            } else {
                file_share_all_choose.setText(getResources().getString(R.string.file_my_text_seventeen_no));
            }
            for (FilesMyOrShareOrTeamBean filesMyBean : mList
            ) {
                filesMyBean.setCheckFlag(!IsCheckAll);
            }
            IsCheckAll = !IsCheckAll;
            mAdapter.notifyDataSetChanged();
        });
    }

    //返回键：多选状态下还原视图，否则关闭页面
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This matches the register call in onCreate, so the bus drops its reference to the
        // finished activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In selection mode back only leaves selection. Otherwise the page returns RESULT_OK with
        // an empty intent, which is what lets a caller that started it with REQUEST_CODE_SCREEN
        // reload.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (!IsCanPullRefresh) {
                recoverView();

            } else {
                setResult(RESULT_OK, new Intent());
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar up arrow follows exactly the same rule as the back key.
        if (item.getItemId() == android.R.id.home) {

            if (!IsCanPullRefresh) {
                recoverView();
            } else {
                setResult(RESULT_OK, new Intent());
                finish();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 接收消息 文件移动成功刷新列表
     *
     * @param msg
     */
    public void onEventMainThread(String msg) {
        // EventBus delivers this on the main thread because of the onEventMainThread name. A
        // normal page drops any filter to type 0 before reloading, while a filtered page keeps its
        // category.
        if (FILE_SHARE_ACTIVITY_MOVE_REFRESH.equals(msg)) {
            if (!screenFlag) {
                searchType = 0;
            }
            refreshHindViewSuccess();
        }

    }
    /**
     * 获取数据
     */
    final void getData() {
        // Every load goes through here with the current page, folder id, sort key, filter and
        // level. Results return through requestSuccess or requestFailed.
        getPresenter().getShareFile(currentPage, myFileId, mySort, searchType, isMainFile);
    }

    public void refreshList() {
        // The rows are cleared and shown empty before page 0 is requested again, so stale rows do
        // not mix with the fresh first page.
        mList.clear();
        mAdapter.notifyDataSetChanged();
        currentPage = 0;
        getData();
    }

    /***
     * 刷新隐藏视图隐藏和刷新列表
     */
    public void refreshHindViewSuccess() {
        recoverView();
        refreshList();
    }

    public void requestFailed() {
        // The pull spinner is ended on failure too, so the list can be pulled again.
        mListView.onRefreshComplete();
        DialogUIUtils.showToast(getResources().getString(R.string.string_request_filed));
    }

    public void requestSuccess(PageUtil<FilesMyOrShareOrTeamBean> filesMyOrShareOrTeamBeanPageUtil) {
        mListView.onRefreshComplete();
        // Each success counts as one page, even an empty one. For example, with getAllPages
        // returning 3, three loads bring currentPage to 3, and the next pull-up shows the
        // last-page toast instead of requesting.
        totalPage = filesMyOrShareOrTeamBeanPageUtil.getAllPages();
        currentPage++;
        List<FilesMyOrShareOrTeamBean> contentList = filesMyOrShareOrTeamBeanPageUtil.getContentlist();
        // A null or empty page leaves the rows untouched, although currentPage has already
        // advanced.
        if (contentList != null && contentList.size() > 0) {
            mList.addAll(contentList);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 初始化Adapter
     */
    private void initList() {
        // The adapter takes moveFlag and mySort here, which is why initData has to run before
        // initList.
        mList = new ArrayList<>();
        fileDepartmentBeanList = new ArrayList<>();
        mAdapter = new FileShareAdapter(this, mList);
        mAdapter.setMoveFlag(moveFlag);
        mAdapter.setMySort(mySort);
        mListView.setAdapter(mAdapter);

        // Both popup contents are inflated once and reused by every PopupWindow created later for
        // screening and sorting.
        file_screen_window_item = View.inflate(this, R.layout.files_my_screen_popup_window_item, null);
        file_sort_window_item = View.inflate(this, R.layout.file_my_sort_popup_window_item, null);
        sort_item_text_one = file_sort_window_item.findViewById(R.id.sort_item_text_one);
        sort_item_image_one = file_sort_window_item.findViewById(R.id.sort_item_image_one);
        sort_item_text_two = file_sort_window_item.findViewById(R.id.sort_item_text_two);
        sort_item_image_two = file_sort_window_item.findViewById(R.id.sort_item_image_two);
        //init PullRefreshListView
        mListView.setScrollingWhileRefreshingEnabled(true);
        // BOTH enables pull-down for a full reload and pull-up for the next page. Only the labels
        // at the bottom end are customised.
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        ILoadingLayout endLabels = mListView.getLoadingLayoutProxy(false, true);
        endLabels.setPullLabel("加载更多...");
        endLabels.setRefreshingLabel("正在载入...");
        endLabels.setReleaseLabel("放开以加载...");
        View emptyView = View.inflate(this, R.layout.base_file_list_empty_view, null);
        mListView.setEmptyView(emptyView);
        mListView.setOnItemClickListener(new MyListViewOnItemOnClickListener());
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Outside selection the reload runs after a one-second delay. In selection mode
                // the gesture only closes the spinner after half a second, so the checked rows
                // survive.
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
                    // Because currentPage counts the loaded pages, it equals the next page index;
                    // once it reaches totalPage there is nothing left to fetch.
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

    private void initData() {
        // Missing extras read as false, so a folder opened with no authority flag keeps the
        // default controls of the layout.
        isMainFile = getIntent().getBooleanExtra(FILE_SHARE_BOOLEAN_ACTIVITY, false);
        isLookAuthority = getIntent().getBooleanExtra(FileShareActivity.FILE_SHARE_BOOLEAN_IS_LOOK_AUTHORITY, false);
        isUploadAuthority = getIntent().getBooleanExtra(FileShareActivity.FILE_SHARE_BOOLEAN_IS_UPLOAD_AUTHORITY, false);
        isAllAuthority = getIntent().getBooleanExtra(FileShareActivity.FILE_SHARE_BOOLEAN_IS_ALL_AUTHORITY, false);
        // Below the top level search is hidden. Upload authority keeps upload but disables
        // multi-select and new folder, and look authority also hides upload. All authority changes
        // nothing here.
        if (!isMainFile) {
            //如果只是上传权限那么显示上传按钮 全部权限同
            file_share_search.setVisibility(View.GONE);
            if (isUploadAuthority) {
                files_share_layout_toolbar_show.setVisibility(View.VISIBLE);
                //屏蔽多选
                file_share_multi_select.setEnabled(false);
                file_share_multi_select_tv.setTextColor(getResources().getColor(R.color.word_four));
                file_share_new_file.setEnabled(false);
                file_share_new_file_tv.setTextColor(getResources().getColor(R.color.word_four));
            } else if (isLookAuthority) {
                //屏蔽多选
                files_share_layout_toolbar_show.setVisibility(View.VISIBLE);
                file_share_multi_select.setEnabled(false);
                file_share_multi_select_tv.setTextColor(getResources().getColor(R.color.word_four));
                file_share_new_file.setEnabled(false);
                file_share_new_file_tv.setTextColor(getResources().getColor(R.color.word_four));
                file_share_upload.setVisibility(View.GONE);
            }

        } else {
            // At the top level search is shown, multi-select is disabled and the toolbar row with
            // upload and screen is hidden.
            file_share_search.setVisibility(View.VISIBLE);
            file_share_multi_select_tv.setTextColor(getResources().getColor(R.color.word_four));
            file_share_multi_select.setEnabled(false);
            files_share_layout_toolbar_show.setVisibility(View.GONE);
        }
        myMainId = getIntent().getStringExtra(FILE_SHARE_MAIN_ACTIVITY_FILE_ID);
        myFileId = getIntent().getStringExtra(FILE_SHARE_ACTIVITY_FILE_ID);
        // A missing folder id shows a toast and closes the page.
        if (TextUtils.isEmpty(myFileId)) {
            DialogUIUtils.showToast(R.string.file_my_text_no_file);
            finish();
        }
        titleName = getIntent().getStringExtra(FILE_SHARE_ACTIVITY_FILE_TITLE);
        // The title passes through Utility.getLenFileName before it is displayed.
        file_share_title.setText(Utility.getLenFileName(titleName));
        //判断是否为筛选后的页面
        screenFlag = getIntent().getBooleanExtra(FILE_SHARE_BOOLEAN_FILE_SCREEN, false);
        //类型
        searchType = getIntent().getIntExtra(FILE_SHARE_TYPE_FILE_SCREEN, 0);
        //判断是否为移动文件夹的页面
        moveFlag = getIntent().getBooleanExtra(FILE_SHARE_BOOLEAN_FILE_MOVE, false);
        // Move mode hides both header rows and shows the bottom bar with the new-folder and
        // confirm buttons. It also parses the JSON list of items being moved.
        if (moveFlag) {
            MyApplication.getInstance().addTemporarydActivity(this);
            //隐藏部分头部
            files_share_layout_toolbar_show.setVisibility(View.GONE);
            files_share_layout_top_show.setVisibility(View.GONE);
            //显示新建和确认
            file_my_bottom_linear.setVisibility(View.VISIBLE);
            file_share_relative_move_bottom.setVisibility(View.VISIBLE);

            // The JSON comes from the move extra written by MyCheckBoxSelectMoveOnClickListener or
            // by a parent move page. Gson returns null for a missing extra.
            filesMyOrShareOrTeamBeanList = new Gson().fromJson(getIntent().getStringExtra(FileShareActivity.FILE_SHARE_BOOLEAN_FILE_MOVE_BEAN), new TypeToken<List<FilesMyOrShareOrTeamBean>>() {
            }.getType());

        }
        // A filtered page swaps the header for a caption that names the folder and the category,
        // and replaces the title. Types 0 to 7 each have a category word; any other value leaves
        // the caption unset.
        if (screenFlag) {
            //隐藏部分头部
            files_share_layout_toolbar_show.setVisibility(View.GONE);
            files_share_layout_top_show.setVisibility(View.GONE);
            files_share_layout_check.setVisibility(View.VISIBLE);
            switch (searchType) {
                case 0:
                    files_share_layout_check_title.setText(String.format(getString(R.string.file_classify_text_one), titleName, "文件"));
                    break;
                case 1:
                    files_share_layout_check_title.setText(String.format(getString(R.string.file_classify_text_one), titleName, "文档"));
                    break;
                case 2:
                    files_share_layout_check_title.setText(String.format(getString(R.string.file_classify_text_one), titleName, "压缩包"));
                    break;
                case 3:
                    files_share_layout_check_title.setText(String.format(getString(R.string.file_classify_text_one), titleName, "图片"));
                    break;
                case 4:
                    files_share_layout_check_title.setText(String.format(getString(R.string.file_classify_text_one), titleName, "视频"));
                    break;
                case 5:
                    files_share_layout_check_title.setText(String.format(getString(R.string.file_classify_text_one), titleName, "音频"));
                    break;
                case 6:
                    files_share_layout_check_title.setText(String.format(getString(R.string.file_classify_text_one), titleName, "应用"));
                    break;
                case 7:
                    files_share_layout_check_title.setText(String.format(getString(R.string.file_classify_text_one), titleName, "其他文件"));
                    break;
                default:
                    break;
            }
            file_share_title.setText(getString(R.string.file_classify_title));
        }
    }

    /**
     * The bean is stored for the next person-pick result, where orderExecutor hands it on.
     */
    public void setFileSendBean(FileSendBean fileSendBean) {
        this.fileSendBean = fileSendBean;
    }
    private void orderExecutor(Intent data) {
        // Reads the SelectData returned by the chooser. Files are sent only when the selection is
        // present and getColleague is non-zero.
        SelectData zhiSelectData = (SelectData) data.getExtras().getSerializable("selectData");
        List<SelectData.selectBean> selectList;
        if (zhiSelectData != null) {
            selectList = zhiSelectData.getSelectList();
            if (zhiSelectData.getColleague() != 0) {
                SendFilesPersonUtil sendFilesPersonUtil = new SendFilesPersonUtil();
                sendFilesPersonUtil.sendFiles(this, fileSendBean, selectList);
            }
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results, and results that carry no data, are ignored for every request code.
        if (data != null && resultCode == RESULT_OK) {
            RequestBody requestBody;
            switch (requestCode) {
                case FILE_SHARE_ACTIVITY_RENAME_CODE:
                    // Renames the first row whose id matches and returns at once. An id that
                    // matches no row changes nothing.
                    String name = data.getStringExtra("name");
                    String id = data.getStringExtra("id");
                    for (FilesMyOrShareOrTeamBean filesMyOrShareBean : mList
                    ) {
                        if (filesMyOrShareBean.getWenJianJiaId().equals(id)) {
                            filesMyOrShareBean.setName(name);
                            mAdapter.notifyDataSetChanged();
                            return;

                        }
                    }

                    break;
                case REQUEST_CODE_CHOOSE_PERSON:
                    orderExecutor(data);
                    break;
                case REQUEST_CODE_CHOOSE_VIDEO_IMAGE:
                    // Each picked photo or video becomes a "file" part read from its original
                    // path, followed by the wenJianJiaId field of the current folder. The loading
                    // dialog is shown before the presenter starts the upload.
                    mMediaSelectedList = MediaPickerActivity.getMediaItemSelected(data);
                    if (mMediaSelectedList != null) {
                        MultipartBody.Builder builder = new MultipartBody.Builder();
                        builder.setType(MultipartBody.FORM);
                        for (MediaItem mediaItem : mMediaSelectedList) {
                            RequestBody imageBody = RequestBody.create(MediaType.parse("application/octet-stream"), new File(mediaItem.getPathOrigin(getApplicationContext())));
                            builder.addFormDataPart("file", new File(mediaItem.getPathOrigin(getApplicationContext())).getName(), imageBody);
                        }
                        builder.addFormDataPart("wenJianJiaId", myFileId);
                        requestBody = builder.build();
                        DialogUIUtils.showTie(this, getString(R.string.file_my_text_delete_file_upload));
                        getPresenter().uploadFiles(requestBody);

                    } else {
                        DialogUIUtils.showToast("图片路径错误，请重新选择");
                    }
                    break;
                case REQUEST_CODE_CHOOSE_FILE:
                    // The file chooser returns the chosen files as a serialized list under
                    // "paths". They are packed the same way as media, one "file" part each plus
                    // the folder id.
                    List<File> files = (List<File>) data.getSerializableExtra("paths");
                    if (files.size() > 0) {
                        MultipartBody.Builder builder = new MultipartBody.Builder();
                        builder.setType(MultipartBody.FORM);
                        for (File file : files) {
                            RequestBody imageBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
                            builder.addFormDataPart("file", file.getName(), imageBody);
                        }
                        builder.addFormDataPart("wenJianJiaId", myFileId);
                        requestBody = builder.build();
                        DialogUIUtils.showTie(this, getString(R.string.file_my_text_delete_file_upload));
                        getPresenter().uploadFiles(requestBody);
                    } else {
                        DialogUIUtils.showToast("文件路径错误，请重新选择");
                    }
                    break;
                case REQUEST_CODE_NEW_FILE:
                    // Only the string "1" triggers a reload; a missing or different value leaves
                    // the list as it is.
                    String IsSuccess = data.getStringExtra("IsSuccess");
                    if (IsSuccess != null) {
                        if (IsSuccess.equals("1")) {
                            refreshList();
                        }
                    }

                    break;
                case REQUEST_CODE_SCREEN:
                    // The filter page has finished, so this page reloads its own unfiltered or
                    // filtered list.
                    refreshList();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Sets IsCheckAll and the select-all label from the rows. IsCheckAll is true only when no row
     * is unchecked, which also holds for an empty list.
     */
    public void refreshCheckNum() {
        boolean IsCheckNum = true;
        for (FilesMyOrShareOrTeamBean filesMyBean : mList
        ) {
            if (!filesMyBean.isCheckFlag()) {
                IsCheckNum = false;
            }
        }
        if (IsCheckNum) {
            IsCheckAll = true;
            file_share_all_choose.setText(getResources().getString(R.string.file_my_text_seventeen_no));
        } else {
            IsCheckAll = false;
            file_share_all_choose.setText(getResources().getString(R.string.file_my_text_seventeen));
        }
    }

    /**
     * 还原视图
     */
    public void recoverView() {
        // Leaves selection mode and restores the header for the current mode. A filtered page
        // keeps the title that initData gave it.
        IsCanPullRefresh = true;
        if (!screenFlag) {
            file_share_title.setText(Utility.getLenFileName(titleName));
        }
        if (isMainFile) {
            files_share_layout_toolbar_show.setVisibility(View.GONE);
            //屏蔽多选
            file_share_multi_select.setEnabled(false);
            file_share_multi_select_tv.setTextColor(getResources().getColor(R.color.word_four));
        } else {
            // This branch undoes what MySelectMoreOnClickListener changed: it hides select-all and
            // the bottom bar, re-enables sort, multi-select and new folder, and clears every check
            // flag. A move or filter page keeps its toolbar row hidden, as set in initData.
            if (isAllAuthority) {
                //头部隐藏重新显示
                if (moveFlag || screenFlag) {
                    //判断隐藏
                    files_share_layout_toolbar_show.setVisibility(View.GONE);
                } else {
                    //判断显示
                    files_share_layout_toolbar_show.setVisibility(View.VISIBLE);
                }
                file_share_all_choose.setVisibility(View.GONE);
                file_share_multi_select.setEnabled(true);
                file_share_multi_select_tv.setTextColor(getResources().getColor(R.color.word_two));
                file_share_sort.setEnabled(true);
                file_share_sort_tv.setTextColor(getResources().getColor(R.color.word_two));
                file_share_new_file.setEnabled(true);
                file_share_new_file_tv.setTextColor(getResources().getColor(R.color.word_two));
                file_my_bottom_linear.setVisibility(View.GONE);
                mAdapter.setShowCheck(false);
                for (FilesMyOrShareOrTeamBean filesMyBean : mList
                ) {
                    filesMyBean.setCheckFlag(false);
                }
                mAdapter.notifyDataSetChanged();

            } else if (isUploadAuthority) {
                // Upload and look authority reapply the same restrictions as initData, since
                // entering selection hid the toolbar row.
                files_share_layout_toolbar_show.setVisibility(View.VISIBLE);
                //屏蔽多选
                file_share_multi_select.setEnabled(false);
                file_share_multi_select_tv.setTextColor(getResources().getColor(R.color.word_four));
                file_share_new_file.setEnabled(false);
                file_share_new_file_tv.setTextColor(getResources().getColor(R.color.word_four));
            } else if (isLookAuthority) {
                //屏蔽多选
                files_share_layout_toolbar_show.setVisibility(View.VISIBLE);
                file_share_multi_select.setEnabled(false);
                file_share_multi_select_tv.setTextColor(getResources().getColor(R.color.word_four));
                file_share_new_file.setEnabled(false);
                file_share_new_file_tv.setTextColor(getResources().getColor(R.color.word_four));
                file_share_upload.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 筛选
     */
    public void screenData() {
        // Opens this activity again as a filtered view of the same folder with the same authority
        // flags. searchType goes into the intent before it is reset to 0, so this page keeps
        // loading unfiltered.
        Intent intent = new Intent(this, FileShareActivity.class);
        intent.putExtra(FILE_SHARE_BOOLEAN_FILE_SCREEN, true);
        intent.putExtra(FILE_SHARE_TYPE_FILE_SCREEN, searchType);
        intent.putExtra(FILE_SHARE_ACTIVITY_FILE_ID, myFileId);
        intent.putExtra(FILE_SHARE_ACTIVITY_FILE_TITLE, titleName);
        intent.putExtra(FILE_SHARE_BOOLEAN_IS_ALL_AUTHORITY, isAllAuthority);
        intent.putExtra(FILE_SHARE_BOOLEAN_IS_UPLOAD_AUTHORITY, isUploadAuthority);
        intent.putExtra(FILE_SHARE_BOOLEAN_IS_LOOK_AUTHORITY, isLookAuthority);
        intent.putExtra(FILE_SHARE_MAIN_ACTIVITY_FILE_ID, myMainId);
        startActivityForResult(intent, REQUEST_CODE_SCREEN);
        searchType = 0;
    }

    @Override
    public void onClick(View v) {
        // Both popups and the department dialog send their clicks here, so any popup still open is
        // closed first.
        if (screenPopWindow != null && screenPopWindow.isShowing()) {
            screenPopWindow.dismiss();
        }
        if (sortPopWindow != null && sortPopWindow.isShowing()) {
            sortPopWindow.dismiss();
        }

        switch (v.getId()) {
            case R.id.file_my_sort_item_one:
                file_share_sort_tv.setText(getString(R.string.file_my_text_one));
                file_share_sort_tv.setTextColor(getResources().getColor(R.color.word_two));
                sort_item_text_one.setTextColor(getResources().getColor(R.color.word_six));
                sort_item_image_one.setVisibility(View.VISIBLE);
                sort_item_text_two.setTextColor(getResources().getColor(R.color.word_one));
                sort_item_image_two.setVisibility(View.GONE);
                // Choosing a sort highlights the chosen row, hides the other row's marker, updates
                // the adapter and reloads from page 0.
                mySort = "date";
                mAdapter.setMySort(mySort);
                refreshList();
                break;
            case R.id.file_my_sort_item_two:
                file_share_sort_tv.setText(getString(R.string.file_my_text_two));
                file_share_sort_tv.setTextColor(getResources().getColor(R.color.word_two));
                sort_item_text_one.setTextColor(getResources().getColor(R.color.word_one));
                sort_item_image_one.setVisibility(View.GONE);
                sort_item_text_two.setTextColor(getResources().getColor(R.color.word_six));
                sort_item_image_two.setVisibility(View.VISIBLE);
                mySort = "name";
                mAdapter.setMySort(mySort);
                refreshList();
                break;
            // Shows the loading dialog and asks the presenter for the departments. setDepartment
            // is the method that then lists them for choosing.
            case R.id.file_share_popup_window_team:
                DialogUIUtils.showTie(this);
                getPresenter().getDepartment();
                break;
            case R.id.file_share_popup_window_cancel:
                DialogUIUtils.dismiss(dialog);
                break;
            case R.id.file_share_popup_window_sure:
                // The inputs are checked in order: a non-empty name, a picked department, and an
                // index still inside the stored list. For example, index 2 with a list of two
                // departments fails. Each failure shows a toast and leaves the dialog open.
                String fileName = file_share_popup_window_et.getText().toString();
                if (TextUtils.isEmpty(fileName)) {
                    DialogUIUtils.showToast(R.string.file_share_no_filename);
                    break;
                }
                if (departmentIndex == -1) {
                    DialogUIUtils.showToast(R.string.file_share_no_team);
                    break;
                }
                if (fileDepartmentBeanList == null || departmentIndex >= fileDepartmentBeanList.size()) {
                    DialogUIUtils.showToast(R.string.file_share_no_team);
                    break;
                }
                // The team id of the chosen department and the typed name make up the create
                // request, and the dialog closes once the request is sent.
                String departmentID = fileDepartmentBeanList.get(departmentIndex).getTeamid();
                FileNewPara fileNewPara = new FileNewPara(fileName, departmentID);
                DialogUIUtils.showTie(this);
                getPresenter().newFolder(fileNewPara);
                DialogUIUtils.dismiss(dialog);
                break;
            // Screen popup rows map to category types: row one is type 2, row two is type 1, and
            // rows three to seven use their own numbers. Each row then opens a filtered page
            // through screenData.
            case R.id.file_my_screen_item_one:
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
            default:
                break;
        }
    }

    /**
     * Stores the department list and offers the names in a single-choice dialog that preselects
     * departmentIndex. A choice writes the name into the picker field and the index for the
     * confirm check. A null or empty list only shows a toast and keeps the earlier list.
     */
    public void setDepartment(List<FileDepartmentBean> fileDepartmentBeanList) {
        try {
            if (fileDepartmentBeanList == null || fileDepartmentBeanList.size() == 0) {
                DialogUIUtils.showToast(R.string.file_share_no_department);
                return;
            }
            this.fileDepartmentBeanList = fileDepartmentBeanList;
            String[] words = new String[fileDepartmentBeanList.size()];
            for (int i = 0; i < fileDepartmentBeanList.size(); i++) {
                words[i] = fileDepartmentBeanList.get(i).getName();
            }
            DialogUIUtils.showSingleChoose(this, getString(R.string.email_inbox_search_title), departmentIndex, words, new DialogUIItemListener() {
                @Override
                public void onItemClick(CharSequence text, int which) {
                    file_share_popup_window_team.setText(text);
                    departmentIndex = which;
                }
            }).show();
        } catch (Exception e) {
            // Any failure while building the dialog is passed to ExceptionSave rather than
            // propagating out of this method.
            ExceptionSave.ExceptionSetData(this, e);
        }

    }

    /**
     * Builds the screen popup at half the display width, anchored under the toolbar row. Its seven
     * rows send their clicks to the activity's onClick.
     */
    private class MyFileScreenOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            screenPopWindow = new PopupWindow(file_screen_window_item,
                    getWindowManager().getDefaultDisplay().getWidth() / 2, ViewGroup.LayoutParams
                    .WRAP_CONTENT, true);
            screenPopWindow.setBackgroundDrawable(new BitmapDrawable());
            screenPopWindow.setOutsideTouchable(true);
            screenPopWindow.setContentView(file_screen_window_item);
            screenPopWindow.showAsDropDown(files_share_layout_toolbar_show);


            LinearLayout file_my_screen_item_one = file_screen_window_item.findViewById(R.id.file_my_screen_item_one);
            LinearLayout file_my_screen_item_two = file_screen_window_item.findViewById(R.id.file_my_screen_item_two);
            LinearLayout file_my_screen_item_three = file_screen_window_item.findViewById(R.id.file_my_screen_item_three);
            LinearLayout file_my_screen_item_four = file_screen_window_item.findViewById(R.id.file_my_screen_item_four);
            LinearLayout file_my_screen_item_five = file_screen_window_item.findViewById(R.id.file_my_screen_item_five);
            LinearLayout file_my_screen_item_six = file_screen_window_item.findViewById(R.id.file_my_screen_item_six);
            LinearLayout file_my_screen_item_seven = file_screen_window_item.findViewById(R.id.file_my_screen_item_seven);
            file_my_screen_item_one.setOnClickListener(FileShareActivity.this);
            file_my_screen_item_two.setOnClickListener(FileShareActivity.this);
            file_my_screen_item_three.setOnClickListener(FileShareActivity.this);
            file_my_screen_item_four.setOnClickListener(FileShareActivity.this);
            file_my_screen_item_five.setOnClickListener(FileShareActivity.this);
            file_my_screen_item_six.setOnClickListener(FileShareActivity.this);
            file_my_screen_item_seven.setOnClickListener(FileShareActivity.this);
        }
    }

    private class MyUploadFile implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The sheet offers two entries. Position 0 opens the media picker for photos and
            // videos, and position 1 opens the file chooser.
            List<TieBean> strings = new ArrayList<>();
            strings.add(new TieBean(FileShareActivity.this.getString(R.string.file_my_text_item_seven)));
            strings.add(new TieBean(FileShareActivity.this.getString(R.string.file_my_text_item_eight)));
            DialogUIUtils.showSheet(FileShareActivity.this, strings, "", Gravity.CENTER, true, true, new DialogUIItemListener() {
                @Override
                public void onItemClick(CharSequence text, int position) {
                    if (position == 0) {
                        try {
                            // The list is cleared so the picker starts with nothing preselected.
                            // The same list object is then handed to setMediaListSelected.
                            mMediaSelectedList.clear();
                            MediaOptions options = new MediaOptions.Builder()
                                    .canSelectMultiPhoto(true)
                                    .canSelectMultiVideo(true)
                                    .canSelectBothPhotoVideo()
                                    .setMaxVideoDuration(10000) // millisecond - 10s
                                    .setMediaListSelected(mMediaSelectedList)
                                    .build();
                            if (options != null) {
                                MediaPickerActivity.open(FileShareActivity.this, REQUEST_CODE_CHOOSE_VIDEO_IMAGE, options);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (position == 1) {
                        // The chooser result comes back under REQUEST_CODE_CHOOSE_FILE with its
                        // files in the "paths" extra.
                        Intent intent = new Intent(FileShareActivity.this, FileChooserActivity2.class);
                        startActivityForResult(intent, REQUEST_CODE_CHOOSE_FILE);
                    }
                }
            }).show();

        }
    }

    private class MyCheckBoxSelectDeleteOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Each checked row becomes a FileDeletePara built from its blob type and id. With no
            // rows checked, a toast appears and nothing is sent.
            List<FileDeletePara> fileDeleteParaList = new ArrayList<>();
            for (int i = 0; i < mList.size(); i++) {
                FilesMyOrShareOrTeamBean filesMyOrShareOrTeamBean = mList.get(i);
                if (filesMyOrShareOrTeamBean.isCheckFlag()) {
                    FileDeletePara fileDeletePara = new FileDeletePara(filesMyOrShareOrTeamBean.getBlobtype(), filesMyOrShareOrTeamBean.getWenJianJiaId());
                    fileDeleteParaList.add(fileDeletePara);
                }
            }
            if (fileDeleteParaList.size() == 0) {
                DialogUIUtils.showToast(R.string.file_my_text_delete_fault);
            } else {
                DialogUIUtils.showMdAlert(FileShareActivity.this, "", getString(R.string.file_my_text_delete_file_all), new DialogUIListener() {
                    @Override
                    public void onPositive() {
                        DialogUIUtils.showTie(FileShareActivity.this);
                        // After confirmation the loading dialog is shown and the presenter deletes
                        // the whole batch in one call.
                        getPresenter().deleteFile(fileDeleteParaList);
                    }

                    @Override
                    public void onNegative() {
                    }
                }).show();
            }
        }
    }

    private class MyCheckBoxSelectMoveOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            List<FilesMyOrShareOrTeamBean> checkedList = new ArrayList<>();
            for (int i = 0; i < mList.size(); i++) {
                if (mList.get(i).isCheckFlag()) {
                    checkedList.add(mList.get(i));
                }
            }
            if (checkedList.size() == 0) {
                DialogUIUtils.showToast(R.string.file_my_text_delete_fault);
            } else {
                Intent intent = new Intent(FileShareActivity.this, FileShareActivity.class);
                intent.putExtra(FileShareActivity.FILE_SHARE_MAIN_ACTIVITY_FILE_ID, myMainId);
                intent.putExtra(FileShareActivity.FILE_SHARE_ACTIVITY_FILE_ID, myFileId);
                intent.putExtra(FileShareActivity.FILE_SHARE_ACTIVITY_FILE_TITLE, titleName);
                intent.putExtra(FileShareActivity.FILE_SHARE_BOOLEAN_IS_ALL_AUTHORITY, isAllAuthority);
                intent.putExtra(FileShareActivity.FILE_SHARE_BOOLEAN_IS_UPLOAD_AUTHORITY, isUploadAuthority);
                intent.putExtra(FileShareActivity.FILE_SHARE_BOOLEAN_IS_LOOK_AUTHORITY, isLookAuthority);
                intent.putExtra(FILE_SHARE_BOOLEAN_FILE_MOVE, true);
                // The checked items travel as JSON to a new move-mode page that starts at the
                // current folder. That page, and every page it opens, carries the same list.
                intent.putExtra(FILE_SHARE_BOOLEAN_FILE_MOVE_BEAN, "" + new Gson().toJson(checkedList));
                startActivity(intent);
            }
        }
    }

    private class MySelectMoreOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (mList == null || mList.size() == 0) {
                DialogUIUtils.showToast(R.string.file_my_text_select_file);
            } else {
                // Entering selection disables the pull gestures, greys the header controls and
                // shows the bottom bar with delete and move. Every flag is reset, so
                // refreshCheckNum leaves IsCheckAll false and the label on select-all.
                IsCanPullRefresh = false;
                file_share_title.setText(getResources().getString(R.string.file_my_text_sixteen));
                files_share_layout_toolbar_show.setVisibility(View.GONE);
                file_share_all_choose.setVisibility(View.VISIBLE);
                file_share_multi_select.setEnabled(false);
                file_share_multi_select_tv.setTextColor(getResources().getColor(R.color.word_four));
                file_share_sort.setEnabled(false);
                file_share_sort_tv.setTextColor(getResources().getColor(R.color.word_four));
                file_share_new_file.setEnabled(false);
                file_share_new_file_tv.setTextColor(getResources().getColor(R.color.word_four));
                file_my_bottom_linear.setVisibility(View.VISIBLE);
                file_share_relative_bottom.setVisibility(View.VISIBLE);
                mAdapter.setShowCheck(true);
                for (FilesMyOrShareOrTeamBean filesMyBean : mList
                ) {
                    filesMyBean.setCheckFlag(false);
                }
                refreshCheckNum();
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 列表点击事件
     */
    private class MyListViewOnItemOnClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The list view counts one row ahead of mList, so a tap at position 1 reads
            // mList.get(0).
            FilesMyOrShareOrTeamBean filesMyOrShareOrTeamBean = mList.get(position - 1);
            //判断跳转分享文件还是详细文件页面
            if (IsCanPullRefresh) {
                // In move mode only rows with blob type "1" open, and never one of the folders
                // being moved. For example, moving folder A and tapping A shows a toast, while
                // other rows are ignored.
                if (moveFlag) {
                    boolean IsEquals = false;
                    //移动时只能进入文件夹，且不能进入正在移动的文件夹
                    if ("1".equals(filesMyOrShareOrTeamBean.getBlobtype())) {
                        for (int i = 0; i < filesMyOrShareOrTeamBeanList.size(); i++) {
                            if (filesMyOrShareOrTeamBeanList.get(i).getWenJianJiaId().equals(filesMyOrShareOrTeamBean.getWenJianJiaId())) {
                                IsEquals = true;
                                break;
                            }
                        }
                        if (!IsEquals) {
                            Intent intent = new Intent(FileShareActivity.this, FileShareActivity.class);
                            intent.putExtra(FILE_SHARE_ACTIVITY_FILE_ID, filesMyOrShareOrTeamBean.getWenJianJiaId());
                            intent.putExtra(FILE_SHARE_ACTIVITY_FILE_TITLE, filesMyOrShareOrTeamBean.getName());
                            intent.putExtra(FILE_SHARE_MAIN_ACTIVITY_FILE_ID, myMainId);
                            intent.putExtra(FileShareActivity.FILE_SHARE_BOOLEAN_IS_ALL_AUTHORITY, isAllAuthority);
                            intent.putExtra(FileShareActivity.FILE_SHARE_BOOLEAN_IS_UPLOAD_AUTHORITY, isUploadAuthority);
                            intent.putExtra(FileShareActivity.FILE_SHARE_BOOLEAN_IS_LOOK_AUTHORITY, isLookAuthority);
                            intent.putExtra(FILE_SHARE_BOOLEAN_FILE_MOVE, true);
                            intent.putExtra(FILE_SHARE_BOOLEAN_FILE_MOVE_BEAN, new Gson().toJson(filesMyOrShareOrTeamBeanList));
                            startActivity(intent);
                        } else {
                            DialogUIUtils.showToast("不可移动到自身文件中");
                        }
                    }
                } else {
                    // Outside move mode a folder opens a child page. At the top level the child's
                    // main id is the entry's own id, and type 1, 2 or 3 grants all, upload or look
                    // authority. Deeper levels pass down their own flags and myMainId.
                    if (("1").equals(filesMyOrShareOrTeamBean.getBlobtype())) {
                        Intent intent = new Intent(FileShareActivity.this, FileShareActivity.class);
                        intent.putExtra(FILE_SHARE_ACTIVITY_FILE_ID, filesMyOrShareOrTeamBean.getWenJianJiaId());
                        intent.putExtra(FILE_SHARE_ACTIVITY_FILE_TITLE, filesMyOrShareOrTeamBean.getName());
                        if (isMainFile) {
                            intent.putExtra(FILE_SHARE_MAIN_ACTIVITY_FILE_ID, filesMyOrShareOrTeamBean.getWenJianJiaId());
                            //判断权限
                            if (filesMyOrShareOrTeamBean.getType() == 1) {
                                intent.putExtra(FILE_SHARE_BOOLEAN_IS_ALL_AUTHORITY, true);
                            } else if (filesMyOrShareOrTeamBean.getType() == 2) {
                                intent.putExtra(FILE_SHARE_BOOLEAN_IS_UPLOAD_AUTHORITY, true);

                            } else if (filesMyOrShareOrTeamBean.getType() == 3) {
                                intent.putExtra(FILE_SHARE_BOOLEAN_IS_LOOK_AUTHORITY, true);
                            }

                        } else {
                            intent.putExtra(FileShareActivity.FILE_SHARE_BOOLEAN_IS_ALL_AUTHORITY, isAllAuthority);
                            intent.putExtra(FileShareActivity.FILE_SHARE_BOOLEAN_IS_UPLOAD_AUTHORITY, isUploadAuthority);
                            intent.putExtra(FileShareActivity.FILE_SHARE_BOOLEAN_IS_LOOK_AUTHORITY, isLookAuthority);
                            intent.putExtra(FILE_SHARE_MAIN_ACTIVITY_FILE_ID, myMainId);
                        }
                        startActivity(intent);

                    } else {
                        // For a non-folder, type 3 opens the photo viewer with that single url at
                        // index 0. Any other type opens the details page with the url, the type as
                        // a string, the id, the size and the name.
                        if (filesMyOrShareOrTeamBean.getType() == 3){
                            ArrayList<String> imageList = new ArrayList<>();
                            Intent intent = new Intent(FileShareActivity.this, PhotoViewPagerActivity.class);
                            imageList.add(filesMyOrShareOrTeamBean.getUrl());
                            intent.putExtra("imageUrl", imageList);
                            intent.putExtra("index", 0);
                            startActivity(intent);
                        }else {
                            Intent intent = new Intent(FileShareActivity.this, FileDetailsActivity.class);
                            intent.putExtra("file_path", filesMyOrShareOrTeamBean.getUrl());
                            intent.putExtra("file_type", String.valueOf(filesMyOrShareOrTeamBean.getType()));
                            intent.putExtra("file_id", filesMyOrShareOrTeamBean.getWenJianJiaId());
                            intent.putExtra("file_size", filesMyOrShareOrTeamBean.getLength());
                            intent.putExtra("file_name", filesMyOrShareOrTeamBean.getName());
                            startActivity(intent);
                        }

                    }

                }
            } else {
                // In selection mode a tap flips that row's check flag, and refreshCheckNum then
                // updates the select-all state.
                filesMyOrShareOrTeamBean.setCheckFlag(!filesMyOrShareOrTeamBean.isCheckFlag());
                mAdapter.notifyDataSetChanged();
                refreshCheckNum();
            }
        }
    }
}

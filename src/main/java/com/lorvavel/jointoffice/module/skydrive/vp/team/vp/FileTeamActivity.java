/*
 * Shows one folder of the team file store as a paged pull-to-refresh list, with open, sort,
 * filter, upload, new-folder and move actions. Intent extras read in initData choose plain
 * browsing, a filter view or a move-target picker. onCreate binds views, reads extras, builds the
 * list and popups, wires listeners and requests page zero from the presenter. The presenter
 * answers through requestSuccess or requestFailed; refreshList and pull-down restart from page
 * zero. Folder taps start a new instance of this activity for the child folder.
 */
package com.lorvavel.jointoffice.module.skydrive.vp.team.vp;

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
import com.lorvavel.jointoffice.module.skydrive.bean.FileMovePara;
import com.lorvavel.jointoffice.module.skydrive.bean.FileSendBean;
import com.lorvavel.jointoffice.module.skydrive.bean.FilesMyOrShareOrTeamBean;
import com.lorvavel.jointoffice.module.skydrive.vp.FileDetailsActivity;
import com.lorvavel.jointoffice.module.skydrive.vp.FileNewFolderActivity;
import com.lorvavel.jointoffice.module.skydrive.vp.FileSearchAcitivity;
import com.lorvavel.jointoffice.module.skydrive.vp.team.adapter.FileTeamAdapter;
import com.lorvavel.jointoffice.utils.SendFilesPersonUtil;
import com.lorvavel.jointoffice.utils.Utility;
import com.lorvavel.jointoffice.utils.filemanage.afilechooser.FileChooserActivity2;
import com.lorvavel.jointoffice.view.photoview.PhotoViewPagerActivity;
import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.bean.TieBean;
import com.dou361.dialogui.listener.DialogUIItemListener;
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

/**
 * 企业文件
 */
@RequiresPresenter(FileTeamActivityPresent.class)
public class FileTeamActivity extends BeamBaseActivity<FileTeamActivityPresent> implements View.OnClickListener {
    /**
     * Intent extra keys shared by every instance of this activity. Folder taps, the filter popup
     * and the move flow each start a new instance and pass state only through these keys.
     */
    public static final String FILE_TEAM_ACTIVITY_FILE_ID = "file_team_activity_file_id";
    public static final String FILE_TEAM_ACTIVITY_FILE_TITLE = "file_team_activity_file_title";
    public static final String FILE_TEAM_MAIN_ACTIVITY_FILE_ID = "file_team_main_activity_file_id";
    public static final String FILE_TEAM_TYPE_FILE_SCREEN = "file_team_type_file_screen";
    public static final String FILE_TEAM_BOOLEAN_FILE_SCREEN = "file_team_boolean_file_screen";
    public static final String FILE_TEAM_BOOLEAN_ACTIVITY = "file_team_boolean_activity";
    public static final String FILE_TEAM_BOOLEAN_FILE_MOVE = "file_team_boolean_file_move";
    public static final String FILE_TEAM_BOOLEAN_FILE_MOVE_BEAN = "file_team_boolean_file_move_bean";
    /**
     * Not an extra key: this string, posted on the event bus, makes each registered instance
     * reload its list.
     */
    public static final String FILE_TEAM_ACTIVITY_MOVE_REFRESH = "file_team_activity_move_refresh";
    /**
     * True when this instance shows the top level of team folders. Search is then offered, while
     * sort, filter, upload and new folder are turned off. A child folder opened from it gets its
     * own id as the main id.
     */
    public boolean isMainFile;
    /**
     * Request codes that onActivityResult switches on. Each must stay distinct from the others,
     * including the rename code 100.
     */
    public static final int REQUEST_CODE_CHOOSE_PERSON = 110;
    public static final int REQUEST_CODE_CHOOSE_VIDEO_IMAGE = 120;
    public static final int REQUEST_CODE_CHOOSE_FILE = 130;
    public static final int REQUEST_CODE_NEW_FILE = 140;
    public static final int REQUEST_CODE_SCREEN = 150;
    /**
     * Request code whose result carries "id" and "name" extras, which onActivityResult applies to
     * the matching row.
     */
    public static final int FILE_TEAM_ACTIVITY_RENAME_CODE = 100;

    /**
     * In move mode, holds the items being moved, decoded from the JSON extra. It supplies the move
     * request and is also the set of folders that cannot be chosen as the target.
     */
    public List<FilesMyOrShareOrTeamBean> filesMyOrShareOrTeamBeanList = new ArrayList<>();
    @BindView(R.id.file_team_toolbar)
    Toolbar toolbar;
    @BindView(R.id.file_team_title)
    TextView file_team_title;
    @BindView(R.id.file_team_search)
    ImageView file_team_search;
    @BindView(R.id.file_team_screen)
    ImageView file_team_screen;
    @BindView(R.id.file_team_upload)
    ImageView file_team_upload;
    @BindView(R.id.listView)
    PullToRefreshListView mListView;
    @BindView(R.id.file_team_layout_toolbar_top_show)
    LinearLayout file_team_layout_toolbar_top_show;
    @BindView(R.id.file_team_sort)
    RelativeLayout file_team_sort;
    @BindView(R.id.file_team_sort_tv)
    TextView file_team_sort_tv;
    @BindView(R.id.file_team_new_file)
    LinearLayout file_team_new_file;
    @BindView(R.id.file_team_new_file_tv)
    TextView file_team_new_file_tv;
    @BindView(R.id.file_team_head_middle)
    TextView file_team_head_middle;
    @BindView(R.id.file_team_layout_top_show)
    LinearLayout file_team_layout_top_show;
    @BindView(R.id.files_team_layout_check)
    LinearLayout files_team_layout_check;
    @BindView(R.id.file_team_layout_check_title)
    TextView file_team_layout_check_title;
    @BindView(R.id.file_team_relative_move_bottom)
    RelativeLayout file_team_relative_move_bottom;
    @BindView(R.id.file_team_move_new)
    TextView file_team_move_new;
    @BindView(R.id.file_team_move_move)
    TextView file_team_move_move;
    private FileTeamAdapter mAdapter;
    /**
     * Rows shown by the adapter. This same list object is handed to FileTeamAdapter, so it is
     * cleared and appended in place, never replaced.
     */
    List<FilesMyOrShareOrTeamBean> mList;
    /**
     * Counts the pages already received. It starts at 0, is sent as the page to fetch, and
     * requestSuccess adds one per answer. Example: after pages 0 and 1 arrive it is 2, so the next
     * pull-up asks for page 2.
     */
    int currentPage;// 当前页

    /**
     * Page count reported by the last answer. Pull-up stops fetching once currentPage reaches it.
     */
    int totalPage;//总页数
    private PopupWindow sortPopWindow;
    private PopupWindow screenPopWindow;
    private List<MediaItem> mMediaSelectedList = new ArrayList<>();
    /**
     * Filter mode, set from the intent. The toolbar then shows a category title, and searchType
     * keeps the chosen category.
     */
    private boolean screenFlag = false;
    /**
     * Move mode, set from the intent. The bottom bar then offers new folder and move here, and
     * taps respond only on folders.
     */
    private boolean moveFlag = false;

    private TextView sort_item_text_one;
    private ImageView sort_item_image_one;
    private TextView sort_item_text_two;
    private ImageView sort_item_image_two;
    private View file_sort_window_item;
    private View file_screen_window_item;
    /**
     * Id passed in the main-id extra. The move request sends it as the old folder id, and child
     * folders inherit it unless isMainFile is set.
     */
    public String myMainId = "";
    /**
     * Folder whose content is listed. It is also the parent for new folders and uploads, and the
     * target of a move.
     */
    public String myFileId = "";
    public String titleName = "";

    /**
     * Sort key sent to both the presenter and the adapter: "date" by default, "name" after the
     * second sort choice.
     */
    private String mySort = "date";
    /**
     * Category code sent with every fetch, where 0 means all files. The cases below use 1
     * documents, 2 archives, 3 images, 4 videos, 5 audio, 6 apps and 7 other.
     */
    private int searchType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.file_team);
        // Views must be bound here before initData touches any of them.
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        // Pairs with the unregister in onDestroy. While registered, onEventMainThread receives
        // refresh strings posted by other screens.
        EventBus.getDefault().register(this);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        // initData must run before initList, because the adapter copies moveFlag and mySort when
        // it is built. getData then fetches page zero.
        initData();
        initList();
        initEvent();
        getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag;
        // Returns an empty Intent with RESULT_OK so the caller's onActivityResult passes its
        // null-and-result check. When the caller is another instance waiting on
        // REQUEST_CODE_SCREEN, that reloads its list.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            setResult(RESULT_OK, new Intent());
            finish();
            flag = true;
        } else {
            flag = super.onKeyDown(keyCode, event);
        }
        return flag;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean flag;
        // The toolbar up arrow behaves like back and returns the same empty OK result.
        if (item.getItemId() == android.R.id.home) {
            setResult(RESULT_OK, new Intent());
            finish();
            flag = true;
        } else {
            flag = super.onOptionsItemSelected(item);
        }
        return flag;
    }

    /**
     * Any other string posted on the bus is ignored. Outside filter mode the category resets to
     * all files before reloading, while a filter view keeps its category.
     */
    public void onEventMainThread(String event) {
        if (FILE_TEAM_ACTIVITY_MOVE_REFRESH.equals(event)) {
            if (!screenFlag) {
                searchType = 0;
            }
            refreshList();
        }
    }

    private void initData() {
        // The main id and isMainFile are both read before any click handler can use them.
        myMainId = getIntent().getStringExtra(FileTeamActivity.FILE_TEAM_MAIN_ACTIVITY_FILE_ID);
        isMainFile = getIntent().getBooleanExtra(FileTeamActivity.FILE_TEAM_BOOLEAN_ACTIVITY, false);
        // Top level: items can be opened or searched, but the sort and new-folder controls are
        // disabled and greyed out.
        if (isMainFile) {
            file_team_search.setVisibility(View.VISIBLE);
            file_team_screen.setVisibility(View.GONE);
            file_team_upload.setVisibility(View.GONE);
            file_team_sort.setEnabled(false);
            file_team_sort_tv.setTextColor(getResources().getColor(R.color.word_four));
            file_team_new_file.setEnabled(false);
            file_team_new_file_tv.setTextColor(getResources().getColor(R.color.word_four));
        } else {
            file_team_search.setVisibility(View.GONE);
            file_team_screen.setVisibility(View.VISIBLE);
            file_team_upload.setVisibility(View.VISIBLE);
            file_team_sort.setEnabled(true);
            file_team_sort_tv.setTextColor(getResources().getColor(R.color.word_two));
            file_team_new_file.setEnabled(true);
            file_team_new_file_tv.setTextColor(getResources().getColor(R.color.word_two));
        }
        myFileId = getIntent().getStringExtra(FileTeamActivity.FILE_TEAM_ACTIVITY_FILE_ID);
        // With no folder id nothing can be fetched, so the user is told and the activity is
        // closed.
        if (TextUtils.isEmpty(myFileId)) {
            DialogUIUtils.showToast(R.string.file_my_text_no_file);
            finish();
        }
        titleName = getIntent().getStringExtra(FileTeamActivity.FILE_TEAM_ACTIVITY_FILE_TITLE);
        // Utility.getLenFileName shapes the folder name for the toolbar. The full name stays in
        // titleName for the filter title.
        file_team_title.setText(Utility.getLenFileName(titleName));
        screenFlag = getIntent().getBooleanExtra(FileTeamActivity.FILE_TEAM_BOOLEAN_FILE_SCREEN, false);
        searchType = getIntent().getIntExtra(FileTeamActivity.FILE_TEAM_TYPE_FILE_SCREEN, 0);
        moveFlag = getIntent().getBooleanExtra(FileTeamActivity.FILE_TEAM_BOOLEAN_FILE_MOVE, false);
        // Move mode hides search, filter and upload, shows the move bar, and restores the items
        // being moved from the JSON written by the screen that started this one.
        if (moveFlag) {
            MyApplication.getInstance().addTemporarydActivity(this);
            file_team_screen.setVisibility(View.GONE);
            file_team_search.setVisibility(View.GONE);
            file_team_upload.setVisibility(View.GONE);
            file_team_relative_move_bottom.setVisibility(View.VISIBLE);
            String json = getIntent().getStringExtra(FileTeamActivity.FILE_TEAM_BOOLEAN_FILE_MOVE_BEAN);
            // The TypeToken keeps the element type, so Gson returns FilesMyOrShareOrTeamBean
            // objects rather than maps.
            filesMyOrShareOrTeamBeanList = new Gson().fromJson(json, new TypeToken<List<FilesMyOrShareOrTeamBean>>() {
            }.getType());
        }
        // Filter mode replaces the sort bar with a line naming the folder and category, and the
        // toolbar gets the generic filter title. A searchType outside 0 to 7 leaves that line's
        // text unset.
        if (screenFlag) {
            file_team_screen.setVisibility(View.GONE);
            file_team_search.setVisibility(View.GONE);
            file_team_upload.setVisibility(View.GONE);
            file_team_layout_top_show.setVisibility(View.GONE);
            files_team_layout_check.setVisibility(View.VISIBLE);
            switch (searchType) {
                case 0://全部
                    file_team_layout_check_title.setText(String.format(getString(R.string.file_classify_text_one), titleName, "文件"));
                    break;
                case 1://文档
                    file_team_layout_check_title.setText(String.format(getString(R.string.file_classify_text_one), titleName, "文档"));
                    break;
                case 2://压缩包
                    file_team_layout_check_title.setText(String.format(getString(R.string.file_classify_text_one), titleName, "压缩包"));
                    break;
                case 3://图片
                    file_team_layout_check_title.setText(String.format(getString(R.string.file_classify_text_one), titleName, "图片"));
                    break;
                case 4://视频
                    file_team_layout_check_title.setText(String.format(getString(R.string.file_classify_text_one), titleName, "视频"));
                    break;
                case 5://音频
                    file_team_layout_check_title.setText(String.format(getString(R.string.file_classify_text_one), titleName, "音频"));
                    break;
                case 6://应用
                    file_team_layout_check_title.setText(String.format(getString(R.string.file_classify_text_one), titleName, "应用"));
                    break;
                case 7://其他文件
                    file_team_layout_check_title.setText(String.format(getString(R.string.file_classify_text_one), titleName, "其他文件"));
                    break;
            }
            file_team_title.setText(getString(R.string.file_classify_title));
        }

    }

    /********************************************************************
     * 获取文件列表
     *
     *******************************************************************/
    final void getData() {
        // Requests page currentPage for the current folder, sort and category. The answer arrives
        // in requestSuccess or requestFailed.
        getPresenter().getMyFile(currentPage, myFileId, mySort, searchType);
    }

    /**
     * Restarts paging from page zero with the current sort and category. Used after a sort change,
     * a new folder, a return from a filter view and bus events.
     */
    public void refreshList() {
        // The list is cleared and the adapter notified at once; new items appear when the first
        // page arrives.
        mList.clear();
        mAdapter.notifyDataSetChanged();
        currentPage = 0;
        getPresenter().getMyFile(currentPage, myFileId, mySort, searchType);
    }

    private void initList() {
        mList = new ArrayList<>();
        // The adapter is given mList itself, so later changes to mList need only
        // notifyDataSetChanged.
        mAdapter = new FileTeamAdapter(this, mList);
        mAdapter.setMoveFlag(moveFlag);
        mAdapter.setMySort(mySort);
        mListView.setAdapter(mAdapter);
        // Both popup contents are inflated once here and reused for every popup built later, so
        // the sort rows keep the highlight last set in onClick.
        file_screen_window_item = View.inflate(this, R.layout.files_my_screen_popup_window_item, null);
        file_sort_window_item = View.inflate(this, R.layout.file_my_sort_popup_window_item, null);
        sort_item_text_one = (TextView) file_sort_window_item.findViewById(R.id.sort_item_text_one);
        sort_item_image_one = (ImageView) file_sort_window_item.findViewById(R.id.sort_item_image_one);
        sort_item_text_two = (TextView) file_sort_window_item.findViewById(R.id.sort_item_text_two);
        sort_item_image_two = (ImageView) file_sort_window_item.findViewById(R.id.sort_item_image_two);
        /*一些属性的设置*/
        //允许滑动的过程中更新
        mListView.setScrollingWhileRefreshingEnabled(true);
        //设置模式双向滑动
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        // getLoadingLayoutProxy(false, true) selects the footer only, so these labels apply to
        // pull-up loading, not pull-down.
        ILoadingLayout startLabels = mListView.getLoadingLayoutProxy(false, true);
        startLabels.setPullLabel("加载更多...");// 刚上拉时，显示的提示
        startLabels.setRefreshingLabel("正在载入...");// 加载时
        startLabels.setReleaseLabel("放开以加载...");// 上拉达到一定距离时，显示的提示
        //设置空数据提示
        View emptyView = View.inflate(this, R.layout.base_file_list_empty_view, null);
        mListView.setEmptyView(emptyView);
        //item点击事件
        mListView.setOnItemClickListener(new MyListViewOnItemOnClickListener());
        //设置监听事件
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(final PullToRefreshBase<ListView> refreshView) {
                // After a one-second delay the spinner stops and the list restarts from page zero.
                mListView.postDelayed(() -> {
                    mListView.onRefreshComplete();
                    currentPage = 0;
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                    getData();
                }, 1000);
            }

            @Override
            public void onPullUpToRefresh(final PullToRefreshBase<ListView> refreshView) {
                // Example: with totalPage 3 and three pages received, currentPage is 3, so no
                // request is made and the last-page toast shows after a second. Otherwise the next
                // page is fetched and requestSuccess ends the spinner. Before any answer both
                // values are 0, so pull-up is also treated as the last page.
                if (currentPage >= totalPage) {
                    mListView.postDelayed(() -> {
                        mListView.onRefreshComplete();
                        DialogUIUtils.showToast("已是最后一页");
                    }, 1000);
                } else {
                    getData();
                }
            }
        });
    }

    private void initEvent() {
        file_team_upload.setOnClickListener(new MyUploadFile());
        // The new-folder row and the move bar's new-folder button both start the same screen with
        // this folder as parent. Its answer is handled under REQUEST_CODE_NEW_FILE.
        file_team_new_file.setOnClickListener(v -> {
            Intent intent = new Intent(FileTeamActivity.this, FileNewFolderActivity.class);
            intent.putExtra("filenewfolderactivityid", myFileId);
            startActivityForResult(intent, REQUEST_CODE_NEW_FILE);
        });
        file_team_search.setOnClickListener(v -> {
            Intent intent = new Intent(FileTeamActivity.this, FileSearchAcitivity.class);
            startActivity(intent);
        });
        file_team_screen.setOnClickListener(new MyFileScreenOnClickListener());
        file_team_move_new.setOnClickListener(v -> {
            Intent intent = new Intent(FileTeamActivity.this, FileNewFolderActivity.class);
            intent.putExtra("filenewfolderactivityid", myFileId);
            startActivityForResult(intent, REQUEST_CODE_NEW_FILE);
        });
        file_team_sort.setOnClickListener(v -> {
            // A new popup is built on each tap around the shared content view, and the sort label
            // colour is reset when it closes. Its two rows report to this activity's onClick.
            file_team_sort_tv.setTextColor(getResources().getColor(R.color.word_six));
            sortPopWindow = new PopupWindow(file_sort_window_item, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            // A background drawable is set so that touches outside the popup close it.
            sortPopWindow.setBackgroundDrawable(new BitmapDrawable());
            sortPopWindow.setOutsideTouchable(true);
            sortPopWindow.setContentView(file_sort_window_item);
            sortPopWindow.showAsDropDown(file_team_layout_top_show);
            RelativeLayout file_my_sort_item_one = (RelativeLayout) file_sort_window_item.findViewById(R.id.file_my_sort_item_one);
            RelativeLayout file_my_sort_item_two = (RelativeLayout) file_sort_window_item.findViewById(R.id.file_my_sort_item_two);
            file_my_sort_item_one.setOnClickListener(this);
            file_my_sort_item_two.setOnClickListener(this);
            sortPopWindow.setOnDismissListener(() -> file_team_sort_tv.setTextColor(getResources().getColor(R.color.word_two)));
        });
        // Builds one move request that sends every item in filesMyOrShareOrTeamBeanList, with its
        // id, blob type and name, from folder myMainId into the folder shown here.
        file_team_move_move.setOnClickListener(v -> {
            FileMovePara fileMovePara = new FileMovePara();
            fileMovePara.setOldwenJianJiaId(myMainId);//原文件夹id
            fileMovePara.setWenJianJiaId(myFileId);//新文件夹id
            List<FileMovePara.MoveFile> moveFileList = new ArrayList<>();
            for (FilesMyOrShareOrTeamBean filesMyOrShareOrTeamBean : filesMyOrShareOrTeamBeanList) {
                FileMovePara.MoveFile moveFile = new FileMovePara.MoveFile();
                moveFile.setWenJianJiaId(filesMyOrShareOrTeamBean.getWenJianJiaId());
                moveFile.setType(filesMyOrShareOrTeamBean.getBlobtype());
                moveFile.setWenJianJiaName(filesMyOrShareOrTeamBean.getName());
                moveFileList.add(moveFile);
            }
            fileMovePara.setMovepara(moveFileList);//移动文件信息
            getPresenter().teamMove(fileMovePara);
        });
    }

    /**
     * Ends the pull spinner when a fetch fails. The list and page counters are left unchanged, so
     * the same page is requested again next time.
     */
    public void requestFailed() {
        mListView.onRefreshComplete();
        DialogUIUtils.showToast(getResources().getString(R.string.string_request_filed));
    }

    /**
     * Each answer ends the spinner, stores the page count and counts one more page, even when the
     * page holds no items. Items are appended to mList, never replacing earlier pages.
     */
    public void requestSuccess(PageUtil<FilesMyOrShareOrTeamBean> filesMyOrShareOrTeamBeanPageUtil) {
        mListView.onRefreshComplete();
        totalPage = filesMyOrShareOrTeamBeanPageUtil.getAllPages();
        currentPage++;
        List<FilesMyOrShareOrTeamBean> contentList = filesMyOrShareOrTeamBeanPageUtil.getContentlist();
        if (contentList != null && contentList.size() > 0) {
            mList.addAll(contentList);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Stores the file to send, which orderExecutor uses when a member selection returns.
     */
    public void setFileSendBean(FileSendBean fileSendBean) {
        this.fileSendBean = fileSendBean;
    }

    //选择成员返回结果
    private void orderExecutor(Intent data) {
        // Reads the selection returned under REQUEST_CODE_CHOOSE_PERSON. Files are sent only when
        // getColleague is not zero.
        SelectData zhiSelectData = (SelectData) data.getExtras().getSerializable("selectData");
        if (zhiSelectData != null) {
            List<SelectData.selectBean> selectList = zhiSelectData.getSelectList();
            if (zhiSelectData.getColleague() != 0) {
                SendFilesPersonUtil sendFilesPersonUtil = new SendFilesPersonUtil();
                sendFilesPersonUtil.sendFiles(this, fileSendBean, selectList);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        String file_name;
        String file_id;
        String isSuccess;
        // Every branch below reads data, so cancelled or empty results are dropped here. A child
        // instance closed by back or up returns an empty OK intent, which passes this check.
        if (data == null || resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case FILE_TEAM_ACTIVITY_RENAME_CODE://重命名返回
                file_name = data.getStringExtra("name");
                file_id = data.getStringExtra("id");
                // Renames in place the first row whose id matches, without refetching.
                for (FilesMyOrShareOrTeamBean filesMyOrShareBean : mList) {
                    if (filesMyOrShareBean.getWenJianJiaId().equals(file_id)) {
                        filesMyOrShareBean.setName(file_name);
                        mAdapter.notifyDataSetChanged();
                        break;
                    }
                }
                break;
            case REQUEST_CODE_CHOOSE_PERSON://选择成员
                orderExecutor(data);
                break;
            case REQUEST_CODE_NEW_FILE://新建文件夹返回
                isSuccess = data.getStringExtra("IsSuccess");
                // The new-folder screen reports success as the string "1". Any other value leaves
                // the list as it is.
                if (isSuccess != null && isSuccess.equals("1")) {
                    refreshList();
                }
                break;
            case REQUEST_CODE_CHOOSE_VIDEO_IMAGE: //通过拍照图片上传返回
                mMediaSelectedList = MediaPickerActivity.getMediaItemSelected(data);
                if (mMediaSelectedList != null) {
                    // Each picked photo or video becomes a "file" part sent as raw bytes under its
                    // own file name. One "wenJianJiaId" part names this folder as the destination,
                    // and a progress dialog shows while the presenter uploads.
                    MultipartBody.Builder build = new MultipartBody.Builder();
                    build.setType(MultipartBody.FORM);
                    for (MediaItem mediaItem : mMediaSelectedList) {
                        RequestBody imageBody = RequestBody.create(MediaType.parse("application/octet-stream"), new File(mediaItem.getPathOrigin(getApplicationContext())));
                        build.addFormDataPart("file", new File(mediaItem.getPathOrigin(getApplicationContext())).getName(), imageBody);
                    }
                    build.addFormDataPart("wenJianJiaId", myFileId);
                    RequestBody requestBody = build.build();
                    DialogUIUtils.showTie(FileTeamActivity.this, getString(R.string.file_my_text_delete_file_upload));//正在上文件
                    getPresenter().uploadFiles(requestBody);
                } else {
                    DialogUIUtils.showToast("图片路径错误，请重新选择");
                }
                break;
            case REQUEST_CODE_CHOOSE_FILE:
                //通过文件管理器上传返回
                //1、获取返回集合路径
                List<File> mArrPaths = (ArrayList) data.getSerializableExtra("paths");
                // Same upload as for media, built from the File list the chooser returns under
                // "paths". An empty list shows a path error instead.
                if (mArrPaths.size() > 0) {
                    MultipartBody.Builder build = new MultipartBody.Builder();
                    build.setType(MultipartBody.FORM);
                    for (File path : mArrPaths) {
                        RequestBody imageBody = RequestBody.create(MediaType.parse("application/octet-stream"), path);
                        build.addFormDataPart("file", path.getName(), imageBody);
                    }
                    build.addFormDataPart("wenJianJiaId", myFileId);
                    RequestBody requestBody = build.build();
                    DialogUIUtils.showTie(FileTeamActivity.this, getString(R.string.file_my_text_delete_file_upload));//正在上文件
                    getPresenter().uploadFiles(requestBody);
                } else {
                    DialogUIUtils.showToast("文件路径错误，请重新选择");
                }
                break;
            case REQUEST_CODE_SCREEN://文件筛选经过本页面返回
                // A filter view started by screenData has returned. Because screenData reset
                // searchType to 0, this reloads the unfiltered folder.
                refreshList();
                break;
            default:
                break;
        }
    }

    /**
     * Opens this folder again in filter mode with the chosen category, then resets searchType so
     * this instance keeps listing all files.
     */
    public void screenData() {
        Intent intent = new Intent(FileTeamActivity.this, FileTeamActivity.class);
        intent.putExtra(FileTeamActivity.FILE_TEAM_BOOLEAN_FILE_SCREEN, true);//是否是筛选
        intent.putExtra(FileTeamActivity.FILE_TEAM_TYPE_FILE_SCREEN, searchType);//筛选类型，0全部文件
        intent.putExtra(FileTeamActivity.FILE_TEAM_ACTIVITY_FILE_ID, myFileId);//切换上级目录用的keyid
        intent.putExtra(FileTeamActivity.FILE_TEAM_ACTIVITY_FILE_TITLE, titleName);
        intent.putExtra(FileTeamActivity.FILE_TEAM_MAIN_ACTIVITY_FILE_ID, myMainId);
        startActivityForResult(intent, REQUEST_CODE_SCREEN);
        searchType = 0;
    }

    @Override
    public void onClick(View v) {
        // Both popups route their rows to this method, so whichever one is open is closed first.
        if (screenPopWindow != null && screenPopWindow.isShowing()) {
            screenPopWindow.dismiss();
        }
        if (sortPopWindow != null && sortPopWindow.isShowing()) {
            sortPopWindow.dismiss();
        }
        switch (v.getId()) {
            case R.id.file_my_sort_item_one:

                file_team_sort_tv.setText(getString(R.string.file_my_text_one));
                file_team_sort_tv.setTextColor(getResources().getColor(R.color.word_two));
                sort_item_text_one.setTextColor(getResources().getColor(R.color.word_six));
                sort_item_image_one.setVisibility(View.VISIBLE);
                sort_item_text_two.setTextColor(getResources().getColor(R.color.word_one));
                sort_item_image_two.setVisibility(View.GONE);
                //刷新数据
                mySort = "date";
                mAdapter.setMySort(mySort);
                refreshList();
                break;
            case R.id.file_my_sort_item_two:

                file_team_sort_tv.setText(getString(R.string.file_my_text_two));
                file_team_sort_tv.setTextColor(getResources().getColor(R.color.word_two));
                sort_item_text_one.setTextColor(getResources().getColor(R.color.word_one));
                sort_item_image_one.setVisibility(View.GONE);
                sort_item_text_two.setTextColor(getResources().getColor(R.color.word_six));
                sort_item_image_two.setVisibility(View.VISIBLE);
                //刷新数据
                mySort = "name";
                mAdapter.setMySort(mySort);
                refreshList();
                break;
            // Filter rows map to category codes. The first row is archives (2) and the second is
            // documents (1).
            case R.id.file_my_screen_item_one://压缩包
                searchType = 2;
                screenData();
                break;
            case R.id.file_my_screen_item_two://文档
                searchType = 1;
                screenData();
                break;
            case R.id.file_my_screen_item_three://图片
                searchType = 3;
                screenData();
                break;
            case R.id.file_my_screen_item_four://视频
                searchType = 4;
                screenData();
                break;
            case R.id.file_my_screen_item_five://音频
                searchType = 5;
                screenData();
                break;
            case R.id.file_my_screen_item_six://应用
                searchType = 6;
                screenData();
                break;
            case R.id.file_my_screen_item_seven://其他文件
                searchType = 7;
                screenData();
                break;
            default:
                break;
        }
    }

    private class MyFileScreenOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The filter popup is half the display width and anchored below the toolbar row,
            // unlike the full-width sort popup. Its seven rows report to this activity's onClick.
            screenPopWindow = new PopupWindow(file_screen_window_item, FileTeamActivity.this.getWindowManager().getDefaultDisplay().getWidth() / 2, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            screenPopWindow.setBackgroundDrawable(new BitmapDrawable());
            screenPopWindow.setOutsideTouchable(true);
            screenPopWindow.setContentView(file_screen_window_item);
            screenPopWindow.showAsDropDown(file_team_layout_toolbar_top_show);
            LinearLayout file_my_screen_item_one = (LinearLayout) file_screen_window_item.findViewById(R.id.file_my_screen_item_one);
            LinearLayout file_my_screen_item_two = (LinearLayout) file_screen_window_item.findViewById(R.id.file_my_screen_item_two);
            LinearLayout file_my_screen_item_three = (LinearLayout) file_screen_window_item.findViewById(R.id.file_my_screen_item_three);
            LinearLayout file_my_screen_item_four = (LinearLayout) file_screen_window_item.findViewById(R.id.file_my_screen_item_four);
            LinearLayout file_my_screen_item_five = (LinearLayout) file_screen_window_item.findViewById(R.id.file_my_screen_item_five);
            LinearLayout file_my_screen_item_six = (LinearLayout) file_screen_window_item.findViewById(R.id.file_my_screen_item_six);
            LinearLayout file_my_screen_item_seven = (LinearLayout) file_screen_window_item.findViewById(R.id.file_my_screen_item_seven);
            file_my_screen_item_one.setOnClickListener(FileTeamActivity.this);
            file_my_screen_item_two.setOnClickListener(FileTeamActivity.this);
            file_my_screen_item_three.setOnClickListener(FileTeamActivity.this);
            file_my_screen_item_four.setOnClickListener(FileTeamActivity.this);
            file_my_screen_item_five.setOnClickListener(FileTeamActivity.this);
            file_my_screen_item_six.setOnClickListener(FileTeamActivity.this);
            file_my_screen_item_seven.setOnClickListener(FileTeamActivity.this);
        }
    }

    private class MyUploadFile implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Offers two sources: position 0 opens the media picker for photos and videos, and
            // position 1 opens the file chooser. Each answer comes back through onActivityResult.
            List<TieBean> strings = new ArrayList<>();
            strings.add(new TieBean(getString(R.string.file_my_text_item_seven)));
            strings.add(new TieBean(getString(R.string.file_my_text_item_eight)));
            DialogUIUtils.showSheet(FileTeamActivity.this, strings, "", Gravity.CENTER, true, true, new DialogUIItemListener() {
                @Override
                public void onItemClick(CharSequence text, int position) {
                    if (position == 0) {
                        try {
                            // The selection is cleared and passed in as the initially selected
                            // list, so the picker opens with nothing chosen. The maximum video
                            // duration is set to 10 * 1000.
                            mMediaSelectedList.clear();
                            MediaOptions options = new MediaOptions.
                                    Builder().
                                    canSelectMultiPhoto(true).
                                    canSelectMultiVideo(true)
                                    .canSelectBothPhotoVideo()
                                    .setMediaListSelected(mMediaSelectedList).
                                            setMaxVideoDuration(10 * 1000).build();
                            if (options != null) {
                                MediaPickerActivity.open(FileTeamActivity.this, REQUEST_CODE_CHOOSE_VIDEO_IMAGE, options);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (position == 1) {
                        Intent intent = new Intent(FileTeamActivity.this, FileChooserActivity2.class);
                        startActivityForResult(intent, REQUEST_CODE_CHOOSE_FILE);
                    }
                }
            }).show();
        }
    }

    /**
     * Set through setFileSendBean and read when a member selection returns.
     */
    private FileSendBean fileSendBean;

    private class MyListViewOnItemOnClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The first position belongs to the pull-to-refresh list's header row, so position 1
            // maps to mList index 0.
            FilesMyOrShareOrTeamBean filesMyOrShareOrTeamBean = mList.get(position - 1);
            // In move mode only folders (blob type "1") respond. A folder that is itself one of
            // the items being moved (same id) is refused, so nothing is moved into itself. Any
            // other folder opens one level deeper with the same main id and move list.
            if (moveFlag) {
                if ("1".equals(filesMyOrShareOrTeamBean.getBlobtype())) {
                    boolean isEquals = false;
                    for (int i = 0; i < filesMyOrShareOrTeamBeanList.size(); i++) {
                        if (filesMyOrShareOrTeamBeanList.get(i).getWenJianJiaId().equals(filesMyOrShareOrTeamBean.getWenJianJiaId())) {
                            isEquals = true;
                            break;
                        }
                    }
                    if (!isEquals) {
                        Intent intent = new Intent(FileTeamActivity.this, FileTeamActivity.class);
                        intent.putExtra(FileTeamActivity.FILE_TEAM_ACTIVITY_FILE_ID, filesMyOrShareOrTeamBean.getWenJianJiaId());//切换上级目录用的keyid
                        intent.putExtra(FileTeamActivity.FILE_TEAM_ACTIVITY_FILE_TITLE, filesMyOrShareOrTeamBean.getName());
                        intent.putExtra(FileTeamActivity.FILE_TEAM_MAIN_ACTIVITY_FILE_ID, myMainId);
                        intent.putExtra(FileTeamActivity.FILE_TEAM_BOOLEAN_FILE_MOVE, true);//是否是移动
                        // The move list is passed on as JSON, so each level down still knows which
                        // items are being moved.
                        intent.putExtra(FileTeamActivity.FILE_TEAM_BOOLEAN_FILE_MOVE_BEAN, new Gson().toJson(filesMyOrShareOrTeamBeanList));
                        startActivity(intent);
                    } else {
                        DialogUIUtils.showToast("不可移动到自身文件中");
                    }
                }
                return;
            }
            // Outside move mode a folder opens a new instance for it. From the top level the
            // folder's own id becomes the main id; deeper down the inherited main id is kept.
            if ("1".equals(filesMyOrShareOrTeamBean.getBlobtype())) {
                Intent intent = new Intent(FileTeamActivity.this, FileTeamActivity.class);
                intent.putExtra(FileTeamActivity.FILE_TEAM_ACTIVITY_FILE_ID, filesMyOrShareOrTeamBean.getWenJianJiaId());//切换上级目录用的keyid
                intent.putExtra(FileTeamActivity.FILE_TEAM_ACTIVITY_FILE_TITLE, filesMyOrShareOrTeamBean.getName());
                if (isMainFile) {
                    intent.putExtra(FileTeamActivity.FILE_TEAM_MAIN_ACTIVITY_FILE_ID, filesMyOrShareOrTeamBean.getWenJianJiaId());
                } else {
                    intent.putExtra(FileTeamActivity.FILE_TEAM_MAIN_ACTIVITY_FILE_ID, myMainId);
                }
                startActivity(intent);
            } else if (filesMyOrShareOrTeamBean.getType() == 3) {//判断文件类型
                ArrayList<String> imageList = new ArrayList<>();
                Intent intent = new Intent(FileTeamActivity.this, PhotoViewPagerActivity.class);
                imageList.add(filesMyOrShareOrTeamBean.getUrl());
                intent.putExtra("imageUrl", imageList);
                intent.putExtra("index", 0);
                startActivity(intent);
            } else { //判断文件类型
                Intent intent = new Intent(FileTeamActivity.this, FileDetailsActivity.class);
                intent.putExtra("file_path", filesMyOrShareOrTeamBean.getUrl());
                intent.putExtra("file_type", String.valueOf(filesMyOrShareOrTeamBean.getType()));
                intent.putExtra("file_id", filesMyOrShareOrTeamBean.getWenJianJiaId());
                intent.putExtra("file_size", filesMyOrShareOrTeamBean.getLength());//获取文件大小
                intent.putExtra("file_name", filesMyOrShareOrTeamBean.getName());//获取文件名
                startActivity(intent);
            }
        }
    }
}

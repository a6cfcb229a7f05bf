/*
 * Shows one folder's contents as a refreshable list and drives navigation, file-type filtering,
 * multi-select with delete, upload, and moving items, mostly by starting new instances of itself
 * with different intent extras. onCreate binds the views, then init reads the extras into fields
 * that pick a mode and triggers the first load. The modes are: move destination when
 * FILETEAMACTIVITYMOVETYPE is set, filtered when FILETEAMACTIVITYSCREEN is set, and top level when
 * FILETEAMACTIVITYTYPE is true or absent. initEvent then wires every control. Loading, deleting,
 * uploading and moving go through the presenter. The flag and checkAll fields track selection, and
 * cancelAllSelect restores the non-selecting toolbar for the current mode.
 */
package com.lorvavel.jointoffice.module.skydrive.vp;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.skydrive.bean.FileDeletePara;
import com.lorvavel.jointoffice.module.skydrive.bean.FileMovePara;
import com.lorvavel.jointoffice.module.skydrive.bean.FilesMyOrShareOrTeamBean;
import com.lorvavel.jointoffice.utils.Utility;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.lorvavel.jointoffice.utils.filemanage.afilechooser.FileChooserActivity2;
import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.bean.TieBean;
import com.dou361.dialogui.listener.DialogUIItemListener;
import com.dou361.dialogui.listener.DialogUIListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.list.BeamListActivity;
import com.jude.beam.expansion.list.ListConfig;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import vn.tungdx.mediapicker.MediaItem;
import vn.tungdx.mediapicker.MediaOptions;
import vn.tungdx.mediapicker.activities.MediaPickerActivity;

/**
 * Rows come from the presenter's adapter. Clicks treat an item whose blobtype is "1" or empty as a
 * folder and anything else as a file.
 */
@RequiresPresenter(FileTeamActivityPresent.class)
public class FileTeamActivity extends BeamListActivity<FileTeamActivityPresent,FilesMyOrShareOrTeamBean> implements View.OnClickListener{
    /**
     * Filled by FileTeamActivity$$ViewBinder when ButterKnife.bind runs in onCreate. They are
     * package-private because that binder assigns them directly and nulls them on unbind.
     */
    @BindView(R.id.file_team_toolbar)
    Toolbar toolbar;
    @BindView(R.id.file_team_title)
    TextView file_team_title;
    @BindView(R.id.file_team_screen)
    ImageView file_team_screen;
    @BindView(R.id.file_team_search)
    ImageView file_team_search;
    @BindView(R.id.file_team_sort)
    RelativeLayout file_team_sort;
    @BindView(R.id.file_team_sort_tv)
    TextView file_team_sort_tv;
    @BindView(R.id.file_team_public_click)
    RelativeLayout file_team_public_click;
    @BindView(R.id.file_team_public_file_date)
    TextView file_team_public_file_date;
    @BindView(R.id.file_team_public_file_size)
    TextView file_team_public_file_size;
    @BindView(R.id.file_team_public_click_btn)
    TextView file_team_public_click_btn;
    @BindView(R.id.file_team_view_one)
    View file_team_view_one;
    @BindView(R.id.file_team_view_two)
    View file_team_view_two;
    @BindView(R.id.file_team_head_middle)
    TextView file_team_head_middle;
    @BindView(R.id.file_team_move_new)
    TextView file_team_move_new;
    @BindView(R.id.file_team_move_move)
    TextView file_team_move_move;
    @BindView(R.id.file_team_move)
    TextView file_team_move;
    @BindView(R.id.file_team_upload)
    ImageView file_team_upload;
    @BindView(R.id.file_team_new_file)
    LinearLayout file_team_new_file;
    @BindView(R.id.file_team_multiselect)
    LinearLayout file_team_multiselect;
    @BindView(R.id.file_team_all_choose)
    TextView file_team_all_choose;
    @BindView(R.id.file_team_multiselect_tv)
    TextView file_team_multiselect_tv;
    @BindView(R.id.file_team_delete)
    TextView file_team_delete;
    @BindView(R.id.file_team_new_file_tv)
    TextView file_team_new_file_tv;
    @BindView(R.id.file_team_relative_bottom)
    RelativeLayout file_team_relative_bottom;
    @BindView(R.id.file_team_relative_move_bottom)
    RelativeLayout file_team_relative_move_bottom;
    @BindView(R.id.file_team_layout_check_two)
    LinearLayout file_team_layout_check_two;
    @BindView(R.id.file_team_layout_check_title)
    TextView file_team_layout_check_title;
    @BindView(R.id.file_team_layout_one)
    LinearLayout file_team_layout_one;
    @BindView(R.id.file_team_layout_two)
    LinearLayout file_team_layout_two;

    /**
     * Popup contents inflated once in init and reused by every PopupWindow the tap handlers
     * create. They stay null when init finishes early for a missing id.
     */
    View file_screen_window_item;
    View file_sort_window_item;

    /**
     * Recreated on each tap of the screen or sort control. onClick dismisses whichever one is
     * current, so its popup cases assume the matching popup was shown first.
     */
    private PopupWindow screenPopWindow;
    private PopupWindow sortPopWindow;

    /**
     * Views inside the sort popup whose colour and tick image onClick swaps to mark the active
     * order.
     */
    private TextView sort_item_text_one;
    private ImageView sort_item_image_one;
    private TextView sort_item_text_two;
    private ImageView sort_item_image_two;

    /**
     * Request codes for the file chooser and the media picker. onActivityResult tells results
     * apart only by request code, together with NEW_FILE and FILETEAMACTIVITYRENAME, so all four
     * values must stay distinct.
     */
    private static final int REQUEST_CODE_CHOOSE_FILE = 240;
    /**
     * Cleared before each picker launch and passed to it as the preselected list, then replaced by
     * the picker's result.
     */
    private List<MediaItem> mMediaSelectedList = new ArrayList<>();
    private static final int REQUEST_VIDEOIMAGE_CODE = 40;


    /**
     * Intent extra keys read by init. screenData, the item click handler and the move button set
     * them when starting another instance of this activity.
     */
    public static final String FILETEAMACTIVITYID = "fileteamactivityid";
    public static final String FILETEAMACTIVITYTITLE = "fileteamactivitytitle";
    public static final String FILETEAMACTIVITYTYPE = "fileteamactivitytype";
    public static final String FILETEAMACTIVITYMOVETYPE = "fileteamactivitymovetype";
    public static final String FILETEAMACTIVITYMOVEBEAN = "fileteamactivitymovebean";
    /**
     * Not read as an extra: onEventMainThread compares incoming strings with it to decide whether
     * to reset and reload.
     */
    public static final String FILETEAMACTIVITYMOVEBRUSH = "fileteamactivitymovebrush";
    public static final String FILETEAMACTIVITYSCREEN = "fileteamactivityscreen";
    public static final String FILETEAMACTIVITYSCREENTYPE = "fileteamactivityscreentype";
    public static final String FILETEAMACTIVITYMAINID = "fileteamactivitymainid";
    public static final String FILETEAMACTIVITYMAINNAME = "fileteamactivitymainname";
    /**
     * Request code handled as a rename result in onActivityResult; unlike the other request codes
     * it is public.
     */
    public static final int FILETEAMACTIVITYRENAME = 0x50;

    private String fileName;

    /**
     * Folder shown by this instance, and the target for uploads, new folders and moves. init
     * closes the activity when it is empty.
     */
    public String myFileId = "";
    /**
     * Set to "date" or "name" by the sort popup and only written in this class.
     */
    public String mySort = "date";
    /**
     * True, the default when the extra is missing, disables sort and new folder, shows search and
     * hides upload. False enables sort and upload and hides search.
     */
    public boolean fileTeamType = true;
    /**
     * File-type filter code from 0 to 7. init copies the incoming screen type into it. The screen
     * popup sets it briefly before screenData, which then resets it to 0.
     */
    public int searchType = 0;
    public boolean screenFlag = false;
    private int screenType = 0;
    /**
     * Carried down through nested instances: taken from the clicked folder when leaving a
     * top-level list, otherwise inherited. In move mode myMainId holds the folder the moved items
     * come from.
     */
    public String myMainId = "";
    public String myMainName = "";
    public boolean moveflag = false;
    /**
     * Only filled in move mode, from the JSON extra. These are the items move_move sends and the
     * items deeper move instances pass on.
     */
    public List<FilesMyOrShareOrTeamBean> filesMyOrShareOrTeamBeanList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before init, which reads and writes them. If init finishes the
        // activity for a missing id, initEvent still runs and attaches its listeners.
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            // The toolbar's own title is hidden because file_team_title shows the folder name
            // instead.
            ab.setDisplayShowTitleEnabled(false);
        }
        init();
        initEvent();
    }


    @Override
    public BaseViewHolder<FilesMyOrShareOrTeamBean> getViewHolder(ViewGroup parent, int viewType) {
        return new FileTeamActivityItem(parent,this);
    }

    @Override
    public ListConfig getConfig() {
        return super.getConfig()
                .setLoadmoreAble(false)
                .setRefreshAble(true)
                .setNoMoreAble(false)
                .setContainerEmptyAble(true)
                .setErrorAble(true)
                .setErrorTouchToResumeAble(true)
                .setContainerLayoutRes(R.layout.file_team);
    }

    @Override
    public void showError(Throwable e) {
        super.showError(e);
        ExceptionSave.ExceptionAPI(FileTeamActivity.this,e);
    }

    private void init(){
        myFileId = getIntent().getStringExtra(FILETEAMACTIVITYID);
        // Without a folder id there is nothing to load, so the activity shows a toast and closes.
        // The popups are never inflated and no refresh is requested in that case.
        if (TextUtils.isEmpty(myFileId)){
            DialogUIUtils.showToast(R.string.file_my_text_no_file);
            finish();
        }else{
            fileName = getIntent().getStringExtra(FILETEAMACTIVITYTITLE);
            file_team_title.setText(Utility.getLenFileName(fileName));
            myMainId = getIntent().getStringExtra(FILETEAMACTIVITYMAINID);
            myMainName = getIntent().getStringExtra(FILETEAMACTIVITYMAINNAME);
            moveflag = getIntent().getBooleanExtra(FILETEAMACTIVITYMOVETYPE,false);
            // Move mode hides both toolbar rows and shows the move bar. The items to move arrive
            // as JSON produced by Gson in the previous instance.
            if (moveflag){
                MyApplication.getInstance().addTemporarydActivity(this);
                file_team_layout_two.setVisibility(View.GONE);
                file_team_layout_one.setVisibility(View.GONE);
                file_team_relative_move_bottom.setVisibility(View.VISIBLE);
                Gson gson = new Gson();
                String json = getIntent().getStringExtra(FILETEAMACTIVITYMOVEBEAN);
                // The TypeToken keeps the List element type, so Gson builds
                // FilesMyOrShareOrTeamBean objects rather than generic maps.
                filesMyOrShareOrTeamBeanList = gson.fromJson(json, new TypeToken<List<FilesMyOrShareOrTeamBean>>() {
                }.getType());
            }
            screenFlag = getIntent().getBooleanExtra(FILETEAMACTIVITYSCREEN,false);
            screenType = getIntent().getIntExtra(FILETEAMACTIVITYSCREENTYPE,0);
            // A filtered instance keeps the incoming type in searchType. Example: type 3 selects
            // case 3, which formats file_classify_text_one with the folder name and the image
            // category word. A code outside 0 to 7 leaves the check title unset.
            searchType = screenType;
            if (screenFlag){
                file_team_layout_two.setVisibility(View.GONE);
                file_team_layout_one.setVisibility(View.GONE);
                file_team_layout_check_two.setVisibility(View.VISIBLE);
                switch (searchType){
                    case 0:
                        file_team_layout_check_title.setText(String.format(getString(R.string.file_classify_text_one),fileName,"文件"));
                        break;
                    case 1:
                        file_team_layout_check_title.setText(String.format(getString(R.string.file_classify_text_one),fileName,"文档"));
                        break;
                    case 2:
                        file_team_layout_check_title.setText(String.format(getString(R.string.file_classify_text_one),fileName,"压缩包"));
                        break;
                    case 3:
                        file_team_layout_check_title.setText(String.format(getString(R.string.file_classify_text_one),fileName,"图片"));
                        break;
                    case 4:
                        file_team_layout_check_title.setText(String.format(getString(R.string.file_classify_text_one),fileName,"视频"));
                        break;
                    case 5:
                        file_team_layout_check_title.setText(String.format(getString(R.string.file_classify_text_one),fileName,"音频"));
                        break;
                    case 6:
                        file_team_layout_check_title.setText(String.format(getString(R.string.file_classify_text_one),fileName,"应用"));
                        break;
                    case 7:
                        file_team_layout_check_title.setText(String.format(getString(R.string.file_classify_text_one),fileName,"其他文件"));
                        break;
                }
                // Filtered instances replace the folder title with the generic classify title;
                // cancelAllSelect leaves this title alone while screenFlag is set.
                file_team_title.setText(getString(R.string.file_classify_title));
            }
            // Defaults to true when the extra is absent, as it is for move instances opened by the
            // move button.
            fileTeamType = getIntent().getBooleanExtra(FILETEAMACTIVITYTYPE,true);
            // New folder is usable only below the top level; multi-select starts disabled in both
            // branches.
            file_team_new_file.setEnabled(!fileTeamType);
            if (fileTeamType){
                file_team_new_file_tv.setTextColor(getResources().getColor(R.color.word_four));
                file_team_search.setVisibility(View.VISIBLE);
                file_team_multiselect_tv.setTextColor(getResources().getColor(R.color.word_four));
                file_team_sort_tv.setTextColor(getResources().getColor(R.color.word_four));
                file_team_multiselect.setEnabled(false);
                file_team_sort.setEnabled(false);
                file_team_screen.setVisibility(View.VISIBLE);
                file_team_upload.setVisibility(View.GONE);
            }else{
                file_team_new_file_tv.setTextColor(getResources().getColor(R.color.word_two));
                file_team_search.setVisibility(View.GONE);
                file_team_multiselect.setEnabled(false);
                file_team_multiselect_tv.setTextColor(getResources().getColor(R.color.word_four));
                file_team_sort_tv.setTextColor(getResources().getColor(R.color.word_two));
                file_team_sort.setEnabled(true);
                file_team_screen.setVisibility(View.VISIBLE);
                file_team_upload.setVisibility(View.VISIBLE);
            }
            file_screen_window_item = View.inflate(this, R.layout.files_my_screen_popup_window_item,null);
            file_sort_window_item = View.inflate(this, R.layout.file_my_sort_popup_window_item,null);
            sort_item_text_one = (TextView)file_sort_window_item.findViewById(R.id.sort_item_text_one);
            sort_item_image_one = (ImageView)file_sort_window_item.findViewById(R.id.sort_item_image_one);
            sort_item_text_two = (TextView)file_sort_window_item.findViewById(R.id.sort_item_text_two);
            sort_item_image_two = (ImageView)file_sort_window_item.findViewById(R.id.sort_item_image_two);
            // First load, requested only when the folder id is present.
            getPresenter().onRefresh();
        }
    }

    /**
     * None of these listeners load data directly. Each one starts another instance or activity,
     * opens a dialog or picker, or calls the presenter.
     */
    private void initEvent(){
        file_team_screen.setOnClickListener(v -> {
            // Half the display width and focusable. Setting a background drawable lets outside
            // touches dismiss the popup.
            screenPopWindow = new PopupWindow(file_screen_window_item, getWindowManager().getDefaultDisplay().getWidth()/2, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            screenPopWindow.setBackgroundDrawable(new BitmapDrawable());
            screenPopWindow.setOutsideTouchable(true);
            screenPopWindow.setContentView(file_screen_window_item);
            screenPopWindow.showAsDropDown(file_team_layout_one);
            LinearLayout file_my_screen_item_one = (LinearLayout) file_screen_window_item.findViewById(R.id.file_my_screen_item_one);
            LinearLayout file_my_screen_item_two = (LinearLayout) file_screen_window_item.findViewById(R.id.file_my_screen_item_two);
            LinearLayout file_my_screen_item_three = (LinearLayout) file_screen_window_item.findViewById(R.id.file_my_screen_item_three);
            LinearLayout file_my_screen_item_four = (LinearLayout) file_screen_window_item.findViewById(R.id.file_my_screen_item_four);
            LinearLayout file_my_screen_item_five = (LinearLayout) file_screen_window_item.findViewById(R.id.file_my_screen_item_five);
            LinearLayout file_my_screen_item_six = (LinearLayout) file_screen_window_item.findViewById(R.id.file_my_screen_item_six);
            LinearLayout file_my_screen_item_seven = (LinearLayout) file_screen_window_item.findViewById(R.id.file_my_screen_item_seven);
            // The popup items report to this activity's onClick, which maps each id to a filter
            // code.
            file_my_screen_item_one.setOnClickListener(this);
            file_my_screen_item_two.setOnClickListener(this);
            file_my_screen_item_three.setOnClickListener(this);
            file_my_screen_item_four.setOnClickListener(this);
            file_my_screen_item_five.setOnClickListener(this);
            file_my_screen_item_six.setOnClickListener(this);
            file_my_screen_item_seven.setOnClickListener(this);
        });
        file_team_sort.setOnClickListener(v -> {
            // The sort label is highlighted while the popup is open. The dismiss listener restores
            // the normal colour however the popup closes.
            file_team_sort_tv.setTextColor(getResources().getColor(R.color.word_six));
            sortPopWindow = new PopupWindow(file_sort_window_item, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            sortPopWindow.setBackgroundDrawable(new BitmapDrawable());
            sortPopWindow.setOutsideTouchable(true);
            sortPopWindow.setContentView(file_sort_window_item);
            sortPopWindow.showAsDropDown(file_team_layout_two);
            RelativeLayout file_my_sort_item_one = (RelativeLayout) file_sort_window_item.findViewById(R.id.file_my_sort_item_one);
            RelativeLayout file_my_sort_item_two = (RelativeLayout) file_sort_window_item.findViewById(R.id.file_my_sort_item_two);
            file_my_sort_item_one.setOnClickListener(this);
            file_my_sort_item_two.setOnClickListener(this);
            sortPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener(){
                @Override
                public void onDismiss() {
                    file_team_sort_tv.setTextColor(getResources().getColor(R.color.word_two));
                }
            });
        });
        file_team_multiselect.setOnClickListener(v -> {
            // With nothing listed, selection mode is refused with a toast. Otherwise flag turns
            // selection mode on, so back and home leave selection instead of closing.
            if (getPresenter().getAdapter().getAllData() == null || getPresenter().getAdapter().getAllData().size() == 0){
                DialogUIUtils.showToast(R.string.file_team_text_select_file);
            }else{
                flag = true;
                file_team_title.setText(getString(R.string.file_team_text_sixteen));
                file_team_layout_one.setVisibility(View.GONE);
                file_team_all_choose.setVisibility(View.VISIBLE);
                file_team_multiselect.setEnabled(false);
                file_team_new_file.setEnabled(false);
                file_team_multiselect_tv.setTextColor(getResources().getColor(R.color.word_four));
                file_team_new_file_tv.setTextColor(getResources().getColor(R.color.word_four));
                file_team_relative_bottom.setVisibility(View.VISIBLE);
                // setCheckShow marks each row to show its check box, and notifyDataSetChanged
                // redraws every row with that state.
                for(FilesMyOrShareOrTeamBean filesMyBean:getPresenter().getAdapter().getAllData()){
                    filesMyBean.setCheckShow(true);
                }
                getPresenter().getAdapter().notifyDataSetChanged();
            }
        });
        file_team_all_choose.setOnClickListener(v -> {
            // checkAll toggles, every listed item's check flag follows it, and the button label
            // switches between its two strings.
            if (checkAll){
                checkAll = false;
                for(FilesMyOrShareOrTeamBean filesMyBean:getPresenter().getAdapter().getAllData()){
                    filesMyBean.setCheckFlag(checkAll);
                }
                file_team_all_choose.setText(getString(R.string.file_team_text_seventeen));
            }else{
                checkAll = true;
                for(FilesMyOrShareOrTeamBean filesMyBean:getPresenter().getAdapter().getAllData()){
                    filesMyBean.setCheckFlag(checkAll);
                }
                file_team_all_choose.setText(getString(R.string.file_team_text_seventeen_no));
            }
            getPresenter().getAdapter().notifyDataSetChanged();
        });
        file_team_delete.setOnClickListener(v -> {
            List<FileDeletePara> fileDeleteParaList = new ArrayList<>();
            FileDeletePara fileDeletePara;
            // Only checked items become delete parameters, each carrying its blobtype and id; an
            // empty result only shows a toast.
            for(FilesMyOrShareOrTeamBean filesMyBean:getPresenter().getAdapter().getAllData()){
                if (filesMyBean.isCheckFlag()){
                    fileDeletePara = new FileDeletePara(filesMyBean.getBlobtype(),filesMyBean.getWenJianJiaId());
                    fileDeleteParaList.add(fileDeletePara);
                }
            }
            if (fileDeleteParaList.size() == 0){
                DialogUIUtils.showToast(R.string.file_team_text_delete_fault);
            }else{
                DialogUIUtils.showMdAlert(FileTeamActivity.this, "", getString(R.string.file_team_text_delete_file_all), new DialogUIListener() {
                    @Override
                    public void onPositive() {
                        // The request is sent only after the user confirms; showTie puts up a
                        // waiting dialog first.
                        DialogUIUtils.showTie(FileTeamActivity.this);
                        getPresenter().deleteFile(fileDeleteParaList);
                    }

                    @Override
                    public void onNegative() {

                    }
                }).show();
            }
        });
        file_team_upload.setOnClickListener(v -> {//上传文件
            List<TieBean> strings = new ArrayList<>();
            strings.add(new TieBean(getString(R.string.file_my_text_item_seven)));
            strings.add(new TieBean(getString(R.string.file_my_text_item_eight)));
            DialogUIUtils.showSheet(FileTeamActivity.this, strings, "", Gravity.CENTER, true, true, new DialogUIItemListener() {
                @Override
                public void onItemClick(CharSequence text, int position) {
                    // Position 0 opens the media picker allowing several photos and videos
                    // together; position 1 opens the file chooser. Each result returns to
                    // onActivityResult under its own request code.
                    if (position == 0){
                        mMediaSelectedList.clear();
                        MediaOptions options =
                                new MediaOptions.Builder()
                                        .canSelectMultiPhoto(true)
                                        .canSelectMultiVideo(true)
                                        .canSelectBothPhotoVideo()
                                        .setMediaListSelected(mMediaSelectedList)
                                        .build();
                        if (options != null) {
                            MediaPickerActivity.open(FileTeamActivity.this, REQUEST_VIDEOIMAGE_CODE, options);
                        }
                    }else if (position == 1){
                        Intent intent = new Intent(FileTeamActivity.this, FileChooserActivity2.class);
                        startActivityForResult(intent, REQUEST_CODE_CHOOSE_FILE);
                    }

                }
            }).show();
        });
        file_team_search.setOnClickListener(v -> {
            Intent intent = new Intent(FileTeamActivity.this,FileSearchAcitivity.class);
            startActivity(intent);
        });

        // Both public-area controls only show a toast.
        file_team_public_click.setOnClickListener(v -> {
            DialogUIUtils.showToast("公共区");
        });
        file_team_public_click_btn.setOnClickListener(v -> {
            DialogUIUtils.showToast("公共区权限");
        });
        file_team_new_file.setOnClickListener(v -> {
            // cancelAllSelect re-enables this view in every mode, so this fileTeamType check is
            // what keeps a top-level list from opening new-folder creation.
            if (!fileTeamType){
                Intent intent = new Intent(FileTeamActivity.this,FileNewFolderActivity.class);
                intent.putExtra("filenewfolderactivityid",myFileId);
                startActivityForResult(intent,NEW_FILE);
            }
        });
        getPresenter().getAdapter().setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // In move mode only folders open, as a further move-destination instance carrying
                // the same source folder id and the re-serialized items being moved. Tapping a
                // file does nothing.
                if (moveflag){
                    if ("1".equals(getPresenter().getAdapter().getAllData().get(position).getBlobtype()) || TextUtils.isEmpty( getPresenter().getAdapter().getAllData().get(position).getBlobtype())){
                        Intent intent = new Intent(FileTeamActivity.this,FileTeamActivity.class);
                        intent.putExtra(FILETEAMACTIVITYID,getPresenter().getAdapter().getAllData().get(position).getWenJianJiaId());
                        intent.putExtra(FILETEAMACTIVITYTITLE,getPresenter().getAdapter().getAllData().get(position).getName());
                        intent.putExtra(FILETEAMACTIVITYTYPE,false);
                        intent.putExtra(FILETEAMACTIVITYMAINID,myMainId);
                        intent.putExtra(FILETEAMACTIVITYMAINNAME,myMainName);
                        intent.putExtra(FILETEAMACTIVITYMOVETYPE,true);
                        Gson gson = new Gson();
                        intent.putExtra(FILETEAMACTIVITYMOVEBEAN,gson.toJson(filesMyOrShareOrTeamBeanList).toString());
                        startActivity(intent);
                    }
                }else{
                    // Outside move mode a folder opens as a non-top-level instance. Leaving a
                    // top-level list makes the clicked folder the main id and name for everything
                    // beneath it; deeper levels pass their own main id on unchanged.
                    if ("1".equals(getPresenter().getAdapter().getAllData().get(position).getBlobtype()) || TextUtils.isEmpty( getPresenter().getAdapter().getAllData().get(position).getBlobtype())){
                        Intent intent = new Intent(FileTeamActivity.this,FileTeamActivity.class);
                        intent.putExtra(FILETEAMACTIVITYTYPE,false);
                        intent.putExtra(FILETEAMACTIVITYID,getPresenter().getAdapter().getAllData().get(position).getWenJianJiaId());
                        intent.putExtra(FILETEAMACTIVITYTITLE,getPresenter().getAdapter().getAllData().get(position).getName());
                        if (fileTeamType){
                            intent.putExtra(FILETEAMACTIVITYMAINID,getPresenter().getAdapter().getAllData().get(position).getWenJianJiaId());
                            intent.putExtra(FILETEAMACTIVITYMAINNAME,getPresenter().getAdapter().getAllData().get(position).getName());
                        }else{
                            intent.putExtra(FILETEAMACTIVITYMAINID,myMainId);
                            intent.putExtra(FILETEAMACTIVITYMAINNAME,myMainName);
                        }
                        startActivity(intent);
                    }else{
                        // The bean is handed over by casting it to Serializable. Any exception
                        // here is swallowed, and then nothing opens.
                        try{
                            Intent intent = new Intent(FileTeamActivity.this,FileDetailsActivity.class);
                            intent.putExtra("filedetailsbean",(Serializable) getPresenter().getAdapter().getAllData().get(position));
                            startActivity(intent);
                        }catch (Exception e){

                        }

                    }
                }
            }
        });

        // Creates a folder inside the destination currently shown; a successful result reloads
        // this list through NEW_FILE.
        file_team_move_new.setOnClickListener(v -> {
            Intent intent = new Intent(FileTeamActivity.this,FileNewFolderActivity.class);
            intent.putExtra("filenewfolderactivityid",myFileId);
            startActivityForResult(intent,NEW_FILE);
        });
        file_team_move_move.setOnClickListener(v -> {
            // The old id is the source folder carried through the move instances in myMainId; the
            // new id is the folder this instance shows. Each moving item contributes its id,
            // blobtype and name.
            FileMovePara fileMovePara = new FileMovePara();
            fileMovePara.setOldwenJianJiaId(myMainId);
            fileMovePara.setWenJianJiaId(myFileId);
            List<FileMovePara.MoveFile> moveFileList = new ArrayList<>();
            FileMovePara.MoveFile moveFile;
            for(FilesMyOrShareOrTeamBean filesMyOrShareOrTeamBean:filesMyOrShareOrTeamBeanList){
                moveFile = new FileMovePara.MoveFile();
                moveFile.setWenJianJiaId(filesMyOrShareOrTeamBean.getWenJianJiaId());
                moveFile.setType(filesMyOrShareOrTeamBean.getBlobtype());
                moveFile.setWenJianJiaName(filesMyOrShareOrTeamBean.getName());
                moveFileList.add(moveFile);
            }
            fileMovePara.setMovepara(moveFileList);
            getPresenter().teamMove(fileMovePara);
        });
        file_team_move.setOnClickListener(v -> {
            // Collects the checked items into a local list; the field of the same name is left
            // untouched.
            List<FilesMyOrShareOrTeamBean> filesMyOrShareOrTeamBeanList = new ArrayList<>();
            for(FilesMyOrShareOrTeamBean filesMyBean:getPresenter().getAdapter().getAllData()){
                if (filesMyBean.isCheckFlag()){
                    filesMyOrShareOrTeamBeanList.add(filesMyBean);
                }
            }
            if (filesMyOrShareOrTeamBeanList.size() == 0){
                DialogUIUtils.showToast(R.string.file_my_text_delete_fault);
            }else{
                // The move instance starts browsing at myMainId and gets this folder as its main
                // id. So there myMainId is the source and myFileId the destination. Example:
                // leaving folder B under main folder A opens A with main id B, and pressing move
                // in A sends old id B and new id A.
                Intent intent = new Intent(this,FileTeamActivity.class);
                intent.putExtra(FILETEAMACTIVITYID,myMainId);
                intent.putExtra(FILETEAMACTIVITYMAINID,myFileId);
                intent.putExtra(FILETEAMACTIVITYTITLE,myMainName);
                intent.putExtra(FILETEAMACTIVITYMOVETYPE,true);
                Gson gson = new Gson();
                intent.putExtra(FILETEAMACTIVITYMOVEBEAN,gson.toJson(filesMyOrShareOrTeamBeanList).toString());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Handles clicks from the items of both popups, which were given this activity as their
        // listener.
        switch (v.getId()){
            case R.id.file_my_sort_item_one://时间排序
                file_team_sort_tv.setText(getString(R.string.file_my_text_one));
                file_team_sort_tv.setTextColor(getResources().getColor(R.color.word_two));
                sort_item_text_one.setTextColor(getResources().getColor(R.color.word_six));
                sort_item_image_one.setVisibility(View.VISIBLE);
                sort_item_text_two.setTextColor(getResources().getColor(R.color.word_one));
                sort_item_image_two.setVisibility(View.GONE);
                // Changing the order leaves selection mode before the reload.
                mySort = "date";
                sortPopWindow.dismiss();
                cancelAllSelect();
                getPresenter().onRefresh();
                break;
            case R.id.file_my_sort_item_two://名字排序
                file_team_sort_tv.setText(getString(R.string.file_my_text_two));
                file_team_sort_tv.setTextColor(getResources().getColor(R.color.word_two));
                sort_item_text_one.setTextColor(getResources().getColor(R.color.word_one));
                sort_item_image_one.setVisibility(View.GONE);
                sort_item_text_two.setTextColor(getResources().getColor(R.color.word_six));
                sort_item_image_two.setVisibility(View.VISIBLE);
                mySort = "name";
                sortPopWindow.dismiss();
                cancelAllSelect();
                getPresenter().onRefresh();
                break;
            // The screen items map to codes out of id order: item one gives 2, item two gives 1,
            // and items three to seven give 3 to 7. Code 0 is never chosen here.
            case R.id.file_my_screen_item_one:
                searchType = 2;
                screenPopWindow.dismiss();
                screenData();
                break;
            case R.id.file_my_screen_item_two:
                searchType = 1;
                screenPopWindow.dismiss();
                screenData();
                break;
            case R.id.file_my_screen_item_three://图片
                searchType = 3;
                screenPopWindow.dismiss();
                screenData();
                break;
            case R.id.file_my_screen_item_four://视频
                searchType = 4;
                screenPopWindow.dismiss();
                screenData();
                break;
            case R.id.file_my_screen_item_five://音频
                searchType = 5;
                screenPopWindow.dismiss();
                screenData();
                break;
            case R.id.file_my_screen_item_six://APP
                searchType = 6;
                screenPopWindow.dismiss();
                screenData();
                break;
            case R.id.file_my_screen_item_seven://其他
                searchType = 7;
                screenPopWindow.dismiss();
                screenData();
                break;
        }
    }

    /**
     * Opens a filtered instance of the current folder with the chosen searchType, then resets
     * searchType here so this instance stays unfiltered. From a top-level list the current folder
     * becomes the main id; deeper lists pass their own main id on.
     */
    public void screenData(){
        Intent intent = new Intent(FileTeamActivity.this,FileTeamActivity.class);
        intent.putExtra(FILETEAMACTIVITYTYPE,false);

        intent.putExtra(FILETEAMACTIVITYID,myFileId);
        intent.putExtra(FILETEAMACTIVITYTITLE,fileName);

        intent.putExtra(FILETEAMACTIVITYSCREEN,true);
        intent.putExtra(FILETEAMACTIVITYSCREENTYPE,searchType);
        if (fileTeamType){
            intent.putExtra(FILETEAMACTIVITYMAINID,myFileId);
            intent.putExtra(FILETEAMACTIVITYMAINNAME,fileName);
        }else{
            intent.putExtra(FILETEAMACTIVITYMAINID,myMainId);
            intent.putExtra(FILETEAMACTIVITYMAINNAME,myMainName);
        }
        startActivity(intent);
        searchType = 0;
    }

    /**
     * flag is true while selection mode is on. checkAll mirrors the select-all toggle and is
     * cleared by cancelAllSelect.
     */
    private boolean flag = false;
    private boolean checkAll = false;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back leaves selection mode when it is on and closes the activity otherwise, consuming
        // the key either way. cancelAllSelect keeps check boxes visible, so they are hidden here.
        if(keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN){
            if (flag){
                cancelAllSelect();
                for(FilesMyOrShareOrTeamBean filesMyBean:getPresenter().getAdapter().getAllData()){
                    filesMyBean.setCheckShow(false);
                }
                getPresenter().getAdapter().notifyDataSetChanged();
            }else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {//点击返回箭头，关闭页面
        // The toolbar up arrow follows the same rule as the back key.
        if(item.getItemId() == android.R.id.home){
            if (flag){
                cancelAllSelect();
                for(FilesMyOrShareOrTeamBean filesMyBean:getPresenter().getAdapter().getAllData()){
                    filesMyBean.setCheckShow(false);
                }
                getPresenter().getAdapter().notifyDataSetChanged();
            }else {
                finish();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Leaves selection mode and reloads the folder.
     */
    public void setDelete(){
        cancelAllSelect();
        getPresenter().onRefresh();
    }
    /**
     * Request code for new-folder creation from both the toolbar and the move bar.
     */
    private static final int NEW_FILE = 0x01;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are matched on request code alone, and the base class implementation is not
        // called.
        switch (requestCode){
            case REQUEST_VIDEOIMAGE_CODE:
                // A single multipart request carries every picked item, each read from its
                // original path as an octet-stream part named file with its file name. The folder
                // id is added as the wenJianJiaId form field.
                if (resultCode == RESULT_OK && data != null) {
                    mMediaSelectedList = MediaPickerActivity.getMediaItemSelected(data);
                    if (mMediaSelectedList != null){
                        MultipartBody.Builder build = new MultipartBody.Builder();
                        build.setType(MultipartBody.FORM);
                        RequestBody imageBody;
                        for (MediaItem mediaItem :mMediaSelectedList ) {
                            imageBody = RequestBody.create(MediaType.parse("application/octet-stream"),
                                    new File(mediaItem.getPathOrigin(getApplicationContext())));
                            build.addFormDataPart("file", new File(mediaItem.getPathOrigin(getApplicationContext())).getName(), imageBody);
                        }
                        build.addFormDataPart("wenJianJiaId", myFileId);
                        RequestBody requestBody = build.build();
                        DialogUIUtils.showTie(FileTeamActivity.this,getString(R.string.file_team_text_delete_file_upload));
                        getPresenter().uploadFiles(requestBody);
                    }
                }
                break;
            case REQUEST_CODE_CHOOSE_FILE:
                if (resultCode == RESULT_OK && data != null){
                    Object object = data.getSerializableExtra("paths");
                    // The chooser returns its selection as an ArrayList of File under the paths
                    // extra; an empty list sends nothing.
                    ArrayList<File> files = (ArrayList<File>) object;
                    if (files.size() > 0){
                        MultipartBody.Builder build = new MultipartBody.Builder();
                        build.setType(MultipartBody.FORM);
                        RequestBody imageBody;
                        for (File file :files ) {
                            imageBody = RequestBody.create(MediaType.parse("application/octet-stream"),
                                    file);
                            build.addFormDataPart("file", file.getName(), imageBody);
                        }
                        build.addFormDataPart("wenJianJiaId", myFileId);
                        RequestBody requestBody = build.build();
                        DialogUIUtils.showTie(FileTeamActivity.this,getString(R.string.file_team_text_delete_file_upload));
                        getPresenter().uploadFiles(requestBody);
                    }
                }
                break;
            case FILETEAMACTIVITYRENAME:
                // A rename is applied without checking resultCode. Only the first item whose id
                // matches takes the new name, and the rows are redrawn without a reload.
                if (data != null){
                    String name = data.getStringExtra("name");
                    String id = data.getStringExtra("id");
                    for(FilesMyOrShareOrTeamBean filesMyOrShareBean:getPresenter().getAdapter().getAllData()){
                        if (filesMyOrShareBean.getWenJianJiaId().equals(id)){
                            filesMyOrShareBean.setName(name);
                            break;
                        }
                    }
                    getPresenter().getAdapter().notifyDataSetChanged();
                }
                break;
            case NEW_FILE:
                // Only a successful creation reloads the list.
                if (resultCode == RESULT_OK){
                    getPresenter().onRefresh();
                }
                break;
        }
    }

    /**
     * Returns the toolbar controls to the per-mode state init set, leaves selection mode and
     * unchecks every item. Check boxes stay visible, so callers that need them hidden clear
     * checkShow themselves.
     */
    public void cancelAllSelect(){
        if (fileTeamType){
            file_team_new_file_tv.setTextColor(getResources().getColor(R.color.word_four));
            file_team_search.setVisibility(View.VISIBLE);
            file_team_multiselect_tv.setTextColor(getResources().getColor(R.color.word_four));
            file_team_sort_tv.setTextColor(getResources().getColor(R.color.word_four));
            file_team_multiselect.setEnabled(false);
            file_team_sort.setEnabled(false);
            file_team_screen.setVisibility(View.VISIBLE);
            file_team_upload.setVisibility(View.GONE);
        }else{
            file_team_new_file_tv.setTextColor(getResources().getColor(R.color.word_two));
            file_team_search.setVisibility(View.GONE);
            file_team_multiselect.setEnabled(false);
            file_team_multiselect_tv.setTextColor(getResources().getColor(R.color.word_four));
            file_team_sort_tv.setTextColor(getResources().getColor(R.color.word_two));
            file_team_sort.setEnabled(true);
            file_team_screen.setVisibility(View.VISIBLE);
            file_team_upload.setVisibility(View.VISIBLE);
        }
        flag = false;
        // Title and the first toolbar row are restored only in the modes where init left them
        // untouched.
        if (!screenFlag){
            file_team_title.setText(Utility.getLenFileName(fileName));
        }
        if (!moveflag && !screenFlag){
            file_team_layout_one.setVisibility(View.VISIBLE);
        }
        file_team_all_choose.setVisibility(View.GONE);
        // Enabled regardless of mode; the click handler checks fileTeamType itself.
        file_team_new_file.setEnabled(true);
        file_team_relative_bottom.setVisibility(View.GONE);
        file_team_all_choose.setText(getString(R.string.file_team_text_seventeen));
        checkAll = false;
        for(FilesMyOrShareOrTeamBean filesMyBean:getPresenter().getAdapter().getAllData()){
            filesMyBean.setCheckFlag(checkAll);
        }
    }

    /**
     * Reacts only to the FILETEAMACTIVITYMOVEBRUSH message and ignores any other string. On that
     * message it clears a leftover filter code in unfiltered instances, leaves selection mode and
     * reloads.
     */
    public void onEventMainThread(String s) {
        if (FILETEAMACTIVITYMOVEBRUSH.equals(s)) {
            if (!screenFlag){
                searchType = 0;
            }
            cancelAllSelect();
            getPresenter().onRefresh();
        }
    }
}

/*
 * Shows one file-activity entry passed in by intent: the poster's avatar, a name line, a date, and
 * either a picture gallery or a list of files. onCreate binds the views and installs the toolbar,
 * then init reads the entry and picks the mode from a boolean extra. In picture mode the entry's
 * URLs feed an ImageShowPickerView, and tapping a picture opens a full-screen pager. In file mode
 * the entries go to FileDynamicDetailActivityPresenter, whose onRefresh fills the list adapter
 * with FileDynamicDetailActivityItem rows. initEvent then makes each row tap open
 * FileDetailsActivity for the file at that position.
 */
package com.lorvavel.jointoffice.module.skydrive.vp.dynamic.vp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.email.bean.ImageBean;
import com.lorvavel.jointoffice.module.skydrive.bean.FileDynamicBean;
import com.lorvavel.jointoffice.module.skydrive.vp.FileDetailsActivity;
import com.lorvavel.jointoffice.utils.DateUtil;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.lorvavel.jointoffice.utils.imagecache.ImageCache;
import com.lorvavel.jointoffice.utils.imageshowpicker.Loader;
import com.lorvavel.jointoffice.view.photoview.PhotoViewPagerActivity;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.list.BeamListActivity;
import com.jude.beam.expansion.list.ListConfig;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.syvadex.imageshowpickerview.ImageShowPickerBean;
import com.syvadex.imageshowpickerview.ImageShowPickerListener;
import com.syvadex.imageshowpickerview.ImageShowPickerView;

import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(FileDynamicDetailActivityPresenter.class)
public class FileDynamicDetailActivity extends BeamListActivity<FileDynamicDetailActivityPresenter, FileDynamicBean.WenJianInfo> {

    private FileDynamicBean fileDynamicBean;
    /**
     * These lists are built in parallel in picture mode. list feeds the picker view, and imageList
     * carries the same URLs, in the same order, to the photo pager.
     */
    private List<ImageBean> list = new ArrayList<>();
    private ArrayList<String> imageList = new ArrayList<>();
    /**
     * Intent extra keys for the serialized entry and the mode flag. A flag of true selects picture
     * mode, and a missing flag means file mode.
     */
    public final static String FILEDYNAMICDETAILBEAN = "filedynamicdetailbean";
    public final static String FILEDYNAMICDETAILTYPE = "filedynamicdetailtype";

    @BindView(R.id.file_dynamic_detail_toolbar)
    Toolbar toolbar;
    @BindView(R.id.file_dynamic_detail_list_item_pic)
    ImageView file_dynamic_detail_list_item_pic;//人员头像
    @BindView(R.id.file_dynamic_detail_list_item_file)
    LinearLayout file_dynamic_detail_list_item_file;//文件
    @BindView(R.id.file_dynamic_detail_list_item_image)
    LinearLayout file_dynamic_detail_list_item_image;//图片
    @BindView(R.id.file_dynamic_detail_list_item_name)
    TextView file_dynamic_detail_list_item_name;//人员姓名
    @BindView(R.id.file_dynamic_detail_list_item_date)
    TextView file_dynamic_detail_list_item_date;//日期
    @BindView(R.id.file_dynamic_list_detail_add_picture)
    ImageShowPickerView file_dynamic_list_detail_add_picture;//图片文件

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come before setSupportActionBar, because the toolbar field is null until
        // ButterKnife fills it.
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        init();
        initEvent();
    }

    private void init() {
        fileDynamicBean = (FileDynamicBean) getIntent().getSerializableExtra(FILEDYNAMICDETAILBEAN);
        boolean fileDynamicType = getIntent().getBooleanExtra(FILEDYNAMICDETAILTYPE, false);
        // Without an entry there is nothing to show, so the screen reports the failure and closes.
        if (fileDynamicBean == null) {
            DialogUIUtils.showToast(R.string.file_dynamic_more_file_detail_fault);
            finish();
        } else {
            if (fileDynamicType) {
                file_dynamic_detail_list_item_file.setVisibility(View.GONE);
                file_dynamic_detail_list_item_image.setVisibility(View.VISIBLE);
                for (FileDynamicBean.WenJianInfo item:fileDynamicBean.getList()) {
                    ImageBean imageBean = new ImageBean(item.getUrl());
                    list.add(imageBean);
                    imageList.add(item.getUrl());
                }
                file_dynamic_list_detail_add_picture.setImageLoaderInterface(new Loader());
                file_dynamic_list_detail_add_picture.setNewData(list);
                file_dynamic_list_detail_add_picture.setShowAnim(true);
                // The maximum is set to the picture count, for example 4 for a four-image entry,
                // and delete buttons are hidden.
                file_dynamic_list_detail_add_picture.setMaxNum(fileDynamicBean.getList().size());
                file_dynamic_list_detail_add_picture.setShowDel(false);
                file_dynamic_list_detail_add_picture.setPickerListener(new ImageShowPickerListener() {
                    @Override
                    public void addOnClickListener(int remainNum) {
                    }

                    @Override
                    public void picOnClickListener(List<ImageShowPickerBean> imageSelectList, int position, int remainNum) {
                        // The pager receives the whole URL list plus the tapped position, so it
                        // can start on the tapped picture and still page through the rest. This
                        // relies on imageList keeping the picker's order.
                        Intent intent = new Intent(FileDynamicDetailActivity.this, PhotoViewPagerActivity.class);
                        intent.putExtra("imageUrl",imageList);
                        intent.putExtra("index",position);
                        startActivity(intent);
                    }

                    @Override
                    public void delOnClickListener(int position, int remainNum) {
                        Toast.makeText(FileDynamicDetailActivity.this, "delOnClickListenerremainNum"+remainNum, Toast.LENGTH_SHORT).show();
                    }
                });
                file_dynamic_list_detail_add_picture.show();
            } else {
                file_dynamic_detail_list_item_file.setVisibility(View.VISIBLE);
                file_dynamic_detail_list_item_image.setVisibility(View.GONE);
                // The presenter must receive the list before onRefresh, because onRefresh does
                // nothing while its list is null.
                getPresenter().setPartNos(fileDynamicBean.getList());
                getPresenter().onRefresh();
            }
            ImageCache.setSquareStringView(fileDynamicBean.getPersonurl(), file_dynamic_detail_list_item_pic, FileDynamicDetailActivity.this);
            // The count is passed as a String, so the format's third argument receives text.
            file_dynamic_detail_list_item_name.setText(String.format(getString(R.string.file_dynamic_name),
                    fileDynamicBean.getPerson(), fileDynamicBean.getName(),fileDynamicBean.getCount() + ""));
            file_dynamic_detail_list_item_date.setText(DateUtil.date2Str(DateUtil.str2Date(fileDynamicBean.getDate(),
                    "yyyy-MM-dd"),"yyyy-MM-dd"));
        }
    }

    private void initEvent() {
        // The click position indexes the entry's own list. This works because, in file mode, the
        // adapter was filled from that same list in the same order.
        getPresenter().getAdapter().setOnItemClickListener(position -> {
            Intent intent = new Intent(this, FileDetailsActivity.class);
            FileDynamicBean.WenJianInfo wenJianInfo = fileDynamicBean.getList().get(position);
            intent.putExtra("file_path", wenJianInfo.getUrl());
            // The blob type is sent as a String, converted with String.valueOf, alongside the URL,
            // length and name.
            intent.putExtra("file_type", String.valueOf(wenJianInfo.getBlobType()));
            intent.putExtra("file_size", wenJianInfo.getLength());
            intent.putExtra("file_name", wenJianInfo.getFilename());
            startActivity(intent);
        });
    }

    @Override
    public BaseViewHolder<FileDynamicBean.WenJianInfo> getViewHolder(ViewGroup parent, int viewType) {
        // Every row of the file list is a FileDynamicDetailActivityItem.
        return new FileDynamicDetailActivityItem(parent);
    }

    @Override
    public ListConfig getConfig() {
        // Pull-to-refresh and load-more are off, so the list is filled only by the activity's own
        // onRefresh call. An empty list shows base_file_list_empty_view, and errors show an error
        // view that resumes on touch. The container layout file_dynamic_list_detail must include
        // the header views bound above.
        return super.getConfig().setLoadmoreAble(false)
                .setRefreshAble(false)
                .setNoMoreAble(false)
                .setContainerEmptyAble(true)
                .setContainerEmptyRes(R.layout.base_file_list_empty_view)
                .setErrorAble(true)
                .setErrorTouchToResumeAble(true)
                .setContainerLayoutRes(R.layout.file_dynamic_list_detail);
    }

    @Override
    public void showError(Throwable e) {
        super.showError(e);
        // After the base class shows its error state, the exception is also recorded through
        // ExceptionSave.
        ExceptionSave.ExceptionAPI(this, e);
    }
}

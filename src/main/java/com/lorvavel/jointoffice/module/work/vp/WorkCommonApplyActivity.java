/*
 * Lets the user enter up to twenty reimbursement items and passes them to WorkApprovalActivity.
 * mList holds the items as pairs: an even-index title row (type 0) followed by an odd-index detail
 * row (type 1), and the adapter renders both. addData, removeData and the num counter keep titles
 * and pair order in step. Photos are picked through MediaPickerActivity: selectPicture stores a
 * callback, and onActivityResult routes the result to orderImage, which reports the paths back
 * through that callback. The activity registers with EventBus in onCreate, unregisters in
 * onDestroy, and finishes on a close_activity event.
 */
package com.lorvavel.jointoffice.module.work.vp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.base.beam.MEventIndex;
import com.lorvavel.jointoffice.module.work.adapter.OverCommonApplyAdapter;
import com.lorvavel.jointoffice.module.work.bean.OverCommonApplyBean;
import com.lorvavel.jointoffice.module.work.utils.util.StringUtil;
import com.lorvavel.jointoffice.utils.WorkTypeStringsUtil;
import com.lorvavel.jointoffice.view.PinnedSectionListView;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vn.tungdx.mediapicker.MediaItem;
import vn.tungdx.mediapicker.MediaOptions;
import vn.tungdx.mediapicker.activities.MediaPickerActivity;

@RequiresPresenter(WorkCommonApplyActivityPresenter.class)
public class WorkCommonApplyActivity extends BeamBaseActivity<WorkCommonApplyActivityPresenter> {

    @BindView(R.id.work_common_apply_toolbar)
    Toolbar toolbar;
    @BindView(R.id.work_common_apply_sure)
    TextView work_common_apply_sure;
    @BindView(R.id.work_common_apply_money)
    TextView work_common_apply_money;
    @BindView(R.id.listView)
    PinnedSectionListView mListView;
    @BindView(R.id.work_common_apply_add)
    TextView work_common_apply_add;
    private OverCommonApplyAdapter mAdapter;
    /**
     * Alternating title and detail rows; only the detail rows at odd indices carry the values that
     * are checked and submitted.
     */
    private List<OverCommonApplyBean> mList;
    /**
     * Rebuilt from the detail rows on each confirm click and sent as a parcelable list extra.
     */
    private ArrayList<OverCommonApplyBean> jsonList;
    /**
     * Number of items currently in mList. addData uses it to pick each new title index and then
     * increments it, and removeData decrements it.
     */
    private int num = 1;
    /**
     * Last total passed to setMoney; sent as a string extra on confirm.
     */
    private double price = 0;
    private List<MediaItem> mMediaSelectedList;
    public static final int REQUEST_CODE_CHOOSE_PICTURE = 200;
    /**
     * Reused across picker results: orderImage clears and refills this same list before passing it
     * to the callback.
     */
    private List<String> imageList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.work_common_apply);
        // The layout must be set before ButterKnife.bind, which looks up the annotated views in
        // it. The toolbar and list fields are used right after binding.
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        EventBus.getDefault().register(this);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        // init creates the first item pair and the adapter before initEvent wires the add button
        // that appends more pairs.
        init();
        initEvent();
    }


    /**
     * 初始化方法
     */
    private void init() {
        jsonList = new ArrayList<>();
        mMediaSelectedList = new ArrayList<>();
        mList = new ArrayList<OverCommonApplyBean>();
        addData();
        mAdapter = new OverCommonApplyAdapter(WorkCommonApplyActivity.this, mList);
        mListView.setAdapter(mAdapter);

        // Only when every detail row passes checkInput are the detail rows copied into jsonList,
        // each tagged picture1, picture2 and so on. For example, four rows give detail indices 1
        // and 3, tagged picture1 and picture2.
        work_common_apply_sure.setOnClickListener(v -> {
            if (checkInput()) {
                int y = 0;
                jsonList.clear();
                OverCommonApplyBean overCommonApplyBean;
                for (int i = 0; i < mList.size(); i++) {
                    if (i % 2 != 0) {
                        y++;
                        overCommonApplyBean = new OverCommonApplyBean();
                        OverCommonApplyBean bean = mList.get(i);
                        overCommonApplyBean.setReimbursementMatters(bean.getReimbursementMatters());
                        overCommonApplyBean.setMoney(bean.getMoney());
                        overCommonApplyBean.setRemarks(bean.getRemarks());
                        overCommonApplyBean.setAssociatedCustomer(bean.getAssociatedCustomer());
                        overCommonApplyBean.setImageList(bean.getImageList());
                        overCommonApplyBean.setProPicture("picture" + y);
                        jsonList.add(overCommonApplyBean);
                    }
                }
                // The type name, type code 5, item list, item count and total are handed to
                // WorkApprovalActivity as string and parcelable extras.
                Intent intent = new Intent(this, WorkApprovalActivity.class);
                intent.putExtra("work_approval_activity_type_name", "普通报销");
                intent.putExtra("work_approval_activity_type", "5");
                intent.putParcelableArrayListExtra("work_approval_activity_common_apply_list", jsonList);
                intent.putExtra("work_approval_activity_content_num", String.valueOf(num));
                intent.putExtra("work_approval_activity_content_pic", String.valueOf(price));
                startActivity(intent);
            }

        });
    }

    /**
     * EventBus广播事件
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CloseLaseActivityEvent(MEventIndex.CloseLaseActivityEvent event) {
        // Any other typeString is ignored and the screen stays open.
        if (event.typeString.equals("close_activity")) {
            finish();
        }
    }

    /**
     * 判断输入是否合法
     *
     * @return
     */
    public boolean checkInput() {
        // Checks only detail rows, in order, and stops at the first one with empty matters or a
        // null or zero amount, showing the matching toast and returning false. An empty list
        // returns true.
        boolean result = true;
        for (int i = 0; i < mList.size(); i++) {
            if (i % 2 != 0) {
                if (StringUtil.isEmpty(mList.get(i).getReimbursementMatters())) {
                    DialogUIUtils.showToast(getResources().getString(R.string.work_common_apply_text_item));
                    result = false;
                    return result;
                } else if (mList.get(i).getMoney() == null || mList.get(i).getMoney() == 0) {
                    DialogUIUtils.showToast(getResources().getString(R.string.work_common_apply_text_item_money));
                    result = false;
                    return result;
                }
            }

        }
        return result;
    }

    /**
     * 设置添加条目的点击事件
     */
    private void initEvent() {
        work_common_apply_add.setOnClickListener(v -> {
            // Each item adds two rows, so the size limit of 40 allows at most twenty items, which
            // matches the toast.
            if (mList.size() < 40) {
                addData();
                mAdapter.notifyDataSetChanged();
            } else {
                DialogUIUtils.showToast("最多只能添加二十项");
            }

        });
    }

    /**
     * 添加数据
     */
    private void addData() {
        // Appends one title row and one detail row. The title index equals the new item's
        // position: the first call uses index 0, and later, with size 2k and num k, size minus num
        // gives k. For example, the second call has size 2 and num 1, so it uses index 1 and num
        // becomes 2.
        OverCommonApplyBean overCommonApplyBean = new OverCommonApplyBean();
        overCommonApplyBean.setType(0);
        if (mList.size() == 0) {
            overCommonApplyBean.setTitle(WorkTypeStringsUtil.titleStrings[mList.size()]);
        } else {
            overCommonApplyBean.setTitle(WorkTypeStringsUtil.titleStrings[mList.size() - num]);
            num++;
        }
        setData(overCommonApplyBean);
        mList.add(overCommonApplyBean);
        OverCommonApplyBean overCommonApplyBean1 = new OverCommonApplyBean();
        overCommonApplyBean1.setType(1);
        // The detail row starts with one empty-string image entry and an empty selected-media
        // list.
        List<String> imageList = new ArrayList<>();
        imageList.add("");
        overCommonApplyBean1.setImageList(imageList);
        overCommonApplyBean1.setmMediaSelectedList(new ArrayList<>());
        setData(overCommonApplyBean1);
        mList.add(overCommonApplyBean1);
    }

    /**
     * 为属性填充空字符串
     *
     * @param overCommonApplyBean
     */
    private void setData(OverCommonApplyBean overCommonApplyBean) {
        // Both rows of a pair get empty text and a zero amount, so checkInput rejects a detail row
        // the user never filled in.
        overCommonApplyBean.setReimbursementMatters("");
        overCommonApplyBean.setMoney(0.00);
        overCommonApplyBean.setRemarks("");
        overCommonApplyBean.setAssociatedCustomer("");
    }

    /**
     * 删除条目
     *
     * @param position
     */
    public void removeData(int position) {
        // position must be the even index of a title row. Removing position+1 first keeps position
        // pointing at the title; removing in the other order would shift the detail row down and
        // delete the next item's title instead.
        mList.remove(position + 1);
        mList.remove(position);
        num--;
        // Titles are reassigned from each title row's pair index i/2. For example, after removing
        // the first of three items, the remaining titles use indices 0 and 1.
        for (int i = 0; i < mList.size(); i++) {
            if (i % 2 == 0) {
                if (i == 0) {
                    mList.get(i).setTitle(WorkTypeStringsUtil.titleStrings[i]);
                } else {
                    mList.get(i).setTitle(WorkTypeStringsUtil.titleStrings[i / 2]);
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 设置并显示金额
     *
     * @param price
     */
    public void setMoney(double price) {
        // The amount is shown with a 元 suffix; for example, 12.5 is shown as 12.5元.
        this.price = price;
        work_common_apply_money.setText(price + "元");
    }

    /**
     * 回调相关显示的接口
     */
    public interface RefreshDeleteView {
        void refresh(List<String> urls, List<MediaItem> mSelected);
    }

    /**
     * Set by selectPicture and called by orderImage, so a picker result is reported to whichever
     * caller last opened the picker.
     */
    private RefreshDeleteView refreshDeleteView;

    /**
     * 设置回调refreshDeleteView
     *
     * @param refreshDeleteView
     */
    public void selectPicture(int selectedPictureNum, RefreshDeleteView refreshDeleteView, List<MediaItem> selectedPicList) {
        this.refreshDeleteView = refreshDeleteView;
        // Opens the picker only while fewer than PIC_NUM pictures are already selected; otherwise
        // it shows a limit toast.
        if (selectedPictureNum < PIC_NUM) {
            requestPicturePara(selectedPicList);
        } else {
            DialogUIUtils.showToast("最多可选十张");
        }
    }


    /**
     * 配置图库
     *
     * @param mMediaSelected
     */
    private void
    requestPicturePara(List<MediaItem> mMediaSelected) {

        // A null selection is treated as empty. The items are copied into mMediaSelectedList so
        // the picker opens with them preselected, allowing up to ten photos.
        if (mMediaSelected == null) {
            mMediaSelected = new ArrayList<MediaItem>();
        }
        mMediaSelectedList.clear();
        mMediaSelectedList.addAll(mMediaSelected);
        MediaOptions options = new MediaOptions.Builder()
                .canSelectMultiPhoto(true)
                .setMaxPhotoSelectNum(10)
                .setMediaListSelected(mMediaSelectedList)
                .build();
        if (options != null) {
            MediaPickerActivity.open(this, REQUEST_CODE_CHOOSE_PICTURE, options);
        }

    }

    /**
     * 更新图像数据集合
     *
     * @param data
     */
    private void orderImage(Intent data) {
        // The field is replaced by the picker's returned list; a null result skips the refresh.
        mMediaSelectedList = MediaPickerActivity.getMediaItemSelected(data);
        if (mMediaSelectedList != null) {
            imageList.clear();
            for (MediaItem mediaItem : mMediaSelectedList) {
                // Each selected item contributes its original file path, in selection order.
                String string = mediaItem.getPathOrigin(getApplicationContext());
                imageList.add(string);
            }
            //回调显示数据
            refreshDeleteView.refresh(imageList, mMediaSelectedList);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results without data are ignored, and a non-OK result with data shows a retry toast.
        // Only OK results for REQUEST_CODE_CHOOSE_PICTURE reach orderImage.
        if (data != null) {
            if (resultCode == Activity.RESULT_OK) {
                switch (requestCode) {
                    case REQUEST_CODE_CHOOSE_PICTURE:
                        orderImage(data);
                        break;
                }
            } else {
                DialogUIUtils.showToast("出现未知错误，请重新尝试!");
            }


        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so the destroyed activity no longer receives
        // close events.
        EventBus.getDefault().unregister(this);
    }
}

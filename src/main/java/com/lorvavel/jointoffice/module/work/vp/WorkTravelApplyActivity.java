/*
 * Runs the travel reimbursement entry screen. Each expense item takes two adjacent list rows: an
 * even-index header row (type 0) with a title, and an odd-index content row (type 1) with the
 * inputs and images. The add button appends a pair, and removeData drops a pair and renumbers the
 * titles. setMoney stores the total shown at the bottom. On submit, checkInput validates every
 * content row, and then the content rows are copied into beans and sent with the count and total
 * to WorkApprovalActivity. selectPicture saves a RefreshDeleteView callback and opens the media
 * picker; onActivityResult turns the chosen items into paths for that callback. An EventBus close
 * event finishes the screen.
 */
package com.lorvavel.jointoffice.module.work.vp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.base.beam.MEventIndex;
import com.lorvavel.jointoffice.module.work.adapter.OverApplyAdapter;
import com.lorvavel.jointoffice.module.work.bean.OverApplyBean;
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

@RequiresPresenter(WorkTravelApplyActivityPresent.class)
public class WorkTravelApplyActivity extends BeamBaseActivity<WorkTravelApplyActivityPresent> {
    private OverApplyAdapter mAdapter;
    private List<OverApplyBean> mList;
    /**
     * Equals the number of items. The first addData leaves it at 1, each later addData raises it,
     * and removeData lowers it. addData uses it to pick title indexes, and it is sent as the
     * content count on submit.
     */
    private int num = 1;

    /**
     * Changed only through setMoney. It stays 0.0 until the first call, and it is sent as a string
     * on submit.
     */
    private double price = 0d;//合计钱

    @BindView(R.id.listView)
    PinnedSectionListView mListView;
    @BindView(R.id.work_travel_apply_sure)
    TextView work_travel_apply_sure;
    @BindView(R.id.work_travel_apply_money)
    TextView work_travel_apply_money;
    @BindView(R.id.work_travel_apply_add)
    TextView work_travel_apply_add;
    @BindView(R.id.work_travel_apply_toolbar)
    Toolbar toolbar;

    public static final int REQUEST_CODE_CHOOSE_PICTURE = 200;// 选择图片代码

    private List<MediaItem> mMediaSelectedList;//选择过的图片内容
    private List<String> imageList = new ArrayList<>();//所有图片List
    private RefreshDeleteView refreshDeleteView;//刷新图片接口
    private ArrayList<OverApplyBean> jsonStringList;//所有input的list

    /**
     * Views must be bound before setSupportActionBar(toolbar), init and initEvent touch them. The
     * EventBus registration here is paired with the unregister call in onDestroy.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.work_travel_apply);
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        EventBus.getDefault().register(this);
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
        mMediaSelectedList = new ArrayList<>();
        jsonStringList = new ArrayList<>();
        mList = new ArrayList<>();
        addData();
        mAdapter = new OverApplyAdapter(this, mList);
        mListView.setAdapter(mAdapter);
        // Nothing is sent unless checkInput passes. jsonStringList is cleared first so that
        // repeated taps do not pile up old items.
        work_travel_apply_sure.setOnClickListener(v -> {
            if (checkInput()) {
                jsonStringList.clear();
                // y counts content rows seen so far, so odd rows 1 and 3 get the picture names
                // picture1 and picture2.
                int y = 0;
                for (int i = 0; i < mList.size(); i++) {
                    // Only odd-index rows hold the user's input; header rows are skipped.
                    if (i % 2 != 0) {
                        y++;
                        OverApplyBean overApplyBean = new OverApplyBean();
                        overApplyBean.setGoArea(mList.get(i).getGoArea());
                        overApplyBean.setToArea(mList.get(i).getToArea());
                        overApplyBean.setGoDate(mList.get(i).getGoDate());
                        overApplyBean.setToDate(mList.get(i).getToDate());
                        overApplyBean.setTravelRebType(mList.get(i).getTravelRebType()); //类型
                        overApplyBean.setMoney(mList.get(i).getMoney());
                        overApplyBean.setRemarks(mList.get(i).getRemarks());
                        overApplyBean.setProPicture("picture" + y);
                        overApplyBean.setImageList(mList.get(i).getImageList());
                        jsonStringList.add(overApplyBean);
                    }
                }
                Intent intent = new Intent(this, WorkApprovalActivity.class);
                intent.putExtra("work_approval_activity_type_name", "差旅报销");
                intent.putExtra("work_approval_activity_type", "4");
                // This relies on OverApplyBean being Parcelable, which the extra's type requires.
                intent.putParcelableArrayListExtra("work_approval_activity_travel_apply_list", jsonStringList);
                // For example, two items with a total of 35.5 send the strings 2 and 35.5.
                intent.putExtra("work_approval_activity_content_num", String.valueOf(num));
                intent.putExtra("work_approval_activity_content_pic", String.valueOf(price));
                startActivity(intent);
            }
        });
    }

    /**
     * Looks only at odd-index content rows, in list order, and stops at the first missing field
     * with a toast for it. The fields are checked in this order: type, departure area, destination
     * area, start date, end date, money. An empty list returns true.
     */
    public boolean checkInput() {
        boolean flag = true;//默认都是有效
        for (int i = 0; i < mList.size(); i++) {
            if (i % 2 != 0) {
                if (StringUtil.isEmpty(mList.get(i).getTravelRebType())) {
                    DialogUIUtils.showToast("请选择类型");
                    flag = false;
                    return flag;
                } else if (StringUtil.isEmpty(mList.get(i).getGoArea())) {
                    flag = false;
                    DialogUIUtils.showToast(getResources().getString(R.string.contacts_disagree_text_select_travel_go_area_null));
                    return flag;
                } else if (StringUtil.isEmpty(mList.get(i).getToArea())) {
                    flag = false;
                    DialogUIUtils.showToast(getResources().getString(R.string.contacts_disagree_text_select_travel_to_area_null));
                    return flag;
                } else if (StringUtil.isEmpty(mList.get(i).getGoDate())) {
                    flag = false;
                    DialogUIUtils.showToast(getResources().getString(R.string.contacts_disagree_text_go_start_date_null));
                    return flag;
                } else if (StringUtil.isEmpty(mList.get(i).getToDate())) {
                    flag = false;
                    DialogUIUtils.showToast(getResources().getString(R.string.contacts_disagree_text_to_end_date_null));
                    return flag;
                } else if (mList.get(i).getMoney() == null || mList.get(i).getMoney() == 0) {
                    flag = false;
                    DialogUIUtils.showToast(getResources().getString(R.string.contacts_disagree_text_money_tv));
                    return flag;
                }
            }
        }
        return flag;
    }

    /**
     * Runs on the main thread and finishes the screen only when typeString equals close_activity;
     * any other value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CloseLaseActivityEvent(MEventIndex.CloseLaseActivityEvent closeLaseActivityEvent) {
        if (closeLaseActivityEvent.typeString.equals("close_activity")) {
            this.finish();
        }
    }

    private void initEvent() {
        work_travel_apply_add.setOnClickListener(v -> {
            // Forty rows means twenty items, since each item uses two rows. This matches the limit
            // the toast reports.
            if (mList.size() < 40) {
                addData();
                mAdapter.notifyDataSetChanged();
            } else {
                DialogUIUtils.showToast("最多只能添加二十项");
            }
        });
    }

    /**
     * Adds one header row and one content row. Both go through setData, so a new item starts empty
     * and fails checkInput until it is filled in.
     */
    private void addData() {
        OverApplyBean overApplyBean = new OverApplyBean();
        overApplyBean.setType(0);
        setData(overApplyBean);
        if (mList.size() == 0) {
            overApplyBean.setTitle(WorkTypeStringsUtil.titleStrings[mList.size()]);
        } else {
            // The index works out to the new item's position. For example, the second add has size
            // 2 and num 1, giving index 1, and the third has size 4 and num 2, giving index 2.
            overApplyBean.setTitle(WorkTypeStringsUtil.titleStrings[mList.size() - num]);
            num++;
        }
        mList.add(overApplyBean);

        OverApplyBean overApplyBean1 = new OverApplyBean();
        overApplyBean1.setType(1);
        List<String> imageListAdd = new ArrayList<>();
        imageListAdd.add("");
        // The content row gets its own new image list and selection list, so items never share
        // them.
        overApplyBean1.setImageList(imageListAdd);
        overApplyBean1.setmMediaSelectedList(new ArrayList<>());
        setData(overApplyBean1);
        mList.add(overApplyBean1);
    }

    /**
     * Resets every input field to empty text and money to 0d. This is what checkInput later sees
     * as unfilled.
     */
    private void setData(OverApplyBean overApplyBean) {
        overApplyBean.setTravelRebType("");
        overApplyBean.setGoArea("");
        overApplyBean.setToArea("");
        overApplyBean.setGoDate("");
        overApplyBean.setToDate("");
        overApplyBean.setMoney(0d);
        overApplyBean.setRemarks("");
    }

    /**
     * Expects pos to be the header row of an item. The content row at pos + 1 is removed first so
     * that pos still points at the header when it is removed. After that every header is retitled
     * by position; for example, the header at index 4 gets titleStrings[2]. The i == 0 branch
     * gives the same result as i / 2.
     */
    public void removeData(int pos) {
        mList.remove(pos + 1);
        mList.remove(pos);
        num--;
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
     * Stores the total and shows it with the yuan suffix; for example, 12.5 shows as 12.5元.
     */
    public void setMoney(double p) {
        price = p;
        work_travel_apply_money.setText(String.valueOf(p) + "元");
    }


    /*********** 选择图片 START ***********/

    /**
     * 选择图片
     *
     * @param size              当前已有图片数量
     * @param viewcallBack      刷新当前图片界面
     * @param mMediaSelectedList 选中的图片
     */
    public void selectPicture(int size, RefreshDeleteView viewcallBack, List<MediaItem> mMediaSelectedList) {
        // The callback is saved even when the limit is reached. Once size reaches PIC_NUM, only a
        // toast is shown and the picker stays closed.
        this.refreshDeleteView = viewcallBack;
        if (size < PIC_NUM) {
            requestPicturePara(mMediaSelectedList);
        } else {
            DialogUIUtils.showToast("最多可选十张");
        }
    }

    /**
     * 连接图库
     */
    private void requestPicturePara(List<MediaItem> mediaItemList) {
        // A null selection is treated as nothing selected yet.
        if (mediaItemList == null) {
            mediaItemList = new ArrayList<>();
        }
        mMediaSelectedList.clear();//先清空，避免多次打开图库时重复加入之前选中的图片
        mMediaSelectedList.addAll(mediaItemList);//将选中的图片加载进去mMediaSelectedList

        // The picker allows several photos, at most 10, and opens with the current selection
        // already marked.
        MediaOptions options = new MediaOptions.Builder().canSelectMultiPhoto(true).setMaxPhotoSelectNum(10).setMediaListSelected(mMediaSelectedList).build();
        if (options != null)
            MediaPickerActivity.open(WorkTravelApplyActivity.this, REQUEST_CODE_CHOOSE_PICTURE, options);
    }

    //重新刷新图片
    private void orderImage(Intent data) {
        // Replaces the stored selection with the picker's result. If the result is null, nothing
        // changes and the callback is not called. Otherwise imageList is rebuilt with the original
        // paths, in selection order.
        mMediaSelectedList = MediaPickerActivity.getMediaItemSelected(data);
        if (mMediaSelectedList != null) {
            imageList.clear();
            for (MediaItem item : mMediaSelectedList) {
                String path = item.getPathOrigin(getApplicationContext());
                imageList.add(path);
            }
            refreshDeleteView.refresh(imageList, mMediaSelectedList);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null) {
            // Any result other than RESULT_OK that still carries data shows the error
            // toast.
            if (resultCode == RESULT_OK) {
                // A RESULT_OK with any other request code is ignored.
                if (requestCode == REQUEST_CODE_CHOOSE_PICTURE) {//选择图片
                    orderImage(data);
                }
            } else {
                DialogUIUtils.showToast("出现未知错误，请重新尝试!");
            }
        }
    }

    /*********** 选择图片 END ***********/


    /**
     * 选中图片接口
     */
    public interface RefreshDeleteView {
        /**
         * Receives the chosen image paths together with the matching media items, in the same
         * order.
         */
        void refresh(List<String> imageList, List<MediaItem> list);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration from onCreate so the event handler stops receiving events after
        // the screen is destroyed.
        EventBus.getDefault().unregister(this);
    }
}

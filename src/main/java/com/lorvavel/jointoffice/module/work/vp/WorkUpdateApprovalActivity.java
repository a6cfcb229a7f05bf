/*
 * Lets the user choose a new ordered list of approvers for the approval whose id comes in the
 * 'approval_id' extra, and sends it through the presenter. selectBeanList backs the grid and
 * starts with one blank selectBean, which orderExecutor keeps last. selectApproval opens the
 * contacts picker, orderExecutor puts the picked people in front of that blank entry, and
 * refreshApproval removes one by grid position. Pressing send turns the list, minus its last
 * entry, into RangeBeans numbered from 1 and calls againChooseApprovalPerson. The presenter
 * answers by calling requestSuccess or requestFile.
 */
package com.lorvavel.jointoffice.module.work.vp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.base.beam.MEventIndex;
import com.lorvavel.jointoffice.module.base.select.ContactsMainActivity;
import com.lorvavel.jointoffice.module.base.select.bean.SelectData;
import com.lorvavel.jointoffice.module.skydrive.bean.RangeBean;
import com.lorvavel.jointoffice.module.work.adapter.GridViewApprovalAdapter;
import com.lorvavel.jointoffice.module.work.bean.WorkUpdateApprovalPara;
import com.lorvavel.jointoffice.utils.GsonTools;
import com.lorvavel.jointoffice.view.CustomGridView;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 流程更换过程
 */
@RequiresPresenter(WorkUpdateApprovalActivityPresent.class)
public class WorkUpdateApprovalActivity extends BeamBaseActivity<WorkUpdateApprovalActivityPresent> implements GridViewApprovalAdapter.MyGridViewApprovalInterface {

    private GridViewApprovalAdapter gridViewApprovalAdapter;
    /**
     * Passed to startActivityForResult in selectApproval and matched again in onActivityResult.
     */
    public static final int REQUEST_CODE_CHOOSE_APPROVAL_CODE = 180;

    /**
     * Grid data given to the adapter; every edit here is followed by notifyDataSetChanged so the
     * grid redraws.
     */
    private List<SelectData.selectBean> selectBeanList;

    @BindView(R.id.work_update_approval_toolbar)
    Toolbar toolbar;
    @BindView(R.id.work_update_approval_send)
    TextView work_update_approval_send;
    @BindView(R.id.work_update_approval_send_grid_view)
    CustomGridView work_update_approval_send_grid_view;

    /**
     * Uid of the approval being changed; sent as the request's uid and posted in the replace event
     * on success.
     */
    private String approval_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.work_update_approval_layout);
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        setSupportActionBar(toolbar);
        /* toolbar自定义 */
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Unlike the detail screen, no up arrow is shown in the action bar.
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        initData();
    }

    private void initData() {
        approval_id = getIntent().getStringExtra("approval_id");
        // A missing or empty id requests finish(); no request can name an approval without it.
        if (TextUtils.isEmpty(approval_id)) {
            finish();
        }
        selectBeanList = new ArrayList<>();
        // The blank selectBean is the last element; getData skips it when sending, and
        // orderExecutor swaps it out and back in.
        selectBeanList.add(new SelectData.selectBean());
        gridViewApprovalAdapter = new GridViewApprovalAdapter(this, selectBeanList, mScreenWidth);
        gridViewApprovalAdapter.setMyGridViewApprovalInterface(this);
        work_update_approval_send_grid_view.setAdapter(gridViewApprovalAdapter);
        // Each tap on send rebuilds the request from the list as it is at that moment.
        work_update_approval_send.setOnClickListener(v -> getData());
    }

    private void getData() {
        List<RangeBean> rangeBeanList = new ArrayList<>();
        if (selectBeanList != null && selectBeanList.size() > 0) {
            // Subtracts the trailing blank entry; when only that entry remains, approvalSize is 0
            // and an empty list is sent.
            int approvalSize = selectBeanList.size() - 1;
            if (approvalSize > 0) {
                // Leaves the blank entry out, e.g. [x, y, blank] sends x and y with orders "1"
                // and "2".
                for (int i = 0; i < approvalSize; i++) {
                    RangeBean rangeBean = new RangeBean();
                    rangeBean.setId(selectBeanList.get(i).getId());
                    rangeBean.setType(selectBeanList.get(i).getType());
                    rangeBean.setOrder(String.valueOf(i + 1));
                    rangeBeanList.add(rangeBean);
                }
            }
        }
        WorkUpdateApprovalPara workUpdateApprovalPara = new WorkUpdateApprovalPara();
        // The approvers are sent as one string, the one GsonTools.listToString builds from
        // rangeBeanList.
        workUpdateApprovalPara.setNewApprovalPerson(GsonTools.listToString(rangeBeanList));
        workUpdateApprovalPara.setUid(approval_id);
        getPresenter().againChooseApprovalPerson(workUpdateApprovalPara);
    }

    /**
     * Called by the presenter on success. It shows the server's message, posts a
     * WorkMessageReplaceEvent with 1 and this approval id to EventBus subscribers, then closes the
     * screen.
     */
    public void requestSuccess(String message) {
        DialogUIUtils.showToast(message);
        EventBus.getDefault().post(new MEventIndex.WorkMessageReplaceEvent(1, approval_id));
        finish();
    }

    /**
     * Called by the presenter both for a failed request and for a reply flagged as not successful;
     * it only shows a toast and keeps the screen open for another try.
     */
    public void requestFile() {
        DialogUIUtils.showToast(getResources().getString(R.string.string_request_filed));
    }

    @Override
    public void onActivityResult(int req, int res, Intent data) {
        // A null data Intent is ignored with no toast; a non-OK result that carries data shows the
        // error toast.
        if (data != null) {
            if (res == RESULT_OK) {
                switch (req) {
                    case REQUEST_CODE_CHOOSE_APPROVAL_CODE:
                        orderExecutor(data);
                        break;
                }
            } else {
                DialogUIUtils.showToast("出现未知错误，请重新尝试!");
            }
        }
    }

    private void orderExecutor(Intent data) {
        // The picker returns its choice as a Serializable SelectData under the 'selectData' key.
        SelectData selectData = (SelectData) data.getExtras().getSerializable("selectData");
        if (selectData != null) {
            List<SelectData.selectBean> selectList = selectData.getSelectList();
            // A null or empty pick leaves the list as it was.
            if (selectList != null && selectList.size() != 0) {
                // Takes off the blank entry so new people go before it, then appends a fresh
                // blank. For example, [x, blank] plus picked [y, z] becomes [x, y, z, blank].
                if (selectBeanList.size() > 0) {
                    selectBeanList.remove(selectBeanList.size() - 1);
                }
                for (int i = 0; i < selectList.size(); i++) {
                    selectBeanList.add(selectList.get(i));
                }
                selectBeanList.add(new SelectData.selectBean());
            }
        } else {
            DialogUIUtils.showToast("出现未知错误，请重新尝试!");
        }
        // Runs on every path, including the null SelectData case, so the grid always shows the
        // current list.
        gridViewApprovalAdapter.notifyDataSetChanged();
    }

    /* 删除审批人员 */
    @Override
    public void refreshApproval(int position) {
        if (selectBeanList != null && selectBeanList.size() > 0) {
            // Removes the entry at the position the adapter passed in; the list is not checked
            // against that position.
            selectBeanList.remove(position);
        }
        gridViewApprovalAdapter.notifyDataSetChanged();
    }

    @Override
    public void selectApproval() {
        Intent executorIntent = new Intent(this, ContactsMainActivity.class);
        // The value 2 under 'contactsmainactivitytype' is passed as is to ContactsMainActivity,
        // which reads it.
        executorIntent.putExtra("contactsmainactivitytype", 2);
        startActivityForResult(executorIntent, REQUEST_CODE_CHOOSE_APPROVAL_CODE);
    }
}

package com.lorvavel.jointoffice.module.message.vp;

import android.view.ViewGroup;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.message.beam.MessageExaminationAndApprovalBean;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.list.BeamListActivity;
import com.jude.beam.expansion.list.ListConfig;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

/**
 * 已处理的审批：the list of MessageExaminationAndApprovalAlreadyActivityPresenter, one base_item a row.
 */
@RequiresPresenter(MessageExaminationAndApprovalAlreadyActivityPresenter.class)
public class MessageExaminationAndApprovalAlreadyActivity extends BeamListActivity<MessageExaminationAndApprovalAlreadyActivityPresenter, MessageExaminationAndApprovalBean> {

    @Override
    public BaseViewHolder<MessageExaminationAndApprovalBean> getViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<MessageExaminationAndApprovalBean>(parent, R.layout.base_item) {
        };
    }

    @Override
    public void showError(Throwable e) {
        super.showError(e);
        ExceptionSave.ExceptionAPI(this, e);
    }

    @Override
    public ListConfig getConfig() {
        return super.getConfig()
                .setRefreshAble(true)
                .setContainerEmptyAble(true)
                .setErrorAble(true)
                .setErrorTouchToResumeAble(true);
    }
}

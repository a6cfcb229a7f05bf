package com.lorvavel.jointoffice.module.message.vp;

import android.view.ViewGroup;

import com.lorvavel.jointoffice.module.message.beam.MessageIssueWorkBean;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.list.BeamListActivity;
import com.jude.beam.expansion.list.ListConfig;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

/**
 * 发布工作：the list of MessageIssueWorkActivityPresenter, one MessageIssueWorkActivityItem a row.
 */
@RequiresPresenter(MessageIssueWorkActivityPresenter.class)
public class MessageIssueWorkActivity extends BeamListActivity<MessageIssueWorkActivityPresenter, MessageIssueWorkBean> {

    @Override
    public BaseViewHolder<MessageIssueWorkBean> getViewHolder(ViewGroup parent, int viewType) {
        return new MessageIssueWorkActivityItem(parent, this);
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

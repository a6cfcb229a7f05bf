/*
 * List fragment for MessageScheduleBean rows. @RequiresPresenter ties it to
 * MessageScheduleFragmentPresenter, which supplies the data. Each row is built by
 * MessageScheduleFragmentItem, which receives this fragment so that a click can start an activity
 * from it. getConfig turns on refresh, load-more, no-more, empty and error states, and sets the
 * container layout.
 */
package com.lorvavel.jointoffice.module.message.fragment;

import android.view.ViewGroup;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.message.beam.MessageScheduleBean;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.list.BeamListFragment;
import com.jude.beam.expansion.list.ListConfig;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

@RequiresPresenter(MessageScheduleFragmentPresenter.class)
public class MessageScheduleFragment extends BeamListFragment<MessageScheduleFragmentPresenter, MessageScheduleBean> {
    @Override
    public BaseViewHolder<MessageScheduleBean> getViewHolder(ViewGroup parent, int viewType) {
        // viewType is not used, so every row gets the same holder and layout.
        return new MessageScheduleFragmentItem(parent,this);
    }

    @Override
    public void showError(Throwable e) {
        super.showError(e);
        // The base class displays the error first. The same throwable is then reported to
        // ExceptionSave with the fragment's context.
        ExceptionSave.ExceptionAPI(getContext(), e);
    }

    @Override
    public ListConfig getConfig() {
        //----------------------------------------------------------------BeamListFragment布局+设置==
        //--list的所有配置
        return super.getConfig()
                .setLoadmoreAble(true)
                .setRefreshAble(true)
                .setNoMoreAble(true)
                .setContainerEmptyAble(true)
                .setErrorAble(true)
                .setErrorTouchToResumeAble(true)
        .setContainerLayoutRes(R.layout.message_schedule_fragment)
        ;
    }
}

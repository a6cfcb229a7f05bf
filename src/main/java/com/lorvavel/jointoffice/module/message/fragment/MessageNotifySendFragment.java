/*
 * Beam list fragment for sent notifications, tied by the annotation to
 * MessageNotifySendFragmentPresenter; it supplies row view holders, error reporting and a list
 * configuration with paging and pull-to-refresh turned off.
 */
package com.lorvavel.jointoffice.module.message.fragment;

import android.view.ViewGroup;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.message.beam.MessageNotifyBean;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.list.BeamListFragment;
import com.jude.beam.expansion.list.ListConfig;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

@RequiresPresenter(MessageNotifySendFragmentPresenter.class)
public class MessageNotifySendFragment extends BeamListFragment<MessageNotifySendFragmentPresenter, MessageNotifyBean> {

    @Override
    public BaseViewHolder<MessageNotifyBean> getViewHolder(ViewGroup parent, int viewType) {
        return new MessageNotifySendFragmentItem(parent);
    }

    @Override
    public void showError(Throwable e) {
        super.showError(e);
        // The base error display runs first; the throwable is then also reported to ExceptionSave
        // with this fragment's context.
        ExceptionSave.ExceptionAPI(getContext(), e);
    }

    @Override
    public ListConfig getConfig() {
        // Load-more, pull-to-refresh and the no-more footer are off, so the presenter's onRefresh
        // call from onCreate fills the list; the empty and error containers stay enabled.
        return super.getConfig()
                .setLoadmoreAble(false)
                .setRefreshAble(false)
                .setNoMoreAble(false)
                .setContainerEmptyAble(true)
                .setErrorAble(true)
                .setErrorTouchToResumeAble(true)

                .setContainerLayoutRes(R.layout.fragment_message_notify_send);
    }
}

/*
 * Beam list fragment for unread notifications, tied by the annotation to
 * MessageNotifyUnreadFragmentPresenter; it supplies row view holders, error reporting and a list
 * configuration with load-more and pull-to-refresh off.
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

@RequiresPresenter(MessageNotifyUnreadFragmentPresenter.class)
public class MessageNotifyUnreadFragment extends BeamListFragment<MessageNotifyUnreadFragmentPresenter, MessageNotifyBean> {

    @Override
    public BaseViewHolder<MessageNotifyBean> getViewHolder(ViewGroup parent, int viewType) {
        return new MessageNotifyUnreadFragmentItem(parent);
    }

    @Override
    public void showError(Throwable e) {
        super.showError(e);
        // The base class shows the error state first; the throwable is then also reported to
        // ExceptionSave with this fragment's context.
        ExceptionSave.ExceptionAPI(getContext(), e);
    }

    @Override
    public ListConfig getConfig() {
        // Load-more, refresh and the no-more footer are disabled, matching the send fragment; the
        // empty and error containers stay enabled with touch-to-resume, and the unread layout is
        // the container.
        return super.getConfig()
                .setLoadmoreAble(false)
                .setRefreshAble(false)
                .setNoMoreAble(false)
                .setContainerEmptyAble(true)
                .setErrorAble(true)
                .setErrorTouchToResumeAble(true)

                .setContainerLayoutRes(R.layout.fragment_message_notify_unread);
    }
}

/*
 * Beam list fragment for received notifications; the annotation ties it to
 * MessageNotifyReciveFragmentPresenter, which supplies the data, while this class supplies row
 * view holders, error handling and the list configuration.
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

@RequiresPresenter(MessageNotifyReciveFragmentPresenter.class)
public class MessageNotifyReciveFragment extends BeamListFragment<MessageNotifyReciveFragmentPresenter, MessageNotifyBean> {

    @Override
    public BaseViewHolder<MessageNotifyBean> getViewHolder(ViewGroup parent, int viewType) {
        return new MessageNotifyReciveFragmentItem(parent);
    }

    @Override
    public void showError(Throwable e) {
        super.showError(e);
        // The base class shows its error state first; the throwable then also goes to
        // ExceptionSave with this fragment's context.
        ExceptionSave.ExceptionAPI(getContext(), e);
    }

    @Override
    public ListConfig getConfig() {
        // Unlike the send and unread fragments, this one turns on load-more, pull-to-refresh and
        // the no-more footer; empty and error containers, with touch-to-resume, are on in all
        // three.
        return super.getConfig()
                .setLoadmoreAble(true)
                .setRefreshAble(true)
                .setNoMoreAble(true)
                .setContainerEmptyAble(true)
                .setErrorAble(true)
                .setErrorTouchToResumeAble(true)

                .setContainerLayoutRes(R.layout.fragment_message_notify_recive);
    }
}

/*
 * Hosts a list with pull-to-refresh and load-more. Its rows are MessageAtMyFragmentItem holders,
 * and its data comes from MessageAtMyFragmentPresenter, which the RequiresPresenter annotation
 * attaches.
 */
package com.lorvavel.jointoffice.module.message.fragment;

import android.view.ViewGroup;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.message.beam.MessageAtMyBean;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.list.BeamListFragment;
import com.jude.beam.expansion.list.ListConfig;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

/**
 * @describe: 有人@我
 */

@RequiresPresenter(MessageAtMyFragmentPresenter.class)
public class MessageAtMyFragment extends BeamListFragment<MessageAtMyFragmentPresenter, MessageAtMyBean> {
    @Override
    public BaseViewHolder<MessageAtMyBean> getViewHolder(ViewGroup parent, int viewType) {
        // Each holder gets the fragment itself, because the row's click handler needs it both for
        // the Intent's context and to call startActivity.
        return new MessageAtMyFragmentItem(parent, MessageAtMyFragment.this);
    }

    @Override
    public void showError(Throwable e) {
        // The base class shows its error state first. The same throwable is then passed to
        // ExceptionSave with the fragment's context.
        super.showError(e);
        ExceptionSave.ExceptionAPI(getContext(), e);
    }

    @Override
    public ListConfig getConfig() {
        // Turns on the refresh, load-more, no-more, empty, error and tap-to-retry states on top of
        // the base config. It also swaps in message_at_my_fragment as the container layout.
        return super.getConfig()
                .setLoadmoreAble(true)
                .setRefreshAble(true)
                .setNoMoreAble(true)
                .setContainerEmptyAble(true)
                .setErrorAble(true)
                .setErrorTouchToResumeAble(true)
                .setContainerLayoutRes(R.layout.message_at_my_fragment);
    }
}

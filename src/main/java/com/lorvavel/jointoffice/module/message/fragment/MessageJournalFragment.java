/*
 * Hosts the journal message list in the same way as the instructions list. The presenter supplies
 * MessageJournalBean rows, and each row is drawn by a MessageJournalFragmentItem given this
 * fragment. Errors go to both the base error display and ExceptionSave.
 */
package com.lorvavel.jointoffice.module.message.fragment;

import android.view.ViewGroup;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.message.beam.MessageJournalBean;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.list.BeamListFragment;
import com.jude.beam.expansion.list.ListConfig;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

@RequiresPresenter(MessageJournalFragmentPresenter.class)
public class MessageJournalFragment extends BeamListFragment<MessageJournalFragmentPresenter, MessageJournalBean> {
    @Override
    public BaseViewHolder<MessageJournalBean> getViewHolder(ViewGroup parent, int viewType) {
        return new MessageJournalFragmentItem(parent, this);
    }

    @Override
    public void showError(Throwable e) {
        super.showError(e);
        ExceptionSave.ExceptionAPI(getContext(), e);
    }

    @Override
    public ListConfig getConfig() {
        // Turns on the load more, refresh, no-more, empty, error and tap-to-retry states, and sets
        // the container layout to message_journal_fragment. Each setter returns the config, which
        // allows the chain.
        return super.getConfig()
                .setLoadmoreAble(true)
                .setRefreshAble(true)
                .setNoMoreAble(true)
                .setContainerEmptyAble(true)
                .setErrorAble(true)
                .setErrorTouchToResumeAble(true)
                .setContainerLayoutRes(R.layout.message_journal_fragment);
    }
}

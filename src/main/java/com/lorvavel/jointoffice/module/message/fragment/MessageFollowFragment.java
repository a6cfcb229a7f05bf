/*
 * Hosts the follow list with pull-to-refresh and load-more. Its rows are MessageFollowFragmentItem
 * holders, and its data comes from MessageFollowFragmentPresenter, which the RequiresPresenter
 * annotation attaches.
 */
package com.lorvavel.jointoffice.module.message.fragment;

import android.view.ViewGroup;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.message.beam.MessageFollowBean;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.list.BeamListFragment;
import com.jude.beam.expansion.list.ListConfig;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

/**
 * @describe: 我的关注
 */

@RequiresPresenter(MessageFollowFragmentPresenter.class)
public class MessageFollowFragment extends BeamListFragment<MessageFollowFragmentPresenter, MessageFollowBean> {

    @Override
    public BaseViewHolder<MessageFollowBean> getViewHolder(ViewGroup parent, int viewType) {
        // The fragment is passed to each holder because the row's click handler uses it for the
        // Intent's context and to call startActivity.
        return new MessageFollowFragmentItem(parent, MessageFollowFragment.this);
    }

    @Override
    public void showError(Throwable e) {
        // The base error view is shown first. The throwable is then also recorded through
        // ExceptionSave with this fragment's context.
        super.showError(e);
        ExceptionSave.ExceptionAPI(getContext(), e);
    }

    @Override
    public ListConfig getConfig() {
        // Turns on the refresh, load-more, no-more, empty, error and tap-to-retry states on top of
        // the base config. It uses message_follow_fragment as the container layout.
        return super.getConfig()
                .setLoadmoreAble(true)
                .setRefreshAble(true)
                .setNoMoreAble(true)
                .setContainerEmptyAble(true)
                .setErrorAble(true)
                .setErrorTouchToResumeAble(true)
                .setContainerLayoutRes(R.layout.message_follow_fragment);
    }
}

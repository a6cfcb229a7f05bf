/*
 * Row view holder for the sent-notification list; it inflates the shared
 * fragment_message_notify_item layout that the received and unread rows also use.
 */
package com.lorvavel.jointoffice.module.message.fragment;

import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.message.beam.MessageNotifyBean;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class MessageNotifySendFragmentItem extends BaseViewHolder<MessageNotifyBean> {

    private static final String TAG = MessageNotifySendFragmentItem.class.getSimpleName();

    public MessageNotifySendFragmentItem(ViewGroup parent) {
        super(parent, R.layout.fragment_message_notify_item);
        // Binding targets itemView, which the super constructor has already inflated into parent.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(MessageNotifyBean messageNotifyReceiveBean) {

    }
}

/*
 * Row view holder for the received-notification list; it inflates fragment_message_notify_item,
 * the same layout the send and unread rows use.
 */
package com.lorvavel.jointoffice.module.message.fragment;

import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.message.beam.MessageNotifyBean;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class MessageNotifyReciveFragmentItem extends BaseViewHolder<MessageNotifyBean> {

    private static final String TAG = MessageNotifyReciveFragmentItem.class.getSimpleName();

    public MessageNotifyReciveFragmentItem(ViewGroup parent) {
        super(parent, R.layout.fragment_message_notify_item);
        // Binding targets itemView, which the super constructor has just inflated for parent.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(MessageNotifyBean messageNotifyReceiveBean) {

    }
}

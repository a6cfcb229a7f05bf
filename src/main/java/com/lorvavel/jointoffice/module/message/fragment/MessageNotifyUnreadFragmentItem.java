/*
 * Row view holder for the unread-notification list; it inflates the shared
 * fragment_message_notify_item layout, like the received and sent rows.
 */
package com.lorvavel.jointoffice.module.message.fragment;

import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.message.beam.MessageNotifyBean;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class MessageNotifyUnreadFragmentItem extends BaseViewHolder<MessageNotifyBean> {

    private static final String TAG = MessageNotifyReciveFragmentItem.class.getSimpleName();

    public MessageNotifyUnreadFragmentItem(ViewGroup parent) {
        super(parent, R.layout.fragment_message_notify_item);
        // Binding targets itemView, which the super constructor has just inflated for parent.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(MessageNotifyBean messageNotifyReceiveBean) {

    }
}

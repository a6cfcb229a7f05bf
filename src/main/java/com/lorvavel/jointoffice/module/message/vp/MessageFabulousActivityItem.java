/*
 * View holder that inflates message_fabulous_main_item and binds it through ButterKnife, keeping
 * the activity passed in. setData does nothing, so no bean data reaches the row.
 */
package com.lorvavel.jointoffice.module.message.vp;

import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.message.beam.MessageFabulousBean;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class MessageFabulousActivityItem extends BaseViewHolder<MessageFabulousBean> {
    private MessageFabulousActivity messageFabulousActivity;
    public MessageFabulousActivityItem(ViewGroup viewGroup, MessageFabulousActivity messageFabulousActivity) {
        super(viewGroup, R.layout.message_fabulous_main_item);
        // itemView exists only after the super constructor, so binding follows it.
        ButterKnife.bind(this,itemView);
        this.messageFabulousActivity=messageFabulousActivity;
    }

    @Override
    public void setData(MessageFabulousBean messageFabulousBean) {}
}

/*
 * Row holder for MessageReplyMyBean items in an EasyRecyclerView adapter. The constructor inflates
 * message_reply_my_main_item into the parent, binds views to itemView and keeps the owning
 * MessageReplyMyActivity; setData leaves the inflated row as it is.
 */
package com.lorvavel.jointoffice.module.message.vp;

import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.message.beam.MessageReplyMyBean;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class MessageReplyMyActivityItem extends BaseViewHolder<MessageReplyMyBean>{

    private MessageReplyMyActivity messageRangeActivity;


    public MessageReplyMyActivityItem(ViewGroup parent, MessageReplyMyActivity messageRangeActivity) {
        super(parent, R.layout.message_reply_my_main_item);
        // Binding against itemView resolves any annotated views inside this row rather than across
        // the whole activity.
        ButterKnife.bind(this, itemView);
        this.messageRangeActivity=messageRangeActivity;
    }

    @Override
    public void setData(MessageReplyMyBean messageReplyMyBean) {

    }
}

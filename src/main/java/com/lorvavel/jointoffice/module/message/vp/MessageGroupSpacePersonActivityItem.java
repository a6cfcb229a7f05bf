/*
 * Row holder inflated from the message_group_space_person_item layout. The constructor binds a
 * position text, a name text and a picture view, and keeps the MessageGroupSpacePersonActivity
 * passed in. setData does not change any of these views.
 */
package com.lorvavel.jointoffice.module.message.vp;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.message.beam.MessageGroupSpacePersonBean;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class MessageGroupSpacePersonActivityItem extends BaseViewHolder<MessageGroupSpacePersonBean> {

    @BindView(R.id.message_group_space_person_item_position)
	TextView message_group_space_person_item_position;
    @BindView(R.id.message_group_space_person_item_name)
    TextView message_group_space_person_item_name;
	@BindView(R.id.message_group_space_person_item_pic)
	ImageView message_group_space_person_item_pic;
	private MessageGroupSpacePersonActivity messageGroupSpacePersonActivity;

	public MessageGroupSpacePersonActivityItem(ViewGroup parent, MessageGroupSpacePersonActivity messageGroupSpacePersonActivity) {
        super(parent, R.layout.message_group_space_person_item);
        // Must come after super, which creates itemView; the bound fields are null until then.
        ButterKnife.bind(this,itemView);
		this.messageGroupSpacePersonActivity = messageGroupSpacePersonActivity;
	}

    public void setData(MessageGroupSpacePersonBean item) {

    }

}

/*
 * RecyclerView row holder for the schedule list. It inflates the shared base_item layout and binds
 * three of its sections through Butter Knife. setData shows only the schedule section and makes
 * that section's clickable area open MessageScheduleListActivityDetail through the owning
 * fragment. The bean passed in is not read.
 */
package com.lorvavel.jointoffice.module.message.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.message.beam.MessageScheduleBean;
import com.lorvavel.jointoffice.module.message.vp.MessageScheduleListActivityDetail;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class MessageScheduleFragmentItem extends BaseViewHolder<MessageScheduleBean> {

    @BindView(R.id.base_item_auditing)
    LinearLayout base_item_auditing;
    @BindView(R.id.base_item_schedule)
    LinearLayout base_item_schedule;
    @BindView(R.id.base_item_schedule_itemclick)
    LinearLayout base_item_schedule_itemclick;
    private MessageScheduleFragment messageScheduleFragment;

    public MessageScheduleFragmentItem(ViewGroup parent, MessageScheduleFragment messageScheduleFragment) {
        super(parent, R.layout.base_item);
        // Binding happens after super so that itemView already exists. setData depends on these
        // fields being non-null.
        ButterKnife.bind(this, itemView);

        // The fragment is kept so that clicks can start activities from it rather than from the
        // holder's context.
        this.messageScheduleFragment = messageScheduleFragment;
    }

    @Override
    public void setData(final MessageScheduleBean obj) {
        try {
            // the shared item layout shows only its schedule part here
            base_item_auditing.setVisibility(View.GONE);
            base_item_schedule.setVisibility(View.VISIBLE);
            // Recycled holders run setData again, and the new listener replaces the previous one,
            // so each view holds only one listener.
            base_item_schedule_itemclick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(messageScheduleFragment.getContext(), MessageScheduleListActivityDetail.class);
                    messageScheduleFragment.startActivity(intent);
                }
            });

        } catch (Exception e) {
            // Reported with the holder's own context, unlike the fragment, which uses its own
            // context.
            ExceptionSave.ExceptionSetData(getContext(), e);
        }


    }
}

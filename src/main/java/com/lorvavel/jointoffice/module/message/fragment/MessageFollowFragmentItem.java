/*
 * Row holder for the follow list. It inflates base_item and binds its sections. On each bind it
 * hides the auditing and schedule sections, shows the journal section, and makes that section's
 * click area open MessageScheduleListActivityDetail through the owning fragment.
 */
package com.lorvavel.jointoffice.module.message.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.message.beam.MessageFollowBean;
import com.lorvavel.jointoffice.module.message.vp.MessageScheduleListActivityDetail;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class MessageFollowFragmentItem extends BaseViewHolder<MessageFollowBean> {

    @BindView(R.id.base_item_auditing)
    LinearLayout base_item_auditing;
    @BindView(R.id.base_item_schedule)
    LinearLayout base_item_schedule;
    @BindView(R.id.base_item_journal)
    LinearLayout base_item_journal;
    @BindView(R.id.base_item_journal_itemclick)
    LinearLayout base_item_journal_itemclick;

    private MessageFollowFragment messageFollowFragment;

    public MessageFollowFragmentItem(ViewGroup parent, MessageFollowFragment messageFollowFragment) {
        super(parent, R.layout.base_item);
        // This must come after the super call, which inflates base_item into itemView. Until this
        // runs, the @BindView fields are null.
        ButterKnife.bind(this, itemView);
        this.messageFollowFragment = messageFollowFragment;

    }

    @Override
    public void setData(MessageFollowBean data) {
        try {

            // All three sections are set on every bind, because a recycled holder may still carry
            // visibility from an earlier row.
            base_item_auditing.setVisibility(View.GONE);
            base_item_schedule.setVisibility(View.GONE);
            base_item_journal.setVisibility(View.VISIBLE);

            // Each bind replaces the previous listener. The Intent has no extras, so every row
            // opens the same detail screen.
            base_item_journal_itemclick.setOnClickListener(v -> {
                Intent intent = new Intent(messageFollowFragment.getContext(), MessageScheduleListActivityDetail.class);
                messageFollowFragment.startActivity(intent);
            });

        } catch (Exception e) {
            // Exceptions raised while binding stop here and are recorded through ExceptionSave
            // with the holder's context.
            ExceptionSave.ExceptionSetData(getContext(), e);
        }
    }
}

/*
 * View holder for a message issue-work row inflated from base_item. The constructor binds the four
 * sections with ButterKnife on itemView and keeps the owning activity. setData uses that activity
 * to start the schedule detail screen when the row's click area is tapped.
 */
package com.lorvavel.jointoffice.module.message.vp;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.message.beam.MessageIssueWorkBean;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class MessageIssueWorkActivityItem extends BaseViewHolder<MessageIssueWorkBean> {

    @BindView(R.id.base_item_auditing)
    LinearLayout base_item_auditing;

    @BindView(R.id.base_item_schedule)
    LinearLayout base_item_schedule;

    @BindView(R.id.base_item_journal)
    LinearLayout base_item_journal;

    @BindView(R.id.base_item_journal_itemclick)
    LinearLayout base_item_journal_itemclick;

    private MessageIssueWorkActivity messageIssueWorkActivity;

    public MessageIssueWorkActivityItem(ViewGroup parent, MessageIssueWorkActivity messageIssueWorkActivity) {
        super(parent, R.layout.base_item);
        ButterKnife.bind(this, itemView);
        this.messageIssueWorkActivity = messageIssueWorkActivity;
    }

    @Override
    public void setData(MessageIssueWorkBean data) {
        try {
            // Every bean gets the same look: auditing shown, schedule and journal hidden.
            base_item_auditing.setVisibility(View.VISIBLE);
            base_item_schedule.setVisibility(View.GONE);
            base_item_journal.setVisibility(View.GONE);
            // Set again on each setData, replacing the previous listener, and launches
            // MessageScheduleListActivityDetail with no extras from the stored activity.
            base_item_journal_itemclick.setOnClickListener(v -> {
                Intent intent = new Intent(messageIssueWorkActivity, MessageScheduleListActivityDetail.class);
                messageIssueWorkActivity.startActivity(intent);
            });

        } catch (Exception e) {
            // Any exception while binding goes to ExceptionSave with the holder's context instead
            // of propagating to the adapter.
            ExceptionSave.ExceptionSetData(getContext(), e);
        }
    }
}

/*
 * Draws one journal row from the shared base_item layout by showing only the journal section.
 * setData also sets a click handler on the journal click target that starts
 * MessageScheduleListActivityDetail through the owning fragment. Exceptions during setData go to
 * ExceptionSave instead of propagating.
 */
package com.lorvavel.jointoffice.module.message.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.message.beam.MessageJournalBean;
import com.lorvavel.jointoffice.module.message.vp.MessageScheduleListActivityDetail;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class MessageJournalFragmentItem extends BaseViewHolder<MessageJournalBean> {
    @BindView(R.id.base_item_auditing)
    LinearLayout base_item_auditing;
    @BindView(R.id.base_item_schedule)
    LinearLayout base_item_schedule;
    @BindView(R.id.base_item_journal)
    LinearLayout base_item_journal;
    @BindView(R.id.base_item_instructions)
    LinearLayout base_item_instructions;
    @BindView(R.id.base_item_journal_itemclick)
    LinearLayout base_item_journal_itemclick;

    private MessageJournalFragment messageJournalFragment;

    public MessageJournalFragmentItem(ViewGroup parent, MessageJournalFragment messageJournalFragment) {
        super(parent, R.layout.base_item);

        // Must come after super, which inflates base_item into itemView, because binding looks up
        // the five ids there.
        ButterKnife.bind(this, itemView);
        this.messageJournalFragment = messageJournalFragment;
    }


    @Override
    public void setData(MessageJournalBean data) {
        try {
            // Visibility is set for all four sections on each bind, so a recycled view starts from
            // the same state whatever it showed before.
            base_item_auditing.setVisibility(View.GONE);
            base_item_schedule.setVisibility(View.GONE);
            base_item_journal.setVisibility(View.VISIBLE);
            base_item_instructions.setVisibility(View.GONE);

            base_item_journal_itemclick.setOnClickListener(v -> {
                Intent intent = new Intent(messageJournalFragment.getContext(), MessageScheduleListActivityDetail.class);
                messageJournalFragment.startActivity(intent);
            });


        } catch (Exception e) {
            ExceptionSave.ExceptionSetData(getContext(), e);
        }
    }
}

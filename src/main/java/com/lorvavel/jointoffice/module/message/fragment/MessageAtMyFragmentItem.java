/*
 * Row holder for the @-me list. It inflates base_item and binds its four sections. On each bind it
 * shows only the journal section and wires that section's click area to open
 * MessageScheduleListActivityDetail through the owning fragment.
 */
package com.lorvavel.jointoffice.module.message.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.message.beam.MessageAtMyBean;
import com.lorvavel.jointoffice.module.message.vp.MessageScheduleListActivityDetail;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class MessageAtMyFragmentItem extends BaseViewHolder<MessageAtMyBean> {
    @BindView(R.id.base_item_auditing)
    LinearLayout base_item_auditing;
    @BindView(R.id.base_item_schedule)
    LinearLayout base_item_schedule;
    @BindView(R.id.base_item_journal)
    LinearLayout base_item_journal;
    @BindView(R.id.base_item_journal_itemclick)
    LinearLayout base_item_journal_itemclick;

    private MessageAtMyFragment messageAtFragment;

    public MessageAtMyFragmentItem(ViewGroup parent, MessageAtMyFragment messageAtFragment) {
        super(parent, R.layout.base_item);
        // This must follow the super call, which inflates base_item and sets itemView. The
        // @BindView fields stay null until this line runs.
        ButterKnife.bind(this, itemView);
        this.messageAtFragment = messageAtFragment;

    }

    @Override
    public void setData(MessageAtMyBean data) {
        try {

            // Visibility is set on every bind rather than once, because a holder is reused for
            // different rows.
            base_item_auditing.setVisibility(View.GONE);
            base_item_schedule.setVisibility(View.GONE);
            base_item_journal.setVisibility(View.VISIBLE);

            // A new listener replaces the previous one on each bind. The Intent carries no extras,
            // so every row opens the same screen.
            base_item_journal_itemclick.setOnClickListener(v -> {
                Intent intent = new Intent(messageAtFragment.getContext(), MessageScheduleListActivityDetail.class);
                messageAtFragment.startActivity(intent);
            });

        } catch (Exception e) {
            // Any exception during binding is caught here and handed to ExceptionSave with the
            // holder's context, so it does not propagate out of setData.
            ExceptionSave.ExceptionSetData(getContext(), e);
        }
    }
}

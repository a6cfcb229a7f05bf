/*
 * Draws one row of the instructions list from the shared base_item layout, which holds four
 * sections, by showing only the instructions section and hiding the other three. setData also
 * attaches click handlers that start detail activities through the owning fragment. Any exception
 * raised while doing so is passed to ExceptionSave instead of being thrown to the list adapter.
 */
package com.lorvavel.jointoffice.module.message.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.message.beam.MessageInstructionsBean;
import com.lorvavel.jointoffice.module.message.vp.MessageInstructionsListActivityDetail;
import com.lorvavel.jointoffice.module.message.vp.MessageNotifyListActivityDetail;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class MessageInstructionsFragmentItem extends BaseViewHolder<MessageInstructionsBean> {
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
    @BindView(R.id.base_item_instructions_itemclick)
    LinearLayout base_item_instructions_itemclick;

    /**
     * Owning fragment; the click handlers use its context and its startActivity.
     */
    private MessageInstructionsFragment messageInstructionsFragment;

    public MessageInstructionsFragmentItem(ViewGroup parent, MessageInstructionsFragment messageInstructionsFragment) {
        super(parent, R.layout.base_item);

        // Binding must follow super, because the base constructor inflates base_item into
        // itemView. Without this call every bound field stays null, and setData would end in its
        // catch block.
        ButterKnife.bind(this, itemView);
        this.messageInstructionsFragment = messageInstructionsFragment;
    }


    @Override
    public void setData(MessageInstructionsBean data) {
        try {
            base_item_auditing.setVisibility(View.GONE);
            base_item_schedule.setVisibility(View.GONE);
            base_item_journal.setVisibility(View.GONE);
            base_item_instructions.setVisibility(View.VISIBLE);

            // Listeners are set anew on each setData, replacing those left from the row's previous
            // bind when the view is recycled. This one opens MessageNotifyListActivityDetail.
            base_item_journal_itemclick.setOnClickListener(v -> {
                Intent intent = new Intent(messageInstructionsFragment.getContext(), MessageNotifyListActivityDetail.class);
                messageInstructionsFragment.startActivity(intent);
            });

            base_item_instructions_itemclick.setOnClickListener(v -> {
                Intent intent = new Intent(messageInstructionsFragment.getContext(), MessageInstructionsListActivityDetail.class);
                messageInstructionsFragment.startActivity(intent);
            });


        } catch (Exception e) {
            ExceptionSave.ExceptionSetData(getContext(), e);
        }
    }
}

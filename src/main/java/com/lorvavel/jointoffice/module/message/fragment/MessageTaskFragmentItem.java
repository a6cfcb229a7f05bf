/*
 * Holds one task row for an easyrecyclerview adapter. The constructor inflates the shared base
 * item layout and binds its sections. setData shows only the task section and wires a click that
 * opens the schedule detail screen. The owning fragment supplies the context and starts the
 * activity.
 */
package com.lorvavel.jointoffice.module.message.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.message.vp.MessageScheduleListActivityDetail;
import com.lorvavel.jointoffice.module.work.bean.ListAllBaseBean;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class MessageTaskFragmentItem extends BaseViewHolder<ListAllBaseBean> {

    private MessageTaskFragment messageTaskFragment;

    @BindView(R.id.base_item_auditing)
    LinearLayout base_item_auditing;
    @BindView(R.id.base_item_schedule)
    LinearLayout base_item_schedule;
    @BindView(R.id.base_item_journal)
    LinearLayout base_item_journal;
    @BindView(R.id.base_item_instructions)
    LinearLayout base_item_instructions;
    @BindView(R.id.base_item_task)
    LinearLayout base_item_task;
    @BindView(R.id.base_item_journal_itemclick)
    LinearLayout base_item_journal_itemclick;


    public MessageTaskFragmentItem(ViewGroup parent, MessageTaskFragment messageTaskFragment) {
        super(parent, R.layout.base_item);
        // Binding comes right after super has inflated itemView, and the section fields stay null
        // until it runs.
        ButterKnife.bind(this, itemView);
        this.messageTaskFragment = messageTaskFragment;
    }

    @Override
    public void setData(ListAllBaseBean data) {
        try {
            // The row layout is shared, so every other section is hidden first and only the task
            // section is shown; the bound data itself is not read.
            base_item_auditing.setVisibility(View.GONE);
            base_item_schedule.setVisibility(View.GONE);
            base_item_journal.setVisibility(View.GONE);
            base_item_instructions.setVisibility(View.GONE);
            base_item_task.setVisibility(View.VISIBLE);

            base_item_journal_itemclick.setOnClickListener(v -> {
                Intent intent = new Intent(messageTaskFragment.getContext(), MessageScheduleListActivityDetail.class);
                messageTaskFragment.startActivity(intent);
            });
        } catch (Exception e) {
            // Exceptions go to ExceptionSave with the row's context instead of propagating into
            // the adapter.
            ExceptionSave.ExceptionSetData(getContext(), e);
        }
    }
}

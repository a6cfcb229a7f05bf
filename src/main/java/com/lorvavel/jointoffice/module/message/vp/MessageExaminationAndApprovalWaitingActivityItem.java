/*
 * View holder for one pending-approval row. It inflates base_item, binds base_item_auditing
 * through ButterKnife, and on each setData makes that layout visible whatever the bean contains.
 */
package com.lorvavel.jointoffice.module.message.vp;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.message.beam.MessageExaminationAndApprovalBean;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class MessageExaminationAndApprovalWaitingActivityItem extends BaseViewHolder<MessageExaminationAndApprovalBean> {
    private MessageExaminationAndApprovalWaitingActivity messageExaminationAndApprovalWaitingActivity;
    @BindView(R.id.base_item_auditing)
    LinearLayout base_item_auditing;
    public MessageExaminationAndApprovalWaitingActivityItem(ViewGroup viewGroup, MessageExaminationAndApprovalWaitingActivity messageExaminationAndApprovalWaitingActivity) {
        super(viewGroup, R.layout.base_item);
        // itemView is provided by the super constructor, so binding has to follow that call.
        ButterKnife.bind(this, itemView);
        this.messageExaminationAndApprovalWaitingActivity=messageExaminationAndApprovalWaitingActivity;
    }

    @Override
    public void setData(MessageExaminationAndApprovalBean messageExaminationAndApprovalBean) {
        try {
            // No bean field decides visibility; any exception is passed with the item's context to
            // ExceptionSave.ExceptionSetData.
            base_item_auditing.setVisibility(View.VISIBLE);
        }catch (Exception e){
            ExceptionSave.ExceptionSetData(getContext(),e);
        }
    }
}

/*
 * Row view holder for the 'mentions my department' list. It inflates base_item, binds its views
 * through Butter Knife, and in setData shows only the journal block with the item's body text.
 * Tapping the row opens MessageScheduleListActivityDetail from the owning fragment, and the intent
 * carries no extras.
 */
package com.lorvavel.jointoffice.module.message.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.message.beam.MessageAtDepartmentBean;
import com.lorvavel.jointoffice.module.message.vp.MessageScheduleListActivityDetail;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

/**
 * 消息页面
 *   消息扩展
 *     提到部门子页面  Item
 */
public class MessageAtDepartmentFragmentItem extends BaseViewHolder<MessageAtDepartmentBean> {

    // 父类
    private MessageAtDepartmentFragment messageAtDepartmentFragment;
    // 定位控件
    @BindView(R.id.base_item_auditing)
    LinearLayout base_item_auditing;
    @BindView(R.id.base_item_schedule)
    LinearLayout base_item_schedule;
    @BindView(R.id.base_item_journal)
    LinearLayout base_item_journal;
    @BindView(R.id.base_item_journal_itemclick)
    LinearLayout base_item_journal_itemclick;
    @BindView(R.id.base_item_journal_body)
    TextView base_item_journal_body;

    /*
    * 构造方法
    * 载入制定view
    * */
    public MessageAtDepartmentFragmentItem(ViewGroup parent, MessageAtDepartmentFragment messageAtDepartmentFragment) {
        // super inflates base_item into itemView; the Butter Knife bind that follows looks up
        // views there, so it must come after this call.
        super(parent, R.layout.base_item);
        // Butterknife加载
        ButterKnife.bind(this, itemView);
        this.messageAtDepartmentFragment = messageAtDepartmentFragment;
    }

    /*
    * 数据绑定
    * */
    @Override
    public void setData(MessageAtDepartmentBean data) {
        // Any exception while filling the row is saved through ExceptionSave rather than thrown to
        // the adapter.
        try {
            // 设置item数据
            base_item_auditing.setVisibility(View.GONE);
            // The base_item layout has auditing, schedule and journal blocks; this row hides the
            // first two and shows only the journal one.
            base_item_schedule.setVisibility(View.GONE);
            base_item_journal.setVisibility(View.VISIBLE);
            // A null data object throws here and is caught below, leaving this row's click
            // listener as it was.
            base_item_journal_body.setText(data.getBody());

            // 点击跳转到详情
            base_item_journal_itemclick.setOnClickListener(v -> {
                // The Intent names only the detail class, so the detail screen gets no id of the
                // clicked item.
                messageAtDepartmentFragment.startActivity(new Intent(messageAtDepartmentFragment.getContext(), MessageScheduleListActivityDetail.class));
            });
        }catch (Exception e){
            // 错误日志保存
            ExceptionSave.ExceptionSetData(getContext(),e);
        }
    }

}

/*
 * Displays one attendance news row. The constructor inflates attendance_news_item and binds its
 * views. setData picks a layout from the bean's type. A "new" item hides the detail block and
 * fills only the time, title, rule and content texts. Any other type shows the detail block and
 * also fills the name, update time, location and other-content texts.
 */
package com.lorvavel.jointoffice.module.attendance.vp;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.attendance.bean.AttendanceNewsBean;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

/**
 * 新闻列表项
 */
@RequiresPresenter(AttendanceNewsActivityPresent.class)
public class AttendanceNewsActivityItem extends BaseViewHolder<AttendanceNewsBean> {
    //时间
    @BindView(R.id.attendance_news_item_time)
    TextView attendance_news_item_time;
    //标题
    @BindView(R.id.attendance_news_item_title)
    TextView attendance_news_item_title;
    //更新的规定
    @BindView(R.id.attendance_news_item_rule)
    TextView attendance_news_item_rule;
    //内容
    @BindView(R.id.attendance_news_item_content)
    TextView attendance_news_item_content;
    //详情
    @BindView(R.id.attendance_news_item_detail)
    LinearLayout attendance_news_item_detail;
    //姓名文本
    @BindView(R.id.attendance_news_item_name_text)
    TextView attendance_news_item_name_text;
    //更新时间
    @BindView(R.id.attendance_news_item_time_text)
    TextView attendance_news_item_time_text;
    //地点
    @BindView(R.id.attendance_news_item_local_text)
    TextView attendance_news_item_local_text;
    //其他文本
    @BindView(R.id.attendance_news_item_other_text)
    TextView attendance_news_item_other_text;


    public AttendanceNewsActivityItem(ViewGroup parent) {
        super(parent, R.layout.attendance_news_item);
        // Binding runs against itemView, so the fields point at views inside this row.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(AttendanceNewsBean attendanceNewsBean) {
        try {
            // The constant is compared first, so a null type does not throw and instead falls to
            // the detail branch.
            if ("new".equals(attendanceNewsBean.getType())) {
                // Visibility is set in both branches. A recycled holder that last showed a detail
                // row would otherwise keep its detail block visible for a "new" row.
                attendance_news_item_detail.setVisibility(View.GONE);

                attendance_news_item_time.setText(attendanceNewsBean.getTime());
                attendance_news_item_title.setText(attendanceNewsBean.getUpdatetitle());
                attendance_news_item_rule.setText(attendanceNewsBean.getUpdatecontent());
                attendance_news_item_content.setText(attendanceNewsBean.getUpdatecontenthint());
            } else {
                // The detail texts are set only in this branch. While hidden, they may still hold
                // text from an earlier row.
                attendance_news_item_detail.setVisibility(View.VISIBLE);

                attendance_news_item_time.setText(attendanceNewsBean.getTime());
                attendance_news_item_title.setText(attendanceNewsBean.getUpdatetitle());
                attendance_news_item_rule.setText(attendanceNewsBean.getUpdatecontent());
                attendance_news_item_content.setText(attendanceNewsBean.getUpdatecontenthint());
                attendance_news_item_name_text.setText(attendanceNewsBean.getName());
                attendance_news_item_time_text.setText(attendanceNewsBean.getUpdatetime());
                attendance_news_item_local_text.setText(attendanceNewsBean.getLocal());
                attendance_news_item_other_text.setText(attendanceNewsBean.getOthercontent());
            }
        } catch (
                Exception e)

        {
            // Any exception, for example from a null bean, is reported with the holder's context,
            // and the row keeps whatever it showed before.
            ExceptionSave.ExceptionSetData(getContext(), e);

        }


    }
}

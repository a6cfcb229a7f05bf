/*
 * Backs an editable, pinned-section list of leave entries: rows of type 0 are section titles with
 * a delete control that calls back into the activity, and rows of type 1 are editable bodies for
 * leave type, start time, end time and hours. Each body row's EditText carries the row's list
 * position as its tag, and every listener (the hour watcher, the leave-type sheet, the start and
 * end pickers) reads that tag when it fires to find which OverLeaveBean to update in the shared
 * list. Hour changes, typed or computed by the end picker, run refreshTime, which sums hours over
 * the whole list and pushes the rounded total to the activity through setAllTime. The end picker
 * only opens once the row already shows a start time.
 */
package com.lorvavel.jointoffice.module.work.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.attendance.utils.Week;
import com.lorvavel.jointoffice.module.work.bean.OverLeaveBean;
import com.lorvavel.jointoffice.module.work.utils.util.StringUtil;
import com.lorvavel.jointoffice.module.work.vp.WorkLeaveApprovalActivity;
import com.lorvavel.jointoffice.utils.DateUtil;
import com.lorvavel.jointoffice.utils.MatchUtil;
import com.lorvavel.jointoffice.view.PinnedSectionListView;
import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.bean.TieBean;
import com.dou361.dialogui.listener.DialogUIItemListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 描述：加班请假审批
 */
public class OverLeaveAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {

    /**
     * 列表数据
     */
    private List<OverLeaveBean> list;
    /**
     * Owner activity, used to inflate rows, show dialogs and pickers, and receive the removeData
     * and setAllTime callbacks.
     */
    private WorkLeaveApprovalActivity activity;

    /**
     * The list is held by reference, so edits made through the row listeners change the caller's
     * data directly, and the caller has to call notifyDataSetChanged after adding or removing
     * items.
     */
    public OverLeaveAdapter(WorkLeaveApprovalActivity activity, List<OverLeaveBean> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public OverLeaveBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when an earlier item is removed.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup arg2) {
        ViewHolderTitle viewHolderTitle = null;
        ViewHolderBody viewHolderBody = null;
        int type = getItemViewType(position);
        // No recycled view: inflate the layout for this type and cache its child views in a holder
        // stored as the view's tag.
        if (view == null) {
            switch (type) {
                case 0:
                    viewHolderTitle = new ViewHolderTitle();
                    // 获得view对象
                    view = LayoutInflater.from(activity).inflate(R.layout.work_over_time_item, null);
                    viewHolderTitle.work_overtime_approval_list_order = (TextView) view.findViewById(R.id.work_overtime_approval_list_order);
                    viewHolderTitle.work_overtime_approval_list_delete = (TextView) view.findViewById(R.id.work_overtime_approval_list_delete);
                    view.setTag(viewHolderTitle);
                    break;
                case 1:
                    viewHolderBody = new ViewHolderBody();
                    // 获得view对象
                    view = LayoutInflater.from(activity).inflate(R.layout.work_leave_approval_listview_item, null);
                    viewHolderBody.work_leave_approval_list_cause = (LinearLayout) view.findViewById(R.id.work_leave_approval_list_cause);
                    viewHolderBody.work_leave_approval_list_cause_show = (TextView) view.findViewById(R.id.work_leave_approval_list_cause_show);
                    viewHolderBody.work_leave_approval_list_start_time = (LinearLayout) view.findViewById(R.id.work_leave_approval_list_start_time);
                    viewHolderBody.work_leave_approval_list_start_time_show = (TextView) view.findViewById(R.id.work_leave_approval_list_start_time_show);
                    viewHolderBody.work_leave_approval_list_end_time = (LinearLayout) view.findViewById(R.id.work_leave_approval_list_end_time);
                    viewHolderBody.work_leave_approval_list_end_time_show = (TextView) view.findViewById(R.id.work_leave_approval_list_end_time_show);
                    viewHolderBody.work_leave_approval_list_input_time = (EditText) view.findViewById(R.id.work_leave_approval_list_input_time);
                    view.setTag(viewHolderBody);
                    break;
            }
        } else {
            switch (type) {
                case 0:
                    viewHolderTitle = (ViewHolderTitle) view.getTag();
                    break;
                case 1:
                    viewHolderBody = (ViewHolderBody) view.getTag();
                    break;
            }
        }
        switch (type) {
            case 0:
                // The first title's delete control is hidden, with INVISIBLE keeping its space, so
                // the leading section cannot be removed from here; later titles show it.
                if (position == 0) {
                    viewHolderTitle.work_overtime_approval_list_delete.setVisibility(View.INVISIBLE);
                } else {
                    viewHolderTitle.work_overtime_approval_list_delete.setVisibility(View.VISIBLE);
                }
                viewHolderTitle.work_overtime_approval_list_order.setText(list.get(position).getTitle());
                // The lambda captures this bind's position, and the click listener is replaced on
                // every bind, so a recycled title row deletes the item it currently shows.
                viewHolderTitle.work_overtime_approval_list_delete.setOnClickListener(v -> {
                    activity.removeData(position);
                });
                break;
            case 1:
                // Detach the watcher from the previous bind before the setText calls below;
                // otherwise loading this row's values would run the hour parsing and the total
                // refresh.
                viewHolderBody.work_leave_approval_list_input_time.removeTextChangedListener(viewHolderBody.hourWatcher);
                // The tag is the row's position. The listeners read it when they fire rather than
                // holding a position, so they follow the row when the view is recycled.
                viewHolderBody.work_leave_approval_list_input_time.setTag(position);
                // Reads back the position just stored. Each shown field falls back to empty text
                // when the bean value is empty, and a null hour shows as an empty string.
                Integer indexTag = (Integer) viewHolderBody.work_leave_approval_list_input_time.getTag();
                if (indexTag != null) {
                    viewHolderBody.work_leave_approval_list_cause_show.setText(StringUtil.isEmpty(list.get(indexTag).getLeaveItems()) ? "" : list.get(indexTag).getLeaveItems());
                    viewHolderBody.work_leave_approval_list_start_time_show.setText(StringUtil.isEmpty(list.get(indexTag).getBeginTime()) ? "" : list.get(indexTag).getBeginTime());
                    viewHolderBody.work_leave_approval_list_end_time_show.setText(StringUtil.isEmpty(list.get(indexTag).getStopTime()) ? "" : list.get(indexTag).getStopTime());
                    viewHolderBody.work_leave_approval_list_input_time.setText(String.valueOf(list.get(indexTag).getHour() == null ? "" : list.get(indexTag).getHour()));
                }

                // New listeners are built on each bind. They hold this row's views, not the bean,
                // and look the bean up through the EditText tag at event time.
                final MyLeaveItemListener myLeaveItemListener = new MyLeaveItemListener(viewHolderBody.work_leave_approval_list_input_time, viewHolderBody.work_leave_approval_list_cause_show);
                viewHolderBody.work_leave_approval_list_cause.setOnClickListener(myLeaveItemListener);
                viewHolderBody.work_leave_approval_list_input_time.clearFocus();
                final MyTextWatchListener myHourMatter = new MyTextWatchListener(viewHolderBody.work_leave_approval_list_input_time);//小时数量监听器
                // The start picker gets the EditText only for its tag; the end picker also gets
                // the shown start text, which it needs to validate the end and to compute hours.
                viewHolderBody.work_leave_approval_list_start_time.setOnClickListener(new MyStartDateListener(viewHolderBody.work_leave_approval_list_input_time, viewHolderBody.work_leave_approval_list_start_time_show));
                viewHolderBody.work_leave_approval_list_end_time.setOnClickListener(new MyEndDateListener(viewHolderBody.work_leave_approval_list_start_time_show, viewHolderBody.work_leave_approval_list_input_time, viewHolderBody.work_leave_approval_list_end_time_show));
                viewHolderBody.work_leave_approval_list_input_time.removeTextChangedListener(myHourMatter);
                viewHolderBody.work_leave_approval_list_input_time.addTextChangedListener(myHourMatter);
                // Stored so that the next bind of this holder can detach this watcher before it
                // loads another item's values.
                viewHolderBody.hourWatcher = myHourMatter;
                break;
        }
        return view;
    }

    /**
     * 描述：将类型是为小时集合里的请假时间，相加
     */
    private void refreshTime() {
        // Sums getHour of every item in the list, title rows included, via MatchUtil.add. For
        // example, 1.5 + 2.25 + 0.333 = 4.083 rounds half-up to 4.08 before it is sent to the
        // activity.
        double time = 0;
        for (int i = 0; i < list.size(); i++) {
            time = MatchUtil.add(time, list.get(i).getHour());
        }
        //四舍五入，保留两位小数
        BigDecimal bigDecimal = new BigDecimal(time).setScale(2, BigDecimal.ROUND_HALF_UP);
        // Runs on every hour change, so each keystroke in any hour field updates the activity's
        // total.
        activity.setAllTime(bigDecimal.doubleValue());
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Bean types must be 0 (title) or 1 (body), matching the two view types declared above.
        return list.get(position).getType();
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        // Only title rows (type 0) pin to the top while scrolling; any other type returns false.
        boolean type = false;
        switch (viewType) {
            case 0:
                type = true;
                break;
            case 1:
                type = false;
                break;
        }
        return type;
    }

    /**
     * Writes each edit of an hour field back into the bean at the field's tagged position, then
     * refreshes the total.
     */
    private class MyTextWatchListener implements TextWatcher { //自定义对EditText输入事件的侦听，这里主要是监听小时数

        //点击的那个对象到时候对其进行操作
        private EditText editText;

        private MyTextWatchListener(EditText editText) {
            this.editText = editText;
        }

        // 输入前
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        // 输入改变，更新对应项的小时数并重新计算总小时数
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The position is read when the text changes, so a recycled field updates the item it
            // currently shows.
            Integer position = (Integer) editText.getTag();
            if (s != null) {
                OverLeaveBean overLeaveBean = list.get(position);
                if (overLeaveBean != null) {
                    // Empty or unparsable text stores 0.0. For example, "" and "abc" both give
                    // 0.0, while "2.5" gives 2.5.
                    if (!s.toString().equals("")) {
                        try {
                            overLeaveBean.setHour(Double.parseDouble(s.toString()));
                        } catch (NumberFormatException e) {
                            overLeaveBean.setHour(0.0);
                        }
                    } else {
                        overLeaveBean.setHour(0.0);
                    }
                    // The bean was already changed in place; set writes the same object back at
                    // its index.
                    list.set(position, overLeaveBean);
                }
            }
            // Runs even when s is null, keeping the activity's total in step with the list.
            refreshTime();
        }

        //输入后
        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Opens a sheet of fixed leave-type labels and stores the chosen label both in the row's bean
     * and in its shown text.
     */
    private class MyLeaveItemListener implements View.OnClickListener {

        private EditText editText;
        private TextView toolTv;

        private MyLeaveItemListener(EditText editText, TextView toolTv) {
            this.editText = editText;
            this.toolTv = toolTv;
        }

        @Override
        public void onClick(View arg0) {
            //请假类型
            List<TieBean> strings = new ArrayList<>();
            // Nine labels in display order. The picked item's text, not its index, is what gets
            // stored.
            strings.add(new TieBean("事假"));
            strings.add(new TieBean("病假"));
            strings.add(new TieBean("调休"));
            strings.add(new TieBean("年休假"));
            strings.add(new TieBean("婚假"));
            strings.add(new TieBean("生育假"));
            strings.add(new TieBean("丧假"));
            strings.add(new TieBean("外勤"));
            strings.add(new TieBean("其他"));
            DialogUIUtils.showSheet(activity, strings, "", Gravity.CENTER, true, true, new DialogUIItemListener() {
                @Override
                public void onItemClick(CharSequence text, int position) {
                    // The row position is resolved from the EditText tag when an item is picked,
                    // not when the sheet was opened.
                    Integer position1 = (Integer) editText.getTag();
                    OverLeaveBean overLeaveBean = list.get(position1);
                    overLeaveBean.setLeaveItems(text.toString());
                    toolTv.setText(text.toString());
                    list.set(position1, overLeaveBean);
                }

                @Override
                public void onBottomBtnClick() {

                }
            }).show();

        }
    }


    /**
     * 描述：开始日期
     */
    class MyStartDateListener implements View.OnClickListener {
        private EditText editText;
        private TextView startDateTv;

        private MyStartDateListener(EditText editText, TextView startDateTv) {
            this.editText = editText;
            this.startDateTv = startDateTv;
        }

        /**
         * Shows a year-to-minute picker preset to the current time. The chosen time, formatted by
         * DateUtil.getDataTimes, becomes the bean's begin time and the row's shown text. Hours are
         * not recomputed here; only the end picker does that.
         */
        @Override
        public void onClick(View v) {
            TimePickerView pvData = new TimePickerView.Builder(activity, (date, view) -> {
                Integer position1 = (Integer) editText.getTag();
                OverLeaveBean overLeaveBean = list.get(position1);
                overLeaveBean.setBeginTime(DateUtil.getDataTimes(date.getTime()));
                list.set(position1, overLeaveBean);
                startDateTv.setText(DateUtil.getDataTimes(date.getTime()));
            }).setType(new boolean[]{true, true, true, true, true, false})
                    .setLabel("年", "月", "日", "时", "分", "")
                    .build();
            pvData.setDate(Calendar.getInstance());
            pvData.show();
        }
    }

    /**
     * 描述：结束日期
     */
    class MyEndDateListener implements View.OnClickListener {
        /**
         * The row's shown start text: it gates the picker and is the base for the hour difference.
         */
        private TextView startDateTv;
        private TextView endDateTv;
        private EditText editText;

        private MyEndDateListener(TextView startDateTv, EditText editText, TextView endDateTv) {
            this.startDateTv = startDateTv;
            this.editText = editText;
            this.endDateTv = endDateTv;
        }

        @Override
        public void onClick(View v) {
            // The start is captured when the picker opens, and the lambda below compares and
            // subtracts against this captured value.
            String startTime = startDateTv.getText().toString();
            // With no start time, only a toast is shown and no picker opens, since hours are
            // derived from start to end.
            if (StringUtil.isEmpty(startTime)) {
                DialogUIUtils.showToast(activity.getResources().getString(R.string.contacts_disagree_text_start_date_null));
            } else {
                TimePickerView pvData = new TimePickerView.Builder(activity, (date, view) -> {
                    String endDate = DateUtil.getDataTimes(date.getTime());
                    // An end rejected by Week.compareDate3 leaves the bean, the texts and the
                    // hours unchanged and shows a toast instead.
                    if (Week.compareDate3(endDate, startTime)) {//判断结束时间是否大于开始时间
                        Integer position1 = (Integer) editText.getTag();
                        OverLeaveBean overLeaveBean = list.get(position1);
                        overLeaveBean.setStopTime(endDate);
                        endDateTv.setText(endDate);
                        // If DateUtil returns an empty difference, the hour update is skipped,
                        // although the stop time has already been stored above.
                        String subtract = DateUtil.twoDateSubtract(startTime, endDate);//主要计算两个时间相差的小时
                        if (!subtract.equals("")) {
                            //四舍五入，保留两位小数
                            BigDecimal bigDecimal = new BigDecimal(subtract).setScale(2, BigDecimal.ROUND_HALF_UP);
                            // For example, a difference of "3.456" becomes 3.46 (half-up, two
                            // places).
                            double doubleValue = bigDecimal.doubleValue();
                            overLeaveBean.setHour(doubleValue);
                            // Setting the text fires this row's attached watcher, which parses
                            // 3.46 back into the bean and refreshes the total; the calls below
                            // then do the same again.
                            editText.setText(String.valueOf(doubleValue));
                            list.set(position1, overLeaveBean);
                            refreshTime();//更新总小时数
                        }
                    } else {
                        DialogUIUtils.showToast(activity.getResources().getString(R.string.contacts_disagree_text_date));
                    }
                }).setType(new boolean[]{true, true, true, true, true, false})
                        .setLabel("年", "月", "日", "时", "分", "")
                        .build();
                pvData.setDate(Calendar.getInstance());
                pvData.show();
            }
        }
    }

    /**
     * Holder for title rows: the section label and its delete control.
     */
    static final class ViewHolderTitle {
        /**
         * 本项
         */
        TextView work_overtime_approval_list_order;
        /**
         * 删除
         */
        TextView work_overtime_approval_list_delete;
    }

    /**
     * Holder for body rows. hourWatcher keeps the attached TextWatcher so the next bind can detach
     * it.
     */
    static final class ViewHolderBody {
        /**
         * 事由
         */
        LinearLayout work_leave_approval_list_cause;
        /**
         * 事由显示
         */
        TextView work_leave_approval_list_cause_show;
        /**
         * 开始时间
         */
        LinearLayout work_leave_approval_list_start_time;
        /**
         * 开始时间显示
         */
        TextView work_leave_approval_list_start_time_show;
        /**
         * 结束时间
         */
        LinearLayout work_leave_approval_list_end_time;
        /**
         * 结束时间显示
         */
        TextView work_leave_approval_list_end_time_show;
        /**
         * 时间
         */
        EditText work_leave_approval_list_input_time;
        /**
         * 当前小时数监听器
         */
        TextWatcher hourWatcher;
    }
}

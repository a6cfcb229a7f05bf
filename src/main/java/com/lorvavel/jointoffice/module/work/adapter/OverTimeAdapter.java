/*
 * Backs an editable list of overtime entries where each bean's getType() picks either a pinned
 * title row (0) or a body row (1) with start time, end time and an hours field. Body rows write
 * straight into the beans of the list the activity passed in: the start picker sets the begin
 * time, the end picker sets the stop time and derives hours, and the text watcher parses typed
 * hours. After each hours change, refreshTime sums all rows and pushes the total to the activity.
 * The hours EditText's tag holds the row's current position, and each body-row listener reads it
 * at event time, so a recycled view always writes to the row it currently shows.
 */
package com.lorvavel.jointoffice.module.work.adapter;

import android.text.Editable;
import android.text.TextWatcher;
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
import com.lorvavel.jointoffice.module.work.bean.OverTimeBean;
import com.lorvavel.jointoffice.module.work.utils.util.StringUtil;
import com.lorvavel.jointoffice.module.work.vp.WorkOvertimeApprovalActivity;
import com.lorvavel.jointoffice.utils.DateUtil;
import com.lorvavel.jointoffice.view.PinnedSectionListView;
import com.dou361.dialogui.DialogUIUtils;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.List;

/**
 * 加班适配器
 */

public class OverTimeAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {
    /**
     * Host screen: used as the context for inflating rows and building pickers, and called back
     * through removeData and setAllTime.
     */
    private WorkOvertimeApprovalActivity activity;
    /**
     * Same list reference the activity passed in, not a copy; beans are mutated in place, so the
     * activity sees edits without any extra call.
     */
    private List<OverTimeBean> list;

    public OverTimeAdapter(WorkOvertimeApprovalActivity activity, List<OverTimeBean> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public OverTimeBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolderTitle viewHolderTitle = null;
        ViewHolderBody viewHolderBody = null;
        // The bean's type must be 0 or 1, matching getViewTypeCount, because only those cases
        // create or fetch a holder below.
        int type = getItemViewType(position);
        if (convertView == null) {
            switch (type) {
                case 0:
                    viewHolderTitle = new ViewHolderTitle();
                    convertView = LayoutInflater.from(activity).inflate(R.layout.work_over_time_item, null);
                    viewHolderTitle.work_overtime_approval_list_order = (TextView) convertView.findViewById(R.id.work_overtime_approval_list_order);
                    viewHolderTitle.work_overtime_approval_list_delete = (TextView) convertView.findViewById(R.id.work_overtime_approval_list_delete);
                    convertView.setTag(viewHolderTitle);
                    break;
                case 1:
                    viewHolderBody = new ViewHolderBody();
                    convertView = LayoutInflater.from(activity).inflate(R.layout.work_overtime_approval_listview_item, null);
                    viewHolderBody.work_overtime_approval_list_start_time = (LinearLayout) convertView.findViewById(R.id.work_overtime_approval_list_start_time);
                    viewHolderBody.work_overtime_approval_list_start_time_show = (TextView) convertView.findViewById(R.id.work_overtime_approval_list_start_time_show);
                    viewHolderBody.work_overtime_approval_list_end_time = (LinearLayout) convertView.findViewById(R.id.work_overtime_approval_list_end_time);
                    viewHolderBody.work_overtime_approval_list_end_time_show = (TextView) convertView.findViewById(R.id.work_overtime_approval_list_end_time_show);
                    viewHolderBody.work_overtime_approval_list_input_time = (EditText) convertView.findViewById(R.id.work_overtime_approval_list_input_time);
                    convertView.setTag(viewHolderBody);

                    break;
            }
        } else {
            // ListView recycles views per view type, so the tag of a recycled view holds a holder
            // of the same kind as this position.
            switch (type) {
                case 0:
                    viewHolderTitle = (ViewHolderTitle) convertView.getTag();
                    break;
                case 1:
                    viewHolderBody = (ViewHolderBody) convertView.getTag();
                    break;
            }
        }

        switch (type) {
            case 0:
                // The first title row hides its delete button; INVISIBLE rather than GONE keeps
                // its space so title rows line up.
                if (position == 0) {
                    viewHolderTitle.work_overtime_approval_list_delete.setVisibility(View.INVISIBLE);
                } else {
                    viewHolderTitle.work_overtime_approval_list_delete.setVisibility(View.VISIBLE);
                }
                viewHolderTitle.work_overtime_approval_list_order.setText(list.get(position).getTitle());

                // The delete click uses the position captured at bind time, unlike body rows,
                // which read it from the tag.
                viewHolderTitle.work_overtime_approval_list_delete.setOnClickListener(v -> activity.removeData(position));
                break;
            case 1:
                // The tag is set before anything reads it; every listener attached below looks the
                // row up through this tag when it fires.
                viewHolderBody.work_overtime_approval_list_input_time.setTag(position);
                Integer index = (Integer) viewHolderBody.work_overtime_approval_list_input_time.getTag();
                if (index != null) {
                    double hour = list.get(index).getHour();
                    // Zero hours is shown as an empty field rather than "0.0".
                    if (hour == 0) {
                        viewHolderBody.work_overtime_approval_list_input_time.setText("");
                    } else {
                        viewHolderBody.work_overtime_approval_list_input_time.setText(String.valueOf(hour));
                    }
                    viewHolderBody.work_overtime_approval_list_start_time_show.setText(list.get(index).getBeginTime());
                    viewHolderBody.work_overtime_approval_list_end_time_show.setText(list.get(index).getStopTime());
                }

                viewHolderBody.work_overtime_approval_list_input_time.clearFocus();
                MyTextWatchListener myTextWatchListener = new MyTextWatchListener(viewHolderBody.work_overtime_approval_list_input_time);

                viewHolderBody.work_overtime_approval_list_start_time.setOnClickListener(new MyStartDateListener(viewHolderBody.work_overtime_approval_list_input_time, viewHolderBody.work_overtime_approval_list_start_time_show));
                viewHolderBody.work_overtime_approval_list_end_time.setOnClickListener(new MyEndDateListener(viewHolderBody.work_overtime_approval_list_start_time_show, viewHolderBody.work_overtime_approval_list_input_time, viewHolderBody.work_overtime_approval_list_end_time_show));
                // Swapping in the new watcher keeps one watcher per EditText; without the removal
                // each rebind of a recycled view would stack another one.
                viewHolderBody.work_overtime_approval_list_input_time.removeTextChangedListener(viewHolderBody.textWatchListener);
                viewHolderBody.textWatchListener = myTextWatchListener;
                viewHolderBody.work_overtime_approval_list_input_time.addTextChangedListener(myTextWatchListener);
                break;
        }
        return convertView;
    }

    /**
     * Sums hours over every item, title rows included, and rounds half-up to two decimals before
     * handing the total to the activity, e.g. 1.5 + 2.333 = 3.833 becomes 3.83.
     */
    private void refreshTime() {
        double time = 0;
        for (int i = 0; i < list.size(); i++) {
            time += list.get(i).getHour();
        }
        // new BigDecimal(double) takes the exact binary value of the sum, so the rounding step
        // also trims floating-point noise such as 0.30000000000000004 to 0.3.
        BigDecimal bigDecimal = new BigDecimal(time).setScale(2, BigDecimal.ROUND_HALF_UP);
        activity.setAllTime(bigDecimal.doubleValue());
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getType();
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        // Title rows (type 0) stay pinned at the top while their section scrolls; body rows and
        // any other type do not.
        switch (viewType) {
            case 0:
                return true;
            case 1:
                return false;
        }
        return false;
    }

    private static final class ViewHolderBody {
        LinearLayout work_overtime_approval_list_start_time;
        LinearLayout work_overtime_approval_list_end_time;
        TextView work_overtime_approval_list_end_time_show;
        TextView work_overtime_approval_list_start_time_show;
        EditText work_overtime_approval_list_input_time;
        /**
         * The watcher currently attached to the EditText, kept so the next bind can remove it
         * before adding its own.
         */
        TextWatcher textWatchListener;
    }

    private static final class ViewHolderTitle {
        TextView work_overtime_approval_list_order;
        TextView work_overtime_approval_list_delete;
    }

    /**
     * Picks the end time for a body row; it needs the start time already shown in the row, and it
     * derives the hours from the pair.
     */
    class MyEndDateListener implements View.OnClickListener {

        private TextView startDateTv;
        private EditText editText;
        private TextView endDateTv;

        private MyEndDateListener(TextView startDateTv, EditText editText, TextView endDateTv) {
            this.startDateTv = startDateTv;
            this.editText = editText;
            this.endDateTv = endDateTv;
        }

        @Override
        public void onClick(View v) {
            // The start time is read from the displayed text at click time, not from the bean.
            final String startTime = startDateTv.getText().toString();
            if (StringUtil.isEmpty(startTime)) {
                DialogUIUtils.showToast(activity.getResources().getString(R.string.contacts_disagree_text_start_date_null));
            } else {
                TimePickerView pvData = new TimePickerView.Builder(activity, (date, v1) -> {
                    // 如果已选择的结束时间大于已选择的开始时间,结束时间,重编辑赋值
                    final String endDate = DateUtil.getDataTimes(date.getTime());
                    if (Week.compareDate3(endDate, startTime)) {
                        Integer position = (Integer) editText.getTag();
                        OverTimeBean overTimeBean = list.get(position);
                        overTimeBean.setStopTime(endDate);
                        endDateTv.setText(endDate);
                        // An empty result leaves hours and the total unchanged, although the stop
                        // time has already been stored and shown.
                        String subtract = DateUtil.twoDateSubtract(startTime, endDate);
                        if (!subtract.equals("")) {
                            // The difference string is rounded half-up to two decimals, e.g.
                            // "2.456" becomes 2.46.
                            BigDecimal bigDecimal = new BigDecimal(subtract).setScale(2, BigDecimal.ROUND_HALF_UP);
                            double doubleValue = bigDecimal.doubleValue();
                            overTimeBean.setHour(doubleValue);
                            // setText also fires the attached MyTextWatchListener, which parses
                            // the same value back into the bean and recalculates the total.
                            editText.setText(String.valueOf(doubleValue));
                            list.set(position, overTimeBean);
                            refreshTime();
                        }
                    } else {
                        DialogUIUtils.showToast(activity.getResources().getString(R.string.contacts_disagree_text_date));
                    }

                })
                        .setType(new boolean[]{true, true, true, true, true, false})
                        .setLabel("年", "月", "日", "时", "分", "")
                        .build();
                // The picker opens at the current time, not at the time already in the row.
                pvData.setDate(Calendar.getInstance());
                pvData.show();
            }
        }
    }

    /**
     * Picks the begin time for a body row; it changes neither the hours nor the total, and an
     * existing end time is not checked against the new start.
     */
    class MyStartDateListener implements View.OnClickListener {
        private EditText editText;
        private TextView startDateTv;

        private MyStartDateListener(EditText editText, TextView startDateTv) {
            this.editText = editText;
            this.startDateTv = startDateTv;
        }

        @Override
        public void onClick(View v) {

            TimePickerView pvData = new TimePickerView.Builder(activity, (date, v1) -> {
                // 编辑赋值
                Integer position = (Integer) editText.getTag();
                OverTimeBean overTimeBean = list.get(position);
                overTimeBean.setBeginTime(DateUtil.getDataTimes(date.getTime()));
                list.set(position, overTimeBean);
                startDateTv.setText(DateUtil.getDataTimes(date.getTime()));

            })
                    .setType(new boolean[]{true, true, true, true, true, false})
                    .setLabel("年", "月", "日", "时", "分", "")
                    .build();
            pvData.setDate(Calendar.getInstance());
            pvData.show();
        }
    }

    /**
     * Keeps a row's hours in step with what the user types, then recalculates the total.
     */
    private class MyTextWatchListener implements TextWatcher {
        private EditText editText;

        private MyTextWatchListener(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The position comes from the tag at change time, so the correct bean is updated even
            // after the view has been recycled.
            Integer position = (Integer) editText.getTag();
            if (s != null) {
                OverTimeBean overTimeBean = list.get(position);
                if (overTimeBean != null) {
                    // Cleared text counts as 0 hours. Any other text is parsed as a double, and
                    // text that does not parse yet also counts as 0 hours.
                    if (!s.toString().equals("")) {
                        try {
                            overTimeBean.setHour(Double.parseDouble(s.toString()));
                        } catch (NumberFormatException e) {
                            overTimeBean.setHour(0);
                        }
                    } else {
                        overTimeBean.setHour(0);
                    }
                    list.set(position, overTimeBean);
                }
            }

            // The total is recalculated on every text change, even when the text is null.
            refreshTime();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}

/*
 * Drives a pinned-section list in which trip legs appear as title rows (type 0) and editable body
 * rows (type 1), all read from the bean list passed to the constructor. That list is held and
 * changed in place. getView creates or reuses a holder for each row type and fills it from the
 * bean. It then attaches click listeners that open sheet, date/time and three-level region
 * pickers. Each picker callback writes the choice into the bean and into the visible TextView. The
 * row position travels through the stay EditText's tag, which every listener and the text watcher
 * read when their event fires, so a recycled row always updates the bean it currently shows.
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

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.attendance.utils.Week;
import com.lorvavel.jointoffice.module.work.bean.OverTravelBean;
import com.lorvavel.jointoffice.module.work.utils.util.StringUtil;
import com.lorvavel.jointoffice.module.work.vp.WorkTravelApprovalActivity;
import com.lorvavel.jointoffice.utils.CityData;
import com.lorvavel.jointoffice.utils.DateUtil;
import com.lorvavel.jointoffice.utils.JsonCityBean;
import com.lorvavel.jointoffice.view.PinnedScrollSectionListView;
import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.bean.TieBean;
import com.dou361.dialogui.listener.DialogUIItemListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class OverTravelAdapter extends BaseAdapter implements PinnedScrollSectionListView.PinnedSectionListAdapter {
    /**
     * Used as the inflation context, the picker host, the string resource source and the target of
     * removeData for deletions.
     */
    private WorkTravelApprovalActivity activity;
    /**
     * Shared with the caller and never copied, so edits made through the pickers and the watcher
     * land directly in the caller's beans.
     */
    private List<OverTravelBean> list;

    /**
     * Holder for title rows: the leg label and its delete button.
     */
    private static final class ViewHolderTitle {
        TextView work_overtime_approval_list_order, work_overtime_approval_list_delete;
    }

    /**
     * Holder for body rows; each clickable LinearLayout wraps the TextView it fills, and
     * zhuSuMatter is the one watcher kept for this view so it can be detached and reattached on
     * every bind.
     */
    private static final class ViewHolderBody {
        LinearLayout work_travel_approval_list_chufadi_click;
        TextView work_travel_approval_list_chufadi;
        LinearLayout work_travel_approval_list_mudidi_click;
        TextView work_travel_approval_list_mudidi;
        LinearLayout work_travel_approval_list_chufa_time_click;
        TextView work_travel_approval_list_chufa_time;
        LinearLayout work_travel_approval_list_daoda_time_click;
        TextView work_travel_approval_list_daoda_time;
        LinearLayout work_travel_approval_list_gongju_click;
        TextView work_travel_approval_gongju;
        EditText work_travel_approval_input_zhusu;
        MyZhuSuMatter zhuSuMatter;
    }

    /**
     * The region data is loaded synchronously here, so the three option lists are filled before
     * any address picker can be opened.
     */
    public OverTravelAdapter(WorkTravelApprovalActivity activity, List<OverTravelBean> list) {
        this.activity = activity;
        this.list = list;
        setProvince();
    }

    /**
     * getItemViewType must only return 0 or 1 to stay within this count, because ListView recycles
     * views per type index.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // The bean's own type decides whether a row is a title or a body, so the order of the list
        // alone lays out the sections.
        return list.get(position).getType();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public OverTravelBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they shift whenever a leg is removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolderTitle titleViewHolder = null;
        ViewHolderBody bodyViewHolder = null;
        // ListView only hands back a convertView of the same view type, which is why the casts in
        // the reuse branch match the holder class.
        int type = getItemViewType(position);
        if (convertView == null) {
            switch (type) {
                case 0:
                    titleViewHolder = new ViewHolderTitle();
                    convertView = LayoutInflater.from(activity).inflate(R.layout.work_over_time_item, null);
                    titleViewHolder.work_overtime_approval_list_order = convertView.findViewById(R.id.work_overtime_approval_list_order);
                    titleViewHolder.work_overtime_approval_list_delete = convertView.findViewById(R.id.work_overtime_approval_list_delete);
                    convertView.setTag(titleViewHolder);
                    break;
                case 1:
                    bodyViewHolder = new ViewHolderBody();
                    convertView = LayoutInflater.from(activity).inflate(R.layout.work_travel_approval_listview_item,null);
                    bodyViewHolder.work_travel_approval_list_chufadi_click = convertView.findViewById(R.id.work_travel_approval_list_chufadi_click);
                    bodyViewHolder.work_travel_approval_list_chufadi = convertView.findViewById(R.id.work_travel_approval_list_chu_fa_di);
                    bodyViewHolder.work_travel_approval_list_mudidi_click = convertView.findViewById(R.id.work_travel_approval_list_mudidi_click);
                    bodyViewHolder.work_travel_approval_list_mudidi = convertView.findViewById(R.id.work_travel_approval_list_mudidi);
                    bodyViewHolder.work_travel_approval_list_chufa_time_click = convertView.findViewById(R.id.work_travel_approval_list_chufa_time_click);
                    bodyViewHolder.work_travel_approval_list_chufa_time = convertView.findViewById(R.id.work_travel_approval_list_chufa_time);
                    bodyViewHolder.work_travel_approval_list_daoda_time_click = convertView.findViewById(R.id.work_travel_approval_list_daoda_time_click);
                    bodyViewHolder.work_travel_approval_list_daoda_time = convertView.findViewById(R.id.work_travel_approval_list_daoda_time);
                    bodyViewHolder.work_travel_approval_list_gongju_click = convertView.findViewById(R.id.work_travel_approval_list_gongju_click);
                    bodyViewHolder.work_travel_approval_gongju = convertView.findViewById(R.id.work_travel_approval_gongju);
                    bodyViewHolder.work_travel_approval_input_zhusu = convertView.findViewById(R.id.work_travel_approval_input_zhu_su);
                    // The watcher is bound to the EditText rather than to a position, because the
                    // view will be rebound to other rows; it reads the position from the tag on
                    // each change.
                    bodyViewHolder.zhuSuMatter = new MyZhuSuMatter(bodyViewHolder.work_travel_approval_input_zhusu);
                    convertView.setTag(bodyViewHolder);
                    break;
            }
        } else {
            switch (type) {
                case 0:
                    titleViewHolder = (ViewHolderTitle) convertView.getTag();
                    break;
                case 1:
                    bodyViewHolder = (ViewHolderBody) convertView.getTag();
                    break;
            }

        }
        switch (type) {
            case 0:
                // The first title row hides its delete button so at least the first leg always
                // stays; for example, a title at position 0 is INVISIBLE while one at position 2
                // is VISIBLE.
                if (position == 0) {
                    titleViewHolder.work_overtime_approval_list_delete.setVisibility(View.INVISIBLE);
                } else {
                    titleViewHolder.work_overtime_approval_list_delete.setVisibility(View.VISIBLE);
                }
                titleViewHolder.work_overtime_approval_list_order.setText(list.get(position).getTitle());
                // Rebinding replaces this listener, so the lambda always passes the position of
                // the current bind to removeData.
                titleViewHolder.work_overtime_approval_list_delete.setOnClickListener(v -> activity.removeData(position));
                break;
            case 1:
                // The tag must be updated before the setText calls below, because on a recycled
                // view the previous bind's watcher is still attached. That setText fires
                // onTextChanged, which then writes into the new row's bean rather than the old
                // one.
                bodyViewHolder.work_travel_approval_input_zhusu.setTag(position);
                Integer pos = (Integer) bodyViewHolder.work_travel_approval_input_zhusu.getTag();
                if (pos != null) {
                    // Missing or empty fields are shown as "" so a recycled row never keeps the
                    // previous leg's text.
                    bodyViewHolder.work_travel_approval_input_zhusu.setText(StringUtil.isEmpty(list.get(pos).getStay()) ? "" : list.get(pos).getStay());
                    bodyViewHolder.work_travel_approval_list_chufadi.setText(StringUtil.isEmpty(list.get(pos).getGoArea()) ? "" : list.get(pos).getGoArea());
                    bodyViewHolder.work_travel_approval_list_mudidi.setText(StringUtil.isEmpty(list.get(pos).getToArea()) ? "" : list.get(pos).getToArea());
                    bodyViewHolder.work_travel_approval_list_chufa_time.setText(StringUtil.isEmpty(list.get(pos).getGoDate()) ? "" : list.get(pos).getGoDate());
                    bodyViewHolder.work_travel_approval_list_daoda_time.setText(StringUtil.isEmpty(list.get(pos).getToDate()) ? "" : list.get(pos).getToDate());
                    bodyViewHolder.work_travel_approval_gongju.setText(StringUtil.isEmpty(list.get(pos).getTran()) ? "" : list.get(pos).getTran());
                }
                bodyViewHolder.work_travel_approval_input_zhusu.clearFocus();
                MyZhuSuMatter myZhuSuMatter = bodyViewHolder.zhuSuMatter;
                bodyViewHolder.work_travel_approval_list_chufadi_click.setOnClickListener(new MyStartAddressListener(bodyViewHolder.work_travel_approval_input_zhusu, bodyViewHolder.work_travel_approval_list_chufadi));
                bodyViewHolder.work_travel_approval_list_mudidi_click.setOnClickListener(new MyEndAddressListener(bodyViewHolder.work_travel_approval_input_zhusu, bodyViewHolder.work_travel_approval_list_mudidi));
                bodyViewHolder.work_travel_approval_list_gongju_click.setOnClickListener(new MyTravelToolsListener(bodyViewHolder.work_travel_approval_input_zhusu, bodyViewHolder.work_travel_approval_gongju));
                bodyViewHolder.work_travel_approval_list_chufa_time_click.setOnClickListener(new MyStartDateListener(bodyViewHolder.work_travel_approval_input_zhusu, bodyViewHolder.work_travel_approval_list_chufa_time));
                // The end-date listener also gets the start-date TextView so it can check the
                // chosen end against it.
                bodyViewHolder.work_travel_approval_list_daoda_time_click.setOnClickListener(new MyEndDateListener(bodyViewHolder.work_travel_approval_list_chufa_time, bodyViewHolder.work_travel_approval_input_zhusu, bodyViewHolder.work_travel_approval_list_daoda_time));
                // Removing before adding keeps exactly one registration of this watcher on a
                // reused EditText; without it, each bind would stack another copy.
                bodyViewHolder.work_travel_approval_input_zhusu.removeTextChangedListener(myZhuSuMatter);
                bodyViewHolder.work_travel_approval_input_zhusu.addTextChangedListener(myZhuSuMatter);
                break;
        }
        return convertView;
    }

    /**
     * Only title rows stay pinned at the top while scrolling; body rows scroll normally.
     */
    @Override
    public boolean isItemViewTypePinned(int viewType) {
        boolean paramBoolean = false;
        switch (viewType) {
            case 0:
                paramBoolean = true;
                break;
            case 1:
                paramBoolean = false;
                break;
        }
        return paramBoolean;
    }

    /**
     * Copies the stay text into the bean for whatever position the EditText's tag holds at the
     * moment of each keystroke; the other two callbacks do nothing.
     */
    private class MyZhuSuMatter implements TextWatcher {
        private EditText editText;

        private MyZhuSuMatter(EditText et) {
            editText = et;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The tag is read per change rather than stored, so the watcher follows the view as it
            // is recycled between rows.
            Integer position = (Integer) editText.getTag();
            if (s != null) {
                OverTravelBean bean = list.get(position);
                if (bean != null) {
                    // An empty entry is stored as "" rather than left null.
                    bean.setStay(StringUtil.isEmpty(s.toString()) ? "" : s.toString());
                    list.set(position, bean);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Offers a fixed sheet of four transport choices; the chosen label is stored as the bean's
     * tran value exactly as displayed.
     */
    private class MyTravelToolsListener implements View.OnClickListener {
        private EditText editText;
        private TextView toolTv;

        private MyTravelToolsListener(EditText et, TextView tv) {
            editText = et;
            toolTv = tv;
        }

        @Override
        public void onClick(View v) {
            List<TieBean> strings = new ArrayList<>();
            strings.add(new TieBean("火车"));
            strings.add(new TieBean("飞机"));
            strings.add(new TieBean("汽车"));
            strings.add(new TieBean("其他"));
            DialogUIUtils.showSheet(activity, strings, "", Gravity.CENTER, true, true, new DialogUIItemListener() {
                @Override
                public void onItemClick(CharSequence text, int position) {
                    // The position is looked up when an item is picked, not when the sheet opened,
                    // matching the row the view is bound to at that time.
                    Integer position1 = (Integer) editText.getTag();
                    OverTravelBean bean = list.get(position1);
                    bean.setTran(text.toString());
                    toolTv.setText(text.toString());
                    list.set(position1, bean);
                }

                @Override
                public void onBottomBtnClick() {

                }
            }).show();
        }
    }

    /**
     * Opens a picker for year, month, day, hour and minute (seconds are off), starting at the
     * current time; the result is formatted by DateUtil and stored as goDate.
     */
    class MyStartDateListener implements View.OnClickListener {
        private EditText editText;
        private TextView startDateTv;

        private MyStartDateListener(EditText et, TextView start) {
            editText = et;
            startDateTv = start;
        }

        @Override
        public void onClick(View v) {
            TimePickerView pvData = new TimePickerView.Builder(activity, (date, view) -> {
                String dataTimes = DateUtil.getDataTimes(date.getTime());
                // The position comes from the stay EditText's tag because that is the one view in
                // the row tagged with it.
                Integer pos = (Integer) editText.getTag();
                OverTravelBean bean = list.get(pos);
                bean.setGoDate(dataTimes);
                list.set(pos, bean);
                startDateTv.setText(dataTimes);
            }).setType(new boolean[]{true, true, true, true, true, false})
                    .setLabel("年", "月", "日", "时", "分", "")
                    .build();
            pvData.setDate(Calendar.getInstance());
            pvData.show();
        }
    }

    /**
     * Refuses to open the picker until a start date is shown, using the start TextView's text as
     * the reference for the chosen end.
     */
    class MyEndDateListener implements View.OnClickListener {
        private EditText editText;
        private TextView startDateTv, endDateTv;

        private MyEndDateListener(TextView start, EditText et, TextView end) {
            startDateTv = start;
            editText = et;
            endDateTv = end;
        }

        @Override
        public void onClick(View v) {
            // The start text is read once per click and captured by the picker callback, so the
            // comparison uses the start shown when the picker opened.
            String start = startDateTv.getText().toString();
            if (StringUtil.isEmpty(start)) {
                // When no start date is set, only a toast is shown and no picker opens.
                DialogUIUtils.showToast(activity.getResources().getString(R.string.contacts_disagree_text_start_date_null));
            } else {
                TimePickerView pvData = new TimePickerView.Builder(activity, (date, view) -> {
                    String end = DateUtil.getDataTimes(date.getTime());
                    // Only a true result from compareDate3(end, start) stores the end date;
                    // otherwise a toast is shown and both the bean and the TextView stay
                    // unchanged.
                    boolean result = Week.compareDate3(end, start);
                    if (result) {
                        Integer pos = (Integer) editText.getTag();
                        OverTravelBean bean = list.get(pos);
                        bean.setToDate(end);
                        endDateTv.setText(end);
                        list.set(pos, bean);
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
     * These three lists run in parallel: options2Items.get(i) holds the second-level names under
     * options1Items.get(i), and options3Items.get(i).get(j) holds the third-level names under that
     * pair.
     */
    private ArrayList<JsonCityBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * These field initializers run before the constructor body, so the lists already exist when
     * this fills them in place.
     */
    private void setProvince() {
        CityData.initJsonData(activity, options1Items, options2Items, options3Items);
    }

    /**
     * Builds the departure area from the three picker levels and stores it as goArea.
     */
    class MyStartAddressListener implements View.OnClickListener {
        private EditText editText;
        private TextView startAddress;

        private MyStartAddressListener(EditText et, TextView tv) {
            editText = et;
            startAddress = tv;
        }

        @Override
        public void onClick(View v) {
            //条件选择器
            OptionsPickerView pvOptions = new OptionsPickerView.Builder(activity, (options1, options2, options3, v1) -> {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText()
                        + options2Items.get(options1).get(options2)
                        + options3Items.get(options1).get(options2).get(options3);

                // The area text joins the three levels with no separator; for example, picks (2,
                // 0, 1) give options1Items[2]'s text + options2Items[2][0] +
                // options3Items[2][0][1].
                Integer pos = (Integer) editText.getTag();
                OverTravelBean bean = list.get(pos);
                bean.setGoArea(tx);
                list.set(pos, bean);
                startAddress.setText(tx);
            }).build();
            //添加三个数据源
            pvOptions.setPicker(options1Items, options2Items, options3Items);
            pvOptions.show();
        }
    }

    /**
     * Same picker and text building as the departure listener, but it writes toArea and the
     * destination TextView.
     */
    class MyEndAddressListener implements View.OnClickListener {
        private EditText editText;
        private TextView endAddress;

        private MyEndAddressListener(EditText et, TextView tv) {
            editText = et;
            endAddress = tv;
        }

        @Override
        public void onClick(View v) {
            //条件选择器
            OptionsPickerView pvOptions = new OptionsPickerView.Builder(activity, (options1, options2, options3, v1) -> {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText()
                        + options2Items.get(options1).get(options2)
                        + options3Items.get(options1).get(options2).get(options3);

                // As with the other listeners, the bean is found through the EditText tag at
                // selection time, so a recycled row updates its current leg.
                Integer pos = (Integer) editText.getTag();
                OverTravelBean bean = list.get(pos);
                bean.setToArea(tx);
                list.set(pos, bean);
                endAddress.setText(tx);
            }).build();
            //添加三个数据源
            pvOptions.setPicker(options1Items, options2Items, options3Items);
            pvOptions.show();
        }
    }
}

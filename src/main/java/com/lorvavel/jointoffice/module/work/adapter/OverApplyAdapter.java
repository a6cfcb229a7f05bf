/*
 * Drives a list with pinned section headers, where each entry is either a title row with a delete
 * control or a body row of editable expense fields. Every row is read from and written back into
 * the OverApplyBean list passed in by the activity. getView inflates and caches one of two layouts
 * per type, binds the bean's values, stores the row position in the money EditText's tag, and
 * attaches click listeners and text watchers. Each listener reads that tag when it fires to find
 * which bean to update. Every money edit re-sums all rows and pushes the total to the activity.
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
import com.lorvavel.jointoffice.module.work.bean.OverApplyBean;
import com.lorvavel.jointoffice.module.work.utils.util.StringUtil;
import com.lorvavel.jointoffice.module.work.vp.WorkTravelApplyActivity;
import com.lorvavel.jointoffice.utils.CityData;
import com.lorvavel.jointoffice.utils.DateUtil;
import com.lorvavel.jointoffice.utils.JsonCityBean;
import com.lorvavel.jointoffice.view.CustomGridView;
import com.lorvavel.jointoffice.view.PinnedSectionListView;
import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.bean.TieBean;
import com.dou361.dialogui.listener.DialogUIItemListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class OverApplyAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {

    /**
     * Title rows are the only pinned type. These two values must match the int type each bean
     * carries, because getItemViewType returns the bean's type unchanged.
     */
    private static final int ITEM_TYPE_TITLE = 0;
    private static final int ITEM_TYPE_BODY = 1;

    /**
     * The adapter reads and writes these beans in place. Rows are removed by calling
     * activity.removeData, not by changing this list here.
     */
    private List<OverApplyBean> mList;

	/**
	 * These are three parallel levels for the address picker: options2Items.get(i) lists the
	 * cities of province i, and options3Items.get(i).get(j) lists the districts of city j in
	 * province i. All three are filled once by setProvince in the constructor.
	 */
	private ArrayList<JsonCityBean> options1Items = new ArrayList<JsonCityBean>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<ArrayList<String>>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<ArrayList<ArrayList<String>>>();

    private WorkTravelApplyActivity activity;

	/**
	 * setProvince runs here, so both address pickers find the option lists already filled when a
	 * row is first clicked.
	 */
	public OverApplyAdapter(WorkTravelApplyActivity activity, List<OverApplyBean> list) {
		this.activity = activity;
		mList = list;
        setProvince();
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public OverApplyBean getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids shift when a row before it is removed.
		return position;
	}

	/**
	 * 每个ViewType都不相同，作为类的getView方法中convertView的判断标志
	 */
	@Override
	public int getViewTypeCount() {
		return 2;// 根据我的需求，我这里写2，有其他需求的可改动
	}

	/**
	 * 依据type，决定当前item的viewType
	 */
	@Override
	public int getItemViewType(int position) {
		// Every bean's type must be 0 or 1. For any other value getView inflates nothing and
		// returns a null view.
		return mList.get(position).getType();// 根据我的数据源，我mList的实体有个int
		// type的字段，用以决定位置上是什么布局
	}

	@Override
	public boolean isItemViewTypePinned(int viewType) {
		// Only title rows float at the top of the list; body rows and unknown types scroll
		// normally.
		boolean isSectionHeader = false;
		switch (viewType) {
		case ITEM_TYPE_TITLE:
			isSectionHeader = true;
			break;
		case ITEM_TYPE_BODY:
			isSectionHeader = false;
			break;
		default:
			isSectionHeader = false;
			break;
		}
		return isSectionHeader;// 决定是否悬浮
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolderTitle viewHolderTitle = null;
		ViewHolderBody viewHolderBody = null;
		// The type decides which holder is built for a new view or recovered from a recycled one.
		int type = getItemViewType(position);
		// ListView only hands back a convertView of the same view type, because getViewTypeCount
		// reports two types. That is why the tag cast in the else branch matches the holder class.
		if (convertView == null) {
			switch (type) {
				case ITEM_TYPE_TITLE:
					viewHolderTitle = new ViewHolderTitle();
					convertView = LayoutInflater.from(activity).inflate(R.layout.work_over_time_item, null);
					viewHolderTitle.work_overtime_approval_list_order = (TextView) convertView.findViewById(R.id.work_overtime_approval_list_order);
					viewHolderTitle.work_overtime_approval_list_delete = (TextView) convertView.findViewById(R.id.work_overtime_approval_list_delete);
					convertView.setTag(viewHolderTitle);
					break;
				case ITEM_TYPE_BODY:
					convertView = LayoutInflater.from(activity).inflate(R.layout.work_travel_apply_listview_item, null);
					viewHolderBody = new ViewHolderBody();
					viewHolderBody.work_travel_apply_list_click_type = (LinearLayout) convertView.findViewById(R.id.work_travel_apply_list_click_type);
					viewHolderBody.work_travel_apply_list_type = (TextView) convertView.findViewById(R.id.work_travel_apply_list_type);
					viewHolderBody.work_travel_apply_click_chufadi = (LinearLayout) convertView.findViewById(R.id.work_travel_apply_click_chufadi);
					viewHolderBody.work_travel_apply_list_chufadi = (TextView) convertView.findViewById(R.id.work_travel_apply_list_chufadi);
					viewHolderBody.work_travel_apply_click_mudidi = (LinearLayout) convertView.findViewById(R.id.work_travel_apply_click_mudidi);
					viewHolderBody.work_travel_apply_list_mudidi = (TextView) convertView.findViewById(R.id.work_travel_apply_list_mudidi);
					viewHolderBody.work_travel_apply_list_click_start = (LinearLayout) convertView.findViewById(R.id.work_travel_apply_list_click_start);
					viewHolderBody.work_travel_apply_list_start = (TextView) convertView.findViewById(R.id.work_travel_apply_list_start);
					viewHolderBody.work_travel_apply_list_click_end = (LinearLayout) convertView.findViewById(R.id.work_travel_apply_list_click_end);
					viewHolderBody.work_travel_apply_list_end = (TextView) convertView.findViewById(R.id.work_travel_apply_list_end);
					viewHolderBody.work_travel_apply_list_input_money = (EditText) convertView.findViewById(R.id.work_travel_apply_list_input_money);
					viewHolderBody.work_travel_apply_list_input_beizhu = (EditText) convertView.findViewById(R.id.work_travel_apply_list_input_beizhu);
					viewHolderBody.show_image_gridView = (CustomGridView) convertView.findViewById(R.id.show_image_gridView);
					// Each inflated body view owns one watcher pair, created once and reused on
					// every rebind. Reusing the same instances is what lets
					// removeTextChangedListener below find them.
					viewHolderBody.myMoneyMatter = new MyMoneyMatter(viewHolderBody.work_travel_apply_list_input_money);
					// This watcher reads its row position from the tag of the field passed here,
					// which getView sets on every bind.
					viewHolderBody.myRemarksMatter = new MyRemarksMatter(viewHolderBody.work_travel_apply_list_input_money);
					convertView.setTag(viewHolderBody);
					break;
			}
		} else {
			switch (type) {
				case ITEM_TYPE_TITLE:
					viewHolderTitle = (ViewHolderTitle) convertView.getTag();
					break;
				case ITEM_TYPE_BODY:
					viewHolderBody = (ViewHolderBody) convertView.getTag();
					break;
			}
		}
		//绑定数据
		switch (type) {
			case ITEM_TYPE_TITLE:
				// The first title never shows its delete control, so the first section cannot be
				// removed. Later titles call activity.removeData with the position captured at
				// this bind.
				if (position == 0){
					viewHolderTitle.work_overtime_approval_list_delete.setVisibility(View.INVISIBLE);
				} else {
					viewHolderTitle.work_overtime_approval_list_delete.setVisibility(View.VISIBLE);
				}
				viewHolderTitle.work_overtime_approval_list_order.setText(mList.get(position).getTitle());
				// The lambda captures this bind's position. Rebinding the recycled view replaces
				// it with a listener for the new position.
				viewHolderTitle.work_overtime_approval_list_delete.setOnClickListener((v) -> {
					 activity.removeData(position);
				});
				break;
			case ITEM_TYPE_BODY:
				// The tag carries the row position for every listener and watcher of this row. It
				// is set before the setText calls below, so a watcher still attached from an
				// earlier bind of a recycled view writes the new text into this row, not the old
				// one.
				viewHolderBody.work_travel_apply_list_input_money.setTag(position);
                // Read back immediately after being set, the index always equals position here.
                final Integer index = (Integer) viewHolderBody.work_travel_apply_list_input_money.getTag();
                if (index != null) {
                    viewHolderBody.work_travel_apply_list_type.setText(StringUtil.isEmpty(mList.get(index).getTravelRebType()) ? "" : mList.get(index).getTravelRebType());
                    viewHolderBody.work_travel_apply_list_chufadi.setText(StringUtil.isEmpty(mList.get(index).getGoArea()) ? "" : mList.get(index).getGoArea());
                    viewHolderBody.work_travel_apply_list_mudidi.setText(StringUtil.isEmpty(mList.get(index).getToArea()) ? "" : mList.get(index).getToArea());
                    viewHolderBody.work_travel_apply_list_start.setText(StringUtil.isEmpty(mList.get(index).getGoDate()) ? "" : mList.get(index).getGoDate());
                    viewHolderBody.work_travel_apply_list_end.setText(StringUtil.isEmpty(mList.get(index).getToDate()) ? "" : mList.get(index).getToDate());
                    // A null money value displays as "0.0" via String.valueOf(0.0), and 12.5
                    // displays as "12.5".
                    viewHolderBody.work_travel_apply_list_input_money.setText(String.valueOf(mList.get(index).getMoney() == null ? 0.0 : mList.get(index).getMoney()));
                    viewHolderBody.work_travel_apply_list_input_beizhu.setText(StringUtil.isEmpty(mList.get(index).getRemarks()) ? "" : mList.get(index).getRemarks());
                    // A new image grid adapter is built on each bind from the bean's media
                    // selection and image list. A bean without an image list clears the grid.
                    if (mList.get(index).getImageList() != null) {
                        GridApprovalImageDeleteAdapter gridTravelApplyTwoDeleteAdapter = new GridApprovalImageDeleteAdapter(activity, mList.get(index).getmMediaSelectedList());
                        gridTravelApplyTwoDeleteAdapter.setDataList(mList.get(index).getImageList());
                        viewHolderBody.show_image_gridView.setAdapter(gridTravelApplyTwoDeleteAdapter);
                    } else {
                        viewHolderBody.show_image_gridView.setAdapter(null);
                    }
                }
				//添加交通工具
				viewHolderBody.work_travel_apply_list_click_type.setOnClickListener(new MyTypeListener(viewHolderBody.work_travel_apply_list_input_money, viewHolderBody.work_travel_apply_list_type));
				//添加出发地
				viewHolderBody.work_travel_apply_click_chufadi.setOnClickListener(new MyStartAddressListener(viewHolderBody.work_travel_apply_list_input_money, viewHolderBody.work_travel_apply_list_chufadi));
				//添加目的地
				viewHolderBody.work_travel_apply_click_mudidi.setOnClickListener(new MyEndAddressListener(viewHolderBody.work_travel_apply_list_input_money, viewHolderBody.work_travel_apply_list_mudidi));
				//添加开始时间
				viewHolderBody.work_travel_apply_list_click_start.setOnClickListener(new MyStartDateListener(viewHolderBody.work_travel_apply_list_input_money, viewHolderBody.work_travel_apply_list_start));
				//添加结束时间
				viewHolderBody.work_travel_apply_list_click_end.setOnClickListener(new MyEndDateListener(viewHolderBody.work_travel_apply_list_start, viewHolderBody.work_travel_apply_list_input_money, viewHolderBody.work_travel_apply_list_end));
				//添加金额
				MyMoneyMatter myMoneyMatter = viewHolderBody.myMoneyMatter;
				// The watcher is removed before being added, so exactly one instance stays
				// attached. Adding it twice would run onTextChanged twice per keystroke and count
				// the value in the total twice. On a freshly inflated view no watcher exists yet
				// when setText runs above, so that bind triggers no total refresh.
				viewHolderBody.work_travel_apply_list_input_money.clearFocus();
				viewHolderBody.work_travel_apply_list_input_money.removeTextChangedListener(myMoneyMatter);
				viewHolderBody.work_travel_apply_list_input_money.addTextChangedListener(myMoneyMatter);
				//添加备注
				MyRemarksMatter myRemarksMatter = viewHolderBody.myRemarksMatter;
				viewHolderBody.work_travel_apply_list_input_beizhu.clearFocus();
				viewHolderBody.work_travel_apply_list_input_beizhu.removeTextChangedListener(myRemarksMatter);
				viewHolderBody.work_travel_apply_list_input_beizhu.addTextChangedListener(myRemarksMatter);
				break;
		}
		return convertView;
	}

	/**
     * Sums the money of all items and passes the total to the activity
     */
    private void refreshTime() {
        double money = 0.0;
        for (int i=0;i<mList.size(); i++){
            if (mList.get(i).getMoney() != null){
                money = mList.get(i).getMoney() + money;
            }
        }
        activity.setMoney(money);
    }

    /**
     *  Travel type
     */
    private class MyTypeListener implements View.OnClickListener {
        private EditText editText;
        private TextView toolTv;
        private MyTypeListener(EditText editText, TextView toolTv){
            this.editText = editText;
            this.toolTv = toolTv;
        }

        @Override
        public void onClick(View v) {
            // These are seven fixed choices, and the chosen label's text is stored as the bean's
            // travel type.
            final List<TieBean> strings = new ArrayList<>();
            strings.add(new TieBean("火车"));
            strings.add(new TieBean("飞机"));
            strings.add(new TieBean("汽车"));
            strings.add(new TieBean("住宿"));
            strings.add(new TieBean("打车"));
            strings.add(new TieBean("餐饮"));
            strings.add(new TieBean("其他"));

            DialogUIUtils.showSheet(activity, strings, "", Gravity.CENTER, true, true, new DialogUIItemListener() {
                @Override
                public void onItemClick(CharSequence text, int p) {
                    // The position is read when an item is chosen, not when the sheet opens, so it
                    // targets whatever row the view currently shows.
                    Integer position = (Integer) editText.getTag();
                    OverApplyBean overApplyBean = mList.get(position);
                    overApplyBean.setTravelRebType(text.toString());
                    mList.set(position, overApplyBean);
                    toolTv.setText(text.toString());
                }

                @Override
                public void onBottomBtnClick() {
                }
            }).show();
        }
    }

    /**
     * start Address
     */
    class MyStartAddressListener implements View.OnClickListener {
        private EditText editText;
        private TextView startAddress;
        private MyStartAddressListener(EditText editText, TextView startAddress){
            this.editText = editText;
            this.startAddress = startAddress;
        }
        @Override
        public void onClick(View v) {

            OptionsPickerView pvOptions = new OptionsPickerView.Builder(activity, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    String tx = options1Items.get(options1).getPickerViewText()
                            + options2Items.get(options1).get(options2)
                            + options3Items.get(options1).get(options2).get(options3);
                    Integer position = (Integer) editText.getTag();
                    OverApplyBean overApplyBean = mList.get(position);
                    overApplyBean.setGoArea(tx);
                    mList.set(position, overApplyBean);
                    startAddress.setText(tx);
                }
            })
            .build();

            // The picker uses the three option lists filled in the constructor, so its indices
            // line up with the lookups in onOptionsSelect.
            pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
            pvOptions.show();
        }
    }

    /**
     *end Address
     */
    class MyEndAddressListener implements View.OnClickListener {
        private EditText editText;
        private TextView endAddress;
        private MyEndAddressListener(EditText editText, TextView endAddress){
            this.editText = editText;
            this.endAddress = endAddress;
        }
        @Override
        public void onClick(View v) {

            OptionsPickerView pvOptions = new OptionsPickerView.Builder(activity, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    String tx = options1Items.get(options1).getPickerViewText()
                            + options2Items.get(options1).get(options2)
                            + options3Items.get(options1).get(options2).get(options3);
                    Integer position = (Integer) editText.getTag();
                    OverApplyBean overApplyBean = mList.get(position);
                    overApplyBean.setToArea(tx);
                    mList.set(position, overApplyBean);
                    endAddress.setText(tx);
                }
            })
                    .build();

            pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
            pvOptions.show();
        }
    }

    /**
     * start date
     */
    class MyStartDateListener implements View.OnClickListener {
        private EditText editText;
        private TextView startDateTv;

        private MyStartDateListener(EditText editText, TextView startDateTv){
            this.editText = editText;
            this.startDateTv = startDateTv;
        }
        @Override
        public void onClick(View v) {
            // The picker offers year, month, day, hour and minute without seconds, and opens at
            // the current time. The picked Date is formatted from its milliseconds by
            // DateUtil.getDataTimes, then stored as the start date and shown.
            TimePickerView pvData = new TimePickerView.Builder(activity, (date, v1) -> {
                String dataTimes = DateUtil.getDataTimes(date.getTime());
                Integer position = (Integer) editText.getTag();
                OverApplyBean overApplyBean = mList.get(position);
                overApplyBean.setGoDate(dataTimes);
                mList.set(position, overApplyBean);
                startDateTv.setText(dataTimes);
            }).setType(new boolean[]{true, true, true, true, true, false})
              .setLabel("年","月","日","时","分","")
              .build();
            pvData.setDate(Calendar.getInstance());
            pvData.show();
        }
    }

    /**
     * end date
     */
    class MyEndDateListener implements View.OnClickListener {
        private EditText editText;
        private TextView startDateTv;
        private TextView endDateTv;
        
        private MyEndDateListener(TextView startDateTv, EditText editText, TextView endDateTv){
            this.startDateTv = startDateTv;
            this.editText = editText;
            this.endDateTv = endDateTv;
        }
        @Override
        public void onClick(View v) {
            // The start time comes from the displayed text, not the bean. If it is empty, only a
            // toast appears and no picker opens.
            String startTime = startDateTv.getText().toString();
            if (StringUtil.isEmpty(startTime)){
                DialogUIUtils.showToast(activity.getResources().getString(R.string.contacts_disagree_text_start_date_null));
            } else {
                TimePickerView pvData = new TimePickerView.Builder(activity, (date, v1) -> {
                            String endDate  = DateUtil.getDataTimes(date.getTime());
                            // startTime is fixed at click time. The end date is stored and shown
                            // only when Week.compareDate3 returns true for it against that start.
                            // Otherwise a toast appears and the bean keeps its previous end date.
                            if (Week.compareDate3(endDate, startTime)){
                                Integer position = (Integer) editText.getTag();
                                OverApplyBean overApplyBean = mList.get(position);
                                overApplyBean.setToDate(endDate);
                                endDateTv.setText(endDate);
                                mList.set(position, overApplyBean);
                            } else {
                                DialogUIUtils.showToast(activity.getResources().getString(R.string.contacts_disagree_text_date));
                            }
                }).setType(new boolean[]{true, true, true, true, true, false})
                        .setLabel("年","月","日","时","分","")
                        .build();
                pvData.setDate(Calendar.getInstance());
                pvData.show();
            }
        }
    }

    /**
     * money
     */
    private class MyMoneyMatter implements TextWatcher {
        private EditText editText;
        private MyMoneyMatter(EditText editText){
            this.editText = editText;
        }
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The tag set during getView gives the row; it is read again on each change so
            // recycled views update their current row.
            Integer position = (Integer) editText.getTag();
            if (s != null){
                OverApplyBean overApplyBean = mList.get(position);
                if (overApplyBean != null) {
                    // Empty text stores 0.0. Other text is parsed as a double; text that does not
                    // parse, such as ".", also stores 0.0.
                    if (!s.toString().equals("")){
                        try {
                            // Trailing or exponent forms are accepted by parseDouble, so "12."
                            // stores 12.0 and "1e3" stores 1000.0.
                            overApplyBean.setMoney(Double.parseDouble(s.toString()));
                        } catch (NumberFormatException e) {
                            overApplyBean.setMoney(0.0);
                        }
                    } else {
                        overApplyBean.setMoney(0.0);
                    }
                    mList.set(position,overApplyBean);
                }
            }
            // The total is recomputed on every change, even when the text was null and nothing was
            // stored.
            refreshTime();
        }
        @Override
        public void afterTextChanged(Editable s) { }
    }

    /**
     * remarks
     */
    private class MyRemarksMatter implements TextWatcher {
        private EditText editText;
        private MyRemarksMatter(EditText editText){
            this.editText = editText;
        }
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The position comes from the tag of the field given at construction, which getView
            // updates on each bind.
            Integer position = (Integer) editText.getTag();
            if (s != null){
                OverApplyBean overApplyBean = mList.get(position);
                if (overApplyBean != null) {
                    overApplyBean.setRemarks(s.toString());
                    mList.set(position,overApplyBean);
                }
            }
        }
        @Override
        public void afterTextChanged(Editable s) { }
    }

    /**
     * Cached child views of a title row, stored in the view's tag so a recycled row skips
     * findViewById.
     */
    private class ViewHolderTitle {
        TextView work_overtime_approval_list_order;
        TextView work_overtime_approval_list_delete;
    }

    /**
     * Cached child views of a body row plus its two watchers, so rebinding can detach and reattach
     * the same watcher instances.
     */
    private class ViewHolderBody {
        LinearLayout work_travel_apply_list_click_type;
        TextView work_travel_apply_list_type;
        LinearLayout work_travel_apply_click_chufadi;
        TextView work_travel_apply_list_chufadi;
        LinearLayout work_travel_apply_click_mudidi;
        TextView work_travel_apply_list_mudidi;
        LinearLayout work_travel_apply_list_click_start;
        TextView work_travel_apply_list_start;
        LinearLayout work_travel_apply_list_click_end;
        TextView work_travel_apply_list_end;
        EditText work_travel_apply_list_input_money;
        EditText work_travel_apply_list_input_beizhu;
        CustomGridView show_image_gridView;
        MyMoneyMatter myMoneyMatter;
        MyRemarksMatter myRemarksMatter;
    }

    /**
     * Fills the three option lists in place through CityData.initJsonData. The adapter keeps these
     * same list instances, so both pickers read the filled data.
     */
    private void setProvince(){
        CityData.initJsonData(activity, options1Items, options2Items, options3Items);
    }

}

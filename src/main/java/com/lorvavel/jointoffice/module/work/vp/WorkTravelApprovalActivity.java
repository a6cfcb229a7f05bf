/*
 * Lets the user fill in a travel request and hands it to WorkApprovalActivity. Travellers come
 * back from ContactsMainActivity through onActivityResult, and the start and end times come from
 * minute-precision pickers. The itinerary lives in mList as pairs: a header row (type 0) at each
 * even index and a detail row (type 1) at the following odd index. The adapter shares that same
 * list. On submit, checkContent validates the form, setJsonData builds the main bean and refills
 * jsonStringList from the detail rows, and both are sent as Gson JSON extras. The screen registers
 * with EventBus in onCreate, unregisters in onDestroy, and finishes when a "close_activity" event
 * arrives.
 */
package com.lorvavel.jointoffice.module.work.vp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.TimePickerView;
import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.attendance.utils.Week;
import com.lorvavel.jointoffice.module.base.beam.MEventIndex;
import com.lorvavel.jointoffice.module.base.select.ContactsMainActivity;
import com.lorvavel.jointoffice.module.base.select.bean.SelectData;
import com.lorvavel.jointoffice.module.skydrive.bean.RangeBean;
import com.lorvavel.jointoffice.module.work.adapter.OverTravelAdapter;
import com.lorvavel.jointoffice.module.work.bean.OverTravelBean;
import com.lorvavel.jointoffice.module.work.utils.util.StringUtil;
import com.lorvavel.jointoffice.utils.DateUtil;
import com.lorvavel.jointoffice.utils.GsonTools;
import com.lorvavel.jointoffice.utils.WorkTypeStringsUtil;
import com.lorvavel.jointoffice.view.PinnedScrollSectionListView;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@RequiresPresenter(WorkTravelApprovalActivityPresent.class)
public class WorkTravelApprovalActivity extends BeamBaseActivity<WorkTravelApprovalActivityPresent> {

    @BindView(R.id.work_travel_approval_toolbar)
    Toolbar toolbar;
    @BindView(R.id.work_travel_approval_sure)
    TextView work_travel_approval_sure;
    @BindView(R.id.work_travel_approval_people_click)
    LinearLayout work_travel_approval_people_click;
    @BindView(R.id.work_travel_approval_people)
    TextView tv_people;
    @BindView(R.id.work_travel_approval_start_time_click)
    LinearLayout work_travel_approval_start_time_click;
    @BindView(R.id.work_travel_approval_text_eleven)
    TextView work_travel_approval_text_eleven;
    @BindView(R.id.work_travel_approval_end_time_click)
    LinearLayout work_travel_approval_end_time_click;
    @BindView(R.id.work_travel_approval_end_time)
    TextView work_travel_approval_end_time;
    @BindView(R.id.work_travel_approval_input_allTime)
    EditText work_travel_approval_input_allTime;
    @BindView(R.id.work_travel_approval_input_cause)
    EditText work_travel_approval_input_cause;
    @BindView(R.id.work_travel_approval_input_yusuan)
    EditText work_travel_approval_input_yusuan;
    @BindView(R.id.work_travel_approval_input_yuzhi)
    EditText work_travel_approval_input_yuzhi;
    @BindView(R.id.work_travel_approval_add)
    TextView work_travel_approval_add;

    @BindView(R.id.listView)
    PinnedScrollSectionListView mListView;

    private OverTravelAdapter mAdapter;
    /**
     * Shared by reference with mAdapter, so every add or remove here must be followed by
     * notifyDataSetChanged. Its size is always even, because rows are only added and removed in
     * pairs.
     */
    private List<OverTravelBean> mList;
    /**
     * Holds the detail rows prepared for submission; setJsonData rebuilds it from scratch on every
     * submit.
     */
    private List<OverTravelBean> jsonStringList;

    /**
     * Counts itinerary entries. It starts at 1 for the pair that init adds; addData increments it
     * for each later pair and removeData decrements it. It is also sent as the content count
     * extra.
     */
    private int num = 1;
    /*选中的出差人*/
    private SelectData travelSelect;
    /**
     * This request code lets onActivityResult tell the traveller-selection result apart from any
     * other.
     */
    public static final int REQUEST_CODE_CHOOSE_EXECUTOR = 180;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.work_travel_approval);
        // Binding must come after setContentView, because the views are found in the inflated
        // layout. It must also come before init, which uses the bound fields right away.
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        // The matching unregister is in onDestroy; without it, the bus would keep this finished
        // activity registered.
        EventBus.getDefault().register(this);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }

        init();
        initEvent();
    }

    private void init() {
        // Both lists are created before addData, which needs mList. They exist before the adapter
        // is built.
        mList = new ArrayList<>();
        jsonStringList = new ArrayList<>();

        // Seeds the form with one entry, so the list opens with a header and a detail row and num
        // already equals 1.
        addData();
        mAdapter = new OverTravelAdapter(this, mList);

        mListView.setAdapter(mAdapter);

        work_travel_approval_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
//                提交前校验
                if (checkContent()) {
                    //                设置数据
                    OverTravelBean overTravelBeanAll = new OverTravelBean();
                    // Besides filling the main bean, setJsonData refills jsonStringList, so
                    // jsonList must be serialized after this call.
                    overTravelBeanAll = setJsonData(overTravelBeanAll);
                    String jsonList = GsonTools.listToString(jsonStringList);
                    String jsonAll = GsonTools.objectToString(overTravelBeanAll);
                    Intent intent = new Intent(WorkTravelApprovalActivity.this, WorkApprovalActivity.class);
                    intent.putExtra("work_approval_activity_type_name", "出差申请");
                    // Tells the approval screen which request type this is; "2" here goes together
                    // with the travel list and total extras.
                    intent.putExtra("work_approval_activity_type", "2");
                    intent.putExtra("work_approval_activity_travel_list", jsonList);
                    intent.putExtra("work_approval_activity_travel_all", jsonAll);
                    intent.putExtra("work_approval_activity_content_num", String.valueOf(num));
                    // Read after setJsonData, which writes "0" back into an empty budget field, so
                    // this extra is never empty.
                    intent.putExtra("work_approval_activity_content_pic", work_travel_approval_input_yusuan.getText().toString());
                    startActivity(intent);
                }
            }
        });

//        选择开始时间
        work_travel_approval_start_time_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes the chosen time into the start field without comparing it to an end time
                // already picked.
                TimePickerView pvData = new TimePickerView.Builder(WorkTravelApprovalActivity.this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        work_travel_approval_text_eleven.setText(DateUtil.getDataTimes(date.getTime()));
                    }
                }).setType(new boolean[]{true, true, true, true, true, false})// 显示年月日时分，不显示秒
                        .setLabel("年", "月", "日", "时", "分", "")
                        .build();

                // The picker opens at the current time rather than at any value already shown in
                // the field.
                pvData.setDate(Calendar.getInstance());
                pvData.show();
            }
        });

//        选择结束时间，须不早于开始时间
        work_travel_approval_end_time_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimePickerView pvData = new TimePickerView.Builder(WorkTravelApprovalActivity.this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The end time is kept only when Week.compareDate3(end, start) is true. If
                        // no start time has been picked yet, the selection is dropped silently,
                        // without a toast.
                        String startTime = work_travel_approval_text_eleven.getText().toString();
                        String endDate = DateUtil.getDataTimes(date.getTime());
                        if (!StringUtil.isEmpty(endDate) && !StringUtil.isEmpty(startTime)) {
                            if (Week.compareDate3(endDate, startTime)) {
                                work_travel_approval_end_time.setText(endDate);
                            } else {
                                DialogUIUtils.showToast(getResources().getString(R.string.contacts_disagree_text_date));
                            }
                        }
                    }
                }).setType(new boolean[]{true, true, true, true, true, false})// 显示年月日时分，不显示秒
                        .setLabel("年", "月", "日", "时", "分", "")
                        .build();

                pvData.setDate(Calendar.getInstance());
                pvData.show();
            }
        });

        work_travel_approval_people_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent executorIntent = new Intent(WorkTravelApprovalActivity.this, ContactsMainActivity.class);
                // The type value 2 is passed to the contacts screen; its result comes back to
                // onActivityResult under REQUEST_CODE_CHOOSE_EXECUTOR.
                executorIntent.putExtra("contactsmainactivitytype", 2);
                startActivityForResult(executorIntent, REQUEST_CODE_CHOOSE_EXECUTOR);

            }
        });
    }

    /**
     * 设置json提交主表参数
     */
    private OverTravelBean setJsonData(OverTravelBean overTravelBeanAll) {
        // Converts each selected person into a RangeBean holding id, type and name. If nobody is
        // selected, an empty list is still serialized as the traveller value.
        List<RangeBean> rangeBeanList = new ArrayList<>();
        if (travelSelect != null) {
            List<SelectData.selectBean> selectList = travelSelect.getSelectList();
            if (selectList != null) {
                for (int i = 0; i < selectList.size(); i++) {
                    RangeBean rangeBean = new RangeBean();
                    rangeBean.setId(selectList.get(i).getId());
                    rangeBean.setType(selectList.get(i).getType());
                    rangeBean.setName(selectList.get(i).getName());
                    rangeBeanList.add(rangeBean);
                }
            }
        }
        String zjsonList = GsonTools.listToString(rangeBeanList);

        overTravelBeanAll.setTravelPerson(zjsonList);//出差人
        overTravelBeanAll.setBeginTime(work_travel_approval_text_eleven.getText().toString());//开始时间
        overTravelBeanAll.setStopTime(work_travel_approval_end_time.getText().toString());//结束时间
        overTravelBeanAll.setAllDays(work_travel_approval_input_allTime.getText().toString());//总天数
        overTravelBeanAll.setReason(work_travel_approval_input_cause.getText().toString());//出差事由
        // An empty budget defaults to "0" and is written back into the field, which is why the
        // budget extra sent on submit matches it.
        String yusuan = "0";
        if (!StringUtil.isEmpty(work_travel_approval_input_yusuan.getText().toString())) {
            yusuan = work_travel_approval_input_yusuan.getText().toString();
        }
        work_travel_approval_input_yusuan.setText(yusuan);
        overTravelBeanAll.setBudget(yusuan);//预算
        overTravelBeanAll.setAdvance(work_travel_approval_input_yuzhi.getText().toString());//预支金额

//        添加子表，奇数行为行程明细
        jsonStringList.clear();
        for (int i = 0; i < mList.size(); i++) {
            if (i % 2 != 0) {
                OverTravelBean overTravelBean = new OverTravelBean();
                OverTravelBean bean = mList.get(i);
                overTravelBean.setGoArea(bean.getGoArea());
                overTravelBean.setToArea(bean.getToArea());
                overTravelBean.setGoDate(bean.getGoDate());
                overTravelBean.setToDate(bean.getToDate());
                overTravelBean.setTran(bean.getTran());
                overTravelBean.setStay(bean.getStay());
                jsonStringList.add(overTravelBean);
            }
        }
        return overTravelBeanAll;
    }

    private void initEvent() {
        work_travel_approval_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
//                每项占两行，最多二十项
                if (mList.size() < 40) {
                    addData();
                    mAdapter.notifyDataSetChanged();
                } else {
                    DialogUIUtils.showToast("最多只能添加二十项");
                }
            }
        });

    }


    //    在主线程接收关闭页面事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CloseLaseActivityEvent(MEventIndex.CloseLaseActivityEvent event) {
        // Any other typeString is ignored, so only this exact value closes the screen.
        if (event.typeString.equals("close_activity")) {
            this.finish();
        }
    }

    /**
     * 提交前校验
     */
    private boolean checkContent() {
        // The checks run in order and return at the first failure, so only one toast shows at a
        // time. An empty traveller text means the selection never produced a name.
        if (StringUtil.isEmpty(tv_people.getText().toString())) {
            DialogUIUtils.showToast("请选择出差人");
            return false;
        }
        if (StringUtil.isEmpty(work_travel_approval_text_eleven.getText().toString())) {
            DialogUIUtils.showToast(getResources().getString(R.string.contacts_disagree_text_start_date_null));
            return false;
        }
        if (StringUtil.isEmpty(work_travel_approval_end_time.getText().toString())) {
            DialogUIUtils.showToast(getResources().getString(R.string.contacts_disagree_text_end_date_null));
            return false;
        }
        if (StringUtil.isEmpty(work_travel_approval_input_allTime.getText().toString())) {
            // The field's hint text doubles as its error message, so changing the hint in the
            // layout also changes this toast.
            DialogUIUtils.showToast(work_travel_approval_input_allTime.getHint().toString());
            return false;
        }
        if (StringUtil.isEmpty(work_travel_approval_input_cause.getText().toString())) {
            DialogUIUtils.showToast(work_travel_approval_input_cause.getHint().toString());
            return false;
        }
        // The itinerary rows are checked only after all the main fields pass.
        if (!checkInput()) {
            return false;
        }
        return true;
    }

    /**
     * 校验输入
     */
    public boolean checkInput() {
        boolean check = true;
        // Only detail rows (odd indexes) are checked, for go area, to area, go date, to date and
        // transport in that order; stay is not required. check never changes, so the method
        // returns true whenever no row fails.
        for (int i = 0; i < mList.size(); i++) {
            if (i % 2 != 0) {
                if (StringUtil.isEmpty(mList.get(i).getGoArea())) {
                    DialogUIUtils.showToast(getResources().getString(R.string.contacts_disagree_text_select_travel_go_area_null));
                    return false;
                } else if (StringUtil.isEmpty(mList.get(i).getToArea())) {
                    DialogUIUtils.showToast(getResources().getString(R.string.contacts_disagree_text_select_travel_to_area_null));
                    return false;
                } else if (StringUtil.isEmpty(mList.get(i).getGoDate())) {
                    DialogUIUtils.showToast(getResources().getString(R.string.contacts_disagree_text_go_start_date_null));
                    return false;
                } else if (StringUtil.isEmpty(mList.get(i).getToDate())) {
                    DialogUIUtils.showToast(getResources().getString(R.string.contacts_disagree_text_to_end_date_null));
                    return false;
                } else if (StringUtil.isEmpty(mList.get(i).getTran())) {
                    DialogUIUtils.showToast(getResources().getString(R.string.contacts_disagree_text_select_travel_null));
                    return false;
                }
            }
        }
        return check;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with no data are ignored; of the rest, only RESULT_OK is handled, and an OK
        // result with an unknown request code shows an error toast.
        if (data == null) return;
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_CHOOSE_EXECUTOR) {
                orderExecutor(data);
            } else {
                DialogUIUtils.showToast("出现未知错误，请重新尝试!");
            }
        }
    }

    private void orderExecutor(Intent data) {
        // Replaces any earlier selection; the submit step later reads travelSelect again to build
        // the traveller JSON.
        travelSelect = (SelectData) data.getExtras().getSerializable("selectData");
        if (travelSelect != null) {
            List<SelectData.selectBean> selectList = travelSelect.getSelectList();
            if (selectList != null) {
                String memberName = "";
                // With more than three people, only the first three names are joined with "、",
                // followed by "等", getColleague() and "人". For example, five people A to E give
                // "A、B、C等" plus that count plus "人". Otherwise every name is joined. substring
                // removes the trailing "、"; an empty list leaves "", which checkContent then
                // rejects.
                if (selectList.size() > 3) {
                    for (int i = 0; i < 3; i++) {
                        memberName = memberName + selectList.get(i).getName() + "、";
                    }
                    if (!memberName.equals("")) {
                        memberName = memberName.substring(0, memberName.length() - 1);
                    }
                    memberName = memberName + "等" + travelSelect.getColleague() + "人";
                } else {
                    for (int i = 0; i < selectList.size(); i++) {
                        memberName = memberName + selectList.get(i).getName() + "、";
                    }
                    if (!memberName.equals("")) {
                        memberName = memberName.substring(0, memberName.length() - 1);
                    }
                }
                tv_people.setText(memberName);
            }
        }
    }

    /**
     * Adds one entry as a pair: a titled header row (type 0) and a blank detail row (type 1). The
     * first title uses titleStrings[0]; later titles use titleStrings[size - num]. For the second
     * entry, size 2 and num 1 give index 1 and raise num to 2. For the third, size 4 and num 2
     * give index 2.
     */
    private void addData() {
        OverTravelBean overTravelBean = new OverTravelBean();
        overTravelBean.setType(0);
        setData(overTravelBean);
        if (mList.size() == 0) {
            overTravelBean.setTitle(WorkTypeStringsUtil.titleStrings[mList.size()]);
        } else {
            overTravelBean.setTitle(WorkTypeStringsUtil.titleStrings[mList.size() - num]);
            num++;
        }
        mList.add(overTravelBean);

        OverTravelBean overTravelBean1 = new OverTravelBean();
        overTravelBean1.setType(1);
        setData(overTravelBean1);
        mList.add(overTravelBean1);
    }

    /**
     * Fills text fields with "" rather than leaving them unset, so the isEmpty checks and the
     * submitted JSON see empty strings. goDate and toDate are not set here.
     */
    private void setData(OverTravelBean overTravelBean) {
        overTravelBean.setStay("");//住宿标准
        overTravelBean.setTran("");//交通工具
        overTravelBean.setGoArea("");//出发地区
        overTravelBean.setToArea("");//到达地区
        overTravelBean.setBeginTime("");
        overTravelBean.setStopTime("");
    }

    /**
     * position must be the header's even index. The detail at position + 1 is removed first;
     * removing the header first would shift the detail down to position. The titles are then
     * renumbered, so even row i gets titleStrings[i / 2]. For example, removing position 2 from
     * rows 0 to 5 leaves headers at 0 and 2 titled with indexes 0 and 1.
     */
    public void removeData(int position) {
        mList.remove(position + 1);
        mList.remove(position);
        num--;
        for (int i = 0; i < mList.size(); i++) {
            if (i % 2 == 0) {
                if (i == 0) {
                    mList.get(i).setTitle(WorkTypeStringsUtil.titleStrings[i]);
                } else {
                    mList.get(i).setTitle(WorkTypeStringsUtil.titleStrings[i / 2]);
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so close events stop reaching this activity once
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}

/*
 * Shows team attendance counts for a date range and a chosen set of colleagues and departments.
 * onCreateView binds the views, then init sets both dates to today, inflates the date popup and
 * wires the adapter to a shared row list; initEvent adds the listeners; getData sends the first
 * query. Each query is built from the member list and the two date labels through getData, and the
 * contact picker result, the date popup's confirm button and the first load all end in getData.
 * getCheckCountList writes a returned result into the shared row list and the people-count label.
 * Tapping a row opens AttendanceListActivity with the committed dates, the members and that row's
 * mark.
 */
package com.lorvavel.jointoffice.module.attendance.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigkoo.pickerview.TimePickerView;
import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.attendance.adapter.AttendanceTeamAdapter;
import com.lorvavel.jointoffice.module.attendance.bean.AttendanceTeamBean;
import com.lorvavel.jointoffice.module.attendance.bean.AttendanceTeamPara;
import com.lorvavel.jointoffice.module.attendance.bean.AttendanceTeamType;
import com.lorvavel.jointoffice.module.attendance.utils.Week;
import com.lorvavel.jointoffice.module.attendance.vp.AttendanceListActivity;
import com.lorvavel.jointoffice.module.base.select.ContactsMainActivity;
import com.lorvavel.jointoffice.module.base.select.bean.SelectData;
import com.lorvavel.jointoffice.utils.DateUtil;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.bijection.BeamFragment;
import com.jude.beam.bijection.RequiresPresenter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

@RequiresPresenter(AttendanceTeamFragmentPresenter.class)
public class AttendanceTeamFragment extends BeamFragment<AttendanceTeamFragmentPresenter> {
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    private Unbinder unbinder;
    /**
     * Sent with the contact picker request and matched again in onActivityResult.
     */
    private final int REQUEST_SELECT_CONTACTS_CODE = 500;
    /**
     * A new window is built on every tap of the time layout. The confirm button dismisses
     * whichever one was built last.
     */
    private PopupWindow selectTimePopWindow;
    /**
     * Inflated once in init and reused as the content of every popup, so the popup's text fields
     * keep their listeners across openings.
     */
    private View select_time_pup_window_team;
    private TextView select_time_team_pup_window_start;
    private TextView select_time_team_pup_window_end;
    private TextView select_time_team_pup_window_sure;
    @BindView(R.id.attendance_team_select_range_layout)
    LinearLayout attendance_team_select_range_layout;
    @BindView(R.id.attendance_team_range)
    TextView attendance_team_range;
    @BindView(R.id.attendance_team_start_time)
    TextView attendance_team_start_time;
    @BindView(R.id.attendance_team_end_time)
    TextView attendance_team_end_time;
    @BindView(R.id.attendance_team_select_time_layout)
    LinearLayout attendance_team_select_time_layout;
    @BindView(R.id.attendance_team_people_sum)
    TextView attendance_team_people_sum;
    @BindView(R.id.attendance_team_layout)
    LinearLayout attendance_team_layout;
    @BindView(R.id.attendance_team_listview)
    ListView attendance_team_list_view;
    private AttendanceTeamAdapter attendanceTeamAdapter;
    private AttendanceTeamPara attendanceTeamPara;
    /**
     * Selected colleagues and departments, sent as the member list in every query and passed to
     * the detail screen. It stays empty until a selection comes back, which the range label shows
     * as "全部".
     */
    private List<AttendanceTeamType> idList;
    /**
     * The same instance is handed to the adapter in init and is only changed in place, so
     * notifyDataSetChanged sees the new rows.
     */
    private ArrayList<AttendanceTeamBean.CheckCountListPara> list;
    private int personNum = 0;
    /**
     * Stored in onAttach and used for the loading dialog in getData.
     */
    private Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_attendance_team, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Order matters: init creates idList, list and the popup views that initEvent attaches
        // listeners to and that getData reads. Swapping the calls would dereference null fields.
        init();
        initEvent();
        getData();
        return view;
    }

    private void getData() {
        try {
            // initEvent already creates the parameter object. This only covers a call made before
            // it.
            if (attendanceTeamPara == null) {
                attendanceTeamPara = new AttendanceTeamPara();
            }
            attendanceTeamPara.setType(1);
            attendanceTeamPara.setMemberidList(idList);
            // The labels hold yyyy-MM-dd text. Adding these times makes the range cover whole
            // days, so a single day D becomes "D 00:00:00" to "D 23:59:59".
            String start = attendance_team_start_time.getText().toString() + " 00:00:00";
            String end = attendance_team_end_time.getText().toString() + " 23:59:59";
            attendanceTeamPara.setBeginTime(start);
            attendanceTeamPara.setStopTime(end);
        } catch (Exception e) {
            e.getStackTrace();
        }
        DialogUIUtils.showTie(context);
        // The query uses whatever idList holds at this moment. An empty list is sent as is.
        getPresenter().getTeamData(attendanceTeamPara);
    }

    /**
     * Null responses change nothing. Rows are replaced by the response's; an empty or null row list
     * empties the list, and the person count is updated.
     */
    public void getCheckCountList(AttendanceTeamBean attendanceTeamBean) {
        if (attendanceTeamBean != null) {
            List<AttendanceTeamBean.CheckCountListPara> mList = attendanceTeamBean.getCheckCountListPara();
            personNum = attendanceTeamBean.getPersonNum();
            // Cleared and refilled rather than reassigned, because the adapter keeps a reference
            // to this exact list.
            list.clear();
            if (mList != null) {
                list.addAll(mList);
            }
            // The adapter gets the total before the refresh so redrawn rows use the new count.
            attendanceTeamAdapter.setPersonNum(personNum);
            attendance_team_people_sum.setText("考勤人数:" + personNum);
            attendanceTeamAdapter.notifyDataSetChanged();
        }
    }

    private void init() {
        idList = new ArrayList<>();
        // Both ends start at today, so the first query covers one day.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");// 设置日期格式
        String format = df.format(new Date());
        attendance_team_start_time.setText(format);
        attendance_team_end_time.setText(format);
        // Inflated without a parent because it is later placed in a PopupWindow, not in the
        // fragment layout.
        select_time_pup_window_team = View.inflate(getContext(), R.layout.attendance_select_time_pupwindow, null);
        select_time_team_pup_window_start = (TextView) select_time_pup_window_team.findViewById(R.id.select_time_pupwindow_start);
        select_time_team_pup_window_end = (TextView) select_time_pup_window_team.findViewById(R.id.select_time_pupwindow_end);
        select_time_team_pup_window_sure = (TextView) select_time_pup_window_team.findViewById(R.id.select_time_pupwindow_sure);
        list = new ArrayList<>();
        attendanceTeamAdapter = new AttendanceTeamAdapter(getContext(), list);
        attendance_team_list_view.setAdapter(attendanceTeamAdapter);
    }

    private void initEvent() {
        attendanceTeamPara = new AttendanceTeamPara();
        // Opens the contact picker; its answer is handled under REQUEST_SELECT_CONTACTS_CODE in
        // onActivityResult.
        attendance_team_select_range_layout.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(getContext(), ContactsMainActivity.class);
            intent.putExtra("contactsmainactivitytype", 1);
            startActivityForResult(intent, REQUEST_SELECT_CONTACTS_CODE);
        });
        attendance_team_select_time_layout.setOnClickListener(v -> {
            // The popup fields are preloaded with the committed range. Edits stay in the popup
            // until confirm, so closing it leaves the query unchanged.
            select_time_team_pup_window_start.setText(attendance_team_start_time.getText().toString());
            select_time_team_pup_window_end.setText(attendance_team_end_time.getText().toString());
            try {
                // Focusable window sized to the screen width. A background drawable is set
                // together with outside-touchable so touches outside the window close it.
                selectTimePopWindow = new PopupWindow(
                        select_time_pup_window_team, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                        true);
                selectTimePopWindow.setBackgroundDrawable(new BitmapDrawable());

                selectTimePopWindow.setOutsideTouchable(true);
                selectTimePopWindow.setContentView(select_time_pup_window_team);
                selectTimePopWindow.showAsDropDown(attendance_team_layout);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        select_time_team_pup_window_start.setOnClickListener(v -> {
            // The picker shows only year, month and day, and always opens at the current date, not
            // the date in the field. The chosen date is written into the popup's start field.
            TimePickerView pvData = new TimePickerView.Builder(getContext(), (date, view) -> {
                select_time_team_pup_window_start.setText(DateUtil.getDay(date.getTime()));
            }).setType(new boolean[]{true, true, true, false, false, false})
                    .setLabel("年", "月", "日", "", "", "").isDialog(true).build();
            pvData.setDate(Calendar.getInstance());
            pvData.show();
        });
        select_time_team_pup_window_end.setOnClickListener(v -> {
            TimePickerView pvData = new TimePickerView.Builder(getContext(), (date, view) -> {
                select_time_team_pup_window_end.setText(DateUtil.getDay(date.getTime()));
            }).setType(new boolean[]{true, true, true, false, false, false})
                    .setLabel("年", "月", "日", "", "", "").isDialog(true).build();
            pvData.setDate(Calendar.getInstance());
            pvData.show();
        });
        select_time_team_pup_window_sure.setOnClickListener(v -> {
            String startTime = select_time_team_pup_window_start.getText().toString();
            String endTime = select_time_team_pup_window_end.getText().toString();
            // When Week.compareDate2 returns true, the pair is rejected: a toast shows, the popup
            // stays open and the labels keep their old values.
            boolean startAfterEnd = Week.compareDate2(startTime, endTime);
            if (startAfterEnd) {
                DialogUIUtils.showToast(MyApplication.getInstance().getString(R.string.attendance_count_text_seven));
                return;
            } else {
                // The labels are updated before getData because getData reads its dates from them,
                // not from the popup.
                attendance_team_start_time.setText(startTime);
                attendance_team_end_time.setText(endTime);
                selectTimePopWindow.dismiss();
                DialogUIUtils.showTie(getContext());
                getData();
            }
        });

        // position indexes list, the list given to the adapter. The dates sent are the committed
        // labels, not the popup fields.
        attendance_team_list_view.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent();
            intent.setClass(getContext(), AttendanceListActivity.class);
            intent.putExtra("startData", attendance_team_start_time.getText().toString());
            intent.putExtra("endData", attendance_team_end_time.getText().toString());
            // This cast succeeds because init creates idList as an ArrayList.
            intent.putParcelableArrayListExtra("idList", (ArrayList<? extends Parcelable>) idList);
            intent.putExtra("mark", list.get(position).getMark());
            startActivity(intent);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result without data is ignored entirely, including the super call.
        if (data != null) {
            if (resultCode == Activity.RESULT_OK) {
                switch (requestCode) {
                    case REQUEST_SELECT_CONTACTS_CODE:
                        // The selection is read from ContactsMainActivity.getSelectData, not from
                        // the returned Intent.
                        SelectData selectData = ContactsMainActivity.getSelectData();
                        List<SelectData.selectBean> selectList = selectData.getSelectList();
                        // idList is rebuilt from scratch, with each type string parsed as an
                        // integer; a non-numeric type makes parseInt throw. Type "1" counts as a
                        // colleague and any other as a department.
                        idList.clear();
                        int tsNum = 0;
                        int bmNum = 0;
                        String text = "";
                        for (int i = 0; i < selectList.size(); i++) {
                            AttendanceTeamType attendanceTeamType = new AttendanceTeamType();
                            String type = selectList.get(i).getType();
                            attendanceTeamType.setId(selectList.get(i).getId());
                            attendanceTeamType.setType(Integer.parseInt(type));
                            idList.add(attendanceTeamType);
                            if (type.equals("1")) {
                                tsNum++;
                            } else {
                                bmNum++;
                            }
                        }
                        // Example: two type "1" entries and one type "2" build "2个同事,1个部门,". The
                        // trailing comma is cut below, and an empty selection shows "全部".
                        if (tsNum != 0) {
                            text = text + tsNum + "个同事,";
                        }
                        if (bmNum != 0) {
                            text = text + bmNum + "个部门,";
                        }
                        if (!text.equals("")) {
                            attendance_team_range.setText(text.substring(0, (text.length() - 1)));
                        } else {
                            attendance_team_range.setText("全部");
                        }
                        // A new selection triggers a fresh query with the rebuilt idList.
                        DialogUIUtils.showTie(getContext());
                        getData();
                        break;
                }
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; a second unbind on the same unbinder throws.
        unbinder.unbind();
    }
}

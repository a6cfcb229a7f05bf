/*
 * Shows the signed-in user's own attendance check counts for a chosen date range as an expandable
 * list, and loads a group's entries only when that group is opened. onCreateView binds the views,
 * then init sets both date labels to today and builds the adapter over mList and childList,
 * initEvent wires the listeners, and getData sends the first request through the presenter.
 * Results come back through the public methods getCheckCountList, requestChildSuccess and
 * requestChildFiled, which mutate mList and childList in place and then call notifyDataSetChanged.
 * A popup with two date pickers and a confirm button resets the range and reloads.
 */
package com.lorvavel.jointoffice.module.attendance.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigkoo.pickerview.TimePickerView;
import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.attendance.adapter.ExpandableListAdapter;
import com.lorvavel.jointoffice.module.attendance.bean.AttendanceTeamBean;
import com.lorvavel.jointoffice.module.attendance.bean.AttendanceTeamListBean;
import com.lorvavel.jointoffice.module.attendance.bean.AttendanceTeamPara;
import com.lorvavel.jointoffice.module.attendance.utils.Week;
import com.lorvavel.jointoffice.module.attendance.vp.AttendanceMainActivity;
import com.lorvavel.jointoffice.utils.DateUtil;
import com.lorvavel.jointoffice.utils.SharedPreferencesUtil;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.bijection.BeamFragment;
import com.jude.beam.bijection.RequiresPresenter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RequiresPresenter(AttendanceMyFragmentPresenter.class)
public class AttendanceMyFragment extends BeamFragment<AttendanceMyFragmentPresenter> {

    /**
     * Set in onAttach and used for loading dialogs and intents.
     */
    private Context context;

    @BindView(R.id.attendance_my_start_time)
    TextView attendance_my_start_time;
    @BindView(R.id.attendance_my_end_time)
    TextView attendance_my_end_time;
    @BindView(R.id.attendance_my_layout)
    LinearLayout attendance_my_layout;
    @BindView(R.id.attendance_my_expandable)
    ExpandableListView attendance_my_expandable;

    private Unbinder unbinder;
    private ExpandableListAdapter expandableListAdapter;
    /**
     * Maps a group index to that group's loaded entries. It is filled by requestChildSuccess and
     * emptied whenever new groups arrive, so a missing key means the group is not loaded or came
     * back empty.
     */
    private Map<Integer, List<AttendanceTeamListBean.Contentlist>> childList;
    /**
     * Read from shared preferences in init and sent as the member id in each child request.
     */
    private String user_Member_id;

    private View select_time_pup_window_my;
    private TextView select_time_my_pup_window_start;
    private TextView select_time_my_pup_window_end;
    private TextView select_time_my_pup_window_sure;
    private PopupWindow selectTimePopWindow;

    //下标即为请求子列表时的mark值
    private String typeString[] = {"", "出发", "交通中转", "到达客户", "离开客户", "上班签到", "下班签到"};

    /**
     * Group rows backing the list. getCheckCountList clears and refills this same instance rather
     * than replacing it, so the list the adapter was built with stays current.
     */
    private ArrayList<AttendanceTeamBean.CheckCountListPara> mList;
    private boolean isRequest=true;//标志是否请求数据
    /**
     * Group index of the child request in flight; requestChildSuccess stores the reply under this
     * index.
     */
    private int position = 0;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The order matters: init reads the views bound here, and getData reads the date labels
        // that init fills in.
        View view = inflater.inflate(R.layout.fragment_attendance_my, container, false);
        unbinder = ButterKnife.bind(this, view);
        init();
        initEvent();
        getData();
        return view;
    }

    /**
     * Builds a type-2 request with no member list. Each date label gets a day-start or day-end
     * time appended, so a one-day range with both labels at date d runs from "d 00:00:00" to "d
     * 23:59:59".
     */
    private void getData() {
        AttendanceTeamPara attendanceTeamPara = new AttendanceTeamPara();
        attendanceTeamPara.setType(2);
        attendanceTeamPara.setMemberidList(null);
        try {
            String start_time = attendance_my_start_time.getText().toString() + " 00:00:00";
            String end_time = attendance_my_end_time.getText().toString() + " 23:59:59";
            attendanceTeamPara.setBeginTime(start_time);
            attendanceTeamPara.setStopTime(end_time);
        } catch (Exception e) {
            e.getStackTrace();
        }
        DialogUIUtils.showTie(context);
        getPresenter().getMyData(attendanceTeamPara);
    }

    //获取tab的列表数据
    public void getCheckCountList(AttendanceTeamBean attendanceTeamBean) {
        if (attendanceTeamBean != null) {
            List<AttendanceTeamBean.CheckCountListPara> list = attendanceTeamBean.getCheckCountListPara();
            // The old groups are replaced; an empty or null list empties them. A null bean leaves
            // the previous groups on screen.
            for (int i = 0; i < mList.size(); i++) {
                attendance_my_expandable.collapseGroup(i);
            }
            childList.clear();
            mList.clear();
            if (list != null) {
                mList.addAll(list);
            }
            expandableListAdapter.notifyDataSetChanged();
        }
    }


    // 点击分组后  根据type 请求子列表数据
    private void getChildData(String type) {
        AttendanceTeamPara attendanceTeamPara = new AttendanceTeamPara();
        attendanceTeamPara.setType(2);
        attendanceTeamPara.setMemberid(user_Member_id);
        for (int i = 0; i < typeString.length; i++) {
            if (typeString[i].equals(type)) {
                attendanceTeamPara.setMark(i);
                break;
            }
        }
        attendanceTeamPara.setBeginTime(attendance_my_start_time.getText().toString().trim() + " 00:00:00");
        attendanceTeamPara.setStopTime(attendance_my_end_time.getText().toString().trim() + " 23:59:59");
        DialogUIUtils.showTie(context);
        getPresenter().getCheckCountTypeList(attendanceTeamPara);
    }

    private void init() {
        childList = new HashMap<>();
        mList = new ArrayList<>();
        user_Member_id = SharedPreferencesUtil.getInstance(getContext()).getUserMemberid();
        expandableListAdapter = new ExpandableListAdapter(mList, childList, getContext());
        attendance_my_expandable.setAdapter(expandableListAdapter);
        // Both labels start on today's date in yyyy-MM-dd form, so the first getData covers today
        // only.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String date = df.format(new Date());// new Date()为获取当前系统时间
        attendance_my_start_time.setText(date);
        attendance_my_end_time.setText(date);
        // The popup content is inflated once here and reused each time the range row is tapped.
        select_time_pup_window_my = View.inflate(getContext(), R.layout.attendance_select_time_pupwindow, null);
        select_time_my_pup_window_start = (TextView) select_time_pup_window_my.findViewById(R.id.select_time_pupwindow_start);
        select_time_my_pup_window_end = (TextView) select_time_pup_window_my.findViewById(R.id.select_time_pupwindow_end);
        select_time_my_pup_window_sure = (TextView) select_time_pup_window_my.findViewById(R.id.select_time_pupwindow_sure);
    }

    //请求成功组织子列表数据
    public void requestChildSuccess(AttendanceTeamListBean bean) {
        // A non-empty list is stored under position, and that group is expanded with animation. A
        // null or empty list leaves the group collapsed and unstored. isRequest is reset in both
        // cases so another group can be tapped.
        List<AttendanceTeamListBean.Contentlist> list = bean.getContentlist();
        if (list != null && list.size() > 0) {
            childList.put(position, list);
            attendance_my_expandable.expandGroup(position, true);
            expandableListAdapter.notifyDataSetChanged();
        }
        isRequest = true;
    }

    //请求失败
    public void requestChildFiled() {
        isRequest = true;
    }

    private void initEvent() {
        //展开的组点击收缩，未展开的组请求子列表数据
        attendance_my_expandable.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                if (attendance_my_expandable.isGroupExpanded(groupPosition)) {//判断组是否展开
                    attendance_my_expandable.collapseGroup(groupPosition); //收缩已经展开的组
                } else {
                    // Only one child request runs at a time. The flag is set back to true in
                    // requestChildSuccess or in requestChildFiled. position records which group
                    // the reply belongs to.
                    if (isRequest) {
                        isRequest = false;
                        position = groupPosition;
                        // A group that was loaded and later collapsed is fetched again, and its
                        // stored entries are replaced when the reply arrives.
                        getChildData(mList.get(groupPosition).getMark());
                    }
                }
                // Returning true consumes the click, so the list never expands a group by itself;
                // expansion waits for requestChildSuccess.
                return true;
            }
        });
        //跳转到考勤详情    只有子列表item可以点击 故点击事件只放在此处
        attendance_my_expandable.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, final int childPosition, long id) {
                try {
                    // Opens the detail screen for the tapped entry with its member id and the part
                    // of checkDate before the first space: for "d t" it passes "d". Any exception
                    // is caught and printed, so a bad entry only does nothing.
                    Intent intent=new Intent(context,AttendanceMainActivity.class);
                    intent.putExtra("attendance_detail",0);
                    intent.putExtra("attendance_id",childList.get(groupPosition).get(childPosition).getMemberid());
                    intent.putExtra("attendance_time",childList.get(groupPosition).get(childPosition).getCheckDate().split(" ")[0]);
                    startActivity(intent);
                }catch (Exception e){
                    e.printStackTrace();
                }
                return false;
            }
        });


        attendance_my_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The popup is filled with the current range each time it opens. A new
                    // PopupWindow is built on every tap around the same content view.
                    select_time_my_pup_window_start.setText(attendance_my_start_time.getText().toString());
                    select_time_my_pup_window_end.setText(attendance_my_end_time.getText().toString());
                    selectTimePopWindow = new PopupWindow(select_time_pup_window_my, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                    // A background drawable is set so that outside touches, enabled on the next
                    // line, can dismiss the popup.
                    selectTimePopWindow.setBackgroundDrawable(new BitmapDrawable());
                    selectTimePopWindow.setOutsideTouchable(true);
                    selectTimePopWindow.setContentView(select_time_pup_window_my);
                    selectTimePopWindow.showAsDropDown(attendance_my_layout);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        select_time_my_pup_window_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //时间选择器
                TimePickerView pvData = new TimePickerView.Builder(getContext(), new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        select_time_my_pup_window_start.setText(DateUtil.getDay(date.getTime()));
                    }
                }).setType(new boolean[]{true, true, true, false, false, false}).setLabel("年", "月", "日", "", "", "").isDialog(true)//弹出view而非popwindow
                        .build();
                pvData.setDate(Calendar.getInstance());
                pvData.show();
            }
        });
        select_time_my_pup_window_end.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same picker as for the start label, but it writes to the end label.
                TimePickerView pvData = new TimePickerView.Builder(getContext(), new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        select_time_my_pup_window_end.setText(DateUtil.getDay(date.getTime()));
                    }
                }).setType(new boolean[]{true, true, true, false, false, false}).setLabel("年", "月", "日", "", "", "").isDialog(true)//弹出view而非popwindow
                        .build();
                pvData.setDate(Calendar.getInstance());
                pvData.show();
            }
        });
        select_time_my_pup_window_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String start_time = select_time_my_pup_window_start.getText().toString();
                String end_time = select_time_my_pup_window_end.getText().toString();
                // When compareDate2 returns true, the range is rejected with a toast and the popup
                // stays open. Otherwise the range is copied to the main labels first, because
                // getData reads them.
                if (Week.compareDate2(start_time, end_time)) {
                    DialogUIUtils.showToast(MyApplication.getInstance().getString(R.string.attendance_count_text_seven));
                } else {
                    attendance_my_start_time.setText(start_time);
                    attendance_my_end_time.setText(end_time);
                    // selectTimePopWindow was built in the range row's click handler, which has to
                    // run before this button can be shown and tapped.
                    selectTimePopWindow.dismiss();
                    DialogUIUtils.showTie(getContext());
                    getData();
                }
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; the unbinder throws if it is called a second time.
        unbinder.unbind();
    }

}

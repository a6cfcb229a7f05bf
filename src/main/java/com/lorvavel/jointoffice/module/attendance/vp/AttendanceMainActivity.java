/*
 * Shows one day's attendance records and remarks, and lets the user clock in by picking a check
 * type and remark and then taking a single location fix. It also opens a statistics screen from a
 * popup. onCreate binds views and starts location, on Android M and up only after a permission
 * request. It then reads the intent extras, builds adapters and listeners, and loads either a
 * statistics detail list or today's list through the presenter. setListViewData, requestSuccess
 * and requestFiled are public entry points that redraw the lists, reload them or show an error.
 * The flag field decides what the location callback does: 0 only fills the address label, 1 turns
 * the fix into a clock-in request via isAttendance and getRequestData.
 */
package com.lorvavel.jointoffice.module.attendance.vp;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.attendance.adapter.AttendanceMainAdapter;
import com.lorvavel.jointoffice.module.attendance.adapter.AttendanceRemarkAdapter;
import com.lorvavel.jointoffice.module.attendance.bean.AttendanceDetailPara;
import com.lorvavel.jointoffice.module.attendance.bean.AttendanceMainCheckRecordInfoListPara;
import com.lorvavel.jointoffice.module.attendance.bean.AttendanceMainListBean;
import com.lorvavel.jointoffice.module.attendance.bean.AttendanceMainListPara;
import com.lorvavel.jointoffice.module.attendance.bean.AttendanceMainPara;
import com.lorvavel.jointoffice.module.attendance.bean.AttendanceMainRemarksInfoListPara;
import com.lorvavel.jointoffice.module.attendance.utils.Week;
import com.lorvavel.jointoffice.utils.DateUtil;
import com.lorvavel.jointoffice.view.ClearEditText;
import com.lorvavel.jointoffice.view.CustomListView;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Beam creates the named presenter for this activity, and getPresenter() returns it in the methods
 * below.
 */
@RequiresPresenter(AttendanceMainActivityPresent.class)
public class AttendanceMainActivity  extends BeamBaseActivity<AttendanceMainActivityPresent> implements AMapLocationListener {

    @BindView(R.id.attendance_toolbar)
    Toolbar toolbar;
    @BindView(R.id.attendance_more)
    ImageView attendance_more;// 更多
    @BindView(R.id.attendance_more_title)
    TextView attendance_more_title;// 考勤异常/放假统计
    @BindView(R.id.attendance_more_linear)
    LinearLayout attendance_more_linear;
    @BindView(R.id.attendance_select_date)
    LinearLayout attendance_select_date;// 日历
    @BindView(R.id.attendance_day)
    TextView attendance_day;
    @BindView(R.id.attendance_time)
    TextView attendance_time;// 年月日星期
    @BindView(R.id.attendance_listView)
    CustomListView attendance_listView;
    @BindView(R.id.attendance_remark)
    LinearLayout attendance_remark;// 备注
    @BindView(R.id.attendance_bottom)
    LinearLayout attendance_bottom;
    @BindView(R.id.attendance_parent_bottom)
    LinearLayout attendance_parent_bottom;// 底部区域
    @BindView(R.id.attendance_click_card)
    RelativeLayout attendance_click_card;// 打卡
    @BindView(R.id.attendance_location)
    TextView attendance_location;//地理位置
    /**
     * Not bound by ButterKnife; initView inflates it once, and every popup opened from the more
     * button reuses this same view.
     */
    View attendance_main_pup_window;
    @BindView(R.id.attendance_remark_tv)
    TextView attendance_remark_tv;
    @BindView(R.id.attendance_listView_remark)
    CustomListView attendance_listView_remark;
    private PopupWindow morePopWindow;

    //声明AMapLocationClient类对象
    private AMapLocationClient mLocationClient = null;
    //声明mLocationOption对象
    private AMapLocationClientOption mLocationOption = null;

    /**
     * Order matters: the check type sent is the label's index in the attendance dictionary that the
     * record lists read ({"", 出发, 交通中转, 到达客户, 离开客户, 上班签到, 下班签到}), so "出发" is 1 and
     * "下班签到" is 6. Reordering or inserting entries changes the codes submitted.
     */
    private String[] typeString = new String[]{"出发", "到达客户", "离开客户", "上班签到", "下班签到"};
    /**
     * Filled in initDate from typeString in the same order, so wheel index i shows typeString[i].
     */
    private ArrayList<String> options1Items;
    /**
     * Set once in initDate to the current date; the first load and every reload after a successful
     * request use it, never a date picked later.
     */
    public String newDate;
    /**
     * 0 means the next location fix only fills the address label; 1 means the next fix submits a
     * clock-in. Confirming the clock-in dialog sets it to 1 and only initLocation resets it to 0.
     */
    private int flag = 0;
    /**
     * Check type sent with the next clock-in; the wheel listener sets it to index + 1, but
     * confirming the dialog overwrites it from the wheel's current item.
     */
    private int attendanceType = 1;
    /**
     * Remark text sent with the next clock-in, copied from the dialog input on confirmation.
     */
    private String remarks ="";

    private AttendanceMainAdapter normalAdapter;
    private ArrayList<AttendanceMainCheckRecordInfoListPara> normalList;
    private AttendanceRemarkAdapter remarkAdapter;
    private ArrayList<AttendanceMainRemarksInfoListPara> remarkList;
    public static final String ATTENDANCE_DETAIL_ID="attendance_id";
    public static final String ATTENDANCE_DETAIL_TIME="attendance_time";
    public static final String ATTENDANCE_DETAIL = "attendance_detail";
    /**
     * The two strings become null when the intent lacks these extras, because getStringExtra in
     * initDate replaces the empty initial values.
     */
    private String attendance_detail_id = "";
    private String attendance_detail_time = "";
    private int attendance_detail = -1;// 判断是否从考勤异常和放假统计跳转过来

    /**
     * Filled only by a successful fix while flag is 0. A clock-in sends the address of its own
     * fix instead.
     */
    private String address="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind has to follow setContentView since it looks the views up in that
        // layout, and toolbar is used right after.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.attendance_main1);
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        // Below M the location permission is granted at install, so location starts directly; on M
        // and up it starts only if the runtime request is granted, otherwise mLocationClient stays
        // null and the clock-in button does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getRequestPermissions();
        } else {
            initLocation();
        }
        // initDate has to run before initView and initEvent, which use the lists and newDate it
        // creates.
        initDate();
        initView();
        initEvent();

        // 0 means the statistics screen opened this one; any other value, including the -1
        // default, loads today's own records.
        if (attendance_detail==0){
            getDetailData();
        }else{
            getData(newDate);
        }
    }

    /**
     * Hides date selection, the more menu, the bottom area and the remark button, then asks the
     * presenter for the records of the member and time passed in the intent.
     */
    private void getDetailData(){
        attendance_more_title.setText(getResources().getString(R.string.attendance_mian_text_one_detail));
        attendance_more_linear.setVisibility(View.GONE);
        attendance_select_date.setVisibility(View.GONE);
        attendance_bottom.setVisibility(View.GONE);
        attendance_remark_tv.setVisibility(View.GONE);

        AttendanceDetailPara para = new AttendanceDetailPara();
        para.setMemberid(attendance_detail_id);
        para.setTime(attendance_detail_time);
        getPresenter().getCheckCountTypeRecordList(para);
    }

    private void initDate() {
        attendance_detail_id = getIntent().getStringExtra(ATTENDANCE_DETAIL_ID);
        attendance_detail_time = getIntent().getStringExtra(ATTENDANCE_DETAIL_TIME);
        attendance_detail = getIntent().getIntExtra(ATTENDANCE_DETAIL,-1);
        newDate = DateUtil.getCurDateStr("yyyy-MM-dd");
        normalList = new ArrayList<AttendanceMainCheckRecordInfoListPara>();
        remarkList = new ArrayList<AttendanceMainRemarksInfoListPara>();
        options1Items = new ArrayList<String>();
        for (int i = 0; i < typeString.length; i++) {
            options1Items.add(typeString[i]);
        }
    }

    private void initView() {
        attendance_main_pup_window = View.inflate(this, R.layout.attendance_main_pupwindow, null);
        normalAdapter = new AttendanceMainAdapter(this, normalList);
        attendance_listView.setAdapter(normalAdapter);
        View view;
        // Detail mode and the normal calendar mode each get their own empty-list layout.
        if (attendance_detail==0){
            view = View.inflate(this, R.layout.base_work_list_empty_view, null);// 异常补签和放假统计
        }else{
            view = View.inflate(this, R.layout.base_attendance_list_empty_view, null);// 考勤日历
        }
        ((ViewGroup)attendance_listView.getParent()).addView(view);// 设置空布局
        attendance_listView.setEmptyView(view);

        remarkAdapter = new AttendanceRemarkAdapter(this, remarkList);
        attendance_listView_remark.setAdapter(remarkAdapter);
    }

    private void initEvent() {
        // Builds the label as date, a space, then weekday, the layout that getTitleTime later
        // splits at its first space.
        String time = Week.getdate(newDate);
        String week = Week.getWeeks(newDate);
        attendance_time.setText(time + " " + week);
        // 选择
        selectDate();
        // 更多
        attendanceCount();
        // 写备注
        writeRemark();

        attendance_click_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Null when location permission was refused, in which case the tap is ignored.
                if (mLocationClient!=null) {
                    View view = View.inflate(AttendanceMainActivity.this, R.layout.attendance_dialog, null);
                    WheelView wv_option1 = (WheelView) view.findViewById(R.id.attendance_wheelView);//轮子控件
                    ClearEditText remark_dialog_input = (ClearEditText) view.findViewById(R.id.attendance_remark_dialog_input);//备注
                    TextView remark_dialog_cancel = (TextView) view.findViewById(R.id.attendance_dialog_cancel);//取消
                    TextView remark_dialog_sure = (TextView) view.findViewById(R.id.attendance_dialog_sure);//确定

                    final Dialog dialog = DialogUIUtils
                            .showCustomAlert(AttendanceMainActivity.this, view, Gravity.CENTER, true, false).show();
                    // Cancel closes the dialog without touching flag, remarks or attendanceType.
                    remark_dialog_cancel.setOnClickListener(view1 -> {
                        DialogUIUtils.dismiss(dialog);
                    });
                    remark_dialog_sure.setOnClickListener(view1 -> {
                        dialog.dismiss();
                        remarks = remark_dialog_input.getText().toString();
                        // Maps the wheel index to a check type: 0 gives 1 and every other index i
                        // gives i + 2, so index 1 sends 3, the default index 2 sends 4 and index 4
                        // sends 6; no index yields 2.
                        attendanceType = wv_option1.getCurrentItem() == 0 ? 1 : wv_option1.getCurrentItem() + 2;
                        // Set on confirmation. From then on every fix, including later ones, is
                        // treated as a clock-in.
                        flag = 1;
                        // initLocation set once-location, so this starts one fix whose callback,
                        // seeing flag 1, submits the clock-in.
                        mLocationClient.startLocation();
                    });
                    wv_option1.setAdapter(new ArrayWheelAdapter<>(options1Items, 4));
                    // Preselects index 2, so confirming without scrolling sends type 4.
                    wv_option1.setCurrentItem(2);//初始化时显示的数据
                    wv_option1.setCyclic(false);
                    wv_option1.setTextSize(16);//设置显示的字体大小
                    wv_option1.setDividerType(WheelView.DividerType.FILL);//分割线的样式
                    wv_option1.setDividerColor(getResources().getColor(R.color.colorPrimary));//分割线的颜色
                    //监听选择的实现类
                    wv_option1.setOnItemSelectedListener(index -> attendanceType = index + 1);
                }
            }
        });
    }

    /**
     * Builds the record-list query for one date string and hands it to the presenter.
     */
    public void getData(String data){
        AttendanceMainListPara attendanceMainListPara = new AttendanceMainListPara();
        attendanceMainListPara.setTime(data);
        getPresenter().getCheckRecordList(attendanceMainListPara);
    }

    /**
     * A null result leaves both lists and the remark section as they were.
     */
    public void setListViewData(AttendanceMainListBean result){
        if (result!=null) {
            List<AttendanceMainCheckRecordInfoListPara>checkRecordInfoList = result.getCheckRecordInfo();
            List<AttendanceMainRemarksInfoListPara> remarksInfo = result.getRemarksInfo();

            // The lists are cleared and refilled in place, not replaced, so the instances given to
            // the adapters in initView stay the same; each adapter is then notified.
            normalList.clear();
            if (checkRecordInfoList!=null&&checkRecordInfoList.size()>0){
                normalList.addAll(checkRecordInfoList);
            }
            normalAdapter.notifyDataSetChanged();

            remarkList.clear();
            if (remarksInfo!=null&&remarksInfo.size()>0){
                remarkList.addAll(remarksInfo);
            }
            remarkAdapter.notifyDataSetChanged();

            // The remark section shows only when there is at least one check record, whatever the
            // number of remarks.
            if (normalList.size()>0){
                attendance_remark.setVisibility(View.VISIBLE);
            }else{
                attendance_remark.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The map value is latitude, then longitude, joined by a comma; type and remark come from the
     * last confirmed clock-in dialog.
     */
    public void getRequestData(String address,String latMsg,String logMsg){
        AttendanceMainPara attendanceMainPara = new AttendanceMainPara();
        attendanceMainPara.setAddress(address);
        attendanceMainPara.setCheckType(attendanceType);
        attendanceMainPara.setRemarks(remarks);
        attendanceMainPara.setMap(latMsg+","+logMsg);

        getPresenter().attendanceOrCheckIn(attendanceMainPara);
    }

    /**
     * Reloads newDate's list, so after a successful request the list shows today even if another
     * date was picked.
     */
    public void requestSuccess(){
        getData(newDate);
    }
    public void requestFiled(String msg){
        DialogUIUtils.showToast(msg);
    }

    // 选择日期
    private void selectDate() {
        attendance_select_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimePickerView pvData = new TimePickerView.Builder(AttendanceMainActivity.this, (date, v1) -> {
                    String pickedDate = DateUtil.getDay(date.getTime());
                    // When compareDate returns true, the picked date is rejected with a toast and
                    // nothing else changes.
                    boolean result = Week.compareDate(pickedDate);
                    if (result){
                        DialogUIUtils.showToast(MyApplication.getInstance().getString(R.string.attendance_mian_text_twentysix));
                    }else {
                        // The label is built from the getdate result, a space, then the getWeek
                        // result, the order getTitleTime relies on.
                        String time = Week.getWeek(pickedDate);
                        String week = Week.getdate(pickedDate);
                        attendance_time.setText(week + " " + time);

                        // attendance_day shows the interval text only when getInterval for
                        // midnight of the picked date equals one of three string resources;
                        // otherwise it is hidden.
                        if (MyApplication.getInstance().getString(R.string.attendance_mian_text_six).equals(DateUtil.getInterval(pickedDate + " 00:00:00"))) {
                            attendance_day.setVisibility(View.VISIBLE);
                            attendance_day.setText(MyApplication.getInstance().getString(R.string.attendance_mian_text_six));
                        } else if (MyApplication.getInstance().getString(R.string.attendance_mian_text_seven).equals(DateUtil.getInterval(pickedDate + " 00:00:00"))) {
                            attendance_day.setVisibility(View.VISIBLE);
                            attendance_day.setText(MyApplication.getInstance().getString(R.string.attendance_mian_text_seven));
                        } else if (MyApplication.getInstance().getString(R.string.attendance_mian_text_five).equals(DateUtil.getInterval(pickedDate + " 00:00:00"))) {
                            attendance_day.setVisibility(View.VISIBLE);
                            attendance_day.setText(MyApplication.getInstance().getString(R.string.attendance_mian_text_five));
                        } else {
                            attendance_day.setVisibility(View.GONE);
                        }

                        // attendance_remark_tv and attendance_bottom are shown only when the
                        // interval matches the text_five resource, and hidden for every other
                        // picked date.
                        if (MyApplication.getInstance().getString(R.string.attendance_mian_text_five).equals(DateUtil.getInterval(pickedDate + " 00:00:00"))) {
                            attendance_remark_tv.setVisibility(View.VISIBLE);
                            attendance_bottom.setVisibility(View.VISIBLE);
                        } else {
                            attendance_remark_tv.setVisibility(View.GONE);
                            attendance_bottom.setVisibility(View.GONE);
                        }

                        // Only accepted dates reach this reload; the picked date is not stored, so
                        // newDate is unchanged.
                        getData(pickedDate);
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .setLabel("年", "月", "日", "", "", "")
                        .build();
                Calendar c = Calendar.getInstance();
                pvData.setDate(c);
                pvData.show();
            }
        });
    }

    // 考勤统计
    private void attendanceCount() {
        attendance_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new focusable popup, half the display width wide, is built on every tap around
                // the shared inflated view.
                morePopWindow = new PopupWindow(attendance_main_pup_window, getWindowManager().getDefaultDisplay().getWidth() / 2, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                // A background drawable together with outside-touchable lets a touch outside the
                // popup close it.
                morePopWindow.setBackgroundDrawable(new BitmapDrawable());
                morePopWindow.setOutsideTouchable(true);
                morePopWindow.setContentView(attendance_main_pup_window);
                morePopWindow.showAsDropDown(attendance_more_linear);

                LinearLayout countItem = (LinearLayout) attendance_main_pup_window.findViewById(R.id.attendance_main_item_one);
                // The listener is reattached to the shared view on each tap; the popup is
                // dismissed before the statistics screen starts.
                countItem.setOnClickListener(view -> {
                    morePopWindow.dismiss();
                    Intent intent = new Intent(AttendanceMainActivity.this, AttendanceCountActivity.class);
                    startActivity(intent);
                });
            }
        });
    }

    // 写备注
    private void writeRemark() {
        attendance_remark_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View view = View.inflate(AttendanceMainActivity.this, R.layout.attendance_write_beizhu_dialog, null);
                ClearEditText remark_dialog_input = (ClearEditText) view.findViewById(R.id.attendance_write_beizhu_dialog_input);//备注
                TextView remark_dialog_cancel = (TextView) view.findViewById(R.id.attendance_write_beizhu_dialog_cancel);//取消
                TextView remark_dialog_sure = (TextView) view.findViewById(R.id.attendance_write_beizhu_dialog_sure);//确定

                final Dialog dialog = DialogUIUtils
                        .showCustomAlert(AttendanceMainActivity.this, view, Gravity.CENTER, true, false).show();
                remark_dialog_cancel.setOnClickListener(view1 -> {
                    DialogUIUtils.dismiss(dialog);
                });
                // Sends the remark, even if empty, dated from the title label, so it goes to the
                // date currently shown; the dialog closes right after the request is handed to the
                // presenter, before any reply.
                remark_dialog_sure.setOnClickListener(v1 -> {
                    AttendanceMainRemarksInfoListPara remarksInfoListPara = new AttendanceMainRemarksInfoListPara();
                    remarksInfoListPara.setCheckDate(getTitleTime());
                    remarksInfoListPara.setRemarks(remark_dialog_input.getText().toString());
                    getPresenter().remarksIn(remarksInfoListPara);

                    DialogUIUtils.dismiss(dialog);
                });
            }
        });

    }

    /**
     * Relies on attendance_time holding the date, a space, then the weekday; a label without a
     * space would be passed to string2date whole.
     */
    public String getTitleTime(){
        String value = attendance_time.getText().toString();// 2017-2-1 星期四(格式)
        String temp = value.split(" ")[0];// 1.截取2017-2-1
        temp = DateUtil.string2date(temp);// 2.转换格式2017-02-01
        return temp;
    }

    //实现AMapLocationListener 接口，AMapLocationClient类对象的相关设置------------start---------------------
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // A null location is ignored in both modes.
        if (amapLocation != null) {
            switch (flag){
                case 0:
                    if (amapLocation.getErrorCode() == 0) {
                        //定位成功回调信息，设置相关消息
                        amapLocation.getProvince();//省信息
                        String city = amapLocation.getCity();//城市信息
                        String district = amapLocation.getDistrict();//城区信息
                        String street = amapLocation.getStreet();//街道信息
                        String streetNum = amapLocation.getStreetNum();//街道门牌号信息
                        // The stored address includes the city, while the label shows only
                        // district, street and number.
                        address = city + district +street + streetNum;
                        attendance_location.setText(district +street + streetNum);
                    } else {
                        //定位失败时，可以通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息
                        Log.e("LocationError", "location Error, ErrCode:"
                                + amapLocation.getErrorCode() + ", errInfo:"
                                + amapLocation.getErrorInfo());
                        // On failure, address keeps whatever value an earlier fix gave it.
                        DialogUIUtils.showToast(MyApplication.getInstance().getString(R.string.map_location_text_four));
                    }
                    break;
                case 1:
                    if (amapLocation.getErrorCode() == 0) {
                        // Uses the address from this fix.
                        String fixAddress = amapLocation.getCity() + amapLocation.getDistrict()
                                + amapLocation.getStreet() + amapLocation.getStreetNum();
                        // Coordinates become strings by concatenation; flag stays 1 afterwards, so
                        // any later fix also submits.
                        isAttendance(""+amapLocation.getLatitude(),""+amapLocation.getLongitude(),fixAddress);
                    } else {
                        // A failed fix sends nothing; the user must confirm the dialog again to
                        // retry.
                        DialogUIUtils.showToast(MyApplication.getInstance().getString(R.string.map_location_text_four));
                    }
                    break;
            }
        }
    }

    /**
     * RxPermissions emits true only when both permissions are granted; a denial leaves location
     * uninitialised for the life of the activity.
     */
    private void getRequestPermissions(){
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission.request(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(granted -> {
                    if (granted) {
                        initLocation();
                    } else {
                        DialogUIUtils.showToast("请在设置中打开定位权限，否则将无法获取位置信息，缺失部分功能！");
                    }
                });
    }

    /**
     * Pass-through that reorders its arguments into getRequestData's address-first order.
     */
    public void isAttendance(String latMsg,String logMsg,String address){
        getRequestData(address,latMsg,logMsg);
    }

    private void initLocation(){
        // Reset here so the first fix of the new client fills the address label instead of
        // submitting.
        flag = 0;
        //初始化定位
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(this);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否返回地址信息
        mLocationOption.setNeedAddress(true);
        //设置是否只定位一次
        mLocationOption.setOnceLocation(true);
        //设置是否强制刷新WIFI
        mLocationOption.setWifiActiveScan(true);
        //设置是否允许模拟位置
        mLocationOption.setMockEnable(false);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    @Override
    protected void onDestroy() {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }
    //实现AMapLocationListener 接口，AMapLocationClient类对象的相关设置------------end---------------------
}

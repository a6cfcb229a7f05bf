/*
 * Shows attendance statistics as two fragments, a team view and a personal view, stacked in one
 * container with only one visible at a time. onCreate binds the views and sets the toolbar with an
 * up arrow and no title. It then calls init, which creates or recovers the fragments, and
 * initEvent, which wires the two tab labels. Each tab click runs showFragmentAtPosition, which
 * shows the chosen entry of fragmentList and hides the other, and swaps the label colours.
 */
package com.lorvavel.jointoffice.module.attendance.vp;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.attendance.fragment.AttendanceMyFragment;
import com.lorvavel.jointoffice.module.attendance.fragment.AttendanceTeamFragment;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:考勤统计页面
 */

@RequiresPresenter(AttendanceCountActivityPresent.class)
public class AttendanceCountActivity extends BeamBaseActivity<AttendanceCountActivityPresent> {

    @BindView(R.id.attendance_count_toolbar)
    Toolbar toolbar;

    @BindView(R.id.attendance_count_export)
    TextView attendance_count_export;
    @BindView(R.id.attendance_count_team)
    TextView attendance_count_team;
    @BindView(R.id.attendance_count_my)
    TextView attendance_count_my;

    /**
     * Index 0 is the team fragment and index 1 the personal one; the tab listeners and
     * showFragmentAtPosition depend on this order.
     */
    private List<Fragment> fragmentList;
    private FragmentManager fragmentManager;     //Fragment管理者
    private FragmentTransaction fragmentTransaction;    //事物管理者

    private AttendanceTeamFragment attendanceTeamFragment;
    private AttendanceMyFragment attendanceMyFragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.attendance_count);
        ButterKnife.bind(this);

        //将当前Activity放入MyAppliaction中的列表中
        MyApplication.getInstance().addActivity(this);

        //Set toolbar
        setSupportActionBar(toolbar);
        ActionBar s = getSupportActionBar();
        if (s != null) {
            s.setDisplayHomeAsUpEnabled(true);
            s.setDisplayShowTitleEnabled(false);
        }

        init();
        initEvent();
    }


    //init
    private void init() {
        //init Fragment
        attendanceTeamFragment = (AttendanceTeamFragment) getSupportFragmentManager().findFragmentByTag("attendance_count_team");
        attendanceMyFragment = (AttendanceMyFragment) getSupportFragmentManager().findFragmentByTag("attendance_count_my");
        // After the system recreates the activity, both fragments already sit in the manager under
        // their tags, and reusing them avoids adding a second copy of each to the container. If
        // only one of them is found, both are created anew.
        boolean restored = attendanceTeamFragment != null && attendanceMyFragment != null;
        if (!restored) {
            attendanceTeamFragment = new AttendanceTeamFragment();
            attendanceMyFragment = new AttendanceMyFragment();
        }

        //Fragment集合
        fragmentList = new ArrayList<>();
        fragmentList.add(attendanceTeamFragment);
        fragmentList.add(attendanceMyFragment);

        //init Fragment事务
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        if (!restored) {
            // Personal is added first and team last, so team is on top, and the hide below leaves
            // team as the visible one.
            fragmentTransaction.add(R.id.attendance_count_Framelayout, fragmentList.get(1), "attendance_count_my");
            fragmentTransaction.add(R.id.attendance_count_Framelayout, fragmentList.get(0), "attendance_count_team");
        } else {
            // In the restored case the fragments already exist, so only their visibility is set:
            // team shown, personal hidden.
            fragmentTransaction.show(fragmentList.get(0));
        }
        fragmentTransaction.hide(fragmentList.get(1));

        // Either branch ends with fragment 0 shown and fragment 1 hidden.
        fragmentTransaction.commit();
    }

    //init event
    private void initEvent() {
        attendance_count_team.setOnClickListener(v -> {
            //显示团队统计Fragment
            showFragmentAtPosition(0);
            // word_six marks the selected tab label and word_one the other, and the listener below
            // reverses them.
            attendance_count_team.setTextColor(getResources().getColor(R.color.word_six));
            attendance_count_my.setTextColor(getResources().getColor(R.color.word_one));
        });
        attendance_count_my.setOnClickListener(v -> {
            //显示个人统计Fragment
            showFragmentAtPosition(1);
            attendance_count_team.setTextColor(getResources().getColor(R.color.word_one));
            attendance_count_my.setTextColor(getResources().getColor(R.color.word_six));
        });
    }

    //显示指定位置的Flagment
    private void showFragmentAtPosition(int pos){
        // A committed transaction cannot be committed again, so a new one is begun for every
        // switch. For pos 1, i=0 hides team and i=1 shows personal.
        fragmentTransaction = fragmentManager.beginTransaction();

        //遍历fragmentList
        for (int i=0;i<fragmentList.size();i++){
            if (pos==i){
                //显示指定Fragment
                fragmentTransaction.show(fragmentList.get(pos));
            }else {
                //隐藏其他Fragment
                fragmentTransaction.hide(fragmentList.get(i));
            }
        }
        fragmentTransaction.commit();
    }
}

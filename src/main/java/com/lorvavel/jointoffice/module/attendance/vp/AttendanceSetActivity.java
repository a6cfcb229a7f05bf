/*
 * Shows the attendance settings screen, whose presenter the Beam base class attaches from the
 * RequiresPresenter annotation. onCreate inflates the layout, binds the toolbar and two checkboxes
 * through ButterKnife, and registers the activity in the application's activity list. It then
 * installs the toolbar as the action bar, with an up arrow and no title, and finally attaches a
 * change listener to each checkbox.
 */
package com.lorvavel.jointoffice.module.attendance.vp;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

@RequiresPresenter(AttendanceSetActivityPresent.class)
public class AttendanceSetActivity extends BeamBaseActivity<AttendanceSetActivityPresent> {
    @BindView(R.id.attendance_set_toolbar)
    Toolbar toolbar;
    @BindView(R.id.attendance_set_zhiding)
    CheckBox attendance_set_zhiding;
    @BindView(R.id.attendance_set_darao)
    CheckBox attendance_set_darao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.attendance_set);
        // bind must follow setContentView, because the views it looks up exist only after the
        // layout is inflated; the toolbar used below would otherwise be unset.
        ButterKnife.bind(this);
        // 将当前Activity加入activitylist
        MyApplication.getInstance().addActivity(this);

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar can return null, so the up arrow and title settings apply only when
        // an action bar exists.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }

        // These run last, so the bound views and the action bar are ready before any listener is
        // attached.
        init();
        initEvent();
    }

    private void init() {
    }

    private void initEvent() {
        attendance_set_zhiding.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            }
        });
        attendance_set_darao.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            }
        });
    }

}

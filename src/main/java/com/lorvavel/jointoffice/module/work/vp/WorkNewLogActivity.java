/*
 * Offers three plan rows (day, zhou, month). Each starts NewDayPlanActivity with a title, three
 * hint texts and a moBan code, then closes this screen. The close icon, and a touch that reaches
 * the outer linear layout, close it without starting anything. onCreate binds the views before
 * initEvent attaches listeners to them.
 */
package com.lorvavel.jointoffice.module.work.vp;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

@RequiresPresenter(WorkNewLogActivityPresenter.class)
public class WorkNewLogActivity extends BeamBaseActivity<WorkNewLogActivityPresenter> {

    @BindView(R.id.work_new_log_finish)
    ImageView work_new_log_finish;

    @BindView(R.id.work_new_log_finish_day)
    RelativeLayout work_new_log_finish_day;
    @BindView(R.id.work_new_log_finish_zhou)
    RelativeLayout work_new_log_finish_zhou;
    @BindView(R.id.work_new_log_finish_month)
    RelativeLayout work_new_log_finish_month;


    @BindView(R.id.work_new_log_linear)
    LinearLayout work_new_log_linear;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the layout must be set before bind looks views up in it, and initEvent
        // runs after bind so the fields it dereferences are not null.
        setContentView(R.layout.work_new_log);
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        initEvent();
    }

    private void initEvent() {
        // Finishes on ACTION_DOWN but returns false, so the event is not consumed, and the view
        // gets no later events of that gesture. A touch that a child view consumes first never
        // reaches this listener.
        work_new_log_linear.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        finish();
                        break;

                }
                return false;
            }
        });
        //日计划
        work_new_log_finish_day.setOnClickListener(v -> {
            // The three row listeners send the same keys and differ only in title, hint texts and
            // the moBan value, here "1". Calling finish() after startActivity removes this
            // chooser, so going back from the plan screen does not return to it.
            Intent intent = new Intent(WorkNewLogActivity.this, NewDayPlanActivity.class);
            intent.putExtra("title", "日计划");
            intent.putExtra("hint1", "请填写今日工作总结");
            intent.putExtra("hint2", "请填写明日工作计划");
            intent.putExtra("hint3", "请填写工作心得体会");
            intent.putExtra("moBan", "1");
            startActivity(intent);
            finish();
        });
        //周计划
        work_new_log_finish_zhou.setOnClickListener(v -> {
            Intent intent = new Intent(WorkNewLogActivity.this, NewDayPlanActivity.class);
            intent.putExtra("title", "周计划");
            intent.putExtra("hint1", "请填写本周工作总结");
            intent.putExtra("hint2", "请填写下周工作计划");
            intent.putExtra("hint3", "请填写工作心得体会");
            intent.putExtra("moBan", "2");
            startActivity(intent);
            finish();
        });
        //月计划
        work_new_log_finish_month.setOnClickListener(v -> {
            Intent intent = new Intent(WorkNewLogActivity.this, NewDayPlanActivity.class);
            intent.putExtra("title", "月计划");
            intent.putExtra("hint1", "请填写本月工作总结");
            intent.putExtra("hint2", "请填写下月工作计划");
            intent.putExtra("hint3", "请填写工作心得体会");
            intent.putExtra("moBan", "3");
            startActivity(intent);
            finish();
        });
        work_new_log_finish.setOnClickListener(v -> finish());

    }
}

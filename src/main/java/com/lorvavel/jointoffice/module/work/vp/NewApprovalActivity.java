/*
 * Shows a list of approval types, each opening its own form, followed by a button that opens the
 * sort screen. The order is a JSON string list cached under "work_type_sort_list". When that entry
 * is absent, the defaults from WorkTypeStringsUtil.workApprovalTypeSortText are saved there.
 * initEvent rebuilds all rows from the list. The sort button starts WorkApprovalSortActivity for a
 * result with code 200, and an OK result carrying data reruns initEvent so the new order appears.
 */
package com.lorvavel.jointoffice.module.work.vp;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.utils.ACache;
import com.lorvavel.jointoffice.utils.WorkTypeStringsUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Beam creates NewApprovalActivityPresenter for this screen; that presenter adds nothing beyond
 * its base class.
 */
@RequiresPresenter(NewApprovalActivityPresenter.class)
public class NewApprovalActivity extends BeamBaseActivity<NewApprovalActivityPresenter> {



    /**
     * 新建审批，跳转到审批排序页面时的requestCode
     */
    public static final int NEW_APPROVAL_ACTIVITY_CODE = 200;

    /**
     * Both fields are assigned by the generated NewApprovalActivity$$ViewBinder during
     * ButterKnife.bind and stay null until then.
     */
    @BindView(R.id.new_approval_finish)
    ImageView new_approval_finish;
    @BindView(R.id.linearLayout_type)
    LinearLayout linearLayout_type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_approval);
        // Binding has to come before initEvent, which reads both bound fields and would otherwise
        // throw NullPointerException.
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        initEvent();
    }

    private void initEvent() {
        String work_type_sort_list = ACache.get(this).getAsString("work_type_sort_list");
        Gson gson = new Gson();
        // Gson returns null for a null or empty string, so a missing cache entry lands in the
        // default branch below.
        List<String> list = gson.fromJson(work_type_sort_list, new TypeToken<List<String>>(){}.getType());
        // Defaults are copied in array order and saved, so the next open reads the stored list
        // instead of rebuilding it.
        if (list == null) {
            list = new ArrayList<>();
            for (int i = 0; i < WorkTypeStringsUtil.workApprovalTypeSortText.length; i++) {
                list.add(WorkTypeStringsUtil.workApprovalTypeSortText[i]);
            }

            String workTypeSortJson = new Gson().toJson(list);
            ACache.get(this).put("work_type_sort_list", workTypeSortJson);
        }

        // initEvent runs again after sorting; clearing first stops rows piling up. For example,
        // six types plus the sort row give 7 children, and without this a second pass would leave
        // 14.
        linearLayout_type.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            // Each entry becomes a full-width row holding a horizontally centred 16sp label with
            // 25px margins above and below.
            RelativeLayout meetingRelativeLayout = new RelativeLayout(this);
            LinearLayout.LayoutParams meetingRelativeLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            meetingRelativeLayout.setLayoutParams(meetingRelativeLayoutParams);
            meetingRelativeLayout.setGravity(Gravity.CENTER_VERTICAL);
            TextView meetingTextView = new TextView(this);
            RelativeLayout.LayoutParams meetingTextViewParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            meetingTextViewParams.setMargins(0, 25, 0, 25);
            meetingTextViewParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            meetingTextView.setLayoutParams(meetingTextViewParams);
            meetingTextView.setTextColor(getResources().getColor(R.color.word_one));
            meetingTextView.setTextSize(16);
            meetingTextView.setText(list.get(i));
            meetingRelativeLayout.addView(meetingTextView);
            //根据不同的类型设置点击事件
            switch (list.get(i)) {
                case "加班申请":
                    // Each type listener starts its form and then finishes this activity, so
                    // pressing back on the form does not return to this chooser.
                    meetingRelativeLayout.setOnClickListener(o -> {
                        //加班申请
                        Intent intent = new Intent(this, WorkOvertimeApprovalActivity.class);
                        startActivity(intent);
                        finish();
                    });
                    break;
                case "请假":
                    meetingRelativeLayout.setOnClickListener(o -> {
                        //请假
                        Intent intent = new Intent(this, WorkLeaveApprovalActivity.class);
                        startActivity(intent);
                        finish();
                    });
                    break;
                case "出差申请":
                    meetingRelativeLayout.setOnClickListener(o -> {
                        //出差申请
                        Intent intent = new Intent(this, WorkTravelApprovalActivity.class);
                        startActivity(intent);

                        finish();
                    });
                    break;
                case "普通报销":
                    meetingRelativeLayout.setOnClickListener(o -> {
                        //普通报销
                        Intent intent = new Intent(this, WorkCommonApplyActivity.class);
                        startActivity(intent);
                        finish();
                    });
                    break;
                case "差旅报销":
                    meetingRelativeLayout.setOnClickListener(o -> {
                        //差旅报销
                        Intent intent = new Intent(this, WorkTravelApplyActivity.class);
                        startActivity(intent);

                        finish();

                    });
                    break;
                case "普通审批":
                    meetingRelativeLayout.setOnClickListener(o -> {
                        //普通审批
                        Intent intent = new Intent(this, WorkCommonApprovalActivity.class);
                        startActivity(intent);
                        finish();
                    });
                    break;
            }
            linearLayout_type.addView(meetingRelativeLayout);
        }

        //加入一个点击可以到排序页面的按钮
        RelativeLayout meetingRelativeLayout = new RelativeLayout(this);
        LinearLayout.LayoutParams meetingRelativeLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        meetingRelativeLayout.setLayoutParams(meetingRelativeLayoutParams);
        meetingRelativeLayout.setGravity(Gravity.CENTER_VERTICAL);
        ImageView imageView = new ImageView(this);
        RelativeLayout.LayoutParams imageViewParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imageViewParams.setMargins(0, 20, 0, 20);
        imageViewParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        imageView.setLayoutParams(imageViewParams);
        imageView.setImageResource(R.mipmap.icon_sort);
        meetingRelativeLayout.addView(imageView);
        meetingRelativeLayout.setOnClickListener(o -> {
            Intent intent = new Intent(this, WorkApprovalSortActivity.class);
            // The request code is the one onActivityResult checks before refreshing.
            startActivityForResult(intent, NEW_APPROVAL_ACTIVITY_CODE);
        });
        linearLayout_type.addView(meetingRelativeLayout);


        new_approval_finish.setOnClickListener(v -> {
            finish();
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result without an Intent is ignored outright, including a RESULT_OK one, and super is
        // not called in that case.
        if (data == null) {
            return;
        }

        // Both checks must pass: only an OK result from the sort screen rereads the cached order
        // and rebuilds the rows.
        if (resultCode == RESULT_OK && requestCode == NEW_APPROVAL_ACTIVITY_CODE) {
            initEvent();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }
}

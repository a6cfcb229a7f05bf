/*
 * Shows a grid of images whose URLs arrive in the launching Intent under IMAGE_LIST. onCreate
 * binds the views and installs the toolbar as the action bar, showing the up arrow and no title.
 * initData then passes the string list to a WorkAllImageAdapter set on the grid.
 */
package com.lorvavel.jointoffice.module.work.vp;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.work.adapter.WorkAllImageAdapter;
import com.lorvavel.jointoffice.view.CustomGridView;
import com.jude.beam.expansion.BeamBaseActivity;

import java.util.ArrayList;

public class WorkAllPhotoActivity extends BeamBaseActivity{

    /**
     * Intent extra key; callers have to store the URLs with putStringArrayListExtra under this
     * name to be read back.
     */
    public static final String IMAGE_LIST = "image_list";

    @BindView(R.id.work_all_photo_toolbar)
    Toolbar toolbar;
    @BindView(R.id.custom_gridView)
    CustomGridView custom_gridView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_all_photo_layout);
        // Binding must come first, because setSupportActionBar and initData use the bound toolbar
        // and grid.
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        //将toolbar作为ActionBar进行使用
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            //设置小箭头
            actionBar.setDisplayHomeAsUpEnabled(true);
            //不显示标题
            actionBar.setDisplayShowTitleEnabled(false);
        }

        initData();
    }

    private void initData() {
        //获取intent传递过来的图片列表
        ArrayList<String> imageUrl = getIntent().getStringArrayListExtra(IMAGE_LIST);
        WorkAllImageAdapter workAllImageAdapter = new WorkAllImageAdapter(this, imageUrl);
        custom_gridView.setAdapter(workAllImageAdapter);
    }
}

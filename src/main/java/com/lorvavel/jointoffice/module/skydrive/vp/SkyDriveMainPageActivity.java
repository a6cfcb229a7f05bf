/*
 * Main cloud-drive screen: it shows a list of enterprise folders and rows that open search, file
 * activity, recently used, my folder and shared files. onCreate inflates and binds the layout,
 * registers the activity with the application and sets up the toolbar. It then runs init, which
 * attaches an adapter over an empty list, calls DialogUIUtils.showTie and asks the presenter to
 * load data through getSkyDriveMain. setData takes the loaded bean, records the user's folder id
 * and refills the shared list in place. The click handlers read that id and list when they build
 * their intents.
 */
package com.lorvavel.jointoffice.module.skydrive.vp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.skydrive.adapter.SkyDriveMainPageAdapter;
import com.lorvavel.jointoffice.module.skydrive.bean.SkyDriveMainPageBean;
import com.lorvavel.jointoffice.module.skydrive.vp.dynamic.vp.FileDynamicActivity;
import com.lorvavel.jointoffice.module.skydrive.vp.latelyuse.vp.FileLatelyUseActivity;
import com.lorvavel.jointoffice.module.skydrive.vp.myfile.vp.FileMyActivity;
import com.lorvavel.jointoffice.module.skydrive.vp.share.vp.FileShareActivity;
import com.lorvavel.jointoffice.module.skydrive.vp.team.vp.FileTeamActivity;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.lorvavel.jointoffice.view.CustomListView;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(SkyDriveMainPageActivityPresenter.class)
public class SkyDriveMainPageActivity extends BeamBaseActivity<SkyDriveMainPageActivityPresenter> {

    //toolbar
    @BindView(R.id.sky_drive_main_page_toolbar)
    Toolbar toolbar;
    //图标
    @BindView(R.id.sky_drive_main_page_search)
    ImageView sky_drive_main_page_search;
    //容量
    @BindView(R.id.sky_drive_me_file)
    RelativeLayout sky_drive_me_file;
    @BindView(R.id.sky_drive_me_file_now_size)
    TextView sky_drive_me_file_now_size;
    @BindView(R.id.sky_drive_me_file_max_size)
    TextView sky_drive_me_file_max_size;
    //内容部分
    @BindView(R.id.sky_drive_file_dnynic)
    RelativeLayout sky_drive_file_dnynic;
    @BindView(R.id.sky_drive_lately_user)
    RelativeLayout sky_drive_lately_user;

    @BindView(R.id.sky_drive_share_file)
    RelativeLayout sky_drive_share_file;
    @BindView(R.id.sky_drive_listview)
    CustomListView sky_drive_listview;
    /**
     * Built in init over myEnterpriseFile; setData only recreates it if it is still null.
     */
    private SkyDriveMainPageAdapter skyDriveMainPageAdapter;
    /**
     * The same list object is handed to the adapter, so it must be mutated in place
     * (clear/addAll), never reassigned, or the adapter would keep showing the old list.
     */
    private List<SkyDriveMainPageBean.QiYeWenJian> myEnterpriseFile = new ArrayList<>();
    /**
     * Starts as an empty string until setData replaces it, so a tap before data arrives passes an
     * empty id to the folder and share screens.
     */
    private String myFileId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sky_drive_main_page);
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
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
        // The adapter is attached before any data exists so the list renders empty until setData
        // fills myEnterpriseFile.
        skyDriveMainPageAdapter = new SkyDriveMainPageAdapter(SkyDriveMainPageActivity.this, myEnterpriseFile);
        sky_drive_listview.setAdapter(skyDriveMainPageAdapter);

        DialogUIUtils.showTie(this);
        // Runs after the adapter is set, so a result delivered to setData finds the adapter ready.
        getPresenter().getSkyDriveMain();
    }

    /**
     * 加载企业网盘
     *
     * @param skyDriveMainPageBean
     */
    public void setData(SkyDriveMainPageBean skyDriveMainPageBean) {
        try {
            if (skyDriveMainPageBean != null) {
                // The folder id is taken even when the enterprise list below is empty, so the
                // my-folder and shared rows can still open.
                myFileId = skyDriveMainPageBean.getWenJianJiaId();
                //加载多个企业网盘
                if (skyDriveMainPageBean.getQiyelist() != null && skyDriveMainPageBean.getQiyelist().size() != 0) {
                    // Clearing first replaces the contents, so a repeated load with 3 folders
                    // shows 3 rows, not 6.
                    myEnterpriseFile.clear();
                    myEnterpriseFile.addAll(skyDriveMainPageBean.getQiyelist());
                    if (skyDriveMainPageAdapter != null) {
                        skyDriveMainPageAdapter.notifyDataSetChanged();
                    } else {
                        skyDriveMainPageAdapter = new SkyDriveMainPageAdapter(SkyDriveMainPageActivity.this, myEnterpriseFile);
                        sky_drive_listview.setAdapter(skyDriveMainPageAdapter);
                    }
                }
            }
        } catch (Exception e) {
            ExceptionSave.ExceptionSetData(SkyDriveMainPageActivity.this, e);
        }
    }

    private void initEvent() {
        //跳转到搜索
        sky_drive_main_page_search.setOnClickListener(v -> {
            Intent intent = new Intent(this, FileSearchAcitivity.class);
            startActivity(intent);
        });
        //跳转到文件动态
        sky_drive_file_dnynic.setOnClickListener(v -> {
            Intent intent = new Intent(this, FileDynamicActivity.class);
            startActivity(intent);
        });
        //跳转到最近使用
        sky_drive_lately_user.setOnClickListener(v -> {
            Intent intent = new Intent(this, FileLatelyUseActivity.class);
            startActivity(intent);
        });
        //跳转到我的文件夹
        sky_drive_me_file.setOnClickListener(v -> {
            Intent intent = new Intent(this, FileMyActivity.class);
            // Both the root id and the current id are set to the user's folder id, so the folder
            // screen opens at its top level.
            intent.putExtra("file_my_main_activity_file_id", myFileId);
            intent.putExtra("file_my_activity_file_id", myFileId);
            intent.putExtra("file_my_activity_file_title", getString(R.string.sky_drive_main_page_me_file));
            startActivity(intent);
        });
        //跳转到分享的文件
        sky_drive_share_file.setOnClickListener(v -> {
            Intent intent = new Intent(this, FileShareActivity.class);
            // The flag and the two equal ids mark this as an entry from the main page at the share
            // root.
            intent.putExtra("file_share_boolean_activity", true);
            intent.putExtra("file_share_main_activity_file_id", myFileId);
            intent.putExtra("file_share_activity_file_id", myFileId);
            intent.putExtra("file_share_activity_file_title", getString(R.string.file_share_title));
            startActivity(intent);
        });
        //条目的点击事件
        sky_drive_listview.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(this, FileTeamActivity.class);
            intent.putExtra("file_team_boolean_activity", true);
            intent.putExtra("file_team_main_activity_file_id", myFileId);
            intent.putExtra("file_team_activity_file_id", myEnterpriseFile.get(position).getWenJianJiaId());
            intent.putExtra("file_team_activity_file_title", myEnterpriseFile.get(position).getName());
            startActivity(intent);
        });

    }
}

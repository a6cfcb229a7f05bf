/*
 * Shows a list of FilePowerBean entries for one file, taking the file id, type and title from the
 * launching Intent. onCreate binds the views, registers the activity with MyApplication and sets
 * up the toolbar. Then init asks the presenter to load the list, and initEvent wires the buttons.
 * Each loaded item is drawn by a FilePowerActivityItem row. getConfig turns off pull-to-refresh
 * and load-more, so the request in init is the only load the activity starts itself.
 */
package com.lorvavel.jointoffice.module.skydrive.vp;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.skydrive.bean.FilePowerBean;
import com.lorvavel.jointoffice.module.skydrive.bean.FilePowerPara;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.list.BeamListActivity;
import com.jude.beam.expansion.list.ListConfig;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

@RequiresPresenter(FilePowerActivityPresent.class)
public class FilePowerActivity extends BeamListActivity<FilePowerActivityPresent,FilePowerBean>{

    //创建标题布局
    @BindView(R.id.file_power_toolbar)
    Toolbar toolbar;
    @BindView(R.id.file_power_title)
    TextView file_power_title;
    @BindView(R.id.file_power_add)
    TextView file_power_add;
    @BindView(R.id.file_power_manage)
    TextView file_power_manage;
    @BindView(R.id.file_power_layout_one)
    LinearLayout file_power_layout_one;
    @BindView(R.id.file_power_choose)
    TextView file_power_choose;
    @BindView(R.id.file_power_delete)
    TextView file_power_delete;
    @BindView(R.id.file_power_relative_bottom)
    RelativeLayout file_power_relative_bottom;


    /**
     * Intent extra keys a caller uses to pass the file id, title and type; init reads them back
     * with the same keys, and an absent extra leaves the matching field null.
     */
    public final static String FILEPOWERACTIVITYID="filepoweractivityid";
    public final static String FILEPOWERACTIVITYTITLE="filepoweractivitytitle";
    public final static String FILEPOWERACTIVITYTYPE="filepoweractivitytype";
    private String fileId;
    private String fileTitle;
    private String fileType;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before setSupportActionBar and init, which read toolbar and
        // file_power_title.
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);

        //配置ToolBar标题，返回键
        setSupportActionBar(toolbar);
        final ActionBar actionBar = getSupportActionBar();

        if(actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // The toolbar keeps only the up arrow; the title text goes to file_power_title
            // instead.
            actionBar.setDisplayShowTitleEnabled(false);
        }

        init();
        initEvent();
    }
    @Override
    public BaseViewHolder<FilePowerBean> getViewHolder(ViewGroup parent, int viewType) {
        // Each row holder receives this activity along with its parent.
        return new FilePowerActivityItem(parent,this);
    }

    @Override
    public ListConfig getConfig() {
        return super.getConfig()
                .setLoadmoreAble(false)
                .setRefreshAble(false)
                .setNoMoreAble(false)
                .setContainerEmptyAble(true)
                .setContainerEmptyRes(R.layout.file_power_list_empty_view)
                .setErrorAble(true)
                .setErrorTouchToResumeAble(true)
                .setContainerLayoutRes(R.layout.file_power);
    }

    @Override
    public void showError(Throwable e) {
        // The base class shows the error first, and ExceptionSave.ExceptionAPI then receives the
        // same throwable.
        super.showError(e);
        ExceptionSave.ExceptionAPI(this,e);
    }

    private void init(){
        fileId=getIntent().getStringExtra(FILEPOWERACTIVITYID);
        fileType=getIntent().getStringExtra(FILEPOWERACTIVITYTYPE);
        fileTitle=getIntent().getStringExtra(FILEPOWERACTIVITYTITLE);
        file_power_title.setText(fileTitle);

        // The request carries only the id and type; the title is used only for display.
        FilePowerPara filePowerPara=new FilePowerPara(fileId,fileType);
        getPresenter().onRefresh(filePowerPara);
    }

    private void initEvent(){

        file_power_manage.setOnClickListener(v -> {
            // Manage mode swaps the top layout out for the choose control, and nothing in this
            // class swaps them back.
            file_power_layout_one.setVisibility(View.GONE);
            file_power_choose.setVisibility(View.VISIBLE);
        });

        file_power_delete.setOnClickListener(v -> {

        });

    }

}

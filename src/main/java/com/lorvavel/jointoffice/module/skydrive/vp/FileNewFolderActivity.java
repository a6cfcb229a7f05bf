/*
 * Lets the user create a folder inside a parent folder whose ID arrives as an intent extra.
 * onCreate inflates the layout, binds the views, installs the toolbar, then init reads the parent
 * ID and initEvent wires the save button. On click, the typed name and the parent ID go to the
 * presenter's newFolder, which closes the screen on success. The loading dialog is opened here and
 * dismissed by the presenter's callbacks.
 */
package com.lorvavel.jointoffice.module.skydrive.vp;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.skydrive.bean.FileNewPara;
import com.lorvavel.jointoffice.view.ClearEditText;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

/**
 * 文件夹新建界面
 */

@RequiresPresenter(FileNewFolderActivityPresent.class)
public class FileNewFolderActivity extends BeamBaseActivity<FileNewFolderActivityPresent> {

    //我的文件夹Id
    public static final String FILENEWFOLDERACTIVITYID = "filenewfolderactivityid";

    //标题栏
    @BindView(R.id.file_new_folder_toolbar)
    Toolbar toolbar;
    //保存
    @BindView(R.id.file_new_folder_save)
    TextView file_new_folder_save;
    //输入文件夹名称
    @BindView(R.id.file_new_folder_input)
    ClearEditText file_new_folder_input;

    //父文件夹的ID
    private String myFileId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the views up in it, and
        // setSupportActionBar needs the toolbar that bind fills.
        setContentView(R.layout.fiile_new_folder);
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

    /**
     * 初始化数据
     */
    private void init(){
        myFileId = getIntent().getStringExtra(FILENEWFOLDERACTIVITYID);
        // A null or empty extra shows a toast and finishes; finish only queues the close, so
        // initEvent still runs afterwards.
        if (TextUtils.isEmpty(myFileId)){
            //@错误：获取不到上一个界面传递的我的文件夹ID
            DialogUIUtils.showToast(R.string.file_my_text_no_file);
            finish();
        }
    }

    /**
     * 事件处理
     */
    private void initEvent(){
        file_new_folder_save.setOnClickListener(view -> {
            //提交保存数据
            if (!TextUtils.isEmpty(file_new_folder_input.getText().toString())) {
                FileNewPara fileNewPara = new FileNewPara(file_new_folder_input.getText().toString(),myFileId);
                // The presenter dismisses this dialog in its success path and in both of its error
                // paths.
                DialogUIUtils.showTie(this);
                getPresenter().newFolder(fileNewPara);
            } else {
                DialogUIUtils.showToast(getString(R.string.file_new_folder_content));
            }
        });
    }

}

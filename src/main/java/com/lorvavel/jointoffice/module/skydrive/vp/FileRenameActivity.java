/*
 * Renames a file whose current name, ID and type arrive as intent extras. init splits the name
 * into a base and an extension and prefills the input with the base. A text watcher enables the
 * save button only when the input is non-empty and differs from the original base. The save click
 * rebuilds the full name and passes it, with the ID and type, to the presenter's rename. The
 * presenter then sets the activity result and finishes.
 */
package com.lorvavel.jointoffice.module.skydrive.vp;

import android.annotation.TargetApi;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.skydrive.bean.FileRenamePara;
import com.lorvavel.jointoffice.view.ClearEditText;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

/**
 * 文件重命名
 */

@RequiresPresenter(FileRenameActivityPresent.class)
public class FileRenameActivity extends BeamBaseActivity<FileRenameActivityPresent> {

    //重命名文件ID
    public static final String FILERENAMEACTIVITYID = "filerenameactivityid";
    //重命名文件名称
    public static final String FILERENAMEACTIVITYNAME = "filerenameactivityname";
    //重命名文件类型
    public static final String FILERENAMEACTIVITYTYPE = "filerenameactivitytype";
    //重命名文件刷新标示
    public static final String FILERENAMEACTIVITYBRUSH = "filerenameactivitybrush";
    //标题栏
    @BindView(R.id.file_rename_toolbar)
    Toolbar toolbar;
    //保存
    @BindView(R.id.file_rename_save)
    TextView file_rename_save;
    //输入文件名称
    @BindView(R.id.file_rename_input)
    ClearEditText file_rename_input;

    //重命名文件ID
    private String fileId;
    //重命名文件名称
    private String fileName;
    //重命名文件类型
    private String type;
    //文件格式
    private String fix;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.file_rename);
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
        // The name extra must be present; a null value throws on lastIndexOf.
        fileName = getIntent().getStringExtra(FILERENAMEACTIVITYNAME);
        // Splits at the last dot. For example, "report.v2.docx" gives len 9, fix ".docx" and
        // fileName "report.v2". A leading-dot name such as ".env" gives len 0, so fileName becomes
        // empty and fix holds the whole name. With no dot, fix stays null.
        int len = fileName.lastIndexOf(".");
        if (len != -1){
            fix = fileName.substring(len,fileName.length());
            fileName = fileName.substring(0,len);
        }

        fileId = getIntent().getStringExtra(FILERENAMEACTIVITYID);
        type = getIntent().getStringExtra(FILERENAMEACTIVITYTYPE);
        // The watcher is attached only later in initEvent, so this prefill does not run the enable
        // check; the button keeps its layout state until the first edit.
        file_rename_input.setText(fileName);
    }

    /**
     * 事件处理
     */
    private void initEvent(){
        file_rename_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            @TargetApi(23)
            public void afterTextChanged(Editable s) {
                // Typing back the original base name, or clearing the field, disables save and
                // switches it to the background_enable colour.
                if (fileName.equals(file_rename_input.getText().toString())||TextUtils.isEmpty(file_rename_input.getText().toString())) {
                    file_rename_save.setEnabled(false);
                    file_rename_save.setTextColor(getResources().getColor(R.color.background_enable));
                } else {
                    // Any other non-empty text re-enables save with the word_nine colour.
                    file_rename_save.setEnabled(true);
                    file_rename_save.setTextColor(getResources().getColor(R.color.word_nine));
                }
            }
        });

        file_rename_save.setOnClickListener(view -> {
            //提交保存数据
            if (!TextUtils.isEmpty(file_rename_input.getText().toString())) {
                String name;
                // With no extension the typed text is sent as-is. Otherwise the original extension
                // is appended, e.g. "notes" + ".txt" gives "notes.txt", so the extension cannot be
                // changed on this screen.
                if (TextUtils.isEmpty(fix)){
                    name = file_rename_input.getText().toString();
                }else {
                    name = file_rename_input.getText().toString()+fix;
                }
                FileRenamePara fileRenamePara = new FileRenamePara(fileId, name, type);
                // This full name, extension included, is what the presenter hands back to the
                // caller on success.
                getPresenter().rename(fileRenamePara);
            } else {
                DialogUIUtils.showToast(getString(R.string.file_rename_content));
            }
        });
    }
}

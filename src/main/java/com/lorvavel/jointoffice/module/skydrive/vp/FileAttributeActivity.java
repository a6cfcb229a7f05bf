/*
 * Shows attributes for one file or folder whose name, id and type arrive as intent extras, and
 * lets the user rename or delete it. onCreate inflates the layout, binds views and sets up the
 * toolbar. Then init reads the extras, shows the name, opens a progress dialog and asks the
 * presenter for three counts, which come back through setData. Rename opens FileRenameActivity for
 * a result and updates the shown name. Delete asks for confirmation in a dialog and hands a
 * one-item list to the presenter, which closes the screen when the result reports success.
 */
package com.lorvavel.jointoffice.module.skydrive.vp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.skydrive.bean.FileAttributeCountBean;
import com.lorvavel.jointoffice.module.skydrive.bean.FileAttributeCountPara;
import com.lorvavel.jointoffice.module.skydrive.bean.FileDeletePara;
import com.lorvavel.jointoffice.utils.Utility;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.listener.DialogUIListener;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(FileAttributeActivityPresent.class)
public class FileAttributeActivity extends BeamBaseActivity<FileAttributeActivityPresent> {
    /**
     * Intent extra keys a caller uses to pass the file's type, name and id to this screen.
     */
    public static final String FILEATTRIBUTEACTIVITYTYPE = "fileattributeactivitytype";
    public static final String FILEATTRIBUTEACTIVITYNAME = "fileattributeactivityname";
    public static final String FILEATTRIBUTEACTIVITYID = "fileattributeactivityid";
    /**
     * Request code for the rename screen, matched again in onActivityResult.
     */
    public static final int FILEATTRIBUTEACTIVITYRENAME = 100;
    @BindView(R.id.file_attribute_toolbar)
    Toolbar toolbar;
    @BindView(R.id.file_attribute_click_one)
    RelativeLayout file_attribute_click_one;
    @BindView(R.id.file_attribute_file_name)
    TextView file_attribute_file_name;
    @BindView(R.id.file_attribute_switch)
    CheckBox file_attribute_switch;
    @BindView(R.id.file_attribute_click_two)
    RelativeLayout file_attribute_click_two;
    @BindView(R.id.file_attribute_click_three)
    RelativeLayout file_attribute_click_three;
    @BindView(R.id.file_attribute_fold_layout)
    LinearLayout file_attribute_fold_layout;
    @BindView(R.id.file_attribute_click_four)
    RelativeLayout file_attribute_click_four;
    @BindView(R.id.file_attribute_num_people_one)
    TextView file_attribute_num_people_one;
    @BindView(R.id.file_attribute_click_five)
    RelativeLayout file_attribute_click_five;
    @BindView(R.id.file_attribute_num_people_two)
    TextView file_attribute_num_people_two;
    @BindView(R.id.file_attribute_click_six)
    RelativeLayout file_attribute_click_six;
    @BindView(R.id.file_attribute_num_people_three)
    TextView file_attribute_num_people_three;
    @BindView(R.id.file_attribute_click_seven)
    RelativeLayout file_attribute_click_seven;

    /**
     * These defaults are replaced in init by getStringExtra, which returns null for any extra the
     * caller did not supply.
     */
    private String fileName = "";
    private String fileId = "";
    private String fileType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.file_attribute);
        // Binding needs the content view set first, and the toolbar field it fills is used just
        // below.
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        // init needs the bound views and the presenter. The click handlers set up next read
        // fileName, fileId and fileType at click time, so later changes to them are picked up.
        init();
        initEvent();
    }

    private void init() {
        fileName = getIntent().getStringExtra(FILEATTRIBUTEACTIVITYNAME);
        fileId = getIntent().getStringExtra(FILEATTRIBUTEACTIVITYID);
        fileType = getIntent().getStringExtra(FILEATTRIBUTEACTIVITYTYPE);
        file_attribute_file_name.setText(Utility.getLenFileName(fileName));

        // The progress dialog opened here is closed by the presenter when the count request
        // delivers a result or fails.
        DialogUIUtils.showTie(this);
        FileAttributeCountPara fileAttributeCountPara = new FileAttributeCountPara(fileId);
        getPresenter().attributeCount(fileAttributeCountPara);
    }

    private void initEvent() {
        // The current name, id and type go to the rename screen; the new name comes back in
        // onActivityResult under request code 100.
        file_attribute_click_one.setOnClickListener(view -> {
            Intent intent = new Intent(FileAttributeActivity.this, FileRenameActivity.class);
            intent.putExtra("filerenameactivityname", fileName);
            intent.putExtra("filerenameactivityid", fileId);
            intent.putExtra("filerenameactivitytype", fileType);
            startActivityForResult(intent, FILEATTRIBUTEACTIVITYRENAME);
        });
        file_attribute_click_two.setOnClickListener(view ->
        {

        });
        file_attribute_click_three.setOnClickListener(view ->
        {

        });
        file_attribute_click_four.setOnClickListener(view ->
        {
            DialogUIUtils.showToast("正在完善...");
        });
        file_attribute_click_five.setOnClickListener(view ->
        {
            DialogUIUtils.showToast("正在完善...");
        });
        file_attribute_click_six.setOnClickListener(view ->
        {
            DialogUIUtils.showToast("正在完善...");
        });
        file_attribute_click_seven.setOnClickListener(view -> {
            // The delete request takes a list; this screen always sends one entry built from the
            // file's type and id.
            List<FileDeletePara> fileDeleteParaList = new ArrayList<>();
            FileDeletePara fileDeletePara = new FileDeletePara(fileType, fileId);
            fileDeleteParaList.add(fileDeletePara);
            DialogUIUtils.showMdAlert(FileAttributeActivity.this
                    , ""
                    , getString(R.string.file_my_text_delete_file_all), new DialogUIListener() {
                @Override
                public void onPositive() {
                    // Only the confirm button starts the deletion. A progress dialog is shown
                    // first, and the presenter closes it when the request ends.
                    DialogUIUtils.showTie(FileAttributeActivity.this);
                    getPresenter().deleteFile(fileDeleteParaList);
                }

                @Override
                public void onNegative() {

                }
            }).show();
        });
        file_attribute_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    DialogUIUtils.showToast("正在完善...");
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the rename request code is handled. The displayed name changes only when the result
        // is RESULT_OK and carries data, so a cancelled rename leaves fileName as it was for the
        // next rename click.
        switch (requestCode) {
            case FILEATTRIBUTEACTIVITYRENAME://重命名
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        fileName = data.getStringExtra("name");
                        file_attribute_file_name.setText(Utility.getLenFileName(fileName));
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Called by the presenter with the count response. The three values fill the three count
     * labels in order, and any exception while setting them is passed to ExceptionSave instead of
     * propagating.
     */
    public void setData(FileAttributeCountBean bean) {
        try {
            file_attribute_num_people_one.setText(bean.getGuanli());
            file_attribute_num_people_two.setText(bean.getChakan());
            file_attribute_num_people_three.setText(bean.getShangchuan());
        } catch (Exception e) {
            ExceptionSave.ExceptionSetData(FileAttributeActivity.this, e);
        }
    }
}

/*
 * Screen that shows the attributes of one cloud-drive item: its name and three role counts, with
 * actions for renaming, role management and deletion. onCreate binds the views, reads the item's
 * name, id and type from intent extras, shows a loading dialog and asks the presenter for the
 * attribute counts. setData writes those counts into three text views. The rename screen and the
 * three role screens are started for result, and onActivityResult either shows the new name or
 * requests the counts again. Deletion goes through a confirmation dialog before the presenter is
 * called.
 */
package com.lorvavel.jointoffice.module.skydrive.vp.attribute.vp;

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
import com.lorvavel.jointoffice.module.skydrive.vp.FileRenameActivity;
import com.lorvavel.jointoffice.utils.Utility;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.listener.DialogUIListener;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件夹属性界面
 */

@RequiresPresenter(FileAttributeActivityPresent.class)
public class FileAttributeActivity extends BeamBaseActivity<FileAttributeActivityPresent> {

    /**
     * Intent extra keys that callers must fill. An absent extra makes getStringExtra return null,
     * which replaces the "" default of the matching field.
     */
    public static final String FILEATTRIBUTEACTIVITYNAME = "fileattributeactivityname";
    public static final String FILEATTRIBUTEACTIVITYID = "fileattributeactivityid";
    public static final String FILEATTRIBUTEACTIVITYTYPE = "fileattributeactivitytype";
    /**
     * Request code for the rename screen. onActivityResult reads the new name when a result
     * arrives under this code.
     */
    public static final int FILEATTRIBUTEACTIVITYRENAME = 100;
    /**
     * Request code shared by all three role screens, so a result from any of them triggers the
     * same count refresh.
     */
    public static final int FILEATTRIBUTEACTIVITYRENAMECODE = 110;

    /**
     * These fields are package-private so the binder in this package can assign them. They stay
     * null until ButterKnife.bind runs in onCreate.
     */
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

    //文件名称
    private String fileName = "";
    //文件id
    private String fileId = "";
    //文件类型
    private String fileType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.file_attribute);
        // Must follow setContentView, because views are looked up in the inflated layout.
        ButterKnife.bind(this);

        MyApplication.getInstance().addActivity(this);

        // Makes the toolbar the action bar with an up arrow and no title. getSupportActionBar can
        // return null, hence the check.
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
        // The values are stored in fields because the click listeners read them at click time, not
        // when the listeners are registered.
        fileName = getIntent().getStringExtra(FILEATTRIBUTEACTIVITYNAME);
        fileId = getIntent().getStringExtra(FILEATTRIBUTEACTIVITYID);
        fileType = getIntent().getStringExtra(FILEATTRIBUTEACTIVITYTYPE);

        file_attribute_file_name.setText(Utility.getLenFileName(fileName));

        //请求属性统计
        DialogUIUtils.showTie(this);
        // The same show-dialog-then-request pair runs again in onActivityResult after a role
        // screen returns.
        FileAttributeCountPara fileAttributeCountPara = new FileAttributeCountPara(fileId);
        getPresenter().attributeCount(fileAttributeCountPara);
    }

    private void initEvent() {
        //修改名称
        file_attribute_click_one.setOnClickListener(v -> {
            // The rename screen receives name, id and type under literal keys and is expected to
            // return the new name under "name".
            Intent intent = new Intent(this, FileRenameActivity.class);
            intent.putExtra("filerenameactivityname", fileName);
            intent.putExtra("filerenameactivityid", fileId);
            intent.putExtra("filerenameactivitytype", fileType);
            startActivityForResult(intent, FILEATTRIBUTEACTIVITYRENAME);
        });

        file_attribute_click_two.setOnClickListener(v -> {

        });

        file_attribute_click_three.setOnClickListener(v -> {

        });

        //管理者
        file_attribute_click_four.setOnClickListener(v -> {
            // The three role handlers differ only in the type string ("1", "2", "3") and the title
            // resource. All three pass fileId and use the shared request code.
            Intent intent = new Intent(this, FilePowerActivity.class);
            intent.putExtra("filepoweractivitytype", "1");
            intent.putExtra("filepoweractivitytitle", getString(R.string.file_attribute_text_six));
            intent.putExtra("filepoweractivityid", fileId);
            startActivityForResult(intent, FILEATTRIBUTEACTIVITYRENAMECODE);
        });

        //上传者
        file_attribute_click_five.setOnClickListener(v -> {
            Intent intent = new Intent(this, FilePowerActivity.class);
            intent.putExtra("filepoweractivitytype", "2");
            intent.putExtra("filepoweractivitytitle", getString(R.string.file_attribute_text_seven));
            intent.putExtra("filepoweractivityid", fileId);
            startActivityForResult(intent, FILEATTRIBUTEACTIVITYRENAMECODE);
        });

        //查看者
        file_attribute_click_six.setOnClickListener(v -> {
            Intent intent = new Intent(this, FilePowerActivity.class);
            intent.putExtra("filepoweractivitytype", "3");
            intent.putExtra("filepoweractivitytitle", getString(R.string.file_attribute_text_eight));
            intent.putExtra("filepoweractivityid", fileId);
            startActivityForResult(intent, FILEATTRIBUTEACTIVITYRENAMECODE);
        });

        //删除
        file_attribute_click_seven.setOnClickListener(v -> {
            // The list is built with a single type/id entry before the dialog opens, so the
            // positive callback captures it ready-made.
            List<FileDeletePara> fileDeleteParaList = new ArrayList<>();
            FileDeletePara fileDeletePara = new FileDeletePara(fileType, fileId);
            fileDeleteParaList.add(fileDeletePara);

            // The dialog has an empty title. The delete request is sent only from onPositive, and
            // onNegative just lets the dialog close.
            DialogUIUtils.showMdAlert(this, "", getString(R.string.file_my_text_delete_file_all), new DialogUIListener() {
                @Override
                public void onPositive() {
                    // FileAttributeActivity.this is needed here, because inside the anonymous
                    // listener "this" refers to the DialogUIListener.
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
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with a code other than RESULT_OK, or with null data, are ignored. A role screen
        // must therefore return some Intent for the counts to refresh.
        if (data != null && resultCode == RESULT_OK) {
            switch (requestCode) {

                case FILEATTRIBUTEACTIVITYRENAME:
                    // The new name replaces fileName, so a second rename opens with it. For
                    // example, if "report" comes back, the next rename intent carries "report". If
                    // "name" is absent, fileName becomes null.
                    fileName = data.getStringExtra("name");
                    file_attribute_file_name.setText(Utility.getLenFileName(fileName));
                    break;

                case FILEATTRIBUTEACTIVITYRENAMECODE:

                    //请求属性统计
                    DialogUIUtils.showTie(this);
                    FileAttributeCountPara fileAttributeCountPara = new FileAttributeCountPara(fileId);
                    getPresenter().attributeCount(fileAttributeCountPara);

                    break;
            }
        }
    }

    /**
     * 赋数据
     */
    public void setData(FileAttributeCountBean fileAttributeCountBean) {
        // Any exception from the bean or from setText, such as one caused by a null bean, is
        // handed to ExceptionSave instead of propagating.
        try {
            file_attribute_num_people_one.setText(fileAttributeCountBean.getGuanli());
            file_attribute_num_people_two.setText(fileAttributeCountBean.getShangchuan());
            file_attribute_num_people_three.setText(fileAttributeCountBean.getChakan());
        } catch (Exception e) {
            ExceptionSave.ExceptionSetData(this,e);
        }
    }
}

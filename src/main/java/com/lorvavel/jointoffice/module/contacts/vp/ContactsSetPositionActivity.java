/*
 * Shows one editable text field of a contact member's profile and sends its new value to the
 * presenter on save. The string extra updateFlag, "1" to "5", picks the title and hint at startup.
 * On save, the same flag picks which presenter update method receives the text. The content extra
 * pre-fills the field. The presenter makes the network call and finishes this activity on success.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.view.ClearEditText;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

@RequiresPresenter(ContactsSetPositionActivityPresent.class)//关联Present
public class ContactsSetPositionActivity extends BeamBaseActivity<ContactsSetPositionActivityPresent>{
    @BindView(R.id.contacts_set_position_toolbar)
    Toolbar toolbar;

    //标题
    @BindView(R.id.contacts_set_position_title)
    TextView contacts_set_position_title;
    //保存
    @BindView(R.id.contacts_set_position_save)
    TextView contacts_set_position_save;
    //编辑框
    @BindView(R.id.contacts_set_position_input)
    ClearEditText contacts_set_position_input;

    //意图
    private Intent intent;
    //更新标识
    private String updateFlag;
    //内容
    private String content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contacts_set_position);
        // Binding must follow setContentView, because the view lookups search the inflated layout
        // and fail on a missing id.
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        // The toolbar has to be installed as the action bar before getSupportActionBar can return
        // it for the back-arrow and title settings.
        setSupportActionBar(toolbar);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);//不显示原来的actionBar标题，自己可定义
        }
        //初始化参数
        intent = getIntent();
        // updateFlag must be present: a switch on a null String throws NullPointerException, both
        // here and later in the save listener.
        updateFlag = intent.getStringExtra("updateFlag");
        content = intent.getStringExtra("content");
        // A flag outside "1" to "5" matches no case, so the layout's default title and hint stay.
        // Saving then does nothing, since the listener's switch also has no match.
        switch (updateFlag) {
            case "1":
                //职位
                contacts_set_position_title.setText(R.string.contacts_editdata_text_eight);
                contacts_set_position_input.setHint("请输入职位");
                break;
            case "2":
                //微信
                contacts_set_position_title.setText(R.string.contacts_editdata_text_twelve);
                contacts_set_position_input.setHint("请输入微信");
                break;
            case "3":
                //邮箱
                contacts_set_position_title.setText(R.string.contacts_editdata_text_thirteen);
                contacts_set_position_input.setHint("请输入邮箱");
                break;
            case "4":
                //QQ
                contacts_set_position_title.setText(R.string.contacts_editdata_text_fourtee);
                contacts_set_position_input.setHint("请输入QQ");
                break;
            case "5":
                //工作内容
                contacts_set_position_title.setText(R.string.contacts_editdata_text_fifteen);
                contacts_set_position_input.setHint("请输入工作介绍");
                break;
        }
        // init and initEvent run after updateFlag and content are read, since the field is filled
        // from content and the save listener switches on updateFlag.
        init();
        initEvent();
    }

    private void init(){
        //初始化数据
        contacts_set_position_input.setText(content);
        //赋予焦点
        contacts_set_position_input.requestFocus();
    }

    private void initEvent() {
        //保存
        contacts_set_position_save.setOnClickListener((v) -> {
            // Only a zero-length string is rejected. A single space passes TextUtils.isEmpty and
            // is sent as is, while an empty field shows the toast instead.
            if(!TextUtils.isEmpty(contacts_set_position_input.getText().toString())){
                switch (updateFlag) {
                    case "1":
                        getPresenter().updateJob(contacts_set_position_input.getText().toString());
                        break;
                    case "2":
                        getPresenter().updateWeChat(contacts_set_position_input.getText().toString());
                        break;
                    case "3":
                        getPresenter().updateMail(contacts_set_position_input.getText().toString());
                        break;
                    case "4":
                        getPresenter().updateQQ(contacts_set_position_input.getText().toString());
                        break;
                    case "5":
                        getPresenter().updateWorkContent(contacts_set_position_input.getText().toString());
                        break;
                }
            }else{
                DialogUIUtils.showToast(this.getString(R.string.contact_set_sex_text_four));
            }
        });
    }

}

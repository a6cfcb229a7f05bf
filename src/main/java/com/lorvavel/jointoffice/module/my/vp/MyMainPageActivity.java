/*
 * Shows the user's own page and routes taps on its rows to other screens. onCreate inflates
 * my_main_page and binds its views. It registers the activity with MyApplication and installs the
 * bound toolbar as the action bar, showing an up arrow and no title. initEvent then attaches a
 * click listener to each row. Some rows start another activity with a bare Intent that carries no
 * extras.
 */
package com.lorvavel.jointoffice.module.my.vp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsPersonalMessageActivity;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

/**
 * Beam's base activity reads this annotation to create and attach a MyMainPageActivityPresent for
 * this screen.
 */
@RequiresPresenter(MyMainPageActivityPresent.class)
public class MyMainPageActivity extends BeamBaseActivity<MyMainPageActivityPresent> {
    /**
     * The view fields are package-private because the binder in this package assigns them
     * directly; making them private would stop it from compiling.
     */
    @BindView(R.id.my_main_page_toolbar)
    Toolbar toolbar;
    @BindView(R.id.my_main_page_head_pic)
    ImageView my_main_page_head_pic;
    @BindView(R.id.my_main_page_name)
    TextView my_main_page_name;
    @BindView(R.id.my_main_page_position)
    TextView my_main_page_position;
    @BindView(R.id.my_main_page_data)
    RelativeLayout my_main_page_data;

    @BindView(R.id.my_main_page_lianxiren)
    LinearLayout my_main_page_lianxiren;

    @BindView(R.id.my_main_page_richeng)
    LinearLayout my_main_page_richeng;

    @BindView(R.id.my_main_page_wangpan)
    LinearLayout my_main_page_wangpan;

    @BindView(R.id.my_main_page_qianbao)
    LinearLayout my_main_page_qianbao;

    @BindView(R.id.my_main_page_work)
    RelativeLayout my_main_page_work;
    @BindView(R.id.my_main_page_collect)
    RelativeLayout my_main_page_collect;

    @BindView(R.id.my_main_page_draft)
    RelativeLayout my_main_page_draft;

    @BindView(R.id.my_main_page_draft_num)
    TextView my_main_page_draft_num;


    @BindView(R.id.my_main_page_download)
    RelativeLayout my_main_page_download;
    @BindView(R.id.my_main_page_help)
    RelativeLayout my_main_page_help;
    @BindView(R.id.my_main_page_set)
    RelativeLayout my_main_page_set;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_main_page);
        // Binding has to come after setContentView, because the views are looked up in the
        // inflated layout. Before it, every required lookup would throw.
        ButterKnife.bind(this);
        // Adds this activity to the application-wide instance, which is reached through a static
        // getInstance.
        MyApplication.getInstance().addActivity(this);
        // This relies on toolbar already being bound above; it would be null if this call ran
        // before ButterKnife.bind.
        setSupportActionBar(toolbar);

        // getSupportActionBar can return null, hence the check before configuring it.
        ActionBar ab = getSupportActionBar();

        //判断actionbar是否存在
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);//设置返回键可用
            ab.setDisplayShowTitleEnabled(false);
        }

        init();
        // Listeners are attached last, once every field they use has been bound.
        initEvent();
    }

    private void init() {
    }

    private void initEvent() {
        // Tapping the profile row opens ContactsPersonalMessageActivity with an Intent that has no
        // extras.
        my_main_page_data.setOnClickListener(view -> {
            Intent intent = new Intent(MyMainPageActivity.this, ContactsPersonalMessageActivity.class);
            startActivity(intent);
        });
        my_main_page_lianxiren.setOnClickListener(view -> {

        });
        my_main_page_richeng.setOnClickListener(view -> {

        });
        my_main_page_wangpan.setOnClickListener(view -> {

        });
        my_main_page_qianbao.setOnClickListener(view -> {

        });
        my_main_page_work.setOnClickListener(view -> {
            Intent intent = new Intent(MyMainPageActivity.this, ContactsPersonalMessageActivity.class);
            startActivity(intent);
        });
        // Opens MyCollectionActivity; the target class is referenced without an import, so it
        // lives in this same package.
        my_main_page_collect.setOnClickListener(view -> {
            Intent intent = new Intent(MyMainPageActivity.this, MyCollectionActivity.class);
            startActivity(intent);
        });
        // Opens MyDraftsActivity; the draft count view bound above is not filled in anywhere in
        // this class.
        my_main_page_draft.setOnClickListener(view -> {
            Intent intent = new Intent(MyMainPageActivity.this, MyDraftsActivity.class);
            startActivity(intent);
        });
        my_main_page_download.setOnClickListener(view -> {

        });
        my_main_page_help.setOnClickListener(view -> {

        });
        // Opens MySetActivity, another class from this same package, again with no extras.
        my_main_page_set.setOnClickListener(view -> {
            Intent intent = new Intent(MyMainPageActivity.this, MySetActivity.class);
            startActivity(intent);
        });
    }
}

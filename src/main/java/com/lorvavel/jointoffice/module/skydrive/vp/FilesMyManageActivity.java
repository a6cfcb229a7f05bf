/*
 * Screen holding a toolbar, a list and two text actions, with FilesMyManageActivityPresent
 * attached as its presenter through Beam's RequiresPresenter annotation. onCreate follows a fixed
 * order. It inflates the layout, binds the views, registers the activity with the application, and
 * installs the toolbar as the action bar with an up arrow and no title. Only after that does it
 * run init and then initEvent.
 */
package com.lorvavel.jointoffice.module.skydrive.vp;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

@RequiresPresenter(FilesMyManageActivityPresent.class)
public class FilesMyManageActivity extends BeamBaseActivity<FilesMyManageActivityPresent> {

    @BindView(R.id.files_my_manage_toolbar)
    Toolbar toolbar;
    @BindView(R.id.files_my_manage_listview)
    ListView files_my_manage_listview;
    @BindView(R.id.files_my_manage_new)
    TextView files_my_manage_new;
    @BindView(R.id.files_my_manage_move)
    TextView files_my_manage_move;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.files_my_manage);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout; binding earlier makes the required-view lookups fail.
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        // toolbar is non-null only because ButterKnife.bind ran on the previous lines.
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar can return null, so the up arrow and hidden title are applied only
        // when an action bar exists.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        init();
        // Listeners are attached after init so that the bound views exist when the handlers are
        // set.
        initEvent();
    }

    private void init() {


    }

    private void initEvent() {
        files_my_manage_new.setOnClickListener(v->{

        });
        files_my_manage_move.setOnClickListener(v->{

        });
    }
}

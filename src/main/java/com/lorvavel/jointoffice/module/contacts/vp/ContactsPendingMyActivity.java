/*
 * Shows three tappable rows, each opening ContactsPendingActivity with a different "type" extra
 * (0, 1 or 2) and the "memberid" this screen was itself started with. onCreate inflates the
 * layout, binds the views, registers with MyApplication, installs the toolbar as the action bar
 * and then wires the click handlers. The paired presenter only runs its base setup.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

@RequiresPresenter(ContactsPendingMyActivityPresent.class)
public class ContactsPendingMyActivity extends BeamBaseActivity<ContactsPendingMyActivityPresent> {

    @BindView(R.id.contacts_pending_my_toolbar)
    Toolbar toolbar;
    @BindView(R.id.contacts_pending_my_shenpi)
    RelativeLayout contacts_pending_my_shenpi;
    @BindView(R.id.contacts_pending_my_dianping)
    RelativeLayout contacts_pending_my_dianping;
    @BindView(R.id.contacts_pending_my_task)
    RelativeLayout contacts_pending_my_task;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contacts_pending_my);

        // Binding must follow setContentView because the views are looked up in the inflated
        // layout; before it, the lookups fail and toolbar stays null.
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);

        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        // getSupportActionBar can return null, so the up arrow and the hidden title are applied
        // only when an action bar exists.
        if (supportActionBar != null){
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowTitleEnabled(false);
        }
        init();
        initEvent();
    }

    private void init() {

    }

    private void initEvent() {
        // Every handler reads memberid from this activity's own intent at click time; if it was
        // never supplied, getStringExtra yields null and null is forwarded.
        contacts_pending_my_shenpi.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.setClass(this, ContactsPendingActivity.class);
            // The three rows differ only in this value: 0 here, 1 for the dianping row and 2 for
            // the task row.
            intent.putExtra("type", 0);
            intent.putExtra("memberid", getIntent().getStringExtra("memberid"));
            startActivity(intent);
        });
        contacts_pending_my_dianping.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.setClass(this, ContactsPendingActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("memberid", getIntent().getStringExtra("memberid"));
            startActivity(intent);
        });
        contacts_pending_my_task.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.setClass(this, ContactsPendingActivity.class);
            intent.putExtra("memberid", getIntent().getStringExtra("memberid"));
            intent.putExtra("type", 2);
            startActivity(intent);
        });
    }
}

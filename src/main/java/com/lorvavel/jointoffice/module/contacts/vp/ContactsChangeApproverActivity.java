/*
 * Shows a grid of candidate approvers with cancel and confirm actions. onCreate sets the layout,
 * binds the annotated views, registers the activity with the application and sets up the toolbar.
 * It then runs init to fill the list and attach the adapter, and only then initEvent, whose grid
 * listener uses that adapter, so the order of the two calls matters. Each list entry is a map with
 * a single "name" key.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.contacts.adapter.ChangeApproverAdapter;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

import java.util.ArrayList;
import java.util.HashMap;

@RequiresPresenter(ContactsChangeApproverActivityPresent.class)
public class ContactsChangeApproverActivity extends BeamBaseActivity<ContactsChangeApproverActivityPresent> {

    @BindView(R.id.contacts_change_approver_toolbar)
    Toolbar toolbar;
    @BindView(R.id.contacts_change_approver_cancel)
    TextView contacts_change_approver_cancel;
    @BindView(R.id.contacts_change_approver_sure)
    TextView contacts_change_approver_sure;
    @BindView(R.id.contacts_change_approver_gridview)
    GridView contacts_change_approver_gridview;

    //变更审批人Adapter
    private ChangeApproverAdapter changeApproverAdapter;
    /**
     * Backing data handed to the adapter; each entry maps "name" to a display name.
     */
    private ArrayList<HashMap<String, String>> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contacts_change_approver);

        // Must follow setContentView, because the bound views are looked up in the layout just
        // inflated, and init and initEvent dereference them.
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);
        }

        init();
        initEvent();
    }

    private void init() {

        list = new ArrayList<HashMap<String, String>>();

        // Builds exactly six entries whose names end in 0 to 5; the third entry, for example, ends
        // in 2.
        for (int i = 0; i < 6; i++) {
            HashMap<String, String> hash = new HashMap<>();
            hash.put("name", "张三" + i);
            list.add(hash);
        }

        changeApproverAdapter = new ChangeApproverAdapter(list, this);
        contacts_change_approver_gridview.setAdapter(changeApproverAdapter);

    }

    private void initEvent() {
        contacts_change_approver_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getChildCount counts the cells currently laid out on screen, not the adapter's
                // items, so this matches a tap on the last visible cell, which makes the grid
                // redraw from the adapter.
                if(position == parent.getChildCount()-1){
                    changeApproverAdapter.notifyDataSetChanged();
                }
            }
        });

        // Cancel closes the screen without setting a result.
        contacts_change_approver_cancel.setOnClickListener(v -> finish());

        contacts_change_approver_sure.setOnClickListener(v -> {

        });
    }
}

/*
 * Lists the user's stored labels under a toolbar with an up button and no title, and tapping a
 * label opens MyFlagEditActivity. Every onResume reads the labels stored under the key LABEL into
 * a new list, wraps that list in a new MyFlagManageAdapter, and sets the click listener again.
 * onRestart runs before onResume when the screen returns, and it appends the stored labels to the
 * current list and refreshes the adapter.
 */
package com.lorvavel.jointoffice.module.my.vp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.my.adapter.MyFlagManageAdapter;
import com.lorvavel.jointoffice.utils.SharedPreferencesUtil;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

import java.util.ArrayList;

@RequiresPresenter(MyFlagManageActivityPresent.class)
public class MyFlagManageActivity extends BeamBaseActivity<MyFlagManageActivityPresent> {

    @BindView(R.id.my_flag_manage_toolbar)
    Toolbar toolbar;//我的模块toolbar
    @BindView(R.id.my_flag_manage_listview)
    ListView my_flag_manage_listview;//标签管理

    private ArrayList<String> list;
    private MyFlagManageAdapter myFlagManageAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_flag_manage);
        // This must follow setContentView so the annotated views exist, since toolbar is used on
        // the next lines.
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);//设置返回键
            actionBar.setDisplayShowTitleEnabled(false);//标题栏不显示
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Doing this on every resume, not only in onCreate, reloads the labels each time the
        // screen comes back to the front.
        init();
        initEvent();
    }

    //初始化
    private void init() {
        list = new ArrayList<>();
        list.addAll(SharedPreferencesUtil.getInstance(this).getStringArrayList("LABEL", Integer.MAX_VALUE));
        myFlagManageAdapter = new MyFlagManageAdapter(MyFlagManageActivity.this, list);
        my_flag_manage_listview.setAdapter(myFlagManageAdapter);
    }

    //初始化事件
    private void initEvent() {
        my_flag_manage_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(MyFlagManageActivity.this, MyFlagEditActivity.class);
                // position indexes the same list the adapter shows, so list.get(position) is the
                // tapped label. For example, tapping the third row sends position 2 together with
                // list.get(2).
                intent.putExtra("position", position);
                intent.putExtra("editFlag", list.get(position));
                intent.putStringArrayListExtra("flagList", list);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // At this point list is the one the last init built, so the labels read here are added
        // after the entries it already holds.
        list.addAll(SharedPreferencesUtil.getInstance(this).getStringArrayList("LABEL", Integer.MAX_VALUE));
        myFlagManageAdapter.notifyDataSetChanged();
    }
}

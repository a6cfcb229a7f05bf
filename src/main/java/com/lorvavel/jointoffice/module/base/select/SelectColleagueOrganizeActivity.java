/*
 * Lets the user browse a company's organisation one level at a time while showing how many
 * colleagues and departments are selected. A horizontal strip of breadcrumb titles sits above a
 * container that holds one SelectSubCompanyFragment for the current level. department opens a
 * deeper level and appends a breadcrumb. Tapping an earlier breadcrumb reopens that level and
 * drops the crumbs after it. The two counters start from ContactsMainActivity's SelectData, change
 * with each selectBean event received over EventBus, and the confirm button posts a finish message
 * before closing.
 */
package com.lorvavel.jointoffice.module.base.select;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.base.select.adapter.SelectSubAdapter;
import com.lorvavel.jointoffice.module.base.select.bean.SelectData;
import com.lorvavel.jointoffice.module.base.select.bean.SelectTitleData;
import com.lorvavel.jointoffice.module.base.select.fragment.SelectSubCompanyFragment;
import com.lorvavel.jointoffice.view.HorizontalListView;
import com.jude.beam.expansion.BeamBaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectColleagueOrganizeActivity extends BeamBaseActivity{

    @BindView(R.id.select_colleague_organize_toolbar)
    Toolbar toolbar;
    @BindView(R.id.horizon_listview)
    HorizontalListView horizon_listview;
    @BindView(R.id.select_colleague_colleague_num)
    TextView select_colleague_colleague_num;
    @BindView(R.id.select_colleague_colleague_text)
    TextView select_colleague_colleague_text;
    @BindView(R.id.select_colleague_depart_num)
    TextView select_colleague_depart_num;
    @BindView(R.id.select_colleague_depart_text)
    TextView select_colleague_depart_text;
    @BindView(R.id.select_colleague_sure_btn)
    TextView select_colleague_sure_btn;


    private SelectSubCompanyFragment selectSubCompanyFragment;
    /**
     * Holds at most one fragment, the level now shown; it is emptied before each replacement so
     * the old fragment can be removed.
     */
    private List<Fragment> fragmentLisit;
    private FragmentManager fragmentManager;
    /**
     * Each change begins a fresh transaction here, because a transaction can be committed only
     * once.
     */
    private FragmentTransaction fragmentTransaction;
    /**
     * Breadcrumb path: index 0 is the root entry added in init, and the last entry is always the
     * level shown in the container.
     */
    private List<SelectTitleData> titleStr=new ArrayList<SelectTitleData>();
    private SelectSubAdapter selectSubAdapter;
    /**
     * Static, so one instance is shared by every instance of this activity; init replaces it on
     * each creation.
     */
    private static SelectData selectData=new SelectData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_colleague_organize);
        // Views must be bound before setSupportActionBar, because toolbar is null until then.
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        setSupportActionBar(toolbar);
        ActionBar actionBar=getSupportActionBar();
        if(actionBar!=null){
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        // Registering lets MessageEventBus receive selectBean posts; onDestroy undoes it.
        EventBus.getDefault().register(this);
        init();
        initEvent();
    }

    private void init(){
        selectData=ContactsMainActivity.getSelectData();
        // With no shared selection, an empty one is created and the counters keep their layout
        // state; otherwise each count decides below whether its number and label show.
        if(selectData==null){
            selectData=new SelectData();
            List <SelectData.selectBean> selectBeanList=new ArrayList<SelectData.selectBean>();
            selectData.setSelectList(selectBeanList);
        }else{
            // A count above zero shows its number and label; zero hides both, so no "0" is
            // displayed.
            if(selectData.getColleague()>0){
                select_colleague_colleague_num.setText(String.valueOf(selectData.getColleague()));
                select_colleague_colleague_num.setVisibility(View.VISIBLE);
                select_colleague_colleague_text.setVisibility(View.VISIBLE);
            }else{
                select_colleague_colleague_num.setVisibility(View.GONE);
                select_colleague_colleague_text.setVisibility(View.GONE);
            }
            if(selectData.getDepartment()>0){
                select_colleague_depart_num.setText(String.valueOf(selectData.getDepartment()));
                select_colleague_depart_num.setVisibility(View.VISIBLE);
                select_colleague_depart_text.setVisibility(View.VISIBLE);
            }else{
                select_colleague_depart_num.setVisibility(View.GONE);
                select_colleague_depart_text.setVisibility(View.GONE);
            }
        }
        fragmentLisit=new ArrayList<Fragment>();
        Bundle data=new Bundle();
        // The root level uses the same two argument keys that showFragmentAtPostion fills for
        // deeper levels.
        data.putString("selectsubcompanyfragmentid","zonggongsi");
        data.putString("selectsubcompanyfragmenttitle","全公司");
        selectSubCompanyFragment=new SelectSubCompanyFragment();
        selectSubCompanyFragment.setSelectColleagueOrganizeActivity(this);
        selectSubCompanyFragment.setArguments(data);
        fragmentLisit.add(selectSubCompanyFragment);
        fragmentManager=getSupportFragmentManager();
        fragmentTransaction=fragmentManager.beginTransaction();
        // A fragment already in the container, for example one the fragment manager restored after
        // the activity was recreated, is removed in the same commit, so only the new root shows.
        Fragment restoredFragment=fragmentManager.findFragmentById(R.id.select_colleague_organize_fragmnet_container);
        if(restoredFragment!=null){
            fragmentTransaction.remove(restoredFragment);
        }
        fragmentTransaction.add(R.id.select_colleague_organize_fragmnet_container,fragmentLisit.get(0));
        fragmentTransaction.commit();
        // The root breadcrumb carries the same name and id as the root fragment's arguments, so
        // tapping it later reopens the same level.
        SelectTitleData selectTitleData=new SelectTitleData("全公司","zonggongsi");
        titleStr.add(selectTitleData);
        selectSubAdapter=new SelectSubAdapter(getApplicationContext(),titleStr);
        horizon_listview.setAdapter(selectSubAdapter);

    }

    private void initEvent(){
        select_colleague_sure_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A plain String event; any subscriber taking String receives it before this
                // screen closes.
                EventBus.getDefault().post("contactsmainactivityfinish");
                finish();
            }
        });

        horizon_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only crumbs before the last one react; tapping the last crumb, the level already
                // shown, does nothing.
                if(((titleStr.size()-1)>position)){
                    showFragmentAtPostion(titleStr.get(position).getName(),titleStr.get(position).getId());
                    // The index steps back after each removal, so it keeps removing at position+1
                    // until the list ends. Example: [root, A, B] with a tap at 0 removes A and
                    // then B, leaving [root].
                    for(int i=(position+1);i<titleStr.size();i++){
                        titleStr.remove(titleStr.get(i));
                        i--;
                    }
                    selectSubAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void showFragmentAtPostion(String name, String id){
        // Every listed fragment is removed and the new one added in a single commit, so the
        // container never shows two levels at once. Breadcrumbs are left for the caller to update.
        fragmentTransaction=fragmentManager.beginTransaction();
        if(fragmentLisit.size()>0){
            for(Fragment fragment:fragmentLisit){
                fragmentTransaction.remove(fragment);
            }
            fragmentLisit.clear();
        }
        Bundle data=new Bundle();
        data.putString("selectsubcompanyfragmentid",id);
        data.putString("selectsubcompanyfragmenttitle",name);
        selectSubCompanyFragment=new SelectSubCompanyFragment();
        selectSubCompanyFragment.setSelectColleagueOrganizeActivity(this);
        selectSubCompanyFragment.setArguments(data);
        fragmentLisit.add(selectSubCompanyFragment);
        fragmentTransaction.add(R.id.select_colleague_organize_fragmnet_container,fragmentLisit.get(0));
        fragmentTransaction.commit();
    }

    /**
     * Opens a deeper level: replaces the fragment and then appends its crumb, so the strip still
     * ends at the shown level.
     */
    public void department(String name,String id){
        showFragmentAtPostion(name,id);
        SelectTitleData selectTitleData=new SelectTitleData(name,id);
        titleStr.add(selectTitleData);
        selectSubAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow enabled in onCreate closes only this screen and posts no finish message.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs on the main thread so that it may change the TextViews. The counters are kept only as
     * the text of the number views, which is parsed, changed by one and written back. Type "1"
     * updates the colleague counter and any other type updates the department counter; values of
     * Addorremove other than "add" and "remove" are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(SelectData.selectBean selectBean){
        if("add".equals(selectBean.getAddorremove())){
            if("1".equals(selectBean.getType())){
                int number=0;
                // Empty text counts as 0, so parseInt never sees an empty string; a hidden counter
                // keeps its last text, such as "0", and adding to it gives 1.
                if(!TextUtils.isEmpty(select_colleague_colleague_num.getText())){
                    number=Integer.parseInt(select_colleague_colleague_num.getText().toString());
                }
                select_colleague_colleague_num.setText(String.valueOf(number+1));
                select_colleague_colleague_num.setVisibility(View.VISIBLE);
                select_colleague_colleague_text.setVisibility(View.VISIBLE);
            }else{
                int number=0;
                if(!TextUtils.isEmpty(select_colleague_depart_num.getText())){
                    number=Integer.parseInt(select_colleague_depart_num.getText().toString());
                }
                select_colleague_depart_num.setText(String.valueOf(number+1));
                select_colleague_depart_num.setVisibility(View.VISIBLE);
                select_colleague_depart_text.setVisibility(View.VISIBLE);
            }
        }else if("remove".equals(selectBean.getAddorremove())){
            if("1".equals(selectBean.getType())){
                int number=0;
                if(!TextUtils.isEmpty(select_colleague_colleague_num.getText())){
                    number=Integer.parseInt(select_colleague_colleague_num.getText().toString());
                }
                // Example: text "1" becomes "0" and hides the number and label; at 0 the number
                // text stays as it is, so it never goes negative, and only the label is hidden.
                if(number>0){
                    select_colleague_colleague_num.setText(String.valueOf(number-1));
                    if((number-1)==0){
                        select_colleague_colleague_num.setVisibility(View.GONE);
                        select_colleague_colleague_text.setVisibility(View.GONE);
                    }
                }else{
                    select_colleague_colleague_text.setVisibility(View.GONE);
                }
            }else{
                int number=0;
                if(!TextUtils.isEmpty(select_colleague_depart_num.getText())){
                    number=Integer.parseInt(select_colleague_depart_num.getText().toString());
                }
                if(number>0){
                    select_colleague_depart_num.setText(String.valueOf(number-1));
                    if((number-1)==0){
                        select_colleague_depart_num.setVisibility(View.GONE);
                        select_colleague_depart_text.setVisibility(View.GONE);
                    }
                }else{
                    select_colleague_depart_text.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the register call in onCreate, so no further events reach
        // this destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}

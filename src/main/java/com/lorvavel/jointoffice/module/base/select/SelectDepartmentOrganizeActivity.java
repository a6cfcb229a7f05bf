/*
 * Lets the user pick departments and colleagues by walking down an organization tree one level at
 * a time. onCreate binds views, registers with EventBus and shows a SelectSubDepartFragment for
 * the root entry. Each call to department replaces that fragment with one for the chosen child and
 * appends a title to the horizontal breadcrumb list; clicking an earlier title shows that level
 * again and trims the later titles. Selection counts arrive as SelectData.selectBean events and
 * are kept as text in the two counter views. The confirm button posts a finish message and closes
 * the screen.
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
import com.lorvavel.jointoffice.module.base.select.fragment.SelectSubDepartFragment;
import com.lorvavel.jointoffice.view.BaseCompatActivity;
import com.lorvavel.jointoffice.view.HorizontalListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectDepartmentOrganizeActivity extends BaseCompatActivity{
    @BindView(R.id.select_department_organize_toolbar)
    Toolbar toolbar;
    @BindView(R.id.horizon_listview)
    HorizontalListView horizon_listview;

    @BindView(R.id.select_department_colleague_num)
    TextView select_department_colleague_num;
    @BindView(R.id.select_department_colleague_text)
    TextView select_department_colleague_text;

    @BindView(R.id.select_department_depart_num)
    TextView select_department_depart_num;
    @BindView(R.id.select_department_depart_text)
    TextView select_department_depart_text;

    @BindView(R.id.select_department_sure_btn)
    TextView select_department_sure_btn;

    /**
     * Breadcrumb titles shown by selectSubAdapter, root first; the adapter reads this same list,
     * so every change here is followed by notifyDataSetChanged.
     */
    private List<SelectTitleData> titleStr=new ArrayList<>();
    private SelectSubAdapter selectSubAdapter;
    /**
     * Tracks the fragment placed in the container; after each showFragmentAtPostion it holds
     * exactly one entry.
     */
    private List<Fragment> fragmentLisit;
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;

    private SelectSubDepartFragment selectSubDepartFragment;
    /**
     * Static, so one value is shared by every instance of this activity; init replaces it on each
     * creation.
     */
    private static SelectData selectData=new SelectData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_department_organize_activity);
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if(actionBar!=null){
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        // Registering lets MessageEventBus receive selectBean posts until onDestroy unregisters,
        // so the two calls must stay paired.
        EventBus.getDefault().register(this);
        init();
        initEvent();
    }

    private void init(){
        // When ContactsMainActivity supplies no data, an empty SelectData with an empty list is
        // used and the counter views keep their layout state.
        selectData=ContactsMainActivity.getSelectData();
        if(selectData==null){
            selectData=new SelectData();
            List<SelectData.selectBean> selectBeanList=new ArrayList<>();
            selectData.setSelectList(selectBeanList);
        }else{
            // Each counter is shown only if its count is above zero: a colleague count of 3 shows
            // "3" with its label, while 0 hides both views.
            if(selectData.getColleague()>0){
                select_department_colleague_num.setText(String.valueOf(selectData.getColleague()));
                select_department_colleague_num.setVisibility(View.VISIBLE);
                select_department_colleague_text.setVisibility(View.VISIBLE);
            }else{
                select_department_colleague_num.setVisibility(View.GONE);
                select_department_colleague_text.setVisibility(View.GONE);
            }
            if(selectData.getDepartment()>0){
                select_department_depart_num.setText(String.valueOf(selectData.getDepartment()));
                select_department_depart_num.setVisibility(View.VISIBLE);
                select_department_depart_text.setVisibility(View.VISIBLE);
            }else{
                select_department_depart_num.setVisibility(View.GONE);
                select_department_depart_text.setVisibility(View.GONE);
            }
        }
        fragmentLisit=new ArrayList<>();
        Bundle bundle=new Bundle();
        bundle.putString("selectsubdepartfragmentid","zonggongsi");
        bundle.putString("selectsubdepartfragmenttitle","全公司");
        selectSubDepartFragment=new SelectSubDepartFragment();
        selectSubDepartFragment.setSelectDepartmentOrganizeActivity(this);
        selectSubDepartFragment.setArguments(bundle);
        fragmentLisit.add(selectSubDepartFragment);

        fragmentManager = this.getSupportFragmentManager();
        fragmentTransaction=fragmentManager.beginTransaction();
        // After a recreation the FragmentManager restores the old fragment into the container;
        // removing it in this same transaction keeps only the new root fragment on screen.
        Fragment restoredFragment=fragmentManager.findFragmentById(R.id.select_department_organize_fragmnet_container);
        if(restoredFragment!=null){
            fragmentTransaction.remove(restoredFragment);
        }
        fragmentTransaction.add(R.id.select_department_organize_fragmnet_container,fragmentLisit.get(0));
        fragmentTransaction.commit();

        // The first breadcrumb carries the same name and id as the root fragment's arguments, so
        // clicking it later rebuilds that same root level.
        SelectTitleData title=new SelectTitleData("全公司","zonggongsi");
        titleStr.add(title);
        selectSubAdapter=new SelectSubAdapter(this.getApplicationContext(),titleStr);
        horizon_listview.setAdapter(selectSubAdapter);
    }

    private void initEvent(){
        // Posts a plain String event before finishing; only String subscribers on EventBus receive
        // it, and this activity has none.
        select_department_sure_btn.setOnClickListener((View v)->{
            EventBus.getDefault().post("contactsmainactivityfinish");
            this.finish();
        });

        horizon_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id){
                // The last title is the level already shown, so only earlier positions act. With
                // titles [root, A, B], a click at 0 gives 2>0: the root fragment is rebuilt and A
                // and B are removed, leaving [root]. A click at 2 does nothing.
                if(titleStr.size()-1>position){
                    showFragmentAtPostion(titleStr.get(position).getName(),titleStr.get(position).getId());
                    // i stays at position+1, so every title after the clicked one is removed
                    for(int i=position+1;i<titleStr.size();i--,i++){
                        titleStr.remove(titleStr.get(i));
                    }
                    selectSubAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Removes every tracked fragment and adds one new SelectSubDepartFragment for the given id and
     * name in a single committed transaction, so the container never holds two levels at once.
     */
    private void showFragmentAtPostion(String name,String id) {
        fragmentTransaction = fragmentManager.beginTransaction();
        if(fragmentLisit.size()>0){
            for(Fragment item:fragmentLisit){
                fragmentTransaction.remove(item);
            }
            fragmentLisit.clear();
        }

        Bundle bundle=new Bundle();
        bundle.putString("selectsubdepartfragmentid",id);
        bundle.putString("selectsubdepartfragmenttitle",name);
        selectSubDepartFragment=new SelectSubDepartFragment();
        selectSubDepartFragment.setSelectDepartmentOrganizeActivity(this);
        selectSubDepartFragment.setArguments(bundle);
        fragmentLisit.add(selectSubDepartFragment);
        fragmentTransaction.add(R.id.select_department_organize_fragmnet_container,fragmentLisit.get(0));
        fragmentTransaction.commit();
    }

    /**
     * Drills one level down by showing the child's fragment and appending its title, so the last
     * breadcrumb always matches the fragment on screen.
     */
    public void department(String name,String id) {
        showFragmentAtPostion(name, id);
        SelectTitleData title=new SelectTitleData(name,id);
        titleStr.add(title);
        selectSubAdapter.notifyDataSetChanged();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the toolbar's up arrow enabled in onCreate; it closes the screen
        // without posting the event the confirm button sends.
        switch (item.getItemId()) {
            case android.R.id.home:
                this.finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs on the main thread because it changes views. The counts live only in the TextViews:
     * each event parses the current text (empty counts as 0), adds or subtracts one, and writes it
     * back. Type "1" updates the colleague counter and any other type the department counter; an
     * action other than "add" or "remove" changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(SelectData.selectBean bean) {
        if("add".equals(bean.getAddorremove())){
            if("1".equals(bean.getType())){
                int num=0;
                if(!TextUtils.isEmpty(select_department_colleague_num.getText())){
                    num=Integer.parseInt(select_department_colleague_num.getText().toString());
                }
                select_department_colleague_num.setText(String.valueOf(num+1));
                select_department_colleague_num.setVisibility(View.VISIBLE);
                select_department_colleague_text.setVisibility(View.VISIBLE);
            }else{
                int num=0;
                if(!TextUtils.isEmpty(select_department_depart_num.getText())){
                    num=Integer.parseInt(select_department_depart_num.getText().toString());
                }
                select_department_depart_num.setText(String.valueOf(num+1));
                select_department_depart_num.setVisibility(View.VISIBLE);
                select_department_depart_text.setVisibility(View.VISIBLE);
            }
        }else if("remove".equals(bean.getAddorremove())){
            if("1".equals(bean.getType())){
                int num=0;
                if(!TextUtils.isEmpty(select_department_colleague_num.getText())){
                    num=Integer.parseInt(select_department_colleague_num.getText().toString());
                }
                // Text "1" with a remove gives "0" and hides both views; text "3" gives "2" and
                // leaves them visible. At 0 the number is left as is and only the label is hidden.
                if(num>0){
                    select_department_colleague_num.setText(String.valueOf(num-1));
                    if((num-1)==0){
                        select_department_colleague_num.setVisibility(View.GONE);
                        select_department_colleague_text.setVisibility(View.GONE);
                    }
                }else{
                    select_department_colleague_text.setVisibility(View.GONE);
                }
            }else{
                int num=0;
                if(!TextUtils.isEmpty(select_department_depart_num.getText())){
                    num=Integer.parseInt(select_department_depart_num.getText().toString());
                }
                if(num>0){
                    select_department_depart_num.setText(String.valueOf(num-1));
                    if((num-1)==0){
                        select_department_depart_num.setVisibility(View.GONE);
                        select_department_depart_text.setVisibility(View.GONE);
                    }
                }else{
                    select_department_depart_text.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops event delivery to this destroyed instance, so MessageEventBus is no
        // longer called on its views.
        EventBus.getDefault().unregister(this);
    }
}

/*
 * Shows a company's organization as a drill-down, with one CompanyFragment at a time filling a
 * container and a horizontal breadcrumb list recording the path from the whole company to the
 * current department. department() swaps in a fragment for a child level and appends a breadcrumb;
 * tapping an earlier breadcrumb rebuilds that level's fragment and trims every entry after it.
 * Colleague and department counters are seeded from ContactsMainActivity's shared SelectData and
 * then adjusted by selectBean events from the EventBus, which is registered in onCreate and
 * unregistered in onDestroy. The confirm button broadcasts a finish string and closes the screen.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.content.Intent;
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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.base.select.ContactsMainActivity;
import com.lorvavel.jointoffice.module.base.select.adapter.SelectSubAdapter;
import com.lorvavel.jointoffice.module.base.select.bean.SelectData;
import com.lorvavel.jointoffice.module.base.select.bean.SelectTitleData;
import com.lorvavel.jointoffice.module.contacts.fragment.CompanyFragment;
import com.lorvavel.jointoffice.view.HorizontalListView;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@RequiresPresenter(ContactsOrganizeActivityPresent.class)
public class ContactsOrganizeActivity extends BeamBaseActivity<ContactsOrganizeActivityPresent> {

    @BindView(R.id.contacts_organize_toolbar)
    Toolbar toolbar;
    @BindView(R.id.contacts_organize_search)
    ImageView contacts_organize_search;
    @BindView(R.id.contacts_organize_more)
    ImageView contacts_organize_more;
    @BindView(R.id.contacts_organize_complete)
    TextView contacts_organize_complete;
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

    /**
     * The fragment currently in the container; showFragmentAtPostion replaces it each time a level
     * is shown.
     */
    private CompanyFragment selectSubCompanyFragment;
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    private SelectSubAdapter selectSubAdapter;
    /**
     * Breadcrumb entries, root first. SelectSubAdapter renders this same list, so every change
     * here is followed by notifyDataSetChanged.
     */
    private List<SelectTitleData> titleStr = new ArrayList<>();
    /**
     * Holds at most one fragment, because every add is preceded by clearing the list.
     */
    private List<Fragment> fragmentLisit;

    /**
     * Static, so the value is shared by all instances of this activity; init overwrites it from
     * ContactsMainActivity on every creation.
     */
    private static SelectData selectData = new SelectData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the annotated views in
        // it, and the toolbar field is only usable as the action bar after binding.
        setContentView(R.layout.contacts_organize);
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        // Registered before init so events are accepted from the start; the matching unregister is
        // in onDestroy.
        EventBus.getDefault().register(this);
        init();
        initEvent();
    }

    private void init() {
        selectData = ContactsMainActivity.getSelectData();
        // With no shared selection, an empty one is created and the counter views keep whatever
        // the layout gives them.
        if (selectData == null) {
            selectData = new SelectData();
            List<SelectData.selectBean> selectBeanList = new ArrayList<SelectData.selectBean>();
            selectData.setSelectList(selectBeanList);
        } else {
            // A count of zero hides both the number and its label, so only non-zero counts are
            // shown.
            if (selectData.getColleague() > 0) {
                select_colleague_colleague_num.setText(String.valueOf(selectData.getColleague()));
                select_colleague_colleague_num.setVisibility(View.VISIBLE);
                select_colleague_colleague_text.setVisibility(View.VISIBLE);
            } else {
                select_colleague_colleague_num.setVisibility(View.GONE);
                select_colleague_colleague_text.setVisibility(View.GONE);
            }
            if (selectData.getDepartment() > 0) {
                select_colleague_depart_num.setText(String.valueOf(selectData.getDepartment()));
                select_colleague_depart_num.setVisibility(View.VISIBLE);
                select_colleague_depart_text.setVisibility(View.VISIBLE);
            }else {
                select_colleague_depart_num.setVisibility(View.GONE);
                select_colleague_depart_text.setVisibility(View.GONE);
            }
        }
        fragmentLisit = new ArrayList<>();
        Bundle data = new Bundle();
        data.putString("selectsubcompanyfragmentid", "zonggongsi");
        data.putString("selectsubcompanyfragmenttitle", "全公司");
        selectSubCompanyFragment = new CompanyFragment();
        selectSubCompanyFragment.setSelectColleagueOrganizeActivity(ContactsOrganizeActivity.this);
        selectSubCompanyFragment.setArguments(data);
        fragmentLisit.add(selectSubCompanyFragment);
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        // After recreation the fragment manager may already have put the old fragment back in the
        // container; removing it keeps the new root fragment from stacking on top of it.
        Fragment restoredFragment = fragmentManager.findFragmentById(R.id.select_colleague_organize_fragmnet_container);
        if (restoredFragment != null) {
            fragmentTransaction.remove(restoredFragment);
        }
        fragmentTransaction.add(R.id.select_colleague_organize_fragmnet_container, fragmentLisit.get(0));
        fragmentTransaction.commit();
        // The root breadcrumb uses the same id and title as the root fragment's arguments, so
        // tapping it later rebuilds the same view.
        SelectTitleData selectTitleData = new SelectTitleData("全公司", "zonggongsi");
        titleStr.add(selectTitleData);
        selectSubAdapter = new SelectSubAdapter(this, titleStr);
        horizon_listview.setAdapter(selectSubAdapter);
    }

    private void initEvent() {
        contacts_organize_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ContactsOrganizeActivity.this, ContactsMainSearchActivity.class);
                startActivity(intent);
            }
        });
        select_colleague_sure_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts a plain String, which any subscriber taking String receives; this activity
                // then closes itself.
                EventBus.getDefault().post("contactsmainactivityfinish");
                finish();
            }
        });
        horizon_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping the last breadcrumb does nothing, since that level is already shown.
                // Example: with titles [all, A, B, C], tapping position 1 gives 3 > 1, so A's
                // fragment is rebuilt and B and C are removed, leaving [all, A].
                if(titleStr.size()-1 > position) {
                    showFragmentAtPostion(titleStr.get(position).getName(), titleStr.get(position).getId());
                    // index stays put: each removal shifts the following titles down
                    for (int i = position + 1; i < titleStr.size(); i++, i--) {
                        titleStr.remove(titleStr.get(i));
                    }
                    selectSubAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void showFragmentAtPostion(String title, String id) {
        // A fresh transaction is needed on each call, since a committed transaction cannot be
        // committed again.
        fragmentTransaction = fragmentManager.beginTransaction();
        // Removes every tracked fragment in the same transaction that adds the new one, so the
        // container changes in a single commit.
        if (fragmentLisit.size() > 0) {
            for (Fragment fragment : fragmentLisit) {
                fragmentTransaction.remove(fragment);
            }
            fragmentLisit.clear();
        }
        Bundle data = new Bundle();
        // Uses the same keys as init; the fragment gets its level from these arguments.
        data.putString("selectsubcompanyfragmentid", id);
        data.putString("selectsubcompanyfragmenttitle", title);
        selectSubCompanyFragment = new CompanyFragment();
        selectSubCompanyFragment.setSelectColleagueOrganizeActivity(this);
        selectSubCompanyFragment.setArguments(data);
        fragmentLisit.add(selectSubCompanyFragment);
        fragmentTransaction.add(R.id.select_colleague_organize_fragmnet_container, fragmentLisit.get(0));
        fragmentTransaction.commit();
    }

    /**
     * Drills one level down: shows the child's fragment, then appends the child as the last
     * breadcrumb so it becomes the current level.
     */
    public void department(String name, String id) {
        showFragmentAtPostion(name, id);
        SelectTitleData selectTitleData = new SelectTitleData(name, id);
        titleStr.add(selectTitleData);
        selectSubAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(SelectData.selectBean selectBean) {
        // The counters are stored only as the TextViews' text, and an empty text counts as zero.
        // Type "1" adjusts the colleague counter and any other type adjusts the department
        // counter; an action other than "add" or "remove" changes nothing.
        if ("add".equals(selectBean.getAddorremove())) {
            if ("1".equals(selectBean.getType())) {
                int num = 0;
                if (!TextUtils.isEmpty(select_colleague_colleague_num.getText())) {
                    num = Integer.parseInt(select_colleague_colleague_num.getText().toString());
                }
                select_colleague_colleague_num.setText(String.valueOf(num + 1));
                select_colleague_colleague_num.setVisibility(View.VISIBLE);
                select_colleague_colleague_text.setVisibility(View.VISIBLE);
            } else {
                int num = 0;
                if (!TextUtils.isEmpty(select_colleague_depart_num.getText())) {
                    num = Integer.parseInt(select_colleague_depart_num.getText().toString());
                }
                select_colleague_depart_num.setText(String.valueOf(num + 1));
                select_colleague_depart_num.setVisibility(View.VISIBLE);
                select_colleague_depart_text.setVisibility(View.VISIBLE);
            }
        } else if ("remove".equals(selectBean.getAddorremove())) {
            if ("1".equals(selectBean.getType())) {
                int num = 0;
                if (!TextUtils.isEmpty(select_colleague_colleague_num.getText())) {
                    num = Integer.parseInt(select_colleague_colleague_num.getText().toString());
                }
                // Example: text "1" on remove becomes "0" and both the number and its label are
                // hidden; a count already at zero is not decremented further.
                if (num > 0) {
                    select_colleague_colleague_num.setText(String.valueOf(num - 1));
                    if((num - 1) == 0){
                        select_colleague_colleague_num.setVisibility(View.GONE);
                        select_colleague_colleague_text.setVisibility(View.GONE);
                    }
                }else {
                    select_colleague_colleague_text.setVisibility(View.GONE);
                }
            } else {
                int num = 0;
                if (!TextUtils.isEmpty(select_colleague_depart_num.getText())) {
                    num = Integer.parseInt(select_colleague_depart_num.getText().toString());
                }
                if (num > 0) {
                    select_colleague_depart_num.setText(String.valueOf(num - 1));
                    if((num - 1) == 0){
                        select_colleague_depart_num.setVisibility(View.GONE);
                        select_colleague_depart_text.setVisibility(View.GONE);
                    }
                }else {
                    select_colleague_depart_text.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate so the bus stops delivering events to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}

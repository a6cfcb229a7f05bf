/*
 * Shows the work main page: a toolbar, a scrollable tab strip over a ViewPager, and a drag view
 * for editing tips. onCreate inflates the layout and binds the view fields, then makes the toolbar
 * the action bar. It then runs init, which styles the tabs and links them to the pager, and
 * initEvent, which builds six tab fragments and the adapter that serves them. Tapping the
 * hide-dialog icon loads tip data into the drag view and opens it. While the drag view is open,
 * the back key does not close the activity.
 */
package com.lorvavel.jointoffice.module.work.vp;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.work.bean.WorkTabType;
import com.lorvavel.jointoffice.module.work.fragment.WorkTabFragment;
import com.lorvavel.jointoffice.module.work.utils.EasyTipDragView;
import com.lorvavel.jointoffice.module.work.utils.TipDataModel;
import com.lorvavel.jointoffice.module.work.utils.bean.SimpleTitleTip;
import com.lorvavel.jointoffice.module.work.utils.bean.Tip;
import com.lorvavel.jointoffice.module.work.utils.widget.TipItemView;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(WorkMainPageActivityPresenter.class)
public class WorkMainPageActivity extends BeamBaseActivity<WorkMainPageActivityPresenter> {
    @BindView(R.id.work_main_page_toolbar)
    Toolbar toolbar;
    @BindView(R.id.work_main_page_search)
    ImageView work_main_page_search;
    @BindView(R.id.work_main_page_add)
    ImageView work_main_page_add;
    @BindView(R.id.work_main_page_hide_dialog)
    ImageView work_main_page_hide_dialog;
    @BindView(R.id.work_main_page_tab_layout)
    TabLayout work_main_page_tab_layout;
    @BindView(R.id.work_main_page_viewpager)
    ViewPager work_main_page_viewpager;
    @BindView(R.id.work_main_page_dragview)
    EasyTipDragView work_main_page_dragview;


    /**
     * tabFragments and tabFlag are parallel lists filled in the same order by initEvent: the page
     * at index i in tabFragments has the title at index i in tabFlag.
     */
    private List<Fragment> tabFragments;
    private List<String> tabFlag;
    private ContentPagerAdapter contentAdapter;



    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.work_main_page);
        // Binding must come after setContentView, because the views are looked up in the inflated
        // layout. It must also come before any use of the bound fields below.
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null){
            //显示左上角返回按钮
            actionBar.setDisplayHomeAsUpEnabled(true);
            //隐藏标题
            actionBar.setDisplayShowTitleEnabled(false);
        }
        // init only styles the tabs and links them to the pager. The adapter that supplies the
        // pages is set afterwards, in initEvent.
        init();
        initEvent();
    }
    private void init() {
        work_main_page_tab_layout.setTabMode(TabLayout.MODE_SCROLLABLE);
        work_main_page_tab_layout.setTabTextColors(ContextCompat.getColor(this, R.color.word_three), ContextCompat.getColor(this, R.color.word_six));
        // ViewCompat.setElevation takes a value in pixels, so this is 10 px, not 10 dp.
        ViewCompat.setElevation(work_main_page_tab_layout, 10);
        work_main_page_tab_layout.setupWithViewPager(work_main_page_viewpager);
    }

    private void initEvent() {
        // Each WorkTabType pairs the numeric type passed to its fragment with the tab label. List
        // order is display order, so from left to right the types are 0, 2, 4, 5, 1, 3.
        final List<WorkTabType> tabTypes = new ArrayList<WorkTabType>();
        tabTypes.add(new WorkTabType(0,"全部"));//全部
        tabTypes.add(new WorkTabType(2,"日志"));
        tabTypes.add(new WorkTabType(4,"日程"));
        tabTypes.add(new WorkTabType(5,"指令"));
        tabTypes.add(new WorkTabType(1,"审批"));
        tabTypes.add(new WorkTabType(3,"任务"));
        tabFlag = new ArrayList<String>();
        for(int i=0;i<tabTypes.size();i++){
            tabFlag.add(tabTypes.get(i).getName());
        }
        tabFragments = new ArrayList<Fragment>();
        // Each fragment is created once here and kept in tabFragments. The adapter returns these
        // same instances and never creates new ones.
        for (WorkTabType type : tabTypes) {
            tabFragments.add(WorkTabFragment.newInstance(type.getType()));
        }
        contentAdapter = new ContentPagerAdapter(getSupportFragmentManager());
        work_main_page_viewpager.setAdapter(contentAdapter);
        // On every tap, the drag view's add and drag data are set again from whatever TipDataModel
        // returns at that moment. All three callbacks are registered again before the view is
        // opened.
        work_main_page_hide_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                work_main_page_dragview.setAddData(TipDataModel.getAddTips());
                work_main_page_dragview.setDragData(TipDataModel.getDragTips());
                work_main_page_dragview.setSelectedListener(new TipItemView.OnSelectedListener() {
                    @Override
                    public void onTileSelected(Tip entity, int position, View view) {
                        // The cast assumes the selected tip is a SimpleTitleTip. Any other Tip
                        // subtype would throw ClassCastException here.
                        toast(((SimpleTitleTip) entity).getTip());
                    }
                });
                work_main_page_dragview.setDataResultCallback(new EasyTipDragView.OnDataChangeResultCallback() {
                    @Override
                    public void onDataChangeResult(ArrayList<Tip> dragTips) {
                        // Only logs the list passed to each data-change callback. The final list
                        // is shown to the user through onComplete below.
                        Log.i("heheda", dragTips.toString());
                    }
                });
                work_main_page_dragview.setOnCompleteCallback(new EasyTipDragView.OnCompleteCallback() {
                    @Override
                    public void onComplete(ArrayList<Tip> dragTips) {
                        toast("最终数据：" + dragTips.toString());
                    }
                });
                work_main_page_dragview.open();
            }
        });
    }
    public void toast(String msg) {
        Toast.makeText(WorkMainPageActivity.this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed (returns true) while the drag view is open, so the activity stays. With
        // the drag view closed, and for every other key, the default handling runs.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if(work_main_page_dragview.isOpen()){
                    if (!work_main_page_dragview.onKeyBackDown()) {
                    }
                    return true;
                }else{
                    return super.onKeyDown(keyCode, event);
                }
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Pages come from tabFragments and titles from tabFlag, but getCount uses tabFlag. The two
     * lists must therefore stay the same length, or getItem throws IndexOutOfBoundsException.
     */
    class ContentPagerAdapter extends FragmentPagerAdapter {
        public ContentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return tabFragments.get(position);
        }

        @Override
        public int getCount() {
            return tabFlag.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabFlag.get(position);
        }
    }
}

/*
 * Shows a scrollable row of work-type tabs, each backed by a WorkTabFragment in a ViewPager, and
 * routes list updates to the matching tab. loadData calls getData, which builds the tabs from
 * labels stored through LabelManage. When none are stored, it fetches the work list through the
 * injected LabelAPI, sorts it into always-selected, selected and unselected labels, saves all
 * three groups and shows the first two. setFragment turns mListTab into tabFlag titles and
 * tabFragments, wiring the pager on the first pass and only notifying the adapter afterwards.
 * mListTab, tabFlag and tabFragments are index-aligned, and the public refresh methods rely on
 * that.
 */
package com.lorvavel.jointoffice.module.index;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.base.beam.MEventIndex;
import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.module.work.bean.ListAllBaseBean;
import com.lorvavel.jointoffice.module.work.bean.WorkTabType;
import com.lorvavel.jointoffice.module.work.fragment.WorkTabFragment;
import com.lorvavel.jointoffice.module.work.vp.WorkSearchActivity;
import com.lorvavel.jointoffice.module.work.vp.WorkShowSelectViewActivity;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.lorvavel.jointoffice.view.BaseFragment;
import com.lorvavel.jointoffice.view.labelhttp.DaggerLabelAPIModuleComponent;
import com.lorvavel.jointoffice.view.labelhttp.LabelAPI;
import com.lorvavel.jointoffice.view.labelhttp.LabelManage;
import com.lorvavel.jointoffice.view.labelhttp.LabelShowActivity;
import com.lorvavel.jointoffice.view.labelhttp.LabelWorkListBean;
import com.lorvavel.jointoffice.view.lableselect.Label;
import com.dou361.dialogui.DialogUIUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

public class TaskFragment extends BaseFragment {

    /**
     * Request code for LabelShowActivity; onActivityResult reloads only for results carrying this
     * code.
     */
    private static final int REQUEST_CODE = 1;

    //搜索按钮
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

    /**
     * Set by the Dagger component in onCreate, and used by getMySetWorkList only when no labels
     * are stored locally.
     */
    @Inject
    LabelAPI labelAPI;
    /**
     * Filled by requestSuccess: type 0 entries go here, entries flagged by isUse go to
     * selectedLabels, and the rest go to unselectedLabels. Only the first two groups become tabs.
     */
    private ArrayList<Label> alwaysSelectedLabels; //始终选择的
    private ArrayList<Label> selectedLabels; //已选择的
    private ArrayList<Label> unselectedLabels; //未选择的

    /**
     * Tab titles; the adapter takes its page count from this list's size, so it must match
     * tabFragments.
     */
    private List<String> tabFlag;
    /**
     * One entry per tab, holding the work type and the name; entry i here is tab i.
     */
    private ArrayList<WorkTabType> mListTab;
    private List<Fragment> tabFragments;
    /**
     * Null until the first setFragment, which uses that to decide whether to wire the pager.
     */
    private ContentPagerAdapter contentAdapter;

    /**
     * 返回布局id
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_task;
    }

    @Override
    public void initView(View convertView) {
        // initClick only needs the bound views. initView creates the lists that getData later
        // clears and fills.
        initClick();
        initView();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so WorkMessageAddEvent gets events from
        // creation until destruction.
        EventBus.getDefault().register(this);
        // Sets labelAPI; this must happen before getMySetWorkList reads the field.
        DaggerLabelAPIModuleComponent.builder().build().inject(this);

    }

    @Override
    public void loadData() {
        getData();
    }

    private void initClick() {
        // Label editing is started for a result so that onActivityResult can rebuild the tabs once
        // it returns.
        work_main_page_hide_dialog.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), LabelShowActivity.class);
            startActivityForResult(intent, REQUEST_CODE);
        });
        work_main_page_add.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), WorkShowSelectViewActivity.class);
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        });
        work_main_page_search.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), WorkSearchActivity.class);
            startActivity(intent);
        });
    }

    private void initView() {
        // getData clears these lists rather than creating them, so initView must have run before
        // loadData, or getData fails on a null list.
        tabFlag = new ArrayList<>();
        mListTab = new ArrayList<>();
        tabFragments = new ArrayList<>();

        alwaysSelectedLabels = new ArrayList<>();
        selectedLabels = new ArrayList<>();
        unselectedLabels = new ArrayList<>();
    }

    private void initEvent() {
        contentAdapter = new ContentPagerAdapter(getChildFragmentManager());
        // Keeps one page on each side of the current page alive.
        work_main_page_viewpager.setOffscreenPageLimit(1);
        work_main_page_viewpager.setAdapter(contentAdapter);
        work_main_page_tab_layout.setTabMode(TabLayout.MODE_SCROLLABLE);
        work_main_page_tab_layout.setTabTextColors(ContextCompat.getColor(getContext(), R.color.word_three)
                , ContextCompat.getColor(getContext(), R.color.word_six));
        ViewCompat.setElevation(work_main_page_tab_layout, 10);
        // Linked last, so the tabs take their titles from the adapter's getPageTitle, that is,
        // from tabFlag.
        work_main_page_tab_layout.setupWithViewPager(work_main_page_viewpager);
    }

    private void getData() {
        // All three lists are emptied first, so a reload does not append a second copy of the
        // tabs.
        mListTab.clear();
        tabFlag.clear();
        tabFragments.clear();
        // A null or empty stored list sends the work to the network. requestSuccess then fills
        // mListTab and calls setFragment itself.
        List<Label> labelList = LabelManage.getManage(MyApplication.getInstance().getSQLHelper()).getLabelList("");
        if (labelList == null || labelList.size() == 0) {
            getMySetWorkList();
        } else {
            for (int i = 0; i < labelList.size(); i++) {
                // The label id is narrowed to int and used as the tab's work type; for example, a
                // label with id 3 becomes a tab of type 3.
                mListTab.add(new WorkTabType((int) labelList.get(i).getId(), labelList.get(i).getName()));
            }
            setFragment();
        }
    }

    private void setFragment() {
        // Titles and fragments follow mListTab's order, which keeps tab i, title i and fragment i
        // together.
        for (int i = 0; i < mListTab.size(); i++) {
            tabFlag.add(mListTab.get(i).getName());
        }
        for (int i = 0; i < mListTab.size(); i++) {
            WorkTabFragment workTabFragment = WorkTabFragment.newInstance(mListTab.get(i).getType());
            workTabFragment.setTaskFragment(this);
            tabFragments.add(workTabFragment);
        }
        // The first build wires the pager. Later builds only notify, and getItemId and
        // getItemPosition then make the pager swap in the new fragments.
        if (contentAdapter == null) {
            initEvent();
        } else {
            contentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 事件回传
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WorkMessageAddEvent(MEventIndex.MessageStringUpdateEvent event) {
        // Only the head-image refresh tag is acted on; a null tag or any other tag is ignored.
        if (event.stringTag != null) {
            if (event.stringTag.equals("joint_office_child_fragment_refresh_head_image_tag")) {
                refreshListHeadList();
            }
        }
    }

    public void refreshListHeadList() {
        // Reads mListTab with the same index as tabFragments, so it relies on both lists having
        // the same order and length.
        for (int i = 0; i < tabFragments.size(); i++) {
            ((WorkTabFragment) tabFragments.get(i)).refreshHeadImage(mListTab.get(i).getType());
        }
    }

    /**
     * The position of the tab that shows this work type, or the tab count when no tab does.
     */
    private int tabOf(int type) {
        // Example: with tabs of types [0, 3, 4], type 4 gives 2 and type 9 gives 3, which the
        // callers' size check then rejects.
        for (int i = 0; i < mListTab.size(); i++) {
            if (mListTab.get(i).getType() == type) {
                return i;
            }
        }
        return mListTab.size();
    }

    /**
     * eventType is a work type; the tab showing it is updated. A type with no tab is ignored. The
     * call is skipped while that tab's list is still null.
     */
    public void refreshRemoveList(String id, int eventType) {
        // The parameter is reused to hold the tab position. A result equal to the tab count means
        // no tab shows this type.
        eventType = tabOf(eventType);
        if (eventType < tabFragments.size()) {
            if (((WorkTabFragment) tabFragments.get(eventType)).getBaseTaskTypeList() == null)
                return;
            ((WorkTabFragment) tabFragments.get(eventType)).refreshRemoveList(id);
        }
    }

    /**
     * Uses the same lookup and null-list guard as refreshRemoveList, then passes listAllBaseBean
     * and id to that tab's refreshReplaceList.
     */
    public void refreshReplaceList(ListAllBaseBean listAllBaseBean, String id, int eventType) {
        eventType = tabOf(eventType);
        if (eventType < tabFragments.size()) {
            if (((WorkTabFragment) tabFragments.get(eventType)).getBaseTaskTypeList() == null)
                return;
            ((WorkTabFragment) tabFragments.get(eventType)).refreshReplaceList(listAllBaseBean, id);
        }
    }

    /**
     * Uses the same lookup and guard; a work type with no tab drops the new item without any
     * notice.
     */
    public void refreshAddList(ListAllBaseBean listAllBaseBean, int eventType) {
        eventType = tabOf(eventType);
        if (eventType < tabFragments.size()) {
            if (((WorkTabFragment) tabFragments.get(eventType)).getBaseTaskTypeList() == null)
                return;
            ((WorkTabFragment) tabFragments.get(eventType)).refreshAddList(listAllBaseBean);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reloads only when the label screen returns RESULT_OK with a Result extra of "ok".
        // Comparing from the literal keeps a missing extra from throwing.
        if (requestCode == REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                if ("ok".equals(data.getStringExtra("Result"))) {
                    // Reads the stored labels again, so the tabs are rebuilt from what the label
                    // screen left behind.
                    getData();
                }
            }
        }
    }


    /*  获取 我设置的 信息 */
    public void getMySetWorkList() {
        // A failed request and an exception thrown while setting it up are handled alike: the
        // dialog is dismissed and the error goes to ExceptionSave.ExceptionAPI.
        try {
            labelAPI.getWorkList().compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<LabelWorkListBean>() {
                        @Override
                        public void onCompleted() {
                            //完成
                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            ExceptionSave.ExceptionAPI(mContext, e);
                        }

                        @Override
                        public void onNext(LabelWorkListBean labelWorkListBean) {
                            DialogUIUtils.dismssTie();
                            // A null bean leaves the tabs unbuilt, since on this path only
                            // requestSuccess calls setFragment.
                            if (labelWorkListBean != null) {
                                requestSuccess(labelWorkListBean);
                            }
                        }
                    });
        } catch (Exception e) {
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(mContext, e);
        }
    }


    public void requestSuccess(LabelWorkListBean labelWorkListBean) {
        // A null content list adds no labels, but setFragment still runs with whatever mListTab
        // holds.
        List<LabelWorkListBean.WorkList> workList = labelWorkListBean.getContentlist();

        if (workList != null) {
            for (int i = 0; i < workList.size(); i++) {
                long type = workList.get(i).getType();
                // Types above 5 are lowered by 2, so 7 becomes 5 and 6 becomes 4; types of 5 or
                // less keep their value.
                if (type > 5) {
                    type -= 2;
                }

                // Type 0 goes to the always group whatever isUse says. The third argument is 0, 1
                // or 2 according to the group chosen.
                if (type == 0) {
                    alwaysSelectedLabels.add(new Label(type, workList.get(i).getName(), 0));
                } else if (workList.get(i).isUse()) {
                    selectedLabels.add(new Label(type, workList.get(i).getName(), 1));
                } else {
                    unselectedLabels.add(new Label(type, workList.get(i).getName(), 2));
                }
            }
        }

        // Always-selected labels come first, then selected ones, and only these become tabs.
        // Unselected labels are appended after the tab loop, so they are saved but not shown.
        ArrayList<Label> mList = new ArrayList<>();
        mList.addAll(alwaysSelectedLabels);
        mList.addAll(selectedLabels);
        for (int i = 0; i < mList.size(); i++) {
            Label label = mList.get(i);
            mListTab.add(new WorkTabType((int) label.getId(), label.getName()));
        }
        mList.addAll(unselectedLabels);
        // Saves all three groups through LabelManage, the same store that getData reads first.
        LabelManage.getManage(MyApplication.getInstance().getSQLHelper()).saveLabelList(mList);
        setFragment();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reads the outer tabFlag and tabFragments fields directly. The page count follows tabFlag,
     * and page i is the fragment at index i in tabFragments.
     */
    private class ContentPagerAdapter extends FragmentPagerAdapter {

        private ContentPagerAdapter(FragmentManager fm) {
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

        // setFragment() makes new fragments on each rebuild: ids per instance, and the old pages
        // dropped, so that the pager shows (and refresh* reaches) the fragments in tabFragments.
        @Override
        public long getItemId(int position) {
            return System.identityHashCode(tabFragments.get(position));
        }

        /**
         * After a rebuild, each old WorkTabFragment is absent from tabFragments and gets
         * POSITION_NONE, while fragments still in the list keep their pages.
         */
        @Override
        public int getItemPosition(Object object) {
            return tabFragments.contains(object) ? POSITION_UNCHANGED : POSITION_NONE;
        }
    }
}

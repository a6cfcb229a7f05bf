/*
 * Screen for sorting the user's work labels. onCreate builds three empty lists, gives them to a
 * LabelSelectionFragment and then fills them from the local cache by state. When the user finishes
 * editing, the fragment calls back onEditFinish. The combined list is then sent to the presenter
 * as JSON. On a good reply the presenter calls requestSuccess, which replaces the local cache and
 * closes the screen with RESULT_OK. On failure it calls requestFile.
 */
package com.lorvavel.jointoffice.view.labelhttp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.view.lableselect.Label;
import com.lorvavel.jointoffice.view.lableselect.LabelSelectionFragment;
import com.lorvavel.jointoffice.view.lableselect.OnEditFinishListener;
import com.dou361.dialogui.DialogUIUtils;
import com.google.gson.Gson;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(LabelShowActivityPresent.class)
public class LabelShowActivity extends BeamBaseActivity<LabelShowActivityPresent> implements OnEditFinishListener {
    /**
     * State 0 goes to this list, state 1 to selectedLabels and any other state to
     * unselectedLabels; getData sorts them this way.
     */
    private ArrayList<Label> alwaysSelectedLabels;
    private ArrayList<Label> selectedLabels;
    private ArrayList<Label> unselectedLabels;
    private LabelSelectionFragment labelSelectionFragment;
    @BindView(R.id.my_label_toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lable_activity);
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        setSupportActionBar(toolbar);
        // 设置返回键可用
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        // The order matters. initView must create the lists before initData gives them to the
        // fragment, and initData must create the fragment before getData calls setDataList on it.
        initView();
        initData();
        getData();
    }

    private void initData() {
        // 调用Fragment的工厂方法传入数据
        labelSelectionFragment = LabelSelectionFragment.newInstance(selectedLabels, unselectedLabels, alwaysSelectedLabels);
        getSupportFragmentManager().beginTransaction().replace(R.id.content_view,labelSelectionFragment).commit();
    }

    private void initView() {
        alwaysSelectedLabels = new ArrayList<>();
        selectedLabels = new ArrayList<>();
        unselectedLabels = new ArrayList<>();
    }

    private void getData() {
        LabelManage labels = LabelManage.getManage(MyApplication.getInstance().getSQLHelper());
        // Null asks LabelDao for every row, including state 2, so unselected labels are loaded
        // too.
        List<Label> list = labels.getLabelList(null);
        if (list != null && list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                // Each label is copied into a new Label, so the fragment's lists do not share
                // objects with the list LabelManage returned.
                if (list.get(i).getState() == 0) {
                    alwaysSelectedLabels.add(new Label(list.get(i).getId(),
                            list.get(i).getName(), list.get(i).getState()));
                } else if (list.get(i).getState() == 1) {
                    selectedLabels.add(new Label(list.get(i).getId(),
                            list.get(i).getName(), list.get(i).getState()));
                } else {
                    unselectedLabels.add(new Label(list.get(i).getId(),
                            list.get(i).getName(), list.get(i).getState()));
                }
            }
            // Only called when the cache has rows; with an empty cache the fragment keeps the
            // three empty lists it was created with.
            labelSelectionFragment.setDataList(alwaysSelectedLabels,selectedLabels,unselectedLabels);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 处理返回事件
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first gives the fragment a chance to leave edit mode; only when cancelEdit
            // returns false does the activity handle back as normal.
            if (labelSelectionFragment.cancelEdit()) {
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    public void requestSuccess(ArrayList<Label> mList) {
        LabelManage labels = LabelManage.getManage(MyApplication.getInstance().getSQLHelper());
        // The table is emptied before the new list is inserted, so the cache holds exactly the
        // saved list rather than old rows mixed with new ones.
        labels.deleteLabel();
        labels.saveLabelList(mList);
        Intent intent = new Intent();
        intent.putExtra("Result", "ok");
        // The caller receives RESULT_OK with the extra "Result" set to "ok".
        setResult(RESULT_OK, intent);
        finish();
    }

    public void requestFile() {
        DialogUIUtils.showToast("保存失败,请重新尝试!");
    }

    //选择完成后触发事件
    @Override
    public void onEditFinish(ArrayList<Label> selectedLabels, ArrayList<Label> unselectedLabel, ArrayList<Label> alwaysSelectedLabels) {
        // The labels are joined in the order always-selected, selected, unselected, and this order
        // sets each label's des position.
        ArrayList<Label> mList = new ArrayList<Label>();
        mList.addAll(alwaysSelectedLabels);
        mList.addAll(selectedLabels);
        mList.addAll(unselectedLabel);

        List<LabelWorkListBean.WorkList> workLists = new ArrayList<>();

        for (int i=0;i<mList.size();i++){
            LabelWorkListBean.WorkList workList = new LabelWorkListBean.WorkList();
            workList.setName(mList.get(i).getName());
            // State 0 or 1 counts as in use. type is the label's id (its work type). des is the
            // position as text; for example, the third label gets "2".
            if (mList.get(i).getState()==0||mList.get(i).getState()==1){
                workList.setUse(true);
            }else {
                workList.setUse(false);
            }
            workList.setType(mList.get(i).getId());
            workList.setDes(String.valueOf(i));
            workLists.add(workList);
        }
        // mList goes along with the JSON so that, when the server accepts the save, requestSuccess
        // can write the same labels into the local cache.
        getPresenter().saveWorkList(new Gson().toJson(workLists), mList);
    }
}

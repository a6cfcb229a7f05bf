/*
 * Screen for entering or viewing a list of expense rows. The rows live in mList as pairs: a header
 * row of type 0, followed by a data row of type 1 that holds the money type, amount and remark.
 * With no stringJson extra, it starts with one empty pair, shows the add and save controls, and
 * asks the presenter for the expense types, which arrive through requestSuccess. With the extra,
 * it shows the rows parsed from that JSON. The add button appends pairs, removeData deletes one,
 * and save validates the data rows and returns them with the total and the pair count.
 */
package com.lorvavel.jointoffice.module.work.vp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.work.adapter.WorkLogMoneyAdapter;
import com.lorvavel.jointoffice.module.work.bean.WorkLogMoneyBean;
import com.lorvavel.jointoffice.module.work.bean.WorkLogMoneyPara;
import com.lorvavel.jointoffice.module.work.bean.WorkLogMoneyTypeBean;
import com.lorvavel.jointoffice.module.work.utils.util.StringUtil;
import com.lorvavel.jointoffice.utils.GsonTools;
import com.lorvavel.jointoffice.utils.WorkTypeStringsUtil;
import com.lorvavel.jointoffice.view.PinnedSectionListView;
import com.dou361.dialogui.DialogUIUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 更多列表费用界面
 */
@RequiresPresenter(WorkLogMoneyActivityActivityPresenter.class)
public class WorkLogMoneyActivity extends BeamBaseActivity<WorkLogMoneyActivityActivityPresenter> {
    @BindView(R.id.work_log_money_toolbar)
    Toolbar toolbar;
    @BindView(R.id.work_log_money_view)
    View work_log_money_view;
    @BindView(R.id.work_log_money_save)
    TextView work_log_money_save;
    @BindView(R.id.listView)
    PinnedSectionListView mListView;
    @BindView(R.id.work_log_money_add)
    TextView work_log_money_add;
    private WorkLogMoneyAdapter mAdapter;
    private List<WorkLogMoneyBean> mList;
    /**
     * Pair counter in editable mode: it stays 1 for the first pair, addData increments it for each
     * later pair and removeData decrements it. It also offsets the title index in addData.
     */
    private int num=1;
    /**
     * Running total of the amounts, set through setMoney and recomputed by removeData.
     */
    private double price=0.00;
    /**
     * Filled from the data rows only when save passes checkInput.
     */
    private List<WorkLogMoneyPara> jsonStringList;
    private String  stringJson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_log_money_layout);
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);//显示返回键
            actionBar.setDisplayShowTitleEnabled(false);
        }
        stringJson=getIntent().getStringExtra("stringJson");
        init();
        initEvent();
        // The type list is fetched only when no rows were passed in; init has already created
        // mAdapter, so requestSuccess can use it.
        if (TextUtils.isEmpty(stringJson)){
            getPresenter().getWorkLogMoneyType();
        }
    }
    private void  init(){
        mList =new ArrayList<>();
        jsonStringList=new ArrayList<>();
        if (TextUtils.isEmpty(stringJson)){
            work_log_money_view.setVisibility(View.VISIBLE);
            work_log_money_add.setVisibility(View.VISIBLE);
            work_log_money_save.setVisibility(View.VISIBLE);
            addData();
        }else{
            Gson gson = new Gson();
            // Gson builds the rows straight from the passed JSON; num stays at 1 in this branch.
            List<WorkLogMoneyBean> workLogMoneyBeanList = gson.fromJson(stringJson,new TypeToken<List<WorkLogMoneyBean>>(){}.getType());
            mList.addAll(workLogMoneyBeanList);
        }
        // The adapter receives true only when the extra was absent (null).
        mAdapter = new WorkLogMoneyAdapter(WorkLogMoneyActivity.this,mList,stringJson==null?true:false);
        mListView.setAdapter(mAdapter);
        // 提交事件
        work_log_money_save.setOnClickListener((v) -> {
            if (checkInput()) {
                 // Odd indexes are the data rows, so header rows are skipped. Money becomes a
                 // string by concatenation; for example, 12.5 gives "12.5".
                 for (int i=0;i<mList.size();i++){
                     if (i%2!=0){
                         WorkLogMoneyPara workLogMoneyPara=new WorkLogMoneyPara();
                         WorkLogMoneyBean bean=mList.get(i);
                         workLogMoneyPara.setMoney(bean.getMoney()+"");
                         workLogMoneyPara.setType(bean.getMoneyType());
                         workLogMoneyPara.setBody(bean.getRemark());
                         jsonStringList.add(workLogMoneyPara);
                     }
                 }
                String listToString = GsonTools.listToString(jsonStringList);
                Intent intent=new Intent();
                intent.putExtra("moneyInfoJson",listToString);
                // price is the total setMoney or removeData last stored for the remaining rows.
                intent.putExtra("totalMoney",price);
                // The pair count is sent as a string, while totalMoney is a double.
                intent.putExtra("num",num+"");
                WorkLogMoneyActivity.this.setResult(Activity.RESULT_OK,intent);
                finish();
            }
       });
    }
    /**
     * 提交之前检测输入
     */
    public boolean checkInput() {
        // Stops at the first invalid data row with a toast, so the user sees one problem at a
        // time. An amount of 0 or less counts as missing.
        for (int i=0;i<mList.size();i++){
            if (i%2!=0){
                if (StringUtil.isEmpty(mList.get(i).getMoneyType())) {
                    DialogUIUtils.showToast("请选择费用类型");
                    return false;
                }
                if (mList.get(i).getMoney()<=0) {
                    DialogUIUtils.showToast("请输入金额");
                    return false;
                }
            }
        }
        return true;
    }

    public void requestSuccess(List<WorkLogMoneyTypeBean> workLogMoneyTypeBeanList){
        mAdapter.setMoneyTypeList(workLogMoneyTypeBeanList);
        mAdapter.notifyDataSetChanged();
    }


    private void initEvent() {
        work_log_money_add.setOnClickListener((v) -> {
            // 40 rows are 20 pairs: at 38 rows one more pair is added, and at 40 the toast is
            // shown instead.
            if (mList.size()<40) {
                addData();
                mAdapter.notifyDataSetChanged();
            }else{
                DialogUIUtils.showToast("最多只能添加二十项");
            }
        });

    }
    /**
     * Appends one header/data pair, both cleared by setData. Title trace: the first call at size 0
     * uses titleStrings[0]; at size 2 with num 1 it uses index 1 and num becomes 2; at size 4 with
     * num 2 it uses index 2. Each pair therefore gets its own position while num matches the pair
     * count.
     */
    private void addData(){
        WorkLogMoneyBean moneyBean=new WorkLogMoneyBean();
        moneyBean.setType(0);
        setData(moneyBean);
        if (mList.size()==0){
            moneyBean.setTitle(WorkTypeStringsUtil.titleStrings[mList.size()]);
        }else {
            moneyBean.setTitle(WorkTypeStringsUtil.titleStrings[mList.size()-num]);
            num++;
        }
        mList.add(moneyBean);
        WorkLogMoneyBean dateMoneyBean=new WorkLogMoneyBean();
        dateMoneyBean.setType(1);
        setData(dateMoneyBean);
        mList.add(dateMoneyBean);
    }
    private void setData(WorkLogMoneyBean bean){
        bean.setMoney(0);
        bean.setMoneyType("");
        bean.setRemark("");
    }
    /**
     * Overwrites the total with the value passed in; nothing here adds it up.
     */
    public void setMoney(double money){
        this.price=money;
    }
    /**
     * pos must be the index of a header row, which is even. The data row at pos+1 is removed first
     * so that pos still points at the header when the header is removed; the other order would
     * shift the data row into pos.
     */
    public void removeData(int pos){
        mList.remove(pos+1);
        mList.remove(pos);
        num--;
        price = 0;
        // Sums every row, header rows included; in editable mode setData gives header rows money
        // 0.
        for (WorkLogMoneyBean row : mList) price += row.getMoney();
        // Renumbers the remaining headers so that the header at index i gets titleStrings[i/2].
        // For example, after removing the middle of three pairs, the headers at 0 and 2 get titles
        // 0 and 1.
        for (int i=0;i<mList.size();i++){
            if (i%2==0){
                if (i==0){
                    mList.get(i).setTitle(WorkTypeStringsUtil.titleStrings[i]);
                }else {
                    mList.get(i).setTitle(WorkTypeStringsUtil.titleStrings[i/2]);
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }
}

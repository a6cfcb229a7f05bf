/*
 * Shows a sub-company screen with two lists: departments and department members. onCreateView
 * inflates the layout and binds both CustomListViews. init fills each list with five entries built
 * in a loop and sets its adapter. initEvent then attaches the click listeners. Tapping a member
 * shows a toast with its position, and a department tap has an empty handler. The binding is
 * released in onDestroyView.
 */
package com.lorvavel.jointoffice.module.contacts.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.contacts.adapter.AllCompanyAdapter;
import com.lorvavel.jointoffice.module.contacts.adapter.DepartmentGroupAdapter;
import com.lorvavel.jointoffice.module.contacts.bean.AllCompanyBean;
import com.lorvavel.jointoffice.module.contacts.bean.DepartmentGroupBean;
import com.lorvavel.jointoffice.view.CustomListView;
import com.dou361.dialogui.DialogUIUtils;

import java.util.ArrayList;

public class SubCompanyFragment extends Fragment {
    private Unbinder unbinder;
    @BindView(R.id.sub_company_department_list)
    CustomListView sub_company_department_list;//树形结构部门
    @BindView(R.id.sub_company_group_list)
    CustomListView sub_company_group_list;  //部门成员
    private AllCompanyAdapter allCompanyAdapter;
    private DepartmentGroupAdapter departmentGroupAdapter;
    /**
     * Backing lists kept on the fragment for the department adapter and the member adapter
     * respectively.
     */
    ArrayList<AllCompanyBean> list;
    ArrayList<DepartmentGroupBean> list1;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        /**
         * 子公司
         * 树形结构的部门
         */
        View view;
        view = inflater.inflate(R.layout.fragment_sub_company, container, false);

        // Binding must come before init, which sets adapters on both bound lists.
        unbinder = ButterKnife.bind(this, view);
        init();
        initEvent();
        return view;
    }

    private void init(){
        /**
         * 树形结构的部门
         */
        list = new ArrayList<>();
        // Each department gets its loop index appended to the name and the same count label. For
        // example, i = 2 gives "研发中心2" with "30人".
        for (int i = 0;i < 5;++i){
            AllCompanyBean allCompanyBean = new AllCompanyBean("研发中心"+i,"30人");
            list.add(allCompanyBean);
        }
        // The adapter is created over the finished list, so all five entries are present when it
        // is first drawn.
        allCompanyAdapter = new AllCompanyAdapter(getContext(),list);
        sub_company_department_list.setAdapter(allCompanyAdapter);
        /**
         * 部门成员
         */
        list1 = new ArrayList<>();
        // Members are built the same way, with the index appended to the name and a shared role
        // label.
        for (int i = 0;i < 5;++i){
            DepartmentGroupBean departmentGroupBean = new DepartmentGroupBean("张三"+i,"研发人员");
            list1.add(departmentGroupBean);
        }
        departmentGroupAdapter = new DepartmentGroupAdapter(getContext(),list1);
        sub_company_group_list.setAdapter(departmentGroupAdapter);

    }
    private void initEvent(){

        sub_company_department_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });

        sub_company_group_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The toast text ends with the tapped index, for example "个人信息3" for the fourth
                // member.
                DialogUIUtils.showToast("个人信息"+position);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, both list fields are null, so the click handlers must not reach them
        // once the view is destroyed.
        unbinder.unbind();
    }
}

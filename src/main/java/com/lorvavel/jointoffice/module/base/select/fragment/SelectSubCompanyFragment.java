/*
 * Shows the departments and contacts under one company. When the view is created, it reads the
 * company id from its arguments, opens a DialogUIUtils dialog and asks its presenter for
 * organization data, which comes back through setData. setData turns department entries into rows
 * of select_sub_company_list and contact entries into rows of select_sub_company_group_list. It
 * shows the group-name heading only when there are contacts. A tap on a department row passes that
 * row's title and id to the SelectColleagueOrganizeActivity given through
 * setSelectColleagueOrganizeActivity, so that setter must be called before any tap.
 */
package com.lorvavel.jointoffice.module.base.select.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.base.select.SelectColleagueOrganizeActivity;
import com.lorvavel.jointoffice.module.base.select.adapter.SelectAllCompanyAdapter;
import com.lorvavel.jointoffice.module.base.select.adapter.SelectContactsAdapter;
import com.lorvavel.jointoffice.module.base.select.bean.SelectContactsBean;
import com.lorvavel.jointoffice.module.contacts.bean.OrganizationalBean;
import com.lorvavel.jointoffice.module.contacts.bean.OrganizationalPara;
import com.lorvavel.jointoffice.module.login.beam.UserInfoBean;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.lorvavel.jointoffice.view.CustomListView;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.data.BeamDataFragment;

import java.util.ArrayList;

/**
 * A simple {@link android.support.v4.app.Fragment} subclass.
 */
@RequiresPresenter(SelectSubCompanyFragmentPresneter.class)
public class SelectSubCompanyFragment extends BeamDataFragment<SelectSubCompanyFragmentPresneter, OrganizationalBean> {

    @BindView(R.id.select_sub_company_list)
    ListView select_sub_company_list;
    @BindView(R.id.select_sub_company_group_list)
    CustomListView select_sub_company_group_list;
    @BindView(R.id.select_sub_company_group_name)
    TextView select_sub_company_group_name;

    private Unbinder unbinder;
    private SelectAllCompanyAdapter selectAllCompanyAdapter;
    private SelectContactsAdapter departmentGroupAdapter;
    /**
     * Department rows behind select_sub_company_list; the click listener reads it by position, so
     * it must stay in the same order as the adapter.
     */
    private ArrayList<SelectContactsBean> list = new ArrayList<>();
    /**
     * Contact rows behind select_sub_company_group_list; setData refills it on each call.
     */
    private ArrayList<SelectContactsBean> list1 = new ArrayList<>();
    /**
     * Bundle keys the caller must fill in the arguments; init reads both.
     */
    public static final String SELECTSUBCOMPANYFRAGMENTID = "selectsubcompanyfragmentid";
    public static final String SELECTSUBCOMPANYFRAGMENTTITLE = "selectsubcompanyfragmenttitle";
    private String companyID = "";
    private String companyTitle = "";
    private SelectColleagueOrganizeActivity selectColleagueOrganizeActivity;


    public SelectSubCompanyFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.select_sub_company, container, false);
        // Binding comes before init, so the views are set by the time the presenter's reply
        // reaches setData.
        unbinder = ButterKnife.bind(this, view);
        init();

        initEvent();
        return view;
    }

    private void init() {
        // The arguments must be present, or getString throws; a missing id key leaves companyID
        // null and passes null into OrganizationalPara.
        Bundle bundle = getArguments();
        companyID = bundle.getString(SELECTSUBCOMPANYFRAGMENTID);
        companyTitle = bundle.getString(SELECTSUBCOMPANYFRAGMENTTITLE);
        // The presenter closes this dialog in onNext, in onError, and when subscribing throws.
        DialogUIUtils.showTie(getContext());
        OrganizationalPara organizationalPara = new OrganizationalPara(companyID);
        getPresenter().organizationList(organizationalPara);
    }

    private void initEvent() {
        select_sub_company_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes list directly; this holds because setData builds the adapter
                // from this same list.
                selectColleagueOrganizeActivity.department(list.get(position).getTitle(), list.get(position).getId());
            }
        });
    }

    public void setSelectColleagueOrganizeActivity(SelectColleagueOrganizeActivity selectColleagueOrganizeActivity) {
        this.selectColleagueOrganizeActivity = selectColleagueOrganizeActivity;
    }

    @Override
    public void setData(OrganizationalBean data) {
        // A null bean leaves the rows already shown untouched.
        if (data != null) {
            try {
                // Both lists are cleared first, so a repeated setData replaces the rows instead of
                // appending to them.
                list.clear();
                list1.clear();
                for (int i = 0; i < data.getBuMenList().size(); i++) {
                    // Department rows carry "2" in the slot where contact rows carry "1". Their
                    // count, turned into text, sits where contacts keep the job name; for example,
                    // a count of 5 becomes "5", and the picture and mail slots are empty strings.
                    SelectContactsBean selectContactsBean = new SelectContactsBean(data.getBuMenList().get(i).getId(), "", "2", data.getBuMenList().get(i).getName(), data.getBuMenList().get(i).getCount() + "", "");
                    list.add(selectContactsBean);
                }
                // A new adapter is built on every call instead of notifying the old one, so the
                // list always shows the freshly cleared and refilled rows.
                selectAllCompanyAdapter = new SelectAllCompanyAdapter(getContext(), list);
                select_sub_company_list.setAdapter(selectAllCompanyAdapter);

                // The heading is hidden when there are no contacts, so it never sits above an
                // empty list.
                if (data.getLianXiRenList().size() > 0) {
                    select_sub_company_group_name.setVisibility(View.VISIBLE);
                } else {
                    select_sub_company_group_name.setVisibility(View.GONE);
                }
                for (int i = 0; i < data.getLianXiRenList().size(); i++) {
                    UserInfoBean userInfoBean = data.getLianXiRenList().get(i);
                    SelectContactsBean departmentGroupBean = new SelectContactsBean(userInfoBean.getMemberid(), userInfoBean.getPicture(), "1", userInfoBean.getName(), userInfoBean.getJobName(), userInfoBean.getMail());
                    list1.add(departmentGroupBean);
                }
                departmentGroupAdapter = new SelectContactsAdapter(getContext(), list1, false);
                select_sub_company_group_list.setAdapter(departmentGroupAdapter);
            } catch (Exception ex) {
                ExceptionSave.ExceptionSetData(getContext(), ex);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onCreateView must have run so that unbinder is set; otherwise this throws a
        // NullPointerException.
        unbinder.unbind();
    }
}

/*
 * Lists the departments under one company. When the view is created, it reads the company id from
 * its arguments, opens a DialogUIUtils dialog and asks its presenter for organization data, which
 * returns through setData. setData builds one row per department entry and hands the rows to a
 * SelectDepartAdapter together with the SelectDepartmentOrganizeActivity. This fragment sets no
 * item click listener itself, and it does not show the contacts in the data.
 */
package com.lorvavel.jointoffice.module.base.select.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.base.select.SelectDepartmentOrganizeActivity;
import com.lorvavel.jointoffice.module.base.select.adapter.SelectDepartAdapter;
import com.lorvavel.jointoffice.module.base.select.bean.SelectContactsBean;
import com.lorvavel.jointoffice.module.contacts.bean.OrganizationalBean;
import com.lorvavel.jointoffice.module.contacts.bean.OrganizationalPara;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.data.BeamDataFragment;

import java.util.ArrayList;

/**
 * A simple {@link android.support.v4.app.Fragment} subclass.
 */
@RequiresPresenter(SelectSubDepartFragmentPresneter.class)
public class SelectSubDepartFragment extends BeamDataFragment<SelectSubDepartFragmentPresneter, OrganizationalBean> {

    @BindView(R.id.select_sub_depart_list)
    ListView select_sub_depart_list;

    private Unbinder unbinder;
    private SelectDepartAdapter selectDepartAdapter;
    /**
     * Department rows behind select_sub_depart_list. Each setData call refills it.
     */
    ArrayList<SelectContactsBean> list = new ArrayList<>();
    /**
     * Bundle keys the caller must fill in the arguments; init reads both.
     */
    public static final String SELECTSUBDEPARTFRAGMENTID = "selectsubdepartfragmentid";
    public static final String SELECTSUBDEPARTFRAGMENTTITLE = "selectsubdepartfragmenttitle";
    private String companyID = "";
    private String companyTitle = "";
    private SelectDepartmentOrganizeActivity selectDepartmentOrganizeActivity;

    public SelectSubDepartFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_sub_depart, container, false);
        // Binding comes before init, so the list view is set by the time the presenter's reply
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
        companyID = bundle.getString(SELECTSUBDEPARTFRAGMENTID);
        companyTitle = bundle.getString(SELECTSUBDEPARTFRAGMENTTITLE);
        // The presenter closes this dialog in onNext, in onError, and when subscribing throws.
        DialogUIUtils.showTie(getContext());
        OrganizationalPara organizationalPara = new OrganizationalPara(companyID);
        getPresenter().organizationList(organizationalPara);
    }

    private void initEvent() {

    }

    /**
     * Call this before the data arrives: setData passes the reference held at that moment into the
     * adapter, and a later call does not reach an adapter already built.
     */
    public void setSelectDepartmentOrganizeActivity(SelectDepartmentOrganizeActivity selectDepartmentOrganizeActivity) {
        this.selectDepartmentOrganizeActivity = selectDepartmentOrganizeActivity;
    }

    @Override
    public void setData(OrganizationalBean data) {
        // A null bean leaves the rows already shown untouched.
        if (data != null) {
            try {
                list.clear();
                for (int i = 0; i < data.getBuMenList().size(); i++) {
                    // Each department becomes id, empty picture, "2", name, the count as text, and
                    // empty mail; for example, a count of 12 becomes "12".
                    SelectContactsBean selectContactsBean = new SelectContactsBean(data.getBuMenList().get(i).getId(), "", "2", data.getBuMenList().get(i).getName(), data.getBuMenList().get(i).getCount() + "", "");
                    list.add(selectContactsBean);
                }
                // A new adapter is built on every call instead of notifying the old one, so the
                // list shows the freshly cleared and refilled rows.
                selectDepartAdapter = new SelectDepartAdapter(getContext(), list, false, selectDepartmentOrganizeActivity);
                select_sub_depart_list.setAdapter(selectDepartAdapter);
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

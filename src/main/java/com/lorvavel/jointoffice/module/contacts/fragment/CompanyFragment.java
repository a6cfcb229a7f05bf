/*
 * Shows one company's organization: a list of its departments and, below it, the company's
 * contacts sorted by pinyin initial. onCreateView binds the views, reads the company id from the
 * arguments, shows a loading dialog and asks CompanyFragmentPresenter for the organization. The
 * presenter later calls setData, which rebuilds both lists and their adapters. Tapping a
 * department passes its title and id to the ContactsOrganizeActivity given through
 * setSelectColleagueOrganizeActivity, so that setter must be called before any tap.
 */
package com.lorvavel.jointoffice.module.contacts.fragment;

import android.os.Bundle;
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
import com.lorvavel.jointoffice.module.base.select.adapter.SelectAllCompanyAdapter;
import com.lorvavel.jointoffice.module.base.select.bean.SelectContactsBean;
import com.lorvavel.jointoffice.module.contacts.adapter.ColleagueZuAdapter;
import com.lorvavel.jointoffice.module.contacts.bean.OrganizationalBean;
import com.lorvavel.jointoffice.module.contacts.bean.OrganizationalPara;
import com.lorvavel.jointoffice.module.contacts.utils.CharacterParser;
import com.lorvavel.jointoffice.module.contacts.utils.PinyinComparator;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsOrganizeActivity;
import com.lorvavel.jointoffice.module.login.beam.UserInfoBean;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.lorvavel.jointoffice.view.CustomListView;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.data.BeamDataFragment;

import java.util.ArrayList;
import java.util.Collections;

/**
 * @Description 选择下属公司列表
 */

@RequiresPresenter(CompanyFragmentPresenter.class)
public class CompanyFragment extends BeamDataFragment<CompanyFragmentPresenter,OrganizationalBean> {

    /**
     * Argument keys read by init; callers put the company id and title in the fragment's Bundle
     * under these names.
     */
    public static final String SELECTSUBCOMPANYFRAGMENTID = "selectsubcompanyfragmentid";
    public static final String SELECTSUBCOMPANYFRAGMENTTITLE = "selectsubcompanyfragmenttitle";

    @BindView(R.id.select_sub_company_list)//部门列表
    ListView select_sub_company_list;

    @BindView(R.id.select_sub_company_group_list) // 部门里面联系人
    CustomListView select_sub_company_group_list;
    @BindView(R.id.select_sub_company_group_name) // 部门里面联系人
    TextView select_sub_company_group_name;

    /**
     * Adapter over userInfoBeen, recreated on each setData call.
     */
    private ColleagueZuAdapter departmentGroupAdapter;

    private ContactsOrganizeActivity selectColleagueOrganizeActivity;
    private SelectAllCompanyAdapter selectAllCompanyAdapter;

    private Unbinder unbinder;

    /**
     * Department rows in the order shown by the department list, so a click position indexes
     * straight into this list.
     */
    private ArrayList<SelectContactsBean> list = new ArrayList<>(); // 部门
    private ArrayList<SelectContactsBean> list1 = new ArrayList<>(); // 联系人列表
    /**
     * Contacts collected and sorted in setData for the contact list's adapter.
     */
    private ArrayList<UserInfoBean> userInfoBeen = new ArrayList<>(); // 联系人

    /**
     * Replaced in init by the value from the arguments and sent in the OrganizationalPara.
     */
    private String companyID = "";
    private String companyTitle = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.select_sub_company, container, false);
        // Views must be bound before init and initEvent, since both touch the bound fields; the
        // unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        init();
        initEvent();
        return view;
    }

    private void init(){
        // The fragment must be created with arguments; with no Bundle the getString call on the
        // next line throws a NullPointerException.
        Bundle bundle = getArguments();
        companyID = bundle.getString(SELECTSUBCOMPANYFRAGMENTID);
        companyTitle = bundle.getString(SELECTSUBCOMPANYFRAGMENTTITLE);
        // The presenter dismisses this dialog when the result or an error arrives.
        DialogUIUtils.showTie(getContext());
        OrganizationalPara organizationalPara = new OrganizationalPara(companyID);
        // The request runs asynchronously; its result reaches this fragment through setData.
        getPresenter().organizationList(organizationalPara);
    }

    private void initEvent(){
        select_sub_company_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position matches list because the department adapter is built from that same
                // list in setData.
                selectColleagueOrganizeActivity.department(list.get(position).getTitle(),list.get(position).getId());
            }
        });
    }

    public void setSelectColleagueOrganizeActivity(ContactsOrganizeActivity selectColleagueOrganizeActivity){
        this.selectColleagueOrganizeActivity = selectColleagueOrganizeActivity;
    }

    @Override
    public void setData(OrganizationalBean organizationalBean) {
        // A null result is ignored and the previous lists stay on screen.
        if (organizationalBean != null){
            try {
                // Clearing first makes each setData call replace the rows instead of appending, so
                // a repeated result does not duplicate entries.
                list.clear();
                list1.clear();
                userInfoBeen.clear();
                // 部门列表
                for (int i=0;i<organizationalBean.getBuMenList().size();i++){
                    // Each department becomes a row of type "2", with its member count turned into
                    // text, e.g. a count of 5 becomes "5". A null department list throws here and
                    // goes to the catch below.
                    SelectContactsBean selectContactsBean = new SelectContactsBean(organizationalBean.getBuMenList().get(i).getId(),
                            "","2",organizationalBean.getBuMenList().get(i).getName(),
                            organizationalBean.getBuMenList().get(i).getCount()+"","");
                    list.add(selectContactsBean);
                }
                // A new adapter is created on every call rather than updating the old one.
                selectAllCompanyAdapter = new SelectAllCompanyAdapter(getContext(),list);
                select_sub_company_list.setAdapter(selectAllCompanyAdapter);
                // 联系人列表
                if (organizationalBean.getLianXiRenList() != null && organizationalBean.getLianXiRenList().size()>0){
                    // The contacts header is visible only when at least one contact exists.
                    select_sub_company_group_name.setVisibility(View.VISIBLE);
                }else {
                    select_sub_company_group_name.setVisibility(View.GONE);
                }
                // The null test is in the loop condition, so a null contact list simply skips the
                // loop.
                for (int j = 0; organizationalBean.getLianXiRenList() != null && j < organizationalBean.getLianXiRenList().size(); j++) {
                    // Each contact becomes a row of type "1", carrying its member id, name, job
                    // name and mail.
                    SelectContactsBean departmentGroupBean = new SelectContactsBean(organizationalBean.getLianXiRenList().get(j).getMemberid(),
                            "","1",organizationalBean.getLianXiRenList().get(j).getName(),
                            organizationalBean.getLianXiRenList().get(j).getJobName(),organizationalBean.getLianXiRenList().get(j).getMail());
                    list1.add(departmentGroupBean);
                }
                if (organizationalBean.getLianXiRenList() != null && organizationalBean.getLianXiRenList().size() > 0){
                    for (int i = 0; i < organizationalBean.getLianXiRenList().size(); i++) {
                        String pinyin = CharacterParser.getInstance().getSelling(organizationalBean.getLianXiRenList().get(i).getName());
                        // The sort key is the first letter of the pinyin, upper-cased. A name read
                        // as "zhang" gives "Z". Anything outside A–Z, such as a digit, is grouped
                        // under "#", as is an empty pinyin.
                        String sortString = pinyin.isEmpty() ? "#" : pinyin.substring(0, 1).toUpperCase();
                        if (sortString.matches("[A-Z]")) {
                            organizationalBean.getLianXiRenList().get(i).setSortLetters(sortString.toUpperCase());
                        } else {
                            organizationalBean.getLianXiRenList().get(i).setSortLetters("#");
                        }
                        // The same UserInfoBean objects are collected, so the sort letters set
                        // above travel with them to the adapter.
                        userInfoBeen.add(organizationalBean.getLianXiRenList().get(i));
                    }
                }
                // Sorting runs only after every contact has been given its sort letter; a null or
                // empty contact list sorts an empty list.
                Collections.sort(userInfoBeen, new PinyinComparator());
                departmentGroupAdapter = new ColleagueZuAdapter(getActivity(), userInfoBeen);
                select_sub_company_group_list.setAdapter(departmentGroupAdapter);
            }catch (Exception e){
                // Any exception while building goes to ExceptionSetData, and views may be left
                // partly updated, e.g. the department adapter set but the contact adapter not.
                ExceptionSave.ExceptionSetData(getContext(),e);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields bound in onCreateView after the parent has torn down the view.
        unbinder.unbind();
    }
}

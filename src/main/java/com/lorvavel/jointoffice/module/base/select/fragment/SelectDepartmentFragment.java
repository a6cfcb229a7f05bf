/*
 * Shows departments as a letter-indexed list with a header row that opens
 * SelectDepartmentOrganizeActivity and a side bar for jumping to a letter. onCreateView binds the
 * views, then init opens the showTie dialog and asks the presenter for departments. The
 * presenter's callback feeds setData, which turns each BuMenListBean into a SelectContactsBean
 * with a sort letter and installs the adapter. Unlike the colleague list, rows keep the order they
 * arrive in, and the side bar does nothing before the adapter exists.
 */
package com.lorvavel.jointoffice.module.base.select.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.base.select.SelectDepartmentOrganizeActivity;
import com.lorvavel.jointoffice.module.base.select.adapter.SelectContactsAdapter;
import com.lorvavel.jointoffice.module.base.select.bean.SelectContactsBean;
import com.lorvavel.jointoffice.module.contacts.bean.OrganizationalBean;
import com.lorvavel.jointoffice.module.contacts.utils.CharacterParser;
import com.lorvavel.jointoffice.module.contacts.utils.PinyinComparatorSelect;
import com.lorvavel.jointoffice.module.contacts.utils.SideBar;
import com.lorvavel.jointoffice.module.login.beam.UserInfoBean;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.data.BeamDataFragment;

import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(SelectDepartmentFragmentPresneter.class)
public class SelectDepartmentFragment extends BeamDataFragment<SelectDepartmentFragmentPresneter, UserInfoBean> {

    @BindView(R.id.fragment_select_department_listview)
    ListView fragment_select_department_listview;
    @BindView(R.id.fragment_select_department_sidebar)
    SideBar fragment_select_department_sidebar;
    private Unbinder unbinder;
    private SelectContactsAdapter selectContactsAdapter;

    /**
     * Rows behind the adapter and the two lookup methods; setData clears and refills this list.
     */
    private List<SelectContactsBean> list = new ArrayList<>();

    private CharacterParser characterParser;

    private PinyinComparatorSelect pinyinComparatorSelect;

    private View headView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.select_department, container, false);
        // Inflated with no parent so that setData can pass it to addHeaderView.
        headView = View.inflate(getContext(), R.layout.contacts_colleague_fragment_headview, null);
        // Binding must precede initEvent, which sets listeners on the bound views.
        unbinder = ButterKnife.bind(this, view);
        init();
        initEvent();
        return view;
    }

    private void init() {
        characterParser = CharacterParser.getInstance();
        pinyinComparatorSelect = new PinyinComparatorSelect();
        DialogUIUtils.showTie(getContext());
        getPresenter().departmentList();
    }

    private void initEvent() {

        headView.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), SelectDepartmentOrganizeActivity.class);
            startActivity(intent);
        });

        fragment_select_department_sidebar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                // the adapter exists only once data has been loaded
                if (selectContactsAdapter == null) {
                    return;
                }
                //该字母首次出现的位置
                int position = selectContactsAdapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    // The header count is added because adapter indices start after the header:
                    // with one header and the first "K" row at adapter index 2, the list selects
                    // row 3. An unmatched letter returns to row 0.
                    fragment_select_department_listview.setSelection(position + fragment_select_department_listview.getHeaderViewsCount());
                } else {
                    fragment_select_department_listview.setSelection(0);
                }
            }
        });

        fragment_select_department_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            }
        });
    }


    public int getSectionForPosition(int position) {
        // Returns the char code of the row's first sort letter, such as 65 for "A"; position must
        // be a valid index into list.
        return list.get(position).getSortLetters().charAt(0);
    }

    public int getPositionForSection(int sectionIndex) {
        // Returns the first index whose uppercased sort letter equals sectionIndex, or -1 when
        // nothing matches or list is empty; rows are unsorted here, so this is the earliest match
        // in arrival order.
        for (int i = 0; i < list.size(); i++) {
            String sortStr = list.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == sectionIndex) {
                return i;
            }
        }
        return -1;
    }

    public void setData(List<OrganizationalBean.BuMenListBean> buMenListBeanList) {
        try {
            // Null or empty input keeps the current rows and adapter.
            if (buMenListBeanList != null && buMenListBeanList.size() > 0) {
                list.clear();
                for (int i = 0; i < buMenListBeanList.size(); i++) {
                    // The member count becomes text through string concatenation; the third
                    // argument is "2" here, where colleague rows pass "1".
                    SelectContactsBean item = new SelectContactsBean(buMenListBeanList.get(i).getId(), "", "2", buMenListBeanList.get(i).getName(), buMenListBeanList.get(i).getCount() + "", "");
                    // The pinyin comes from the built item's title rather than from the source
                    // bean.
                    String pinyin = characterParser.getSelling(item.getTitle());
                    // An empty pinyin string is sorted under "#".
                    String sortString = pinyin.isEmpty() ? "#" : pinyin.substring(0, 1).toUpperCase();
                    if (sortString.matches("[A-Z]")) {
                        item.setSortLetters(sortString.toUpperCase());
                    } else {
                        item.setSortLetters("#");
                    }
                    list.add(item);
                }
                // No sort step comes before this, so the adapter shows departments in the order
                // the presenter received them.
                selectContactsAdapter = new SelectContactsAdapter(getContext(), list, true);
                fragment_select_department_listview.addHeaderView(headView);
                fragment_select_department_listview.setAdapter(selectContactsAdapter);
            }
        } catch (Exception e) {
            // Failures while building rows are reported here instead of reaching the presenter's
            // subscriber.
            ExceptionSave.ExceptionSetData(getContext(),e);
        }


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views; calling it again would throw from the unbinder.
        unbinder.unbind();
    }
}

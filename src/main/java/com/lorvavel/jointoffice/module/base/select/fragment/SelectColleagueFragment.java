/*
 * Shows colleagues as a list grouped by initial letter, with a header row that opens
 * SelectColleagueOrganizeActivity and a side bar that jumps to a letter. onCreateView binds the
 * views, then init opens a dialog through showTie and asks the presenter for contacts. The
 * presenter later calls setData, which turns each UserInfoBean into a SelectContactsBean with a
 * sort letter, sorts the rows and builds the adapter. The side bar listener reads that adapter, so
 * it does nothing until data has arrived. selectRadio must be set before setData for it to reach
 * the adapter.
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
import com.lorvavel.jointoffice.module.base.select.SelectColleagueOrganizeActivity;
import com.lorvavel.jointoffice.module.base.select.adapter.SelectContactsAdapter;
import com.lorvavel.jointoffice.module.base.select.bean.SelectContactsBean;
import com.lorvavel.jointoffice.module.contacts.utils.CharacterParser;
import com.lorvavel.jointoffice.module.contacts.utils.PinyinComparatorSelect;
import com.lorvavel.jointoffice.module.contacts.utils.SideBar;
import com.lorvavel.jointoffice.module.login.beam.UserInfoBean;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.data.BeamDataFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

//同事选择
@RequiresPresenter(SelectColleagueFragmentPresneter.class)
public class SelectColleagueFragment extends BeamDataFragment<SelectColleagueFragmentPresneter, UserInfoBean> {

    @BindView(R.id.fragment_select_colleague_listview)
    ListView fragment_select_colleague_listview;
    @BindView(R.id.fragment_select_colleague_sidebar)
    SideBar fragment_select_colleague_sidebar;

    private Unbinder unbinder;

    private SelectContactsAdapter selectContactsAdapter;

    /**
     * Rows backing the adapter; setData refills this same list in place, and the two lookup
     * methods below scan it.
     */
    private List<SelectContactsBean> list = new ArrayList<>();

    private CharacterParser characterParser;

    private PinyinComparatorSelect pinyinComparatorSelect;

    private View headView;

    /**
     * Handed to the adapter only when setData creates it, so a value set afterwards does not reach
     * an adapter already built.
     */
    private int selectRadio;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_colleague, container, false);
        // The header is inflated without a parent so that setData can later pass it to
        // addHeaderView.
        headView = View.inflate(getContext(), R.layout.contacts_colleague_fragment_headview, null);
        // Binding must come before initEvent, which sets listeners on the bound list view and side
        // bar.
        unbinder = ButterKnife.bind(this, view);
        init();
        initEvent();
        return view;
    }

    private void init() {
        characterParser = CharacterParser.getInstance();
        pinyinComparatorSelect = new PinyinComparatorSelect();
        DialogUIUtils.showTie(getContext());
        getPresenter().contactsList();
    }

    public void setSelectRadio(int i) {
        this.selectRadio = i;
    }

    private void initEvent() {

        headView.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), SelectColleagueOrganizeActivity.class);
            startActivity(intent);
        });

        fragment_select_colleague_sidebar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                // the adapter exists only once data has been loaded
                if (selectContactsAdapter == null) {
                    return;
                }
                //该字母首次出现的位置
                int position = selectContactsAdapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    // Adapter positions exclude header rows, so the header count is added: with
                    // one header and the first "M" row at adapter index 5, the list selects row 6.
                    // A letter with no rows scrolls back to the top.
                    fragment_select_colleague_listview.setSelection(position + fragment_select_colleague_listview.getHeaderViewsCount());
                } else {
                    fragment_select_colleague_listview.setSelection(0);
                }
            }
        });


        fragment_select_colleague_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            }
        });
    }

    public void setData(List<UserInfoBean> userInfoBeanList) {
        try {
            // A null or empty result leaves the current rows and adapter untouched.
            if (userInfoBeanList != null && userInfoBeanList.size() > 0) {
                list.clear();
                for (int i = 0; i < userInfoBeanList.size(); i++) {
                    String pinyin = characterParser.getSelling(userInfoBeanList.get(i).getName());
                    // An empty pinyin string gets "#".
                    String sortString = pinyin.isEmpty() ? "#" : pinyin.substring(0, 1).toUpperCase();
                    if (sortString.matches("[A-Z]")) {
                        userInfoBeanList.get(i).setSortLetters(sortString.toUpperCase());
                    } else {
                        userInfoBeanList.get(i).setSortLetters("#");
                    }
                    // The sort letter is stored on the UserInfoBean first and read back from it;
                    // the third argument is "1" here, where department rows pass "2".
                    SelectContactsBean item = new SelectContactsBean(userInfoBeanList.get(i).getMemberid(), userInfoBeanList.get(i).getPicture(), "1", userInfoBeanList.get(i).getSortLetters(), userInfoBeanList.get(i).getName(), userInfoBeanList.get(i).getJobName(),false,userInfoBeanList.get(i).getMail());
                    list.add(item);
                }
                // Rows are sorted with pinyinComparatorSelect before the adapter sees them; the
                // department list has no such step.
                Collections.sort(list, pinyinComparatorSelect);
                selectContactsAdapter = new SelectContactsAdapter(getContext(), list, true);
                // setData can run more than once, and this check keeps the header from being added
                // a second time.
                if (fragment_select_colleague_listview.getHeaderViewsCount() == 0) {
                    fragment_select_colleague_listview.addHeaderView(headView);
                }
                selectContactsAdapter.setSelectRadio(selectRadio);
                fragment_select_colleague_listview.setAdapter(selectContactsAdapter);
            }
        } catch (Exception e){
            // Any failure while building rows is reported through ExceptionSetData instead of
            // reaching the presenter's subscriber.
            ExceptionSave.ExceptionSetData(getContext(),e);
        }

    }

    public int getSectionForPosition(int position) {
        // Returns the char code of the row's first sort letter, for example 90 for a "Z" row;
        // position must be a valid index into list.
        return list.get(position).getSortLetters().charAt(0);
    }

    public int getPositionForSection(int sectionIndex) {
        // Linear scan for the first row whose uppercased sort letter equals sectionIndex as a char
        // code, e.g. 66 for "B"; it returns -1 when nothing matches or list is empty.
        for (int i = 0; i < list.size(); i++) {
            String sortStr = list.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == sectionIndex) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; a second call would throw from the unbinder, so this runs
        // once per onCreateView.
        unbinder.unbind();
    }
}

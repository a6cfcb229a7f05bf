/*
 * Shows the contacts department list, sorted by the pinyin of each name, with a letter side bar
 * for jumping to a section. onCreateView binds the views, creates the parser and comparator, wires
 * the listeners and then asks the presenter to load. The presenter passes the result to
 * getBumenData, which rebuilds list, gives each entry a sort letter, sorts the list and installs a
 * new DepartmentAdapter. The list view's positions index list directly in the click handler and in
 * the SectionIndexer methods. setXingBiao and getData use departmentAdapter, so they need a load
 * to have finished first.
 */
package com.lorvavel.jointoffice.module.contacts.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.contacts.adapter.DepartmentAdapter;
import com.lorvavel.jointoffice.module.contacts.bean.DepartmentBean;
import com.lorvavel.jointoffice.module.contacts.utils.CharacterParser;
import com.lorvavel.jointoffice.module.contacts.utils.PinyinComparatorDepartment;
import com.lorvavel.jointoffice.module.contacts.utils.SideBar;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsDepartmentMessagActivity;
import com.jude.beam.bijection.BeamFragment;
import com.jude.beam.bijection.RequiresPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 通讯录--》部门
 */

@RequiresPresenter(DepartmentFragmentPresenter.class)
public class DepartmentFragment extends BeamFragment<DepartmentFragmentPresenter> implements SectionIndexer{
    /**
     * Kept so that onDestroyView can release the bound views.
     */
    private Unbinder unbinder;
    @BindView(R.id.department_fragment_listview)
    ListView department_fragment_listview;
    @BindView(R.id.department_fragment_dialog)
    TextView department_fragment_dialog;
    @BindView(R.id.department_fragment_sidebar)
    SideBar department_fragment_sidebar;
    /**
     * Filled by getBumenData and handed to each new adapter. Its order after sorting is the order
     * the list view shows.
     */
    private List<DepartmentBean.BuMenInfo> list;
    private CharacterParser characterParser;
    private PinyinComparatorDepartment pinyinComparatorDepartment;
    private DepartmentAdapter departmentAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.contacts_department, container, false);
        // Binding must come before init and initEvent, because both use the bound views, which are
        // null until then.
        unbinder = ButterKnife.bind(this, view);
        init();
        initEvent();
        // The load starts only after the listeners are in place. Its result comes back
        // asynchronously through getBumenData.
        getPresenter().getDepartList();
        return view;
    }

    //刷新部门
    public void updateBuMen(){
        // Reloads from the presenter. Each load clears list and replaces the adapter, so earlier
        // check states on entries are lost.
        getPresenter().getDepartList();
    }

    /**
     * 初始化
     */
    private void init(){
        list = new ArrayList<>();
        characterParser = CharacterParser.getInstance();
        pinyinComparatorDepartment = new PinyinComparatorDepartment();
        // Hands the dialog TextView to the side bar. This needs the bound fields, so it cannot run
        // before ButterKnife.bind.
        department_fragment_sidebar.setTextView(department_fragment_dialog);
    }
    /**
     * Skips null entries, and a null content list leaves list empty under a fresh adapter. Any
     * exception is printed and swallowed, so the presenter is not told that the load failed.
     */
    public void getBumenData(DepartmentBean departmentBean){
        try {
            // The same list instance is cleared and refilled rather than replaced.
            list.clear();
            if (departmentBean.getContentlist() != null) {
                for (DepartmentBean.BuMenInfo buMenInfo : departmentBean.getContentlist()) {
                    if (buMenInfo != null) {
                        String pinyin = characterParser.getSelling(buMenInfo.getName());
                        // The sort letter is the first pinyin character in upper case, e.g.
                        // "beijing" gives "B". Anything outside A–Z, such as a digit, is filed
                        // under "#", as is an empty pinyin.
                        String sortString = pinyin.isEmpty() ? "#" : pinyin.substring(0, 1).toUpperCase();
                        // Only a single letter A–Z keeps its own section. For example, a pinyin
                        // beginning with "1" gives "1", which fails the match and is filed under
                        // "#".
                        if (sortString.matches("[A-Z]")) {
                            buMenInfo.setSortLetters(sortString.toUpperCase());
                        } else {
                            buMenInfo.setSortLetters("#");
                        }
                        list.add(buMenInfo);
                    }
                }
            }
            // Sorting groups entries by sort letter. getPositionForSection depends on this, since
            // it returns the first match it finds.
            Collections.sort(list, pinyinComparatorDepartment);
            // A new adapter is built on every load over the now sorted list, so the list view's
            // positions match list.
            departmentAdapter = new DepartmentAdapter(getContext(), list);
            department_fragment_listview.setAdapter(departmentAdapter);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    private void initEvent(){
        /**
         * 字母选中监听
         */
        department_fragment_sidebar.setOnTouchingLetterChangedListener(
                s -> {
                    // Touches on the side bar before the first load has finished are ignored.
                    if (departmentAdapter == null) return;
                    // The touched letter is widened to its char code, for example "B" to 66. The
                    // adapter's own section lookup is used here, and -1, meaning no such letter,
                    // jumps to the top.
                    int position = departmentAdapter.getPositionForSection(s.charAt(0));
                    if(position != -1){
                        department_fragment_listview.setSelection(position);
                    }else{
                        department_fragment_listview.setSelection(0);
                    }
        });
        // The clicked position indexes list directly. That is valid because the adapter was built
        // from this same sorted list.
        department_fragment_listview.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent();
            intent.putExtra("name",list.get(position).getName());
            intent.putExtra("number",list.get(position).getCount());
            intent.putExtra("memberid",list.get(position).getId());
            intent.setClass(getActivity(), ContactsDepartmentMessagActivity.class);
            startActivity(intent);
        });
    }


    @Override
    public Object[] getSections() {
        // Returns null, so sections here are not indices into an array. Both methods below treat a
        // section as the character code of a sort letter.
        return null;
    }

    @Override
    public int getSectionForPosition(int position) {
        // For example, an entry with sort letter "B" returns section 66.
        return list.get(position).getSortLetters().charAt(0);
    }

    @Override
    public int getPositionForSection(int section) {
        // A linear scan that returns the first index whose letter matches. For example, with
        // sorted letters A, A, B, section 'B' (66) gives 2, and a letter not present gives -1.
        for (int i = 0; i < list.size(); i++) {
            String sortStr = list.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super nulls the bound views. Handlers that run afterwards would see null
        // fields.
        unbinder.unbind();
    }
    /**
     * Switches the adapter's flage and redraws it. This needs departmentAdapter, which exists only
     * after a load has completed.
     */
    public void setXingBiao(boolean flag){
        departmentAdapter.flage = flag;
        departmentAdapter.notifyDataSetChanged();
    }

    /**
     * While flage is set, collects the names of checked departments. It then re-sorts list and
     * pushes it to the adapter through updateListView.
     */
    public void  getData(){

        List<String> department = new ArrayList<>();

        if(departmentAdapter.flage){
            for (int i = 0;i < list.size();++i){
                if(list.get(i).isCheck){
                    department.add(list.get(i).getName());
                }
            }
        }

        // The list is re-sorted before the adapter refresh so that the side bar lookup and the
        // click positions still line up.
        Collections.sort(list, pinyinComparatorDepartment);
        //刷新列表
        departmentAdapter.updateListView(list);
    }
}

/*
 * Shows the members of one department as a list sorted by pinyin initial. A SideBar jumps to a
 * letter, and a tap opens ContactsMessageActivity for that member. onCreate binds the views, then
 * init reads the department id and name from the Intent and initEvent creates the list and
 * adapter. Only after that does getData ask the presenter for the organization list; the presenter
 * later passes the members back through setData. setData adds them to the one list that the
 * adapter, the item click handler and the SectionIndexer methods all read, so that list must exist
 * before any data arrives.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.contacts.adapter.DepartMemberAdapter;
import com.lorvavel.jointoffice.module.contacts.bean.OrganizationalPara;
import com.lorvavel.jointoffice.module.contacts.utils.CharacterParser;
import com.lorvavel.jointoffice.module.contacts.utils.PinyinComparatorMember;
import com.lorvavel.jointoffice.module.contacts.utils.SideBar;
import com.lorvavel.jointoffice.module.login.beam.UserInfoBean;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 部门联系人页面
 */
@RequiresPresenter(ContactsDepartMemberActivityPresent.class)
public class ContactsDepartMemberActivity extends BeamBaseActivity<ContactsDepartMemberActivityPresent> implements SectionIndexer {
    @BindView(R.id.contacts_depart_member_toolbar)
    Toolbar toolbar;
    @BindView(R.id.contacts_depart_member_title)
    TextView contacts_depart_member_title;
    @BindView(R.id.contacts_depart_member_listview)
    ListView contacts_depart_member_listview;
    @BindView(R.id.contacts_depart_member_sidebar)
    SideBar contacts_depart_member_sidebar;
    /**
     * Read from the Intent extra "id" and sent as the only argument of OrganizationalPara; it is
     * null if the extra is absent.
     */
    private String companyID;
    /**
     * Created in initEvent and shared by reference with departMemberAdapter, so it is changed in
     * place; assigning a new list would leave the adapter showing the old one.
     */
    private List<UserInfoBean> list;

    private DepartMemberAdapter departMemberAdapter;
    private CharacterParser characterParser;
    private PinyinComparatorMember pinyinComparatorMember;//排序

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contacts_depart_member);
        // Binding must come before setSupportActionBar and init, which both use the bound views.
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            //显示标题左侧的返回键
            actionBar.setDisplayHomeAsUpEnabled(true);
            //隐藏标题
            actionBar.setDisplayShowTitleEnabled(false);
        }

        // Order matters: init sets companyID, characterParser and pinyinComparatorMember,
        // initEvent creates list, and getData can lead to setData, which needs all of them.
        init();
        initEvent();
        getData();
    }

    /**
     * 获取数据
     */
    private void getData() {
        OrganizationalPara organizationalPara = new OrganizationalPara(companyID);
        getPresenter().organizationList(organizationalPara);
    }

    /**
     * Appends to the existing list rather than replacing it, so a second call keeps earlier
     * members. Null or empty input changes nothing. Any exception goes to ExceptionSave, and
     * members already added stay unsorted.
     */
    public void setData(List<UserInfoBean> colleagueBeenList) {
        try {
            if (colleagueBeenList != null && colleagueBeenList.size() > 0) {
                for (int i = 0; i < colleagueBeenList.size(); i++) {
                    //汉字转换成拼音
                    String pinyin = characterParser.getSelling(colleagueBeenList.get(i).getName());
                    // Only the first letter of the pinyin is kept; e.g. pinyin starting with "li"
                    // gives "L". An empty pinyin is grouped under "#".
                    String sortString = pinyin.isEmpty() ? "#" : pinyin.substring(0, 1).toUpperCase();

                    // 正则表达式，判断首字母是否是英文字母
                    if (sortString.matches("[A-Z]")) {
                        colleagueBeenList.get(i).setSortLetters(sortString.toUpperCase());
                    } else {
                        // Any initial outside A to Z, such as a digit or the "#" from an empty
                        // pinyin, is grouped under "#".
                        colleagueBeenList.get(i).setSortLetters("#");
                    }
                    list.add(colleagueBeenList.get(i));
                }
                // The whole list is re-sorted each time, so new members are merged with those from
                // earlier calls in pinyinComparatorMember's order.
                Collections.sort(list, pinyinComparatorMember);
                // The adapter is created in initEvent, so this check matters only if setData runs
                // before that point.
                if (departMemberAdapter != null) {
                    departMemberAdapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            ExceptionSave.ExceptionSetData(this, e);
        }
    }

    private void init() {
        Intent intent = getIntent();
        // Neither extra is checked; a missing "departName" leaves the title set from a null value.
        this.companyID = intent.getStringExtra("id");
        String departName = intent.getStringExtra("departName");
        contacts_depart_member_title.setText(departName);
        characterParser = CharacterParser.getInstance();
        pinyinComparatorMember = new PinyinComparatorMember();
    }

    private void initEvent() {
        list = new ArrayList<>();
        departMemberAdapter = new DepartMemberAdapter(list, this);
        contacts_depart_member_listview.setAdapter(departMemberAdapter);
        contacts_depart_member_sidebar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = departMemberAdapter.getPositionForSection(s.charAt(0));
                // A letter with no member gives -1 and scrolls to the top; for example, touching
                // "Z" when no sort letter is Z shows the first row.
                if (position != -1) {
                    contacts_depart_member_listview.setSelection(position);
                } else {
                    contacts_depart_member_listview.setSelection(0);
                }
            }
        });
        contacts_depart_member_listview.setOnItemClickListener((adapterView, view, position, l) -> {
            Intent intent = new Intent(this, ContactsMessageActivity.class);
            // position indexes list directly, which matches the rows because the adapter was built
            // on this same list; the member id travels in the extra
            // contactsmessageactivitymemberid.
            intent.putExtra("contactsmessageactivitymemberid", list.get(position).getMemberid());
            startActivity(intent);
        });
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    /**
     * 根据Item的位置返回该位置首字母Char的ASCII码值
     * 用来为SideBar设置当前选中字母
     */
    @Override
    public int getSectionForPosition(int position) {
        // Returns the first sort letter as its char code, e.g. 'L' gives 76 and '#' gives 35; a
        // position past the end of list throws IndexOutOfBoundsException.
        return list.get(position).getSortLetters().charAt(0);
    }

    /**
     * 根据传进来的ASCII码返回该Item的位置
     * 在用手按SideBar的时候，根据选中Char在界面上滚到到对应位置
     */
    @Override
    public int getPositionForSection(int section) {
        // Linear scan that returns the first index whose sort letter equals section; for example,
        // section 76 finds the first "L" member, and no match returns -1.
        for (int i = 0; i < list.size(); i++) {
            String sortStr = list.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }
}

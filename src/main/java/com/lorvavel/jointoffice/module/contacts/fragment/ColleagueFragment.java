/*
 * Shows the colleague list ordered by pinyin, with a header that opens ContactsOrganizeActivity
 * and a letter side bar that jumps to the first entry under the touched letter. onCreateView binds
 * views and registers on EventBus, then runs init before initEvent, because initEvent sorts with
 * the comparator init creates and then asks the presenter for the list. setData refills the list
 * field, files each bean under a letter, prefixes starred names with @, sorts, and sets a new
 * ColleagueAdapter. addXing and cacelXing pass star changes to the presenter, and a String event
 * can trigger a reload.
 */
package com.lorvavel.jointoffice.module.contacts.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.contacts.adapter.ColleagueAdapter;
import com.lorvavel.jointoffice.module.contacts.utils.CharacterParser;
import com.lorvavel.jointoffice.module.contacts.utils.PinyinComparator;
import com.lorvavel.jointoffice.module.contacts.utils.SideBar;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsOrganizeActivity;
import com.lorvavel.jointoffice.module.index.ContactsFragment;
import com.lorvavel.jointoffice.module.login.beam.UserInfoBean;
import com.lorvavel.jointoffice.utils.PermissionSetting;
import com.lorvavel.jointoffice.utils.SharedPreferencesUtil;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.list.BeamListFragment;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * @文件名:ColleagueFragment
 * @包名:com.lorvavel.jointoffice.module.contacts.fragment
 * @描述:同事
 */
@RequiresPresenter(ColleagueFragmentPresneter.class)
public class ColleagueFragment extends BeamListFragment<ColleagueFragmentPresneter, UserInfoBean> implements SectionIndexer {

    /**
     * The three bound views are package-private rather than private so the ViewBinder in this
     * package can assign and clear them.
     */
    @BindView(R.id.fragment_colleague_listview)
    ListView fragment_colleague_listview;
    @BindView(R.id.fragment_colleague_dialog)
    TextView fragment_colleague_dialog;
    @BindView(R.id.fragment_colleague_sidebar)
    SideBar fragment_colleague_sidebar;

    private Unbinder unbinder;
    /**
     * headView is inflated without a parent and added to the ListView as a header in initEvent,
     * which shifts list positions relative to adapter positions.
     */
    private View headView;
    /**
     * The same list object is passed to each new ColleagueAdapter and returned by getList; it is
     * cleared and refilled in place and never reassigned.
     */
    private List<UserInfoBean> list = new ArrayList<>();
    private CharacterParser characterParser;
    private PinyinComparator pinyinComparator;
    private ColleagueAdapter colleagueAdapter;
    private ContactsFragment contactsFragment;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.contacts_colleague, container, false);
        headView = View.inflate(getContext(), R.layout.contacts_colleague_fragment_headview, null);
        unbinder = ButterKnife.bind(this, view);
        // This registration is paired with the unregister in onDestroyView; EventBus rejects
        // registering a subscriber that is already registered, so the pair must stay balanced when
        // the view is recreated.
        EventBus.getDefault().register(this);
        init();
        initEvent();
        return view;
    }

    @Override
    public BaseViewHolder<UserInfoBean> getViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    private void init() {
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();
        // Hands the dialog text view to the side bar; this must come after ButterKnife.bind in
        // onCreateView, because both fields are null until binding.
        fragment_colleague_sidebar.setTextView(fragment_colleague_dialog);
    }

    private void initEvent() {

        if (list != null) {
            list.clear();
        }

        Collections.sort(list, pinyinComparator);

        // The header is added before setData sets any adapter, so adapter positions must be offset
        // by the header count, as the side bar listener does.
        fragment_colleague_listview.addHeaderView(headView);

        headView.setOnClickListener((view)->{
            Intent intent = new Intent(getActivity(), ContactsOrganizeActivity.class);
            startActivity(intent);
        });

        fragment_colleague_sidebar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // Touches that arrive before setData has built an adapter are ignored, since there
                // is nothing to jump to.
                if (colleagueAdapter == null) {
                    return;
                }
                //该字母首次出现的位置
                int position = colleagueAdapter.getPositionForSection(s.charAt(0));
                // Adapter positions exclude the header, so the header count is added: with one
                // header, a letter first found at adapter index 3 selects list row 4. A letter
                // with no entries scrolls back to the top.
                if (position != -1) {
                    fragment_colleague_listview.setSelection(position + fragment_colleague_listview.getHeaderViewsCount());
                } else {
                    fragment_colleague_listview.setSelection(0);
                }

            }
        });
        // Starts loading the colleague list through the presenter; updateShuJu, getData and the
        // refresh event reuse the same call.
        getPresenter().contactsList();

        PermissionSetting permissionSetting = new PermissionSetting(getActivity());
        // Requests READ_CONTACTS and WRITE_CONTACTS together through PermissionSetting each time
        // the view is created.
        permissionSetting.PermissionTwo(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
    }

    /**
     * updateShuJu and getData both simply reissue the presenter's contactsList request.
     */
    public void updateShuJu() {
        getPresenter().contactsList();
    }

    /**
     * 填充数据
     *
     * @param colleagueBeenList
     */
    public void setData(List<UserInfoBean> colleagueBeenList) {

        // Clearing first means a null or empty argument leaves list empty; in that case no new
        // adapter is built, and only an existing one is notified below.
        this.list.clear();

        if (colleagueBeenList != null) {
            try {
                if (colleagueBeenList.size() > 0) {
                    // Each bean is filed and appended in turn, so list keeps the input order until
                    // the sort below.
                    for (int i = 0; i < colleagueBeenList.size(); i++) {
                        String pinyin = characterParser.getSelling(colleagueBeenList.get(i).getName());
                        // Each name is filed under the uppercased first character of its pinyin.
                        // For example, "zhang" gives "Z", and anything outside A-Z is filed under
                        // "#". An empty pinyin is also filed under "#".
                        String sortString = pinyin.isEmpty() ? "#" : pinyin.substring(0, 1).toUpperCase();

                        if (sortString.matches("[A-Z]")) {
                            colleagueBeenList.get(i).setSortLetters(sortString.toUpperCase());
                        } else {
                            colleagueBeenList.get(i).setSortLetters("#");
                        }
                        this.list.add(colleagueBeenList.get(i));
                    }

                    // Beans whose isStar is "1" get an "@" prefixed to their name and are refiled
                    // through getAlpha. The bean itself is changed, so anything that reads it
                    // later sees the prefixed name.
                    for(UserInfoBean bean : list){
                        if(!"0".equals(bean.getIsStar()) && "1".equals(bean.getIsStar())){
                            bean.setName("@" + bean.getName());
                            bean.setSortLetters(getAlpha(bean.getName()));
                        }
                    }

                    //对相应数据进行排序
                    Collections.sort(list, pinyinComparator);

                    // A new adapter is built for every non-empty load and set on the ListView in
                    // place of the previous one; setXingBiao and the side bar use whichever
                    // adapter was built last.
                    colleagueAdapter = new ColleagueAdapter(getActivity(), list,this);

                    fragment_colleague_listview.setAdapter(colleagueAdapter);

                }
            } catch (Exception e) {
                // Any exception while filing, sorting or setting up the adapter is passed to
                // ExceptionSave with the context instead of propagating, which can leave list only
                // partly filled.
                ExceptionSave.ExceptionSetData(getContext(), e);
            }
        }
        // This also runs for null or empty input, where the adapter from an earlier load is the
        // only one present.
        if (colleagueAdapter != null) {
            colleagueAdapter.notifyDataSetChanged();
        }
    }

    public List<UserInfoBean> getList() {
        return list;
    }

    /**
     * 传递ContactsFragment对象
     * @param contactsFragment
     */
    public void setMainFragment(ContactsFragment contactsFragment){
        this.contactsFragment = contactsFragment;
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Returns the character code of the first sort letter as the section number, so 'B' gives
        // 66; getPositionForSection expects the same codes.
        return list.get(position).getSortLetters().charAt(0);
    }

    @Override
    public int getPositionForSection(int sections) {
        // Scans from the start and returns the first index whose uppercased sort letter has the
        // given code, which in a sorted list is the top of that letter's group; -1 means no entry
        // uses the letter.
        for (int i = 0; i < list.size(); i++) {
            String sortStr = list.get(i).getSortLetters();
            if(sortStr.toUpperCase().charAt(0) == sections){
                return i;
            }
        }
        return -1;
    }

    /**
     * EventBus calls this on the main thread for any posted String, but the posted value is
     * ignored; the action is chosen by the mark stored in shared preferences.
     */
    public void onEventMainThread(String mark){
        String markWz = SharedPreferencesUtil.getInstance(getContext()).getString("mark");
        switch (markWz){
            case "shua_xin_lian_xi_ren":
                //刷新联系人
                getPresenter().contactsList();
                // The stored mark is reset to an empty string after the reload, so later String
                // events do not reload again until the mark is set once more.
                SharedPreferencesUtil.getInstance(getContext()).putString("mark","");

                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Unregistering here matches the register in onCreateView, so a fragment whose view is
        // gone receives no further events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 星标同事操作
     * @param flage
     */
    public void setXingBiao(boolean flage) {
        // Sets the adapter's flage field and redraws the rows; this requires setData to have built
        // an adapter first.
        colleagueAdapter.flage = flage;
        colleagueAdapter.notifyDataSetChanged();
    }

    public void getData(){
        getPresenter().contactsList();
    }

    /**
     * Files a name under the uppercased first character of its pinyin: a letter from A to Z is
     * kept, an "@" stays "@", and anything else becomes "#".
     */
    private String getAlpha(String str) {
        String  sortStr = CharacterParser.getInstance().getSelling(str).substring(0, 1).toUpperCase();
        if (sortStr.matches("[A-Z]")) {
            return sortStr;
        }else if(sortStr.matches("@")){
            return "@";
        }else{
            return "#";
        }
    }

    /**
     * 添加设置星标
     * @param memberid
     */
    public void addXing(String memberid){
        // addXing and cacelXing only forward the member id to the presenter's setStar and noStar;
        // list itself is not changed here.
        getPresenter().setStar(memberid);
    }

    /**
     * 取消星标
     * @param memberid
     */
    public void cacelXing(String memberid){
        getPresenter().noStar(memberid);
    }
}

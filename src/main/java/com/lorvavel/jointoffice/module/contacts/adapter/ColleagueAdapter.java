/*
 * Binds a list of colleague beans to rows showing an avatar, a name and a job, with a letter
 * header on only the first row that carries each sort letter. The public flag switches rows into a
 * star-editing mode. In that mode a checkbox appears and its taps call the fragment to add or
 * remove a star. Otherwise, tapping a row opens the current user's own data screen or another
 * colleague's message screen. A side button opens a sheet to dial, text or save the colleague into
 * the device contacts. The SectionIndexer methods supply the header logic from the first character
 * of each bean's sort letters.
 */
package com.lorvavel.jointoffice.module.contacts.adapter;

import android.app.Activity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.contacts.fragment.ColleagueFragment;
import com.lorvavel.jointoffice.module.contacts.utils.CharacterParser;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsDataActivity;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsMessageActivity;
import com.lorvavel.jointoffice.module.login.beam.UserInfoBean;
import com.lorvavel.jointoffice.utils.SharedPreferencesUtil;
import com.lorvavel.jointoffice.utils.imagecache.ImageCache;
import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.bean.TieBean;
import com.dou361.dialogui.listener.DialogUIItemListener;

import java.util.ArrayList;
import java.util.List;

public class ColleagueAdapter extends BaseAdapter implements SectionIndexer {

    private Activity mActivity;
    private List<UserInfoBean> list = null;
    /**
     * This is only set by the three-argument constructor. The checkbox listener calls into it, so
     * star mode needs that constructor.
     */
    private ColleagueFragment colleagueFragment;
    /**
     * When true, rows show the star checkbox, disable the detail tap and hide the phone button. A
     * change shows only when rows are next bound, for example after notifyDataSetChanged.
     */
    public boolean flage = false;

    public ColleagueAdapter(Activity mActivity, List<UserInfoBean> list) {
        this.mActivity = mActivity;
        this.list = list;
    }

    public ColleagueAdapter(Activity mActivity, List<UserInfoBean> list, ColleagueFragment colleagueFragment) {
        this.mActivity = mActivity;
        this.list = list;
        this.colleagueFragment = colleagueFragment;
    }

    public void updateListView(List<UserInfoBean> list) {
        // Replaces the reference rather than copying, then rebinds every visible row from the new
        // list.
        this.list = list;
        notifyDataSetChanged();
    }

    public int getCount() {
        return this.list.size();
    }

    public UserInfoBean getItem(int position) {
        return this.list.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View view, ViewGroup arg2) {
        final ViewHolder viewHolder;
        // Captured as final so the click listeners created below act on this row's bean even after
        // the view is recycled.
        final UserInfoBean mContent = list.get(position);

        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(mActivity).inflate(R.layout.contacts_colleague_fragment_item, null);
            viewHolder.cha_kan_xiang_qing = view.findViewById(R.id.cha_kan_xiang_qing);
            viewHolder.tvTitle = view.findViewById(R.id.title);
            viewHolder.tvLetter = view.findViewById(R.id.catalog);
            viewHolder.tvPosition = view.findViewById(R.id.group_member_item_position);
            viewHolder.group_member_item_checkbox = view.findViewById(R.id.group_member_item_checkbox);
            viewHolder.group_member_item_position_click = view.findViewById(R.id.group_member_item_position_click);
            viewHolder.group_member_show_xing = view.findViewById(R.id.group_member_show_xing);
            viewHolder.contacts_colleague_item_pic = view.findViewById(R.id.contacts_colleague_item_pic);
            viewHolder.group_member_item_layout = view.findViewById(R.id.group_member_item_layout);
            viewHolder.group_member_item_position_linear = view.findViewById(R.id.group_member_item_position_linear);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.cha_kan_xiang_qing.setOnClickListener(v -> {
            // The signed-in user is recognised by comparing member ids with the stored one. Their
            // own row opens the data screen, while others open the message screen with their star
            // flag passed along.
            if (mContent.getMemberid().equals(SharedPreferencesUtil.getInstance(mActivity).getUserMemberid())) {
                Intent intent = new Intent(mActivity, ContactsDataActivity.class);
                intent.putExtra("contactsdataactivitymemberid", mContent.getMemberid());
                mActivity.startActivity(intent);
            } else {
                Intent intent = new Intent(mActivity, ContactsMessageActivity.class);
                intent.putExtra("contactsmessageactivitymemberid", mContent.getMemberid());
                intent.putExtra("xingbiao", mContent.getIsStar());
                mActivity.startActivity(intent);
            }
        });

        ImageCache.setSquareStringPersonView(list.get(position).getPicture(), viewHolder.contacts_colleague_item_pic, mActivity);
        // The section is the char code of the first sort letter; for example "B" gives 66.
        // getPositionForSection(66) returns the first row whose sort letter starts with B, and
        // only that row shows the header.
        int section = getSectionForPosition(position);
        if (position == getPositionForSection(section)) {
            viewHolder.group_member_item_layout.setVisibility(View.VISIBLE);
            viewHolder.tvLetter.setVisibility(View.VISIBLE);
            // An "@" sort letter marks the starred group, so its header shows the star label and
            // icon instead of the letter.
            if ("@".equals(mContent.getSortLetters())) {
                viewHolder.tvLetter.setText("星标");
                viewHolder.group_member_show_xing.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvLetter.setText(mContent.getSortLetters());
                viewHolder.group_member_show_xing.setVisibility(View.GONE);
            }
        } else {
            viewHolder.group_member_item_layout.setVisibility(View.GONE);
            viewHolder.tvLetter.setVisibility(View.GONE);
        }
        // When the name starts with "@", its first character is dropped, so "@Li" displays as "Li".
        if (list.get(position).getName().startsWith("@")) {
            viewHolder.tvTitle.setText(list.get(position).getName().substring(1, list.get(position).getName().length()));
        } else {
            viewHolder.tvTitle.setText(list.get(position).getName());
        }
        viewHolder.tvPosition.setText(list.get(position).getJobName());

        //要判断是不是自己
        if (list.get(position).getMemberid().equals(SharedPreferencesUtil.getInstance(mActivity).getUserMemberid())) {
            viewHolder.group_member_item_position_click.setVisibility(View.GONE);
        } else {
            viewHolder.group_member_item_position_click.setVisibility(View.VISIBLE);
        }

        // Star mode overrides the self check above and hides the call button on every row. Normal
        // mode repeats the check because a recycled view may still carry GONE from star mode.
        if (flage) {
            viewHolder.cha_kan_xiang_qing.setEnabled(false);
            viewHolder.group_member_item_checkbox.setVisibility(View.VISIBLE);
            viewHolder.group_member_item_position_click.setVisibility(View.GONE);
        } else {
            viewHolder.cha_kan_xiang_qing.setEnabled(true);
            viewHolder.group_member_item_checkbox.setVisibility(View.GONE);
            if (list.get(position).getMemberid().equals(SharedPreferencesUtil.getInstance(mActivity).getUserMemberid())) {
                viewHolder.group_member_item_position_click.setVisibility(View.GONE);
            } else {
                viewHolder.group_member_item_position_click.setVisibility(View.VISIBLE);
            }
        }
        // Selected mirrors isStar: "1" selects it, while "0", null or any other value leaves it
        // unselected. setChecked then copies that state so the two agree.
        viewHolder.group_member_item_checkbox.setSelected(false);
        if ("0".equals(mContent.getIsStar())) {//取消星标
            viewHolder.group_member_item_checkbox.setSelected(false);
        } else if ("1".equals(mContent.getIsStar())) {//添加星标
            viewHolder.group_member_item_checkbox.setSelected(true);
        }
        viewHolder.group_member_item_checkbox.setChecked(viewHolder.group_member_item_checkbox.isSelected());
        viewHolder.group_member_item_checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A CheckBox toggles its checked state before this listener runs, so isSelected is
                // read here because it still holds the state from before the tap. The bean's
                // isStar is not changed here, so a later rebind shows the bean's value.
                if (viewHolder.group_member_item_checkbox.isSelected()) {
                    colleagueFragment.cacelXing(mContent.getMemberid());
                    viewHolder.group_member_item_checkbox.setSelected(false);
                    viewHolder.group_member_item_checkbox.setChecked(false);
                } else {
                    colleagueFragment.addXing(mContent.getMemberid());
                    viewHolder.group_member_item_checkbox.setSelected(true);
                    viewHolder.group_member_item_checkbox.setChecked(true);
                }
            }
        });
        //拨打电话效果
        viewHolder.group_member_item_position_click.setOnClickListener(v -> {
            // The order of these items fixes the indices the switch below relies on: 1 dials, 2
            // texts and 3 saves. Item 0 and any other index do nothing.
            List<TieBean> strings = new ArrayList<>();
            strings.add(new TieBean(MyApplication.getInstance().getString(R.string.contacts_main_text_nine)));
            strings.add(new TieBean(MyApplication.getInstance().getString(R.string.contacts_main_text_ten) + mContent.getMobile()));
            strings.add(new TieBean(MyApplication.getInstance().getString(R.string.contacts_main_text_elven) + mContent.getMobile()));
            strings.add(new TieBean(MyApplication.getInstance().getString(R.string.contacts_main_text_twelve)));
            DialogUIUtils.showSheet(mActivity, strings, "", Gravity.CENTER, true, true, new DialogUIItemListener() {
                @Override
                public void onItemClick(CharSequence text, int position) {
                    switch (position) {
                        case 1: {
                            // 打电话
                            Intent intentTell = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mContent.getMobile()));
                            intentTell.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mActivity.startActivity(intentTell);
                            break;
                        }
                        case 2: {
                            // 发短信
                            Uri smsToUri = Uri.parse("smsto:" + mContent.getMobile());
                            Intent intentMsg = new Intent(Intent.ACTION_SENDTO, smsToUri);
                            mActivity.startActivity(intentMsg);
                            break;
                        }
                        case 3:
                            // 保存到通讯录
                            addContact(mContent.getName().replaceFirst("^@", ""), mContent.getMobile());
                            DialogUIUtils.showToast(MyApplication.getInstance().getString(R.string.contacts_main_text_thirteen));
                            break;
                        default:
                            break;
                    }
                }
            }).show();
        });


        return view;

    }

    //新增联系人
    private void addContact(String name, String phoneNumber) {
        // 创建一个空的ContentValues
        ContentValues values = new ContentValues();
        // 向RawContacts.CONTENT_URI空值插入，
        // 先获取Android系统返回的rawContactId
        // 后面要基于此id插入值
        Uri rawContactUri = mActivity.getContentResolver().insert(ContactsContract.RawContacts.CONTENT_URI,values);
        // The id is the last path segment of the returned row URI; for example
        // ".../raw_contacts/57" gives 57. Both data rows below link to this raw contact through
        // it, and the inserts need contacts write permission.
        long rawContactId = ContentUris.parseId(rawContactUri);
        // The same ContentValues is reused, so it is cleared first; otherwise keys from the
        // previous row would be inserted again with the next one.
        values.clear();
        values.put(CommonDataKinds.StructuredName.RAW_CONTACT_ID,rawContactId);
        // 内容类型
        values.put(ContactsContract.Data.MIMETYPE,CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE);
        // 联系人名字
        values.put(CommonDataKinds.StructuredName.GIVEN_NAME,name);
        // 向联系人URI添加联系人名字
        mActivity.getContentResolver().insert(ContactsContract.Data.CONTENT_URI,values);
        // This clears the name row's keys before the phone row is built, so the phone insert
        // carries only its own columns.
        values.clear();
        values.put(CommonDataKinds.Phone.RAW_CONTACT_ID,rawContactId);
        // 内容类型
        values.put(ContactsContract.Data.MIMETYPE,CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
        // 联系人的电话号码
        values.put(CommonDataKinds.Phone.NUMBER,phoneNumber);
        // 电话类型
        values.put(CommonDataKinds.Phone.TYPE,CommonDataKinds.Phone.TYPE_MOBILE);
        // 向联系人电话号码URI添加电话号码
        mActivity.getContentResolver().insert(ContactsContract.Data.CONTENT_URI,values);
    }

    /**
     * Caches each row's child views in the view tag so that rebinding a recycled row skips
     * findViewById.
     */
    final static class ViewHolder {
        RelativeLayout cha_kan_xiang_qing;
        CheckBox group_member_item_checkbox;
        LinearLayout group_member_item_layout;
        LinearLayout group_member_item_position_linear;
        LinearLayout group_member_item_position_click;
        TextView tvTitle;
        TextView tvLetter;
        TextView tvPosition;
        ImageView contacts_colleague_item_pic;
        ImageView group_member_show_xing;
    }

    /**
     * 根据ListView的当前位置获取分类的首字母的Char ascii值
     */
    @Override
    public int getSectionForPosition(int position) {
        // This is the raw char code and is not upper-cased, so "@" gives 64 and "#" gives 35. The
        // sort letters must be non-empty.
        return list.get(position).getSortLetters().charAt(0);
    }


    /**
     * 根据分类首字母的Char ascii值获取第一次出现该首字母的位置，没有则返回-1
     */
    public int getPositionForSection(int section) {
        // A linear scan where the first match wins, so each row bind costs time proportional to
        // the list length. The -1 return matches no row, so no header is shown for that section.
        for (int i = 0; i < getCount(); i++) {
            String sortStr = list.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        return -1;
    }

    /**
     * 提取英文的首字母，@保留，其他非英文字母用#代替。
     */
    private String getAlpha(String str) {
        // Takes the first character of the converted spelling and upper-cases it. A spelling
        // starting with "li" gives "L", one starting with "@" stays "@", and a digit such as "3"
        // becomes "#".
        String sortStr = CharacterParser.getInstance().getSelling(str).substring(0, 1).toUpperCase();
        if (sortStr.matches("[A-Z]")) {
            return sortStr;
        } else {
            if (sortStr.matches("@")) {
                return "@";
            } else {
                return "#";
            }

        }

    }

    @Override
    public Object[] getSections() {
        return null;
    }


}

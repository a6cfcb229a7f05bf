/*
 * Binds a list of UserInfoBean colleagues to contact rows grouped by the first character of each
 * entry's sort letters, with a group header shown only on the first row of each group. getView
 * reads the current user's member id from SharedPreferencesUtil on every bind, to route the detail
 * click and to hide the action button on the user's own row. The public flage field switches every
 * row into star-editing mode, where the checkbox adds or removes stars through colleagueFragment;
 * callers change it and then call notifyDataSetChanged or updateListView so visible rows rebind.
 * The action button opens a sheet that can dial the colleague, text them, or save their name and
 * number to the device contacts.
 */
package com.lorvavel.jointoffice.module.contacts.adapter;

import android.app.Activity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Data;
import android.provider.ContactsContract.RawContacts;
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

public class ColleagueZuAdapter extends BaseAdapter implements SectionIndexer {
    /**
     * Held by reference rather than copied; updateListView swaps in a new list.
     */
    private List<UserInfoBean> list = null;
    private Activity mActivity;
    //为true时显示星标勾选框并隐藏操作按钮
    public boolean flage = false;

    /**
     * Receives the star add and remove calls from the checkbox, and only the three-argument
     * constructor sets it, so star editing needs that constructor.
     */
    private ColleagueFragment colleagueFragment;

    public ColleagueZuAdapter(Activity mActivity, List<UserInfoBean> list) {
        this.mActivity = mActivity;
        this.list = list;
    }

    public ColleagueZuAdapter(Activity mActivity, List<UserInfoBean> list, ColleagueFragment colleagueFragment) {
        this.mActivity = mActivity;
        this.list = list;
        this.colleagueFragment = colleagueFragment;
    }

    /**
     * 当ListView数据发生变化时,调用此方法来更新ListView
     */
    public void updateListView(List<UserInfoBean> list) {
        // Replaces the backing list and asks the attached list view to rebind every visible row.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.list.size();
    }

    @Override
    public UserInfoBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so the same id can name a different colleague after
        // updateListView.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup arg2) {
        final ViewHolder holder;
        final UserInfoBean mContent = list.get(position);
        // The row layout is inflated only when no recycled view is offered; its child views are
        // cached in a ViewHolder stored as the view's tag and reused on later binds.
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(mActivity).inflate(R.layout.contacts_colleague_fragment_item, null);
            holder.cha_kan_xiang_qing = view.findViewById(R.id.cha_kan_xiang_qing);
            holder.tvTitle = view.findViewById(R.id.title);
            holder.tvLetter = view.findViewById(R.id.catalog);
            holder.tvPosition = view.findViewById(R.id.group_member_item_position);
            holder.group_member_item_checkbox = view.findViewById(R.id.group_member_item_checkbox);
            holder.group_member_item_position_click = view.findViewById(R.id.group_member_item_position_click);
            holder.group_member_show_xing = view.findViewById(R.id.group_member_show_xing);
            holder.contacts_colleague_item_pic = view.findViewById(R.id.contacts_colleague_item_pic);
            holder.group_member_item_layout = view.findViewById(R.id.group_member_item_layout);
            holder.group_member_item_position_linear = view.findViewById(R.id.group_member_item_position_linear);


            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Set on every bind rather than only at inflation, so a recycled row captures the bean now
        // at this position. The user's own row opens ContactsDataActivity; any other member opens
        // ContactsMessageActivity and also passes that member's isStar value.
        holder.cha_kan_xiang_qing.setOnClickListener(v -> {
                    if (mContent.getMemberid().equals(SharedPreferencesUtil.getInstance(mActivity).getUserInfo().getMemberid())) {
                        Intent intent = new Intent(mActivity, ContactsDataActivity.class);
                        intent.putExtra("contactsdataactivitymemberid", mContent.getMemberid());
                        mActivity.startActivity(intent);
                    } else {
                        Intent intent = new Intent(mActivity, ContactsMessageActivity.class);
                        intent.putExtra("contactsmessageactivitymemberid", mContent.getMemberid());
                        intent.putExtra("xingbiao", mContent.getIsStar());
                        mActivity.startActivity(intent);
                    }

                }
        );

        ImageCache.setSquareStringPersonView(list.get(position).getPicture(), holder.contacts_colleague_item_pic, mActivity);
        // The section is the char code of the first sort character, and a row shows the header
        // only if it is the first position with that code. Example: sort letters "@", "@", "B"
        // give 64, 64, 66; getPositionForSection(64) returns 0, so only position 0 and position 2
        // show headers.
        final int section = getSectionForPosition(position);
        if (position == getPositionForSection(section)) {
            holder.group_member_item_layout.setVisibility(View.VISIBLE);
            holder.tvLetter.setVisibility(View.VISIBLE);
            // The "@" group holds starred colleagues, so its header shows the fixed star heading
            // text and the star icon instead of a letter.
            if ("@".equals(mContent.getSortLetters())) {
                holder.tvLetter.setText("星标");
                holder.group_member_show_xing.setVisibility(View.VISIBLE);
            } else {
                holder.tvLetter.setText(mContent.getSortLetters());
                holder.group_member_show_xing.setVisibility(View.GONE);
            }
        } else {
            // Both header views are hidden explicitly because a recycled row may have been showing
            // a header for an earlier position.
            holder.group_member_item_layout.setVisibility(View.GONE);
            holder.tvLetter.setVisibility(View.GONE);

        }
        // A leading "@" is dropped before display, so "@Ann" shows as "Ann".
        if(list.get(position).getName().startsWith("@")){
            holder.tvTitle.setText(list.get(position).getName().substring(1,list.get(position).getName().length()));
        }else {
            holder.tvTitle.setText(list.get(position).getName());
        }

        holder.tvPosition.setText(list.get(position).getJobName());
        // Hides the call and text menu button on the current user's own row.
        if (list.get(position).getMemberid().equals(SharedPreferencesUtil.getInstance(mActivity).getUserInfo().getMemberid())) {
            holder.group_member_item_position_click.setVisibility(View.GONE);
        } else {
            holder.group_member_item_position_click.setVisibility(View.VISIBLE);
        }

        // In star-editing mode the detail click is disabled, the checkbox is shown and the action
        // button is hidden on every row; otherwise the checkbox is hidden and the own-row rule for
        // the action button is applied again.
        if (flage) {
            holder.cha_kan_xiang_qing.setEnabled(false);
            holder.group_member_item_checkbox.setVisibility(View.VISIBLE);
            holder.group_member_item_position_click.setVisibility(View.GONE);
        } else {
            holder.cha_kan_xiang_qing.setEnabled(true);
            holder.group_member_item_checkbox.setVisibility(View.GONE);
            if (list.get(position).getMemberid().equals(SharedPreferencesUtil.getInstance(mActivity).getUserInfo().getMemberid())) {
                holder.group_member_item_position_click.setVisibility(View.GONE);
            } else {
                holder.group_member_item_position_click.setVisibility(View.VISIBLE);
            }
        }

        // 设置为未选中
        holder.group_member_item_checkbox.setSelected(false);

        if ("0".equals(mContent.getIsStar())) {
            // 设置未选中
            holder.group_member_item_checkbox.setSelected(false);
        } else if ("1".equals(mContent.getIsStar())) {
            // 设置为选中
            holder.group_member_item_checkbox.setSelected(true);
        }
        // The checked state mirrors the selected flag, and the selected flag is what the click
        // listener reads as the current star state.
        holder.group_member_item_checkbox.setChecked(holder.group_member_item_checkbox.isSelected());


        // A selected box calls cacelXing and clears itself; an unselected one calls addXing and
        // sets itself. Only the view changes here, so after a later rebind the box shows whatever
        // isStar the list then holds.
        holder.group_member_item_checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.group_member_item_checkbox.isSelected()) {
                    // 如果已经选中，则取消选定
                    colleagueFragment.cacelXing(mContent.getMemberid());
                    holder.group_member_item_checkbox.setSelected(false);
                    holder.group_member_item_checkbox.setChecked(false);
                } else {
                    // 未选中,则添加
                    colleagueFragment.addXing(mContent.getMemberid());
                    holder.group_member_item_checkbox.setSelected(true);
                    holder.group_member_item_checkbox.setChecked(true);
                }

            }
        });
        // The sheet always has four items, and the two middle ones show the colleague's mobile
        // number in their text.
        holder.group_member_item_position_click.setOnClickListener(v -> {
            List<TieBean> strings = new ArrayList<>();
            strings.add(new TieBean(MyApplication.getInstance().getString(R.string.contacts_main_text_nine)));
            strings.add(new TieBean(MyApplication.getInstance().getString(R.string.contacts_main_text_ten) + mContent.getMobile()));
            strings.add(new TieBean(MyApplication.getInstance().getString(R.string.contacts_main_text_elven) + mContent.getMobile()));
            strings.add(new TieBean(MyApplication.getInstance().getString(R.string.contacts_main_text_twelve)));
            DialogUIUtils.showSheet(mActivity, strings, "", Gravity.CENTER, true, true, new DialogUIItemListener() {
                @Override
                public void onItemClick(CharSequence text, int position) {
                    // The index of the tapped item picks the action: 1 dials, 2 opens an SMS
                    // composer for the smsto: address, 3 saves to the device contacts; index 0
                    // falls to default and does nothing.
                    switch (position) {
                        case 1:
                            // 打电话
                            Intent intentTell = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mContent.getMobile()));
                            intentTell.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mActivity.startActivity(intentTell);
                            break;
                        case 2:
                            // 发短信
                            Uri smsToUri = Uri.parse("smsto:" + mContent.getMobile());
                            Intent intentMsg = new Intent(
                                    android.content.Intent.ACTION_SENDTO, smsToUri);
                            mActivity.startActivity(intentMsg);
                            break;

                        case 3:
                            // The toast appears once addContact returns, and the result of the
                            // inserts is not checked.
                            addContact(mContent.getName(), mContent.getMobile());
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

    //添加手机联系人
    private void addContact(String name, String mobile) {
        // Empty values create a raw contact with no columns set, which exists only to supply the
        // id the data rows attach to.
        ContentValues values = new ContentValues();

        Uri rawContactUri = mActivity.getContentResolver().insert(RawContacts.CONTENT_URI,
                values);
        // parseId reads the numeric id at the end of the returned Uri; both data rows below link
        // to it through RAW_CONTACT_ID, so this insert has to come first.
        long rawContactId = ContentUris.parseId(rawContactUri);
        // Cleared between inserts so columns from one data row are not carried into the next.
        values.clear();

        // 向data表插入姓名数据
        values.put(Data.RAW_CONTACT_ID, rawContactId);
        values.put(Data.MIMETYPE, CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE);
        // 内容类型
        values.put(CommonDataKinds.StructuredName.GIVEN_NAME, name);
        mActivity.getContentResolver().insert(android.provider.ContactsContract.Data.CONTENT_URI,
                values);
        values.clear();

        // 向data表插入电话数据
        values.put(Data.RAW_CONTACT_ID, rawContactId);
        values.put(Data.MIMETYPE, CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
        values.put(Phone.NUMBER, mobile);
        // Labels the stored number as a mobile number.
        values.put(Phone.TYPE, Phone.TYPE_MOBILE);
        mActivity.getContentResolver().insert(android.provider.ContactsContract.Data.CONTENT_URI,
                values);
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    /**
     * 根据ListView的当前位置获取分类的首字母的Char ascii值
     */
    @Override
    public int getSectionForPosition(int position) {
        // Returns the char code of the first sort character without uppercasing, e.g. "B" gives
        // 66; an empty sort string makes charAt(0) throw.
        return list.get(position).getSortLetters().charAt(0);
    }

    /**
     * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
     */
    @Override
    public int getPositionForSection(int section) {
        // Scans from the top, uppercasing each entry's first character before comparing, and
        // returns the first match or -1; getView calls it once per bind, so each bind costs up to
        // one pass over the list.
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
     * 提取英文的首字母，@保留，其余非英文字母用#代替。
     */
    private String getAlpha(String str) {
        // Takes the first character of CharacterParser's getSelling result, uppercased; A to Z is
        // returned as is, "@" is kept, and anything else such as "7" becomes "#".
        String sortStr = CharacterParser.getInstance().getSelling(str).substring(0, 1).toUpperCase();
        if (sortStr.matches("[A-Z]")) {
            return sortStr;
        } else {
            if (sortStr.matches("@")) {
                return "@";
            }
            return "#";
        }

    }


    /**
     * Holds the child views of one inflated row so a recycled row skips the findViewById lookups.
     */
    static final class ViewHolder {

        RelativeLayout cha_kan_xiang_qing;
        TextView tvLetter;
        TextView tvTitle;
        TextView tvPosition;
        CheckBox group_member_item_checkbox;
        LinearLayout group_member_item_position_click;
        ImageView group_member_show_xing;
        LinearLayout group_member_item_position_linear;
        ImageView contacts_colleague_item_pic;
        LinearLayout group_member_item_layout;
    }


}

/*
 * Binds SelectContactsBean entries to selection rows that show a title, content text and a
 * checkbox mirroring each bean's check flag. When the constructor flag is true, rows are grouped
 * by the first character of their sort letters and a catalog header appears only on the first row
 * of each group; when false, headers stay hidden. Grouping uses the same pair as the colleague
 * list: getSectionForPosition yields a char code and getPositionForSection scans for the first row
 * whose uppercased first character matches it. The adapter sets no click handling on the checkbox,
 * so selection changes come from updating the beans and notifying.
 */
package com.lorvavel.jointoffice.module.contacts.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.base.select.bean.SelectContactsBean;
import com.lorvavel.jointoffice.module.contacts.utils.CharacterParser;

import java.util.List;

/*选择用户适配器*/
public class ContactsAdapter extends BaseAdapter {

    /**
     * Held by reference and never replaced here, so caller edits to the beans show after
     * notifyDataSetChanged.
     */
    private List<SelectContactsBean> list = null;
    private Context mContext;
    /**
     * Fixed at construction; decides whether group headers can ever be shown.
     */
    private boolean flag;

    public ContactsAdapter(Context mContext, List<SelectContactsBean> list, boolean flag) {
        this.mContext = mContext;
        this.list = list;
        this.flag = flag;
    }

    @Override
    public int getCount() {
        return this.list.size();
    }

    @Override
    public SelectContactsBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup arg2) {
        ViewHolder holder = null;
        final SelectContactsBean selectContactsBean = list.get(position);
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.select_contacts_item, null);
            holder.select_contacts_item_relative = (RelativeLayout) view.findViewById(R.id.select_contacts_item_relative);
            holder.select_contacts_item_layout = (LinearLayout) view.findViewById(R.id.select_contacts_item_layout);
            holder.select_contacts_item_catalog = (TextView) view.findViewById(R.id.select_contacts_item_catalog);
            holder.select_contacts_item_checkbox=  view.findViewById(R.id.select_contacts_item_checkbox);
            holder.select_contacts_headpic = (ImageView) view.findViewById(R.id.select_contacts_headpic);
            holder.select_contacts_item_title = (TextView) view.findViewById(R.id.select_contacts_item_title);
            holder.select_contacts_item_content = (TextView) view.findViewById(R.id.select_contacts_item_content);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Every branch sets the header visibility, since a recycled row may have shown a header
        // before.
        if(flag){
            //根据position获取分类的首字母的Char ascii值
            int section = getSectionForPosition(position);
            //如果当前位置等于该分类首字母的Char的位置 ，则认为是第一次出现
            if (position == getPositionForSection(section)) {
                // Example: sort letters "A", "A", "C" give headers on positions 0 and 2 only,
                // because getPositionForSection returns 0 for code 65 and 2 for code 67.
                holder.select_contacts_item_layout.setVisibility(View.VISIBLE);
                holder.select_contacts_item_catalog.setText(selectContactsBean.getSortLetters());
            } else {
                holder.select_contacts_item_layout.setVisibility(View.GONE);
            }
        }else {
            holder.select_contacts_item_layout.setVisibility(View.GONE);
        }

        holder.select_contacts_item_title.setText(this.list.get(position).getTitle());
        holder.select_contacts_item_content.setText(this.list.get(position).getContent());
        // The checkbox ends up visible on every row, with its checked state read from the bean on
        // each bind so a recycled row does not keep the previous check.
        holder.select_contacts_item_checkbox.setVisibility(View.GONE);
        holder.select_contacts_item_checkbox.setChecked(list.get(position).isCheck());
        holder.select_contacts_item_checkbox.setVisibility(View.VISIBLE);


        return view;

    }


    public int getSectionForPosition(int position) {
        // Returns the char code of the first sort character without uppercasing; an empty sort
        // string makes charAt(0) throw.
        return list.get(position).getSortLetters().charAt(0);
    }

    /**
     * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
     */
    public int getPositionForSection(int section) {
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
        // Uppercases the first character of getSelling's result; A to Z stays, "@" stays, anything
        // else becomes "#".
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
     * Caches one row's child views so recycled rows skip findViewById.
     */
    final static class ViewHolder {
        ImageView select_contacts_headpic;
        TextView select_contacts_item_title;
        TextView select_contacts_item_content;
        TextView select_contacts_item_catalog;
        RelativeLayout select_contacts_item_relative;
        LinearLayout select_contacts_item_layout;
        CheckBox select_contacts_item_checkbox;
    }


}

/*
 * Shows a grouped list of DepartmentBean.BuMenInfo rows, each with a name, a head count and an
 * optional checkbox, plus a group header on the first row of each sort-letter group. getView finds
 * header rows by pairing getSectionForPosition, which turns a row's sort letters into a char code,
 * with getPositionForSection, which scans for the first row with that code. Headers therefore land
 * correctly only when rows sharing sort letters sit next to each other. Ticking a checkbox edits
 * the shared list item in place, adding or stripping "@" on its name and recomputing its sort
 * letters through getAlpha.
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
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.contacts.bean.DepartmentBean;
import com.lorvavel.jointoffice.module.contacts.utils.CharacterParser;

import java.util.List;

public class DepartmentAdapter extends BaseAdapter implements SectionIndexer {
    /**
     * Held by reference, not copied, so the checkbox listeners write into the same items the
     * caller holds.
     */
    private List<DepartmentBean.BuMenInfo> list = null;
    private Context mContext;
    /**
     * Read on every getView to show or hide each row's checkbox, so a change shows only once rows
     * are rebound, for example after notifyDataSetChanged.
     */
    public boolean flage = false;


    public DepartmentAdapter(Context mContext, List<DepartmentBean.BuMenInfo> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * <br>
     * Function: 当ListView数据发生变化时,调用此方法来更新ListView
     *
     * @param list
     */
    public void updateListView(List<DepartmentBean.BuMenInfo> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public int getCount() {
        return this.list.size();
    }

    public DepartmentBean.BuMenInfo getItem(int position) {
        return list.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        DepartmentBean.BuMenInfo mContent = list.get(position);
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.contacts_department_fragment_item, null);
            // 对ViewHolder的属性进行赋值
            viewHolder.department_item_catalog = (TextView) convertView
                    .findViewById(R.id.department_item_catalog);
            viewHolder.department_item_company = (TextView) convertView
                    .findViewById(R.id.department_item_company);
            viewHolder.department_item_number = (TextView) convertView
                    .findViewById(R.id.department_item_number);
            viewHolder.department_item_checkbox = (CheckBox) convertView
                    .findViewById(R.id.department_item_checkbox);
            viewHolder.department_item_show_xing = (ImageView) convertView
                    .findViewById(R.id.department_item_show_xing);
            viewHolder.department_item_layout = (LinearLayout) convertView
                    .findViewById(R.id.department_item_layout);

            convertView.setTag(viewHolder);
        } else {
            // 通过getTag获取ViewHodler
            viewHolder = (ViewHolder) convertView.getTag();
        }
        //绑定相应的分类
        int section = getSectionForPosition(position);
        // A row gets a header only if it is the first row whose sort letters start with its own;
        // with sort letters @, A, A, B the headers show at positions 0, 1 and 3, and position 2
        // has none. Both branches set visibility because a recycled row may carry the other state.
        if (position == getPositionForSection(section)) {
            //设置分类的可见性、内容
            viewHolder.department_item_layout.setVisibility(View.VISIBLE);
            viewHolder.department_item_catalog.setVisibility(View.VISIBLE);
            // Sort letters "@" mark the starred group, which gets fixed header text and the star
            // image instead of a letter.
            if ("@".equals(mContent.getSortLetters())) {
                viewHolder.department_item_catalog.setText("星标");
                viewHolder.department_item_show_xing.setVisibility(View.VISIBLE);
            } else {
                viewHolder.department_item_catalog.setText(mContent.getSortLetters());
                viewHolder.department_item_show_xing.setVisibility(View.GONE);
            }
        } else {
            //设置分类不可见
            viewHolder.department_item_layout.setVisibility(View.GONE);
            viewHolder.department_item_catalog.setVisibility(View.GONE);
        }
        //绑定相应的Name
        if (list.get(position).getName().startsWith("@")) {
            // A leading "@" marks a checked item and is cut off for display, so "@Sales" shows as
            // "Sales".
            viewHolder.department_item_company.setText(list.get(position).getName().substring(1, list.get(position).getName().length()));
        } else {
            viewHolder.department_item_company.setText(list.get(position).getName());
        }
        //绑定相应的Number
        viewHolder.department_item_number.setText(String.valueOf(list.get(position).getCount()) + "人");

        if (flage) {
            viewHolder.department_item_checkbox.setVisibility(View.VISIBLE);
        } else {
            viewHolder.department_item_checkbox.setVisibility(View.GONE);
        }

        // Restores the stored check state, because a recycled checkbox may still show another
        // row's state.
        viewHolder.department_item_checkbox.setChecked(list.get(position).isCheck());

        //Item监听事件
        viewHolder.department_item_checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checking prepends "@" to the name and unchecking removes its first character.
                // Sort letters are recomputed from the new name each time; the fragment's getData
                // re-sorts the list, which moves the entry between the starred group and its letter
                // group.
                if (list.get(position).isCheck()) {
                    list.get(position).isCheck = false;
                    list.get(position).setName(list.get(position).getName().substring(1));
                    list.get(position).setSortLetters(getAlpha(list.get(position).getName()));
                } else {
                    list.get(position).isCheck = true;
                    list.get(position).setName("@" + list.get(position).getName());
                    list.get(position).setSortLetters(getAlpha(list.get(position).getName()));
                }
            }
        });

        return convertView;

    }


    /**
     * Holds a row's child views, attached with setTag on inflation, so recycled rows skip the
     * findViewById lookups.
     */
    final static class ViewHolder {
        TextView department_item_catalog;//分类字母
        TextView department_item_company;//公司或部门名
        TextView department_item_number;//公司或部门人数
        CheckBox department_item_checkbox;//是否选中公司或部门名
        ImageView department_item_show_xing;
        LinearLayout department_item_layout;
    }


    /**
     * 根据ListView的当前位置获取分类的首字母的Char ascii值
     */
    public int getSectionForPosition(int position) {
        // Returns the char code of the first sort letter, for example 65 for "A" and 64 for "@";
        // empty sort letters would throw StringIndexOutOfBoundsException here.
        return list.get(position).getSortLetters().charAt(0);
    }

    /**
     * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
     */
    public int getPositionForSection(int section) {
        // Linear scan, and getView calls it once per row; the first character is upper-cased
        // before comparing, and -1 comes back when no row matches.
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
     * 获取更改星标公司或罗马音内容头字母或#
     *
     * @param str
     * @return
     */
    private String getAlpha(String str) {
        // Keeps the first character of getSelling's result in upper case, so a result starting
        // with "b" gives "B", "@" stays "@", and a digit falls through to "#"; an empty result
        // would throw in substring.
        String sortStr = CharacterParser.getInstance().getSelling(str).substring(0, 1).toUpperCase();
        if (sortStr.matches("[A-Z]")) {
            return sortStr;
        } else if (sortStr.matches("@")) {
            return "@";
        } else {
            return "#";
        }

    }

    @Override
    public Object[] getSections() {
        // No section array is offered to a fast-scroll index, only the two position lookups above.
        return null;
    }
}

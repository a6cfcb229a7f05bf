/*
 * Feeds an ExpandableListView with two levels. Groups come from pData, a list of count entries,
 * and each group row shows the entry's mark and its count followed by "次". Children come from
 * cData, a map keyed by group position. Each child row shows the record's check date and time text
 * separated by a space. The map must have a key for every group index from 0 to the group count
 * minus 1, because the count and item lookups use the key without a null check. Rows cache their
 * views in holders stored as tags.
 */
package com.lorvavel.jointoffice.module.attendance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.attendance.bean.AttendanceTeamBean;
import com.lorvavel.jointoffice.module.attendance.bean.AttendanceTeamListBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ExpandableListAdapter extends BaseExpandableListAdapter {
    /**
     * Key i must hold the children of pData.get(i); a missing key makes the lookup return null and
     * throws NullPointerException on .size() or .get().
     */
    private Map<Integer, List<AttendanceTeamListBean.Contentlist>> cData;
    private Context mContext;
    /**
     * The group order in this list defines the positions used as keys in cData.
     */
    private ArrayList<AttendanceTeamBean.CheckCountListPara> pData;

    public ExpandableListAdapter(ArrayList<AttendanceTeamBean.CheckCountListPara> pData, Map<Integer, List<AttendanceTeamListBean.Contentlist>> cData, Context mContext) {
        this.pData = pData;
        this.cData = cData;
        this.mContext = mContext;
    }

    @Override // android.widget.ExpandableListAdapter
    public int getGroupCount() {
        return this.pData.size();
    }

    @Override // android.widget.ExpandableListAdapter
    public int getChildrenCount(int groupPosition) {
        return this.cData.get(Integer.valueOf(groupPosition)).size();
    }

    @Override // android.widget.ExpandableListAdapter
    public AttendanceTeamBean.CheckCountListPara getGroup(int groupPosition) {
        return this.pData.get(groupPosition);
    }

    @Override // android.widget.ExpandableListAdapter
    public AttendanceTeamListBean.Contentlist getChild(int groupPosition, int childPosition) {
        return this.cData.get(Integer.valueOf(groupPosition)).get(childPosition);
    }

    @Override // android.widget.ExpandableListAdapter
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override // android.widget.ExpandableListAdapter
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are the child position alone, so children in different groups share ids such
        // as 0 and 1.
        return childPosition;
    }

    @Override // android.widget.ExpandableListAdapter
    public boolean hasStableIds() {
        // Ids are reported as stable while they are plain positions.
        return true;
    }

    @Override // android.widget.ExpandableListAdapter
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolderParent holderParent;
        if (convertView == null) {
            // Inflating with the parent and false applies the parent's layout parameters without
            // attaching the row.
            convertView = LayoutInflater.from(this.mContext).inflate(R.layout.attendance_expandable_list_parent_item, parent, false);
            holderParent = new ViewHolderParent();
            holderParent.expandable_list_parent_item_content = (TextView) convertView.findViewById(R.id.expandable_list_parent_item_content);
            holderParent.expandable_list_parent_item_num = (TextView) convertView.findViewById(R.id.expandable_list_parent_item_num);
            convertView.setTag(holderParent);
        } else {
            holderParent = (ViewHolderParent) convertView.getTag();
        }
        // A failure here is printed and the recycled row is still returned with whatever text it
        // held.
        try {
            holderParent.expandable_list_parent_item_content.setText(this.pData.get(groupPosition).getMark());
            holderParent.expandable_list_parent_item_num.setText(this.pData.get(groupPosition).getNum() + "次");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    @Override // android.widget.ExpandableListAdapter
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolderChild holderChild;
        if (convertView == null) {
            convertView = LayoutInflater.from(this.mContext).inflate(R.layout.attendance_expandable_list_child_item, parent, false);
            holderChild = new ViewHolderChild();
            holderChild.expandable_list_child_item_content = (TextView) convertView.findViewById(R.id.expandable_list_child_item_content);
            convertView.setTag(holderChild);
        } else {
            holderChild = (ViewHolderChild) convertView.getTag();
        }
        try {
            // For a check date "A" and time text "B", the row reads "A B"; a null value is
            // concatenated as the text "null".
            holderChild.expandable_list_child_item_content.setText(this.cData.get(Integer.valueOf(groupPosition)).get(childPosition).getCheckDate() + " " + this.cData.get(Integer.valueOf(groupPosition)).get(childPosition).getTimeBody());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    @Override // android.widget.ExpandableListAdapter
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are reported as selectable, so child clicks reach the list's child click
        // listener.
        return true;
    }

    /**
     * Caches the group row's two TextViews.
     */
    private static class ViewHolderParent {
        private TextView expandable_list_parent_item_content;
        private TextView expandable_list_parent_item_num;

        private ViewHolderParent() {
        }
    }

    /**
     * Caches the child row's single TextView.
     */
    private static class ViewHolderChild {
        private TextView expandable_list_child_item_content;

        private ViewHolderChild() {
        }
    }
}

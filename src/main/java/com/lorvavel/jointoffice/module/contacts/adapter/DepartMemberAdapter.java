package com.lorvavel.jointoffice.module.contacts.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.login.beam.UserInfoBean;
import com.lorvavel.jointoffice.utils.imagecache.ImageCache;

import java.util.List;

/**
 * 部门成员列表，按首字母分组，每组第一行显示字母
 */
public class DepartMemberAdapter extends BaseAdapter implements SectionIndexer {

    private List<UserInfoBean> list;
    private Context mContext;

    public DepartMemberAdapter(List<UserInfoBean> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public UserInfoBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.contacts_colleague_fragment_item, parent, false);
            view.findViewById(R.id.group_member_item_checkbox).setVisibility(View.GONE);
            view.findViewById(R.id.group_member_item_position_click).setVisibility(View.GONE);
        }
        UserInfoBean bean = list.get(position);
        // 每个字母的第一行显示分组字母
        boolean first = position == getPositionForSection(getSectionForPosition(position));
        view.findViewById(R.id.group_member_item_layout).setVisibility(first ? View.VISIBLE : View.GONE);
        ((TextView) view.findViewById(R.id.catalog)).setText(bean.getSortLetters());
        ((TextView) view.findViewById(R.id.title)).setText(bean.getName());
        ((TextView) view.findViewById(R.id.group_member_item_position)).setText(bean.getJobName());
        ImageCache.setSquareStringPersonView(bean.getPicture(), (ImageView) view.findViewById(R.id.contacts_colleague_item_pic), mContext);
        return view;
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    /**
     * 根据位置返回首字母的char值
     */
    @Override
    public int getSectionForPosition(int position) {
        return list.get(position).getSortLetters().charAt(0);
    }

    /**
     * 返回首字母第一次出现的位置，没有则返回-1
     */
    @Override
    public int getPositionForSection(int section) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getSortLetters().toUpperCase().charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }
}

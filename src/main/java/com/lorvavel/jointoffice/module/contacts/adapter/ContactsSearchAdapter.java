package com.lorvavel.jointoffice.module.contacts.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsDataActivity;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsMessageActivity;
import com.lorvavel.jointoffice.module.login.beam.UserInfoBean;
import com.lorvavel.jointoffice.module.work.adapter.CommonAdapter;
import com.lorvavel.jointoffice.module.work.adapter.ViewHolder;
import com.lorvavel.jointoffice.utils.SharedPreferencesUtil;
import com.lorvavel.jointoffice.utils.imagecache.ImageCache;

import java.util.List;

/**
 * 搜索联系人结果：点自己打开个人资料，点别人打开联系人信息
 */
public class ContactsSearchAdapter extends CommonAdapter<UserInfoBean> {

    public ContactsSearchAdapter(List<UserInfoBean> list, Context context) {
        super(context, list, R.layout.contacts_colleague_fragment_item);
    }

    @Override
    public void convert(ViewHolder holder, UserInfoBean bean) {
        View convertView = holder.getConvertView();
        convertView.findViewById(R.id.group_member_item_layout).setVisibility(View.GONE);
        convertView.findViewById(R.id.group_member_item_checkbox).setVisibility(View.GONE);
        convertView.findViewById(R.id.group_member_item_position_click).setVisibility(View.GONE);
        ((TextView) convertView.findViewById(R.id.title)).setText(bean.getName());
        ((TextView) convertView.findViewById(R.id.group_member_item_position)).setText(bean.getJobName());
        ImageCache.setSquareStringPersonView(bean.getPicture(), (ImageView) convertView.findViewById(R.id.contacts_colleague_item_pic), mContext);
        convertView.findViewById(R.id.cha_kan_xiang_qing).setOnClickListener(v -> {
            Intent intent;
            if (bean.getMemberid().equals(SharedPreferencesUtil.getInstance(mContext).getUserMemberid())) {
                intent = new Intent(mContext, ContactsDataActivity.class);
                intent.putExtra("contactsdataactivitymemberid", bean.getMemberid());
            } else {
                intent = new Intent(mContext, ContactsMessageActivity.class);
                intent.putExtra(ContactsMessageActivity.CONTACTSMESSAGEACTIVITYMEMBERID, bean.getMemberid());
                intent.putExtra("xingbiao", bean.getIsStar());
            }
            mContext.startActivity(intent);
        });
    }
}

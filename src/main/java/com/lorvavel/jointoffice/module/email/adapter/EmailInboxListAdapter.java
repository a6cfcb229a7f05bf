/*
 * Fills mail list rows from EmailBean items held in the adapter's own list. Each row shows a date
 * header, unread, attachment and flag icons, a sender or recipient line, time, subject and cleaned
 * body. setListData replaces the whole list and refreshes the view; getView decides the header
 * from the previous item and the bean's showDate flag, and the name line from the folder.
 */
package com.lorvavel.jointoffice.module.email.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.email.bean.EmailBean;
import com.lorvavel.jointoffice.utils.Utility;

import java.util.ArrayList;
import java.util.List;

/**
 * 邮件列表item
 */
public class EmailInboxListAdapter extends BaseAdapter {
    /**
     * Owned copy of the data: setListData copies items in, so later edits to the caller's list are
     * not seen until the next call.
     */
    private List<EmailBean> list = new ArrayList<>();
    private Context mContext;

    public EmailInboxListAdapter(Context context) {
        mContext = context;
    }

    public void setListData(List<EmailBean> mList) {
        list.clear();
        // A null mList makes addAll throw after the clear, leaving the adapter empty and not
        // notified.
        list.addAll(mList);
        this.notifyDataSetChanged();
    }

    public int getCount() {
        return list.size();
    }

    public Object getItem(int i) {
        return list.get(i);
    }

    public long getItemId(int i) {
        return i;
    }

    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        final EmailBean emailBean = list.get(position);
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();

            convertView = LayoutInflater.from(mContext).inflate(R.layout.email_inbox_item, null);
            viewHolder.email_inbox_item_linear = convertView.findViewById(R.id.email_inbox_item_linear);//日期布局
            viewHolder.email_inbox_item_date = convertView.findViewById(R.id.email_inbox_item_date);//日期
            viewHolder.email_inbox_item_read = convertView.findViewById(R.id.email_inbox_item_read);//已读或未读
            viewHolder.email_inbox_item_send = convertView.findViewById(R.id.email_inbox_item_send);//发送人
            viewHolder.email_inbox_item_attach = convertView.findViewById(R.id.email_inbox_item_attach);//附件
            viewHolder.email_inbox_item_sign = convertView.findViewById(R.id.email_inbox_item_sign);//是否标记
            viewHolder.email_inbox_item_time = convertView.findViewById(R.id.email_inbox_item_time);//时间
            viewHolder.email_inbox_item_title = convertView.findViewById(R.id.email_inbox_item_title);//主题
            viewHolder.email_inbox_item_body = convertView.findViewById(R.id.email_inbox_item_body);//内容
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Rows are recycled, so every optional part is hidden first and turned on again only where
        // this item needs it.
        viewHolder.email_inbox_item_linear.setVisibility(View.GONE);//先隐藏时间
        viewHolder.email_inbox_item_read.setVisibility(View.GONE);//先隐藏读取图标
        viewHolder.email_inbox_item_attach.setVisibility(View.GONE);//先隐藏附件图标
        viewHolder.email_inbox_item_sign.setVisibility(View.GONE);//先隐藏标记图标
        // A header appears on the first row and wherever the date differs from the row before;
        // dates A, A, B give headers on rows 0 and 2 only.
        if (position == 0) {
            viewHolder.email_inbox_item_date.setText(emailBean.getDate());
            viewHolder.email_inbox_item_linear.setVisibility(View.VISIBLE);// 显示时间

        } else {
            // The previous item's date is the receiver of equals, so it must not be null.
            if (!list.get(position - 1).getDate().equals(emailBean.getDate())) {
                viewHolder.email_inbox_item_date.setText(emailBean.getDate());
                viewHolder.email_inbox_item_linear.setVisibility(View.VISIBLE);// 显示时间

            } else {
                viewHolder.email_inbox_item_linear.setVisibility(View.GONE);// 隐藏时间
            }
        }

        // showDate forces the header even when the previous row has the same date.
        if (emailBean.showDate == true) {
            viewHolder.email_inbox_item_date.setText(emailBean.getDate());
            viewHolder.email_inbox_item_linear.setVisibility(View.VISIBLE);// 显示时间
        }

        if (emailBean.isFollow()) {
            viewHolder.email_inbox_item_sign.setVisibility(View.VISIBLE);
        }


        if (!emailBean.isRead()) {
            viewHolder.email_inbox_item_read.setVisibility(View.VISIBLE);
        }


        if (emailBean.isContainAttach()) {
            viewHolder.email_inbox_item_attach.setVisibility(View.VISIBLE);
        }


        if ("1".equals(emailBean.getFolder())) {//发件箱

            if (!TextUtils.isEmpty(emailBean.getTo())) {
                //收件人可能有多个
                if (emailBean.getTo().indexOf(',') > 0) {
                    String sendEmail = "";
                    String[] emailto = emailBean.getTo().split("[,]");
                    for (String emailte :
                            emailto) {
                        // With to "x,y" this builds the name of x, a comma, the name of y and a
                        // trailing comma, which the next step cuts off.
                        sendEmail += Utility.splitEmailName(emailte)[0] + ",";
                    }
                    sendEmail = sendEmail.substring(0, sendEmail.length() - 1);
                    viewHolder.email_inbox_item_send.setText(sendEmail);
                } else {
                    viewHolder.email_inbox_item_send.setText(Utility.splitEmailName(emailBean.getTo())[0]);
                }
            } else {
                viewHolder.email_inbox_item_send.setText("");
            }

        } else {//收件箱
            // Folders other than "1" show the sender's name taken from the from field.
            viewHolder.email_inbox_item_send.setText(Utility.splitEmailName(emailBean.getFrom())[0]);
        }

        viewHolder.email_inbox_item_time.setText(emailBean.getTime());
        viewHolder.email_inbox_item_title.setText(emailBean.getTitle());
        viewHolder.email_inbox_item_body.setText(emailBean.getClearBody());
        return convertView;
    }

    /**
     * Caches the row's views in the row's tag so recycled rows skip findViewById.
     */
    final static class ViewHolder {
        LinearLayout email_inbox_item_linear;//日期布局
        TextView email_inbox_item_date;//日期
        ImageView email_inbox_item_read;//已读
        TextView email_inbox_item_send;//发件人标题
        ImageView email_inbox_item_attach;//附件
        ImageView email_inbox_item_sign;//标记
        TextView email_inbox_item_time;//时间
        TextView email_inbox_item_title;//标题
        TextView email_inbox_item_body;//内容
    }
}

/*
 * Binds search result rows through CommonAdapter: each EmailBean is written into the views of
 * email_search_item found from the holder's convert view. The date header shows only when the
 * bean's showDate flag is set, the unread and attachment icons follow the bean, and the name line
 * is always the sender. Any exception while binding is passed to ExceptionSave.
 */
package com.lorvavel.jointoffice.module.email.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.email.bean.EmailBean;
import com.lorvavel.jointoffice.module.work.adapter.CommonAdapter;
import com.lorvavel.jointoffice.module.work.adapter.ViewHolder;
import com.lorvavel.jointoffice.utils.Utility;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;

import java.util.List;

public class EmailSearchAdapter extends CommonAdapter<EmailBean> {

    public EmailSearchAdapter(Context context, List<EmailBean> list) {
        // The row layout id is handed to CommonAdapter together with the context and data list.
        super(context, list, R.layout.email_search_item);
    }

    @Override
    public void convert(final ViewHolder holder, EmailBean emailBean) {
        try {
            //1.得到item子布局
            View inboxitem = holder.getConvertView();
            //2.得到需要填充内容的各个控件，并赋值
            LinearLayout email_search_item_linear = inboxitem.findViewById(R.id.email_search_item_linear);//日期布局
            TextView email_search_item_date = inboxitem.findViewById(R.id.email_search_item_date);//日期
            ImageView email_search_item_read = inboxitem.findViewById(R.id.email_search_item_read);//已读或未读
            TextView email_search_item_send = inboxitem.findViewById(R.id.email_search_item_send);//发送人
            ImageView email_search_item_attach = inboxitem.findViewById(R.id.email_search_item_attach);//附件
            ImageView email_search_item_sign = inboxitem.findViewById(R.id.email_search_item_sign);//是否标记
            TextView email_search_item_time = inboxitem.findViewById(R.id.email_search_item_time);//时间
            TextView email_search_item_title = inboxitem.findViewById(R.id.email_search_item_title);//主题
            TextView email_search_item_body = inboxitem.findViewById(R.id.email_search_item_body);//内容


            // Each bind hides these first so they show only where this bean turns them on.
            email_search_item_linear.setVisibility(View.GONE);//先隐藏时间
            email_search_item_read.setVisibility(View.GONE);//先隐藏读取图标
            email_search_item_attach.setVisibility(View.GONE);//先隐藏附件图标

            // Unlike the inbox list, the header is not derived from the previous row; it depends
            // on showDate alone.
            if (emailBean.isShowDate()) {
                email_search_item_date.setText(emailBean.getDate());
                email_search_item_linear.setVisibility(View.VISIBLE);// 显示时间
            }


            if (emailBean.isRead()) {
            } else {
                email_search_item_read.setVisibility(View.VISIBLE);
            }


            if (emailBean.isContainAttach()) {
                email_search_item_attach.setVisibility(View.VISIBLE);
            }


            // Only element 0 of splitEmailName is shown, taken from the from field whatever the
            // folder.
            email_search_item_send.setText(Utility.splitEmailName(emailBean.getFrom())[0]);
            email_search_item_time.setText(emailBean.getTime());
            email_search_item_title.setText(emailBean.getTitle());
            email_search_item_body.setText(emailBean.clearBody);

        } catch (Exception e) {
            // A failure leaves the views set before the exception in place; the error goes to
            // ExceptionSetData with the adapter's context.
            ExceptionSave.ExceptionSetData(mContext, e);
        }
    }
}

/*
 * View holder for one inbox row. The constructor inflates email_inbox_item and binds its views.
 * setData first hides the date header, unread, attachment and follow icons, then shows each one
 * only when the EmailBean calls for it. It then fills the sender or recipient column, the time,
 * the title and the body. The date header depends on the previous row, which is read from the
 * activity's EmailListBean by adapter position. Any exception during binding is handed to
 * ExceptionSave instead of propagating.
 */
package com.lorvavel.jointoffice.module.email.vp;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.email.bean.EmailBean;
import com.lorvavel.jointoffice.utils.Utility;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class EmailInboxListIActivityItem extends BaseViewHolder<EmailBean> {
    @BindView(R.id.email_inbox_list_linear)
    LinearLayout email_inbox_list_linear;
    @BindView(R.id.email_inbox_item_linear)
    LinearLayout email_inbox_item_linear;
    @BindView(R.id.email_inbox_item_date)
    TextView email_inbox_item_date;
    @BindView(R.id.email_imbox_item_read)
    ImageView email_imbox_item_read;
    @BindView(R.id.email_imbox_item_send)
    TextView email_imbox_item_send;
    @BindView(R.id.email_imbox_item_attach)
    ImageView email_imbox_item_attach;
    @BindView(R.id.email_imbox_item_sign)
    ImageView email_imbox_item_sign;
    @BindView(R.id.email_imbox_item_time)
    TextView email_imbox_item_time;
    @BindView(R.id.email_imbox_item_title)
    TextView email_imbox_item_title;
    @BindView(R.id.email_imbox_item_body)
    TextView email_imbox_item_body;
    /**
     * Kept so that setData can read the previous row's EmailBean from the activity's list.
     */
    EmailInboxListActivity emailInboxListActivity;

    public EmailInboxListIActivityItem(ViewGroup parent, EmailInboxListActivity emailInboxListActivity) {
        super(parent, R.layout.email_inbox_item);
        // Binding must run after super has inflated itemView, because the views are looked up
        // inside it.
        ButterKnife.bind(this, itemView);
        this.emailInboxListActivity = emailInboxListActivity;
    }

    @Override
    public void setData(EmailBean data) {
        try {
            // Holders are recycled. Each optional view is hidden first, otherwise a row could keep
            // the icons or header of the email it showed before.
            email_inbox_item_linear.setVisibility(View.GONE);
            email_imbox_item_read.setVisibility(View.GONE);
            email_imbox_item_attach.setVisibility(View.GONE);
            email_imbox_item_sign.setVisibility(View.GONE);

            // Show the date header only when the date differs from the previous item
            if (getPosition() == 0) {
                email_inbox_item_date.setText(data.getDate());
                email_inbox_item_linear.setVisibility(View.VISIBLE);
            } else {
                    if (!emailInboxListActivity.getEmailListBean().getEmailBeanList().get(getPosition() - 1).getDate()
                            .equals(data.getDate())) {
                        email_inbox_item_date.setText(data.getDate());
                        email_inbox_item_linear.setVisibility(View.VISIBLE);
                    } else {
                        email_inbox_item_linear.setVisibility(View.GONE);
                    }
            }
            // showDate forces the header on even when the comparison above hid it.
            if (data.showDate) {
                email_inbox_item_date.setText(data.getDate());
                email_inbox_item_linear.setVisibility(View.VISIBLE);
            }

            if (data.isFollow())
                email_imbox_item_sign.setVisibility(View.VISIBLE);

            if (!data.isRead())
                email_imbox_item_read.setVisibility(View.VISIBLE);

            if (data.isContainAttach())
                email_imbox_item_attach.setVisibility(View.VISIBLE);

            // When the folder is "1", the column shows the recipients; in every other case it
            // shows the sender. Each address is reduced to element 0 of Utility.splitEmailName.
            if ("1".equals(data.getFolder())) {
                if (!TextUtils.isEmpty(data.getTo())) {
                    // The test is > 0, not >= 0, so a string whose only comma is at index 0 takes
                    // the single-address branch.
                    if (data.getTo().indexOf(',') > 0) {
                        String strTo = "";
                        String[] emailTo = data.getTo().split("[,]");
                        for (String str : emailTo) {
                            // Example: "x,y" splits into ["x", "y"]. Each part is reduced and
                            // followed by a comma, which gives "X,Y," where X and Y stand for the
                            // reduced parts.
                            strTo += (Utility.splitEmailName(str)[0] + ",");
                        }
                        // The loop leaves a trailing comma, and this step removes it.
                        strTo = strTo.substring(0, strTo.length() - 1);
                        email_imbox_item_send.setText(strTo);
                    } else {
                        email_imbox_item_send.setText(Utility.splitEmailName(data.getTo())[0]);
                    }
                } else {
                    email_imbox_item_send.setText("");
                }
            } else {
                email_imbox_item_send.setText(Utility.splitEmailName(data.getFrom())[0]);
            }

            email_imbox_item_time.setText(data.getTime());
            email_imbox_item_title.setText(data.getTitle());
            email_imbox_item_body.setText(data.clearBody);
        } catch (Exception e) {
            // A failure part-way through, such as a null field, leaves the row with only the views
            // set before the failure.
            ExceptionSave.ExceptionSetData(getContext(), e);
        }
    }
}

/*
 * Lists participants of an email with name and address, plus SMS and send-mail buttons controlled
 * by type. type, set through setType, hides both buttons when "0" and shows and wires them for any
 * other non-empty value. The SMS button opens the system compose screen addressed with the
 * participant's name field; the mail button opens EmailSendActivity with the adapter's single
 * EmailBean and both type flags set to "0".
 */
package com.lorvavel.jointoffice.module.email.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.email.bean.EmailBean;
import com.lorvavel.jointoffice.module.email.bean.ParticipantBean;
import com.lorvavel.jointoffice.module.email.vp.EmailParticipantActivity;
import com.lorvavel.jointoffice.module.email.vp.EmailSendActivity;
import com.lorvavel.jointoffice.module.work.utils.util.StringUtil;

import java.util.List;

public class EmailParticipantAdapter extends BaseAdapter {

    private EmailParticipantActivity emailParticipantActivity;
    private List<ParticipantBean> participantBeanList;
    private String type;
    private EmailBean emailBean;

    public EmailParticipantAdapter(EmailParticipantActivity emailParticipantActivity, List<ParticipantBean> participantBeanList, EmailBean emailBean) {
        this.mInflater = LayoutInflater.from(emailParticipantActivity);
        this.emailParticipantActivity = emailParticipantActivity;
        this.participantBeanList = participantBeanList;
        this.emailBean = emailBean;
    }

    /**
     * Field initializers run before the constructor body whatever their place in the class, so
     * this null is replaced by the constructor's inflater.
     */
    private LayoutInflater mInflater = null;


    /**
     * setType does not refresh the list; the new value applies to rows drawn after it, for example
     * after notifyDataSetChanged.
     */
    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int getCount() {
        return participantBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return participantBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.email_participant_item, null);
            holder.name = (TextView) convertView.findViewById(R.id.email_participant_item_name);//名称
            holder.emailname = (TextView) convertView.findViewById(R.id.email_participant_item_address);//邮箱地址
            holder.sendEMS = (ImageView) convertView.findViewById(R.id.email_participant_item_btn);//发短信
            holder.sendEmail = (ImageView) convertView.findViewById(R.id.email_participant_btn_send);//发邮件
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.name.setText(participantBeanList.get(position).getName());
        holder.emailname.setText(participantBeanList.get(position).getEmailName());

        // With type null or empty nothing is changed, so buttons keep the layout's visibility or
        // whatever state a recycled row had before.
        if (!StringUtil.isEmpty(type)) {
            //type 为 "0" 时隐藏短信和邮件按钮
            if (type.equals("0")) {
                holder.sendEMS.setVisibility(View.GONE);
                holder.sendEmail.setVisibility(View.GONE);
                // Listeners are cleared as well, so a recycled row that was wired before cannot
                // act while hidden.
                holder.sendEMS.setOnClickListener(null);
                holder.sendEmail.setOnClickListener(null);
            } else {
                holder.sendEMS.setVisibility(View.VISIBLE);
                holder.sendEmail.setVisibility(View.VISIBLE);
                holder.sendEMS.setOnClickListener(v -> {
                    // smsto with an empty sms_body opens a blank message to the address built from
                    // getName.
                    Intent it = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + participantBeanList.get(position).getName()));
                    it.putExtra("sms_body", "");
                    emailParticipantActivity.startActivity(it);
                });
                // Every row sends the same emailBean given to the constructor; the row's
                // participant is not passed.
                holder.sendEmail.setOnClickListener(v -> {
                    Intent intent = new Intent(emailParticipantActivity, EmailSendActivity.class);
                    intent.putExtra("emailsendemailbean", emailBean);
                    intent.putExtra("emailsendtype", "0");
                    intent.putExtra("emailsendtypeparticipan", "0");
                    emailParticipantActivity.startActivity(intent);
                });
            }
        }
        return convertView;
    }

    static class ViewHolder {
        public TextView name;//名称
        public TextView emailname;//邮箱地址
        public ImageView sendEMS;//发短信
        public ImageView sendEmail;//发邮件
    }
}

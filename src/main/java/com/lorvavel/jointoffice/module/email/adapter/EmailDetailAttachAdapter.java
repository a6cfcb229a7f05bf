/*
 * Lists an email's attachments by name, each row with a download button. A click shows a waiting
 * dialog and starts a new thread that asks MessageManage, obtained with the activity and sign, to
 * download the attachment by mail uid, attachment id and name. If that call throws, the dialog is
 * dismissed and the error is handed to ExceptionSave.
 */
package com.lorvavel.jointoffice.module.email.adapter;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.email.bean.EmailBean;
import com.lorvavel.jointoffice.module.email.manage.MessageManage;
import com.lorvavel.jointoffice.module.email.vp.EmailDetailActivity;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.dou361.dialogui.DialogUIUtils;

import java.util.List;

public class EmailDetailAttachAdapter extends BaseAdapter {

    private EmailDetailActivity emailDetailActivity;
    private List<EmailBean.AttachMent> attachMentList;
    private String uid;
    private String sign;

    public EmailDetailAttachAdapter(String uid, EmailDetailActivity emailDetailActivity, List<EmailBean.AttachMent> attachMentList,
                                    String sign) {
        this.uid = uid;
        this.mInflater = LayoutInflater.from(emailDetailActivity);
        this.emailDetailActivity = emailDetailActivity;
        this.attachMentList = attachMentList;
        this.sign = sign;
    }

    /**
     * Field initializers run before the constructor body whatever their place in the class, so
     * this null is replaced by the constructor's inflater.
     */
    private LayoutInflater mInflater = null;

    @Override
    public int getCount() {
        // attachMentList is the list passed in, kept by reference; it must be non-null, and edits
        // to it show after the list is redrawn.
        return attachMentList.size();
    }

    @Override
    public Object getItem(int position) {
        return attachMentList.get(position);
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
            // Inflated without a parent, so the root layout params of the item layout are not
            // applied.
            convertView = mInflater.inflate(R.layout.email_detail_item, null);
            holder.name = (TextView) convertView.findViewById(R.id.email_detail_item_name);

            holder.dowload = (Button) convertView.findViewById(R.id.email_detail_item_dowload);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.name.setText(attachMentList.get(position).getName());

        // A new listener is set on every bind, so a recycled row downloads the attachment at its
        // current position rather than the one it first showed.
        holder.dowload.setOnClickListener(v -> {
            DialogUIUtils.showTie(
                    emailDetailActivity,
                    emailDetailActivity.getString(R.string.email_detail_dowload));

            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    // Looper.prepare lets this thread create Handlers or show dialogs and toasts.
                    // The looper is quit before Looper.loop, so loop returns at once and the
                    // thread ends.
                    Looper.prepare();
                    try {
                        // The download runs off the main thread, and the attachment is looked up
                        // by position when the thread runs, not when the button was clicked.
                        MessageManage.getInstance(emailDetailActivity, sign).downloadAttach(uid, attachMentList.get(position).getId(), attachMentList.get(position).getName());
                    } catch (Exception e) {
                        e.printStackTrace();
                        DialogUIUtils.dismssTie();
                        ExceptionSave.ExceptionOther(emailDetailActivity, e);
                    }
                    Looper.myLooper().quit();
                    Looper.loop();
                }
            });
            thread.start();
        });

        return convertView;
    }

    static class ViewHolder {
        public TextView name;//附件名
        public Button dowload;//下载按钮
    }
}

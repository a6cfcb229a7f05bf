/*
 * Fills each row of the recent-files list and opens a two-item action sheet from the row's more
 * button. Each row shows a type icon, a shortened name and the bean's location text. Choosing the
 * first item stores a FileSendBean on the owning FileLatelyUseActivity and starts the contact
 * picker for a result, so the actual send happens later in that activity's onActivityResult. The
 * second item opens the email composer with the file's url, name and id.
 */
package com.lorvavel.jointoffice.module.skydrive.vp.latelyuse.adapter;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.base.select.ContactsMainActivity;
import com.lorvavel.jointoffice.module.email.vp.EmailSendActivity;
import com.lorvavel.jointoffice.module.skydrive.bean.FileLatelyBean;
import com.lorvavel.jointoffice.module.skydrive.bean.FileSendBean;
import com.lorvavel.jointoffice.module.skydrive.util.ShowFileType;
import com.lorvavel.jointoffice.module.skydrive.vp.latelyuse.vp.FileLatelyUseActivity;
import com.lorvavel.jointoffice.module.work.adapter.CommonAdapter;
import com.lorvavel.jointoffice.module.work.adapter.ViewHolder;
import com.lorvavel.jointoffice.module.work.utils.util.StringUtil;
import com.lorvavel.jointoffice.utils.FileSizeUtil;
import com.lorvavel.jointoffice.utils.Utility;
import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.bean.TieBean;
import com.dou361.dialogui.listener.DialogUIItemListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：最近使用文件详情的适配器
 */

public class FileLatelyUseAdapter extends CommonAdapter<FileLatelyBean> {

    /**
     * Held as the concrete activity rather than a plain Context, because the menu needs its
     * setFileSendBean and startActivityForResult.
     */
    private FileLatelyUseActivity mContext;
    public FileLatelyUseAdapter(FileLatelyUseActivity context, List<FileLatelyBean> mList) {
        // Rows are inflated from file_lately_use_item; the activity passes its own mList here and
        // later appends to it and calls notifyDataSetChanged.
        super(context, mList, R.layout.file_lately_use_item);

        this.mContext = context;
    }

    /**
     * Called for each row shown; the four views are looked up again from the row's convertView on
     * every call.
     */
    @Override
    public void convert(ViewHolder holder, final FileLatelyBean fileLatelyBean) {
        View convertView = holder.getConvertView();

        final TextView file_lately_use_title = (TextView) convertView.findViewById(R.id.file_lately_use_title);
        final TextView file_lately_use_fu_title = (TextView) convertView.findViewById(R.id.file_lately_use_fu_title);
        final LinearLayout file_lately_use_click_image = (LinearLayout) convertView.findViewById(R.id.file_lately_use_click_image);
        final ImageView file_lately_use_image = (ImageView) convertView.findViewById(R.id.file_lately_use_image);

        // ShowFileType picks the icon from the bean's numeric type and also receives the url.
        ShowFileType.setImageFile(fileLatelyBean.getType(),file_lately_use_image,mContext,fileLatelyBean.getUrl());

        file_lately_use_title.setText(Utility.getLenName(fileLatelyBean.getName()));
        file_lately_use_fu_title.setText(fileLatelyBean.getDizhi());

        // The strings are added in this order, so position 0 in onItemClick is the first string
        // and position 1 the second.
        file_lately_use_click_image.setOnClickListener(view -> {
            List<TieBean> strings = new ArrayList<>();
            strings.add(new TieBean(mContext.getString(R.string.file_lately_use_item_one)));
            strings.add(new TieBean(mContext.getString(R.string.file_lately_use_item_two)));
            DialogUIUtils.showSheet(mContext, strings, "", Gravity.CENTER, true, true, new DialogUIItemListener() {
                @Override
                public void onItemClick(CharSequence text, int position) {
                    switch (position) {
                        case 0:
                            String fileName = fileLatelyBean.getName();
                            // ContactsMainActivity reads these two extras under the exact keys
                            // used here and decides what the values mean.
                            Intent executorIntent = new Intent(mContext, ContactsMainActivity.class);
                            executorIntent.putExtra("contactsmainactivitytype", 2);
                            executorIntent.putExtra("contactsmainactivityradio", 1);
                            FileSendBean fileSendBean = new FileSendBean();
                            fileSendBean.setFileUrl(fileLatelyBean.getUrl());
                            // The raw length is turned into display text by FileSizeUtil before it
                            // is stored on the send record.
                            fileSendBean.setSize(FileSizeUtil.formatFileSize(fileLatelyBean.getLength()));
                            // A name that StringUtil.isEmpty rejects is replaced by the literal
                            // defaultName, so the record sent to contacts carries a name.
                            fileSendBean.setName(StringUtil.isEmpty(fileName) ? "defaultName" : fileName);
                            fileSendBean.setType(String.valueOf(fileLatelyBean.getType()));
                            // This must be stored before the picker starts, because the activity's
                            // orderExecutor reads this field when the chosen contacts come back; a
                            // later tap on another row overwrites it.
                            mContext.setFileSendBean(fileSendBean);
                            // The request code is the one onActivityResult checks; a result under
                            // any other code is not sent anywhere.
                            mContext.startActivityForResult(executorIntent, FileLatelyUseActivity.REQUEST_CODE_CHOOSE_PERSON);
                            break;
                        case 1:
                            // The email screen is started without expecting a result; it gets the
                            // url, display name and id under its own keys.
                            Intent intent = new Intent(mContext, EmailSendActivity.class);
                            intent.putExtra("file", fileLatelyBean.getUrl());
                            intent.putExtra("emailsendname", fileLatelyBean.getName());
                            intent.putExtra("emailsenduid", fileLatelyBean.getId());
                            mContext.startActivity(intent);
                            break;
                        default:
                            break;
                    }

                }
            }).show();
        });
    }

}

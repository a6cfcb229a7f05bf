/*
 * Fills rows of the remove-member dialog with each group member's name, job, picture through
 * ImageCache, and a checkbox that reflects PersonInfo.isCheck. Row inflation and recycling are
 * left to CommonAdapter, using the layout passed in the constructor, and convert only fills the
 * row it is given. The checkbox gets no listener here, so selections are changed on the PersonInfo
 * beans and the list refreshed.
 */
package com.lorvavel.jointoffice.module.contacts.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.rong.ChatGroupBean;
import com.lorvavel.jointoffice.module.work.adapter.CommonAdapter;
import com.lorvavel.jointoffice.module.work.adapter.ViewHolder;
import com.lorvavel.jointoffice.utils.imagecache.ImageCache;

import java.util.ArrayList;

/**
 * 删除群成员
 */
public class ContactsDialogRemovePersonAdapter extends CommonAdapter<ChatGroupBean.PersonInfo> {




    public ContactsDialogRemovePersonAdapter(ArrayList<ChatGroupBean.PersonInfo> personInfos, Context context) {
        // The arguments arrive list first but CommonAdapter takes the context first, together with
        // this row layout.
        super(context, personInfos, R.layout.contacts_remove_person_list_item);
    }

    @Override
    public void convert(ViewHolder holder, ChatGroupBean.PersonInfo personInfo) {
        // The child views are looked up with findViewById on every bind rather than cached.
        View convertView = holder.getConvertView();
        CheckBox check = convertView.findViewById(R.id.contacts_dialog_remove_person_check);
        ImageView contacts_dialog_remove_person_iv = convertView.findViewById(R.id.contacts_dialog_remove_person_iv);
        TextView p_name = convertView.findViewById(R.id.contacts_dialog_remove_person_check_name);
        TextView contacts_dialog_remove_person_job = convertView.findViewById(R.id.contacts_dialog_remove_person_job);
        p_name.setText(personInfo.getName());
        contacts_dialog_remove_person_job.setText(personInfo.getJobName());
        // Set from the bean on every bind so a recycled row never keeps the previous member's
        // check.
        check.setChecked(personInfo.isCheck());

        ImageCache.setSquareStringPersonView(personInfo.getPicture(),contacts_dialog_remove_person_iv,mContext);


    }


}

/*
 * Fills message search result rows with a picture, sender name, body and time taken from
 * ContactsDialogSearchMessageBean. CommonAdapter inflates the row layout and calls convert for
 * each item, and this class only binds values into the row it is given. All binding runs in one
 * try block, and an exception is passed to ExceptionSave.ExceptionSetData with the adapter's
 * context instead of escaping to the list view.
 */
package com.lorvavel.jointoffice.module.contacts.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.contacts.bean.ContactsDialogSearchMessageBean;
import com.lorvavel.jointoffice.module.work.adapter.CommonAdapter;
import com.lorvavel.jointoffice.module.work.adapter.ViewHolder;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.lorvavel.jointoffice.utils.imagecache.ImageCache;

import java.util.List;

public class ContactsDialogSearchMessageAdapter extends CommonAdapter<ContactsDialogSearchMessageBean> {


    public ContactsDialogSearchMessageAdapter(Context context, List<ContactsDialogSearchMessageBean> bean) {
        super(context, bean, R.layout.contacts_dialog_search_message_item);
    }

    @Override
    public void convert(ViewHolder holder, ContactsDialogSearchMessageBean bean) {
        View convertView = holder.getConvertView();
        TextView contacts_dialog_search_message_item_time =convertView.findViewById(R.id.contacts_dialog_search_message_item_time);
        TextView contacts_dialog_search_message_item_name = convertView.findViewById(R.id.contacts_dialog_search_message_item_name);
        TextView contacts_dialog_search_message_item_body = convertView.findViewById(R.id.contacts_dialog_search_message_item_body);
        ImageView contacts_dialog_search_message_item_pic = convertView.findViewById(R.id.contacts_dialog_search_message_item_pic);
        // The picture is set first, so if that call throws, none of the text fields are set on
        // this bind and a recycled row keeps the previous result's text.
        try {
            ImageCache.setSquareStringPersonView(bean.getUrl(),contacts_dialog_search_message_item_pic,mContext);
            contacts_dialog_search_message_item_name.setText(bean.getName());
            contacts_dialog_search_message_item_body.setText(bean.getBody());
            // The time text is shown exactly as the bean stores it; no formatting happens here.
            contacts_dialog_search_message_item_time.setText(bean.getTime());

        }catch (Exception e){
            ExceptionSave.ExceptionSetData(mContext,e);
        }
    }
}

/*
 * Lists the members of a chat group. Each ChatGroupBean.PersonInfo becomes a
 * message_group_space_person_item row, and CommonAdapter calls convert to bind the square avatar,
 * the name and the job title.
 */
package com.lorvavel.jointoffice.module.message.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.rong.ChatGroupBean;
import com.lorvavel.jointoffice.module.work.adapter.CommonAdapter;
import com.lorvavel.jointoffice.module.work.adapter.ViewHolder;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.lorvavel.jointoffice.utils.imagecache.ImageCache;

import java.util.ArrayList;

/**
 * 群组成员
 */
public class MessageGroupSpaceAdapter extends CommonAdapter<ChatGroupBean.PersonInfo> {

    public MessageGroupSpaceAdapter(Context context, ArrayList<ChatGroupBean.PersonInfo> data) {
        // The context and list go straight to CommonAdapter, which also supplies the mContext that
        // convert uses for image loading and error recording.
        super(context, data, R.layout.message_group_space_person_item);
    }

    @Override
    public void convert(ViewHolder holder, ChatGroupBean.PersonInfo personInfo) {
        TextView message_group_space_person_item_position = (TextView) holder
                .getView(R.id.message_group_space_person_item_position);
        TextView message_group_space_person_item_name = (TextView) holder
                .getView(R.id.message_group_space_person_item_name);
        ImageView message_group_space_person_item_pic = (ImageView) holder
                .getView(R.id.message_group_space_person_item_pic);
        // Binding runs inside try so that an exception from an entry or an image load is handed to
        // ExceptionSave with the context instead of escaping the list's layout pass. Views set
        // before the failure keep their new values.
        try {
            ImageCache.setSquareStringPersonView(personInfo.getPicture(), message_group_space_person_item_pic, mContext);
            message_group_space_person_item_name.setText(personInfo.getName());
            message_group_space_person_item_position.setText(personInfo.getJobName());
        } catch (Exception e) {
            ExceptionSave.ExceptionSetData(mContext, e);
        }
    }


}

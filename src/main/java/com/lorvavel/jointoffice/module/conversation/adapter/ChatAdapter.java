package com.lorvavel.jointoffice.module.conversation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvavel.jointoffice.module.conversation.enity.MessageInfo;
import com.lorvavel.jointoffice.module.conversation.util.Constants;

import java.util.List;

/**
 * The messages of a chat screen, one line each: the text, or "[图片]" / "[语音]", marked while it is
 * sending or when sending failed.
 */
public class ChatAdapter extends BaseAdapter {
    private final Context context;
    private final List<MessageInfo> list;

    public ChatAdapter(Context context, List<MessageInfo> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public MessageInfo getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        MessageInfo info = getItem(position);
        String text = info.getImageUrl() != null ? "[图片]" : info.getFilepath() != null ? "[语音]" : info.getContent();
        if (info.getSendState() == Constants.CHAT_ITEM_SENDING) {
            text += " …";
        } else if (info.getSendState() == Constants.CHAT_ITEM_SEND_ERROR) {
            text += " !";
        }
        view.setText(text);
        return view;
    }
}

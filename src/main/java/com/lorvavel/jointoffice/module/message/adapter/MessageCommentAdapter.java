/*
 * Binds a list of MessageCommentBean entries to rows of the message_notify_detail_item layout for
 * an Android list view. getCount reports the list size. getView inflates a row only when no
 * recycled view is offered, and caches that row's child views in a ViewHolder stored as the view's
 * tag. Each bind sets the avatar and name, then uses the entry's type string to choose which
 * content blocks are visible. The adapter stores the caller's list reference and does not copy it.
 */
package com.lorvavel.jointoffice.module.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.message.beam.MessageCommentBean;
import com.lorvavel.jointoffice.utils.imagecache.ImageCache;
import com.syvadex.imageshowpickerview.ImageShowPickerView;

import java.util.List;

/**
 * 评论回复
 */
public class MessageCommentAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Shared with the caller; every count and bind reads it directly, so it must be non-null
     * whenever the list view queries the adapter.
     */
    private List<MessageCommentBean> dataList;

    public MessageCommentAdapter(Context context, List<MessageCommentBean> dataList) {
        mContext = context;
        this.dataList = dataList;
        // The inflater is resolved once from the context's system service and reused for every new
        // row.
        mInflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // The row count is the list's size at the moment the list view asks, so changes to the
        // shared list show only after the list view queries the adapter again.
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means the list view has no row to recycle. Only then is the layout
        // inflated and each child view looked up, which keeps findViewById calls out of rebinding.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.message_notify_detail_item, null);
            holder.info_image = convertView.findViewById(R.id.info_image);
            holder.item_comment_name = convertView.findViewById(R.id.item_comment_name);
            holder.message_notify_list_item_body = convertView.findViewById(R.id.message_notify_list_item_body);
            holder.message_notify_detail_item_image = convertView.findViewById(R.id.message_notify_detail_item_image);
            holder.message_detail_comment_item_delete = convertView.findViewById(R.id.message_detail_comment_item_delete);
            holder.message_detail_comment_item_fabulous = convertView.findViewById(R.id.message_detail_comment_item_fabulous);
            holder.message_detail_comment_item_replay = convertView.findViewById(R.id.message_detail_comment_item_replay);
            holder.item_content = convertView.findViewById(R.id.item_content);
            holder.message_notify_detail_item_other = convertView.findViewById(R.id.message_notify_detail_item_other);
            holder.message_notify_detail_item_read = convertView.findViewById(R.id.message_notify_detail_item_read);
            holder.message_notify_detail_item_time = convertView.findViewById(R.id.message_notify_detail_item_time);
            holder.message_notify_detail_item_reply = convertView.findViewById(R.id.message_notify_detail_item_reply);
            holder.message_notify_detail_item_media = convertView.findViewById(R.id.message_notify_detail_item_media);
            holder.message_notify_detail_item_picture = convertView.findViewById(R.id.message_notify_detail_item_picture);
            holder.message_notify_detail_item_record_click = convertView.findViewById(R.id.message_notify_detail_item_record_click);
            holder.message_notify_detail_item_record_time = convertView.findViewById(R.id.message_notify_detail_item_record_time);
            holder.message_notify_detail_item_file_click = convertView.findViewById(R.id.message_notify_detail_item_file_click);
            holder.message_notify_detail_item_file_name = convertView.findViewById(R.id.message_notify_detail_item_file_name);
            holder.message_notify_detail_item_file_size = convertView.findViewById(R.id.message_notify_detail_item_file_size);
            // Storing the holder as the tag lets a later call that receives this recycled view
            // fetch the same child references in the else branch.
            convertView.setTag(holder);

        } else {
            // The cast relies on every view passed back having been created above, since only
            // those rows carry a ViewHolder tag.
            holder = (ViewHolder) convertView.getTag();
        }
        // Avatar and name are set on every bind, before the type switch, so a recycled row always
        // shows the current entry's person.
        ImageCache.setCircleTransStringView(dataList.get(position).getHeadpic(), holder.info_image, mContext);
        holder.item_comment_name.setText(dataList.get(position).getName());
        // The type string selects which blocks appear. For example, type "2" hides the text and
        // the image block but keeps the body and the other block visible. Any value other than
        // "1", "2" or "3" changes no visibility, so the row keeps whatever visibilities it last
        // had.
        switch (dataList.get(position).getType()) {
            // Type "1" makes all four blocks visible and is the only case that fills item_content
            // with the entry's body text.
            case "1":
                holder.message_notify_detail_item_image.setVisibility(View.VISIBLE);
                holder.message_notify_list_item_body.setVisibility(View.VISIBLE);
                holder.message_notify_detail_item_other.setVisibility(View.VISIBLE);
                holder.item_content.setVisibility(View.VISIBLE);
                holder.item_content.setText(dataList.get(position).getBody());
                break;
            case "2":
                holder.item_content.setVisibility(View.GONE);
                holder.message_notify_list_item_body.setVisibility(View.VISIBLE);
                holder.message_notify_detail_item_image.setVisibility(View.GONE);
                holder.message_notify_detail_item_other.setVisibility(View.VISIBLE);
                break;
            // Type "3" leaves only the body container visible; the image block, the other block
            // and the text are all hidden.
            case "3":
                holder.item_content.setVisibility(View.GONE);
                holder.message_notify_list_item_body.setVisibility(View.VISIBLE);
                holder.message_notify_detail_item_image.setVisibility(View.GONE);
                holder.message_notify_detail_item_other.setVisibility(View.GONE);
                break;

        }

        return convertView;
    }

    /**
     * Holds the child views of one inflated row so that rebinding reads fields instead of
     * searching the view tree again.
     */
    private static class ViewHolder {
        private ImageView info_image, message_detail_comment_item_delete, message_detail_comment_item_fabulous, message_detail_comment_item_replay;
        private ImageShowPickerView message_notify_detail_item_picture;
        private TextView item_comment_name, item_content, message_notify_detail_item_read, message_notify_detail_item_time, message_notify_detail_item_reply, message_notify_detail_item_record_time, message_notify_detail_item_file_name, message_notify_detail_item_file_size;
        private LinearLayout message_notify_list_item_body, message_notify_detail_item_image, message_notify_detail_item_other, message_notify_detail_item_media, message_notify_detail_item_record_click, message_notify_detail_item_file_click;
    }


}

/*
 * Binds a list of MyCollectionBean entries to list rows, reusing inflated rows through a
 * ViewHolder kept as each view's tag. Each row shows an icon picked from the bean's type string,
 * the name, a circular avatar, the time and the body. It also shows up to three flag labels, read
 * from SharedPreferences under a key built from the item id. The delete icon opens a confirm
 * dialog whose confirm button passes the item id to the activity presenter's cancelCollection, and
 * the flag area hands the current flags to the activity's changeFlag. Both click paths dereference
 * the activity field, so setActivity has to run before the user can tap a row.
 */
package com.lorvavel.jointoffice.module.my.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.my.bean.MyCollectionBean;
import com.lorvavel.jointoffice.module.my.vp.MyCollectionActivity;
import com.lorvavel.jointoffice.utils.SharedPreferencesUtil;
import com.lorvavel.jointoffice.utils.imagecache.ImageCache;
import com.dou361.dialogui.DialogUIUtils;

import java.util.ArrayList;
import java.util.List;

public class MyCollectionAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Held by reference, not copied, so getCount, getItem and getView always read the caller's
     * current list contents.
     */
    private List<MyCollectionBean> list = null;
    /**
     * Set through setActivity rather than the constructor and read only inside click listeners, so
     * it may be assigned any time after construction as long as it is before the first tap.
     */
    private MyCollectionActivity activity;

    public MyCollectionAdapter(Context mContext, List<MyCollectionBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    public void setActivity(MyCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public MyCollectionBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id shifts whenever items before it are
        // removed or inserted.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final MyCollectionBean localContent = list.get(position);
        final ViewHolder holder;
        // Child views are looked up only when a fresh row is inflated; a recycled row gets its
        // holder back from the tag, which avoids repeating findViewById on every bind.
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated with a null parent, so the row is not attached here; the list attaches the
            // returned view itself.
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.my_collection_listview_item, null);

            holder.my_collection_listview_item_pic = (ImageView) convertView
                    .findViewById(R.id.my_collection_listview_item_pic);
            holder.my_collection_listview_item_name = (TextView) convertView
                    .findViewById(R.id.my_collection_listview_item_name);
            holder.my_collection_listview_item_delete = (ImageView) convertView
                    .findViewById(R.id.my_collection_listview_item_delete);
            holder.my_collection_listview_item_date = (TextView) convertView
                    .findViewById(R.id.my_collection_listview_item_date);
            holder.my_collection_listview_item_time = (TextView) convertView
                    .findViewById(R.id.my_collection_listview_item_time);
            holder.my_collection_listview_item_content_pic = (ImageView) convertView
                    .findViewById(R.id.my_collection_listview_item_content_pic);
            holder.my_collection_listview_item_content = (TextView) convertView
                    .findViewById(R.id.my_collection_listview_item_content);
            holder.my_collection_listview_item_null_flag = (TextView) convertView
                    .findViewById(R.id.my_collection_listview_item_null_flag);
            holder.my_collection_listview_item_unnull_flag = (LinearLayout) convertView
                    .findViewById(R.id.my_collection_listview_item_unnull_flag);
            holder.my_collection_listview_item_flag_one = (TextView) convertView
                    .findViewById(R.id.my_collection_listview_item_flag_one);
            holder.my_collection_listview_item_flag_two = (TextView) convertView
                    .findViewById(R.id.my_collection_listview_item_flag_two);
            holder.my_collection_listview_item_flag_three = (TextView) convertView
                    .findViewById(R.id.my_collection_listview_item_flag_three);
            holder.my_collection_listview_item_edit_flag = (RelativeLayout) convertView
                    .findViewById(R.id.my_collection_listview_item_edit_flag);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Only the types "1" to "5" set an icon; for any other value this block leaves the image
        // untouched, and a recycled row keeps the icon it showed for its previous item.
        switch (localContent.getType()) {
            case "1" :
                holder.my_collection_listview_item_content_pic
                        .setImageResource(R.mipmap.icon_new_examination_one);
                break;
            case "2" :
                holder.my_collection_listview_item_content_pic
                        .setImageResource(R.mipmap.icon_new_log_oen);
                break;
            case "3" :
                holder.my_collection_listview_item_content_pic
                        .setImageResource(R.mipmap.icon_new_task_one);
                break;
            case "4" :
                holder.my_collection_listview_item_content_pic
                        .setImageResource(R.mipmap.icon_new_schedule_one);
                break;
            case "5" :
                holder.my_collection_listview_item_content_pic
                        .setImageResource(R.mipmap.icon_order_one);
                break;
        }

        holder.my_collection_listview_item_name.setText(localContent.getName());
        ImageCache.setCircleTransStringView(localContent.getPicture(), holder.my_collection_listview_item_pic,
                mContext);
        holder.my_collection_listview_item_date.setText(localContent.getTime());
        holder.my_collection_listview_item_content.setText(localContent.getBody());
        // The listener is replaced on every bind, so the lambda captures the item now at this
        // position rather than the item the recycled view first showed.
        holder.my_collection_listview_item_delete.setOnClickListener(v -> {
            View item_view = View.inflate(mContext, R.layout.my_collection_cancel_dialog, null);
            TextView my_collection_dialog_cancel = (TextView) item_view
                    .findViewById(R.id.my_collection_dialog_cancel);
            TextView my_collection_dialog_sure = (TextView) item_view
                    .findViewById(R.id.my_collection_dialog_sure);

            // show() returns the Dialog, which is kept so that both buttons in the custom layout
            // can dismiss that same instance.
            Dialog dialog = DialogUIUtils.showCustomAlert(mContext,
                    item_view, Gravity.CENTER, true, false).show();
            my_collection_dialog_cancel.setOnClickListener(v1 -> {
                DialogUIUtils.dismiss(dialog);
            });
            my_collection_dialog_sure.setOnClickListener(v2 -> {
                // The dialog is closed before the presenter call. The adapter does not remove the
                // item from its list, so the row goes away only if the caller updates the list and
                // refreshes.
                DialogUIUtils.dismiss(dialog);
                activity.getPresenter().cancelCollection(localContent.getId());
            });
        });
        // Flags are stored per item under "collectionFlag" plus the id; for example, id 42 reads
        // the key "collectionFlag42". The result is copied into a new ArrayList, so the list later
        // handed to changeFlag belongs to this bind.
        ArrayList<String> flagList = new ArrayList<String>(SharedPreferencesUtil.getInstance(mContext)
                .getStringArrayList("collectionFlag" + localContent.getId(), 3));
        // With no flags, the placeholder text is shown and the whole flag row is hidden.
        if (flagList.size() == 0) {
            holder.my_collection_listview_item_null_flag.setVisibility(View.VISIBLE);
            holder.my_collection_listview_item_unnull_flag.setVisibility(View.GONE);
        } else {
            holder.my_collection_listview_item_null_flag.setVisibility(View.GONE);
            holder.my_collection_listview_item_unnull_flag.setVisibility(View.VISIBLE);
            // Each size from 1 to 3 shows that many labels from left to right and hides the rest;
            // for example, size 2 fills labels one and two and hides three. A size above 3 matches
            // no case, so the labels keep the visibility and text from the row's previous bind.
            switch (flagList.size()) {
                case 1 :
                    holder.my_collection_listview_item_flag_one.setVisibility(View.VISIBLE);
                    holder.my_collection_listview_item_flag_two.setVisibility(View.GONE);
                    holder.my_collection_listview_item_flag_three.setVisibility(View.GONE);
                    holder.my_collection_listview_item_flag_one
                            .setText(flagList.get(0));
                    break;
                case 2 :
                    holder.my_collection_listview_item_flag_one.setVisibility(View.VISIBLE);
                    holder.my_collection_listview_item_flag_two.setVisibility(View.VISIBLE);
                    holder.my_collection_listview_item_flag_three.setVisibility(View.GONE);
                    holder.my_collection_listview_item_flag_one
                            .setText(flagList.get(0));
                    holder.my_collection_listview_item_flag_two
                            .setText(flagList.get(1));
                    break;
                case 3 :
                    holder.my_collection_listview_item_flag_one.setVisibility(View.VISIBLE);
                    holder.my_collection_listview_item_flag_two.setVisibility(View.VISIBLE);
                    holder.my_collection_listview_item_flag_three.setVisibility(View.VISIBLE);
                    holder.my_collection_listview_item_flag_one
                            .setText(flagList.get(0));
                    holder.my_collection_listview_item_flag_two
                            .setText(flagList.get(1));
                    holder.my_collection_listview_item_flag_three
                            .setText(flagList.get(2));
                    break;
            }
        }
        // The copied flag list and the bean go to the activity together, so it can edit the flags
        // for this exact item.
        holder.my_collection_listview_item_edit_flag.setOnClickListener(v -> {
            activity.changeFlag(flagList, localContent);
        });
        return convertView;
    }

    /**
     * One instance per inflated row, stored as that row's tag, caching its child views so
     * rebinding is only setters.
     */
    static final class ViewHolder {
        ImageView my_collection_listview_item_pic, my_collection_listview_item_delete,
                my_collection_listview_item_content_pic;
        TextView my_collection_listview_item_name, my_collection_listview_item_date, my_collection_listview_item_time,
                my_collection_listview_item_content, my_collection_listview_item_null_flag,
                my_collection_listview_item_flag_one, my_collection_listview_item_flag_two,
                my_collection_listview_item_flag_three;
        LinearLayout my_collection_listview_item_unnull_flag;
        RelativeLayout my_collection_listview_item_edit_flag;
    }
}

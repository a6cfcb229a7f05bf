/*
 * Binds a feed of PersonalMessageBean posts to list rows and handles taps on each row's actions.
 * Reply and like state are kept not in the beans but in two SparseBooleanArray maps keyed by row
 * position, which getView reads on each bind so recycled rows show the right values. The "more"
 * button dims the host Window, then opens a PopupWindow built on the single moreView inflated in
 * the constructor. The adapter itself listens to that popup's buttons, and onClick dismisses the
 * popup the latest "more" tap created; the dismiss listener restores full window opacity.
 */
package com.lorvavel.jointoffice.module.contacts.adapter;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.contacts.bean.PersonalMessageBean;
import com.dou361.dialogui.DialogUIUtils;

import java.util.List;

public class PersonalMessageAdapter extends BaseAdapter implements View.OnClickListener {

    private Context context;
    private List<PersonalMessageBean> list;
    /**
     * Anchor view for the "more" popup, which showAtLocation places at its bottom edge.
     */
    CoordinatorLayout contacts_personal_message_main_layout;
    /**
     * Host window whose alpha is lowered to 0.4 while the popup is open and set back to 1 on
     * dismiss.
     */
    Window window;
    /**
     * Not read by the like toggle; the like state of each row is held per position in
     * likedPositions below.
     */
    private boolean flag = true;

    /**
     * SparseBooleanArray.get returns false for a position never stored, so rows start unliked.
     * State is keyed by position, not by item, so if the list is reordered or shrunk the state
     * stays with the index.
     */
    private final SparseBooleanArray likedPositions = new SparseBooleanArray();
    /**
     * Per-position reply flag, read in getView to choose between "1" and the layout's default
     * reply text.
     */
    private final SparseBooleanArray repliedPositions = new SparseBooleanArray();

    /**
     * Replaced by a new PopupWindow on each "more" tap; onClick dismisses the one held here, which
     * that tap assigns before the popup's buttons are shown.
     */
    private PopupWindow morePopWindow;

    /**
     * Inflated once and shared by every popup, so the same button views come back on each open.
     */
    View moreView;

    private ImageView contacts_message_guanzhu_pic;
    private TextView contacts_message_guanzhu_text;
    private ImageView contacts_message_collect_pic;
    private TextView contacts_message_collect_text;

    /**
     * The window and layout are used only by the "more" popup; moreView is inflated here with no
     * parent.
     */
    public PersonalMessageAdapter(Context context, List<PersonalMessageBean> list,CoordinatorLayout contacts_personal_message_main_layout,Window window) {
        this.context = context;
        this.list = list;
        this.contacts_personal_message_main_layout = contacts_personal_message_main_layout;
        this.window = window;
        this.moreView = View.inflate(context, R.layout.contacts_personal_message_more_pupwindow, null);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.contacts_personal_message_list_item, null);
            holder.contacts_personal_message_list_item_pic = (ImageView) convertView.findViewById(R.id.contacts_personal_message_list_item_pic);
            holder.contacts_personal_message_list_item_name = (TextView) convertView.findViewById(R.id.contacts_personal_message_list_item_name);
            holder.contacts_personal_message_list_item_share = (TextView) convertView.findViewById(R.id.contacts_personal_message_list_item_share);
            holder.contacts_personal_message_list_item_date = (TextView) convertView.findViewById(R.id.contacts_personal_message_list_item_date);
            holder.contacts_personal_message_list_item_time = (TextView) convertView.findViewById(R.id.contacts_personal_message_list_item_time);
            holder.contacts_personal_message_list_item_source = (TextView) convertView.findViewById(R.id.contacts_personal_message_list_item_source);
            holder.contacts_personal_message_list_item_content = (TextView) convertView.findViewById(R.id.contacts_personal_message_list_item_content);
            holder.contacts_personal_message_list_item_reply_click = (LinearLayout) convertView.findViewById(R.id.contacts_personal_message_list_item_reply_click);
            holder.contacts_personal_message_list_item_reply_number = (TextView) convertView.findViewById(R.id.contacts_personal_message_list_item_reply_number);
            // Captured right after inflation, before any bind writes to the view, so it holds the
            // layout's own text and later binds can restore it on recycled rows.
            holder.contacts_personal_message_list_item_reply_number_default = holder.contacts_personal_message_list_item_reply_number.getText();
            holder.contacts_personal_message_list_item_dianzan_click = (LinearLayout) convertView.findViewById(R.id.contacts_personal_message_list_item_dianzan_click);
            holder.contacts_personal_message_list_item_dianzan_checkbox = (CheckBox) convertView.findViewById(R.id.contacts_personal_message_list_item_dianzan_checkbox);
            holder.contacts_personal_message_list_item_dianzan_number = (TextView) convertView.findViewById(R.id.contacts_personal_message_list_item_dianzan_number);
            holder.contacts_personal_message_list_item_more_click = (LinearLayout) convertView.findViewById(R.id.contacts_personal_message_list_item_more_click);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every text is set on each bind because a recycled row still carries the previous
        // position's values.
        holder.contacts_personal_message_list_item_name.setText(list.get(position).getName());
        // Share only shows a toast; each bind attaches a fresh listener, replacing the one from
        // the row's previous position.
        holder.contacts_personal_message_list_item_share.setOnClickListener(v -> {
            DialogUIUtils.showToast("分享");
        });
        holder.contacts_personal_message_list_item_date.setText(list.get(position).getDate());
        holder.contacts_personal_message_list_item_time.setText(list.get(position).getTime());
        holder.contacts_personal_message_list_item_source.setText(list.get(position).getSource());
        holder.contacts_personal_message_list_item_content.setText(list.get(position).getContent());
        // Resets the reply and like views from the maps; otherwise a recycled row would keep "1"
        // from another position.
        holder.contacts_personal_message_list_item_reply_number.setText(repliedPositions.get(position) ? "1" : holder.contacts_personal_message_list_item_reply_number_default);
        holder.contacts_personal_message_list_item_dianzan_checkbox.setChecked(likedPositions.get(position));
        holder.contacts_personal_message_list_item_dianzan_number.setText(likedPositions.get(position) ? "1" : "赞");
        //点击回复
        holder.contacts_personal_message_list_item_reply_click.setOnClickListener(v -> {
            // The shown count is "1" whether the row is tapped once or many times.
            DialogUIUtils.showToast("回复");
            // The reply count is not stored in the list item; the adapter remembers it per
            // position.
            repliedPositions.put(position, true);
            // The view is also set directly because the map is read only on the next bind.
            holder.contacts_personal_message_list_item_reply_number.setText("1");
        });
        //点击点赞
        holder.contacts_personal_message_list_item_dianzan_click.setOnClickListener(v -> {
            // Updates this row's checkbox and text first, then records this row's like state.
            if (!likedPositions.get(position)) {
                holder.contacts_personal_message_list_item_dianzan_checkbox.setChecked(true);
                holder.contacts_personal_message_list_item_dianzan_number.setText("1");
                likedPositions.put(position, true);
            } else {
                // A second tap reverses the first: box unchecked, default like text and false in
                // the map.
                holder.contacts_personal_message_list_item_dianzan_checkbox.setChecked(false);
                holder.contacts_personal_message_list_item_dianzan_number.setText("赞");
                likedPositions.put(position, false);
            }


        });
        //点击更多
        holder.contacts_personal_message_list_item_more_click.setOnClickListener(v -> {
            //设置PopupWindow弹出后的背景变暗效果
            WindowManager.LayoutParams params = window.getAttributes();
            // An alpha of 0.4 dims the whole window behind the popup; the dismiss listener below
            // resets it to 1.
            params.alpha = .4f;
            window.setAttributes(params);

            // A new popup wraps the same moreView each time: full width, content height, and
            // focusable so it takes key events such as back.
            morePopWindow = new PopupWindow(moreView,
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT, true);

            // An empty background drawable is set because outside-touch and back-key dismissal
            // rely on a popup background on older platform versions.
            morePopWindow.setBackgroundDrawable(new BitmapDrawable());
            morePopWindow.setOutsideTouchable(true);
            morePopWindow.setContentView(moreView);
            // Shown at the bottom of the anchor layout with no offset.
            morePopWindow.showAtLocation(contacts_personal_message_main_layout, Gravity.BOTTOM, 0, 0);

            // The buttons are looked up on each open, but moreView never changes, so the same
            // views come back every time.
            LinearLayout contacts_message_task_btn = (LinearLayout) moreView.findViewById(R.id.contacts_message_task_btn);
            LinearLayout contacts_message_remind_btn = (LinearLayout) moreView.findViewById(R.id.contacts_message_remind_btn);
            LinearLayout contacts_message_guanzhu_btn = (LinearLayout) moreView.findViewById(R.id.contacts_message_guanzhu_btn);
            contacts_message_guanzhu_pic = (ImageView) moreView.findViewById(R.id.contacts_message_guanzhu_pic);
            contacts_message_guanzhu_text = (TextView) moreView.findViewById(R.id.contacts_message_guanzhu_text);
            LinearLayout contacts_message_collect_btn = (LinearLayout) moreView.findViewById(R.id.contacts_message_collect_btn);
            contacts_message_collect_pic = (ImageView) moreView.findViewById(R.id.contacts_message_collect_pic);
            contacts_message_collect_text = (TextView) moreView.findViewById(R.id.contacts_message_collect_text);
            TextView contacts_message_cancel_btn = (TextView) moreView.findViewById(R.id.contacts_message_cancel_btn);

            // All popup buttons route to this adapter's onClick, which tells them apart by view
            // id.
            contacts_message_task_btn.setOnClickListener(this);
            contacts_message_remind_btn.setOnClickListener(this);
            contacts_message_guanzhu_btn.setOnClickListener(this);
            contacts_message_collect_btn.setOnClickListener(this);
            contacts_message_cancel_btn.setOnClickListener(this);

            // Runs however the popup closes, whether by a button, an outside touch or back, so the
            // dim is undone in each case.
            morePopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    WindowManager.LayoutParams params = window.getAttributes();
                    params.alpha = 1f;
                    window.setAttributes(params);
                }
            });
        });
        return convertView;
    }

    /**
     * Handles the popup's five buttons by view id; each case shows a toast and then dismisses
     * morePopWindow, which triggers the opacity reset.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.contacts_message_task_btn:
                DialogUIUtils.showToast("设为任务");
                morePopWindow.dismiss();
                break;
            case R.id.contacts_message_remind_btn:
                DialogUIUtils.showToast("提醒");
                morePopWindow.dismiss();
                break;
            case R.id.contacts_message_guanzhu_btn:
                DialogUIUtils.showToast("关注");
                morePopWindow.dismiss();
                break;
            case R.id.contacts_message_collect_btn:
                DialogUIUtils.showToast("收藏");
                morePopWindow.dismiss();
                break;
            case R.id.contacts_message_cancel_btn:
                DialogUIUtils.showToast("取消");
                morePopWindow.dismiss();
                break;
        }
    }


    /**
     * Caches a row's child views via setTag, plus the reply text the layout came with, which
     * getView restores when a position has no reply.
     */
    static class ViewHolder {
        private ImageView contacts_personal_message_list_item_pic;
        private TextView contacts_personal_message_list_item_name;
        private TextView contacts_personal_message_list_item_share;
        private TextView contacts_personal_message_list_item_date;
        private TextView contacts_personal_message_list_item_time;
        private TextView contacts_personal_message_list_item_source;
        private TextView contacts_personal_message_list_item_content;
        private LinearLayout contacts_personal_message_list_item_reply_click;
        private TextView contacts_personal_message_list_item_reply_number;
        private CharSequence contacts_personal_message_list_item_reply_number_default;
        private LinearLayout contacts_personal_message_list_item_dianzan_click;
        private CheckBox contacts_personal_message_list_item_dianzan_checkbox;
        private TextView contacts_personal_message_list_item_dianzan_number;
        private LinearLayout contacts_personal_message_list_item_more_click;
    }
}

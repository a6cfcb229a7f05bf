/*
 * Builds the rows of an approval list and handles each row's reply, like and more actions. getView
 * binds an ApprovalBean's name, date, time, source and content into a recycled row through
 * ViewHolder, then attaches three click handlers to that row. Like state is kept in likedPositions
 * so it survives row recycling. The more handler dims the host window, shows a bottom popup built
 * around the single moreView inflated in the constructor, and routes that popup's buttons to
 * onClick. onClick relies on morePopWindow, which is set only once a more click has opened a
 * popup.
 */
package com.lorvavel.jointoffice.module.contacts.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.contacts.bean.ApprovalBean;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsChangeApproverActivity;
import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.bean.TieBean;
import com.dou361.dialogui.listener.DialogUIItemListener;
import com.dou361.dialogui.listener.DialogUIListener;
import com.syvadex.imageshowpickerview.ImageShowPickerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 审批Adapter
 */
public class ApprovalAdapter extends BaseAdapter implements View.OnClickListener {
    /**
     * Rows are read from it by index on every bind, so its order defines the positions that
     * likedPositions is keyed by.
     */
    private List<ApprovalBean> list;
    private Context context;
    /**
     * Host window whose alpha is lowered to 0.4 while the popup is open and set back to 1.0 when
     * the popup is dismissed.
     */
    Window window;
    /**
     * Anchor passed to showAtLocation, so the popup appears at the bottom of this layout.
     */
    CoordinatorLayout contacts_approval_main_layout;
    /**
     * Latest popup opened by a more click; onClick dismisses this one, and it is null until the
     * first more click.
     */
    private PopupWindow morePopWindow;
    /**
     * Inflated once and reused as the content of every popup, so the buttons found in it are the
     * same views each time and their listeners are simply reassigned.
     */
    View moreView;
    private TextView contacts_message_guanzhu_text, contacts_message_collect_text;
    private ImageView contacts_message_guanzhu_pic, contacts_message_collect_pic;
    /**
     * Working value for the like click being handled. It is loaded from the clicked row's state in
     * likedPositions before use.
     */
    private boolean flag = true;
    /**
     * Like state of each row, keyed by position.
     */
    private final SparseBooleanArray likedPositions = new SparseBooleanArray();

    /**
     * The context inflates rows and starts activities, and it must be an Activity because the
     * cancel-approval action casts it.
     */
    public ApprovalAdapter(Context context, List<ApprovalBean> list, CoordinatorLayout contacts_approval_main_layout, Window window) {
        this.context = context;
        this.list = list;
        this.contacts_approval_main_layout = contacts_approval_main_layout;
        this.window = window;
        // Inflated with no parent so it can later be handed to a PopupWindow as its content.
        moreView = View.inflate(context, R.layout.contacts_personal_message_more_pupwindow, null);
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
        // The position doubles as the id, so ids do not follow an item if the list is reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Views are inflated and looked up only for new rows; a recycled row reuses the holder
        // stored in its tag, which avoids repeated findViewById calls while scrolling.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.contacts_approval_item, null);
            holder.contacts_approval_item_headpic = (ImageView) convertView.findViewById(R.id.contacts_approval_item_headpic);
            holder.contacts_approval_item_name = (TextView) convertView.findViewById(R.id.contacts_approval_item_name);
            holder.contacts_approval_item_date = (TextView) convertView.findViewById(R.id.contacts_approval_item_date);
            holder.contacts_approval_item_time = (TextView) convertView.findViewById(R.id.contacts_approval_item_time);
            holder.contacts_approval_item_source = (TextView) convertView.findViewById(R.id.contacts_approval_item_source);
            holder.contacts_approval_item_content = (TextView) convertView.findViewById(R.id.contacts_approval_item_content);
            holder.contacts_approval_item_pifu_click = (LinearLayout) convertView.findViewById(R.id.contacts_approval_item_pifu_click);
            holder.contacts_approval_item_dianzan_click = (LinearLayout) convertView.findViewById(R.id.contacts_approval_item_dianzan_click);
            holder.contacts_approval_item_dianzan_checkbox = (CheckBox) convertView.findViewById(R.id.contacts_approval_item_dianzan_checkbox);
            holder.contacts_approval_item_dianzan_number = (TextView) convertView.findViewById(R.id.contacts_approval_item_dianzan_number);
            holder.contacts_approval_item_more_click = (LinearLayout) convertView.findViewById(R.id.contacts_approval_item_more_click);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Every text field is set on each bind, recycled or not, so a reused row never keeps the
        // previous item's values.
        holder.contacts_approval_item_name.setText(list.get(position).getName());
        holder.contacts_approval_item_date.setText(list.get(position).getDate());
        holder.contacts_approval_item_time.setText(list.get(position).getTime());
        holder.contacts_approval_item_source.setText(list.get(position).getSource());
        holder.contacts_approval_item_content.setText(list.get(position).getContent());

        //批复
        holder.contacts_approval_item_pifu_click.setOnClickListener(v -> {
            List<TieBean> strings = new ArrayList<>();
            strings.add(new TieBean(MyApplication.getInstance().getString(R.string.contacts_approval_text_fourteen)));
            strings.add(new TieBean(MyApplication.getInstance().getString(R.string.contacts_approval_text_fifteen)));
            strings.add(new TieBean(MyApplication.getInstance().getString(R.string.contacts_approval_text_sixteen)));
            // Three choices read from app string resources are shown in a centered sheet with an
            // empty title. Inside the listener, position is the tapped option index and hides the
            // row position of getView.
            DialogUIUtils.showSheet(context, strings, "", Gravity.CENTER, true, true, new DialogUIItemListener() {
                @Override
                public void onItemClick(CharSequence text, int position) {
                    switch (position) {
                        case 0:
                            break;
                    }
                }
            }).show();
        });

        //点赞
        boolean liked = likedPositions.get(position);
        // Checkbox and label are restored from likedPositions on each bind; a position never
        // clicked reads as false, so it shows unchecked with the 赞 label.
        holder.contacts_approval_item_dianzan_checkbox.setChecked(liked);
        holder.contacts_approval_item_dianzan_number.setText(liked ? "1" : "赞");
        // The listener is set again on every bind, so a recycled row toggles the position it now
        // shows, not the one it was created for.
        holder.contacts_approval_item_dianzan_click.setOnClickListener(v -> {
            // Trace: an unliked row gives flag true, checks the box, shows 1, then flag becomes
            // false and !flag stores true. A liked row gives flag false, unchecks, shows 赞, then
            // flag becomes true and false is stored. The stored value therefore always matches the
            // checkbox.
            flag = !likedPositions.get(position);
            if (flag) {
                holder.contacts_approval_item_dianzan_checkbox.setChecked(true);
                holder.contacts_approval_item_dianzan_number.setText("1");
                flag = false;
            } else {
                holder.contacts_approval_item_dianzan_checkbox.setChecked(false);
                holder.contacts_approval_item_dianzan_number.setText("赞");
                flag = true;
            }
            // Stored after the view update so the next bind of this position reproduces the same
            // state.
            likedPositions.put(position, !flag);

        });

        //更多
        holder.contacts_approval_item_more_click.setOnClickListener(v -> {
            //设置背景颜色变暗
            WindowManager.LayoutParams params = window.getAttributes();
            // Dims the whole host window while the popup is open; the dismiss listener set below
            // undoes it.
            params.alpha = 0.4f;
            window.setAttributes(params);
            // A new PopupWindow is created on every click around the shared moreView, and
            // focusable true lets it take touches and back presses. morePopWindow is overwritten
            // each time, so onClick dismisses the latest popup.
            morePopWindow = new PopupWindow(moreView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
            // A non-null background together with setOutsideTouchable lets a tap outside close the
            // popup, which also fires the dismiss listener.
            morePopWindow.setBackgroundDrawable(new BitmapDrawable());
            morePopWindow.setOutsideTouchable(true);
            morePopWindow.setContentView(moreView);
            // Full width and wrapped height, placed at the bottom of the main layout.
            morePopWindow.showAtLocation(contacts_approval_main_layout, Gravity.BOTTOM, 0, 0);

            //设置任务
            LinearLayout contacts_message_task_btn = (LinearLayout) moreView.findViewById(R.id.contacts_message_task_btn);
            //设置提醒
            LinearLayout contacts_message_remind_btn = (LinearLayout) moreView.findViewById(R.id.contacts_message_remind_btn);
            //关注
            LinearLayout contacts_message_guanzhu_btn = (LinearLayout) moreView.findViewById(R.id.contacts_message_guanzhu_btn);
            contacts_message_guanzhu_pic = (ImageView) moreView.findViewById(R.id.contacts_message_guanzhu_pic);
            contacts_message_guanzhu_text = (TextView) moreView.findViewById(R.id.contacts_message_guanzhu_text);
            //收藏
            LinearLayout contacts_message_collect_btn = (LinearLayout) moreView.findViewById(R.id.contacts_message_collect_btn);
            contacts_message_collect_pic = (ImageView) moreView.findViewById(R.id.contacts_message_collect_pic);
            contacts_message_collect_text = (TextView) moreView.findViewById(R.id.contacts_message_collect_text);
            //取消
            TextView contacts_message_cancel_btn = (TextView) moreView.findViewById(R.id.contacts_message_cancel_btn);

            LinearLayout contacts_approval_pupwindow_hide = (LinearLayout) moreView.findViewById(R.id.contacts_approval_pupwindow_hide);
            LinearLayout contacts_approval_change_btn = (LinearLayout) moreView.findViewById(R.id.contacts_approval_change_btn);
            LinearLayout contacts_approval_cancel_shenpi_btn = (LinearLayout) moreView.findViewById(R.id.contacts_approval_cancel_shenpi_btn);
            //显示审批独有按钮
            contacts_approval_pupwindow_hide.setVisibility(View.VISIBLE);

            // All seven buttons share the adapter as their listener, and onClick tells them apart
            // by view id; the container made visible above gets no listener.
            contacts_message_task_btn.setOnClickListener(this);
            contacts_message_remind_btn.setOnClickListener(this);
            contacts_message_guanzhu_btn.setOnClickListener(this);
            contacts_message_collect_btn.setOnClickListener(this);
            contacts_approval_change_btn.setOnClickListener(this);
            contacts_approval_cancel_shenpi_btn.setOnClickListener(this);
            contacts_message_cancel_btn.setOnClickListener(this);
            // Restores full opacity however the popup closes: through onClick, an outside tap or
            // the back key.
            morePopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    WindowManager.LayoutParams params = window.getAttributes();
                    params.alpha = 1.0f;
                    window.setAttributes(params);
                }
            });
        });

        return convertView;
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; an id that is not listed does nothing and leaves
        // the popup open.
        switch (v.getId()) {
            case R.id.contacts_message_guanzhu_btn:
                //关注
                DialogUIUtils.showToast("关注");
                // Each case ends by dismissing the popup, which in turn restores the window alpha
                // through the dismiss listener.
                morePopWindow.dismiss();
                break;
            case R.id.contacts_message_collect_btn:
                //收藏
                DialogUIUtils.showToast("收藏");
                morePopWindow.dismiss();
                break;
            case R.id.contacts_approval_change_btn:
                //转签
                Intent intent = new Intent();
                // Opens the change-approver screen from the adapter's context before the popup is
                // closed.
                intent.setClass(context, ContactsChangeApproverActivity.class);
                context.startActivity(intent);
                morePopWindow.dismiss();
                break;
            case R.id.contacts_approval_cancel_shenpi_btn:
                //取消审批
                DialogUIUtils.showMdAlert((Activity) context, MyApplication.getInstance().getString(R.string.contacts_approval_text_twelve),
                        MyApplication.getInstance().getString(R.string.contacts_approval_text_thirteen), new DialogUIListener() {
                            @Override
                            public void onPositive() {
                                // Reached only when the user confirms in the dialog.
                                DialogUIUtils.showToast("取消");
                            }

                            @Override
                            public void onNegative() {

                            }
                        }).show();
                // Dismissed right after showing the dialog, so the dialog stays up on its own.
                morePopWindow.dismiss();
                break;
            case R.id.contacts_message_task_btn:
                //设为任务
                DialogUIUtils.showToast("设为任务");
                morePopWindow.dismiss();
                break;
            case R.id.contacts_message_remind_btn:
                //提醒
                DialogUIUtils.showToast("提醒");
                morePopWindow.dismiss();
                break;
            case R.id.contacts_message_cancel_btn:
                //取消
                DialogUIUtils.showToast("取消");
                morePopWindow.dismiss();
                break;
        }
    }

    /**
     * Caches one row's child views in the row's tag so getView can rebind it without looking them
     * up again.
     */
    static class ViewHolder {
        private ImageView contacts_approval_item_headpic;
        private TextView contacts_approval_item_name;
        private TextView contacts_approval_item_date;
        private TextView contacts_approval_item_time;
        private TextView contacts_approval_item_source;
        private TextView contacts_approval_item_content;
        //共同拥有
        private LinearLayout contacts_approval_item_pifu_click;
        /**
         * The click target, checkbox and count label together make up the like control that
         * getView toggles.
         */
        private LinearLayout contacts_approval_item_dianzan_click;
        private CheckBox contacts_approval_item_dianzan_checkbox;
        private TextView contacts_approval_item_dianzan_number;
        /**
         * Click target that opens the shared more popup for this row.
         */
        private LinearLayout contacts_approval_item_more_click;

        private TextView contacts_approval_item_code;
        private TextView contacts_approval_item_record_time;
        private TextView contacts_approval_item_flag;
        private TextView contacts_approval_item_shenpi;
        private TextView contacts_approval_item_place;
        private TextView contacts_approval_item_submitter;
        private TextView contacts_approval_item_file;
        private TextView contacts_approval_item_detail;
        private TextView contacts_approval_item_state;
        private ImageShowPickerView contacts_approval_item_show_pic;
        private LinearLayout contacts_approval_item_record_click;
        private LinearLayout contacts_approval_item_flag_click;
        private LinearLayout contacts_approval_item_place_click;
        private LinearLayout contacts_approval_item_file_click;
        private HorizontalScrollView contacts_approval_item_scrollview;
    }
}

/*
 * Binds a fixed list of up to eleven message categories to list rows through CommonAdapter, with
 * one row per String title. convert picks the icon and the screen a tap opens from the row
 * position alone, not from the string. The string only supplies the visible name, so the data list
 * must be ordered to match the positions in the switch. Taps are attached to the avatar image
 * only, and each one starts a new Activity from the adapter's mContext.
 */
package com.lorvavel.jointoffice.module.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.attendance.vp.AttendanceNewsActivity;
import com.lorvavel.jointoffice.module.message.vp.MessageExaminationAndApprovalActivity;
import com.lorvavel.jointoffice.module.message.vp.MessageFollowListActivity;
import com.lorvavel.jointoffice.module.message.vp.MessageInstructionsListActivity;
import com.lorvavel.jointoffice.module.message.vp.MessageJournalListActivity;
import com.lorvavel.jointoffice.module.message.vp.MessageNotifyListActivity;
import com.lorvavel.jointoffice.module.message.vp.MessageScheduleListActivity;
import com.lorvavel.jointoffice.module.message.vp.MessageTaskActivity;
import com.lorvavel.jointoffice.module.message.vp.MessageWorkRemindActivity;
import com.lorvavel.jointoffice.module.work.adapter.CommonAdapter;
import com.lorvavel.jointoffice.module.work.adapter.ViewHolder;
import com.lorvavel.jointoffice.utils.imagecache.ImageCache;

import java.util.List;

/**
 * The type parameter is String because each item is just a display title. Any other data for a row
 * comes from its position.
 */
public class ConversationMyListAdapter extends CommonAdapter<String>{


    /**
     * Every row inflates the same fragment_message_item layout, so all categories share one view
     * shape.
     */
    public ConversationMyListAdapter(Context context, List<String> data){
        super(context,data,R.layout.fragment_message_item);
    }


    /**
     * Called once per bound row. It looks up the avatar and name views inside the holder's convert
     * view and then branches on the holder's position.
     */
    @Override
    public void convert(ViewHolder holder, String conversation) {

        View convertView = holder.getConvertView();
        int position = holder.getPosition();
        ImageView conversation_avatar = convertView.findViewById(R.id.conversation_avatar);
        TextView conversation_name = convertView.findViewById(R.id.conversation_name);

        // Position 0 gets the notice icon and opens MessageNotifyListActivity. Position 4 gets the
        // schedule icon and opens MessageScheduleListActivity. Positions above 10 match no case
        // and leave the views exactly as they were.
        switch(position){
            case 0:{
                //公告消息
                ImageCache.setCircleIntView(R.mipmap.icon_group_notice,conversation_avatar,mContext);
                conversation_name.setText(conversation);

                // The listener goes on the avatar ImageView, not on the row, so tapping the name
                // text does nothing from this code.
                conversation_avatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent ii = new Intent();
                        ii.setClass(mContext, MessageNotifyListActivity.class);
                        mContext.startActivity(ii);
                    }
                });
            }

            break;
            case 1:{
                //考勤消息
                ImageCache.setCircleIntView(R.mipmap.icon_attendance,conversation_avatar,mContext);
                conversation_name.setText(conversation);

                conversation_avatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent ii = new Intent();
                        ii.setClass(mContext, AttendanceNewsActivity.class);
                        mContext.startActivity(ii);
                    }
                });

            }

            break;
            // Rows 2 and 3 set an icon and a title and clear the avatar listener; this code gives
            // them no click target.
            case 2:
                //定时提示
                ImageCache.setCircleIntView(R.mipmap.icon_regularly_remind,conversation_avatar,mContext);
                // Clearing the listener matters when the same view object was bound earlier at
                // another position. A handler from that earlier row would otherwise stay attached.
                conversation_avatar.setOnClickListener(null);
                conversation_name.setText(conversation);

                break;
            case 3:
                //工作报告
                ImageCache.setCircleIntView(R.mipmap.icon_work_briefing,conversation_avatar,mContext);
                conversation_avatar.setOnClickListener(null);
                conversation_name.setText(conversation);


                break;
            case 4:
                //新的日程
                ImageCache.setCircleIntView(R.mipmap.icon_new_schedule_one,conversation_avatar,mContext);
                conversation_name.setText(conversation);

                // Positions 4 to 10 use lambdas that build an explicit Intent from mContext. Each
                // lambda is otherwise the same as the anonymous classes used for rows 0 and 1.
                conversation_avatar.setOnClickListener(view -> {
                    Intent intent = new Intent();
                    intent.setClass(mContext,MessageScheduleListActivity.class);
                    mContext.startActivity(intent);
                });

                break;
            case 5:
                //工作提醒
                ImageCache.setCircleIntView(R.mipmap.icon_job_reminder,conversation_avatar,mContext);
                conversation_name.setText(conversation);

                conversation_avatar.setOnClickListener(view -> {
                    Intent intent = new Intent();
                    intent.setClass(mContext,MessageWorkRemindActivity.class);
                    mContext.startActivity(intent);
                });


                break;
            case 6:
                //新的跟进
                ImageCache.setCircleIntView(R.mipmap.icon_follow,conversation_avatar,mContext);
                conversation_name.setText(conversation);

                conversation_avatar.setOnClickListener(view -> {
                    Intent intent = new Intent();
                    intent.setClass(mContext,MessageFollowListActivity.class);
                    mContext.startActivity(intent);
                });

                break;
            case 7:
                //新的指令
                ImageCache.setCircleIntView(R.mipmap.icon_order_one,conversation_avatar,mContext);
                conversation_name.setText(conversation);

                conversation_avatar.setOnClickListener(view -> {
                    Intent intent = new Intent();
                    intent.setClass(mContext,MessageInstructionsListActivity.class);
                    mContext.startActivity(intent);
                });


                break;
            case 8:
                //新的日志
                ImageCache.setCircleIntView(R.mipmap.icon_new_log_oen,conversation_avatar,mContext);
                conversation_name.setText(conversation);

                conversation_avatar.setOnClickListener(view -> {
                    Intent intent = new Intent();
                    intent.setClass(mContext,MessageJournalListActivity.class);
                    mContext.startActivity(intent);
                });

                break;
            case 9:
                //新的审批
                ImageCache.setCircleIntView(R.mipmap.icon_new_examination_one,conversation_avatar,mContext);
                conversation_name.setText(conversation);

                conversation_avatar.setOnClickListener(view -> {
                    Intent intent = new Intent();
                    intent.setClass(mContext,MessageExaminationAndApprovalActivity.class);
                    mContext.startActivity(intent);
                });

                break;
            case 10:
                //新的任务
                ImageCache.setCircleIntView(R.mipmap.icon_new_task_one,conversation_avatar,mContext);
                conversation_name.setText(conversation);

                conversation_avatar.setOnClickListener(view -> {
                    Intent intent = new Intent();
                    intent.setClass(mContext,MessageTaskActivity.class);
                    mContext.startActivity(intent);
                });
                // Position 10 is the highest handled value.
                break;
        }
    }
}

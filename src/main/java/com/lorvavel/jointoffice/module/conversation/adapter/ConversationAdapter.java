/*
 * Shows a conversation list in a RecyclerView, one row per ConversationBean, and reacts to taps
 * and long presses on those rows. Rows whose uid is "1" to "11" are fixed entries with a bundled
 * icon, and most of them open a matching list screen. Every other uid is a chat row that shows a
 * preview, a time, an unread badge and a remote avatar. Tapping a chat row opens
 * ConversationMainActivity and marks it read; long-pressing offers deletion. After either change
 * the adapter calls MessageFragment.init(), the fragment it was built with.
 */
package com.lorvavel.jointoffice.module.conversation.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.attendance.vp.AttendanceNewsActivity;
import com.lorvavel.jointoffice.module.conversation.enity.ConversationBean;
import com.lorvavel.jointoffice.module.conversation.ui.activity.ConversationMainActivity;
import com.lorvavel.jointoffice.utils.EmojiTextUtils;
import com.lorvavel.jointoffice.module.index.MessageFragment;
import com.lorvavel.jointoffice.module.message.vp.MessageExaminationAndApprovalActivity;
import com.lorvavel.jointoffice.module.message.vp.MessageFollowListActivity;
import com.lorvavel.jointoffice.module.message.vp.MessageInstructionsListActivity;
import com.lorvavel.jointoffice.module.message.vp.MessageJournalListActivity;
import com.lorvavel.jointoffice.module.message.vp.MessageNotifyListActivity;
import com.lorvavel.jointoffice.module.message.vp.MessageScheduleListActivity;
import com.lorvavel.jointoffice.module.message.vp.MessageTaskActivity;
import com.lorvavel.jointoffice.module.message.vp.MessageWorkRemindActivity;
import com.lorvavel.jointoffice.utils.DateUtil;
import com.lorvavel.jointoffice.utils.imagecache.ImageCache;
import com.lorvavel.jointoffice.utils.sqlite.manage.ConversationManage;

import java.util.List;

public class ConversationAdapter extends RecyclerView.Adapter<ConversationAdapter.ViewHolder>{
	/**
	 * Used to load images, start activities and build the delete dialog. Each click listener
	 * captures it as well.
	 */
	private Context context;
	private LayoutInflater layoutInflater;
	/**
	 * The caller's list is stored as it is, so the adapter reads whatever that list holds at bind
	 * time.
	 */
	private List<ConversationBean> listData;
	/**
	 * Gets init() called after a chat row is marked read or marked deleted.
	 */
	private MessageFragment messageFragment;
	
	/**
	 * Looks up each child view once per inflated row, so rebinding a recycled row does no further
	 * lookups.
	 */
	class ViewHolder extends RecyclerView.ViewHolder {
		private ImageView avatar;
		private TextView name;
		private TextView content;
		private TextView time;
		private TextView num;
		private LinearLayout layout;
		
		/**
		 * The layout view is the container for the unread badge, and its visibility is toggled
		 * together with num.
		 */
		ViewHolder(View itemView) {
			super(itemView);
			avatar = itemView.findViewById(R.id.conversation_avatar);
			name = itemView.findViewById(R.id.conversation_name);
			content = itemView.findViewById(R.id.conversation_content);
			time = itemView.findViewById(R.id.conversation_time);
			num = itemView.findViewById(R.id.conversation_unread);
			layout = itemView.findViewById(R.id.conversation_layout);
		}
	}
	
	public ConversationAdapter(Context context, List<ConversationBean> data, MessageFragment messageFragment) {
		this.context = context;
		listData = data;
		layoutInflater = LayoutInflater.from(context);
		this.messageFragment = messageFragment;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Passing attachToRoot as false takes the layout params from the parent but leaves
		// attaching the view to RecyclerView.
		View view = layoutInflater.inflate(R.layout.fragment_message_item, parent, false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, final int position) {
		// Every optional view is hidden first because holders are recycled. Only the default
		// branch shows the preview and time again, so fixed rows never keep a chat row's. The
		// badge shows the row's own count: for a fixed row, the one MessageFragment got from
		// the server.
		holder.layout.setVisibility(View.GONE);
		holder.name.setText(listData.get(position).getName());
		holder.num.setVisibility(View.GONE);
		holder.content.setVisibility(View.GONE);
		holder.time.setVisibility(View.GONE);
		// For a fixed row this is the only place the badge can appear. Such a row with a count of
		// 0 keeps both the container and the badge hidden.
		if (listData.get(position).getUnReadNum() > 0) {
			holder.layout.setVisibility(View.VISIBLE);
			holder.num.setText(String.valueOf(listData.get(position).getUnReadNum()));
			holder.num.setVisibility(View.VISIBLE);
		}
		// Recycled holders must not keep listeners from a previous row
		holder.itemView.setOnClickListener(null);
		holder.itemView.setOnLongClickListener(null);
		// The uid picks the row kind by exact string match, so "01" or " 1" falls through to the
		// chat-row branch.
		switch (listData.get(position).getUid()) {
			case "1":
				ImageCache.setRightCircleImageInt(R.mipmap.icon_group_notice, holder.avatar, context);
				// The time is formatted here but stays hidden for fixed rows, because only the
				// default branch makes the time view visible again.
				holder.time.setText(DateUtil.date2Str(DateUtil.str2Date(listData.get(position).getTime(), "yyyy-MM-dd HH:mm:ss"), "HH:mm"));
				holder.itemView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent();
						intent.setClass(context, MessageNotifyListActivity.class);
						context.startActivity(intent);
					}
				});
				break;
			case "2":
				ImageCache.setRightCircleImageInt(R.mipmap.icon_attendance, holder.avatar, context);
				holder.time.setText(DateUtil.date2Str(DateUtil.str2Date(listData.get(position).getTime(), "yyyy-MM-dd HH:mm:ss"), "HH:mm"));
				holder.itemView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent();
						intent.setClass(context, AttendanceNewsActivity.class);
						context.startActivity(intent);
					}
				});
				break;
			// Rows "3" and "4" get no click listener, so after the reset above they do not respond
			// to taps.
			case "3":
				ImageCache.setRightCircleImageInt(R.mipmap.icon_regularly_remind, holder.avatar, context);
				holder.time.setText(DateUtil.date2Str(DateUtil.str2Date(listData.get(position).getTime(), "yyyy-MM-dd HH:mm:ss"), "HH:mm"));
				break;
			case "4":
				ImageCache.setRightCircleImageInt(R.mipmap.icon_work_briefing, holder.avatar, context);
				holder.time.setText(DateUtil.date2Str(DateUtil.str2Date(listData.get(position).getTime(), "yyyy-MM-dd HH:mm:ss"), "HH:mm"));
				break;
			case "5":
				ImageCache.setRightCircleImageInt(R.mipmap.icon_new_schedule_one, holder.avatar, context);
				holder.time.setText(DateUtil.date2Str(DateUtil.str2Date(listData.get(position).getTime(), "yyyy-MM-dd HH:mm:ss"), "HH:mm"));
				holder.itemView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent();
						intent.setClass(context, MessageScheduleListActivity.class);
						context.startActivity(intent);
					}
				});
				break;
			case "6":
				ImageCache.setRightCircleImageInt(R.mipmap.icon_job_reminder, holder.avatar, context);
				holder.time.setText(DateUtil.date2Str(DateUtil.str2Date(listData.get(position).getTime(), "yyyy-MM-dd HH:mm:ss"), "HH:mm"));
				holder.itemView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent();
						intent.setClass(context, MessageWorkRemindActivity.class);
						context.startActivity(intent);
					}
				});
				break;
			case "7":
				ImageCache.setRightCircleImageInt(R.mipmap.icon_follow, holder.avatar, context);
				holder.time.setText(DateUtil.date2Str(DateUtil.str2Date(listData.get(position).getTime(), "yyyy-MM-dd HH:mm:ss"), "HH:mm"));
				holder.itemView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent();
						intent.setClass(context, MessageFollowListActivity.class);
						context.startActivity(intent);
					}
				});
				break;
			case "8":
				ImageCache.setRightCircleImageInt(R.mipmap.icon_order_one, holder.avatar, context);
				holder.time.setText(DateUtil.date2Str(DateUtil.str2Date(listData.get(position).getTime(), "yyyy-MM-dd HH:mm:ss"), "HH:mm"));
				holder.itemView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent();
						intent.setClass(context, MessageInstructionsListActivity.class);
						context.startActivity(intent);
					}
				});
				break;
			case "9":
				ImageCache.setRightCircleImageInt(R.mipmap.icon_new_log_oen, holder.avatar, context);
				holder.time.setText(DateUtil.date2Str(DateUtil.str2Date(listData.get(position).getTime(), "yyyy-MM-dd HH:mm:ss"), "HH:mm"));
				holder.itemView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent();
						intent.setClass(context, MessageJournalListActivity.class);
						context.startActivity(intent);
					}
				});
				break;
			case "10":
				ImageCache.setRightCircleImageInt(R.mipmap.icon_new_examination_one, holder.avatar, context);
				holder.time.setText(DateUtil.date2Str(DateUtil.str2Date(listData.get(position).getTime(), "yyyy-MM-dd HH:mm:ss"), "HH:mm"));
				holder.itemView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent();
						intent.setClass(context, MessageExaminationAndApprovalActivity.class);
						context.startActivity(intent);
					}
				});
				break;
			case "11":
				ImageCache.setRightCircleImageInt(R.mipmap.icon_new_task_one, holder.avatar, context);
				holder.time.setText(DateUtil.date2Str(DateUtil.str2Date(listData.get(position).getTime(), "yyyy-MM-dd HH:mm:ss"), "HH:mm"));
				holder.itemView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent();
						intent.setClass(context, MessageTaskActivity.class);
						context.startActivity(intent);
					}
				});
				break;
			// A chat row: this is the only branch that shows the preview, the time and the
			// container.
			default:
				holder.layout.setVisibility(View.VISIBLE);
				holder.time.setVisibility(View.VISIBLE);
				holder.content.setVisibility(View.VISIBLE);
				//先判断消息类型，再显示
				if("RC:ImgMsg".equals(listData.get(position).getContentType())){
					holder.content.setText("[图片]");
				}else if("RC:VcMsg".equals(listData.get(position).getContentType())){
					holder.content.setText("[语音]");
				}else{
					// Any other content type goes through EmojiTextUtils with the target TextView,
					// which it uses to render the emoji in the text.
					holder.content.setText(EmojiTextUtils.getEditTextContent(listData.get(position).getContent(), context, holder.content));
				}
				// The stored time is parsed with the full pattern and reformatted to hours and
				// minutes only. For example, a value whose time part is 09:05:30 displays as
				// 09:05, and the date part is dropped.
				holder.time.setText(DateUtil.date2Str(DateUtil.str2Date(listData.get(position).getTime(), "yyyy-MM-dd HH:mm:ss"), "HH:mm"));
				int unRead = listData.get(position).getUnReadNum();
				if(unRead > 0) {
					holder.num.setText(String.valueOf(unRead));
					holder.num.setVisibility(View.VISIBLE);
				}
				// Unlike the fixed rows, the avatar comes from the bean's own image reference
				// rather than from a bundled resource.
				ImageCache.setRightCircleImage(listData.get(position).getAvatar(), holder.avatar, context);
				// The listener reads listData with the position captured at bind time, not the
				// row's current position.
				holder.itemView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The extras pass the member id, title, avatar and uid of the tapped row
						// to the chat screen.
						Intent intent = new Intent(context, ConversationMainActivity.class);
						intent.putExtra("conversationmainactivitymemberid", listData.get(position).getMultiId());
						intent.putExtra("conversationmainactivitytitle", listData.get(position).getName());
						intent.putExtra("conversationmainactivitypicture", listData.get(position).getAvatar());
						intent.putExtra("conversationmainactivityuid", listData.get(position).getUid());
						// Maps the bean type to a conversation type: "friend" becomes PRIVATE, and
						// any other value becomes DISCUSSION.
						intent.putExtra("conversationmainactivityconversationtype", listData.get(position).getType().equals("friend") ? "PRIVATE" : "DISCUSSION");
						context.startActivity(intent);
						// The row is marked read in the local database after the chat screen is
						// launched. init() then runs so the fragment can refresh its list.
						ConversationManage.getManage(MyApplication.getInstance().getSQLHelper()).isRead(listData.get(position).getUid());
						messageFragment.init();
					}
				});
				// Only chat rows get a long-press handler. Fixed rows stay cleared by the reset
				// above.
				holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
					@Override
					public boolean onLongClick(View v) {
						// The dialog has a single neutral button. Dismissing it in any other way
						// deletes nothing.
						new AlertDialog.Builder(context).setNeutralButton("删除这条对话", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								// Deletion goes through updateIsDelete on the row's uid. The
								// dialog is dismissed only after init() returns.
								ConversationManage.getManage(MyApplication.getInstance().getSQLHelper()).updateIsDelete(listData.get(position).getUid());
								messageFragment.init();
								dialog.dismiss();
							}
						}).show();
						// Returning true consumes the long press, so a click is not also delivered
						// for the same touch.
						return true;
					}
				});
				break;
		}
	}

	@Override
	public int getItemCount() {
		// Counts every entry in the shared list, including fixed rows and chat rows alike.
		return listData.size();
	}

	private void updateConversationDB(long uId) {
	}
}

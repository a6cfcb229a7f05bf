package com.lorvavel.jointoffice.module.work.adapter;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.view.CustomGridView;
import com.lorvavel.jointoffice.view.StarBar;
import com.syvadex.imageshowpickerview.ImageShowPickerView;

/**
 * Adapter over mixed work items. Each item type has its own holder class and a matching find
 * method that fills that holder from one row view. A holder filled from the wrong layout ends up
 * with null fields and gives no error at this point.
 */
public class WorkAllAdapter extends BaseAdapter {

	/**
	 * Holds the views of one share row. It is an inner, non-static class, so every holder keeps a
	 * reference to the adapter instance that created it.
	 */
	class ViewHolderShare {
		LinearLayout base_item_share;// 分享
		ImageView base_item_share_headpic;// 头像
		TextView base_item_share_name;// 名字
		TextView base_item_share_date;// 日期显示
		TextView base_item_share_source;// 来源
		TextView base_item_share_content;// 内容
		CustomGridView custom_gridView;// 图片

		LinearLayout base_item_share_place_click;// 定位
		TextView base_item_share_place;// 定位显示
		LinearLayout base_item_share_record_click;// 录音
		TextView base_item_share_record_time;// 录音时间

		LinearLayout base_item_share_file_click;// 附件
		TextView base_item_share_file_num;// 附件个数
		TextView base_item_share_file_size;// 附带内存

		LinearLayout base_item_share_replay_click;// 回复点击事件
		TextView base_item_share_replay_num;// 回复人数

		LinearLayout base_item_share_dianzan_click;// 点赞点击事件
		ImageView base_item_share_dianzan_checkbox;// 点赞选框
		TextView base_item_share_dianzan_number;// 点赞人数

		LinearLayout base_item_share_more_click;// 工作圈点击事件
		LinearLayout share_range_btn; // 分享范围
		TextView share_range;

		/**
		 * Java lets the enclosing adapter call a private constructor of its nested class, so only
		 * WorkAllAdapter can create these holders. The constructor sets nothing, and every field
		 * stays null until findShareViewId runs on the holder.
		 */
		private ViewHolderShare() {}
	}

	/**
	 * Binds a log row holder to a view inflated from the log layout. findViewById returns null for
	 * an id the layout lacks, and casting null succeeds. A missing view therefore goes unnoticed
	 * here and fails later, with a NullPointerException, where the field is used. A view of
	 * another class under one of these ids throws ClassCastException at once.
	 */
	private void findLogViewId(ViewHolderLog viewHolder, View convertView) {
		// The money click area and money text are bound only for log rows.
		viewHolder.new_log_money_linear_click = (LinearLayout) convertView.findViewById(R.id.new_log_money_linear_click);
		viewHolder.new_log_money_content = (TextView) convertView.findViewById(R.id.new_log_money_content);
		// The three comment list ids are also bound by findApproveViewId. Renaming or removing one
		// in a layout affects both the log and the approval holder.
		viewHolder.base_item_instructions_comment_list = (LinearLayout) convertView.findViewById(R.id.base_item_instructions_comment_list);
		viewHolder.base_item_comment_list_node = (LinearLayout) convertView.findViewById(R.id.base_item_comment_list_node);
		viewHolder.base_item_comment_list_node_more = (LinearLayout) convertView.findViewById(R.id.base_item_comment_list_node_more);

		viewHolder.base_item_journal = (LinearLayout) convertView.findViewById(R.id.base_item_journal);
		viewHolder.base_item_journal_headpic = (ImageView) convertView.findViewById(R.id.base_item_journal_headpic);
		viewHolder.base_item_journal_name = (TextView) convertView.findViewById(R.id.base_item_journal_name);
		viewHolder.base_item_journal_date = (TextView) convertView.findViewById(R.id.base_item_journal_date);
		viewHolder.base_item_journal_source = (TextView) convertView.findViewById(R.id.base_item_journal_source);
		// shi_fou_dian_ping is a LinearLayout, while the state and reviewer fields around it are
		// TextViews. A layout that swaps these types breaks the casts.
		viewHolder.shi_fou_dian_ping = (LinearLayout) convertView.findViewById(R.id.shi_fou_dian_ping);
		viewHolder.base_item_journal_state = (TextView) convertView.findViewById(R.id.base_item_journal_state);
		viewHolder.base_item_journal_starBar = (StarBar) convertView.findViewById(R.id.base_item_journal_starBar);
		viewHolder.jin_ri_zong_jie_type = (TextView) convertView.findViewById(R.id.jin_ri_zong_jie_type);
		viewHolder.jin_ri_zong_jie = (TextView) convertView.findViewById(R.id.jin_ri_zong_jie);
		viewHolder.ming_ri_ji_hua_type = (TextView) convertView.findViewById(R.id.ming_ri_ji_hua_type);
		viewHolder.jin_ri_who_dian_ping = (TextView) convertView.findViewById(R.id.jin_ri_who_dian_ping);
		viewHolder.ming_ri_ji_hua = (TextView) convertView.findViewById(R.id.ming_ri_ji_hua);
		viewHolder.work_xin_de_type = (TextView) convertView.findViewById(R.id.work_xin_de_type);
		viewHolder.work_xin_de = (TextView) convertView.findViewById(R.id.work_xin_de);

		// Every row type reads its image grid from the same id, custom_gridView. Each lookup only
		// searches the row passed in, so rows of different types do not clash. If one layout nests
		// two views with this id, findViewById returns the first it meets. The view must be a
		// CustomGridView in every row layout, or this cast throws ClassCastException.
		viewHolder.custom_gridView = (CustomGridView) convertView.findViewById(R.id.custom_gridView);

		// The log row's range label and button use the jin_ri and new_day_plan ids, not a log
		// prefix. Keep these ids if the layout is renamed.
		viewHolder.jin_ri_range_btn = (LinearLayout) convertView.findViewById(R.id.jin_ri_range_btn);
		viewHolder.new_day_plan_range = (TextView) convertView.findViewById(R.id.new_day_plan_range);

		viewHolder.base_item_journal_place_click = (LinearLayout) convertView.findViewById(R.id.base_item_journal_place_click);
		viewHolder.base_item_journal_place = (TextView) convertView.findViewById(R.id.base_item_journal_place);
		viewHolder.base_item_journal_record_click = (LinearLayout) convertView.findViewById(R.id.base_item_journal_record_click);
		viewHolder.base_item_journal_record_time = (TextView) convertView.findViewById(R.id.base_item_journal_record_time);
		viewHolder.base_item_journal_file_click = (LinearLayout) convertView.findViewById(R.id.base_item_journal_file_click);
		viewHolder.base_item_journal_file_num = (TextView) convertView.findViewById(R.id.base_item_journal_file_num);
		viewHolder.base_item_journal_file_size = (TextView) convertView.findViewById(R.id.base_item_journal_file_size);

		viewHolder.base_item_journal_replay_click = (LinearLayout) convertView.findViewById(R.id.base_item_journal_replay_click);
		viewHolder.base_item_journal_replay_num = (TextView) convertView.findViewById(R.id.base_item_journal_replay_num);
		viewHolder.base_item_journal_dianzan_click = (LinearLayout) convertView.findViewById(R.id.base_item_journal_dianzan_click);

		// Only the log holder binds a reply icon. The other row types bind only the reply click
		// area and the reply count.
		viewHolder.base_item_journal_replay_iv = (ImageView) convertView.findViewById(R.id.base_item_journal_replay_iv);
		viewHolder.base_item_journal_dianzan_checkbox = (ImageView) convertView.findViewById(R.id.base_item_journal_dianzan_checkbox);
		viewHolder.base_item_journal_dianzan_number = (TextView) convertView.findViewById(R.id.base_item_journal_dianzan_number);
		viewHolder.base_item_journal_more_click = (LinearLayout) convertView.findViewById(R.id.base_item_journal_more_click);
	}

	// 日程
	private void findScheduleViewId(ViewHolderSchedule viewHolder, View convertView) {
		// Binds a schedule row holder. Unlike the log, approval, share, notice and task lookups,
		// this one binds no range label, no range button and no comment list.
		viewHolder.base_item_schedule = (LinearLayout) convertView.findViewById(R.id.base_item_schedule);
		viewHolder.base_item_schedule_headpic = (ImageView) convertView.findViewById(R.id.base_item_schedule_headpic);
		viewHolder.base_item_schedule_name = (TextView) convertView.findViewById(R.id.base_item_schedule_name);
		viewHolder.base_item_schedule_linear = (LinearLayout) convertView.findViewById(R.id.base_item_schedule_linear);
		viewHolder.base_item_schedule_start_remind = (TextView) convertView.findViewById(R.id.base_item_schedule_start_remind);


		viewHolder.base_item_schedule_date = (TextView) convertView.findViewById(R.id.base_item_schedule_date);
		viewHolder.base_item_schedule_source = (TextView) convertView.findViewById(R.id.base_item_schedule_source);
		viewHolder.base_item_schedule_state_wei = (TextView) convertView.findViewById(R.id.base_item_schedule_state_wei);
		viewHolder.base_item_schedule_state = (TextView) convertView.findViewById(R.id.base_item_schedule_state);
		viewHolder.base_item_schedule_content = (TextView) convertView.findViewById(R.id.base_item_schedule_content);
		viewHolder.base_item_schedule_people = (TextView) convertView.findViewById(R.id.base_item_schedule_people);
		viewHolder.base_item_schedule_start_time = (TextView) convertView.findViewById(R.id.base_item_schedule_start_time);

		viewHolder.base_item_schedule_place_click = (LinearLayout) convertView.findViewById(R.id.base_item_schedule_place_click);
		viewHolder.base_item_schedule_place = (TextView) convertView.findViewById(R.id.base_item_schedule_place);
		viewHolder.base_item_schedule_record_click = (LinearLayout) convertView.findViewById(R.id.base_item_schedule_record_click);
		viewHolder.base_item_schedule_record_time = (TextView) convertView.findViewById(R.id.base_item_schedule_record_time);
		viewHolder.base_item_schedule_file_click = (LinearLayout) convertView.findViewById(R.id.base_item_schedule_file_click);
		viewHolder.base_item_schedule_file_num = (TextView) convertView.findViewById(R.id.base_item_schedule_file_num);
		viewHolder.base_item_schedule_file_size = (TextView) convertView.findViewById(R.id.base_item_schedule_file_size);
		viewHolder.base_item_schedule_replay_click = (LinearLayout) convertView.findViewById(R.id.base_item_schedule_replay_click);
		viewHolder.base_item_schedule_replay_num = (TextView) convertView.findViewById(R.id.base_item_schedule_replay_num);
		viewHolder.base_item_schedule_dianzan_click = (LinearLayout) convertView.findViewById(R.id.base_item_schedule_dianzan_click);
		viewHolder.base_item_schedule_dianzan_checkbox = (ImageView) convertView.findViewById(R.id.base_item_schedule_dianzan_checkbox);
		viewHolder.base_item_schedule_dianzan_number = (TextView) convertView.findViewById(R.id.base_item_schedule_dianzan_number);
		viewHolder.base_item_schedule_more_click = (LinearLayout) convertView.findViewById(R.id.base_item_schedule_more_click);
		// The grid is bound last here, while the other lookups bind it near the top. The position
		// makes no difference, because every lookup searches the same row independently.
		viewHolder.custom_gridView = (CustomGridView) convertView.findViewById(R.id.custom_gridView);

	}

	/**
	 * Binds an approval row holder to a view inflated from the approval layout. Most ids use the
	 * contacts_approval_item prefix. The reply count is read from base_item_approval_replay_num
	 * instead, and the layout must use both prefixes as written.
	 */
	private void findApproveViewId(ViewHolderApprove viewHolderApprove, View convertView) {
		viewHolderApprove.contacts_approval_item_flag_click = (LinearLayout) convertView.findViewById(R.id.contacts_approval_item_flag_click);

		// These comment list ids are the same ones the log row binds, so the log and approval
		// layouts must keep them in step.
		viewHolderApprove.base_item_instructions_comment_list = (LinearLayout) convertView.findViewById(R.id.base_item_instructions_comment_list);
		viewHolderApprove.base_item_comment_list_node = (LinearLayout) convertView.findViewById(R.id.base_item_comment_list_node);
		viewHolderApprove.base_item_comment_list_node_more = (LinearLayout) convertView.findViewById(R.id.base_item_comment_list_node_more);

		viewHolderApprove.base_item_auditing = (LinearLayout) convertView.findViewById(R.id.base_item_auditing);
		viewHolderApprove.contacts_approval_item_headpic = (ImageView) convertView.findViewById(R.id.contacts_approval_item_headpic);
		viewHolderApprove.contacts_approval_item_name = (TextView) convertView.findViewById(R.id.contacts_approval_item_name);
		viewHolderApprove.custom_gridView = (CustomGridView) convertView.findViewById(R.id.custom_gridView);
		viewHolderApprove.contacts_approval_item_date = (TextView) convertView.findViewById(R.id.contacts_approval_item_date);
		viewHolderApprove.contacts_approval_item_source = (TextView) convertView.findViewById(R.id.contacts_approval_item_source);
		viewHolderApprove.contacts_approval_item_state = (TextView) convertView.findViewById(R.id.contacts_approval_item_state);
		viewHolderApprove.contacts_approval_item_submitter = (TextView) convertView.findViewById(R.id.contacts_approval_item_submitter);
		viewHolderApprove.contacts_approval_item_content = (TextView) convertView.findViewById(R.id.contacts_approval_item_content);
		viewHolderApprove.contacts_approval_item_code = (TextView) convertView.findViewById(R.id.contacts_approval_item_code);
		viewHolderApprove.contacts_approval_item_flag = (TextView) convertView.findViewById(R.id.contacts_approval_item_flag);
		viewHolderApprove.contacts_approval_item_detail = (TextView) convertView.findViewById(R.id.contacts_approval_item_detail);
		// The approval row has two picture views: the shared grid and this ImageShowPickerView.
		// Both are bound, so the layout must contain both.
		viewHolderApprove.contacts_approval_item_show_pic = (ImageShowPickerView) convertView.findViewById(R.id.contacts_approval_item_show_pic);

		viewHolderApprove.contacts_approval_item_place_click = (LinearLayout) convertView.findViewById(R.id.contacts_approval_item_place_click);
		viewHolderApprove.contacts_approval_item_place = (TextView) convertView.findViewById(R.id.contacts_approval_item_place);
		viewHolderApprove.contacts_approval_item_record_click = (LinearLayout) convertView.findViewById(R.id.contacts_approval_item_record_click);
		viewHolderApprove.contacts_approval_item_record_time = (TextView) convertView.findViewById(R.id.contacts_approval_item_record_time);
		viewHolderApprove.contacts_approval_item_file_click = (LinearLayout) convertView.findViewById(R.id.contacts_approval_item_file_click);
		viewHolderApprove.contacts_approval_item_file_num = (TextView) convertView.findViewById(R.id.contacts_approval_item_file_num);
		viewHolderApprove.contacts_approval_item_file_size = (TextView) convertView.findViewById(R.id.contacts_approval_item_file_size);

		// In this row the reply tap target is the pifu_click view. Unlike the other row types, no
		// id here ends in replay_click.
		viewHolderApprove.contacts_approval_item_pifu_click = (LinearLayout) convertView.findViewById(R.id.contacts_approval_item_pifu_click);
		viewHolderApprove.base_item_approval_replay_num = (TextView) convertView.findViewById(R.id.base_item_approval_replay_num);
		viewHolderApprove.contacts_approval_item_dianzan_click = (LinearLayout) convertView.findViewById(R.id.contacts_approval_item_dianzan_click);
		viewHolderApprove.contacts_approval_item_dianzan_checkbox = (ImageView) convertView.findViewById(R.id.contacts_approval_item_dianzan_checkbox);
		viewHolderApprove.contacts_approval_item_dianzan_number = (TextView) convertView.findViewById(R.id.contacts_approval_item_dianzan_number);
		viewHolderApprove.contacts_approval_item_more_click = (LinearLayout) convertView.findViewById(R.id.contacts_approval_item_more_click);
		viewHolderApprove.approval_range = (TextView) convertView.findViewById(R.id.approval_range);
		viewHolderApprove.approval_range_btn = (LinearLayout) convertView.findViewById(R.id.approval_range_btn);
	}

	/**
	 * Call only with a row inflated from the share layout. The range label and range button are
	 * looked up last, but no lookup depends on another, so their order can change freely.
	 */
	private void findShareViewId(ViewHolderShare viewHolder, View convertView) {
		viewHolder.base_item_share = (LinearLayout) convertView.findViewById(R.id.base_item_share);
		viewHolder.base_item_share_headpic = (ImageView) convertView.findViewById(R.id.base_item_share_headpic);
		viewHolder.base_item_share_name = (TextView) convertView.findViewById(R.id.base_item_share_name);
		viewHolder.base_item_share_date = (TextView) convertView.findViewById(R.id.base_item_share_date);
		viewHolder.base_item_share_source = (TextView) convertView.findViewById(R.id.base_item_share_source);
		viewHolder.base_item_share_content = (TextView) convertView.findViewById(R.id.base_item_share_content);
		viewHolder.custom_gridView = (CustomGridView) convertView.findViewById(R.id.custom_gridView);

		viewHolder.base_item_share_place_click = (LinearLayout) convertView.findViewById(R.id.base_item_share_place_click);
		viewHolder.base_item_share_place = (TextView) convertView.findViewById(R.id.base_item_share_place);
		viewHolder.base_item_share_record_click = (LinearLayout) convertView.findViewById(R.id.base_item_share_record_click);
		viewHolder.base_item_share_record_time = (TextView) convertView.findViewById(R.id.base_item_share_record_time);
		viewHolder.base_item_share_file_click = (LinearLayout) convertView.findViewById(R.id.base_item_share_file_click);
		viewHolder.base_item_share_file_num = (TextView) convertView.findViewById(R.id.base_item_share_file_num);
		viewHolder.base_item_share_file_size = (TextView) convertView.findViewById(R.id.base_item_share_file_size);
		viewHolder.base_item_share_replay_click = (LinearLayout) convertView.findViewById(R.id.base_item_share_replay_click);
		viewHolder.base_item_share_replay_num = (TextView) convertView.findViewById(R.id.base_item_share_replay_num);
		viewHolder.base_item_share_dianzan_click = (LinearLayout) convertView.findViewById(R.id.base_item_share_dianzan_click);
		viewHolder.base_item_share_dianzan_checkbox = (ImageView) convertView.findViewById(R.id.base_item_share_dianzan_checkbox);
		viewHolder.base_item_share_dianzan_number = (TextView) convertView.findViewById(R.id.base_item_share_dianzan_number);
		viewHolder.base_item_share_more_click = (LinearLayout) convertView.findViewById(R.id.base_item_share_more_click);

		viewHolder.share_range = (TextView) convertView.findViewById(R.id.share_range);
		viewHolder.share_range_btn = (LinearLayout) convertView.findViewById(R.id.share_range_btn);
	}

	/**
	 * Binds a notice row holder. Like the share row, it takes a title-free content view plus a
	 * separate title view, and a range label with its button.
	 */
	private void findNoticeViewId(ViewHolderNotice viewHolder, View convertView) {
		viewHolder.base_item_notice = (LinearLayout) convertView.findViewById(R.id.base_item_notice);
		viewHolder.base_item_notice_headpic = (ImageView) convertView.findViewById(R.id.base_item_notice_headpic);
		viewHolder.base_item_notice_name = (TextView) convertView.findViewById(R.id.base_item_notice_name);
		viewHolder.base_item_notice_date = (TextView) convertView.findViewById(R.id.base_item_notice_date);
		viewHolder.base_item_notice_source = (TextView) convertView.findViewById(R.id.base_item_notice_source);
		viewHolder.base_item_notice_title = (TextView) convertView.findViewById(R.id.base_item_notice_title);
		viewHolder.base_item_notice_content = (TextView) convertView.findViewById(R.id.base_item_notice_content);
		viewHolder.custom_gridView = (CustomGridView) convertView.findViewById(R.id.custom_gridView);

		viewHolder.base_item_notice_place_click = (LinearLayout) convertView.findViewById(R.id.base_item_notice_place_click);
		viewHolder.base_item_notice_place = (TextView) convertView.findViewById(R.id.base_item_notice_place);
		viewHolder.base_item_notice_record_click = (LinearLayout) convertView.findViewById(R.id.base_item_notice_record_click);
		viewHolder.base_item_notice_record_time = (TextView) convertView.findViewById(R.id.base_item_notice_record_time);
		viewHolder.base_item_notice_file_click = (LinearLayout) convertView.findViewById(R.id.base_item_notice_file_click);
		viewHolder.base_item_notice_file_num = (TextView) convertView.findViewById(R.id.base_item_notice_file_num);
		viewHolder.base_item_notice_file_size = (TextView) convertView.findViewById(R.id.base_item_notice_file_size);
		viewHolder.base_item_notice_replay_click = (LinearLayout) convertView.findViewById(R.id.base_item_notice_replay_click);
		viewHolder.base_item_notice_replay_num = (TextView) convertView.findViewById(R.id.base_item_notice_replay_num);
		viewHolder.base_item_notice_dianzan_click = (LinearLayout) convertView.findViewById(R.id.base_item_notice_dianzan_click);
		viewHolder.base_item_notice_dianzan_checkbox = (ImageView) convertView.findViewById(R.id.base_item_notice_dianzan_checkbox);
		viewHolder.base_item_notice_dianzan_number = (TextView) convertView.findViewById(R.id.base_item_notice_dianzan_number);
		viewHolder.base_item_notice_more_click = (LinearLayout) convertView.findViewById(R.id.base_item_notice_more_click);
		viewHolder.notice_range = (TextView) convertView.findViewById(R.id.notice_range);
		viewHolder.notice_range_btn = (LinearLayout) convertView.findViewById(R.id.notice_range_btn);
	}

	/**
	 * Binds a task row holder. Besides the star bar, this row holds a ProgressBar and its text
	 * label; their ids carry the team_list_item prefix, not base_item_task.
	 */
	private void findTaskViewId(ViewHolderTask viewHolder, View convertView) {
		// The task holder looks up its star bar under the journal id, not a task id. The task row
		// layout must therefore carry a StarBar with id base_item_journal_starBar, and it must
		// stay there even if the log layout changes it.
		viewHolder.base_item_journal_starBar = (StarBar) convertView.findViewById(R.id.base_item_journal_starBar);
		viewHolder.base_item_task = (LinearLayout) convertView.findViewById(R.id.base_item_task);
		viewHolder.item_ren_wu_linear_sar1 = (LinearLayout) convertView.findViewById(R.id.item_ren_wu_linear_sar1);
		viewHolder.item_ren_wu_linear_sar2 = (LinearLayout) convertView.findViewById(R.id.item_ren_wu_linear_sar2);
		viewHolder.base_item_task_headpic = (ImageView) convertView.findViewById(R.id.base_item_task_headpic);
		viewHolder.base_item_task_name = (TextView) convertView.findViewById(R.id.base_item_task_name);
		viewHolder.base_item_task_start_remind = (TextView) convertView.findViewById(R.id.base_item_task_start_remind);
		viewHolder.base_item_task_date = (TextView) convertView.findViewById(R.id.base_item_task_date);
		viewHolder.base_item_task_source = (TextView) convertView.findViewById(R.id.base_item_task_source);
		viewHolder.base_item_task_state = (TextView) convertView.findViewById(R.id.base_item_task_state);
		viewHolder.base_item_task_title = (TextView) convertView.findViewById(R.id.base_item_task_title);
		viewHolder.base_item_task_content = (TextView) convertView.findViewById(R.id.base_item_task_content);
		viewHolder.base_item_task_people = (TextView) convertView.findViewById(R.id.base_item_task_people);
		// The cast needs a ProgressBar, or a subclass of it, under this id in the task layout.
		viewHolder.team_list_item_progress = (ProgressBar) convertView.findViewById(R.id.team_list_item_progress);
		viewHolder.team_list_item_progress_text = (TextView) convertView.findViewById(R.id.team_list_item_progress_text);
		viewHolder.custom_gridView = (CustomGridView) convertView.findViewById(R.id.custom_gridView);

		viewHolder.base_item_task_start_time = (TextView) convertView.findViewById(R.id.base_item_task_start_time);
		viewHolder.base_item_task_place_click = (LinearLayout) convertView.findViewById(R.id.base_item_task_place_click);
		viewHolder.base_item_task_place = (TextView) convertView.findViewById(R.id.base_item_task_place);
		viewHolder.base_item_task_record_click = (LinearLayout) convertView.findViewById(R.id.base_item_task_record_click);
		viewHolder.base_item_task_record_time = (TextView) convertView.findViewById(R.id.base_item_task_record_time);
		viewHolder.base_item_task_file_click = (LinearLayout) convertView.findViewById(R.id.base_item_task_file_click);
		viewHolder.base_item_task_file_num = (TextView) convertView.findViewById(R.id.base_item_task_file_num);
		viewHolder.base_item_task_file_size = (TextView) convertView.findViewById(R.id.base_item_task_file_size);
		viewHolder.base_item_task_replay_click = (LinearLayout) convertView.findViewById(R.id.base_item_task_replay_click);
		viewHolder.base_item_task_replay_num = (TextView) convertView.findViewById(R.id.base_item_task_replay_num);
		viewHolder.base_item_task_dianzan_click = (LinearLayout) convertView.findViewById(R.id.base_item_task_dianzan_click);
		viewHolder.base_item_task_dianzan_checkbox = (ImageView) convertView.findViewById(R.id.base_item_task_dianzan_checkbox);
		viewHolder.base_item_task_dianzan_number = (TextView) convertView.findViewById(R.id.base_item_task_dianzan_number);
		viewHolder.base_item_task_more_click = (LinearLayout) convertView.findViewById(R.id.base_item_task_more_click);
		viewHolder.task_range = (TextView) convertView.findViewById(R.id.task_range);
		viewHolder.task_range_btn = (LinearLayout) convertView.findViewById(R.id.task_range_btn);
	}
}

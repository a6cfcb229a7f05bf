package com.lorvavel.jointoffice.module.work.adapter;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.base.comment.MessageCommentReplyActivity;
import com.lorvavel.jointoffice.module.message.beam.BaseTaskType;
import com.lorvavel.jointoffice.module.work.bean.ListAllBaseBean;
import com.lorvavel.jointoffice.module.work.bean.WorkFileBean;
import com.lorvavel.jointoffice.module.work.fragment.WorkTabFragmentPresenter;
import com.lorvavel.jointoffice.module.work.utils.util.SpannableStringUtil;
import com.lorvavel.jointoffice.module.work.utils.util.StringUtil;
import com.lorvavel.jointoffice.module.work.vp.WorkOrderDetailActivity;
import com.lorvavel.jointoffice.utils.EmojiTextUtils;
import com.lorvavel.jointoffice.utils.imagecache.ImageCache;
import com.lorvavel.jointoffice.view.CustomGridView;
import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.bean.TieBean;
import com.dou361.dialogui.listener.DialogUIItemListener;

import java.util.ArrayList;
import java.util.List;

/**
 * One ListView adapter for mixed work items. Each item's task type picks its layout, view holder
 * and bind method.
 */
public class WorkAllAdapter extends BaseAdapter {
    private List<BaseTaskType> mList;
    private LayoutInflater mInflater;
    private Context mContext;
    private WorkTabFragmentPresenter workTabFragmentPresenter;

    public static final int VALUE_TYPE_APPROVE = 0;
    public static final int VALUE_TYPE_LOG = 1;
    public static final int VALUE_TYPE_TASK = 2;
    public static final int VALUE_TYPE_SCHEDULE = 3;
    public static final int VALUE_TYPE_ATTENDANCE = 4;
    public static final int VALUE_TYPE_NOTICE = 5;
    public static final int VALUE_TYPE_SHARE = 6;
    
    /**
     * The list is kept by reference, not copied. Changes the caller makes to it show up after
     * notifyDataSetChanged.
     */
    public WorkAllAdapter(Context context,List<BaseTaskType> list,WorkTabFragmentPresenter workTabFragmentPresenter){
        this.mList = list;
        this.mContext = context;
        this.mInflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.workTabFragmentPresenter = workTabFragmentPresenter;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public BaseTaskType getItem(int position) {
        return mList.get(position);
    }

    /**
     * The position doubles as the id, so ids are not stable when items are inserted or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * The switch only maps each known constant to itself, so any task type is returned unchanged.
     * ListView requires the result to lie in 0..getViewTypeCount()-1, which means the data may
     * only carry task types 0 to 6.
     */
    @Override
    public int getItemViewType(int position) {
        BaseTaskType baseTaskType = mList.get(position);
        int type = baseTaskType.getTaskType();
        switch (type){
            case VALUE_TYPE_APPROVE:
                type = VALUE_TYPE_APPROVE;
                break;
            case VALUE_TYPE_LOG:
                type = VALUE_TYPE_LOG;
                break;
            case VALUE_TYPE_TASK:
                type = VALUE_TYPE_TASK;
                break;
            case VALUE_TYPE_SCHEDULE:
                type = VALUE_TYPE_SCHEDULE;
                break;
            case VALUE_TYPE_ATTENDANCE:
                type = VALUE_TYPE_ATTENDANCE;
                break;
            case VALUE_TYPE_NOTICE:
                type = VALUE_TYPE_NOTICE;
                break;
            case VALUE_TYPE_SHARE:
                type = VALUE_TYPE_SHARE;
                break;
        }
        return type;
    }

    /**
     * Must equal the number of VALUE_TYPE constants (0 through 6), because ListView sizes its
     * recycle pools from this count. A new row type needs a new constant, a raised count and a
     * case in each switch of getView.
     */
    @Override
    public int getViewTypeCount() {
        return 7;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final BaseTaskType baseTaskType = mList.get(position);
        final int type = getItemViewType(position);

        ViewHolderTask viewHolderTask = null;
        ViewHolderApprove viewHolderApprove = null;
        ViewHolderSchedule viewHolderSchedule = null;
        ViewHolderLog viewHolderLog = null;
        ViewHolderAttendance viewHolderAttendance = null;
        ViewHolderNotice viewHolderNotice = null;
        ViewHolderShare viewHolderShare = null;

        // The holder and inflate switch, the tag-reading switch and the binding switch must list
        // the same types. Only the holder matching the type is assigned, and the other six stay
        // null.
        if (convertView == null) {
            switch (type){
                case VALUE_TYPE_APPROVE:{
                    viewHolderApprove = new ViewHolderApprove();
                    convertView = mInflater.inflate(R.layout.item_shen_pi_adapter,null);
                    findApproveViewId(viewHolderApprove,convertView);
                    convertView.setTag(viewHolderApprove);
                    break;
                }
                case VALUE_TYPE_LOG:{
                    viewHolderLog = new ViewHolderLog();
                    convertView = mInflater.inflate(R.layout.item_ri_zhi_adapter,null);
                    findLogViewId(viewHolderLog,convertView);
                    convertView.setTag(viewHolderLog);
                    break;
                }
                case VALUE_TYPE_TASK:{
                    viewHolderTask = new ViewHolderTask();
                    convertView = mInflater.inflate(R.layout.item_ren_wu_adapter,null);
                    findTaskViewId(viewHolderTask,convertView);
                    convertView.setTag(viewHolderTask);
                    break;
                }
                case VALUE_TYPE_SCHEDULE:{
                    viewHolderSchedule = new ViewHolderSchedule();
                    convertView = mInflater.inflate(R.layout.item_ri_cheng_adapter,null);
                    findScheduleViewId(viewHolderSchedule,convertView);
                    convertView.setTag(viewHolderSchedule);
                    break;
                }
                case VALUE_TYPE_ATTENDANCE:{
                    viewHolderAttendance = new ViewHolderAttendance();
                    convertView = mInflater.inflate(R.layout.item_zhi_ling_adapter,null);
                    findAttendanceViewId(viewHolderAttendance,convertView);
                    convertView.setTag(viewHolderAttendance);
                    break;
                }
                case VALUE_TYPE_NOTICE:{
                    viewHolderNotice = new ViewHolderNotice();
                    convertView = mInflater.inflate(R.layout.item_notice_adapter,null);
                    findNoticeViewId(viewHolderNotice,convertView);
                    convertView.setTag(viewHolderNotice);
                    break;
                }
                case VALUE_TYPE_SHARE:{
                    viewHolderShare = new ViewHolderShare();
                    convertView = mInflater.inflate(R.layout.item_share_adapter,null);
                    findShareViewId(viewHolderShare,convertView);
                    convertView.setTag(viewHolderShare);
                    break;
                }
            }
        } else {
            // ListView only passes back a convertView that was built for the same view type, so
            // the tag always holds the holder class that this type inflated above.
            switch (type){
                case VALUE_TYPE_APPROVE:{
                    viewHolderApprove = (ViewHolderApprove) convertView.getTag();
                    break;
                }
                case VALUE_TYPE_LOG:{
                    viewHolderLog = (ViewHolderLog) convertView.getTag();
                    break;
                }
                case VALUE_TYPE_TASK:{
                    viewHolderTask = (ViewHolderTask) convertView.getTag();
                    break;
                }
                case VALUE_TYPE_SCHEDULE:{
                    viewHolderSchedule = (ViewHolderSchedule) convertView.getTag();
                    break;
                }
                case VALUE_TYPE_ATTENDANCE:{
                    viewHolderAttendance = (ViewHolderAttendance) convertView.getTag();
                    break;
                }
                case VALUE_TYPE_NOTICE:{
                    viewHolderNotice = (ViewHolderNotice) convertView.getTag();
                    break;
                }
                case VALUE_TYPE_SHARE:{
                    viewHolderShare = (ViewHolderShare) convertView.getTag();
                    break;
                }
            }
        }

        // Every row of types 0 to 6 is cast to ListAllBaseBean, so the list may only hold that
        // subclass for these types.
        switch (type){
            case VALUE_TYPE_APPROVE:{
                final ListAllBaseBean workApproveListBean = (ListAllBaseBean)baseTaskType;
                adapterApproveVoid(viewHolderApprove,workApproveListBean);
                break;
            }
            case VALUE_TYPE_LOG:{
                final ListAllBaseBean workLogListBean = (ListAllBaseBean)baseTaskType;
                adapterLogVoid(viewHolderLog,workLogListBean,position);
                break;
            }
            case VALUE_TYPE_TASK:{
                final ListAllBaseBean workTaskListBean = (ListAllBaseBean)baseTaskType;
                adapterTaskVoid(viewHolderTask,workTaskListBean,position);
                break;
            }
            case VALUE_TYPE_SCHEDULE:{
                final ListAllBaseBean workScheduleListBean = (ListAllBaseBean)baseTaskType;
                adapterScheduleVoid(viewHolderSchedule,workScheduleListBean,position);
                break;
            }
            case VALUE_TYPE_ATTENDANCE:{
                final ListAllBaseBean workOrderListBean = (ListAllBaseBean)baseTaskType;
                adapterOrderVoid(viewHolderAttendance,workOrderListBean,position);
                break;
            }
            case VALUE_TYPE_NOTICE:{
                final ListAllBaseBean workNoticeListBean = (ListAllBaseBean)baseTaskType;
                adapterNoticeVoid(viewHolderNotice,workNoticeListBean,position);
                break;
            }
            case VALUE_TYPE_SHARE:{
                final ListAllBaseBean workShareListBean = (ListAllBaseBean)baseTaskType;
                adapterShareVoid(viewHolderShare,workShareListBean,position);
                break;
            }
        }

        return convertView;
    }

    /**
     * Binds one instruction row. A recycled row still holds the previous bean's listeners and
     * texts, so every listener is set again here and each optional block sets both the visible and
     * the hidden state.
     */
    private void adapterOrderVoid(ViewHolderAttendance viewHolder, ListAllBaseBean workOrderListBean, int position) {
        // Opens the instruction detail screen when the instruction has an id
        View.OnClickListener detailClick = v -> {
            if (workOrderListBean.getId() != null && !workOrderListBean.getId().equals("")) {
                Intent intent = new Intent(mContext, WorkOrderDetailActivity.class);
                intent.putExtra("zhi_ling_id", workOrderListBean.getId());
                intent.putExtra("zhi_ling_memberId", workOrderListBean.getMemberId());
                mContext.startActivity(intent);
            }
        };
        // The whole item, the place, the record, the range and "more" all share detailClick, so
        // they open the same detail screen under the same id check.
        viewHolder.base_item_instructions.setOnClickListener(detailClick);
        viewHolder.base_item_instructions_replay_click.setOnClickListener(v -> {
            if (workOrderListBean.getId() != null && !workOrderListBean.getId().equals("")) {
                // Nothing happens without a non-empty id. With at least one comment the reply area
                // opens the detail screen. With none, the choice depends on the executor flag and
                // state, so getIsExecutor() and getStateNum() must be non-null on this path.
                if (workOrderListBean.getPingLunNum() > 0) {
                    Intent intent = new Intent(mContext, WorkOrderDetailActivity.class);
                    intent.putExtra("zhi_ling_id", workOrderListBean.getId());
                    intent.putExtra("zhi_ling_memberId", workOrderListBean.getMemberId());
                    mContext.startActivity(intent);
                } else if (workOrderListBean.getIsExecutor().equals("1") && workOrderListBean.getStateNum().equals("0")) {
                    // The executor of an open instruction may report a result or just reply
                    List<TieBean> strings = new ArrayList<>();
                    strings.add(new TieBean("\u6c47\u62a5\u7ed3\u679c"));
                    strings.add(new TieBean("\u56de\u590d"));
                    DialogUIUtils.showSheet(mContext, strings, "\u53d6\u6d88", 80, true, true, new DialogUIItemListener() {
                        @Override
                        public void onItemClick(CharSequence text, int position) {
                            Intent intent = new Intent(WorkAllAdapter.this.mContext, MessageCommentReplyActivity.class);
                            intent.putExtra("uid", workOrderListBean.getId());
                            intent.putExtra("pid", "");
                            // Only the first sheet entry adds "isExe". Any other position opens
                            // the same reply screen without it. This position is the sheet index
                            // and hides the row position of the outer method.
                            if (position == 0) {
                                intent.putExtra("isExe", "yes");
                            }
                            intent.putExtra("memberId", workOrderListBean.getMemberId());
                            intent.putExtra("type", "5");
                            WorkAllAdapter.this.mContext.startActivity(intent);
                        }

                        @Override
                        public void onBottomBtnClick() {}
                    }).show();
                } else {
                    // Anyone other than the executor of an open instruction goes straight to the
                    // reply screen, with the same extras as the sheet minus "isExe".
                    Intent intent2 = new Intent(mContext, MessageCommentReplyActivity.class);
                    intent2.putExtra("uid", workOrderListBean.getId());
                    intent2.putExtra("pid", "");
                    intent2.putExtra("memberId", workOrderListBean.getMemberId());
                    intent2.putExtra("type", "5");
                    mContext.startActivity(intent2);
                }
            }
        });
        ImageCache.setSquareStringPersonView(workOrderListBean.getPicture(), viewHolder.base_item_instructions_headpic,
                mContext);
        viewHolder.base_item_instructions_name.setText(workOrderListBean.getName());
        viewHolder.base_item_instructions_date.setText(workOrderListBean.getCreateDate());
        viewHolder.base_item_instructions_source.setText(workOrderListBean.getPhoneModel());
        viewHolder.base_item_instructions_state.setText(workOrderListBean.getState());
        viewHolder.base_item_instructions_content.setText(EmojiTextUtils.getEditTextContent(workOrderListBean.getBody(),
                mContext, viewHolder.base_item_instructions_content));
        List<ListAllBaseBean.ExeCommentList> exeCommentList = workOrderListBean.getExeCommentList();
        int i;
        if (exeCommentList != null) {
            if (exeCommentList.size() > 0) {
                viewHolder.base_item_instructions_comment_list.setVisibility(View.VISIBLE);
                // The nodes are cleared before adding because a recycled row would otherwise keep
                // the previous bean's comment nodes and show them twice. "More" is reset to hidden
                // for the same reason.
                viewHolder.base_item_comment_list_node.removeAllViews();
                viewHolder.base_item_comment_list_node_more.setVisibility(View.GONE);
                // At most three execution comments are shown, the rest behind "more"
                for (i = 0; i < exeCommentList.size(); i++) {
                    // For example, 5 comments add nodes for i = 0, 1 and 2; at i = 3 "more"
                    // becomes visible and the loop stops. Exactly 3 comments never reach i = 3, so
                    // "more" stays hidden.
                    if (i > 2) {
                        viewHolder.base_item_comment_list_node_more.setVisibility(View.VISIBLE);
                        break;
                    }
                    ListAllBaseBean.ExeCommentList commentList = exeCommentList.get(i);
                    View view = View.inflate(mContext, R.layout.work_item_list_node, null);
                    ImageView imageView = (ImageView) view.findViewById(R.id.work_item_list_node_img);
                    TextView tvName = (TextView) view.findViewById(R.id.work_item_list_node_name);
                    TextView tvContent = (TextView) view.findViewById(R.id.work_item_list_node_content);
                    TextView tvData = (TextView) view.findViewById(R.id.work_item_list_node_data);
                    TextView tvType = (TextView) view.findViewById(R.id.work_item_list_node_type);
                    TextView tvPhone = (TextView) view.findViewById(R.id.work_item_list_node_phone);
                    tvName.setText(commentList.getName() + commentList.getExeBody());
                    tvData.setText(commentList.getExeDate());
                    tvType.setText(commentList.getState());
                    tvPhone.setText(commentList.getPhoneModel());
                    String stateNum = commentList.getStateNum();
                    // Each node is inflated fresh, so states other than "1" and "3" keep the
                    // layout's default colour and image without any reset. stateNum must be
                    // non-null here.
                    if (stateNum.equals("1")) {
                        tvType.setTextColor(mContext.getResources().getColor(R.color.word_ten));
                    } else if (stateNum.equals("3")) {
                        tvType.setTextColor(mContext.getResources().getColor(R.color.word_five));
                        imageView.setBackgroundResource(R.mipmap.icon_cancel);
                    }
                    viewHolder.base_item_comment_list_node.addView(view);
                }
            } else {
                viewHolder.base_item_instructions_comment_list.setVisibility(View.GONE);
            }
        } else {
            viewHolder.base_item_instructions_comment_list.setVisibility(View.GONE);
        }
        String exeBody = workOrderListBean.getExeBody();
        if (exeBody != null) {
            String stateNum = workOrderListBean.getStateNum();
            String overTimeMark = workOrderListBean.getOverTimeMark();
            // State "1" and state "2" win over the overtime mark. The overtime suffix is used only
            // when overTimeMark is non-null and not "0", both with and without a stateNum.
            // Otherwise exeBody is shown alone.
            if (stateNum != null && !stateNum.equals("")) {
                if (stateNum.equals("1")) {
                    String string = exeBody + "\u8be5\u6307\u4ee4\u5df2\u5b8c\u6210";
                    SpannableString spannableString = SpannableStringUtil.setTextColor(mContext, string,
                            R.color.word_six, exeBody);
                    viewHolder.base_item_zhi_xing_ren.setText(spannableString);
                } else if (stateNum.equals("2")) {
                    String string = exeBody + "\u8be5\u6307\u4ee4\u5df2\u53d6\u6d88";
                    SpannableString spannableString = SpannableStringUtil.setTextColor(mContext, string,
                            R.color.word_five, exeBody);
                    viewHolder.base_item_zhi_xing_ren.setText(spannableString);
                } else if (overTimeMark != null && !overTimeMark.equals("0")) {
                    String string = exeBody + "\u8be5\u6307\u4ee4\u5df2\u8d85\u65f6";
                    SpannableString spannableString = SpannableStringUtil.setTextColor(mContext, string,
                            R.color.word_five, exeBody);
                    viewHolder.base_item_zhi_xing_ren.setText(spannableString);
                } else {
                    viewHolder.base_item_zhi_xing_ren.setText(exeBody);
                }
            } else if (overTimeMark != null && !overTimeMark.equals("0")) {
                String string = exeBody + "\u8be5\u6307\u4ee4\u5df2\u8d85\u65f6";
                SpannableString spannableString = SpannableStringUtil.setTextColor(mContext, string, R.color.word_five,
                        exeBody);
                viewHolder.base_item_zhi_xing_ren.setText(spannableString);
            } else {
                viewHolder.base_item_zhi_xing_ren.setText(exeBody);
            }
        }
        // The grid gets a new CommonImageAdapter with the URLs in attachment order on every bind.
        // A null or empty picture list hides the grid.
        if (workOrderListBean.getAppendPicture() != null) {
            if (workOrderListBean.getAppendPicture().size() > 0) {
                viewHolder.custom_gridView.setVisibility(View.VISIBLE);
                List<String> list = new ArrayList<>();
                for (i = 0; i < workOrderListBean.getAppendPicture().size(); i++) {
                    list.add(workOrderListBean.getAppendPicture().get(i).getUrl());
                }
                CommonImageAdapter imageAdapter = new CommonImageAdapter(mContext, list, 0);
                viewHolder.custom_gridView.setAdapter(imageAdapter);
            } else {
                viewHolder.custom_gridView.setVisibility(View.GONE);
            }
        } else {
            viewHolder.custom_gridView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(workOrderListBean.getAddress())) {
            viewHolder.base_item_instructions_place.setText(workOrderListBean.getAddress());
            viewHolder.base_item_instructions_place_click.setVisibility(View.VISIBLE);
        } else {
            viewHolder.base_item_instructions_place_click.setVisibility(View.GONE);
        }
        // The listener is set even when the address is empty. The view is then GONE, so it
        // receives no clicks.
        viewHolder.base_item_instructions_place_click.setOnClickListener(detailClick);
        if (!TextUtils.isEmpty(workOrderListBean.getVoice())) {
            viewHolder.base_item_instructions_record_time.setText(workOrderListBean.getVoiceLength() + "\u2033");
            viewHolder.base_item_instructions_record_click.setVisibility(View.VISIBLE);
        } else {
            viewHolder.base_item_instructions_record_click.setVisibility(View.GONE);
        }
        viewHolder.base_item_instructions_record_click.setOnClickListener(detailClick);
        // This list is built anew on every bind and captured by the file click listener below, so
        // the listener only ever sees this row's attachments.
        List<WorkFileBean> workFileBeanList = new ArrayList<>();
        if (workOrderListBean.getAnnex() != null) {
            if (workOrderListBean.getAnnex().size() > 0) {
                for (int annexIndex = 0; annexIndex < workOrderListBean.getAnnex().size(); annexIndex++) {
                    ListAllBaseBean.WorkAnnex workAnnex = workOrderListBean.getAnnex().get(annexIndex);
                    WorkFileBean workFileBean = new WorkFileBean();
                    workFileBean.setFileType(workAnnex.getFileType());
                    workFileBean.setLength(workAnnex.getLengthStr());
                    workFileBean.setName(workAnnex.getName());
                    workFileBean.setUrl(workAnnex.getUrl());
                    workFileBeanList.add(workFileBean);
                }
                viewHolder.base_item_instructions_file_num.setText(String.valueOf(workOrderListBean.getAnnex().size()));
                viewHolder.base_item_instructions_file_click.setVisibility(View.VISIBLE);
                if (!StringUtil.isEmpty(workOrderListBean.getAnnexLength())) {
                    viewHolder.base_item_instructions_file_size.setText(workOrderListBean.getAnnexLength());
                } else {
                    // The size is cleared explicitly so that a recycled row does not show the
                    // previous bean's attachment size.
                    viewHolder.base_item_instructions_file_size.setText("");
                }
            } else {
                viewHolder.base_item_instructions_file_click.setVisibility(View.GONE);
            }
        } else {
            viewHolder.base_item_instructions_file_click.setVisibility(View.GONE);
        }
        // With no attachments the click does nothing. The sheet only lists the file names, and
        // choosing one has no effect.
        viewHolder.base_item_instructions_file_click.setOnClickListener(v -> {
            // Lists the names of the attached files
            if (workFileBeanList.size() > 0) {
                List<TieBean> names = new ArrayList<>();
                for (WorkFileBean workFileBean : workFileBeanList) {
                    names.add(new TieBean(workFileBean.getName()));
                }
                DialogUIUtils.showSheet(mContext, names, "\u53d6\u6d88", 80, true, true, new DialogUIItemListener() {
                    @Override
                    public void onItemClick(CharSequence text, int position) {}

                    @Override
                    public void onBottomBtnClick() {}
                }).show();
            }
        });
        // Zero or a negative count shows the fixed text resource instead of a number.
        if (workOrderListBean.getPingLunNum() <= 0) {
            viewHolder.base_item_instructions_replay_num.setText(R.string.contacts_approval_text_sixteen);
        } else {
            viewHolder.base_item_instructions_replay_num.setText(String.valueOf(workOrderListBean.getPingLunNum()));
        }
        if (workOrderListBean.getRange() != null && !workOrderListBean.getRange().equals("")) {
            viewHolder.schedule_range_tv.setText(workOrderListBean.getRange());
            viewHolder.schedule_range_btn.setVisibility(View.VISIBLE);
        } else {
            viewHolder.schedule_range_btn.setVisibility(View.GONE);
        }
        viewHolder.schedule_range_btn.setOnClickListener(detailClick);
        // A grade other than "0" replaces the state line with the star rating
        if (!"0".equals(workOrderListBean.getGrade())) {
            viewHolder.base_item_instructions_state_linear.setVisibility(View.GONE);
            viewHolder.base_item_journal_starBar.setVisibility(View.VISIBLE);
            // "0".equals is null-safe, so a null grade also takes this branch. For example, null
            // or "" shows the star bar at 0.0, and "3.5" shows 3.5. Any other non-empty grade must
            // be numeric, or Float.valueOf throws NumberFormatException.
            if (workOrderListBean.getGrade() != null && !workOrderListBean.getGrade().equals("")) {
                viewHolder.base_item_journal_starBar.setStarMark(Float.valueOf(workOrderListBean.getGrade()));
            } else {
                viewHolder.base_item_journal_starBar.setStarMark(0.0F);
            }
        } else {
            viewHolder.base_item_instructions_state_linear.setVisibility(View.VISIBLE);
            viewHolder.base_item_journal_starBar.setVisibility(View.GONE);
        }
        // Only 0 and 1 set the checkbox. Any other isZan value leaves the enabled state as it is.
        if (workOrderListBean.isZan == 0) {
            viewHolder.base_item_instructions_dianzan_checkbox.setEnabled(false);
        } else if (workOrderListBean.isZan == 1) {
            viewHolder.base_item_instructions_dianzan_checkbox.setEnabled(true);
        }
        viewHolder.base_item_instructions_dianzan_number.setText(String.valueOf(workOrderListBean.getDianZanNum()));
        viewHolder.base_item_instructions_dianzan_click.setOnClickListener(v -> {
            // Toggles the like state of the instruction
            if (workOrderListBean.isZan == 0) {
                // The flag is written to the bean itself, so a later rebind of this row shows the
                // toggled state. The like count text is not changed here.
                workOrderListBean.isZan = 1;
                viewHolder.base_item_instructions_dianzan_checkbox.setEnabled(true);
            } else {
                workOrderListBean.isZan = 0;
                viewHolder.base_item_instructions_dianzan_checkbox.setEnabled(false);
            }
        });
        viewHolder.base_item_instructions_more_click.setOnClickListener(detailClick);
    }

    /**
     * Caches the views of the share row. It is filled once when the row is inflated and read back
     * from the tag on reuse.
     */
    class ViewHolderShare {
        LinearLayout base_item_share;
        TextView base_item_share_content;
        TextView base_item_share_date;
        ImageView base_item_share_dianzan_checkbox;
        LinearLayout base_item_share_dianzan_click;
        TextView base_item_share_dianzan_number;
        LinearLayout base_item_share_file_click;
        TextView base_item_share_file_num;
        TextView base_item_share_file_size;
        ImageView base_item_share_headpic;
        LinearLayout base_item_share_more_click;
        TextView base_item_share_name;
        TextView base_item_share_place;
        LinearLayout base_item_share_place_click;
        LinearLayout base_item_share_record_click;
        TextView base_item_share_record_time;
        LinearLayout base_item_share_replay_click;
        TextView base_item_share_replay_num;
        TextView base_item_share_source;
        CustomGridView custom_gridView;
        TextView share_range;
        LinearLayout share_range_btn;
    }
}

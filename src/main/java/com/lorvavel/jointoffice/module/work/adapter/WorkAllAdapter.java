/*
 * Turns a list of BaseTaskType beans into rows of a work feed shown in a ListView, where each
 * bean's task type (0 to 6) picks one of seven row layouts: approval, log, task, schedule,
 * attendance, notice or share. getView inflates a new row or reuses a recycled one, keeps the
 * row's child views in a holder stored as the view's tag, casts the bean to ListAllBaseBean and
 * passes both to that type's bind method. The bind methods set text, visibility and new click
 * listeners from the current bean. The listeners start detail, comment, map, voice, file, range
 * and image screens through the stored Context. Like and more-menu clicks go through the shared
 * WorkTabFragmentPresenter, and like results post a WorkMessageReplaceEvent on the default
 * EventBus carrying a numeric code for the row kind and the item id.
 */
package com.lorvavel.jointoffice.module.work.adapter;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.base.beam.MEventIndex;
import com.lorvavel.jointoffice.module.base.comment.MessageCommentReplyActivity;
import com.lorvavel.jointoffice.module.base.select.bean.SelectData;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsCommentRizhiActivity;
import com.lorvavel.jointoffice.module.map.MapLocationActivity;
import com.lorvavel.jointoffice.module.message.beam.BaseTaskType;
import com.lorvavel.jointoffice.module.message.vp.MessageRangeActivity;
import com.lorvavel.jointoffice.module.skydrive.vp.FileDetailsActivity;
import com.lorvavel.jointoffice.module.work.bean.ApprovalImageUrlBean;
import com.lorvavel.jointoffice.module.work.bean.FocusCollectionDeleteStatePara;
import com.lorvavel.jointoffice.module.work.bean.ListAllBaseBean;
import com.lorvavel.jointoffice.module.work.bean.OverApplyBean;
import com.lorvavel.jointoffice.module.work.bean.OverCommonApplyBean;
import com.lorvavel.jointoffice.module.work.bean.OverLeaveBean;
import com.lorvavel.jointoffice.module.work.bean.OverTimeBean;
import com.lorvavel.jointoffice.module.work.bean.OverTravelBean;
import com.lorvavel.jointoffice.module.work.bean.WorkDianZanPara;
import com.lorvavel.jointoffice.module.work.bean.WorkFileBean;
import com.lorvavel.jointoffice.module.work.bean.WorkLogMoneyBean;
import com.lorvavel.jointoffice.module.work.bean.WorkLogMoneyPara;
import com.lorvavel.jointoffice.module.work.bean.WorkTravelAllBean;
import com.lorvavel.jointoffice.module.work.fragment.WorkTabFragmentPresenter;
import com.lorvavel.jointoffice.module.work.utils.util.SpannableStringUtil;
import com.lorvavel.jointoffice.module.work.utils.util.StringUtil;
import com.lorvavel.jointoffice.module.work.utils.util.WorkDataDispose;
import com.lorvavel.jointoffice.module.work.utils.util.WorkMoreDialog;
import com.lorvavel.jointoffice.module.work.vp.WorkApprovalDetailActivity;
import com.lorvavel.jointoffice.module.work.vp.WorkApprovalSignActivity;
import com.lorvavel.jointoffice.module.work.vp.WorkCommonApplyDetailActivity;
import com.lorvavel.jointoffice.module.work.vp.WorkLeaveApprovalDetailActivity;
import com.lorvavel.jointoffice.module.work.vp.WorkLogDetailActivity;
import com.lorvavel.jointoffice.module.work.vp.WorkLogMoneyActivity;
import com.lorvavel.jointoffice.module.work.vp.WorkNoticeDetailActivity;
import com.lorvavel.jointoffice.module.work.vp.WorkOrderDetailActivity;
import com.lorvavel.jointoffice.module.work.vp.WorkOvertimeApprovalDetailActivity;
import com.lorvavel.jointoffice.module.work.vp.WorkScheduleDetailActivity;
import com.lorvavel.jointoffice.module.work.vp.WorkShareDetailActivity;
import com.lorvavel.jointoffice.module.work.vp.WorkTaskDetailActivity;
import com.lorvavel.jointoffice.module.work.vp.WorkTravelApplyDetailActivity;
import com.lorvavel.jointoffice.module.work.vp.WorkTravelApprovalDetailActivity;
import com.lorvavel.jointoffice.utils.EmojiTextUtils;
import com.lorvavel.jointoffice.utils.GsonTools;
import com.lorvavel.jointoffice.utils.WorkTypeStringsUtil;
import com.lorvavel.jointoffice.utils.imagecache.ImageCache;
import com.lorvavel.jointoffice.view.CustomGridView;
import com.lorvavel.jointoffice.view.PlayVoiceActivity;
import com.lorvavel.jointoffice.view.StarBar;
import com.lorvavel.jointoffice.view.photoview.PhotoViewPagerActivity;
import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.bean.TieBean;
import com.dou361.dialogui.listener.DialogUIItemListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syvadex.imageshowpickerview.ImageShowPickerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The adapter keeps no selection or filter state of its own; it reads the list it was given at
 * every call, so the caller's list is the single source of rows.
 */
public class WorkAllAdapter extends BaseAdapter {
    /**
     * The caller's list, stored by reference in the constructor; getCount, getItem,
     * getItemViewType and getView all index straight into it.
     */
    private List<BaseTaskType> mList;
    /**
     * Resolved once from the context in the constructor and reused to inflate every new row layout
     * in getView.
     */
    private LayoutInflater mInflater;
    /**
     * Used for inflation, string and color resources, image loading, dialogs and as the launcher
     * for every startActivity call made by the row listeners.
     */
    private Context mContext;
    /**
     * Shared by all rows: like toggles call its setAgree with a callback, and more-menu dialogs
     * receive it through WorkMoreDialog.Builder.
     */
    private WorkTabFragmentPresenter workTabFragmentPresenter;

    /**
     * Row view-type codes. getItemViewType returns the bean's task type, so these values are also
     * the view types ListView sees; they must stay within 0 to getViewTypeCount() minus one, that
     * is 0 to 6.
     */
    public static final int VALUE_TYPE_APPROVE = 0;
    public static final int VALUE_TYPE_LOG = 1;
    public static final int VALUE_TYPE_TASK = 2;
    public static final int VALUE_TYPE_SCHEDULE = 3;
    public static final int VALUE_TYPE_ATTENDANCE = 4;
    public static final int VALUE_TYPE_NOTICE = 5;
    public static final int VALUE_TYPE_SHARE = 6;
    
    /**
     * Stores the list without copying it and fetches the LayoutInflater system service from the
     * given context, so the context must be able to supply that service.
     */
    public WorkAllAdapter(Context context,List<BaseTaskType> list,WorkTabFragmentPresenter workTabFragmentPresenter){
        this.mList = list;
        this.mContext = context;
        this.mInflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.workTabFragmentPresenter = workTabFragmentPresenter;
    }

    /**
     * Row count is the live size of the stored list, so additions or removals made by the caller
     * show up on the next layout pass.
     */
    @Override
    public int getCount() {
        return mList.size();
    }

    /**
     * Returns the bean at the position; as with List.get, a position outside the list throws
     * IndexOutOfBoundsException.
     */
    @Override
    public BaseTaskType getItem(int position) {
        return mList.get(position);
    }

    /**
     * The position doubles as the id, so an item's id changes when rows before it are added or
     * removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Reports the bean's task type as the ListView view type, which ListView uses to hand getView
     * only recycled rows built for the same type.
     */
    @Override
    public int getItemViewType(int position) {
        BaseTaskType baseTaskType = mList.get(position);
        int type = baseTaskType.getTaskType();
        // Every case assigns the value it matched, so the result always equals getTaskType(); a
        // code outside 0 to 6 matches no case and is returned as it came, for example 9 stays 9.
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
     * Seven layouts, one per code 0 to 6. Because ListView recycles a row only into positions with
     * the same view type, the getTag casts in getView receive the holder class that matches the
     * type.
     */
    @Override
    public int getViewTypeCount() {
        return 7;
    }

    /**
     * Builds or reuses the row for one position in three steps: choose the holder by type, create
     * or fetch it, then delegate to the matching bind method.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Bean and type are resolved once here and reused by all three switches below.
        final BaseTaskType baseTaskType = mList.get(position);
        final int type = getItemViewType(position);

        // Only the holder for this row's type gets assigned; the other six stay null and are never
        // passed on to a bind method.
        ViewHolderTask viewHolderTask = null;
        ViewHolderApprove viewHolderApprove = null;
        ViewHolderSchedule viewHolderSchedule = null;
        ViewHolderLog viewHolderLog = null;
        ViewHolderAttendance viewHolderAttendance = null;
        ViewHolderNotice viewHolderNotice = null;
        ViewHolderShare viewHolderShare = null;

        // A null convertView means there is no recycled row: the type's layout is inflated, its
        // children are looked up once into a new holder, and the holder is stored as the view's
        // tag for later reuse.
        if (convertView == null) {
            switch (type){
                case VALUE_TYPE_APPROVE:{
                    viewHolderApprove = new ViewHolderApprove();
                    // Inflated with a null root, so the row is created unattached and becomes part
                    // of the list only when this method returns it.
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
            // A recycled row arrives carrying the holder stored when it was first inflated; since
            // its view type equals this position's type, the cast to that holder class matches.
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

        // Every row type is bound as a ListAllBaseBean, so each bean in the list must be that
        // subclass of BaseTaskType; any other class makes the cast throw ClassCastException here.
        switch (type){
            case VALUE_TYPE_APPROVE:{
                // The cast result is passed on directly; the approval bind takes no position
                // argument, unlike the other six.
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

        // The returned view is the freshly inflated or recycled row, now filled for this position.
        return convertView;
    }

    /**
     * Binds an attendance-type row: whole-card and reply listeners, header and body text, up to
     * three execution-comment nodes, the executor line colored by state, then pictures, place,
     * voice, files, range, rating, like and more controls. Listeners capture the bean of this
     * bind, so a recycled row acts on the bean it currently shows.
     */
    private void adapterOrderVoid(ViewHolderAttendance viewHolder, ListAllBaseBean workOrderListBean, int position) {
        // Opens the instruction detail screen when the instruction has an id
        View.OnClickListener detailClick = v -> {
            // A null or empty id skips navigation, so a bean without an id still renders but the
            // card does not open.
            if (workOrderListBean.getId() != null && !workOrderListBean.getId().equals("")) {
                Intent intent = new Intent(mContext, WorkOrderDetailActivity.class);
                intent.putExtra("zhi_ling_id", workOrderListBean.getId());
                intent.putExtra("zhi_ling_memberId", workOrderListBean.getMemberId());
                mContext.startActivity(intent);
            }
        };
        // Reassigned on every bind; setOnClickListener replaces the listener from the row's
        // previous bean.
        viewHolder.base_item_instructions.setOnClickListener(detailClick);
        // Three outcomes, checked in order: existing comments open the detail screen; otherwise an
        // executor of an open item (isExecutor "1" and stateNum "0") gets a two-item sheet; anyone
        // else goes straight to the reply screen with type "5". getIsExecutor and getStateNum are
        // compared with equals, so they must be non-null when the comment count is zero or less.
        viewHolder.base_item_instructions_replay_click.setOnClickListener(v -> {
            if (workOrderListBean.getId() != null && !workOrderListBean.getId().equals("")) {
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
                    // The sheet gets a cancel label, gravity 80 and two true flags as the
                    // library's arguments; Gravity.BOTTOM, used by the same call elsewhere in this
                    // class, also has the value 80.
                    DialogUIUtils.showSheet(mContext, strings, "\u53d6\u6d88", 80, true, true, new DialogUIItemListener() {
                        @Override
                        public void onItemClick(CharSequence text, int position) {
                            // WorkAllAdapter.this is written out because this code runs inside an
                            // anonymous DialogUIItemListener, where a bare this would be the
                            // listener.
                            Intent intent = new Intent(WorkAllAdapter.this.mContext, MessageCommentReplyActivity.class);
                            intent.putExtra("uid", workOrderListBean.getId());
                            intent.putExtra("pid", "");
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
                    Intent intent2 = new Intent(mContext, MessageCommentReplyActivity.class);
                    intent2.putExtra("uid", workOrderListBean.getId());
                    intent2.putExtra("pid", "");
                    intent2.putExtra("memberId", workOrderListBean.getMemberId());
                    intent2.putExtra("type", "5");
                    mContext.startActivity(intent2);
                }
            }
        });
        // The author's picture is loaded into the head view through ImageCache with the adapter's
        // context.
        ImageCache.setSquareStringPersonView(workOrderListBean.getPicture(), viewHolder.base_item_instructions_headpic,
                mContext);
        viewHolder.base_item_instructions_name.setText(workOrderListBean.getName());
        viewHolder.base_item_instructions_date.setText(workOrderListBean.getCreateDate());
        viewHolder.base_item_instructions_source.setText(workOrderListBean.getPhoneModel());
        viewHolder.base_item_instructions_state.setText(workOrderListBean.getState());
        // The body goes through EmojiTextUtils together with the target view before being set, so
        // its emoji markup is converted for that view.
        viewHolder.base_item_instructions_content.setText(EmojiTextUtils.getEditTextContent(workOrderListBean.getBody(),
                mContext, viewHolder.base_item_instructions_content));
        // One loop counter is declared here and reused by the comment loop and the picture loop
        // below.
        List<ListAllBaseBean.ExeCommentList> exeCommentList = workOrderListBean.getExeCommentList();
        int i;
        if (exeCommentList != null) {
            if (exeCommentList.size() > 0) {
                viewHolder.base_item_instructions_comment_list.setVisibility(View.VISIBLE);
                // Old nodes are removed first because the container belongs to a recycled row and
                // would otherwise keep nodes from the previous bean; the more marker starts hidden
                // until the loop reaches a fourth entry.
                viewHolder.base_item_comment_list_node.removeAllViews();
                viewHolder.base_item_comment_list_node_more.setVisibility(View.GONE);
                // At most three execution comments are shown, the rest behind "more"
                for (i = 0; i < exeCommentList.size(); i++) {
                    // Example: five entries add nodes for i equal to 0, 1 and 2, then at i equal
                    // to 3 the more marker is shown and the loop stops; exactly three entries add
                    // all three and leave the marker hidden.
                    if (i > 2) {
                        viewHolder.base_item_comment_list_node_more.setVisibility(View.VISIBLE);
                        break;
                    }
                    ListAllBaseBean.ExeCommentList commentList = exeCommentList.get(i);
                    // Each node is a fresh inflation of work_item_list_node; its content view is
                    // looked up but receives no text in this loop.
                    View view = View.inflate(mContext, R.layout.work_item_list_node, null);
                    ImageView imageView = (ImageView) view.findViewById(R.id.work_item_list_node_img);
                    TextView tvName = (TextView) view.findViewById(R.id.work_item_list_node_name);
                    TextView tvContent = (TextView) view.findViewById(R.id.work_item_list_node_content);
                    TextView tvData = (TextView) view.findViewById(R.id.work_item_list_node_data);
                    TextView tvType = (TextView) view.findViewById(R.id.work_item_list_node_type);
                    TextView tvPhone = (TextView) view.findViewById(R.id.work_item_list_node_phone);
                    // Name and execution body are joined with no separator, so name "A" and body
                    // "ok" show as "Aok".
                    tvName.setText(commentList.getName() + commentList.getExeBody());
                    tvData.setText(commentList.getExeDate());
                    tvType.setText(commentList.getState());
                    tvPhone.setText(commentList.getPhoneModel());
                    // stateNum "1" and "3" set two different text colors, and "3" also puts the
                    // cancel icon behind the node's image; any other value keeps the layout's
                    // defaults. getStateNum must be non-null because equals is called on it.
                    String stateNum = commentList.getStateNum();
                    if (stateNum.equals("1")) {
                        tvType.setTextColor(mContext.getResources().getColor(R.color.word_ten));
                    } else if (stateNum.equals("3")) {
                        tvType.setTextColor(mContext.getResources().getColor(R.color.word_five));
                        imageView.setBackgroundResource(R.mipmap.icon_cancel);
                    }
                    viewHolder.base_item_comment_list_node.addView(view);
                }
            } else {
                // Hiding the whole block for an empty list also hides nodes left from a previous
                // bean, since on this path they are not removed.
                viewHolder.base_item_instructions_comment_list.setVisibility(View.GONE);
            }
        } else {
            viewHolder.base_item_instructions_comment_list.setVisibility(View.GONE);
        }
        // The executor line is written only when exeBody is non-null; with a null exeBody this
        // bind does not set it at all.
        String exeBody = workOrderListBean.getExeBody();
        if (exeBody != null) {
            String stateNum = workOrderListBean.getStateNum();
            String overTimeMark = workOrderListBean.getOverTimeMark();
            // Precedence: stateNum "1" and "2" each append their own fixed suffix and win over the
            // overtime mark; any other non-empty stateNum, and a null or empty one, falls to the
            // overtime test, where an overTimeMark other than null or "0" appends a third suffix.
            // Example: stateNum "0" with overTimeMark "1" takes the overtime branch, while
            // stateNum "1" with overTimeMark "1" takes the first branch.
            if (stateNum != null && !stateNum.equals("")) {
                if (stateNum.equals("1")) {
                    String string = exeBody + "\u8be5\u6307\u4ee4\u5df2\u5b8c\u6210";
                    // The joined text, a color resource and exeBody are handed to
                    // SpannableStringUtil.setTextColor, and the span it returns replaces the
                    // line's text.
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
                    // No suffix applies, so the executor text is shown plain with no span.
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
        // The grid shows only for a non-empty picture list; the URLs are copied in order into a
        // new list and a new CommonImageAdapter, with 0 as its third argument, is set on every
        // bind.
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
        // TextUtils.isEmpty treats null and "" alike, so the place row hides in both cases.
        if (!TextUtils.isEmpty(workOrderListBean.getAddress())) {
            viewHolder.base_item_instructions_place.setText(workOrderListBean.getAddress());
            viewHolder.base_item_instructions_place_click.setVisibility(View.VISIBLE);
        } else {
            viewHolder.base_item_instructions_place_click.setVisibility(View.GONE);
        }
        // The map listener is set even when the place row is hidden; showMapLocation itself does
        // nothing for an empty map string.
        viewHolder.base_item_instructions_place_click.setOnClickListener(v -> showMapLocation(workOrderListBean, v));
        if (!TextUtils.isEmpty(workOrderListBean.getVoice())) {
            // The voice length string is shown as it is with a suffix character appended; it is
            // parsed as a number only when playback is clicked.
            viewHolder.base_item_instructions_record_time.setText(workOrderListBean.getVoiceLength() + "\u2033");
            viewHolder.base_item_instructions_record_click.setVisibility(View.VISIBLE);
        } else {
            viewHolder.base_item_instructions_record_click.setVisibility(View.GONE);
        }
        // Playback goes through playVoice, which parses the length with Integer.parseInt at click
        // time.
        viewHolder.base_item_instructions_record_click.setOnClickListener(v -> playVoice(workOrderListBean, v));
        // A new file list is built on every bind and captured by the file listener, so a click
        // shows the files of the bean bound most recently to this row.
        List<WorkFileBean> workFileBeanList = new ArrayList<>();
        if (workOrderListBean.getAnnex() != null) {
            if (workOrderListBean.getAnnex().size() > 0) {
                // Each annex is copied into a WorkFileBean with its file type, length string, name
                // and URL, in list order, which is the order the file dialog lists them.
                for (int annexIndex = 0; annexIndex < workOrderListBean.getAnnex().size(); annexIndex++) {
                    ListAllBaseBean.WorkAnnex workAnnex = workOrderListBean.getAnnex().get(annexIndex);
                    WorkFileBean workFileBean = new WorkFileBean();
                    workFileBean.setFileType(workAnnex.getFileType());
                    workFileBean.setLength(workAnnex.getLengthStr());
                    workFileBean.setName(workAnnex.getName());
                    workFileBean.setUrl(workAnnex.getUrl());
                    workFileBeanList.add(workFileBean);
                }
                // The count shows the annex list size, for example "3" for three files; the size
                // line uses the bean's own annex length string, or "" when StringUtil.isEmpty
                // holds for it.
                viewHolder.base_item_instructions_file_num.setText(String.valueOf(workOrderListBean.getAnnex().size()));
                viewHolder.base_item_instructions_file_click.setVisibility(View.VISIBLE);
                if (!StringUtil.isEmpty(workOrderListBean.getAnnexLength())) {
                    viewHolder.base_item_instructions_file_size.setText(workOrderListBean.getAnnexLength());
                } else {
                    viewHolder.base_item_instructions_file_size.setText("");
                }
            } else {
                viewHolder.base_item_instructions_file_click.setVisibility(View.GONE);
            }
        } else {
            viewHolder.base_item_instructions_file_click.setVisibility(View.GONE);
        }
        viewHolder.base_item_instructions_file_click.setOnClickListener(v -> showWorkFileList(workFileBeanList, v));
        // A comment count of zero or less shows a fixed string resource instead of a number.
        if (workOrderListBean.getPingLunNum() <= 0) {
            viewHolder.base_item_instructions_replay_num.setText(R.string.contacts_approval_text_sixteen);
        } else {
            viewHolder.base_item_instructions_replay_num.setText(String.valueOf(workOrderListBean.getPingLunNum()));
        }
        // The range text shows only when non-empty; the range screen itself is opened by
        // openMessageRange with type "5" and the item id.
        if (workOrderListBean.getRange() != null && !workOrderListBean.getRange().equals("")) {
            viewHolder.schedule_range_tv.setText(workOrderListBean.getRange());
            viewHolder.schedule_range_btn.setVisibility(View.VISIBLE);
        } else {
            viewHolder.schedule_range_btn.setVisibility(View.GONE);
        }
        viewHolder.schedule_range_btn.setOnClickListener(v -> openMessageRange(workOrderListBean, v));
        // A grade other than "0" replaces the state line with the star rating
        if (!"0".equals(workOrderListBean.getGrade())) {
            viewHolder.base_item_instructions_state_linear.setVisibility(View.GONE);
            viewHolder.base_item_journal_starBar.setVisibility(View.VISIBLE);
            // A null grade also reaches this branch, since "0".equals(null) is false; a null or
            // empty grade then gives mark 0, otherwise the grade is parsed as a float, so "4"
            // gives 4.0.
            if (workOrderListBean.getGrade() != null && !workOrderListBean.getGrade().equals("")) {
                viewHolder.base_item_journal_starBar.setStarMark(Float.valueOf(workOrderListBean.getGrade()));
            } else {
                viewHolder.base_item_journal_starBar.setStarMark(0.0F);
            }
        } else {
            viewHolder.base_item_instructions_state_linear.setVisibility(View.VISIBLE);
            viewHolder.base_item_journal_starBar.setVisibility(View.GONE);
        }
        // isZan 0 disables the like icon and 1 enables it; the enabled flag is what the like click
        // later reads to choose the request value. Any other isZan value leaves the icon's state
        // as the recycled row had it.
        if (workOrderListBean.isZan == 0) {
            viewHolder.base_item_instructions_dianzan_checkbox.setEnabled(false);
        } else if (workOrderListBean.isZan == 1) {
            viewHolder.base_item_instructions_dianzan_checkbox.setEnabled(true);
        }
        // The count text set here is the base value the like click later parses and adjusts.
        viewHolder.base_item_instructions_dianzan_number.setText(String.valueOf(workOrderListBean.getDianZanNum()));
        // The like handler needs the holder as well as the bean because it reads and rewrites the
        // icon and count views.
        viewHolder.base_item_instructions_dianzan_click.setOnClickListener(v -> toggleDianZan(workOrderListBean, viewHolder, v));
        // The more menu is built at click time from the bean captured at this bind.
        viewHolder.base_item_instructions_more_click.setOnClickListener(v -> showMoreDialog(workOrderListBean, v));
    }

    /**
     * Expects the map string as two comma-separated parts, passed on as latitude and then
     * longitude; "30.5,114.3" gives "30.5" and "114.3" as the two extras. An empty or null string
     * does nothing, and the view argument is not read.
     */
    private void showMapLocation(ListAllBaseBean bean, View view) {
        String map = bean.getMap();
        if (!StringUtil.isEmpty(map)) {
            String[] split = map.split(",");
            Intent intent = new Intent(mContext, MapLocationActivity.class);
            intent.putExtra("Map_Latitude", split[0]);
            intent.putExtra("Map_longitude", split[1]);
            mContext.startActivity(intent);
        }
    }
    /**
     * Passes the voice path and its length parsed as an int; a length that is not a whole-number
     * string makes parseInt throw NumberFormatException here.
     */
    private void playVoice(ListAllBaseBean bean, View view) {
        Intent intent = new Intent(mContext, PlayVoiceActivity.class);
        intent.putExtra("filePath", bean.getVoice());
        intent.putExtra("totalTime", Integer.parseInt(bean.getVoiceLength()));
        mContext.startActivity(intent);
    }
    /**
     * Shows the files in a custom alert backed by a WorkFileListAdapter; an empty list shows
     * nothing. Any exception raised while building or showing the dialog is caught and its stack
     * trace printed.
     */
    private void showWorkFileList(List<WorkFileBean> workFileBeanList, View view) {
        try {
            if (workFileBeanList.size() > 0) {
                View view1 = View.inflate(mContext, R.layout.work_file_list, null);
                ListView listView = (ListView) view1.findViewById(R.id.work_file_list_view);
                WorkFileListAdapter workFileListAdapter = new WorkFileListAdapter(workFileBeanList,mContext);
                listView.setAdapter(workFileListAdapter);
                Dialog dialog = DialogUIUtils.showCustomAlert(mContext, view1).show();
                // Item clicks are wired after the dialog is shown, so the handler holds the Dialog
                // it dismisses.
                listView.setOnItemClickListener((parent, tvContent, position, id1) -> {
                    WorkFileBean workFileBean = workFileBeanList.get(position);
                    // fileType "3" opens as a single image at index 0 in the photo pager; every
                    // other type opens the file detail screen with path, type, size and name. The
                    // dialog is dismissed after either launch, and getFileType must be non-null.
                    if (workFileBean.getFileType().equals("3")) {
                        ArrayList<String> imageList = new ArrayList<String>();
                        Intent intent = new Intent(mContext, PhotoViewPagerActivity.class);
                        imageList.add(workFileBean.getUrl());
                        intent.putExtra("imageUrl", imageList);
                        intent.putExtra("index", 0);
                        mContext.startActivity(intent);
                        dialog.dismiss();
                    } else {
                        Intent intent = new Intent(mContext, FileDetailsActivity.class);
                        intent.putExtra("file_path", workFileBean.getUrl());
                        intent.putExtra("file_type",workFileBean.getFileType());
                        intent.putExtra("file_size",workFileBean.getLength());
                        intent.putExtra("file_name",workFileBean.getName());
                        mContext.startActivity(intent);
                        dialog.dismiss();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Launches the range screen with an empty SelectData, type "5" and the item id; the view
     * argument is not read.
     */
    private void openMessageRange(ListAllBaseBean bean, View view) {
        Intent intent = new Intent(mContext, MessageRangeActivity.class);
        intent.putExtra("messagerangeactivitybean", new SelectData());
        intent.putExtra("message_range_activity_type", "5");
        intent.putExtra("message_range_activity_id", bean.getId());
        mContext.startActivity(intent);
    }

    // 点赞
    private void toggleDianZan(ListAllBaseBean bean, ViewHolderAttendance holder, View view) {
        // Does nothing for a null or empty id. Otherwise sends a like request with type "5", the
        // body, the owner id and "Android" as phone model; isDian is "2" when the icon is enabled
        // and "1" when it is disabled.
        if (bean.getId() != null && !bean.getId().equals("")) {
            WorkDianZanPara workDianZanPara = new WorkDianZanPara();
            workDianZanPara.setUid(bean.getId());
            workDianZanPara.setOtherMemberId(bean.getMemberId());
            workDianZanPara.setIsDian(holder.base_item_instructions_dianzan_checkbox.isEnabled() ? "2" : "1");
            workDianZanPara.setBody(bean.getBody());
            workDianZanPara.setPhoneModel("Android");
            workDianZanPara.setType("5");
            workDianZanPara.setPid("");
            // The current count is read from the displayed text, not from the bean, and kept in a
            // one-element array so the callback lambda can change it; the text must be a plain
            // integer or parseInt throws.
            int[] dianNum = {Integer.parseInt(holder.base_item_instructions_dianzan_number.getText().toString())};
            // setAgree reports a boolean to the callback, which updateDianZanState applies to this
            // row's views.
            workTabFragmentPresenter.setAgree(workDianZanPara, mContext,
                    isZan -> updateDianZanState(dianNum, holder, bean, isZan));
        }
    }


    // 更新点赞状态
    private static void updateDianZanState(int[] dianNum, ViewHolderAttendance holder, ListAllBaseBean bean, boolean isZan) {
        // Applies the presenter's answer: true adds one and enables the icon, false subtracts one
        // and disables it. Example: a shown "4" and a false answer become "3" with the icon
        // disabled. It is static and works only on the array, holder and bean it is given.
        if (isZan) {
            dianNum[0] += 1;
            holder.base_item_instructions_dianzan_number.setText(String.valueOf(dianNum[0]));
            holder.base_item_instructions_dianzan_checkbox.setEnabled(true);
        } else {
            dianNum[0] -= 1;
            holder.base_item_instructions_dianzan_checkbox.setEnabled(false);
        }
        // Written again after either branch, so the false branch also updates the number on
        // screen.
        holder.base_item_instructions_dianzan_number.setText(String.valueOf(dianNum[0]));
        // Posts code 5 with the item id on the default EventBus after the views are updated.
        EventBus.getDefault().post(new MEventIndex.WorkMessageReplaceEvent(5, bean.getId()));
    }

    // 显示更多
    private void showMoreDialog(ListAllBaseBean bean, View view) {
        // A null or empty id shows nothing. Otherwise the more-menu parameters get type "5", the
        // body, the owner id and the item id, and a WorkMoreDialog built with the context and
        // presenter is shown.
        if (bean.getId() != null && !bean.getId().equals("")) {
            FocusCollectionDeleteStatePara focusCollectionDeleteStatePara = new FocusCollectionDeleteStatePara();
            focusCollectionDeleteStatePara.setType("5");
            focusCollectionDeleteStatePara.setBody(bean.getBody());
            focusCollectionDeleteStatePara.setOtherMemberid(bean.getMemberId());
            focusCollectionDeleteStatePara.setUid(bean.getId());
            WorkMoreDialog workMoreDialog = new WorkMoreDialog.Builder()
                    .activity(mContext)
                    .workTabFragmentPresenter(workTabFragmentPresenter)
                    .focusCollectionDeleteStatePara(focusCollectionDeleteStatePara)
                    .build();
            workMoreDialog.showContentDialog();
        }
    }

    /**
     * Binds a log row: the three section labels follow the template code, a money block can appear
     * for template "1", and the reviewer line, range, rating, section texts, media, files,
     * execution comments, reply label, like and more controls follow.
     */
    private void adapterLogVoid(ViewHolderLog holder, ListAllBaseBean bean, int position) {
        // The card opens the log detail through openLogDetail, which needs a non-empty id.
        holder.base_item_journal.setOnClickListener((v) -> openLogDetail(bean, v));
        // The reply area goes through openLogComments, which chooses among detail, review and
        // reply screens.
        holder.base_item_journal_replay_click.setOnClickListener((v) -> openLogComments(bean, v));
        // moban starts empty and only templates "1", "2" and "3" set it, so any other code puts an
        // empty word into the reviewer line.
        String moban = "";
        //日志
        holder.new_log_money_linear_click.setVisibility(View.GONE);
        // Template "1" sets the first three label resources and the literal 日计划; the comparison
        // puts the constant first, so a null template just matches nothing.
        if ("1".equals(bean.getMoban())) {
            holder.jin_ri_zong_jie_type.setText(R.string.item_ri_zhi_adapter_one);
            holder.ming_ri_ji_hua_type.setText(R.string.item_ri_zhi_adapter_two);
            holder.work_xin_de_type.setText(R.string.item_ri_zhi_adapter_three);
            moban = "日计划";
            // The money block is hidden just above on every bind and shown here only when
            // moneyInfo is non-empty; moneyInfo is a JSON array that Gson reads into
            // WorkLogMoneyPara items.
            if (!TextUtils.isEmpty(bean.getMoneyInfo())) {
                holder.new_log_money_linear_click.setVisibility(View.VISIBLE);
                Gson gson = new Gson();
                List<WorkLogMoneyPara> workLogMoneyParaList = gson.fromJson(bean.getMoneyInfo(), new TypeToken<List<WorkLogMoneyPara>>() {
                }.getType());
                // The format string receives the item count as text and the bean's money; three
                // items with money "120" fill the two placeholders with "3" and "120".
                holder.new_log_money_content.setText(String.format(mContext.getResources().getString(R.string.work_log_apply_text), workLogMoneyParaList.size() + "", bean.getMoney()));
                // The click rebuilds the money rows from the list parsed at bind time, not from
                // the bean.
                holder.new_log_money_linear_click.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, WorkLogMoneyActivity.class);
                        ArrayList<WorkLogMoneyBean> arrayList = new ArrayList<>();
                        // Each money item becomes two rows: a title row of type 0 taken from
                        // WorkTypeStringsUtil.titleStrings at the same index, then the item row of
                        // type 1. Two items give title 0, item 0, title 1, item 1, so titleStrings
                        // must be at least as long as the list.
                        for (int i = 0; i < workLogMoneyParaList.size(); i++) {
                            WorkLogMoneyBean workLogMoneyBeanTitle = new WorkLogMoneyBean();
                            workLogMoneyBeanTitle.setType(0);
                            workLogMoneyBeanTitle.setTitle(WorkTypeStringsUtil.titleStrings[i]);
                            arrayList.add(workLogMoneyBeanTitle);
                            WorkLogMoneyPara workLogMoneyPara = workLogMoneyParaList.get(i);
                            WorkLogMoneyBean workLogMoneyBean = new WorkLogMoneyBean();
                            workLogMoneyBean.setType(1);
                            // The money string is read through Double.valueOf, and the item's type
                            // and body become the money type and remark.
                            workLogMoneyBean.setMoney(Double.valueOf(workLogMoneyPara.getMoney()));
                            workLogMoneyBean.setMoneyType(workLogMoneyPara.getType());
                            workLogMoneyBean.setRemark(workLogMoneyPara.getBody());
                            arrayList.add(workLogMoneyBean);
                        }
                        Gson gson = new Gson();
                        // The rows go to WorkLogMoneyActivity as one Gson JSON string under
                        // stringJson.
                        intent.putExtra("stringJson", gson.toJson(arrayList));
                        mContext.startActivity(intent);
                    }
                });
            }
        } else if ("2".equals(bean.getMoban())) {
            // Template "2" uses the second set of three label resources and the literal 周计划.
            holder.jin_ri_zong_jie_type.setText(R.string.item_ri_zhi_adapter_four);
            holder.ming_ri_ji_hua_type.setText(R.string.item_ri_zhi_adapter_five);
            holder.work_xin_de_type.setText(R.string.item_ri_zhi_adapter_six);
            moban = "周计划";
        } else if ("3".equals(bean.getMoban())) {
            // Template "3" uses the third set of three label resources and the literal 月计划.
            holder.jin_ri_zong_jie_type.setText(R.string.item_ri_zhi_adapter_seven);
            holder.ming_ri_ji_hua_type.setText(R.string.item_ri_zhi_adapter_eight);
            holder.work_xin_de_type.setText(R.string.item_ri_zhi_adapter_nine);
            moban = "月计划";
        }
        // 头像
        ImageCache.setSquareStringPersonView(bean.getPicture(), holder.base_item_journal_headpic, mContext);
        // The author's name is set as given, with no prefix.
        holder.base_item_journal_name.setText(bean.getName());
        holder.base_item_journal_date.setText(bean.getCreateDate());
        // The source line is the literal 来自 followed by the phone model.
        holder.base_item_journal_source.setText("来自" + bean.getPhoneModel());
        // Built as mobanTime, a space, the template word, a space, 由, the reviewer name and 点评;
        // with mobanTime "T", template "1" and reviewer "B" it reads "T 日计划 由B点评".
        holder.jin_ri_who_dian_ping.setText(bean.getMobanTime() + " " + moban + " 由" + bean.getReviewPersonName() + "点评");
        // A null or empty range hides the range button; otherwise the text is set before the
        // button is shown.
        if (bean.getRange() == null || bean.getRange().equals("")) {
            holder.jin_ri_range_btn.setVisibility(View.GONE);
        } else {
            holder.new_day_plan_range.setText(bean.getRange());
            holder.jin_ri_range_btn.setVisibility(View.VISIBLE);
        }
        // openLogRange sends range type "2" with the log id.
        holder.jin_ri_range_btn.setOnClickListener((v) -> openLogRange(bean, v));
        // Grade "0" shows the unrated block and hides the stars; any other grade, null included,
        // shows the star bar with mark 0 for null or empty and the parsed float otherwise.
        if ("0".equals(bean.getGrade())) {
            holder.shi_fou_dian_ping.setVisibility(View.VISIBLE);
            holder.base_item_journal_starBar.setVisibility(View.GONE);
        } else {
            holder.shi_fou_dian_ping.setVisibility(View.GONE);
            holder.base_item_journal_starBar.setVisibility(View.VISIBLE);
            if (bean.getGrade() == null || bean.getGrade().equals("")) {
                holder.base_item_journal_starBar.setStarMark(0.0f);
            } else {
                holder.base_item_journal_starBar.setStarMark(Float.valueOf(bean.getGrade()));
            }
        }
        // The three sections are summary, plan and experience, each passed through EmojiTextUtils
        // with its own target view.
        holder.jin_ri_zong_jie.setText(EmojiTextUtils.getEditTextContent(bean.getWorkSummary(), mContext, holder.jin_ri_zong_jie));
        holder.ming_ri_ji_hua.setText(EmojiTextUtils.getEditTextContent(bean.getWorkPlan(), mContext, holder.ming_ri_ji_hua));
        holder.work_xin_de.setText(EmojiTextUtils.getEditTextContent(bean.getExperience(), mContext, holder.work_xin_de));
        // Same picture rule as the other rows: a non-empty list gets a new grid adapter over its
        // URLs, an empty or null list hides the grid.
        if (bean.getAppendPicture() != null) {
            if (bean.getAppendPicture().size() > 0) {
                holder.custom_gridView.setVisibility(View.VISIBLE);
                List<String> list = new ArrayList<>();
                for (int i = 0; i < bean.getAppendPicture().size(); i++) {
                    list.add(bean.getAppendPicture().get(i).getUrl());
                }
                CommonImageAdapter imageAdapter = new CommonImageAdapter(mContext, list, 0);
                holder.custom_gridView.setAdapter(imageAdapter);
            } else {
                holder.custom_gridView.setVisibility(View.GONE);
            }
        } else {
            holder.custom_gridView.setVisibility(View.GONE);
        }
        // Address null or "" hides the place row; otherwise the address is set and the row shown.
        if (!TextUtils.isEmpty(bean.getAddress())) {
            holder.base_item_journal_place.setText(bean.getAddress());
            holder.base_item_journal_place_click.setVisibility(View.VISIBLE);
        } else {
            holder.base_item_journal_place_click.setVisibility(View.GONE);
        }
        // showMapLocation splits the map string on a comma; it ignores an empty string even when
        // the row is visible.
        holder.base_item_journal_place_click.setOnClickListener((v) -> showMapLocation(bean, v));
        // The voice row shows the raw length string with a suffix and appears only for a non-empty
        // voice path.
        if (!TextUtils.isEmpty(bean.getVoice())) {
            holder.base_item_journal_record_time.setText(bean.getVoiceLength() + "″");
            holder.base_item_journal_record_click.setVisibility(View.VISIBLE);
        } else {
            holder.base_item_journal_record_click.setVisibility(View.GONE);
        }
        // Playback parses the length as an int only when clicked.
        holder.base_item_journal_record_click.setOnClickListener((v) -> playVoice(bean, v));
        // Rebuilt on every bind and captured by the file listener below, so the dialog lists this
        // bean's files.
        List<WorkFileBean> workFileBeanList = new ArrayList<WorkFileBean>();
        if (bean.getAnnex() != null) {
            if (bean.getAnnex().size() > 0) {
                for (int i = 0; i < bean.getAnnex().size(); i++) {
                    ListAllBaseBean.WorkAnnex annex = bean.getAnnex().get(i);
                    WorkFileBean workFileBean = new WorkFileBean();
                    workFileBean.setFileType(annex.getFileType());
                    workFileBean.setLength(annex.getLengthStr());
                    workFileBean.setName(annex.getName());
                    workFileBean.setUrl(annex.getUrl());
                    workFileBeanList.add(workFileBean);
                }
                // The count is the annex list size, and the size line falls back to "" when the
                // annex length string is empty.
                holder.base_item_journal_file_num.setText(String.valueOf(bean.getAnnex().size()));
                holder.base_item_journal_file_click.setVisibility(View.VISIBLE);
                if (!StringUtil.isEmpty(bean.getAnnexLength())) {
                    holder.base_item_journal_file_size.setText(bean.getAnnexLength());
                } else {
                    holder.base_item_journal_file_size.setText("");
                }
            } else {
                holder.base_item_journal_file_click.setVisibility(View.GONE);
            }
        } else {
            holder.base_item_journal_file_click.setVisibility(View.GONE);
        }
        // The dialog opens only for a non-empty list; see showWorkFileList.
        holder.base_item_journal_file_click.setOnClickListener((v) -> showWorkFileList(workFileBeanList, v));
        // Same node rule as the attendance row: old nodes are cleared, at most three are added,
        // and a fourth entry shows the more marker.
        List<ListAllBaseBean.ExeCommentList> list = bean.getExeCommentList();
        if (list != null) {
            if (list.size() > 0) {
                holder.base_item_instructions_comment_list.setVisibility(View.VISIBLE);
                holder.base_item_comment_list_node.removeAllViews();
                holder.base_item_comment_list_node_more.setVisibility(View.GONE);
                // Example: four entries add nodes for i equal to 0, 1 and 2, then i equal to 3
                // shows the more marker and stops the loop.
                for (int i = 0; i < list.size(); i++) {
                    if (i > 2) {
                        holder.base_item_comment_list_node_more.setVisibility(View.VISIBLE);
                        break;
                    } else {
                        ListAllBaseBean.ExeCommentList exeCommentList = list.get(i);
                        View view = View.inflate(mContext, R.layout.work_item_list_node, null);
                        ImageView imageView = (ImageView) view.findViewById(R.id.work_item_list_node_img);
                        TextView tvName = (TextView) view.findViewById(R.id.work_item_list_node_name);
                        TextView view1 = (TextView) view.findViewById(R.id.work_item_list_node_content);
                        TextView tvData = (TextView) view.findViewById(R.id.work_item_list_node_data);
                        TextView tvType = (TextView) view.findViewById(R.id.work_item_list_node_type);
                        TextView tvPhone = (TextView) view.findViewById(R.id.work_item_list_node_phone);
                        // Name and execution body are joined with no separator between them.
                        tvName.setText(exeCommentList.getName() + exeCommentList.getExeBody());
                        tvData.setText(exeCommentList.getExeDate());
                        tvType.setText(exeCommentList.getState());
                        tvPhone.setText(exeCommentList.getPhoneModel());
                        // stateNum "1" and "3" set two different text colors and "3" also sets the
                        // cancel icon; getStateNum must be non-null.
                        String stateNum = exeCommentList.getStateNum();
                        if (stateNum.equals("1")) {
                            tvType.setTextColor(mContext.getResources().getColor(R.color.word_ten));
                        } else if (stateNum.equals("3")) {
                            tvType.setTextColor(mContext.getResources().getColor(R.color.word_five));
                            imageView.setBackgroundResource(R.mipmap.icon_cancel);
                        }
                        holder.base_item_comment_list_node.addView(view);
                    }
                }
            } else {
                // The block hides for an empty list without clearing old nodes, which stay out of
                // sight with it.
                holder.base_item_instructions_comment_list.setVisibility(View.GONE);
            }
        } else {
            holder.base_item_instructions_comment_list.setVisibility(View.GONE);
        }


        //日志评论
        if (bean.getPingLunNum() > 0) {
            // With comments the second reply icon is used and the count is shown as a number.
            holder.base_item_journal_replay_iv.setBackgroundResource(R.mipmap.icon_reply_two);
            holder.base_item_journal_replay_num.setText(String.valueOf(bean.getPingLunNum()));
        } else {
            // With no comments, a viewer who is the executor of a log whose state is the literal
            // 未点评 and whose grade is "0" sees the comment prompt and the first reply icon;
            // everyone else sees a fixed string and the second icon. The three getters must be
            // non-null here because equals is called on them.
            if (bean.getState().equals("未点评") && bean.getGrade().equals("0")
                    && bean.getIsExecutor().equals("1")) {
                holder.base_item_journal_replay_num.setText(R.string.contacts_comment_text_seven);
                holder.base_item_journal_replay_iv.setBackgroundResource(R.mipmap.icon_reply_one);
            } else {
                holder.base_item_journal_replay_num.setText(R.string.contacts_approval_text_sixteen);
                holder.base_item_journal_replay_iv.setBackgroundResource(R.mipmap.icon_reply_two);
            }
        }
        // isZan 0 disables the icon, 1 enables it, and any other value leaves the recycled state.
        if (bean.isZan == 0) {
            holder.base_item_journal_dianzan_checkbox.setEnabled(false);
        } else if (bean.isZan == 1) {
            holder.base_item_journal_dianzan_checkbox.setEnabled(true);
        }
        // This count text is the base value the like click below parses.
        holder.base_item_journal_dianzan_number.setText(String.valueOf(bean.getDianZanNum()));
        // Ignored for a null or empty id; otherwise a like request is built from this bean.
        holder.base_item_journal_dianzan_click.setOnClickListener((v) -> {
            if (bean.getId() != null && !bean.getId().equals("")) {
                WorkDianZanPara workDianZanPara = new WorkDianZanPara();
                workDianZanPara.setUid(bean.getId());
                workDianZanPara.setOtherMemberId(bean.getMemberId());
                // This follows the same rule as the other like toggle: an enabled checkbox sends
                // "2" to unlike and a disabled one sends "1" to like. The type here is "2" for
                // logs.
                workDianZanPara.setIsDian(holder.base_item_journal_dianzan_checkbox.isEnabled() ? "2" : "1");
                workDianZanPara.setBody(bean.getBody());
                workDianZanPara.setPhoneModel("Android");
                workDianZanPara.setType("2");
                workDianZanPara.setPid("");
                // The count from the screen is boxed in a one-element array so the callback lambda
                // can change it; it must be a plain integer.
                int[] dianNum = {Integer.parseInt(holder.base_item_journal_dianzan_number.getText().toString())};
                // setAgree answers with a boolean, and updateDianZanStateJournal applies it to
                // this row.
                workTabFragmentPresenter.setAgree(workDianZanPara, mContext,
                        isZan -> {
                            // 更新点赞状态
                            updateDianZanStateJournal(dianNum, holder, bean, "2", isZan);
                        });
            }
        });
        // The more menu for logs uses type "2" and the bean's base title as its body.
        holder.base_item_journal_more_click.setOnClickListener((v) -> showLogMoreDialog(bean, v));
    }
    // 更新点赞状态
    private static void updateDianZanStateJournal(int[] dianNum, ViewHolderLog holder, ListAllBaseBean bean, String type, boolean isZan) {
        // True adds one and enables the icon; false subtracts one and disables it. Example: "0"
        // with a true answer becomes "1". The method is static and touches only what it is given.
        if (isZan) {
            dianNum[0] += 1;
            holder.base_item_journal_dianzan_number.setText(String.valueOf(dianNum[0]));
            holder.base_item_journal_dianzan_checkbox.setEnabled(true);
        } else {
            dianNum[0] -= 1;
            holder.base_item_journal_dianzan_checkbox.setEnabled(false);
        }
        // Written again after either branch, so the decrement also reaches the screen.
        holder.base_item_journal_dianzan_number.setText(String.valueOf(dianNum[0]));
        // The type string is parsed for the event. "2" posts type 2, which matches the like
        // request sent for log rows.
        EventBus.getDefault().post(new MEventIndex.WorkMessageReplaceEvent(Integer.parseInt(type), bean.getId()));
    }

    /**
     * Opens the log detail with the id and owner id; a null or empty id does nothing.
     */
    private void openLogDetail(ListAllBaseBean bean, View view) {
        if (bean.getId() != null && !bean.getId().equals("")) {
            Intent intent = new Intent(mContext, WorkLogDetailActivity.class);
            intent.putExtra("ri_zhi_id", bean.getId());
            intent.putExtra("ri_zhi_memberId", bean.getMemberId());
            mContext.startActivity(intent);
        }
    }

    /*
     * Binds work-list rows and handles their clicks for two item kinds: logs use type code "2" and
     * schedules use "4". The same code goes into the intents, the request parameters and the posted
     * events for that kind.
     */
    // region 日志
    final void openLogComments(ListAllBaseBean workLogListBean, View v){
        // A null or empty id does nothing. With comments it opens the log detail; without, an
        // executor of an unreviewed, ungraded log gets the review screen and everyone else the
        // reply screen, both with type "2".
        if(workLogListBean.getId()!=null&&!workLogListBean.getId().equals("")){
            // Any count above zero goes to the detail screen, where the existing comments are
            // shown.
            if (workLogListBean.getPingLunNum() > 0) {
                Intent intent = new Intent(mContext, WorkLogDetailActivity.class);
                intent.putExtra("ri_zhi_id", workLogListBean.getId());
                intent.putExtra("ri_zhi_memberId", workLogListBean.getMemberId());
                mContext.startActivity(intent);

            } else {
                // Same three-part test as the reply label in adapterLogVoid, so the label and this
                // click choose the same path; the getters must be non-null.
                if (workLogListBean.getState().equals("未点评") && workLogListBean.getGrade().equals("0")
                        && workLogListBean.getIsExecutor().equals("1")) {
                    // The review screen gets the id, owner id and type "2", with no pid.
                    Intent intent = new Intent(mContext, ContactsCommentRizhiActivity.class);
                    intent.putExtra("uid", workLogListBean.getId());
                    intent.putExtra("memberId", workLogListBean.getMemberId());
                    intent.putExtra("type", "2");
                    mContext.startActivity(intent);

                } else {
                    // The reply screen gets an empty pid, the owner id and type "2".
                    Intent intent = new Intent(mContext, MessageCommentReplyActivity.class);
                    intent.putExtra("uid", workLogListBean.getId());
                    intent.putExtra("pid", "");
                    intent.putExtra("memberId", workLogListBean.getMemberId());
                    intent.putExtra("type", "2");
                    mContext.startActivity(intent);
                }
            }
        }
    }

    /**
     * Opens the range screen for a log: type "2" and the log id.
     */
    final void openLogRange(ListAllBaseBean workLogListBean, View v){
        Intent rangeIntent = new Intent(mContext, MessageRangeActivity.class);
        rangeIntent.putExtra("messagerangeactivitybean", new SelectData());//传一个空对象用来初始化
        rangeIntent.putExtra("message_range_activity_type", "2");
        rangeIntent.putExtra("message_range_activity_id", workLogListBean.getId());
        mContext.startActivity(rangeIntent);
    }

    /**
     * Same comma-split map rule as showMapLocation: two parts, latitude then longitude, and an
     * empty string does nothing.
     */
    final void openLogMap(ListAllBaseBean workLogListBean, View v){
        String map = workLogListBean.getMap();
        if (!StringUtil.isEmpty(map)) {
            String[] split = map.split(",");
            Intent rangeIntent = new Intent(mContext, MapLocationActivity.class);
            rangeIntent.putExtra("Map_Latitude", split[0]);
            rangeIntent.putExtra("Map_longitude", split[1]);
            mContext.startActivity(rangeIntent);
        }
    }

    /**
     * Starts voice playback with the path and the length parsed as an int; a non-numeric length
     * throws NumberFormatException.
     */
    final void playLogVoice(ListAllBaseBean workLogListBean, View v){
        Intent intent = new Intent(mContext, PlayVoiceActivity.class);
        intent.putExtra("filePath", workLogListBean.getVoice());
        intent.putExtra("totalTime", Integer.parseInt(workLogListBean.getVoiceLength()));
        mContext.startActivity(intent);
    }

    /**
     * Same dialog as showWorkFileList, but takes a raw List and casts each clicked item to
     * WorkFileBean, so the list must hold WorkFileBean objects.
     */
    final void showLogFiles(List workFileBeanList, View view){
        try{
            // An empty list shows no dialog; any exception in the try block is printed and
            // swallowed.
            if (workFileBeanList.size() > 0) {
                View workFileView = View.inflate(mContext, R.layout.work_file_list, null);
                final ListView mWorkListView = (ListView)workFileView.findViewById(R.id.work_file_list_view);
                WorkFileListAdapter workFileListAdapter = new WorkFileListAdapter(workFileBeanList,mContext);
                mWorkListView.setAdapter(workFileListAdapter);
                final Dialog dialog = DialogUIUtils.showCustomAlert(mContext,workFileView).show();
                // The click handler is attached after show() so it can dismiss the dialog it
                // belongs to.
                mWorkListView.setOnItemClickListener((parent, view1, position, id)->{
                    WorkFileBean workFileBean = (WorkFileBean) workFileBeanList.get(position);
                    // fileType "3" opens in the photo pager as a one-image list at index 0, any
                    // other type opens the file detail screen; getFileType must be non-null.
                    if (workFileBean.getFileType().equals("3")) {
                        ArrayList<String> mImages = new ArrayList<>();
                        Intent intent = new Intent(mContext, PhotoViewPagerActivity.class);
                        mImages.add(workFileBean.getUrl());
                        intent.putExtra("imageUrl", mImages);
                        intent.putExtra("index", 0);
                        mContext.startActivity(intent);
                        dialog.dismiss();

                    } else {
                        Intent intent = new Intent(mContext, FileDetailsActivity.class);
                        intent.putExtra("file_path", workFileBean.getUrl());
                        intent.putExtra("file_type", workFileBean.getFileType());
                        intent.putExtra("file_size", workFileBean.getLength());
                        intent.putExtra("file_name", workFileBean.getName());
                        mContext.startActivity(intent);
                        dialog.dismiss();
                    }
                });
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Like handler for log rows that updates the count and icon inline instead of through
     * updateDianZanStateJournal, then posts code 2 with the id; a null or empty id does nothing.
     */
    final void onLogDianZanClick(ListAllBaseBean workLogListBean, ViewHolderLog viewHolderLog, View v){
        if(workLogListBean.getId()!=null&&!workLogListBean.getId().equals("")){
            WorkDianZanPara workDianZanPara = new WorkDianZanPara();
            workDianZanPara.setUid(workLogListBean.getId());
            workDianZanPara.setOtherMemberId(workLogListBean.getMemberId());
            // isDian comes from the icon's enabled flag: "2" when enabled, "1" when disabled.
            workDianZanPara.setIsDian(viewHolderLog.base_item_journal_dianzan_checkbox.isEnabled() ? "2" : "1");
            // The body sent is the work summary, whereas the like lambda bound in adapterLogVoid
            // sends getBody.
            workDianZanPara.setBody(workLogListBean.getWorkSummary());
            workDianZanPara.setType("2");
            workDianZanPara.setPhoneModel("Android");
            workDianZanPara.setPid("");
            // Current count read from the screen and kept in an array so the lambda can change it.
            int[] dianzanNumber = {Integer.parseInt(viewHolderLog.base_item_journal_dianzan_number.getText().toString())};
            // True increments and enables the icon, false decrements and disables it; the number
            // is then written once more.
            workTabFragmentPresenter.setAgree(workDianZanPara, mContext, isZan->{
                if (isZan) {
                    dianzanNumber[0]++;
                    viewHolderLog.base_item_journal_dianzan_number.setText(String.valueOf(dianzanNumber[0]));
                    viewHolderLog.base_item_journal_dianzan_checkbox.setEnabled(true);
                } else {
                    dianzanNumber[0]--;
                    viewHolderLog.base_item_journal_dianzan_checkbox.setEnabled(false);
                }
                viewHolderLog.base_item_journal_dianzan_number.setText(String.valueOf(dianzanNumber[0]));
                // Code 2 is posted after the views change.
                EventBus.getDefault().post(new MEventIndex.WorkMessageReplaceEvent(2, workLogListBean.getId()));
            });
        }
    }

    /**
     * A null or empty id shows nothing; otherwise the log's more menu is built and shown.
     */
    final void showLogMoreDialog(ListAllBaseBean workLogListBean, View v){
        if(workLogListBean.getId()!=null&&!workLogListBean.getId().equals("")){
            FocusCollectionDeleteStatePara focusCollectionDeleteStatePara = new FocusCollectionDeleteStatePara();
            focusCollectionDeleteStatePara.setType("2");
            // The body for the log's more menu is the base title, not the log body.
            focusCollectionDeleteStatePara.setBody(workLogListBean.getTitleBase());
            focusCollectionDeleteStatePara.setOtherMemberid(workLogListBean.getMemberId());
            focusCollectionDeleteStatePara.setUid(workLogListBean.getId());

            WorkMoreDialog workMoreDialog = new WorkMoreDialog.Builder()
                    .activity(mContext)
                    .workTabFragmentPresenter(workTabFragmentPresenter)
                    .focusCollectionDeleteStatePara(focusCollectionDeleteStatePara)
                    .build();
            workMoreDialog.showContentDialog();
        }
    }
    // endregion

    // region 日程
    final void openScheduleDetail(ListAllBaseBean workScheduleListBean, View v){
        // Opens the schedule detail with id and owner id; the inner null check repeats a condition
        // already satisfied by the outer one.
        if(workScheduleListBean.getId()!=null&&!workScheduleListBean.getId().equals("")){
            if (workScheduleListBean.getId() != null) {
                Intent intent = new Intent(mContext, WorkScheduleDetailActivity.class);
                intent.putExtra("ri_cheng_id", workScheduleListBean.getId());
                intent.putExtra("ri_cheng_memberId", workScheduleListBean.getMemberId());
                mContext.startActivity(intent);
            }
        }
    }

    /**
     * With comments the schedule detail opens; with none the reply screen opens with type "4" and
     * an empty pid. A null or empty id does nothing.
     */
    final void openScheduleComments(ListAllBaseBean workScheduleListBean, View v){
        if(workScheduleListBean.getId()!=null&&!workScheduleListBean.getId().equals("")){
            // Unlike the log, task and approval rows, schedules offer no executor sheet here.
            if (workScheduleListBean.getPingLunNum() > 0) {
                Intent intent = new Intent(mContext, WorkScheduleDetailActivity.class);
                intent.putExtra("ri_cheng_id", workScheduleListBean.getId());
                intent.putExtra("ri_cheng_memberId", workScheduleListBean.getMemberId());
                mContext.startActivity(intent);
            } else {
                // The reply screen receives the id, an empty pid, the owner id and type "4".
                Intent intent = new Intent(mContext, MessageCommentReplyActivity.class);
                intent.putExtra("uid", workScheduleListBean.getId());
                intent.putExtra("pid", "");
                intent.putExtra("memberId", workScheduleListBean.getMemberId());
                intent.putExtra("type", "4");
                mContext.startActivity(intent);
            }
        }
    }

    /**
     * Two comma-separated parts become latitude and longitude extras; an empty map string does
     * nothing.
     */
    final void openScheduleMap(ListAllBaseBean workScheduleListBean, View v){
        String map = workScheduleListBean.getMap();
        if (!StringUtil.isEmpty(map)) {
            String[] split = map.split(",");
            Intent rangeIntent = new Intent(mContext, MapLocationActivity.class);
            rangeIntent.putExtra("Map_Latitude", split[0]);
            rangeIntent.putExtra("Map_longitude", split[1]);
            mContext.startActivity(rangeIntent);
        }
    }

    /**
     * The voice length must be a whole-number string because it is parsed with Integer.parseInt.
     */
    final void playScheduleVoice(ListAllBaseBean workScheduleListBean, View v){
        Intent intent = new Intent(mContext, PlayVoiceActivity.class);
        intent.putExtra("filePath", workScheduleListBean.getVoice());
        intent.putExtra("totalTime", Integer.parseInt(workScheduleListBean.getVoiceLength()));
        mContext.startActivity(intent);
    }

    /**
     * Schedule copy of the file dialog; the raw List must hold WorkFileBean objects because each
     * clicked item is cast.
     */
    final void showScheduleFiles(List workFileBeanList, View view){
        try{
            if (workFileBeanList.size() > 0) {
                View workFileView = View.inflate(mContext, R.layout.work_file_list, null);
                final ListView mWorkListView = (ListView)workFileView.findViewById(R.id.work_file_list_view);
                WorkFileListAdapter workFileListAdapter = new WorkFileListAdapter(workFileBeanList,mContext);
                mWorkListView.setAdapter(workFileListAdapter);
                final Dialog dialog = DialogUIUtils.showCustomAlert(mContext,workFileView).show();
                mWorkListView.setOnItemClickListener((parent, view1, position, id)->{
                    WorkFileBean workFileBean = (WorkFileBean) workFileBeanList.get(position);
                    if (workFileBean.getFileType().equals("3")) {
                        ArrayList<String> mImages = new ArrayList<>();
                        Intent intent = new Intent(mContext, PhotoViewPagerActivity.class);
                        mImages.add(workFileBean.getUrl());
                        intent.putExtra("imageUrl", mImages);
                        intent.putExtra("index", 0);
                        mContext.startActivity(intent);
                        dialog.dismiss();

                    } else {
                        Intent intent = new Intent(mContext, FileDetailsActivity.class);
                        intent.putExtra("file_path", workFileBean.getUrl());
                        intent.putExtra("file_type", workFileBean.getFileType());
                        intent.putExtra("file_size", workFileBean.getLength());
                        intent.putExtra("file_name", workFileBean.getName());
                        mContext.startActivity(intent);
                        dialog.dismiss();
                    }
                });
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Like handler for schedules with type "4" and the schedule body; a null or empty id does
     * nothing.
     */
    final void onScheduleDianZanClick(ListAllBaseBean workScheduleListBean, ViewHolderSchedule viewHolderSchedule, View v){
        if(workScheduleListBean.getId()!=null&&!workScheduleListBean.getId().equals("")){
            WorkDianZanPara workDianZanPara = new WorkDianZanPara();
            workDianZanPara.setUid(workScheduleListBean.getId());
            workDianZanPara.setOtherMemberId(workScheduleListBean.getMemberId());
            // isDian is "2" when the icon is enabled and "1" when it is disabled.
            workDianZanPara.setIsDian(viewHolderSchedule.base_item_schedule_dianzan_checkbox.isEnabled() ? "2" : "1");
            workDianZanPara.setBody(workScheduleListBean.getBody());
            workDianZanPara.setPhoneModel("Android");
            workDianZanPara.setType("4");
            workDianZanPara.setPid("");
            // The count on screen is the starting value; if it reads "7" a true answer shows "8"
            // and a false one "6".
            int[] dianzanNumber = {Integer.parseInt(viewHolderSchedule.base_item_schedule_dianzan_number.getText().toString())};
            // The callback changes the number and the icon's enabled flag together.
            workTabFragmentPresenter.setAgree(workDianZanPara, mContext, isZan->{
                if (isZan) {
                    dianzanNumber[0]++;
                    viewHolderSchedule.base_item_schedule_dianzan_number.setText(String.valueOf(dianzanNumber[0]));
                    viewHolderSchedule.base_item_schedule_dianzan_checkbox.setEnabled(true);
                } else {
                    dianzanNumber[0]--;
                    viewHolderSchedule.base_item_schedule_dianzan_checkbox.setEnabled(false);
                }
                viewHolderSchedule.base_item_schedule_dianzan_number.setText(String.valueOf(dianzanNumber[0]));
                // Code 4 and the schedule id are posted on the default EventBus.
                EventBus.getDefault().post(new MEventIndex.WorkMessageReplaceEvent(4, workScheduleListBean.getId()));
            });
        }
    }

    /**
     * Builds the schedule's more menu with type "4", the body, owner id and id; nothing happens
     * for a null or empty id.
     */
    final void showScheduleMoreDialog(ListAllBaseBean workScheduleListBean, View v){
        if(workScheduleListBean.getId()!=null&&!workScheduleListBean.getId().equals("")){
            FocusCollectionDeleteStatePara focusCollectionDeleteStatePara =new FocusCollectionDeleteStatePara();
            focusCollectionDeleteStatePara.setType("4");
            focusCollectionDeleteStatePara.setBody(workScheduleListBean.getBody());
            focusCollectionDeleteStatePara.setOtherMemberid(workScheduleListBean.getMemberId());
            focusCollectionDeleteStatePara.setUid(workScheduleListBean.getId());
            WorkMoreDialog workMoreDialog = new WorkMoreDialog.Builder()
                    .activity(mContext)
                    .workTabFragmentPresenter(workTabFragmentPresenter)
                    .focusCollectionDeleteStatePara(focusCollectionDeleteStatePara)
                    .build();
            workMoreDialog.showContentDialog();
        }
    }

    /**
     * Binds a schedule row: card and reply listeners, header, body, participants, remind and begin
     * times, then pictures, place, voice, files, reply count, like and more controls.
     */
    private void adapterScheduleVoid(ViewHolderSchedule viewHolderSchedule, ListAllBaseBean workScheduleListBean, int position) {
        // Card click goes through openScheduleDetail, which needs a non-empty id.
        viewHolderSchedule.base_item_schedule.setOnClickListener(view -> openScheduleDetail(workScheduleListBean, view));
        // Reply click goes through openScheduleComments, which picks detail or reply screen by the
        // comment count.
        viewHolderSchedule.base_item_schedule_replay_click.setOnClickListener(view->openScheduleComments(workScheduleListBean, view));

        // Head picture loaded with ImageCache for the schedule author.
        ImageCache.setSquareStringPersonView(workScheduleListBean.getPicture(), viewHolderSchedule.base_item_schedule_headpic, mContext);
        viewHolderSchedule.base_item_schedule_name.setText(workScheduleListBean.getName());
        viewHolderSchedule.base_item_schedule_date.setText(workScheduleListBean.getCreateDate());
        viewHolderSchedule.base_item_schedule_source.setText(workScheduleListBean.getPhoneModel());
        viewHolderSchedule.base_item_schedule_state.setText(workScheduleListBean.getState());

        // Body text is converted through EmojiTextUtils with its target view.
        viewHolderSchedule.base_item_schedule_content.setText(EmojiTextUtils.getEditTextContent(workScheduleListBean.getBody(), mContext, viewHolderSchedule.base_item_schedule_content));

        // The participants row shows only for a non-null, non-empty join-person string.
        String reciver = workScheduleListBean.getJoinPerson();
        if (reciver != null && !reciver.equals("")) {
            viewHolderSchedule.base_item_schedule_linear.setVisibility(View.VISIBLE);
            viewHolderSchedule.base_item_schedule_people.setText(reciver);
        } else {
            viewHolderSchedule.base_item_schedule_linear.setVisibility(View.GONE);
        }
        // Remind and begin times are set as given, with no visibility check.
        viewHolderSchedule.base_item_schedule_start_remind.setText(workScheduleListBean.getRemindTime());
        // The begin time is shown in the start-time view.
        viewHolderSchedule.base_item_schedule_start_time.setText(workScheduleListBean.getBeginTime());

        // Same picture rule as the other rows: a non-empty list fills a new grid adapter,
        // otherwise the grid hides.
        if (workScheduleListBean.getAppendPicture() != null) {
            if (workScheduleListBean.getAppendPicture().size() > 0) {
                viewHolderSchedule.custom_gridView.setVisibility(View.VISIBLE);
                List<String> imagePath = new ArrayList<>();
                for (int j = 0; j < workScheduleListBean.getAppendPicture().size(); j++) {
                    // Each element is read as a PersonDynamic_info_url. Any other element type
                    // throws ClassCastException during binding.
                    imagePath.add(workScheduleListBean.getAppendPicture().get(j).getUrl());
                }
                CommonImageAdapter adapter = new CommonImageAdapter(mContext, imagePath, 0);
                viewHolderSchedule.custom_gridView.setAdapter(adapter);
            } else {
                viewHolderSchedule.custom_gridView.setVisibility(View.GONE);
            }
        } else {
            viewHolderSchedule.custom_gridView.setVisibility(View.GONE);
        }

        // Null or empty address hides the place row.
        if (!TextUtils.isEmpty(workScheduleListBean.getAddress())) {
            viewHolderSchedule.base_item_schedule_place.setText(workScheduleListBean.getAddress());
            viewHolderSchedule.base_item_schedule_place_click.setVisibility(View.VISIBLE);
        } else {
            viewHolderSchedule.base_item_schedule_place_click.setVisibility(View.GONE);
        }
        // The map listener is set regardless of visibility; openScheduleMap ignores an empty map
        // string.
        viewHolderSchedule.base_item_schedule_place_click.setOnClickListener(view -> openScheduleMap(workScheduleListBean, view));

        // Voice row appears only for a non-empty voice path, with the raw length string and a
        // suffix.
        if (!TextUtils.isEmpty(workScheduleListBean.getVoice())) {
            viewHolderSchedule.base_item_schedule_record_time.setText(workScheduleListBean.getVoiceLength() + "″");
            viewHolderSchedule.base_item_schedule_record_click.setVisibility(View.VISIBLE);
        } else {
            viewHolderSchedule.base_item_schedule_record_click.setVisibility(View.GONE);
        }
        // Playback parses the length as an int at click time.
        viewHolderSchedule.base_item_schedule_record_click.setOnClickListener(view -> playScheduleVoice(workScheduleListBean, view));

        // File list rebuilt on every bind and captured by the file listener.
        List<WorkFileBean> workFileBeanList = new ArrayList<>();
        if (workScheduleListBean.getAnnex() != null) {
            if (workScheduleListBean.getAnnex().size() > 0) {
                for (int q = 0; q < workScheduleListBean.getAnnex().size(); q++) {
                    ListAllBaseBean.WorkAnnex workAnnex = workScheduleListBean.getAnnex().get(q);
                    WorkFileBean workFileBean = new WorkFileBean();
                    workFileBean.setFileType(workAnnex.getFileType());
                    workFileBean.setLength(workAnnex.getLengthStr());
                    workFileBean.setName(workAnnex.getName());
                    workFileBean.setUrl(workAnnex.getUrl());
                    workFileBeanList.add(workFileBean);
                }
                // Count equals the annex list size; size line falls back to "".
                viewHolderSchedule.base_item_schedule_file_num.setText(String.valueOf(workScheduleListBean.getAnnex().size()));
                viewHolderSchedule.base_item_schedule_file_click.setVisibility(View.VISIBLE);
                if (!StringUtil.isEmpty(workScheduleListBean.getAnnexLength())) {
                    viewHolderSchedule.base_item_schedule_file_size.setText(workScheduleListBean.getAnnexLength());
                } else {
                    viewHolderSchedule.base_item_schedule_file_size.setText("");
                }
            } else {
                viewHolderSchedule.base_item_schedule_file_click.setVisibility(View.GONE);
            }
        } else {
            viewHolderSchedule.base_item_schedule_file_click.setVisibility(View.GONE);
        }
        // The dialog appears only when this bind's list is non-empty.
        viewHolderSchedule.base_item_schedule_file_click.setOnClickListener(view -> showScheduleFiles(workFileBeanList, view));

        // Zero or fewer comments show a fixed string, otherwise the number.
        if (workScheduleListBean.getPingLunNum() <= 0) {
            viewHolderSchedule.base_item_schedule_replay_num.setText(R.string.contacts_approval_text_sixteen);
        } else {
            viewHolderSchedule.base_item_schedule_replay_num.setText(String.valueOf(workScheduleListBean.getPingLunNum()));
        }

        // isZan 0 disables and 1 enables the icon; other values keep the recycled state.
        if (workScheduleListBean.isZan == 0) {
            viewHolderSchedule.base_item_schedule_dianzan_checkbox.setEnabled(false);
        } else if (workScheduleListBean.isZan == 1) {
            viewHolderSchedule.base_item_schedule_dianzan_checkbox.setEnabled(true);
        }
        // This count text is what onScheduleDianZanClick parses.
        viewHolderSchedule.base_item_schedule_dianzan_number.setText(String.valueOf(workScheduleListBean.getDianZanNum()));

        // The holder is passed so the handler can update this row's icon and number.
        viewHolderSchedule.base_item_schedule_dianzan_click.setOnClickListener(view -> onScheduleDianZanClick(workScheduleListBean, viewHolderSchedule, view));
        // The more menu is built from the bean captured at this bind.
        viewHolderSchedule.base_item_schedule_more_click.setOnClickListener(view -> showScheduleMoreDialog(workScheduleListBean, view));
    }
    // endregion

    /*
     * List adapter for the work feed. The method shown binds one approval row, and rows are recycled,
     * so every bind re-sets each view's text, visibility and click listener from the current bean.
     */
    //绑定审批条目
    private void adapterApproveVoid(final ViewHolderApprove holderApprove, final ListAllBaseBean workApproveListBean) {

        // The card opens the approval detail for a non-empty id, passing the id and owner id.
        holderApprove.base_item_auditing.setOnClickListener(v -> {
            // The inner null check repeats a condition the outer one already guarantees.
            if (workApproveListBean.getId() != null && !workApproveListBean.getId().equals("")) {
                if (workApproveListBean.getId() != null) {
                    Intent intent = new Intent(mContext, WorkApprovalDetailActivity.class);
                    intent.putExtra("approval_id", workApproveListBean.getId());
                    intent.putExtra("approval_memberId", workApproveListBean.getMemberId());
                    mContext.startActivity(intent);
                }
            }
        });

        // With comments the approval detail opens; otherwise an executor (isExecutor "1") gets a
        // two-option sheet, and anyone else goes to the reply screen with type "1". getIsExecutor
        // must be non-null when the count is zero or less.
        holderApprove.contacts_approval_item_pifu_click.setOnClickListener(v -> {
            if (workApproveListBean.getId() != null && !workApproveListBean.getId().equals("")) {
                // Any comment count above zero goes to the detail screen.
                if (workApproveListBean.getPingLunNum() > 0) {
                    Intent intent1 = new Intent(mContext, WorkApprovalDetailActivity.class);
                    intent1.putExtra("approval_id", workApproveListBean.getId());
                    intent1.putExtra("approval_memberId", workApproveListBean.getMemberId());
                    mContext.startActivity(intent1);
                } else {
                    // The sheet is shown for executors regardless of stateNum, unlike the task and
                    // attendance sheets.
                    if (workApproveListBean.getIsExecutor().equals("1")) {
                        List<TieBean> strings = new ArrayList<TieBean>();
                        strings.add(new TieBean("不同意"));
                        strings.add(new TieBean("同意"));
                        // Options are listed with index 0 first, which is what the position switch
                        // below relies on.
                        DialogUIUtils.showSheet(mContext, strings, "取消", Gravity.BOTTOM, true, true, new DialogUIItemListener() {
                            @Override
                            public void onItemClick(CharSequence text, int position) {
                                //根据位置判断点击
                                switch (position) {
                                    // Option 0 opens the reply screen marked as an approval reply,
                                    // titled from contacts_approval_text_fifteen, with isExe "no"
                                    // and type "1".
                                    case 0:
                                        Intent intent1 = new Intent(mContext, MessageCommentReplyActivity.class);
                                        intent1.putExtra("uid", workApproveListBean.getId());
                                        intent1.putExtra("pid", "");
                                        // isApproval "yes" is the extra that marks this reply as
                                        // an approval reply.
                                        intent1.putExtra("isApproval", "yes");
                                        intent1.putExtra("message_comment_reply_activity_title", mContext.getResources()
                                                .getString(R.string.contacts_approval_text_fifteen));
                                        // isExe is sent as "no" explicitly here, whereas other
                                        // reply launches either omit it or send "yes".
                                        intent1.putExtra("isExe", "no");
                                        intent1.putExtra("memberId", workApproveListBean.getMemberId());
                                        intent1.putExtra("type", "1");
                                        mContext.startActivity(intent1);
                                        break;
                                    case 1://点击的是同意
                                        // Option 1 opens the signing screen with only the id and
                                        // owner id.
                                        Intent intent = new Intent(mContext, WorkApprovalSignActivity.class);
                                        intent.putExtra("uid", workApproveListBean.getId());
                                        intent.putExtra("memberId", workApproveListBean.getMemberId());
                                        mContext.startActivity(intent);
                                        break;
                                    default:
                                }
                            }

                            @Override
                            public void onBottomBtnClick() {
                            }
                        }).show();

                    } else {

                        // Non-executors reply directly with an empty pid and type "1".
                        Intent intent2 = new Intent(mContext, MessageCommentReplyActivity.class);
                        intent2.putExtra("uid", workApproveListBean.getId());
                        intent2.putExtra("pid", "");
                        intent2.putExtra("memberId", workApproveListBean.getMemberId());
                        intent2.putExtra("type", "1");
                        mContext.startActivity(intent2);
                    }

                }
            }
        });
        // 个人图片
        ImageCache.setSquareStringPersonView(workApproveListBean.getPicture(), holderApprove
                .contacts_approval_item_headpic, mContext);
        // The name is set as given; the source line below gets the 来自 prefix.
        holderApprove.contacts_approval_item_name.setText(workApproveListBean.getName());
        //日期
        holderApprove.contacts_approval_item_date.setText(workApproveListBean.getCreateDate());

        //来源
        holderApprove.contacts_approval_item_source.setText("来自" + workApproveListBean.getPhoneModel
                ());
        //状态
        holderApprove.contacts_approval_item_state.setText(workApproveListBean.getState());

        //比率
        holderApprove.contacts_approval_item_submitter.setText(workApproveListBean.getPercentage());

        //内容
        holderApprove.contacts_approval_item_content.setText(EmojiTextUtils.getEditTextContent
                (workApproveListBean.getBody()
                        , mContext, holderApprove.contacts_approval_item_content));
        //编号
        holderApprove.contacts_approval_item_code.setText(workApproveListBean.getCode());
        //审批标签
        holderApprove.contacts_approval_item_flag_click.setOnClickListener(null);
        // The flag row shows only when an approval type label is present; its listener was cleared
        // just above so that, when none of the lists below matches, the row keeps no handler from
        // a previous bean.
        if (!StringUtil.isEmpty(workApproveListBean.getApprovalType())) {
            holderApprove.contacts_approval_item_flag_click.setVisibility(View.VISIBLE);
            holderApprove.contacts_approval_item_flag.setText(workApproveListBean
                    .getApprovalType());
            //增加总时长
            String approvalName = "";
            // One summary is chosen, by the first non-empty list in this order: overtime, travel,
            // travel reimbursement, other reimbursement, leave. If all are empty the label still
            // shows, the detail text becomes "" and the flag gets no listener.
            if (workApproveListBean.getOverTime() != null && workApproveListBean.getOverTime()
                    .size() > 0) {
                // Example: a work duration of "8" gives the text 总时长:8小时.
                approvalName = "总时长:" + workApproveListBean.getWorkDuration() + "小时";
                holderApprove.contacts_approval_item_flag_click.setOnClickListener(new
                        MyApprovalOnClickListener("JiaBan", workApproveListBean, null));
            } else if (workApproveListBean.getTravel() != null && workApproveListBean.getTravel
                    ().size() > 0) {
                // travelAll is parsed with GsonTools into a WorkTravelAllBean; its budget fills
                // the amount and the parsed bean is handed to the ChuChai listener for the detail
                // screen.
                String strDate = workApproveListBean.getTravelAll();
                WorkTravelAllBean allBean = GsonTools.parseJsonWithGson(strDate, WorkTravelAllBean
                        .class);
                // The budget string is inserted as it is into the detail text.
                String principal = allBean.getBudget();
                // Example: two travel entries with budget "500" give 2个报销事项,共500元.
                approvalName = workApproveListBean.getTravel().size() + "个报销事项,共" + principal +
                        "元";
                holderApprove.contacts_approval_item_flag_click.setOnClickListener(new
                        MyApprovalOnClickListener("ChuChai", workApproveListBean, allBean));
            } else if (workApproveListBean.getTravelReb() != null && workApproveListBean
                    .getTravelReb().size() > 0) {
                // Travel reimbursement uses the list size and getTravelMoney; three entries and
                // "90" give 3个报销事项,共90元.
                approvalName = workApproveListBean.getTravelReb().size() + "个报销事项,共" +
                        workApproveListBean.getTravelMoney() + "元";
                holderApprove.contacts_approval_item_flag_click.setOnClickListener(new
                        MyApprovalOnClickListener("Chailv", workApproveListBean, null));
            } else if (workApproveListBean.getReb() != null && workApproveListBean.getReb().size
                    () > 0) {
                // Other reimbursement uses the list size and getRebMoney in the same pattern.
                approvalName = workApproveListBean.getReb().size() + "个报销事项,共" +
                        workApproveListBean.getRebMoney() + "元";
                holderApprove.contacts_approval_item_flag_click.setOnClickListener(new
                        MyApprovalOnClickListener("BaoXiao", workApproveListBean, null));
            } else if (workApproveListBean.getLeave() != null && workApproveListBean.getLeave()
                    .size() > 0) {
                // Leave uses the leave duration in hours, in the same format as overtime.
                approvalName = "总时长:" + workApproveListBean.getLeaveDuration() + "小时";
                holderApprove.contacts_approval_item_flag_click.setOnClickListener(new
                        MyApprovalOnClickListener("QingJia", workApproveListBean, null));
            }
            // Set after the chain on every bind, so a recycled row gets "" when no list matched.
            holderApprove.contacts_approval_item_detail.setText(approvalName);
        } else {
            holderApprove.contacts_approval_item_flag_click.setVisibility(View.GONE);
        }

        //范围
        if (workApproveListBean.getRange() != null && !workApproveListBean.getRange().equals("")) {
            // Range text is set before the button is shown; null or empty hides the button.
            holderApprove.approval_range.setText(workApproveListBean.getRange());
            holderApprove.approval_range_btn.setVisibility(View.VISIBLE);
        } else {
            holderApprove.approval_range_btn.setVisibility(View.GONE);
        }
        // The listener is set whether or not the button is visible.
        holderApprove.approval_range_btn.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, MessageRangeActivity.class);
            SelectData activityBean = new SelectData();
            intent.putExtra("messagerangeactivitybean", activityBean);
            // Approval rows use range type "1".
            intent.putExtra("message_range_activity_type", "1");
            intent
                    .putExtra("message_range_activity_id", workApproveListBean
                            .getId());
            mContext.startActivity(intent);
        });
        //图片
        if (workApproveListBean.getAppendPicture() != null) {
            // Pictures follow the common rule: a non-empty list gets a new grid adapter, null or
            // empty hides the grid.
            if (workApproveListBean.getAppendPicture().size() > 0) {
                holderApprove.custom_gridView.setVisibility(View.VISIBLE);
                List<String> list_img = new ArrayList<String>();
                for (int i = 0; i < workApproveListBean.getAppendPicture().size(); i++) {
                    list_img.add(workApproveListBean.getAppendPicture().get(i).getUrl());
                }
                CommonImageAdapter commonImageAdapter = new CommonImageAdapter(mContext, list_img,
                        0);
                holderApprove.custom_gridView.setAdapter(commonImageAdapter);
            } else {
                holderApprove.custom_gridView.setVisibility(View.GONE);
            }
        } else {
            holderApprove.custom_gridView.setVisibility(View.GONE);
        }
        //地点
        if (!TextUtils.isEmpty(workApproveListBean.getAddress())) {
            // Null or empty address hides the place row.
            holderApprove.contacts_approval_item_place.setText(workApproveListBean.getAddress());
            holderApprove.contacts_approval_item_place_click.setVisibility(View.VISIBLE);
        } else {
            holderApprove.contacts_approval_item_place_click.setVisibility(View.GONE);
        }
        // Splits the map string on a comma into latitude and longitude; an empty string does
        // nothing.
        holderApprove.contacts_approval_item_place_click.setOnClickListener(v -> {
            String mapLa = workApproveListBean.getMap();
            if (!StringUtil.isEmpty(mapLa)) {
                String[] mapStr = mapLa
                        .split(",");
                Intent intent = new Intent(mContext, MapLocationActivity.class);
                intent.putExtra("Map_Latitude", mapStr[0]);
                intent.putExtra("Map_longitude", mapStr[1]);
                mContext.startActivity(intent);
            }
        });
        //语音
        if (!TextUtils.isEmpty(workApproveListBean.getVoice())) {
            // The raw length string is shown with a suffix; the voice row shows only for a
            // non-empty voice path.
            holderApprove.contacts_approval_item_record_time.setText(workApproveListBean
                    .getVoiceLength() + "″");
            holderApprove.contacts_approval_item_record_click.setVisibility(View.VISIBLE);
        } else {
            holderApprove.contacts_approval_item_record_click.setVisibility(View.GONE);
        }
        // The length is parsed as an int when clicked; a non-numeric value throws
        // NumberFormatException.
        holderApprove.contacts_approval_item_record_click.setOnClickListener(v -> {
            Intent voiceIntent = new Intent(mContext, PlayVoiceActivity.class);
            voiceIntent.putExtra("filePath", workApproveListBean.getVoice());
            voiceIntent.putExtra("totalTime", Integer.parseInt(workApproveListBean
                    .getVoiceLength()));
            mContext.startActivity(voiceIntent);
        });
        //附件
        final List<WorkFileBean> fileBeanList = new ArrayList<WorkFileBean>();
        // The annex list is converted to WorkFileBean entries in order before the count is set.
        if (workApproveListBean.getAnnex() != null) {
            if (workApproveListBean.getAnnex().size() > 0) {
                //先把附件转换为list
                for (int i = 0; i < workApproveListBean.getAnnex().size(); i++) {
                    ListAllBaseBean.WorkAnnex workAnnex = workApproveListBean.getAnnex().get(i);
                    WorkFileBean workFileBean = new WorkFileBean();
                    workFileBean.setFileType(workAnnex.getFileType());
                    workFileBean.setLength(workAnnex.getLengthStr());
                    workFileBean.setName(workAnnex.getName());
                    workFileBean.setUrl(workAnnex.getUrl());
                    fileBeanList.add(workFileBean);
                }
                // Count equals the annex list size; the size line falls back to "" when the annex
                // length is empty.
                holderApprove.contacts_approval_item_file_num.setText(String.valueOf
                        (workApproveListBean.getAnnex().size()));
                holderApprove.contacts_approval_item_file_click.setVisibility(View.VISIBLE);
                if (!StringUtil.isEmpty(workApproveListBean.getAnnexLength())) {
                    holderApprove.contacts_approval_item_file_size.setText(workApproveListBean
                            .getAnnexLength());
                } else {
                    holderApprove.contacts_approval_item_file_size.setText("");
                }
            } else {
                holderApprove.contacts_approval_item_file_click.setVisibility(View.GONE);
            }
        } else {
            holderApprove.contacts_approval_item_file_click.setVisibility(View.GONE);
        }
        // Inline copy of the file dialog: nothing for an empty list, exceptions printed and
        // swallowed.
        holderApprove.contacts_approval_item_file_click.setOnClickListener(v -> {
            try {
                if (fileBeanList.size() > 0) {
                    View view = View.inflate(mContext, R.layout.work_file_list, null);
                    ListView listView = (ListView) view.findViewById(R.id.work_file_list_view);
                    WorkFileListAdapter fileListAdapter = new WorkFileListAdapter
                            (fileBeanList, mContext);
                    listView.setAdapter(fileListAdapter);
                    // The dialog is kept so either click branch can dismiss it.
                    Dialog mShowCustomAlert = DialogUIUtils.showCustomAlert(mContext, view).show();
                    listView.setOnItemClickListener((parent, view1, position, id) -> {
                        WorkFileBean fileBean = fileBeanList.get(position);
                        // fileType "3" opens in the photo pager, other types open the file detail
                        // screen; getFileType must be non-null.
                        if (fileBean.getFileType().equals("3")) {
                            ArrayList<String> urlImage = new ArrayList<String>();
                            Intent imageIntent = new Intent(mContext, PhotoViewPagerActivity
                                    .class);
                            urlImage.add(fileBean.getUrl());
                            imageIntent.putExtra("imageUrl", urlImage);
                            imageIntent.putExtra("index", 0);
                            mContext.startActivity(imageIntent);
                            mShowCustomAlert.dismiss();
                        } else {
                            Intent intent = new Intent(mContext, FileDetailsActivity.class);
                            intent.putExtra("file_path", fileBean.getUrl());
                            intent.putExtra("file_type", fileBean.getFileType());
                            intent.putExtra("file_size", fileBean.getLength());
                            intent.putExtra("file_name", fileBean.getName());
                            mContext.startActivity(intent);
                            mShowCustomAlert.dismiss();
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // 审批
        final List<ListAllBaseBean.ExeCommentList> exeCommentLists1 = workApproveListBean
                .getExeCommentList();
        // Same node rule as the other rows: clear old nodes, add at most three, show the more
        // marker at a fourth.
        if (exeCommentLists1 != null) {
            if (exeCommentLists1.size() > 0) {
                holderApprove.base_item_instructions_comment_list
                        .setVisibility(View.VISIBLE);
                // Clearing first keeps nodes of a previous bean out of this recycled row.
                holderApprove.base_item_comment_list_node.removeAllViews();
                holderApprove.base_item_comment_list_node_more
                        .setVisibility(View.GONE);
                for (int i = 0; i < exeCommentLists1.size(); i++) {
                    // Example: six entries add three nodes, then the fourth iteration shows the
                    // more marker and breaks.
                    if (i > 2) {
                        holderApprove.base_item_comment_list_node_more
                                .setVisibility(View.VISIBLE);
                        break;
                    }
                    ListAllBaseBean.ExeCommentList instructionsBean = exeCommentLists1
                            .get(i);
                    View view = View.inflate(mContext,
                            R.layout.work_item_list_node, null);
                    ImageView workItemListNodeImg = (ImageView) view
                            .findViewById(R.id.work_item_list_node_img);
                    TextView workItemListNodeName = (TextView) view
                            .findViewById(R.id.work_item_list_node_name);
                    TextView workItemListNodeContent = (TextView) view
                            .findViewById(R.id.work_item_list_node_content);
                    TextView workItemListNodeData = (TextView) view
                            .findViewById(R.id.work_item_list_node_data);
                    TextView workItemListNodeType = (TextView) view
                            .findViewById(R.id.work_item_list_node_type);
                    TextView workItemListNodePhone = (TextView) view
                            .findViewById(R.id.work_item_list_node_phone);
                    String instructions_item_name = instructionsBean.getName() +
                            instructionsBean.getExeBody();
                    workItemListNodeName.setText(instructions_item_name);
                    String instructions_item_data = instructionsBean.getExeDate();
                    workItemListNodeData.setText(instructions_item_data);
                    String instructions_item_type = instructionsBean.getState();
                    workItemListNodeType.setText(instructions_item_type);
                    String instructions_item_phone = instructionsBean.getPhoneModel();
                    workItemListNodePhone.setText(instructions_item_phone);
                    // stateNum "1" and "3" color the state text differently and "3" also sets the
                    // cancel icon; it must be non-null.
                    String type = instructionsBean.getStateNum();
                    if (type.equals("1")) {
                        workItemListNodeType.setTextColor(mContext.getResources().getColor(R.color
                                .word_ten));
                    } else if (type.equals("3")) {
                        workItemListNodeType.setTextColor(mContext.getResources().getColor(R.color
                                .word_five));
                        workItemListNodeImg.setBackgroundResource(R.mipmap.icon_cancel);
                    }
                    holderApprove.base_item_comment_list_node.addView(view);
                }
            } else {
                holderApprove.base_item_instructions_comment_list
                        .setVisibility(View.GONE);
            }
        } else {
            holderApprove.base_item_instructions_comment_list.setVisibility(View.GONE);
        }
        // With no comments, executors and others see two different string resources; with comments
        // the count is shown, for example "2".
        if (workApproveListBean.getPingLunNum() <= 0) {
            // getIsExecutor must be non-null here because equals is called on it.
            if (workApproveListBean.getIsExecutor().equals("1")) {
                holderApprove.base_item_approval_replay_num.setText(R.string
                        .contacts_approval_text_seven);
            } else {
                holderApprove.base_item_approval_replay_num.setText(R.string
                        .contacts_approval_text_sixteen);
            }
        } else {
            holderApprove.base_item_approval_replay_num.setText(String.valueOf
                    (workApproveListBean.getPingLunNum()));
        }
        //设置点赞(是否点赞 : 0未赞 1已赞)
        if (workApproveListBean.isZan == 0) {
            // isZan 0 disables and 1 enables the icon; other values keep what the recycled row
            // had.
            holderApprove.contacts_approval_item_dianzan_checkbox.setEnabled(false);
        } else if (workApproveListBean.isZan == 1) {
            holderApprove.contacts_approval_item_dianzan_checkbox.setEnabled(true);
        }
        // The count set here is what the like click below parses.
        holderApprove.contacts_approval_item_dianzan_number.setText(String.valueOf
                (workApproveListBean.getDianZanNum()));
        // Like handler for approvals with type "1"; a null or empty id does nothing.
        holderApprove.contacts_approval_item_dianzan_click.setOnClickListener(v -> {
            if (workApproveListBean.getId() != null && !workApproveListBean.getId().equals("")) {
                WorkDianZanPara workDianZanPara = new WorkDianZanPara();
                workDianZanPara.setUid(workApproveListBean.getId());
                workDianZanPara.setOtherMemberId(workApproveListBean.getMemberId());
                // isDian is "2" for an enabled icon and "1" for a disabled one.
                workDianZanPara.setIsDian(holderApprove.contacts_approval_item_dianzan_checkbox
                        .isEnabled() ? "2" : "1");
                workDianZanPara.setBody(workApproveListBean.getBody());
                workDianZanPara.setPhoneModel("Android");
                // Approvals use type "1" in the request and code 1 in the posted event.
                workDianZanPara.setType("1");
                workDianZanPara.setPid("");
                // Read from the screen and held in an array so the callback can change it; the
                // text must be a plain integer.
                final int[] dianNum = {Integer.parseInt
                        (holderApprove.contacts_approval_item_dianzan_number
                                .getText().toString())};
                // True increments and enables the icon, false decrements and disables it, then the
                // number is written again and code 1 is posted.
                workTabFragmentPresenter.setAgree(workDianZanPara, mContext,
                        isZan -> {
                            if (isZan) {
                                dianNum[0]++;
                                holderApprove
                                        .contacts_approval_item_dianzan_number
                                        .setText(String.valueOf(dianNum[0]));
                                holderApprove.contacts_approval_item_dianzan_checkbox.setEnabled
                                        (true);
                            } else {
                                dianNum[0]--;
                                holderApprove.contacts_approval_item_dianzan_checkbox.setEnabled
                                        (false);
                            }
                            //更新指定位置的点赞数据
                            holderApprove.contacts_approval_item_dianzan_number
                                    .setText(String.valueOf(dianNum[0]));
                            //刷新指定条目
                            EventBus.getDefault().post(new MEventIndex.WorkMessageReplaceEvent
                                    (1, workApproveListBean.getId()));
                        });
            }
        });

        // Opens the more menu for this approval, as type "1" with its body, owner and id.
        holderApprove.contacts_approval_item_more_click.setOnClickListener(v -> {
            // Unlike the other more handlers, this one has no id check and builds the menu even
            // for a null or empty id.
            FocusCollectionDeleteStatePara para = new FocusCollectionDeleteStatePara();
            para.setType("1");
            para.setBody(workApproveListBean.getBody());
            para.setOtherMemberid(workApproveListBean.getMemberId());
            para.setUid(workApproveListBean.getId());
            new WorkMoreDialog.Builder().activity(mContext).workTabFragmentPresenter(workTabFragmentPresenter)
                    .focusCollectionDeleteStatePara(para).build().showContentDialog();
        });
    }

    //公告
    private void adapterNoticeVoid(ViewHolderNotice holderNotice,ListAllBaseBean workNoticeListBean,int position){
        //跳转公告详情
        holderNotice.base_item_notice.setOnClickListener(v -> {
            // Opens the notice detail for a non-empty id, passing the owner id as notice_memberId.
            if(workNoticeListBean.getId()!=null&&!workNoticeListBean.getId().equals("")){
                Intent intent = new Intent(mContext, WorkNoticeDetailActivity.class);
                intent.putExtra("notice_id", workNoticeListBean.getId());
                intent.putExtra("notice_memberId", workNoticeListBean.getMemberId());
                mContext.startActivity(intent);
            }
        });
        //评论公告
        holderNotice.base_item_notice_replay_click.setOnClickListener(v -> {
            if(workNoticeListBean.getId()!=null&&!workNoticeListBean.getId().equals("")){
                // Comment type here is "8", while the like and more calls below use "6" for the
                // same notice.
                if(workNoticeListBean.getPingLunNum()>0){
                    Intent intent = new Intent(mContext, WorkNoticeDetailActivity.class);
                    intent.putExtra("notice_id", workNoticeListBean.getId());
                    intent.putExtra("notice_memberId", workNoticeListBean.getMemberId());
                    mContext.startActivity(intent);
                }else{
                    // With no comments the reply screen opens with an empty pid and type "8".
                    Intent intent = new Intent(mContext, MessageCommentReplyActivity.class);
                    intent.putExtra("uid", workNoticeListBean.getId());
                    intent.putExtra("pid","");
                    intent.putExtra("memberId", workNoticeListBean.getMemberId());
                    intent.putExtra("type","8");
                    mContext.startActivity(intent);
                }
            }
        });
        // Head picture loaded through ImageCache.
        ImageCache.setSquareStringPersonView(workNoticeListBean.getPicture(), holderNotice.base_item_notice_headpic, mContext);
        holderNotice.base_item_notice_name.setText(workNoticeListBean.getName());
        holderNotice.base_item_notice_date.setText(workNoticeListBean.getCreateDate());
        // The source line is the literal 来自 followed by the phone model.
        holderNotice.base_item_notice_source.setText("来自"+workNoticeListBean.getPhoneModel());
        // Both title and body go through EmojiTextUtils, each with its own target view.
        holderNotice.base_item_notice_title.setText(EmojiTextUtils.getEditTextContent(workNoticeListBean.getTitle(), mContext, holderNotice.base_item_notice_title));
        holderNotice.base_item_notice_content.setText(EmojiTextUtils.getEditTextContent(workNoticeListBean.getBody(), mContext, holderNotice.base_item_notice_content));
        //查看可见范围
        if (workNoticeListBean.getRange() != null && !workNoticeListBean.getRange().equals("")) {
            // Range text is set only when non-empty; otherwise the button hides.
            holderNotice.notice_range.setText(workNoticeListBean.getRange());
            holderNotice.notice_range_btn.setVisibility(View.VISIBLE);
        }else{
            holderNotice.notice_range_btn.setVisibility(View.GONE);
        }
        // Range type "3", the same code the share and task rows send.
        holderNotice.notice_range_btn.setOnClickListener(v -> {
            Intent rangeIntent = new Intent(mContext, MessageRangeActivity.class);
            SelectData messageRangeactivityBean = new SelectData();
            rangeIntent.putExtra("messagerangeactivitybean", messageRangeactivityBean);
            rangeIntent.putExtra("message_range_activity_type", "3");
            rangeIntent.putExtra("message_range_activity_id", workNoticeListBean.getId());
            mContext.startActivity(rangeIntent);
        });
        // Common picture rule: a non-empty list gets a new grid adapter, otherwise the grid hides.
        if (workNoticeListBean.getAppendPicture() != null) {
            if (workNoticeListBean.getAppendPicture().size() > 0) {
                holderNotice.custom_gridView.setVisibility(View.VISIBLE);
                List<String> imageList = new ArrayList<>();
                for (int i = 0; i < workNoticeListBean.getAppendPicture().size(); i++) {
                    imageList.add(workNoticeListBean.getAppendPicture().get(i).getUrl());
                }
                CommonImageAdapter imageAdapter = new CommonImageAdapter(mContext, imageList, 0);
                holderNotice.custom_gridView.setAdapter(imageAdapter);
            } else {
                holderNotice.custom_gridView.setVisibility(View.GONE);
            }
        } else {
            holderNotice.custom_gridView.setVisibility(View.GONE);
        }
        //位置
        if(!TextUtils.isEmpty(workNoticeListBean.getAddress())){
            // Null or empty address hides the place row.
            holderNotice.base_item_notice_place.setText(workNoticeListBean.getAddress());
            holderNotice.base_item_notice_place_click.setVisibility(View.VISIBLE);
        }else{
            holderNotice.base_item_notice_place_click.setVisibility(View.GONE);
        }
        // The map string must hold two comma-separated parts; an empty one does nothing.
        holderNotice.base_item_notice_place_click.setOnClickListener(v -> {
            String map = workNoticeListBean.getMap();
            if (!StringUtil.isEmpty(map)) {
                String[] mapstr = map.split(",");
                Intent intent_map = new Intent(mContext, MapLocationActivity.class);
                intent_map.putExtra("Map_Latitude", mapstr[0]);
                intent_map.putExtra("Map_longitude", mapstr[1]);
                mContext.startActivity(intent_map);
            }
        });
        //语音
        if(!TextUtils.isEmpty(workNoticeListBean.getVoice())){
            // Voice row shown only for a non-empty voice path, with the raw length string and a
            // suffix.
            holderNotice.base_item_notice_record_time.setText(workNoticeListBean.getVoiceLength()+"″");
            holderNotice.base_item_notice_record_click.setVisibility(View.VISIBLE);
        }else{
            holderNotice.base_item_notice_record_click.setVisibility(View.GONE);
        }
        // Length parsed as an int at click time.
        holderNotice.base_item_notice_record_click.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, PlayVoiceActivity.class);
            intent.putExtra("filePath", workNoticeListBean.getVoice());
            intent.putExtra("totalTime", Integer.parseInt(workNoticeListBean.getVoiceLength()));
            mContext.startActivity(intent);
        });
        //附件（fileType 为 3 时按图片打开）
        List<WorkFileBean> workFileBeanList = new ArrayList<>();
        // The notice's annexes are copied into WorkFileBean entries in order; the list is rebuilt
        // on every bind.
        if (workNoticeListBean.getAnnex() != null) {
            if (workNoticeListBean.getAnnex().size() > 0) {
                for (int i = 0; i < workNoticeListBean.getAnnex().size(); i++) {
                    ListAllBaseBean.WorkAnnex webPcWorkAnnex = workNoticeListBean.getAnnex().get(i);
                    WorkFileBean workFileBean = new WorkFileBean();
                    workFileBean.setFileType(webPcWorkAnnex.getFileType());
                    workFileBean.setLength(webPcWorkAnnex.getLengthStr());
                    workFileBean.setName(webPcWorkAnnex.getName());
                    workFileBean.setUrl(webPcWorkAnnex.getUrl());
                    workFileBeanList.add(workFileBean);
                }
                holderNotice.base_item_notice_file_click.setVisibility(View.VISIBLE);
                holderNotice.base_item_notice_file_num.setText(String.valueOf(workNoticeListBean.getAnnex().size()));
                if (!StringUtil.isEmpty(workNoticeListBean.getAnnexLength())) {
                    holderNotice.base_item_notice_file_size.setText(workNoticeListBean.getAnnexLength());
                } else {
                    holderNotice.base_item_notice_file_size.setText("");
                }
            } else {
                holderNotice.base_item_notice_file_click.setVisibility(View.GONE);
            }
        } else {
            holderNotice.base_item_notice_file_click.setVisibility(View.GONE);
        }
        // Inline file dialog: nothing for an empty list, exceptions printed and swallowed, and the
        // dialog dismissed after a launch.
        holderNotice.base_item_notice_file_click.setOnClickListener(view -> {
            try {
                if(workFileBeanList.size()>0){
                    View view_file = View.inflate(mContext, R.layout.work_file_list, null);
                    ListView listView = view_file.findViewById(R.id.work_file_list_view);
                    WorkFileListAdapter workFileListAdapter = new WorkFileListAdapter(workFileBeanList, mContext);
                    listView.setAdapter(workFileListAdapter);
                    Dialog show = DialogUIUtils.showCustomAlert(mContext, view_file).show();
                    listView.setOnItemClickListener((adapterView, view1, position1, l) -> {
                        WorkFileBean workFileBean = workFileBeanList.get(position1);
                        if (workFileBean.getFileType().equals("3")) {
                            ArrayList<String> imageList = new ArrayList<>();
                            Intent intent = new Intent(mContext, PhotoViewPagerActivity.class);
                            imageList.add(workFileBean.getUrl());
                            intent.putExtra("imageUrl",imageList );
                            intent.putExtra("index", 0);
                            mContext.startActivity(intent);
                            show.dismiss();
                        } else {
                            Intent intent = new Intent(mContext,FileDetailsActivity.class);
                            intent.putExtra("file_path", workFileBean.getUrl());
                            intent.putExtra("file_type", workFileBean.getFileType());
                            intent.putExtra("file_size", workFileBean.getLength());
                            intent.putExtra("file_name", workFileBean.getName());
                            mContext.startActivity(intent);
                            show.dismiss();
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        //评论次数
        if (workNoticeListBean.getPingLunNum() <= 0) {
            // Zero or fewer comments show a fixed string; otherwise the count.
            holderNotice.base_item_notice_replay_num.setText(R.string.contacts_approval_text_sixteen);
        } else {
            holderNotice.base_item_notice_replay_num.setText(String.valueOf(workNoticeListBean.getPingLunNum()));
        }
        //点赞数
        if (workNoticeListBean.isZan == 0) {
            //未点赞
            holderNotice.base_item_notice_dianzan_checkbox.setEnabled(false);
        } else if (workNoticeListBean.isZan == 1) {
            //点赞
            holderNotice.base_item_notice_dianzan_checkbox.setEnabled(true);
        }
        // This count text is the base the like click adjusts.
        holderNotice.base_item_notice_dianzan_number.setText(String.valueOf(workNoticeListBean.getDianZanNum()));
        // Notice likes use type "6" and post code 6; a null or empty id does nothing. Example:
        // shown "2" and a true answer become "3".
        holderNotice.base_item_notice_dianzan_click.setOnClickListener(v -> {
            if (workNoticeListBean.getId() != null && !workNoticeListBean.getId().equals("")) {
                WorkDianZanPara workDianZanPara = new WorkDianZanPara();
                workDianZanPara.setUid(workNoticeListBean.getId());
                workDianZanPara.setOtherMemberId(workNoticeListBean.getMemberId());
                workDianZanPara.setIsDian(holderNotice.base_item_notice_dianzan_checkbox.isEnabled() ? "2" : "1");
                workDianZanPara.setBody(workNoticeListBean.getBody());
                workDianZanPara.setPhoneModel("Android");
                workDianZanPara.setType("6");
                workDianZanPara.setPid("");
                // The count on screen is parsed and kept in an array so the lambda can change it.
                final int[] dian_num = {Integer.parseInt(holderNotice.base_item_notice_dianzan_number.getText().toString())};
                workTabFragmentPresenter.setAgree(workDianZanPara, mContext, isZan -> {
                    if (isZan) {
                        ++dian_num[0];
                        holderNotice.base_item_notice_dianzan_number.setText(String.valueOf(dian_num[0]));
                        holderNotice.base_item_notice_dianzan_checkbox.setEnabled(true);
                    } else {
                        --dian_num[0];
                        holderNotice.base_item_notice_dianzan_checkbox.setEnabled(false);
                    }
                    holderNotice.base_item_notice_dianzan_number.setText(String.valueOf(dian_num[0]));
                    EventBus.getDefault().post(new MEventIndex.WorkMessageReplaceEvent(6, workNoticeListBean.getId()));
                });
            }
        });
        //更多
        holderNotice.base_item_notice_more_click.setOnClickListener(v -> {
            // Builds the notice's more menu with type "6", body, owner id and id.
            if (workNoticeListBean.getId() != null && !workNoticeListBean.getId().equals("")) {
                FocusCollectionDeleteStatePara focusCollectionDeleteStatePara = new FocusCollectionDeleteStatePara();
                focusCollectionDeleteStatePara.setType("6");
                focusCollectionDeleteStatePara.setBody(workNoticeListBean.getBody());
                focusCollectionDeleteStatePara.setOtherMemberid(workNoticeListBean.getMemberId());
                focusCollectionDeleteStatePara.setUid(workNoticeListBean.getId());
                WorkMoreDialog workMoreDialog = new WorkMoreDialog.Builder()
                        .activity(mContext)
                        .workTabFragmentPresenter(workTabFragmentPresenter)
                        .focusCollectionDeleteStatePara(focusCollectionDeleteStatePara)
                        .build();
                workMoreDialog.showContentDialog();
            }
        });
    }

    /**
     * Binds a share row. The bean parameter is named workNoticeListBean but is the share bean;
     * shares use comment type "9", range type "3", and type "7" for likes, more menus and the
     * posted event.
     */
    private void adapterShareVoid(ViewHolderShare holderShare,
                                  final ListAllBaseBean workNoticeListBean, int position) {

        //点击进入工作的详情
        holderShare.base_item_share.setOnClickListener(view -> {
            // The detail opens when the id is non-null and the memberId is non-empty; memberId is
            // dereferenced here, so it must be non-null.
            if (workNoticeListBean.getId() != null){
                if (!workNoticeListBean.getMemberId().equals("")){
                    Intent intent = new Intent(mContext,WorkShareDetailActivity.class);
                    intent.putExtra("share_id",workNoticeListBean.getId());
                    intent.putExtra("share_memberId",workNoticeListBean.getMemberId());
                    mContext.startActivity(intent);
                }
            }
        });
        //进入评论界面
        holderShare.base_item_share_replay_click.setOnClickListener(view -> {
            // With comments the share detail opens; with none the reply screen opens with type
            // "9".
            if (workNoticeListBean.getId() != null){
                if (!workNoticeListBean.getId().equals("")){
                    if (workNoticeListBean.getPingLunNum()>0){
                        Intent intent = new Intent(mContext,WorkShareDetailActivity.class);
                        intent.putExtra("share_id",workNoticeListBean.getId());
                        intent.putExtra("share_memberId",workNoticeListBean.getMemberId());
                        mContext.startActivity(intent);
                    }else {
                        //进入评论回复界面
                        Intent intent =new Intent(mContext,MessageCommentReplyActivity.class);
                        intent.putExtra("uid",workNoticeListBean.getId());
                        intent.putExtra("pid","");
                        intent.putExtra("memberId",workNoticeListBean.getMemberId());
                        intent.putExtra("type","9");
                        mContext.startActivity(intent);
                    }
                }
            }
        });
        //头像
        ImageCache.setSquareStringPersonView(workNoticeListBean.getPicture(), holderShare.base_item_share_headpic,mContext);

        //姓名
        holderShare.base_item_share_name.setText(workNoticeListBean.getName());
        //日期
        holderShare.base_item_share_date.setText(workNoticeListBean.getCreateDate());
        //来源
        holderShare.base_item_share_source.setText("来自" + workNoticeListBean.getPhoneModel());
        //内容
        holderShare.base_item_share_content.setText(EmojiTextUtils.getEditTextContent(workNoticeListBean.getBody(),mContext,holderShare.base_item_share_content));

        // == false is a negated equals, so the range shows only for a non-null, non-empty string.
        if (workNoticeListBean.getRange() != null && workNoticeListBean.getRange().equals("") == false) {
            holderShare.share_range.setText(workNoticeListBean.getRange());
            holderShare.share_range_btn.setVisibility(View.VISIBLE);
        } else {
            holderShare.share_range_btn.setVisibility(View.GONE);
        }
        // Share rows open the range screen with type "3" and the share id.
        holderShare.share_range_btn.setOnClickListener(view -> {
            //点击查看可见范围
            Intent intent = new Intent(mContext, MessageRangeActivity.class);
            intent.putExtra("messagerangeactivitybean", new SelectData());
            intent.putExtra("message_range_activity_type", "3");
            intent.putExtra("message_range_activity_id", workNoticeListBean.getId());
            mContext.startActivity(intent);
        });

        //图片
        if (workNoticeListBean.getAppendPicture() != null){
            // Common picture rule: URLs copied in order into a new grid adapter, or the grid
            // hidden.
            if (workNoticeListBean.getAppendPicture().size() >0){
                holderShare.custom_gridView.setVisibility(View.VISIBLE);
                List<String > list = new ArrayList<>();
                for (int i = 0 ; i<workNoticeListBean.getAppendPicture().size();i++){
                    list.add(workNoticeListBean.getAppendPicture().get(i).getUrl());
                }
                CommonImageAdapter commonImageAdapter;
                commonImageAdapter =new CommonImageAdapter(mContext,list,0);
                holderShare.custom_gridView.setAdapter(commonImageAdapter);
            }else {
                holderShare.custom_gridView.setVisibility(View.GONE);
            }
        }else {
            holderShare.custom_gridView.setVisibility(View.GONE);
        }


        //地点
        if (!TextUtils.isEmpty(workNoticeListBean.getAddress())) {
            // Null or empty address hides the place row.
            holderShare.base_item_share_place.setText(workNoticeListBean.getAddress());
            holderShare.base_item_share_place_click.setVisibility(View.VISIBLE);
        }else{
            holderShare.base_item_share_place_click.setVisibility(View.GONE);
        }
        // Two comma-separated parts become latitude and longitude; an empty string does nothing.
        holderShare.base_item_share_place_click.setOnClickListener(view -> {
            String mapString = workNoticeListBean.getMap();
            if (!StringUtil.isEmpty(mapString)) {
                String[] str = mapString.split(",");
                Intent intent = new Intent(mContext, MapLocationActivity.class);
                intent.putExtra("Map_Latitude",str[0]);
                intent.putExtra("Map_longitude",str[1]);
                mContext.startActivity(intent);
            }
        });

        //语音
        if (!TextUtils.isEmpty(workNoticeListBean.getVoice())) {
            // Voice row shows only for a non-empty voice path.
            holderShare.base_item_share_record_time.setText(workNoticeListBean.getVoiceLength() + "″");
            holderShare.base_item_share_record_click.setVisibility(View.VISIBLE);
        }else{
            holderShare.base_item_share_record_click.setVisibility(View.GONE);
        }
        // Length parsed as an int at click time; a non-numeric value throws.
        holderShare.base_item_share_record_click.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, PlayVoiceActivity.class);
            intent.putExtra("filePath", workNoticeListBean.getVoice());
            intent.putExtra("totalTime", Integer.parseInt(workNoticeListBean.getVoiceLength()));
            mContext.startActivity(intent);
        });


        //附件
        List<WorkFileBean> workFileBeanList = new ArrayList<>();
        // Annexes are copied into WorkFileBean entries for the dialog, rebuilt on every bind.
        if (workNoticeListBean.getAnnex() != null) {
            if (workNoticeListBean.getAnnex().size() > 0) {
                for (int i = 0 ; i<workNoticeListBean.getAnnex().size();i++){
                    ListAllBaseBean.WorkAnnex workAnnex  = workNoticeListBean.getAnnex().get(i);
                    WorkFileBean workFileBean = new WorkFileBean();
                    workFileBean.setFileType(workAnnex.getFileType());
                    workFileBean.setLength(workAnnex.getLengthStr());
                    workFileBean.setName(workAnnex.getName());
                    workFileBean.setUrl(workAnnex.getUrl());
                    workFileBeanList.add(workFileBean);
                }

                holderShare.base_item_share_file_click.setVisibility(View.VISIBLE);
                holderShare.base_item_share_file_num.setText(String.valueOf(workNoticeListBean.getAnnex().size()));
                if (!StringUtil.isEmpty(workNoticeListBean.getAnnexLength())) {
                    holderShare.base_item_share_file_size.setText(workNoticeListBean.getAnnexLength());
                } else {
                    holderShare.base_item_share_file_size.setText("");
                }
            } else {
                holderShare.base_item_share_file_click.setVisibility(View.GONE);
            }
        } else {
            holderShare.base_item_share_file_click.setVisibility(View.GONE);
        }

        // Inline file dialog: nothing for an empty list, exceptions printed and swallowed.
        holderShare.base_item_share_file_click.setOnClickListener(view -> {
            try {
                if (workFileBeanList.size() > 0) {
                    final View typeView = View.inflate(mContext, R.layout.work_file_list, null);
                    ListView listView = (ListView) typeView.findViewById(R.id.work_file_list_view);
                    WorkFileListAdapter workFileListAdapter = new WorkFileListAdapter(workFileBeanList, mContext);
                    listView.setAdapter(workFileListAdapter);
                    final Dialog show = DialogUIUtils.showCustomAlert(mContext, typeView).show();
                    listView.setOnItemClickListener((adapterView, view1, position1, l) -> {
                        WorkFileBean workFileBean = workFileBeanList.get(position1);
                        if (workFileBean.getFileType().equals("3")) {
                            ArrayList<String> imageList = new ArrayList<>();
                            Intent intent = new Intent(mContext, PhotoViewPagerActivity.class);
                            imageList.add(workFileBean.getUrl());
                            intent.putExtra("imageUrl", imageList);
                            intent.putExtra("index", 0);
                            mContext.startActivity(intent);
                            show.dismiss();
                        } else {
                            Intent intent1 = new Intent(mContext, FileDetailsActivity.class);//附件详情
                            intent1.putExtra("file_path", workFileBean.getUrl());
                            intent1.putExtra("file_type", workFileBean.getFileType());
                            intent1.putExtra("file_size", workFileBean.getLength());
                            intent1.putExtra("file_name", workFileBean.getName());
                            mContext.startActivity(intent1);
                            show.dismiss();
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        //评论数量
        if (workNoticeListBean.getPingLunNum() <= 0) {
            // Zero or fewer comments show a fixed string; otherwise the count.
            holderShare.base_item_share_replay_num.setText(R.string.contacts_approval_text_sixteen);
        } else {
            holderShare.base_item_share_replay_num.setText(String.valueOf(workNoticeListBean.getPingLunNum()));
        }


        //点赞
        if (workNoticeListBean.isZan == 0) {
            // isZan 0 disables and 1 enables the icon; other values keep the recycled state.
            holderShare.base_item_share_dianzan_checkbox.setEnabled(false);
        } else if (workNoticeListBean.isZan == 1) {
            holderShare.base_item_share_dianzan_checkbox.setEnabled(true);
        }
        // This text is the base value the like click parses.
        holderShare.base_item_share_dianzan_number.setText(String.valueOf(workNoticeListBean.getDianZanNum()));
        // Share likes need a non-null, non-empty id and send type "7"; the callback adds or
        // subtracts one and posts code 7.
        holderShare.base_item_share_dianzan_click.setOnClickListener(view -> {
            if (workNoticeListBean.getId() != null){
                if (!workNoticeListBean.getId().equals("")){
                    final WorkDianZanPara workDianZanPara = new WorkDianZanPara();
                    //uid
                    workDianZanPara.setUid(workNoticeListBean.getId());
                    //otherMemberId
                    workDianZanPara.setOtherMemberId(workNoticeListBean.getMemberId());
                    //isDian
                    workDianZanPara.setIsDian(holderShare.base_item_share_dianzan_checkbox.isEnabled() ? "2" : "1");
                    //body
                    workDianZanPara.setBody(workNoticeListBean.getBody());
                    //phoneModel
                    workDianZanPara.setPhoneModel("Android");
                    //type
                    workDianZanPara.setType("7");
                    //pid
                    workDianZanPara.setPid("");

                    // Example: a shown "5" with a false answer becomes "4" and the icon is
                    // disabled.
                    final int[] dianNum = {Integer.parseInt(holderShare.base_item_share_dianzan_number.getText().toString())};
                    workTabFragmentPresenter.setAgree(workDianZanPara, mContext, isZan -> {
                        if (isZan) {
                            dianNum[0] = dianNum[0] + 1;
                            holderShare.base_item_share_dianzan_number.setText(String.valueOf(dianNum[0]));
                            holderShare.base_item_share_dianzan_checkbox.setEnabled(true);
                        } else {
                            dianNum[0] = dianNum[0] - 1;
                            holderShare.base_item_share_dianzan_checkbox.setEnabled(false);
                        }
                        holderShare.base_item_share_dianzan_number.setText(String.valueOf(dianNum[0]));
                        EventBus.getDefault().post(new MEventIndex.WorkMessageReplaceEvent(7, workNoticeListBean.getId()));
                    });
                }
            }
        });

        //更多
        holderShare.base_item_share_more_click.setOnClickListener(view -> {
            // Builds the share's more menu with type "7", body, owner id and id; nothing for a
            // null or empty id.
            if (workNoticeListBean.getId() != null){
                if (!workNoticeListBean.getId().equals("")){
                    final FocusCollectionDeleteStatePara focusCollectionDeleteStatePara = new FocusCollectionDeleteStatePara();
                    focusCollectionDeleteStatePara.setType("7");
                    focusCollectionDeleteStatePara.setBody(workNoticeListBean.getBody());
                    focusCollectionDeleteStatePara.setOtherMemberid(workNoticeListBean.getMemberId());
                    focusCollectionDeleteStatePara.setUid(workNoticeListBean.getId());
                    WorkMoreDialog workMoreDialog = new WorkMoreDialog.Builder().activity(mContext).workTabFragmentPresenter(workTabFragmentPresenter).focusCollectionDeleteStatePara(focusCollectionDeleteStatePara).build();
                    workMoreDialog.showContentDialog();
                }
            }
        });
    }

    /**
     *绑定数据
     * @param viewHolder
     * @param workTaskListBean
     * @param position
     */
    private void adapterTaskVoid(final ViewHolderTask viewHolder, final ListAllBaseBean workTaskListBean, final int position) {
        // Card click goes through onTaskItemClick, which needs a non-empty id.
        viewHolder.base_item_task.setOnClickListener(v -> onTaskItemClick(workTaskListBean, v));
        //评论
        viewHolder.base_item_task_replay_click.setOnClickListener(v -> onTaskReplyClick(workTaskListBean, v));
        // As in the attendance row, any grade but "0" (null included) hides the two info blocks
        // and shows the star bar; null or empty gives mark 0, otherwise the parsed float.
        if (!"0".equals(workTaskListBean.getGrade())) {
            viewHolder.item_ren_wu_linear_sar1.setVisibility(View.GONE);
            viewHolder.item_ren_wu_linear_sar2.setVisibility(View.GONE);
            viewHolder.base_item_journal_starBar.setVisibility(View.VISIBLE);
            if (workTaskListBean.getGrade() != null && !workTaskListBean.getGrade().equals("")) {
                viewHolder.base_item_journal_starBar.setStarMark(Float.valueOf(workTaskListBean.getGrade()));
            } else {
                viewHolder.base_item_journal_starBar.setStarMark(0);
            }
        } else {
            viewHolder.item_ren_wu_linear_sar1.setVisibility(View.VISIBLE);
            viewHolder.item_ren_wu_linear_sar2.setVisibility(View.VISIBLE);
            viewHolder.base_item_journal_starBar.setVisibility(View.GONE);
        }
        //必要信息
        ImageCache.setSquareStringPersonView(workTaskListBean.getPicture(), viewHolder.base_item_task_headpic, mContext);
        // The author's name is set as given.
        viewHolder.base_item_task_name.setText(workTaskListBean.getName());
        viewHolder.base_item_task_start_remind.setText(workTaskListBean.getRemindTime());
        viewHolder.base_item_task_date.setText(workTaskListBean.getCreateDate());
        viewHolder.base_item_task_source.setText("来自"+workTaskListBean.getPhoneModel());
        // A null state skips this setter for the current bind.
        if (workTaskListBean.getState() != null) {
            viewHolder.base_item_task_state.setText(workTaskListBean.getState());
        }
        // Title and remarks each go through EmojiTextUtils with their own view.
        viewHolder.base_item_task_title.setText(EmojiTextUtils.getEditTextContent(workTaskListBean.getTaskTitle(), mContext, viewHolder.base_item_task_title));
        //任务内容
        viewHolder.base_item_task_content.setText(EmojiTextUtils.getEditTextContent(workTaskListBean.getRemarks(), mContext, viewHolder.base_item_task_content));
        // WorkDataDispose.executorList turns the executor list into the single string shown as the
        // people line.
        List<ListAllBaseBean.Executor> executor = workTaskListBean.getExecutor();
        String s = WorkDataDispose.executorList(executor);
        viewHolder.base_item_task_people.setText(s);
        //可见范围状态判断
        if (workTaskListBean.getRange() != null && !workTaskListBean.getRange().equals("")) {
            // Range text set only when non-empty; otherwise the button hides.
            viewHolder.task_range.setText(workTaskListBean.getRange());
            viewHolder.task_range_btn.setVisibility(View.VISIBLE);
        } else {
            viewHolder.task_range_btn.setVisibility(View.GONE);
        }
        // onTaskRangeClick sends range type "3".
        viewHolder.task_range_btn.setOnClickListener(v -> onTaskRangeClick(workTaskListBean, v));
        // The stop time is shown in the view held as base_item_task_start_time.
        viewHolder.base_item_task_start_time.setText(workTaskListBean.getStopTime());
        // Common picture rule: non-empty list gets a new grid adapter, otherwise the grid hides.
        if (workTaskListBean.getAppendPicture() != null) {
            if (workTaskListBean.getAppendPicture().size() > 0) {
                viewHolder.custom_gridView.setVisibility(View.VISIBLE);
                List<String> list = new ArrayList<>();
                for (int i = 0; i < workTaskListBean.getAppendPicture().size(); i++) {
                    list.add(workTaskListBean.getAppendPicture().get(i).getUrl());
                }
                CommonImageAdapter imageAdapter = new CommonImageAdapter(mContext, list, 0);
                viewHolder.custom_gridView.setAdapter(imageAdapter);
            } else {
                viewHolder.custom_gridView.setVisibility(View.GONE);
            }

        } else {
            viewHolder.custom_gridView.setVisibility(View.GONE);
        }
        //地点
        if (!TextUtils.isEmpty(workTaskListBean.getAddress())) {
            // Null or empty address hides the place row.
            viewHolder.base_item_task_place.setText(workTaskListBean.getAddress());
            viewHolder.base_item_task_place_click.setVisibility(View.VISIBLE);
        } else {
            viewHolder.base_item_task_place_click.setVisibility(View.GONE);
        }
        // onTaskPlaceClick ignores an empty map string.
        viewHolder.base_item_task_place_click.setOnClickListener(v -> onTaskPlaceClick(workTaskListBean, v));
        //录音
        if (!TextUtils.isEmpty(workTaskListBean.getVoice())) {
            // Voice row shows only for a non-empty voice path, with the raw length and a suffix.
            viewHolder.base_item_task_record_time.setText(workTaskListBean.getVoiceLength() + "″");
            viewHolder.base_item_task_record_click.setVisibility(View.VISIBLE);
        } else {
            viewHolder.base_item_task_record_click.setVisibility(View.GONE);
        }
        // onTaskRecordClick parses the length as an int at click time.
        viewHolder.base_item_task_record_click.setOnClickListener(v -> onTaskRecordClick(workTaskListBean, v));
        //文件相关
        List<WorkFileBean> workFileBeanList = new ArrayList<>();
        // Annexes become WorkFileBean entries in order, rebuilt on every bind and captured by the
        // file listener.
        if (workTaskListBean.getAnnex() != null) {
            if (workTaskListBean.getAnnex().size() > 0) {
                for (int i = 0; i < workTaskListBean.getAnnex().size(); i++) {
                    ListAllBaseBean.WorkAnnex worktaskAnnex = workTaskListBean.getAnnex().get(i);
                    WorkFileBean workFileBean = new WorkFileBean();
                    workFileBean.setFileType(worktaskAnnex.getFileType());
                    workFileBean.setLength(worktaskAnnex.getLengthStr());
                    workFileBean.setName(worktaskAnnex.getName());
                    workFileBean.setUrl(worktaskAnnex.getUrl());
                    workFileBeanList.add(workFileBean);
                }
                viewHolder.base_item_task_file_click.setVisibility(View.VISIBLE);
                viewHolder.base_item_task_file_num.setText(String.valueOf(workTaskListBean.getAnnex().size()));
                if (!StringUtil.isEmpty(workTaskListBean.getAnnexLength())) {
                    viewHolder.base_item_task_file_size.setText(workTaskListBean.getAnnexLength());
                } else {
                    viewHolder.base_item_task_file_size.setText("");
                }
            } else {
                viewHolder.base_item_task_file_click.setVisibility(View.GONE);
            }
        } else {
            viewHolder.base_item_task_file_click.setVisibility(View.GONE);
        }
        // onTaskFileClick shows nothing for an empty list.
        viewHolder.base_item_task_file_click.setOnClickListener(v -> onTaskFileClick(workFileBeanList, v));
        //评论
        if (workTaskListBean.getPingLunNum() <= 0) {

            // Zero or fewer comments show a fixed string resource.
            viewHolder.base_item_task_replay_num.setText(R.string.contacts_approval_text_sixteen);
        } else {
            viewHolder.base_item_task_replay_num.setText(String.valueOf(workTaskListBean.getPingLunNum()));
        }
        // isZan 0 disables and 1 enables the icon; other values keep the recycled state.
        if (workTaskListBean.isZan == 0) {
            viewHolder.base_item_task_dianzan_checkbox.setEnabled(false);
        } else if (workTaskListBean.isZan == 1) {
            viewHolder.base_item_task_dianzan_checkbox.setEnabled(true);
        }
        // This count text is what onTaskDianZanClick parses.
        viewHolder.base_item_task_dianzan_number.setText(String.valueOf(workTaskListBean.getDianZanNum()));
        //任务进度
        String grade = workTaskListBean.getExecutorNum();
        // The executor count is a "done/total" string; one of more than two characters is split on
        // the slash, so "3/5" sets max 5 and progress 3 and shows "3/5". Both parts must parse as
        // ints, and a string of two characters or fewer leaves the progress views untouched.
        if (grade != null && grade.length() > 2) {
            String[] split = grade.split("/");
            int gradeNum = Integer.parseInt(split[0]);
            int gradeMaxNum = Integer.parseInt(split[1]);
            viewHolder.team_list_item_progress.setMax(gradeMaxNum);
            viewHolder.team_list_item_progress.setProgress(gradeNum);
            viewHolder.team_list_item_progress_text.setText(grade);
        }
        //点赞
        viewHolder.base_item_task_dianzan_click.setOnClickListener(v -> onTaskDianZanClick(workTaskListBean, viewHolder, v));
        //更多
        viewHolder.base_item_task_more_click.setOnClickListener(v -> onTaskMoreClick(workTaskListBean, v));
    }

    /**
     * Opens the task detail with id and owner id for a non-empty id; the inner null check repeats
     * the outer one.
     */
    void onTaskItemClick(ListAllBaseBean workTaskListBean, View v) {
        if (workTaskListBean.getId() != null && !workTaskListBean.getId().equals("")) {
            if (workTaskListBean.getId() != null) {
                Intent intent = new Intent(mContext, WorkTaskDetailActivity.class);
                intent.putExtra("ren_wu_id", workTaskListBean.getId());
                intent.putExtra("ren_wu_memberId", workTaskListBean.getMemberId());
                mContext.startActivity(intent);
            }
        }
    }

    /**
     * A null or empty id does nothing. With comments the task detail opens; otherwise an executor
     * (isExecutor "1") who has not executed (isExe "0") on an open task (stateNum "0") gets a
     * two-option sheet, and anyone else the reply screen with type "3". The three getters must be
     * non-null here.
     */
    void onTaskReplyClick(final ListAllBaseBean workTaskListBean, View v) {
        if (workTaskListBean.getId() != null && !workTaskListBean.getId().equals("")) {
            if (workTaskListBean.getPingLunNum() > 0) {
                Intent intent = new Intent(mContext, WorkTaskDetailActivity.class);
                intent.putExtra("ren_wu_id", workTaskListBean.getId());
                intent.putExtra("ren_wu_memberId", workTaskListBean.getMemberId());
                mContext.startActivity(intent);
            } else {
                if (workTaskListBean.getIsExecutor().equals("1") && workTaskListBean.getIsExe().equals("0") && workTaskListBean.getStateNum().equals("0")) {
                    List<TieBean> strings = new ArrayList<>();
                    strings.add(new TieBean("标记完成并回复"));
                    strings.add(new TieBean("回复"));
                    DialogUIUtils.showSheet(mContext, strings, "取消", Gravity.BOTTOM, true, true, new DialogUIItemListener() {
                        @Override
                        public void onItemClick(CharSequence text, int position) {
                            // Position 0 opens the reply screen with isExe "yes"; position 1 opens
                            // it without isExe; both send type "3" and an empty pid.
                            switch (position) {
                                case 0:
                                    Intent intent = new Intent(mContext, MessageCommentReplyActivity.class);
                                    intent.putExtra("uid", workTaskListBean.getId());
                                    intent.putExtra("pid", "");
                                    intent.putExtra("isExe", "yes");
                                    intent.putExtra("memberId", workTaskListBean.getMemberId());
                                    intent.putExtra("type", "3");
                                    mContext.startActivity(intent);
                                    break;
                                case 1:
                                    Intent intent1 = new Intent(mContext, MessageCommentReplyActivity.class);
                                    intent1.putExtra("uid", workTaskListBean.getId());
                                    intent1.putExtra("pid", "");
                                    intent1.putExtra("memberId", workTaskListBean.getMemberId());
                                    intent1.putExtra("type", "3");
                                    mContext.startActivity(intent1);
                                    break;
                            }
                        }

                        @Override
                        public void onBottomBtnClick() {

                        }
                    }).show();


                } else {
                    Intent intent1 = new Intent(mContext, MessageCommentReplyActivity.class);
                    intent1.putExtra("uid", workTaskListBean.getId());
                    intent1.putExtra("pid", "");
                    intent1.putExtra("memberId", workTaskListBean.getMemberId());
                    intent1.putExtra("type", "3");
                    mContext.startActivity(intent1);
                }

            }

        }
    }

    /**
     * Task rows open the range screen with type "3" and the task id.
     */
    void onTaskRangeClick(final ListAllBaseBean workTaskListBean, View v) {
        Intent intent3 = new Intent(mContext, MessageRangeActivity.class);
        SelectData selectData = new SelectData();
        intent3.putExtra("messagerangeactivitybean", selectData);
        intent3.putExtra("message_range_activity_type", "3");
        intent3.putExtra("message_range_activity_id", workTaskListBean.getId());
        mContext.startActivity(intent3);

    }

    /**
     * Two comma-separated parts become latitude and longitude extras; an empty map string does
     * nothing.
     */
    void onTaskPlaceClick(final ListAllBaseBean workTaskListBean, View v) {
        String map = workTaskListBean.getMap();
        if (!StringUtil.isEmpty(map)) {
            String[] split = map.split(",");
            Intent intent = new Intent(mContext, MapLocationActivity.class);
            intent.putExtra("Map_Latitude", split[0]);
            intent.putExtra("Map_longitude", split[1]);
            mContext.startActivity(intent);
        }
    }

    /**
     * Length must be a whole-number string because it is parsed with Integer.parseInt.
     */
    void onTaskRecordClick(final ListAllBaseBean workTaskListBean, View v) {
        Intent intent7 = new Intent(mContext, PlayVoiceActivity.class);
        intent7.putExtra("filePath", workTaskListBean.getVoice());
        intent7.putExtra("totalTime", Integer.parseInt(workTaskListBean.getVoiceLength()));
        mContext.startActivity(intent7);
    }

    /**
     * Task copy of the file dialog; nothing for an empty list, exceptions printed and swallowed,
     * dialog dismissed after a launch.
     */
    void onTaskFileClick(final List<WorkFileBean> workFileBeanList, View v) {
        try {
            if (workFileBeanList.size() > 0) {
                View inflate = View.inflate(mContext, R.layout.work_file_list, null);
                ListView listView = inflate.findViewById(R.id.work_file_list_view);
                WorkFileListAdapter workFileListAdapter = new WorkFileListAdapter(workFileBeanList, mContext);
                listView.setAdapter(workFileListAdapter);
                final Dialog show = DialogUIUtils.showCustomAlert(mContext, inflate).show();
                listView.setOnItemClickListener((parent, view, position, id) -> {
                    WorkFileBean workFileBean = workFileBeanList.get(position);
                    if (workFileBean.getFileType().equals("3")) {
                        ArrayList<String> stringArrayList = new ArrayList<>();
                        Intent Pintent = new Intent(mContext, PhotoViewPagerActivity.class);
                        stringArrayList.add(workFileBean.getUrl());
                        Pintent.putExtra("imageUrl", stringArrayList);
                        Pintent.putExtra("index", 0);
                        mContext.startActivity(Pintent);
                        show.dismiss();
                    } else {
                        Intent Fintent = new Intent(mContext, FileDetailsActivity.class);
                        Fintent.putExtra("file_path", workFileBean.getUrl());
                        Fintent.putExtra("file_type", workFileBean.getFileType());
                        Fintent.putExtra("file_size", workFileBean.getLength());
                        Fintent.putExtra("file_name", workFileBean.getName());
                        mContext.startActivity(Fintent);
                        show.dismiss();
                    }
                });

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Task likes need a non-empty id, send the task title as body with type "3", and post code 3
     * after updating the row.
     */
    void onTaskDianZanClick(final ListAllBaseBean workTaskListBean, final ViewHolderTask viewHolder, View v) {
        if (workTaskListBean.getId() != null && !workTaskListBean.getId().equals("")) {
            WorkDianZanPara workDianZanPara = new WorkDianZanPara();
            workDianZanPara.setUid(workTaskListBean.getId());
            workDianZanPara.setOtherMemberId(workTaskListBean.getMemberId());
            // This String holds the isDian value; the callback's Boolean is named isZan1 to keep
            // it apart.
            String isZan = viewHolder.base_item_task_dianzan_checkbox.isEnabled() ? "2" : "1";
            workDianZanPara.setIsDian(isZan);
            workDianZanPara.setBody(workTaskListBean.getTaskTitle());
            workDianZanPara.setPhoneModel("Android");
            workDianZanPara.setType("3");
            workDianZanPara.setPid("");
            // The count on screen is parsed and kept in an array so the lambda can change it; "2"
            // becomes "3" on true and "1" on false.
            int[] dianNum = new int[]{Integer.parseInt(viewHolder.base_item_task_dianzan_number.getText().toString())};
            workTabFragmentPresenter.setAgree(workDianZanPara, mContext, isZan1 -> {
                if (isZan1) {
                    dianNum[0]++;
                    viewHolder.base_item_task_dianzan_number.setText(String.valueOf(dianNum[0]));
                    viewHolder.base_item_task_dianzan_checkbox.setEnabled(true);
                } else {
                    dianNum[0]--;
                    viewHolder.base_item_task_dianzan_checkbox.setEnabled(false);
                }
                viewHolder.base_item_task_dianzan_number.setText(String.valueOf(dianNum[0]));
                EventBus.getDefault().post(new MEventIndex.WorkMessageReplaceEvent(3, workTaskListBean.getId()));

            });
        }
    }

    /**
     * Builds the task's more menu with type "3" and the task title as body; nothing for a null or
     * empty id.
     */
    void onTaskMoreClick(final ListAllBaseBean workTaskListBean, View v) {
        if (workTaskListBean.getId() != null && !workTaskListBean.getId().equals("")) {
            FocusCollectionDeleteStatePara focusCollectionDeleteStatePara = new FocusCollectionDeleteStatePara();
            focusCollectionDeleteStatePara.setType("3");
            focusCollectionDeleteStatePara.setBody(workTaskListBean.getTaskTitle());
            focusCollectionDeleteStatePara.setOtherMemberid(workTaskListBean.getMemberId());
            focusCollectionDeleteStatePara.setUid(workTaskListBean.getId());
            WorkMoreDialog workMoreDialog = new WorkMoreDialog
                    .Builder()
                    .activity(mContext)
                    .workTabFragmentPresenter(workTabFragmentPresenter)
                    .focusCollectionDeleteStatePara(focusCollectionDeleteStatePara)
                    .build();
            workMoreDialog.showContentDialog();

        }
    }

    /**
     * Fills the attendance holder once per inflated row. The generic findViewById infers each
     * field's type, so a view of another class under one of these ids makes the assignment throw
     * ClassCastException.
     */
    private void findAttendanceViewId(ViewHolderAttendance viewHolderProject, View view) {
        viewHolderProject.base_item_instructions_comment_list = view.findViewById(R.id.base_item_instructions_comment_list);
        viewHolderProject.base_item_comment_list_node = view.findViewById(R.id.base_item_comment_list_node);
        viewHolderProject.base_item_comment_list_node_more = view.findViewById(R.id.base_item_comment_list_node_more);
        viewHolderProject.base_item_instructions = view.findViewById(R.id.base_item_instructions);
        viewHolderProject.base_item_instructions_headpic = view.findViewById(R.id.base_item_instructions_headpic);
        viewHolderProject.base_item_instructions_name = view.findViewById(R.id.base_item_instructions_name);
        viewHolderProject.base_item_instructions_date = view.findViewById(R.id.base_item_instructions_date);
        viewHolderProject.base_item_instructions_source = view.findViewById(R.id.base_item_instructions_source);
        viewHolderProject.base_item_journal_starBar = view.findViewById(R.id.base_item_journal_starBar);
        viewHolderProject.base_item_instructions_state_linear = view.findViewById(R.id.base_item_instructions_state_linear);
        viewHolderProject.custom_gridView = view.findViewById(R.id.custom_gridView);
        viewHolderProject.base_item_instructions_state = view.findViewById(R.id.base_item_instructions_state);
        viewHolderProject.base_item_zhi_xing_ren = view.findViewById(R.id.base_item_zhi_xing_ren);
        viewHolderProject.base_item_instructions_content = view.findViewById(R.id.base_item_instructions_content);
        viewHolderProject.base_item_instructions_place_click = view.findViewById(R.id.base_item_instructions_place_click);
        viewHolderProject.base_item_instructions_place = view.findViewById(R.id.base_item_instructions_place);
        viewHolderProject.base_item_instructions_record_click = view.findViewById(R.id.base_item_instructions_record_click);
        viewHolderProject.base_item_instructions_record_time = view.findViewById(R.id.base_item_instructions_record_time);
        viewHolderProject.base_item_instructions_file_click = view.findViewById(R.id.base_item_instructions_file_click);
        viewHolderProject.base_item_instructions_file_num = view.findViewById(R.id.base_item_instructions_file_num);
        viewHolderProject.base_item_instructions_file_size = view.findViewById(R.id.base_item_instructions_file_size);
        viewHolderProject.base_item_instructions_replay_click = view.findViewById(R.id.base_item_instructions_replay_click);
        viewHolderProject.base_item_instructions_replay_num = view.findViewById(R.id.base_item_instructions_replay_num);
        viewHolderProject.base_item_instructions_dianzan_click = view.findViewById(R.id.base_item_instructions_dianzan_click);
        viewHolderProject.base_item_instructions_dianzan_checkbox = view.findViewById(R.id.base_item_instructions_dianzan_checkbox);
        viewHolderProject.base_item_instructions_dianzan_number = view.findViewById(R.id.base_item_instructions_dianzan_number);
        viewHolderProject.base_item_instructions_more_click = view.findViewById(R.id.base_item_instructions_more_click);
        //可查看范围按钮
        viewHolderProject.schedule_range_btn = view.findViewById(R.id.schedule_range_btn);
        viewHolderProject.schedule_range_tv = view.findViewById(R.id.schedule_range_tv);
    }

	/**
	 * Caches the share row's child views; filled once by findShareViewId when the row is inflated
	 * and fetched from the view's tag afterwards.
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
		/**
		 * Liked state is stored in this ImageView's enabled flag rather than a checked state; the
		 * like request reads it back.
		 */
		ImageView base_item_share_dianzan_checkbox;// 点赞选框
		TextView base_item_share_dianzan_number;// 点赞人数

		LinearLayout base_item_share_more_click;// 工作圈点击事件
		LinearLayout share_range_btn; // 分享范围
		TextView share_range;

		private ViewHolderShare() {}
	}

	/**
	 * Fills the log holder with explicit casts; the money views are looked up here because the
	 * bind hides or shows the money block on every bind.
	 */
	private void findLogViewId(ViewHolderLog viewHolder, View convertView) {
		viewHolder.new_log_money_linear_click = (LinearLayout) convertView.findViewById(R.id.new_log_money_linear_click);
		viewHolder.new_log_money_content = (TextView) convertView.findViewById(R.id.new_log_money_content);
		viewHolder.base_item_instructions_comment_list = (LinearLayout) convertView.findViewById(R.id.base_item_instructions_comment_list);
		viewHolder.base_item_comment_list_node = (LinearLayout) convertView.findViewById(R.id.base_item_comment_list_node);
		viewHolder.base_item_comment_list_node_more = (LinearLayout) convertView.findViewById(R.id.base_item_comment_list_node_more);

		viewHolder.base_item_journal = (LinearLayout) convertView.findViewById(R.id.base_item_journal);
		viewHolder.base_item_journal_headpic = (ImageView) convertView.findViewById(R.id.base_item_journal_headpic);
		viewHolder.base_item_journal_name = (TextView) convertView.findViewById(R.id.base_item_journal_name);
		viewHolder.base_item_journal_date = (TextView) convertView.findViewById(R.id.base_item_journal_date);
		viewHolder.base_item_journal_source = (TextView) convertView.findViewById(R.id.base_item_journal_source);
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

		viewHolder.custom_gridView = (CustomGridView) convertView.findViewById(R.id.custom_gridView);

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

		viewHolder.base_item_journal_replay_iv = (ImageView) convertView.findViewById(R.id.base_item_journal_replay_iv);
		viewHolder.base_item_journal_dianzan_checkbox = (ImageView) convertView.findViewById(R.id.base_item_journal_dianzan_checkbox);
		viewHolder.base_item_journal_dianzan_number = (TextView) convertView.findViewById(R.id.base_item_journal_dianzan_number);
		viewHolder.base_item_journal_more_click = (LinearLayout) convertView.findViewById(R.id.base_item_journal_more_click);
	}

	// 日程
	private void findScheduleViewId(ViewHolderSchedule viewHolder, View convertView) {
		// Fills the schedule holder once per inflated row from item_ri_cheng_adapter.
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
		viewHolder.custom_gridView = (CustomGridView) convertView.findViewById(R.id.custom_gridView);

	}

	/**
	 * Fills the approval holder, including the flag row and execution-comment containers the bind
	 * rebuilds on every bind.
	 */
	private void findApproveViewId(ViewHolderApprove viewHolderApprove, View convertView) {
		viewHolderApprove.contacts_approval_item_flag_click = (LinearLayout) convertView.findViewById(R.id.contacts_approval_item_flag_click);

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
		viewHolderApprove.contacts_approval_item_show_pic = (ImageShowPickerView) convertView.findViewById(R.id.contacts_approval_item_show_pic);

		viewHolderApprove.contacts_approval_item_place_click = (LinearLayout) convertView.findViewById(R.id.contacts_approval_item_place_click);
		viewHolderApprove.contacts_approval_item_place = (TextView) convertView.findViewById(R.id.contacts_approval_item_place);
		viewHolderApprove.contacts_approval_item_record_click = (LinearLayout) convertView.findViewById(R.id.contacts_approval_item_record_click);
		viewHolderApprove.contacts_approval_item_record_time = (TextView) convertView.findViewById(R.id.contacts_approval_item_record_time);
		viewHolderApprove.contacts_approval_item_file_click = (LinearLayout) convertView.findViewById(R.id.contacts_approval_item_file_click);
		viewHolderApprove.contacts_approval_item_file_num = (TextView) convertView.findViewById(R.id.contacts_approval_item_file_num);
		viewHolderApprove.contacts_approval_item_file_size = (TextView) convertView.findViewById(R.id.contacts_approval_item_file_size);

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
	 * Fills the share holder once per inflated row from item_share_adapter.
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
	 * Fills the notice holder once per inflated row from item_notice_adapter.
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
	 * Fills the task holder, including the star bar, the two blocks it replaces and the progress
	 * bar.
	 */
	private void findTaskViewId(ViewHolderTask viewHolder, View convertView) {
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

    /**
     * Caches the task row's views for reuse through the row's tag.
     */
    class ViewHolderTask {
        LinearLayout base_item_task_more_click;

        LinearLayout base_item_task_place_click;
        TextView task_range;
        LinearLayout task_range_btn;

        /**
         * Two blocks shown for grade "0" and hidden when a rating exists.
         */
        LinearLayout item_ren_wu_linear_sar1, item_ren_wu_linear_sar2;

        CustomGridView custom_gridView;

        LinearLayout base_item_task;

        TextView base_item_task_title;
        TextView base_item_task_name;


        ImageView base_item_task_headpic;

        TextView base_item_task_state;
        TextView base_item_task_date;

        TextView base_item_task_content;

        /**
         * Max and progress come from the "done/total" executor string.
         */
        ProgressBar team_list_item_progress;
        TextView team_list_item_progress_text;

        TextView base_item_task_source;

        TextView base_item_task_place;
        LinearLayout base_item_task_record_click;
        TextView base_item_task_record_time;
        TextView base_item_task_file_size;
        TextView base_item_task_file_num;
        LinearLayout base_item_task_file_click;
        TextView base_item_task_people;

        LinearLayout base_item_task_replay_click;
        TextView base_item_task_replay_num;
        LinearLayout base_item_task_dianzan_click;
        TextView base_item_task_dianzan_number;
        ImageView base_item_task_dianzan_checkbox;
        TextView base_item_task_start_remind;
        TextView base_item_task_start_time;

        /**
         * Shown in place of the two blocks when the grade is not "0".
         */
        StarBar base_item_journal_starBar;

        private ViewHolderTask() {}
    }


    /**
     * Caches the notice row's views for reuse through the row's tag.
     */
    class ViewHolderNotice {
        LinearLayout base_item_notice_more_click;

        LinearLayout base_item_notice_place_click;
        TextView notice_range;
        LinearLayout notice_range_btn;

        CustomGridView custom_gridView;

        LinearLayout base_item_notice;

        TextView base_item_notice_title;

        TextView base_item_notice_name;


        ImageView base_item_notice_headpic;

        TextView base_item_notice_date;

        TextView base_item_notice_content;

        TextView base_item_notice_source;

        TextView base_item_notice_place;
        LinearLayout base_item_notice_record_click;
        TextView base_item_notice_record_time;
        TextView base_item_notice_file_size;
        TextView base_item_notice_file_num;
        LinearLayout base_item_notice_file_click;

        LinearLayout base_item_notice_replay_click;
        TextView base_item_notice_replay_num;
        LinearLayout base_item_notice_dianzan_click;
        TextView base_item_notice_dianzan_number;
        /**
         * Enabled means liked; the notice like click reads this flag.
         */
        ImageView base_item_notice_dianzan_checkbox;

        private ViewHolderNotice() {}
    }


    /**
     * Caches the schedule row's views for reuse through the row's tag.
     */
    class ViewHolderSchedule {
        LinearLayout base_item_schedule_more_click;

        LinearLayout base_item_schedule_place_click;

        LinearLayout base_item_schedule;

        TextView base_item_schedule_name;

        TextView base_item_schedule_state;

        TextView base_item_schedule_date;

        TextView base_item_schedule_content;
        TextView base_item_schedule_place;
        LinearLayout base_item_schedule_record_click;
        TextView base_item_schedule_record_time;
        TextView base_item_schedule_file_size;
        TextView base_item_schedule_file_num;
        LinearLayout base_item_schedule_file_click;
        TextView base_item_schedule_people;
        TextView base_item_schedule_state_wei;
        LinearLayout base_item_schedule_replay_click;
        TextView base_item_schedule_replay_num;
        LinearLayout base_item_schedule_dianzan_click;
        TextView base_item_schedule_dianzan_number;
        ImageView base_item_schedule_headpic;
        ImageView base_item_schedule_dianzan_checkbox;
        TextView base_item_schedule_source;
        TextView base_item_schedule_start_time;
        TextView base_item_schedule_start_remind;


        CustomGridView custom_gridView;

        /**
         * Participants row, hidden when the join-person string is null or empty.
         */
        LinearLayout base_item_schedule_linear;

        private ViewHolderSchedule() {}
    }

    /**
     * Caches the attendance row's views, including the execution-comment containers rebuilt on
     * every bind.
     */
    class ViewHolderAttendance {
        LinearLayout base_item_instructions_more_click;

        LinearLayout base_item_instructions_place_click;
        TextView schedule_range_tv;
        LinearLayout schedule_range_btn;

        LinearLayout base_item_instructions;

        TextView base_item_instructions_name;

        TextView base_item_instructions_state;

        TextView base_item_instructions_date;

        TextView base_item_instructions_content;
        TextView base_item_instructions_place;
        LinearLayout base_item_instructions_record_click;
        TextView base_item_instructions_record_time;
        TextView base_item_instructions_file_size;
        TextView base_item_instructions_file_num;
        LinearLayout base_item_instructions_file_click;
        /**
         * Executor line whose text may be a colored span built from the state.
         */
        TextView base_item_zhi_xing_ren;
        LinearLayout base_item_instructions_replay_click;
        TextView base_item_instructions_replay_num;
        LinearLayout base_item_instructions_dianzan_click;
        TextView base_item_instructions_dianzan_number;
        ImageView base_item_instructions_headpic;
        ImageView base_item_instructions_dianzan_checkbox;
        TextView base_item_instructions_source;

        /**
         * Star bar shown instead of the state block when the grade is not "0".
         */
        StarBar base_item_journal_starBar;

        CustomGridView custom_gridView;

        LinearLayout base_item_comment_list_node;
        LinearLayout base_item_comment_list_node_more;
        LinearLayout base_item_instructions_comment_list;

        LinearLayout base_item_instructions_state_linear;

        private ViewHolderAttendance() {}
    }

    /**
     * Caches the log row's views, including the money block and the three template-labelled
     * sections.
     */
    class ViewHolderLog {
        LinearLayout base_item_journal_more_click;

        LinearLayout base_item_journal_place_click;
        LinearLayout jin_ri_range_btn;

        LinearLayout base_item_journal;

        TextView base_item_journal_name;

        TextView jin_ri_who_dian_ping;

        TextView base_item_journal_state;

        TextView base_item_journal_date;

        TextView jin_ri_zong_jie_type;
        TextView jin_ri_zong_jie;
        TextView work_xin_de_type;
        TextView work_xin_de;
        TextView ming_ri_ji_hua_type;
        TextView ming_ri_ji_hua;

        TextView base_item_journal_place;
        LinearLayout base_item_journal_record_click;
        TextView base_item_journal_record_time;
        TextView base_item_journal_file_size;
        TextView base_item_journal_file_num;
        LinearLayout base_item_journal_file_click;
        LinearLayout shi_fou_dian_ping;
        LinearLayout base_item_journal_replay_click;
        TextView base_item_journal_replay_num;
        LinearLayout base_item_journal_dianzan_click;
        TextView base_item_journal_dianzan_number;
        ImageView base_item_journal_headpic;
        ImageView base_item_journal_dianzan_checkbox;
        /**
         * Reply icon whose background switches between two resources depending on the comment
         * state.
         */
        ImageView base_item_journal_replay_iv;
        TextView base_item_journal_source;

        StarBar base_item_journal_starBar;

        LinearLayout base_item_comment_list_node;
        LinearLayout base_item_comment_list_node_more;
        LinearLayout base_item_instructions_comment_list;

        LinearLayout new_log_money_linear_click;
        TextView new_day_plan_range;

        CustomGridView custom_gridView;

        TextView new_log_money_content;

        private ViewHolderLog() {}
    }

    /**
     * Caches the approval row's views, including the flag row whose listener is reset on every
     * bind.
     */
    class ViewHolderApprove {
        LinearLayout contacts_approval_item_more_click;

        LinearLayout contacts_approval_item_place_click;
        TextView approval_range;
        LinearLayout approval_range_btn;

        LinearLayout base_item_auditing;

        LinearLayout contacts_approval_item_pifu_click;

        TextView contacts_approval_item_name;

        TextView contacts_approval_item_submitter;

        TextView contacts_approval_item_detail;
        TextView contacts_approval_item_code;
        TextView contacts_approval_item_state;
        TextView contacts_approval_item_content;
        ImageShowPickerView contacts_approval_item_show_pic;
        TextView contacts_approval_item_date;
        LinearLayout contacts_approval_item_flag_click;
        TextView contacts_approval_item_place;
        LinearLayout contacts_approval_item_record_click;
        TextView contacts_approval_item_record_time;
        TextView contacts_approval_item_file_size;
        TextView contacts_approval_item_file_num;
        LinearLayout contacts_approval_item_file_click;
        TextView contacts_approval_item_flag;
        LinearLayout contacts_approval_item_dianzan_click;
        TextView contacts_approval_item_dianzan_number;
        ImageView contacts_approval_item_headpic;
        ImageView contacts_approval_item_dianzan_checkbox;
        TextView contacts_approval_item_source;

                /**
                 * Reply label showing the count, or one of two string resources depending on
                 * whether the viewer is the executor.
                 */
                TextView base_item_approval_replay_num;


        CustomGridView custom_gridView;

        LinearLayout base_item_comment_list_node;
        LinearLayout base_item_comment_list_node_more;
        LinearLayout base_item_instructions_comment_list;

        private ViewHolderApprove() {}
    }


    /**
     * Opens the detail screen that matches the request type of the clicked item.
     */
    private class MyApprovalOnClickListener implements View.OnClickListener {
        /**
         * One of five keys passed by adapterApproveVoid: QingJia, ChuChai, Chailv, BaoXiao or
         * JiaBan; any other key makes onClick do nothing.
         */
        private String type;
        private ListAllBaseBean workApproveListBean;
        /**
         * Parsed travel summary, passed only for ChuChai and null for the other keys, which do not
         * read it.
         */
        private WorkTravelAllBean workTravelAllBean;

        /**
         * Keeps the key, the bean of the bind that created the listener and the optional travel
         * summary.
         */
        private MyApprovalOnClickListener(String type, ListAllBaseBean workApproveListBean, WorkTravelAllBean workTravelAllBean) {
            this.type = type;
            this.workApproveListBean = workApproveListBean;
            this.workTravelAllBean = workTravelAllBean;
        }

        @Override
        public void onClick(View v) {
            // Each case turns one bean list into Parcelable rows where every entry is preceded by
            // a title row of type 0 from WorkTypeStringsUtil.titleStrings at the same index. Two
            // entries give four rows: title 0, entry 0, title 1, entry 1, so titleStrings must be
            // at least as long as the list.
            switch (type) {
                case "QingJia"://请假    * leave.leaveItems：请假类型  * leave.beginTime  * leave.stopTime * leave.hour
                {
                    Intent intentLeave = new Intent(mContext, WorkLeaveApprovalDetailActivity.class);
                    ArrayList<OverLeaveBean> overLeaveBeanArrayList = new ArrayList<>();
                    for (int i = 0; i < workApproveListBean.getLeave().size(); i++) {
                        OverLeaveBean overLeaveBeanTitle = new OverLeaveBean();
                        overLeaveBeanTitle.setType(0);
                        overLeaveBeanTitle.setTitle(WorkTypeStringsUtil.titleStrings[i]);
                        overLeaveBeanArrayList.add(overLeaveBeanTitle);
                        ListAllBaseBean.Leave leave = workApproveListBean.getLeave().get(i);
                        OverLeaveBean overLeaveBean = new OverLeaveBean();
                        overLeaveBean.setType(1);
                        overLeaveBean.setLeaveItems(leave.getLeaveItems());
                        overLeaveBean.setBeginTime(leave.getBeginTime());
                        overLeaveBean.setStopTime(leave.getStopTime());
                        overLeaveBean.setHour(Double.valueOf(leave.getHour()));
                        overLeaveBeanArrayList.add(overLeaveBean);
                    }
                    // The total sent is the leave duration, the same value shown as total hours on
                    // the card.
                    intentLeave.putExtra("work_leave_approval_detail_activity_total_num", workApproveListBean.getLeaveDuration());
                    intentLeave.putParcelableArrayListExtra("work_leave_approval_detail_activity_list", overLeaveBeanArrayList);

                    mContext.startActivity(intentLeave);
                }
                break;
                case "ChuChai": //出差  * travel.stay * travel.tran * travel.goArea * travel.toArea * travel.goDate * travel.toDate
                {
                    Intent intentTravel = new Intent(mContext, WorkTravelApprovalDetailActivity.class);
                    ArrayList<OverTravelBean> arrayListTravel = new ArrayList<>();
                    for (int i = 0; i < workApproveListBean.getTravel().size(); i++) {
                        OverTravelBean overTravelBeanTitle = new OverTravelBean();
                        overTravelBeanTitle.setType(0);
                        overTravelBeanTitle.setTitle(WorkTypeStringsUtil.titleStrings[i]);
                        arrayListTravel.add(overTravelBeanTitle);
                        ListAllBaseBean.Travel travel = workApproveListBean.getTravel().get(i);
                        OverTravelBean overTravelBean = new OverTravelBean();
                        overTravelBean.setType(1);
                        overTravelBean.setStay(travel.getStay());
                        overTravelBean.setTran(travel.getTran());
                        overTravelBean.setGoArea(travel.getGoArea());
                        overTravelBean.setToArea(travel.getToArea());
                        overTravelBean.setGoDate(travel.getGoDate());
                        overTravelBean.setToDate(travel.getToDate());
                        arrayListTravel.add(overTravelBean);
                    }
                    // The travel summary goes as a one-element list under its own key, beside the
                    // per-trip list.
                    ArrayList<OverTravelBean> arrayListTravelAll = new ArrayList<>();
                    OverTravelBean overTravelBeanAll = new OverTravelBean();
                    // workTravelAllBean is the object parsed from travelAll at bind time, so its
                    // fields are read here rather than parsed again.
                    overTravelBeanAll.setTravelPerson(workTravelAllBean.getTravelPerson());
                    overTravelBeanAll.setBeginTime(workTravelAllBean.getBeginTime());
                    overTravelBeanAll.setStopTime(workTravelAllBean.getStopTime());
                    overTravelBeanAll.setAllDays(workTravelAllBean.getAllDays());
                    overTravelBeanAll.setReason(workTravelAllBean.getReason());
                    overTravelBeanAll.setBudget(workTravelAllBean.getBudget());
                    overTravelBeanAll.setAdvance(workTravelAllBean.getAdvance());
                    arrayListTravelAll.add(overTravelBeanAll);
                    intentTravel.putParcelableArrayListExtra("work_travel_approval_detail_activity_bean", arrayListTravelAll);
                    intentTravel.putParcelableArrayListExtra("work_travel_approval_detail_activity_list", arrayListTravel);
                    mContext.startActivity(intentTravel);


                }
                break;
                case "BaoXiao"://其他报销 * reb.reimbursementMatters * reb.money * reb.remarks
                {
                    Intent intentCommon = new Intent(mContext, WorkCommonApplyDetailActivity.class);
                    ArrayList<OverCommonApplyBean> overCommonApplyBeanArrayList = new ArrayList<>();
                    for (int i = 0; i < workApproveListBean.getReb().size(); i++) {
                        OverCommonApplyBean overCommonApplyBeanTitle = new OverCommonApplyBean();
                        overCommonApplyBeanTitle.setType(0);
                        overCommonApplyBeanTitle.setTitle(WorkTypeStringsUtil.titleStrings[i]);
                        overCommonApplyBeanArrayList.add(overCommonApplyBeanTitle);
                        ListAllBaseBean.Reb reb = workApproveListBean.getReb().get(i);
                        OverCommonApplyBean overCommonApplyBean = new OverCommonApplyBean();
                        overCommonApplyBean.setType(1);
                        overCommonApplyBean.setReimbursementMatters(reb.getReimbursementMatters());
                        overCommonApplyBean.setMoney(Double.valueOf(reb.getMoney()));
                        overCommonApplyBean.setRemarks(reb.getRemarks());
                        overCommonApplyBean.setAssociatedCustomer(reb.getAssociatedCustomer());
                        // proPicture is a JSON array that Gson reads into ApprovalImageUrlBean
                        // items; entries with an empty URL are skipped, and a null proPicture
                        // gives a null list and so an empty image list.
                        String proPicture = reb.getProPicture();
                        List<ApprovalImageUrlBean> imageUrlBeanList = new Gson().fromJson(proPicture, new TypeToken<List<ApprovalImageUrlBean>>() {
                        }.getType());
                        List<String> stringList = new ArrayList<>();

                        if (imageUrlBeanList != null) {
                            if (imageUrlBeanList.size() > 0) {
                                for (int y = 0; y < imageUrlBeanList.size(); y++) {
                                    if (!StringUtil.isEmpty(imageUrlBeanList.get(y).getUrl())) {
                                        stringList.add(imageUrlBeanList.get(y).getUrl());
                                    }
                                }
                            }
                        }
                        overCommonApplyBean.setImageList(stringList);

                        overCommonApplyBeanArrayList.add(overCommonApplyBean);
                    }
                    // The total sent is getRebMoney, the amount shown on the card.
                    intentCommon.putExtra("work_common_apply_detail_activity_total_num", workApproveListBean.getRebMoney());
                    intentCommon.putParcelableArrayListExtra("work_common_apply_detail_activity_list", overCommonApplyBeanArrayList);
                    mContext.startActivity(intentCommon);
                }
                break;
                case "Chailv"://差旅报销 * travelReb.goArea * travelReb.toArea * travelReb.goDate * travelReb.toDate * travelReb.travelRebType * travelReb.money * travelReb.remarks
                {
                    Intent intentTravelApply = new Intent(mContext, WorkTravelApplyDetailActivity.class);
                    ArrayList<OverApplyBean> overApplyBeanArrayList = new ArrayList<>();
                    for (int i = 0; i < workApproveListBean.getTravelReb().size(); i++) {
                        OverApplyBean overApplyBeanTitle = new OverApplyBean();
                        overApplyBeanTitle.setType(0);
                        overApplyBeanTitle.setTitle(WorkTypeStringsUtil.titleStrings[i]);
                        overApplyBeanArrayList.add(overApplyBeanTitle);
                        ListAllBaseBean.TravelReb travelReb = workApproveListBean.getTravelReb().get(i);
                        OverApplyBean overApplyBean = new OverApplyBean();
                        overApplyBean.setType(1);
                        overApplyBean.setGoArea(travelReb.getGoArea());
                        overApplyBean.setToArea(travelReb.getToArea());
                        overApplyBean.setGoDate(travelReb.getGoDate());
                        overApplyBean.setToDate(travelReb.getToDate());
                        overApplyBean.setTravelRebType(travelReb.getTravelRebType());
                        overApplyBean.setMoney(Double.valueOf(travelReb.getMoney()));
                        overApplyBean.setRemarks(travelReb.getRemarks());

                        // Same image parsing as the BaoXiao case: JSON array to
                        // ApprovalImageUrlBean items, empty URLs skipped.
                        String proPicture = travelReb.getProPicture();
                        List<ApprovalImageUrlBean> imageUrlBeanList = new Gson().fromJson(proPicture, new TypeToken<List<ApprovalImageUrlBean>>() {
                        }.getType());
                        List<String> stringList = new ArrayList<>();
                        if (imageUrlBeanList != null) {
                            if (imageUrlBeanList.size() > 0) {
                                for (int y = 0; y < imageUrlBeanList.size(); y++) {
                                    if (!StringUtil.isEmpty(imageUrlBeanList.get(y).getUrl())) {
                                        stringList.add(imageUrlBeanList.get(y).getUrl());
                                    }
                                }
                            }
                        }
                        overApplyBean.setImageList(stringList);
                        overApplyBeanArrayList.add(overApplyBean);
                    }
                    // The total sent is getTravelMoney, the amount shown on the card.
                    intentTravelApply.putExtra("work_travel_apply_detail_activity_total_num", workApproveListBean.getTravelMoney());
                    intentTravelApply.putParcelableArrayListExtra("work_travel_apply_detail_activity_list", overApplyBeanArrayList);
                    mContext.startActivity(intentTravelApply);
                }
                break;
                case "JiaBan": {
                    Intent intentOverTime = new Intent(mContext, WorkOvertimeApprovalDetailActivity.class);
                    ArrayList<OverTimeBean> arrayList = new ArrayList<>();
                    for (int i = 0; i < workApproveListBean.getOverTime().size(); i++) {
                        OverTimeBean overTimeBeanTitle = new OverTimeBean();
                        overTimeBeanTitle.setType(0);
                        overTimeBeanTitle.setTitle(WorkTypeStringsUtil.titleStrings[i]);
                        arrayList.add(overTimeBeanTitle);
                        ListAllBaseBean.OverTime overTime = workApproveListBean.getOverTime().get(i);
                        OverTimeBean overTimeBean = new OverTimeBean();
                        overTimeBean.setType(1);
                        overTimeBean.setBeginTime(overTime.getBeginTime());
                        overTimeBean.setStopTime(overTime.getStopTime());
                        overTimeBean.setHour(Double.valueOf(overTime.getHour()));
                        arrayList.add(overTimeBean);
                    }
                    // The total sent is the work duration, the same value shown as total hours on
                    // the card.
                    intentOverTime.putExtra("work_overtime_approval_detail_activity_total_num", workApproveListBean.getWorkDuration());
                    intentOverTime.putParcelableArrayListExtra("work_overtime_approval_detail_activity_list", arrayList);
                    mContext.startActivity(intentOverTime);
                }
                break;
            }
        }
    }
}

package com.lorvavel.jointoffice.module.work.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.base.beam.MEventIndex;
import com.lorvavel.jointoffice.module.base.comment.MessageCommentReplyActivity;
import com.lorvavel.jointoffice.module.base.select.bean.SelectData;
import com.lorvavel.jointoffice.module.map.MapLocationActivity;
import com.lorvavel.jointoffice.module.message.vp.MessageRangeActivity;
import com.lorvavel.jointoffice.module.skydrive.vp.FileDetailsActivity;
import com.lorvavel.jointoffice.module.work.bean.FocusCollectionDeleteStatePara;
import com.lorvavel.jointoffice.module.work.bean.ListAllBaseBean;
import com.lorvavel.jointoffice.module.work.bean.WorkDianZanPara;
import com.lorvavel.jointoffice.module.work.bean.WorkFileBean;
import com.lorvavel.jointoffice.module.work.fragment.WorkTabFragmentPresenter;
import com.lorvavel.jointoffice.module.work.utils.util.StringUtil;
import com.lorvavel.jointoffice.module.work.utils.util.WorkDataDispose;
import com.lorvavel.jointoffice.module.work.utils.util.WorkMoreDialog;
import com.lorvavel.jointoffice.module.work.vp.WorkTaskDetailActivity;
import com.lorvavel.jointoffice.utils.EmojiTextUtils;
import com.lorvavel.jointoffice.utils.imagecache.ImageCache;
import com.lorvavel.jointoffice.view.PlayVoiceActivity;
import com.lorvavel.jointoffice.view.photoview.PhotoViewPagerActivity;
import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.bean.TieBean;
import com.dou361.dialogui.listener.DialogUIItemListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * List adapter for the work feed. The part shown binds task items, starts the screens they link
 * to, and sends likes through the presenter.
 */
public class WorkAllAdapter extends BaseAdapter {

    private Context mContext;
    private WorkTabFragmentPresenter workTabFragmentPresenter;

    /**
     *绑定数据
     * @param viewHolder
     * @param workTaskListBean
     * @param position
     */
    private void adapterTaskVoid(final ViewHolderTask viewHolder, final ListAllBaseBean workTaskListBean, final int position) {
        // Listeners are set again on every bind because view holders are reused. Each lambda
        // captures the bean for this position.
        viewHolder.base_item_task.setOnClickListener(v -> onTaskItemClick(workTaskListBean, v));
        //评论
        viewHolder.base_item_task_replay_click.setOnClickListener(v -> onTaskReplyClick(workTaskListBean, v));
        // Grade "0" shows the two sar rows and hides the star bar. Any other value, null included,
        // shows the star bar. A null or empty grade gives zero stars, and anything else is parsed
        // as a float, e.g. "3.5".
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
        viewHolder.base_item_task_name.setText(workTaskListBean.getName());
        viewHolder.base_item_task_start_remind.setText(workTaskListBean.getRemindTime());
        viewHolder.base_item_task_date.setText(workTaskListBean.getCreateDate());
        viewHolder.base_item_task_source.setText("来自"+workTaskListBean.getPhoneModel());
        // With a null state the text view keeps what a reused row set before.
        if (workTaskListBean.getState() != null) {
            viewHolder.base_item_task_state.setText(workTaskListBean.getState());
        }
        viewHolder.base_item_task_title.setText(EmojiTextUtils.getEditTextContent(workTaskListBean.getTaskTitle(), mContext, viewHolder.base_item_task_title));
        //任务内容
        viewHolder.base_item_task_content.setText(EmojiTextUtils.getEditTextContent(workTaskListBean.getRemarks(), mContext, viewHolder.base_item_task_content));
        List<ListAllBaseBean.Executor> executor = workTaskListBean.getExecutor();
        String s = WorkDataDispose.executorList(executor);
        viewHolder.base_item_task_people.setText(s);
        //可见范围状态判断
        if (workTaskListBean.getRange() != null && !workTaskListBean.getRange().equals("")) {
            viewHolder.task_range.setText(workTaskListBean.getRange());
            viewHolder.task_range_btn.setVisibility(View.VISIBLE);
        } else {
            viewHolder.task_range_btn.setVisibility(View.GONE);
        }
        // The range button listener is set even when the button is hidden, because the same holder
        // may show it for another item.
        viewHolder.task_range_btn.setOnClickListener(v -> onTaskRangeClick(workTaskListBean, v));
        viewHolder.base_item_task_start_time.setText(workTaskListBean.getStopTime());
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
            viewHolder.base_item_task_place.setText(workTaskListBean.getAddress());
            viewHolder.base_item_task_place_click.setVisibility(View.VISIBLE);
        } else {
            viewHolder.base_item_task_place_click.setVisibility(View.GONE);
        }
        viewHolder.base_item_task_place_click.setOnClickListener(v -> onTaskPlaceClick(workTaskListBean, v));
        //录音
        if (!TextUtils.isEmpty(workTaskListBean.getVoice())) {
            // Adds the ″ mark after the length, so "12" is shown as 12″.
            viewHolder.base_item_task_record_time.setText(workTaskListBean.getVoiceLength() + "″");
            viewHolder.base_item_task_record_click.setVisibility(View.VISIBLE);
        } else {
            viewHolder.base_item_task_record_click.setVisibility(View.GONE);
        }
        viewHolder.base_item_task_record_click.setOnClickListener(v -> onTaskRecordClick(workTaskListBean, v));
        //文件相关
        List<WorkFileBean> workFileBeanList = new ArrayList<>();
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
                // The count comes from the number of attachments. The size text is cleared when
                // the summary length is empty so a reused row does not keep an old size.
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
        // The listener captures the list built in this bind, so each tap sees this row's
        // attachments, not a later row's.
        viewHolder.base_item_task_file_click.setOnClickListener(v -> onTaskFileClick(workFileBeanList, v));
        //评论
        if (workTaskListBean.getPingLunNum() <= 0) {

            viewHolder.base_item_task_replay_num.setText(R.string.contacts_approval_text_sixteen);
        } else {
            viewHolder.base_item_task_replay_num.setText(String.valueOf(workTaskListBean.getPingLunNum()));
        }
        // Only 0 and 1 change the checkbox. Any other value keeps the state a reused row already
        // had.
        if (workTaskListBean.isZan == 0) {
            viewHolder.base_item_task_dianzan_checkbox.setEnabled(false);
        } else if (workTaskListBean.isZan == 1) {
            viewHolder.base_item_task_dianzan_checkbox.setEnabled(true);
        }
        viewHolder.base_item_task_dianzan_number.setText(String.valueOf(workTaskListBean.getDianZanNum()));
        //任务进度
        String grade = workTaskListBean.getExecutorNum();
        // Progress text is expected as "done/total": "3/5" sets max 5 and progress 3 and shows
        // "3/5". Only strings longer than two characters are parsed. Otherwise the bar and its
        // text keep whatever the reused row last showed.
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
     * Opens the task detail only for a non-empty id, passing the id and the author's member id.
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

    void onTaskReplyClick(final ListAllBaseBean workTaskListBean, View v) {
        if (workTaskListBean.getId() != null && !workTaskListBean.getId().equals("")) {
            // Once comments exist, tapping reply opens the task detail instead of the reply
            // screen.
            if (workTaskListBean.getPingLunNum() > 0) {
                Intent intent = new Intent(mContext, WorkTaskDetailActivity.class);
                intent.putExtra("ren_wu_id", workTaskListBean.getId());
                intent.putExtra("ren_wu_memberId", workTaskListBean.getMemberId());
                mContext.startActivity(intent);
            } else {
                // A sheet with "mark complete and reply" appears only when the item has no
                // comments and all three flags hold: executor "1", isExe "0" and stateNum "0". Any
                // other case goes straight to a plain reply.
                if (workTaskListBean.getIsExecutor().equals("1") && workTaskListBean.getIsExe().equals("0") && workTaskListBean.getStateNum().equals("0")) {
                    List<TieBean> strings = new ArrayList<>();
                    strings.add(new TieBean("标记完成并回复"));
                    strings.add(new TieBean("回复"));
                    DialogUIUtils.showSheet(mContext, strings, "取消", Gravity.BOTTOM, true, true, new DialogUIItemListener() {
                        @Override
                        public void onItemClick(CharSequence text, int position) {
                            switch (position) {
                                case 0:
                                    // Option 0 differs from option 1 only by the extra isExe =
                                    // "yes". Both open the reply screen with an empty pid and type
                                    // "3".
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
     * Opens the visibility range screen with an empty SelectData, type "3" and this task's id.
     */
    void onTaskRangeClick(final ListAllBaseBean workTaskListBean, View v) {
        Intent intent3 = new Intent(mContext, MessageRangeActivity.class);
        SelectData selectData = new SelectData();
        intent3.putExtra("messagerangeactivitybean", selectData);
        intent3.putExtra("message_range_activity_type", "3");
        intent3.putExtra("message_range_activity_id", workTaskListBean.getId());
        mContext.startActivity(intent3);

    }

    void onTaskPlaceClick(final ListAllBaseBean workTaskListBean, View v) {
        String map = workTaskListBean.getMap();
        if (!StringUtil.isEmpty(map)) {
            // The map string is read as "latitude,longitude". For "30.5,114.3", 30.5 goes to
            // Map_Latitude and 114.3 to Map_longitude. An empty string starts nothing.
            String[] split = map.split(",");
            Intent intent = new Intent(mContext, MapLocationActivity.class);
            intent.putExtra("Map_Latitude", split[0]);
            intent.putExtra("Map_longitude", split[1]);
            mContext.startActivity(intent);
        }
    }

    void onTaskRecordClick(final ListAllBaseBean workTaskListBean, View v) {
        Intent intent7 = new Intent(mContext, PlayVoiceActivity.class);
        intent7.putExtra("filePath", workTaskListBean.getVoice());
        // The voice length string is passed as an integer total time, in the same unit shown with
        // the ″ mark on the row.
        intent7.putExtra("totalTime", Integer.parseInt(workTaskListBean.getVoiceLength()));
        mContext.startActivity(intent7);
    }

    void onTaskFileClick(final List<WorkFileBean> workFileBeanList, View v) {
        // Any exception while building or showing the file dialog is printed and swallowed, so a
        // tap can do nothing.
        try {
            // An empty list means nothing is shown; binding leaves the list empty when the item
            // has no attachments.
            if (workFileBeanList.size() > 0) {
                View inflate = View.inflate(mContext, R.layout.work_file_list, null);
                ListView listView = inflate.findViewById(R.id.work_file_list_view);
                WorkFileListAdapter workFileListAdapter = new WorkFileListAdapter(workFileBeanList, mContext);
                listView.setAdapter(workFileListAdapter);
                final Dialog show = DialogUIUtils.showCustomAlert(mContext, inflate).show();
                listView.setOnItemClickListener((parent, view, position, id) -> {
                    WorkFileBean workFileBean = workFileBeanList.get(position);
                    // File type "3" opens the URL as a one-image pager at index 0. Every other
                    // type opens the file details screen. Either way the list dialog is dismissed
                    // after the launch.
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

    void onTaskDianZanClick(final ListAllBaseBean workTaskListBean, final ViewHolderTask viewHolder, View v) {
        if (workTaskListBean.getId() != null && !workTaskListBean.getId().equals("")) {
            WorkDianZanPara workDianZanPara = new WorkDianZanPara();
            workDianZanPara.setUid(workTaskListBean.getId());
            workDianZanPara.setOtherMemberId(workTaskListBean.getMemberId());
            // The like checkbox's enabled state stands for "already liked". Enabled sends "2" and
            // disabled sends "1", so the request is chosen from the row as it is shown, not from
            // the bean.
            String isZan = viewHolder.base_item_task_dianzan_checkbox.isEnabled() ? "2" : "1";
            workDianZanPara.setIsDian(isZan);
            workDianZanPara.setBody(workTaskListBean.getTaskTitle());
            workDianZanPara.setPhoneModel("Android");
            workDianZanPara.setType("3");
            workDianZanPara.setPid("");
            // The start count is read back from the displayed text, not the bean. It is held in a
            // one-element array so the callback can change it. Example: "4" becomes 5 when the
            // callback reports true and 3 when it reports false.
            int[] dianNum = new int[]{Integer.parseInt(viewHolder.base_item_task_dianzan_number.getText().toString())};
            workTabFragmentPresenter.setAgree(workDianZanPara, mContext, isZan1 -> {
                // A true result counts as liked: add one and enable the checkbox. A false result
                // counts as unliked: subtract one and disable it. The text is then set from the
                // same counter.
                if (isZan1) {
                    dianNum[0]++;
                    viewHolder.base_item_task_dianzan_number.setText(String.valueOf(dianNum[0]));
                    viewHolder.base_item_task_dianzan_checkbox.setEnabled(true);
                } else {
                    dianNum[0]--;
                    viewHolder.base_item_task_dianzan_checkbox.setEnabled(false);
                }
                viewHolder.base_item_task_dianzan_number.setText(String.valueOf(dianNum[0]));
                // Tells EventBus subscribers that task-type (3) item with this id changed after a
                // like toggle.
                EventBus.getDefault().post(new MEventIndex.WorkMessageReplaceEvent(3, workTaskListBean.getId()));

            });
        }
    }

    void onTaskMoreClick(final ListAllBaseBean workTaskListBean, View v) {
        // The more dialog is built only for a non-empty id. It gets type "3", the task title, the
        // author's member id and the shared presenter.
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
     * Looks up every view the attendance holder needs once, so later binds reuse the references
     * instead of searching the layout again.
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
}

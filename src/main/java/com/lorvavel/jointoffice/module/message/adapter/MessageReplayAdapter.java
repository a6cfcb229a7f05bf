/*
 * Binds each reply entry of a message list to one row: avatar, the reply text with emoji
 * rendering, a line about the item replied to, time, source device, an image grid, a voice clip
 * and an attachment count. Each bind attaches click listeners that capture that row's entry, so
 * every action works on the data of the row tapped. A one-element array holds the row's reply-type
 * code, and the like, open-target and reply listeners share it: they add or strip a "7+" prefix in
 * place. Likes go through the presenter given to the constructor, and its callback sets the thumb
 * icon's enabled state.
 */
package com.lorvavel.jointoffice.module.message.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.base.comment.MessageCommentReplyActivity;
import com.lorvavel.jointoffice.module.message.beam.MessageReplayBean;
import com.lorvavel.jointoffice.module.skydrive.vp.FileDetailsActivity;
import com.lorvavel.jointoffice.module.work.adapter.CommonAdapter;
import com.lorvavel.jointoffice.module.work.adapter.CommonImageAdapter;
import com.lorvavel.jointoffice.module.work.adapter.ViewHolder;
import com.lorvavel.jointoffice.module.work.adapter.WorkFileListAdapter;
import com.lorvavel.jointoffice.module.work.bean.WorkDianZanPara;
import com.lorvavel.jointoffice.module.work.bean.WorkFileBean;
import com.lorvavel.jointoffice.module.work.fragment.WorkTabFragmentPresenter;
import com.lorvavel.jointoffice.module.work.utils.util.StringUtil;
import com.lorvavel.jointoffice.module.work.vp.WorkApprovalDetailActivity;
import com.lorvavel.jointoffice.module.work.vp.WorkLogDetailActivity;
import com.lorvavel.jointoffice.module.work.vp.WorkOrderDetailActivity;
import com.lorvavel.jointoffice.module.work.vp.WorkScheduleDetailActivity;
import com.lorvavel.jointoffice.module.work.vp.WorkTaskDetailActivity;
import com.lorvavel.jointoffice.utils.EmojiTextUtils;
import com.lorvavel.jointoffice.utils.SharedPreferencesUtil;
import com.lorvavel.jointoffice.utils.imagecache.ImageCache;
import com.lorvavel.jointoffice.view.CustomGridView;
import com.lorvavel.jointoffice.view.PlayVoiceActivity;
import com.lorvavel.jointoffice.view.photoview.PhotoViewPagerActivity;
import com.dou361.dialogui.DialogUIUtils;

import java.util.ArrayList;
import java.util.List;

public class MessageReplayAdapter extends CommonAdapter<MessageReplayBean.Contentlist> {
    /**
     * Read once in the constructor from shared preferences. Each entry's replied-work author id is
     * compared with it to choose the first-person wording.
     */
    private final String userMemberid;
    private Context mContext;
    /**
     * Used only when the like area is tapped, to send the like request and get the new state back.
     */
    private WorkTabFragmentPresenter workTabFragmentPresenter;

    public MessageReplayAdapter(Context context, List<MessageReplayBean.Contentlist> datas, WorkTabFragmentPresenter workTabFragmentPresenter) {
        super(context, datas, R.layout.message_reply_my_main_item);
        mContext = context;
        userMemberid = SharedPreferencesUtil.getInstance(context).getUserMemberid();
        this.workTabFragmentPresenter = workTabFragmentPresenter;
    }

    @Override
    public void convert(ViewHolder holder, MessageReplayBean.Contentlist contentList) {
        LinearLayout replay_item_click = (LinearLayout) holder.getView(R.id.base_item_reply_item_click);
        ImageView replay_head = (ImageView) holder.getView(R.id.base_item_reply_image);
        TextView replay_content = (TextView) holder.getView(R.id.base_item_reply_content);
        TextView replay_type_content = (TextView) holder.getView(R.id.base_item_reply_type_content);
        TextView replay_data = (TextView) holder.getView(R.id.base_item_replay_date);
        TextView replay_source = (TextView) holder.getView(R.id.base_item_replay_source);
        CustomGridView custom_gridView = (CustomGridView) holder.getView(R.id.custom_gridView);
        LinearLayout record_click = (LinearLayout) holder.getView(R.id.base_item_replay_record_click);
        TextView record_time = (TextView) holder.getView(R.id.base_item_replay_record_time);
        LinearLayout file_click = (LinearLayout) holder.getView(R.id.base_item_reply_file_click);
        TextView file_num = (TextView) holder.getView(R.id.base_item_reply_file_num);
        TextView file_size = (TextView) holder.getView(R.id.base_item_reply_file_size);
        LinearLayout dian_click = (LinearLayout) holder.getView(R.id.base_item_reply_dian_zan);
        ImageView ivZan = (ImageView) holder.getView(R.id.base_item_replay_zan_checkbox);
        LinearLayout replay_click = (LinearLayout) holder.getView(R.id.base_item_replay_click);
        //头像
        ImageCache.setCircleTransStringView(contentList.getMemberPicture(), replay_head, mContext);
        //总内容
        replay_content.setText(EmojiTextUtils.getEditTextContent(contentList.getMemberName() + ":" + contentList.getBody(), mContext, replay_content));
        //被评人内容
        String replayName;
        // If the author of the replied item is the logged-in member, the fixed first-person label
        // is used. Otherwise the author's name is followed by the possessive suffix.
        if (contentList.getReplyWorkNameID().equals(userMemberid)) {
            replayName = "我的";
        } else {
            replayName = contentList.getReplyWorkName() + "的";
        }
        // Builds the prefix, the label, the reply type, a full-width colon and the replied item's
        // body, and passes the result through the emoji helper before showing it.
        replay_type_content.setText(EmojiTextUtils.getEditTextContent("回复了" + replayName + contentList.getReplyType() + "：" + contentList.getReplyWorkBody(), mContext, replay_type_content));
        //时间
        replay_data.setText(contentList.getReplyTime());
        //来源
        replay_source.setText("来自"+contentList.getPhoneModel());
        //点赞小手
        if (contentList.getIsZan() == 0) {
            // An isZan of 0 disables the icon and any other value enables it. The enabled flag
            // then serves as the current like state that the like click reads and the presenter
            // callback updates.
            ivZan.setEnabled(false);
        } else {
            ivZan.setEnabled(true);
        }
        //gridView
        if (contentList.getAppendPicture() != null) {
            if (contentList.getAppendPicture().size() > 0) {
                custom_gridView.setVisibility(View.VISIBLE);
                List<String> list = new ArrayList<>();
                for (int i = 0; i < contentList.getAppendPicture().size(); i++) {
                    list.add(contentList.getAppendPicture().get(i).getUrl());
                }
                // A new image adapter is built on each bind from the picture URLs, kept in the
                // entry's order.
                CommonImageAdapter imageAdapter = new CommonImageAdapter(mContext, list, 1);
                custom_gridView.setAdapter(imageAdapter);

            } else {
                custom_gridView.setVisibility(View.GONE);
            }
        } else {
            custom_gridView.setVisibility(View.GONE);
        }

        //录音
        if (!TextUtils.isEmpty(contentList.getVoice())) {
            // The length text is shown with a double-prime mark appended, so "12" shows as 12″.
            record_time.setText(contentList.getVoiceLength() + "″");
            record_click.setVisibility(View.VISIBLE);
        } else {
            record_click.setVisibility(View.GONE);
        }
        // The listener is set even when the clip row is hidden. The length must parse as an int:
        // "12" gives a totalTime of 12.
        record_click.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, PlayVoiceActivity.class);
            intent.putExtra("filePath", contentList.getVoice());
            intent.putExtra("totalTime", Integer.parseInt(contentList.getVoiceLength()));
            mContext.startActivity(intent);
        });


        // Attachments are copied into file beans on each bind, and only the file click listener
        // captures the list. When annex is null or empty the list stays empty, and a tap on the
        // hidden area does nothing.
        List<WorkFileBean> workFileBeanList = new ArrayList<>();
        //文件
        if (contentList.getAnnex() != null) {
            if (contentList.getAnnex().size() > 0) {
                for (int i = 0; i < contentList.getAnnex().size(); i++) {
                    MessageReplayBean.WorkAnnex workAnnex = contentList.getAnnex().get(i);

                    WorkFileBean workFileBean = new WorkFileBean();
                    workFileBean.setFileType(workAnnex.getFileType());
                    workFileBean.setLength(workAnnex.getLengthStr());
                    workFileBean.setName(workAnnex.getName());
                    workFileBean.setUrl(workAnnex.getUrl());
                    workFileBeanList.add(workFileBean);
                }
                // The badge shows the attachment count, for example "3" for three entries. The
                // size text comes from getAnnexLength, not from adding up the entries.
                file_num.setText(String.valueOf(contentList.getAnnex().size()));
                file_click.setVisibility(View.VISIBLE);
                if (!StringUtil.isEmpty(contentList.getAnnexLength())) {
                    file_size.setText(contentList.getAnnexLength());
                } else {
                    // Clears the size text when the entry has none, so text from an earlier bind
                    // is not left behind.
                    file_size.setText("");
                }
            } else {
                file_click.setVisibility(View.GONE);
            }
        } else {
            file_click.setVisibility(View.GONE);
        }
        file_click.setOnClickListener(view -> {
            try {
                if (workFileBeanList.size() > 0) {
                    View fileView = View.inflate(mContext, R.layout.work_file_list, null);
                    ListView listView = fileView.findViewById(R.id.work_file_list_view);
                    WorkFileListAdapter workFileListAdapter = new WorkFileListAdapter(workFileBeanList, mContext);
                    listView.setAdapter(workFileListAdapter);
                    // The shown dialog is kept in a variable so the list's item listener can
                    // dismiss it before starting the next screen.
                    Dialog show = DialogUIUtils.showCustomAlert(mContext, fileView).show();
                    listView.setOnItemClickListener((adapterView, itemView, position, id) -> {
                        WorkFileBean workFileBean = workFileBeanList.get(position);
                        // Type "3" opens the photo viewer with a one-URL list at index 0. Any
                        // other type opens file details with its path, type, size string and name.
                        // The file type must not be null here.
                        if (workFileBean.getFileType().equals("3")) {
                            show.dismiss();
                            ArrayList<String> imageList = new ArrayList();
                            Intent intent = new Intent(mContext, PhotoViewPagerActivity.class);
                            imageList.add(workFileBean.getUrl());
                            intent.putExtra("imageUrl", imageList);
                            intent.putExtra("index", 0);
                            mContext.startActivity(intent);
                        } else {
                            show.dismiss();
                            Intent intent = new Intent(mContext, FileDetailsActivity.class);
                            intent.putExtra("file_path", workFileBean.getUrl());
                            intent.putExtra("file_type", workFileBean.getFileType());
                            intent.putExtra("file_size", workFileBean.getLength());
                            intent.putExtra("file_name", workFileBean.getName());
                            mContext.startActivity(intent);
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // The single-element array lets the three lambdas below read and rewrite one shared code.
        // Each rewrite lasts across later taps on the same bound row.
        final String[] replyNum = {contentList.getReplyTypeNum()};
        //点赞
        dian_click.setOnClickListener(v -> {
            WorkDianZanPara workDianZanPara = new WorkDianZanPara();
            workDianZanPara.setUid(contentList.getReplyWorkID());
            workDianZanPara.setOtherMemberId(contentList.getReplyWorkNameID());
            // The request's isDian is "2" while the icon is enabled and "1" while it is disabled.
            workDianZanPara.setIsDian(ivZan.isEnabled() ? "2" : "1");
            workDianZanPara.setBody(contentList.getBody());
            workDianZanPara.setPhoneModel("Android");
            // A code without "+" gets "7+" in front, and that change is written back into the
            // shared slot. For example, "2" becomes "7+2" and is sent as the type. A code that
            // already has "+" is sent as it is, and an empty or null code sets no type.
            if (replyNum[0] != null && !replyNum[0].equals("")) {
                if (!replyNum[0].contains("+")) {
                    replyNum[0] = "7+" + replyNum[0];
                }
                workDianZanPara.setType(replyNum[0]);
            }
            workDianZanPara.setPid(contentList.getId());
            // The callback enables the icon when the result is true and disables it otherwise.
            workTabFragmentPresenter.setAgree(workDianZanPara, mContext, isZan -> {
                if (isZan) {
                    ivZan.setEnabled(true);
                } else {
                    ivZan.setEnabled(false);
                }
            });
        });
        //点击被评的内容
        replay_item_click.setOnClickListener(v -> {
            // Removes every "7+" from the shared code, so "7+3" becomes "3". Later like or reply
            // taps add the prefix again.
            if (replyNum[0] != null && !replyNum[0].equals("")) {
                if (replyNum[0].contains("7+")) {
                    replyNum[0] = replyNum[0].replace("7+", "");
                }
                // Codes "1" to "5" each open their own detail screen with the replied work id and
                // this entry's member id, under screen-specific keys. Any other code does nothing.
                switch (replyNum[0]) {
                    case "1":
                        Intent intent = new Intent(mContext, WorkApprovalDetailActivity.class);
                        intent.putExtra("approval_id", contentList.getReplyWorkID());
                        intent.putExtra("approval_memberId", contentList.getMemberId());
                        mContext.startActivity(intent);
                        break;
                    case "2":
                        Intent intent1 = new Intent(mContext, WorkLogDetailActivity.class);
                        intent1.putExtra("ri_zhi_id", contentList.getReplyWorkID());
                        intent1.putExtra("ri_zhi_memberId", contentList.getMemberId());
                        mContext.startActivity(intent1);
                        break;
                    case "3":
                        Intent intent2 = new Intent(mContext, WorkTaskDetailActivity.class);
                        intent2.putExtra("ren_wu_id", contentList.getReplyWorkID());
                        intent2.putExtra("ren_wu_memberId", contentList.getMemberId());
                        mContext.startActivity(intent2);
                        break;
                    case "4":
                        Intent intent3 = new Intent(mContext, WorkScheduleDetailActivity.class);
                        intent3.putExtra("ri_cheng_id", contentList.getReplyWorkID());
                        intent3.putExtra("ri_cheng_memberId", contentList.getMemberId());
                        mContext.startActivity(intent3);
                        break;
                    case "5":
                        Intent intent4 = new Intent(mContext, WorkOrderDetailActivity.class);
                        intent4.putExtra("zhi_ling_id", contentList.getReplyWorkID());
                        intent4.putExtra("zhi_ling_memberId", contentList.getMemberId());
                        mContext.startActivity(intent4);
                        break;
                    default:
                        break;
                }

            }
        });
        //去回复
        replay_click.setOnClickListener(v -> {
            // The reply screen gets the replied work id as uid, this entry's id as pid, and the
            // entry author's name and id.
            Intent intent = new Intent(mContext, MessageCommentReplyActivity.class);
            intent.putExtra("uid", contentList.getReplyWorkID());
            intent.putExtra("pid", contentList.getId());
            intent.putExtra("replyName", contentList.getMemberName());
            intent.putExtra("memberId", contentList.getMemberId());
            // Uses the same prefix rule as the like click, so a code of "4" is sent as type "7+4".
            if (replyNum[0] != null && !replyNum[0].equals("")) {
                if (!replyNum[0].contains("+")) {
                    replyNum[0] = "7+" + replyNum[0];
                }
                intent.putExtra("type", replyNum[0]);
            }
            mContext.startActivity(intent);
        });

    }
}

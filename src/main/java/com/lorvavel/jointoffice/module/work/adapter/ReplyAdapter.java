/*
 * Renders a list of reply comments as ListView rows and sends each row's delete, like and reply
 * actions to a host object. getView inflates or reuses a row and fills in the avatar, the name,
 * the body with its "@name" part highlighted, the attached pictures, the voice clip, the
 * attachment count, the time and the phone model. Delete and like requests go through
 * RefreshReplyAdapter, which calls back with a success flag. The adapter then shows a toast, or
 * updates the bean and the like icon. setReplyId supplies the user id, unit id and parent type
 * that the like and reply requests carry. Until it is called, the ids are empty strings and type
 * is null.
 */
package com.lorvavel.jointoffice.module.work.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.base.comment.MessageCommentReplyActivity;
import com.lorvavel.jointoffice.module.skydrive.bean.RangeBean;
import com.lorvavel.jointoffice.module.skydrive.vp.FileDetailsActivity;
import com.lorvavel.jointoffice.module.work.bean.WorkCommentBean;
import com.lorvavel.jointoffice.module.work.bean.WorkDianZanPara;
import com.lorvavel.jointoffice.module.work.bean.WorkFileBean;
import com.lorvavel.jointoffice.module.work.fragment.WorkTabFragmentPresenter;
import com.lorvavel.jointoffice.module.work.utils.util.StringUtil;
import com.lorvavel.jointoffice.utils.EmojiTextUtils;
import com.lorvavel.jointoffice.utils.KeywordUtil;
import com.lorvavel.jointoffice.utils.imagecache.ImageCache;
import com.lorvavel.jointoffice.view.CustomGridView;
import com.lorvavel.jointoffice.view.PlayVoiceActivity;
import com.lorvavel.jointoffice.view.photoview.PhotoViewPagerActivity;
import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.listener.DialogUIListener;

import java.util.ArrayList;
import java.util.List;

public class ReplyAdapter extends BaseAdapter {
    /**
     * Kept by reference, not copied, so the host can change this list and call
     * notifyDataSetChanged to refresh the rows.
     */
    private List<WorkCommentBean> list;
    private Activity activity;
    private String replyId = "";//回复人用户的id
    private String memberId = "";//回复人单位的id
    /**
     * Parent type, added after the "7+" prefix in like and reply requests. It is null until
     * setReplyId runs, and string concatenation then yields "7+null".
     */
    private String type;
    private RefreshReplyAdapter refreshReplyAdapter;

    /**
     * Implemented by the host. setAgree and noSetComment pass whether the request succeeded to the
     * callback once the server has answered, and the adapter shows a toast for each result.
     */
    public interface RefreshReplyAdapter {
        /**
         * Receives the position of the row whose delete succeeded, as it was when that row was
         * bound.
         */
        void refreshReplyList(int position);

        void setAgree(WorkDianZanPara workDianZanPara, WorkTabFragmentPresenter.WorkFunctionBackInterFace workFunctionBackInterFace);

        /**
         * Used as the request code when the reply screen is opened with startActivityForResult, so
         * the host can match the result.
         */
        int getRequestCode();

        void noSetComment(RangeBean rangeBean, WorkTabFragmentPresenter.WorkFunctionBackInterFace workFunctionBackInterFace);
    }

    public ReplyAdapter(Activity activity, List<WorkCommentBean> list, RefreshReplyAdapter refreshReplyAdapter) {
        this.activity = activity;
        this.list = list;
        this.refreshReplyAdapter = refreshReplyAdapter;
    }

    /**
     * @param replyId 用户id
     * @param memberId 单位id
     * @param type 回复的父类型
     */
    public void setReplyId(String replyId, String memberId, String type) {
        this.replyId = replyId;
        this.memberId = memberId;
        this.type = type;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids are not stable when rows are inserted or removed.
        return i;
    }
    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        WorkCommentBean pingLun = list.get(position);
        // A new row is inflated only when there is no recycled view. Otherwise the ViewHolder
        // stored in the tag avoids repeating the findViewById lookups.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(activity).inflate(R.layout.item_work_reply, null);
            viewHolder.info_image = (ImageView) view.findViewById(R.id.info_image);
            viewHolder.item_comment_name = (TextView) view.findViewById(R.id.item_comment_name);
            viewHolder.message_detail_comment_item_delete = (ImageView) view.findViewById(R.id.message_detail_comment_item_delete);
            viewHolder.message_detail_comment_item_fabulous = (ImageView) view.findViewById(R.id.message_detail_comment_item_fabulous);
            viewHolder.message_detail_comment_item_replay = (ImageView) view.findViewById(R.id.message_detail_comment_item_replay);
            viewHolder.item_content = (TextView) view.findViewById(R.id.item_content);
            viewHolder.custom_gridView = (CustomGridView) view.findViewById(R.id.custom_gridView);
            viewHolder.message_notify_detail_item_record_click = (LinearLayout) view.findViewById(R.id.message_notify_detail_item_record_click);
            viewHolder.base_item_journal_record_time = (TextView) view.findViewById(R.id.base_item_journal_record_time);
            viewHolder.message_notify_detail_item_file_click = (LinearLayout) view.findViewById(R.id.message_notify_detail_item_file_click);
            viewHolder.message_notify_detail_item_file_num = (TextView) view.findViewById(R.id.message_notify_detail_item_file_num);
            viewHolder.message_notify_detail_item_file_size = (TextView) view.findViewById(R.id.message_notify_detail_item_file_size);
            viewHolder.message_detail_comment_item_zan = (LinearLayout) view.findViewById(R.id.message_detail_comment_item_zan);
            viewHolder.message_notify_detail_item_read = (TextView) view.findViewById(R.id.message_notify_detail_item_read);
            viewHolder.message_notify_detail_item_reply = (TextView) view.findViewById(R.id.message_notify_detail_item_reply);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Every view is set again on each bind, including visibility and listeners, because a
        // recycled row still holds the previous item's state.
        ImageCache.setSquareStringPersonView(pingLun.getPicture(), viewHolder.info_image, activity);
        viewHolder.item_comment_name.setText(pingLun.getReviewPersonName());
        String content = pingLun.getBody();
        if (content != null) {
            // 高亮 "@名字" 到 ":" 之间的部分
            if (content.contains("@") && content.contains(":") && content.indexOf("@") < content.indexOf(":")) {
                String tmp = content.substring(content.indexOf("@"), content.indexOf(":"));
                SpannableString spannableString = null;
                spannableString = KeywordUtil.matcherSearchContext(activity.getResources().getColor(R.color.colorPrimary), tmp);
                // The emoji-converted text is built first, and then every occurrence of tmp inside
                // it is swapped for the coloured span.
                viewHolder.item_content.setText(TextUtils.replace(EmojiTextUtils.getEditTextContent(content, activity, viewHolder.item_content), new String[]{tmp}, new CharSequence[]{spannableString}));
            } else {
                viewHolder.item_content.setText(EmojiTextUtils.getEditTextContent(content, activity, viewHolder.item_content));
            }
        } else {
            viewHolder.item_content.setText("");
        }
        // 附加图片
        if (pingLun.getAppendPicture() != null) {
            if (pingLun.getAppendPicture().size() > 0) {
                viewHolder.custom_gridView.setVisibility(View.VISIBLE);
                // Only the URLs are taken from the picture beans, and a new image adapter is
                // created on each bind.
                List<String> mList = new ArrayList<String>();
                for (int j = 0; j < pingLun.getAppendPicture().size(); j++) {
                    mList.add(pingLun.getAppendPicture().get(j).getUrl());
                }
                CommonImageAdapter imageAdapter = new CommonImageAdapter(activity, mList, 1);
                viewHolder.custom_gridView.setAdapter(imageAdapter);
            } else {
                viewHolder.custom_gridView.setVisibility(View.GONE);
            }
        } else {
            viewHolder.custom_gridView.setVisibility(View.GONE);
        }
        // 当有录音时,显示录音的相关信息
        if ((!TextUtils.isEmpty(pingLun.getVoice()))) {
            // Appends a double-prime sign to the length, so "12" shows as "12″".
            viewHolder.base_item_journal_record_time.setText(pingLun
                    .getVoiceLength() + "\u2033");
            viewHolder.message_notify_detail_item_record_click
                    .setVisibility(View.VISIBLE);
        } else {
            viewHolder.message_notify_detail_item_record_click
                    .setVisibility(View.GONE);
        }

        // Set even when the voice row is hidden. getVoiceLength must hold an integer string,
        // because Integer.parseInt throws NumberFormatException otherwise.
        viewHolder.message_notify_detail_item_record_click.setOnClickListener(v -> {
            Intent intent2 = new Intent(activity, PlayVoiceActivity.class);
            intent2.putExtra("filePath", pingLun.getVoice());
            intent2.putExtra("totalTime", Integer.parseInt(pingLun
                    .getVoiceLength()));
            activity.startActivity(intent2);
        });
        // 附件相关
        List<WorkFileBean> workFileBeanList = new ArrayList<WorkFileBean>();
        if (pingLun.getAnnex() != null) {
            if (pingLun
                    .getAnnex().size() > 0) {
                for (int i = 0; i < pingLun
                        .getAnnex().size(); i++) {
                    WorkCommentBean.WorkAnnex workAttacthVO = pingLun
                            .getAnnex().get(i);
                    WorkFileBean workFileBean = new WorkFileBean();
                    workFileBean.setFileType(workAttacthVO.getFileType());
                    workFileBean.setLength(workAttacthVO.getLengthStr());
                    workFileBean.setName(workAttacthVO.getName());
                    workFileBean.setUrl(workAttacthVO.getUrl());
                    workFileBeanList.add(workFileBean);
                }
                // Shows the number of attachments. The size label comes from the bean's own total
                // string, not from adding up the entries.
                viewHolder.message_notify_detail_item_file_num
                        .setText(String.valueOf(pingLun.getAnnex().size()));
                viewHolder.message_notify_detail_item_file_click
                        .setVisibility(View.VISIBLE);
                if (!StringUtil.isEmpty(pingLun
                        .getAnnexLength())) {
                    viewHolder.message_notify_detail_item_file_size
                            .setText(pingLun
                                    .getAnnexLength());
                } else {
                    viewHolder.message_notify_detail_item_file_size
                            .setText("");
                }

            } else {
                viewHolder.message_notify_detail_item_file_click
                        .setVisibility(View.GONE);
            }
        } else {
            viewHolder.message_notify_detail_item_file_click
                    .setVisibility(View.GONE);
        }
        // 附件列表
        viewHolder.message_notify_detail_item_file_click.setOnClickListener(v -> {
            try {
                if (workFileBeanList.size() > 0) {
                    View view1 = View.inflate(activity, R.layout.work_file_list, null);
                    ListView listView = (ListView) view1.findViewById(R.id.work_file_list_view);
                    WorkFileListAdapter workFileListAdapter = new WorkFileListAdapter(workFileBeanList, MyApplication.mContext);
                    listView.setAdapter(workFileListAdapter);
                    Dialog dialog = DialogUIUtils.showCustomAlert(activity, view1).show();
                    listView.setOnItemClickListener((adapterView, view12, i, l) -> {
                        WorkFileBean workFileBean = workFileBeanList.get(i);
                        // File type "3" opens the photo viewer with a one-element URL list at
                        // index 0. Every other type goes to the file details screen. Both paths
                        // close the dialog.
                        if (workFileBean.getFileType().equals("3")) {
                            ArrayList<String> SDCardRoot = new ArrayList<String>();
                            Intent intent = new Intent(activity, PhotoViewPagerActivity.class);
                            SDCardRoot.add(workFileBean.getUrl());
                            intent.putExtra("imageUrl", SDCardRoot);
                            intent.putExtra("index", 0);
                            activity.startActivity(intent);
                            dialog.dismiss();
                        } else {
                            Intent intent = new Intent(activity, FileDetailsActivity.class);
                            intent.putExtra("file_path", workFileBean.getUrl());
                            intent.putExtra("file_type", workFileBean.getFileType());
                            intent.putExtra("file_size", workFileBean.getLength());
                            intent.putExtra("file_name", workFileBean.getName());
                            activity.startActivity(intent);
                            dialog.dismiss();

                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // 设置时间
        viewHolder.message_notify_detail_item_read.setText(pingLun.getPingLunTime());

        viewHolder.message_notify_detail_item_reply.setText(pingLun.getPhoneModel());

        // The delete icon shows only when isDelete is exactly "1". Null or any other value hides
        // it.
        if (pingLun.getIsDelete() != null) {
            if (pingLun
                    .getIsDelete().equals("1")) {
                viewHolder.message_detail_comment_item_delete.setVisibility(View.VISIBLE);
            } else {
                viewHolder.message_detail_comment_item_delete.setVisibility(View.GONE);
            }
        } else {
            viewHolder.message_detail_comment_item_delete.setVisibility(View.GONE);
        }

        //删除
        viewHolder.message_detail_comment_item_delete.setOnClickListener(v -> DialogUIUtils.showMdAlert(activity, "确认要删除吗？", "", new DialogUIListener() {
            public void onPositive() {
                RangeBean noBean = new RangeBean();
                noBean.setId(pingLun.getId());
                refreshReplyAdapter.noSetComment(noBean, flag -> {
                    if (flag) {
                        DialogUIUtils.showToast("删除成功");
                        refreshReplyAdapter.refreshReplyList(position);
                    } else {
                        DialogUIUtils.showToast("删除失败");
                    }
                });
            }

            public void onNegative() {

            }
        }).show());
        //如果为赞过设置
        if (pingLun.getIsZan().equals("0")) {
            viewHolder.message_detail_comment_item_fabulous.setEnabled(false);
        } else if (pingLun.getIsZan().equals("1")) {
            viewHolder.message_detail_comment_item_fabulous.setEnabled(true);
        }
        //点赞
        viewHolder.message_detail_comment_item_zan.setOnClickListener(v -> {
            WorkDianZanPara workDianZanPara = new WorkDianZanPara();
            workDianZanPara.setUid(replyId);
            workDianZanPara.setOtherMemberId(memberId);
            workDianZanPara.setIsDian(viewHolder.message_detail_comment_item_fabulous.isEnabled() ? "2" : "1");
            workDianZanPara.setBody(pingLun.getBody());
            // For type "3" the request type is "7+3". The reply screen below uses the same value.
            workDianZanPara.setType("7+" + type);
            workDianZanPara.setPhoneModel("Android");
            workDianZanPara.setPid(pingLun.getId());
            // On success both the bean and the icon are updated, so the new state survives a later
            // rebind. On failure nothing changes and a toast names the failed action.
            refreshReplyAdapter.setAgree(workDianZanPara, flag -> {
                if (flag && workDianZanPara.getIsDian().equals("1")) {
                    pingLun.setIsZan("1");
                    viewHolder.message_detail_comment_item_fabulous.setEnabled(true);
                } else if (flag && workDianZanPara.getIsDian().equals("2")) {
                    pingLun.setIsZan("0");
                    viewHolder.message_detail_comment_item_fabulous.setEnabled(false);
                } else if (!flag && workDianZanPara.getIsDian().equals("1")) {
                    DialogUIUtils.showToast("点赞失败,请重新尝试");
                } else {
                    DialogUIUtils.showToast("取消点赞失败,请重新尝试");
                }
            });
        });
        //回复
        viewHolder.message_detail_comment_item_replay.setOnClickListener(v -> {
            Intent intent = new Intent(activity, MessageCommentReplyActivity.class);
            intent.putExtra("uid", replyId);
            intent.putExtra("pid", pingLun.getId());
            intent.putExtra("memberId", memberId);
            intent.putExtra("replyName", pingLun.getReviewPersonName());
            intent.putExtra("type", "7+" + type);
            activity.startActivityForResult(intent, refreshReplyAdapter.getRequestCode());
        });
        return view;
    }

    /**
     * Holds the view lookups for one row. It is stored in the row's tag.
     */
    static class ViewHolder {
        ImageView info_image;
        ImageView message_detail_comment_item_fabulous;
        ImageView message_detail_comment_item_replay;
        ImageView message_detail_comment_item_delete;
        TextView item_comment_name, message_notify_detail_item_read, message_notify_detail_item_reply, item_content, base_item_journal_record_time, message_notify_detail_item_file_num, message_notify_detail_item_file_size;
        CustomGridView custom_gridView;
        LinearLayout message_notify_detail_item_record_click, message_notify_detail_item_file_click, message_detail_comment_item_zan;
    }
}

package com.lorvavel.jointoffice.module.work.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.base.beam.MEventIndex;
import com.lorvavel.jointoffice.module.base.select.bean.SelectData;
import com.lorvavel.jointoffice.module.map.MapLocationActivity;
import com.lorvavel.jointoffice.module.message.vp.MessageRangeActivity;
import com.lorvavel.jointoffice.module.skydrive.vp.FileDetailsActivity;
import com.lorvavel.jointoffice.module.work.bean.FocusCollectionDeleteStatePara;
import com.lorvavel.jointoffice.module.work.bean.ListAllBaseBean;
import com.lorvavel.jointoffice.module.work.bean.WorkDianZanPara;
import com.lorvavel.jointoffice.module.work.bean.WorkFileBean;
import com.lorvavel.jointoffice.module.work.bean.WorkLogMoneyBean;
import com.lorvavel.jointoffice.module.work.bean.WorkLogMoneyPara;
import com.lorvavel.jointoffice.module.work.fragment.WorkTabFragmentPresenter;
import com.lorvavel.jointoffice.module.work.utils.util.StringUtil;
import com.lorvavel.jointoffice.module.work.utils.util.WorkMoreDialog;
import com.lorvavel.jointoffice.module.work.vp.WorkLogDetailActivity;
import com.lorvavel.jointoffice.module.work.vp.WorkLogMoneyActivity;
import com.lorvavel.jointoffice.utils.EmojiTextUtils;
import com.lorvavel.jointoffice.utils.WorkTypeStringsUtil;
import com.lorvavel.jointoffice.utils.imagecache.ImageCache;
import com.lorvavel.jointoffice.view.PlayVoiceActivity;
import com.lorvavel.jointoffice.view.photoview.PhotoViewPagerActivity;
import com.dou361.dialogui.DialogUIUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Binds work list rows. The log rows filled here route their clicks to the detail, map, voice,
 * attachment, range, like and more screens.
 */
public class WorkAllAdapter extends BaseAdapter {
    private Context mContext;
    private WorkTabFragmentPresenter workTabFragmentPresenter;
    /**
     * The map value is read as "latitude,longitude". For example, "31.2,121.4" sends "31.2" as
     * Map_Latitude and "121.4" as Map_longitude. An empty value opens nothing.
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
    private void playVoice(ListAllBaseBean bean, View view) {
        Intent intent = new Intent(mContext, PlayVoiceActivity.class);
        intent.putExtra("filePath", bean.getVoice());
        // The voice length must be plain digits, because it is parsed as an int for totalTime. For
        // example, "12" becomes 12.
        intent.putExtra("totalTime", Integer.parseInt(bean.getVoiceLength()));
        mContext.startActivity(intent);
    }
    private void showWorkFileList(List<WorkFileBean> workFileBeanList, View view) {
        // Any exception while building the attachment dialog is printed and swallowed, so the tap
        // then shows nothing.
        try {
            // An empty attachment list opens no dialog.
            if (workFileBeanList.size() > 0) {
                View view1 = View.inflate(mContext, R.layout.work_file_list, null);
                ListView listView = (ListView) view1.findViewById(R.id.work_file_list_view);
                WorkFileListAdapter workFileListAdapter = new WorkFileListAdapter(workFileBeanList,mContext);
                listView.setAdapter(workFileListAdapter);
                Dialog dialog = DialogUIUtils.showCustomAlert(mContext, view1).show();
                listView.setOnItemClickListener((parent, tvContent, position, id1) -> {
                    WorkFileBean workFileBean = workFileBeanList.get(position);
                    // File type "3" counts as an image. It opens in the photo viewer as a one-item
                    // list at index 0. Every other type goes to the file detail screen. The dialog
                    // is dismissed after either launch.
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

    private void openMessageRange(ListAllBaseBean bean, View view) {
        Intent intent = new Intent(mContext, MessageRangeActivity.class);
        // This passes an empty SelectData with type "5" and the item id, so the range screen loads
        // the recipients itself.
        intent.putExtra("messagerangeactivitybean", new SelectData());
        intent.putExtra("message_range_activity_type", "5");
        intent.putExtra("message_range_activity_id", bean.getId());
        mContext.startActivity(intent);
    }

    // 点赞
    private void toggleDianZan(ListAllBaseBean bean, ViewHolderAttendance holder, View view) {
        // A null or empty id makes the tap do nothing, since the request needs a uid.
        if (bean.getId() != null && !bean.getId().equals("")) {
            WorkDianZanPara workDianZanPara = new WorkDianZanPara();
            workDianZanPara.setUid(bean.getId());
            workDianZanPara.setOtherMemberId(bean.getMemberId());
            // An enabled checkbox means the user has already liked the item, so "2" is sent to
            // take the like back. A disabled checkbox sends "1" to add one.
            workDianZanPara.setIsDian(holder.base_item_instructions_dianzan_checkbox.isEnabled() ? "2" : "1");
            workDianZanPara.setBody(bean.getBody());
            workDianZanPara.setPhoneModel("Android");
            workDianZanPara.setType("5");
            workDianZanPara.setPid("");
            // The current count is read back from the displayed text, so that text must hold plain
            // digits. It sits in a one-element array so the callback can change it.
            int[] dianNum = {Integer.parseInt(holder.base_item_instructions_dianzan_number.getText().toString())};
            workTabFragmentPresenter.setAgree(workDianZanPara, mContext,
                    isZan -> updateDianZanState(dianNum, holder, bean, isZan));
        }
    }


    // 更新点赞状态
    private static void updateDianZanState(int[] dianNum, ViewHolderAttendance holder, ListAllBaseBean bean, boolean isZan) {
        // A confirmed like adds one and enables the checkbox. Otherwise one is taken off and the
        // checkbox is disabled. For example, "4" becomes "5" after a like and "3" after an unlike.
        if (isZan) {
            dianNum[0] += 1;
            holder.base_item_instructions_dianzan_number.setText(String.valueOf(dianNum[0]));
            holder.base_item_instructions_dianzan_checkbox.setEnabled(true);
        } else {
            dianNum[0] -= 1;
            holder.base_item_instructions_dianzan_checkbox.setEnabled(false);
        }
        holder.base_item_instructions_dianzan_number.setText(String.valueOf(dianNum[0]));
        // Event type 5 matches the type sent in the like request for this kind of row.
        EventBus.getDefault().post(new MEventIndex.WorkMessageReplaceEvent(5, bean.getId()));
    }

    // 显示更多
    private void showMoreDialog(ListAllBaseBean bean, View view) {
        // The more menu needs an id. Without one the tap does nothing.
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
     * This fills a reused log holder, so every view that can be shown must also be reset in its
     * other branch. Otherwise it keeps the state of an earlier row.
     */
    private void adapterLogVoid(ViewHolderLog holder, ListAllBaseBean bean, int position) {
        holder.base_item_journal.setOnClickListener((v) -> openLogDetail(bean, v));
        holder.base_item_journal_replay_click.setOnClickListener((v) -> openLogDetail(bean, v));
        String moban = "";
        //日志
        holder.new_log_money_linear_click.setVisibility(View.GONE);
        if ("1".equals(bean.getMoban())) {
            holder.jin_ri_zong_jie_type.setText(R.string.item_ri_zhi_adapter_one);
            holder.ming_ri_ji_hua_type.setText(R.string.item_ri_zhi_adapter_two);
            holder.work_xin_de_type.setText(R.string.item_ri_zhi_adapter_three);
            moban = "日计划";
            if (!TextUtils.isEmpty(bean.getMoneyInfo())) {
                holder.new_log_money_linear_click.setVisibility(View.VISIBLE);
                Gson gson = new Gson();
                List<WorkLogMoneyPara> workLogMoneyParaList = gson.fromJson(bean.getMoneyInfo(), new TypeToken<List<WorkLogMoneyPara>>() {
                }.getType());
                // The summary is filled with the entry count and the total from getMoney(). For
                // example, 2 entries give "2" as the first argument.
                holder.new_log_money_content.setText(String.format(mContext.getResources().getString(R.string.work_log_apply_text), workLogMoneyParaList.size() + "", bean.getMoney()));
                holder.new_log_money_linear_click.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, WorkLogMoneyActivity.class);
                        ArrayList<WorkLogMoneyBean> arrayList = new ArrayList<>();
                        // This builds a flat list that alternates a title row (type 0) with a
                        // detail row (type 1), so n entries become 2n rows. For example, 2 entries
                        // make 4 rows.
                        for (int i = 0; i < workLogMoneyParaList.size(); i++) {
                            WorkLogMoneyBean workLogMoneyBeanTitle = new WorkLogMoneyBean();
                            workLogMoneyBeanTitle.setType(0);
                            // Each title is taken by position from
                            // WorkTypeStringsUtil.titleStrings, so there must be no more entries
                            // than that array holds.
                            workLogMoneyBeanTitle.setTitle(WorkTypeStringsUtil.titleStrings[i]);
                            arrayList.add(workLogMoneyBeanTitle);
                            WorkLogMoneyPara workLogMoneyPara = workLogMoneyParaList.get(i);
                            WorkLogMoneyBean workLogMoneyBean = new WorkLogMoneyBean();
                            workLogMoneyBean.setType(1);
                            // Each money string must parse as a double. For example, "12.5"
                            // becomes 12.5.
                            workLogMoneyBean.setMoney(Double.valueOf(workLogMoneyPara.getMoney()));
                            workLogMoneyBean.setMoneyType(workLogMoneyPara.getType());
                            workLogMoneyBean.setRemark(workLogMoneyPara.getBody());
                            arrayList.add(workLogMoneyBean);
                        }
                        Gson gson = new Gson();
                        intent.putExtra("stringJson", gson.toJson(arrayList));
                        mContext.startActivity(intent);
                    }
                });
            }
        } else if ("2".equals(bean.getMoban())) {
            holder.jin_ri_zong_jie_type.setText(R.string.item_ri_zhi_adapter_four);
            holder.ming_ri_ji_hua_type.setText(R.string.item_ri_zhi_adapter_five);
            holder.work_xin_de_type.setText(R.string.item_ri_zhi_adapter_six);
            moban = "周计划";
        } else if ("3".equals(bean.getMoban())) {
            holder.jin_ri_zong_jie_type.setText(R.string.item_ri_zhi_adapter_seven);
            holder.ming_ri_ji_hua_type.setText(R.string.item_ri_zhi_adapter_eight);
            holder.work_xin_de_type.setText(R.string.item_ri_zhi_adapter_nine);
            moban = "月计划";
        }
        // 头像
        ImageCache.setSquareStringPersonView(bean.getPicture(), holder.base_item_journal_headpic, mContext);
        holder.base_item_journal_name.setText(bean.getName());
        holder.base_item_journal_date.setText(bean.getCreateDate());
        holder.base_item_journal_source.setText("来自" + bean.getPhoneModel());
        // For templates other than "1" to "3", the template word stays empty. The line then reads
        // time, blank, and "由<name>点评".
        holder.jin_ri_who_dian_ping.setText(bean.getMobanTime() + " " + moban + " 由" + bean.getReviewPersonName() + "点评");
        if (bean.getRange() == null || bean.getRange().equals("")) {
            holder.jin_ri_range_btn.setVisibility(View.GONE);
        } else {
            holder.new_day_plan_range.setText(bean.getRange());
            holder.jin_ri_range_btn.setVisibility(View.VISIBLE);
        }
        // The range listener is attached even when the button is hidden.
        holder.jin_ri_range_btn.setOnClickListener((v) -> openMessageRange(bean, v));
        // A grade of "0" means the log has not been reviewed. The not-reviewed mark is shown
        // instead of stars. A null or empty grade shows zero stars. Any other value must parse as
        // a float, for example "4.5" becomes 4.5 stars.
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
        holder.jin_ri_zong_jie.setText(EmojiTextUtils.getEditTextContent(bean.getWorkSummary(), mContext, holder.jin_ri_zong_jie));
        holder.ming_ri_ji_hua.setText(EmojiTextUtils.getEditTextContent(bean.getWorkPlan(), mContext, holder.ming_ri_ji_hua));
        holder.work_xin_de.setText(EmojiTextUtils.getEditTextContent(bean.getExperience(), mContext, holder.work_xin_de));
        // A null or empty picture list hides the grid. Otherwise the grid gets a fresh adapter
        // over just the URLs.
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
        if (!TextUtils.isEmpty(bean.getAddress())) {
            holder.base_item_journal_place.setText(bean.getAddress());
            holder.base_item_journal_place_click.setVisibility(View.VISIBLE);
        } else {
            holder.base_item_journal_place_click.setVisibility(View.GONE);
        }
        holder.base_item_journal_place_click.setOnClickListener((v) -> showMapLocation(bean, v));
        if (!TextUtils.isEmpty(bean.getVoice())) {
            // The voice length is shown with a ″ mark. For example, "12" shows as 12″.
            holder.base_item_journal_record_time.setText(bean.getVoiceLength() + "″");
            holder.base_item_journal_record_click.setVisibility(View.VISIBLE);
        } else {
            holder.base_item_journal_record_click.setVisibility(View.GONE);
        }
        holder.base_item_journal_record_click.setOnClickListener((v) -> playVoice(bean, v));
        // The attachment list is rebuilt on every bind and captured by this row's click listener,
        // so each row opens only its own files.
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
                // The badge shows the attachment count. The size text is cleared when
                // getAnnexLength() is empty, so a reused row does not show the previous size.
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
        holder.base_item_journal_file_click.setOnClickListener((v) -> showWorkFileList(workFileBeanList, v));
        List<ListAllBaseBean.ExeCommentList> list = bean.getExeCommentList();
        if (list != null) {
            if (list.size() > 0) {
                holder.base_item_instructions_comment_list.setVisibility(View.VISIBLE);
                // Comment nodes are cleared first because the holder is reused. Without this,
                // nodes from earlier rows would pile up.
                holder.base_item_comment_list_node.removeAllViews();
                holder.base_item_comment_list_node_more.setVisibility(View.GONE);
                for (int i = 0; i < list.size(); i++) {
                    // At most three comments are drawn (indexes 0 to 2). A fourth turns on the
                    // more indicator and stops the loop.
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
                        tvName.setText(exeCommentList.getName() + exeCommentList.getExeBody());
                        tvData.setText(exeCommentList.getExeDate());
                        tvType.setText(exeCommentList.getState());
                        tvPhone.setText(exeCommentList.getPhoneModel());
                        String stateNum = exeCommentList.getStateNum();
                        // State "1" and state "3" get their own colours, and "3" also gets the
                        // cancel icon. Other states keep what the inflated layout gives them.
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
                holder.base_item_instructions_comment_list.setVisibility(View.GONE);
            }
        } else {
            holder.base_item_instructions_comment_list.setVisibility(View.GONE);
        }


        //日志评论
        if (bean.getPingLunNum() > 0) {
            holder.base_item_journal_replay_iv.setBackgroundResource(R.mipmap.icon_reply_two);
            holder.base_item_journal_replay_num.setText(String.valueOf(bean.getPingLunNum()));
        } else {
            // With no replies yet, the prompt text and icon one are shown only for an unreviewed
            // log with grade "0" where the viewer is the executor. Every other case shows the
            // alternate text with icon two.
            if (bean.getState().equals("未点评") && bean.getGrade().equals("0")
                    && bean.getIsExecutor().equals("1")) {
                holder.base_item_journal_replay_num.setText(R.string.contacts_comment_text_seven);
                holder.base_item_journal_replay_iv.setBackgroundResource(R.mipmap.icon_reply_one);
            } else {
                holder.base_item_journal_replay_num.setText(R.string.contacts_approval_text_sixteen);
                holder.base_item_journal_replay_iv.setBackgroundResource(R.mipmap.icon_reply_two);
            }
        }
        // Only isZan 0 or 1 sets the checkbox. Any other value leaves whatever state the reused
        // holder already had.
        if (bean.isZan == 0) {
            holder.base_item_journal_dianzan_checkbox.setEnabled(false);
        } else if (bean.isZan == 1) {
            holder.base_item_journal_dianzan_checkbox.setEnabled(true);
        }
        holder.base_item_journal_dianzan_number.setText(String.valueOf(bean.getDianZanNum()));
        holder.base_item_journal_dianzan_click.setOnClickListener((v) -> {
            if (bean.getId() != null && !bean.getId().equals("")) {
                WorkDianZanPara workDianZanPara = new WorkDianZanPara();
                workDianZanPara.setUid(bean.getId());
                workDianZanPara.setOtherMemberId(bean.getMemberId());
                // This follows the same rule as the other like toggle: an enabled checkbox sends
                // "2" to unlike and a disabled one sends "1" to like. The type here is "3" for
                // logs.
                workDianZanPara.setIsDian(holder.base_item_journal_dianzan_checkbox.isEnabled() ? "2" : "1");
                workDianZanPara.setBody(bean.getBody());
                workDianZanPara.setPhoneModel("Android");
                workDianZanPara.setType("3");
                workDianZanPara.setPid("");
                // The displayed count is parsed back as the starting number, so it must hold plain
                // digits.
                int[] dianNum = {Integer.parseInt(holder.base_item_journal_dianzan_number.getText().toString())};
                workTabFragmentPresenter.setAgree(workDianZanPara, mContext,
                        isZan -> {
                            // 更新点赞状态
                            updateDianZanStateJournal(dianNum, holder, bean, "3", isZan);
                        });
            }
        });
        holder.base_item_journal_more_click.setOnClickListener((v) -> showMoreDialog(bean, v));
    }
    // 更新点赞状态
    private static void updateDianZanStateJournal(int[] dianNum, ViewHolderLog holder, ListAllBaseBean bean, String type, boolean isZan) {
        // A confirmed like adds one and enables the checkbox. Otherwise one is taken off and the
        // checkbox is disabled.
        if (isZan) {
            dianNum[0] += 1;
            holder.base_item_journal_dianzan_number.setText(String.valueOf(dianNum[0]));
            holder.base_item_journal_dianzan_checkbox.setEnabled(true);
        } else {
            dianNum[0] -= 1;
            holder.base_item_journal_dianzan_checkbox.setEnabled(false);
        }
        holder.base_item_journal_dianzan_number.setText(String.valueOf(dianNum[0]));
        // The type string is parsed for the event. "3" posts type 3, which matches the like
        // request sent for log rows.
        EventBus.getDefault().post(new MEventIndex.WorkMessageReplaceEvent(Integer.parseInt(type), bean.getId()));
    }

    private void openLogDetail(ListAllBaseBean bean, View view) {
        // Without an id there is nothing to open, so the tap is ignored.
        if (bean.getId() != null && !bean.getId().equals("")) {
            Intent intent = new Intent(mContext, WorkLogDetailActivity.class);
            intent.putExtra("ri_zhi_id", bean.getId());
            intent.putExtra("ri_zhi_memberId", bean.getMemberId());
            mContext.startActivity(intent);
        }
    }
}

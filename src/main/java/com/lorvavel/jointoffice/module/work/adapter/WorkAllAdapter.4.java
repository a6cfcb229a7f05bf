package com.lorvavel.jointoffice.module.work.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.base.beam.MEventIndex;
import com.lorvavel.jointoffice.module.base.comment.MessageCommentReplyActivity;
import com.lorvavel.jointoffice.module.base.select.bean.SelectData;
import com.lorvavel.jointoffice.module.map.MapLocationActivity;
import com.lorvavel.jointoffice.module.message.vp.MessageRangeActivity;
import com.lorvavel.jointoffice.module.skydrive.vp.FileDetailsActivity;
import com.lorvavel.jointoffice.module.work.bean.ListAllBaseBean;
import com.lorvavel.jointoffice.module.work.bean.WorkDianZanPara;
import com.lorvavel.jointoffice.module.work.bean.WorkFileBean;
import com.lorvavel.jointoffice.module.work.bean.WorkTravelAllBean;
import com.lorvavel.jointoffice.module.work.fragment.WorkTabFragmentPresenter;
import com.lorvavel.jointoffice.module.work.utils.util.StringUtil;
import com.lorvavel.jointoffice.module.work.vp.WorkApprovalDetailActivity;
import com.lorvavel.jointoffice.module.work.vp.WorkApprovalSignActivity;
import com.lorvavel.jointoffice.utils.EmojiTextUtils;
import com.lorvavel.jointoffice.utils.GsonTools;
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
 * List adapter for the work feed. The method shown binds one approval row, and rows are recycled,
 * so every bind re-sets each view's text, visibility and click listener from the current bean.
 */
public class WorkAllAdapter extends BaseAdapter {

    private Context mContext;

    private WorkTabFragmentPresenter workTabFragmentPresenter;

    //绑定审批条目
    private void adapterApproveVoid(final ViewHolderApprove holderApprove, final ListAllBaseBean workApproveListBean) {

        // The lambda captures this bind's bean. A recycled row gets a new listener on the next
        // bind, so it never opens the previous item. Empty or null ids do nothing.
        holderApprove.base_item_auditing.setOnClickListener(v -> {
            if (workApproveListBean.getId() != null && !workApproveListBean.getId().equals("")) {
                if (workApproveListBean.getId() != null) {
                    Intent intent = new Intent(mContext, WorkApprovalDetailActivity.class);
                    intent.putExtra("approval_id", workApproveListBean.getId());
                    intent.putExtra("approval_memberId", workApproveListBean.getMemberId());
                    mContext.startActivity(intent);
                }
            }
        });

        // If the item already has comments, this opens the detail screen. Otherwise an executor
        // (isExecutor "1") gets a disagree/agree sheet, and anyone else goes straight to the
        // comment reply screen.
        holderApprove.contacts_approval_item_pifu_click.setOnClickListener(v -> {
            if (workApproveListBean.getId() != null && !workApproveListBean.getId().equals("")) {
                if (workApproveListBean.getPingLunNum() > 0) {
                    Intent intent1 = new Intent(mContext, WorkApprovalDetailActivity.class);
                    intent1.putExtra("approval_id", workApproveListBean.getId());
                    intent1.putExtra("approval_memberId", workApproveListBean.getMemberId());
                    mContext.startActivity(intent1);
                } else {
                    if (workApproveListBean.getIsExecutor().equals("1")) {
                        List<TieBean> strings = new ArrayList<TieBean>();
                        strings.add(new TieBean("不同意"));
                        strings.add(new TieBean("同意"));
                        // Sheet positions follow the order the TieBeans were added: 0 is 不同意 and 1
                        // is 同意. Reordering the list swaps the two actions.
                        DialogUIUtils.showSheet(mContext, strings, "取消", Gravity.BOTTOM, true, true, new DialogUIItemListener() {
                            @Override
                            public void onItemClick(CharSequence text, int position) {
                                //根据位置判断点击
                                switch (position) {
                                    // Disagree is sent as a comment reply marked isApproval "yes"
                                    // and isExe "no", with the approval title string, rather than
                                    // through the sign screen.
                                    case 0:
                                        Intent intent1 = new Intent(mContext, MessageCommentReplyActivity.class);
                                        intent1.putExtra("uid", workApproveListBean.getId());
                                        intent1.putExtra("pid", "");
                                        intent1.putExtra("isApproval", "yes");
                                        intent1.putExtra("message_comment_reply_activity_title", mContext.getResources()
                                                .getString(R.string.contacts_approval_text_fifteen));
                                        intent1.putExtra("isExe", "no");
                                        intent1.putExtra("memberId", workApproveListBean.getMemberId());
                                        intent1.putExtra("type", "1");
                                        mContext.startActivity(intent1);
                                        break;
                                    case 1://点击的是同意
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

                        // The plain reply path sends only uid, an empty pid, memberId and type
                        // "1", with no isApproval flag.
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
        // The flag listener was cleared just above. If no branch below matches, the row keeps no
        // stale handler from a recycled item, and approvalName stays "".
        if (!StringUtil.isEmpty(workApproveListBean.getApprovalType())) {
            holderApprove.contacts_approval_item_flag_click.setVisibility(View.VISIBLE);
            holderApprove.contacts_approval_item_flag.setText(workApproveListBean
                    .getApprovalType());
            //增加总时长
            String approvalName = "";
            // Only the first non-empty list counts, checked in this order: overtime, travel,
            // travelReb, reb, leave. For example, 3 reb entries with rebMoney "120" give
            // "3个报销事项,共120元".
            if (workApproveListBean.getOverTime() != null && workApproveListBean.getOverTime()
                    .size() > 0) {
                approvalName = "总时长:" + workApproveListBean.getWorkDuration() + "小时";
                holderApprove.contacts_approval_item_flag_click.setOnClickListener(new
                        MyApprovalOnClickListener("JiaBan", workApproveListBean, null));
            } else if (workApproveListBean.getTravel() != null && workApproveListBean.getTravel
                    ().size() > 0) {
                // The travel total comes from the travelAll JSON string, not from the travel list.
                // The parsed bean is also handed to the click listener.
                String strDate = workApproveListBean.getTravelAll();
                WorkTravelAllBean allBean = GsonTools.parseJsonWithGson(strDate, WorkTravelAllBean
                        .class);
                String principal = allBean.getBudget();
                approvalName = workApproveListBean.getTravel().size() + "个报销事项,共" + principal +
                        "元";
                holderApprove.contacts_approval_item_flag_click.setOnClickListener(new
                        MyApprovalOnClickListener("ChuChai", workApproveListBean, allBean));
            } else if (workApproveListBean.getTravelReb() != null && workApproveListBean
                    .getTravelReb().size() > 0) {
                approvalName = workApproveListBean.getTravelReb().size() + "个报销事项,共" +
                        workApproveListBean.getTravelMoney() + "元";
                holderApprove.contacts_approval_item_flag_click.setOnClickListener(new
                        MyApprovalOnClickListener("Chailv", workApproveListBean, null));
            } else if (workApproveListBean.getReb() != null && workApproveListBean.getReb().size
                    () > 0) {
                approvalName = workApproveListBean.getReb().size() + "个报销事项,共" +
                        workApproveListBean.getRebMoney() + "元";
                holderApprove.contacts_approval_item_flag_click.setOnClickListener(new
                        MyApprovalOnClickListener("BaoXiao", workApproveListBean, null));
            } else if (workApproveListBean.getLeave() != null && workApproveListBean.getLeave()
                    .size() > 0) {
                approvalName = "总时长:" + workApproveListBean.getLeaveDuration() + "小时";
                holderApprove.contacts_approval_item_flag_click.setOnClickListener(new
                        MyApprovalOnClickListener("QingJia", workApproveListBean, null));
            }
            holderApprove.contacts_approval_item_detail.setText(approvalName);
        } else {
            holderApprove.contacts_approval_item_flag_click.setVisibility(View.GONE);
        }

        //范围
        if (workApproveListBean.getRange() != null && !workApproveListBean.getRange().equals("")) {
            holderApprove.approval_range.setText(workApproveListBean.getRange());
            holderApprove.approval_range_btn.setVisibility(View.VISIBLE);
        } else {
            holderApprove.approval_range_btn.setVisibility(View.GONE);
        }
        // Opens the range screen in type "1" for this item's id, with a fresh empty SelectData.
        // The same screen is used by the more button below.
        holderApprove.approval_range_btn.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, MessageRangeActivity.class);
            SelectData activityBean = new SelectData();
            intent.putExtra("messagerangeactivitybean", activityBean);
            intent.putExtra("message_range_activity_type", "1");
            intent
                    .putExtra("message_range_activity_id", workApproveListBean
                            .getId());
            mContext.startActivity(intent);
        });
        //图片
        if (workApproveListBean.getAppendPicture() != null) {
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
            holderApprove.contacts_approval_item_place.setText(workApproveListBean.getAddress());
            holderApprove.contacts_approval_item_place_click.setVisibility(View.VISIBLE);
        } else {
            holderApprove.contacts_approval_item_place_click.setVisibility(View.GONE);
        }
        // The map value is read as "latitude,longitude". For "31.2,121.5", index 0 goes to
        // Map_Latitude and index 1 to Map_longitude. An empty value does nothing.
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
            // The length is shown with a ″ suffix, e.g. "12″". On click the same string is parsed
            // as an int for totalTime.
            holderApprove.contacts_approval_item_record_time.setText(workApproveListBean
                    .getVoiceLength() + "″");
            holderApprove.contacts_approval_item_record_click.setVisibility(View.VISIBLE);
        } else {
            holderApprove.contacts_approval_item_record_click.setVisibility(View.GONE);
        }
        holderApprove.contacts_approval_item_record_click.setOnClickListener(v -> {
            Intent voiceIntent = new Intent(mContext, PlayVoiceActivity.class);
            voiceIntent.putExtra("filePath", workApproveListBean.getVoice());
            voiceIntent.putExtra("totalTime", Integer.parseInt(workApproveListBean
                    .getVoiceLength()));
            mContext.startActivity(voiceIntent);
        });
        //附件
        final List<WorkFileBean> fileBeanList = new ArrayList<WorkFileBean>();
        if (workApproveListBean.getAnnex() != null) {
            if (workApproveListBean.getAnnex().size() > 0) {
                //先把附件转换为list
                for (int i = 0; i < workApproveListBean.getAnnex().size(); i++) {
                    ListAllBaseBean.WorkAnnex orderMap = workApproveListBean.getAnnex().get(i);
                    WorkFileBean workFileBean = new WorkFileBean();
                    workFileBean.setFileType(orderMap.getFileType());
                    workFileBean.setLength(orderMap.getLengthStr());
                    workFileBean.setName(orderMap.getName());
                    workFileBean.setUrl(orderMap.getUrl());
                    fileBeanList.add(workFileBean);
                }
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
        // Any exception while building or showing the file dialog is printed and swallowed, so the
        // click simply has no effect.
        holderApprove.contacts_approval_item_file_click.setOnClickListener(v -> {
            try {
                if (fileBeanList.size() > 0) {
                    View view = View.inflate(mContext, R.layout.work_file_list, null);
                    ListView listView = (ListView) view.findViewById(R.id.work_file_list_view);
                    WorkFileListAdapter fileListAdapter = new WorkFileListAdapter
                            (fileBeanList, mContext);
                    listView.setAdapter(fileListAdapter);
                    Dialog mShowCustomAlert = DialogUIUtils.showCustomAlert(mContext, view).show();
                    // fileType "3" opens the image viewer with a one-URL list at index 0. Every
                    // other type opens the file details screen. The dialog is dismissed after
                    // either launch.
                    listView.setOnItemClickListener((parent, view1, position, id) -> {
                        WorkFileBean fileBean = fileBeanList.get(position);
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
        if (exeCommentLists1 != null) {
            if (exeCommentLists1.size() > 0) {
                holderApprove.base_item_instructions_comment_list
                        .setVisibility(View.VISIBLE);
                // Old nodes are removed first because the container belongs to a recycled row.
                // Without this, nodes from earlier items would pile up.
                holderApprove.base_item_comment_list_node.removeAllViews();
                holderApprove.base_item_comment_list_node_more
                        .setVisibility(View.GONE);
                for (int i = 0; i < exeCommentLists1.size(); i++) {
                    // At most three nodes are added (i = 0 to 2). At i = 3 the "more" view is
                    // shown and the loop stops. For example, 5 entries show 3 nodes plus "more".
                    if (i > 2) {
                        holderApprove.base_item_comment_list_node_more
                                .setVisibility(View.VISIBLE);
                        break;
                    }
                    ListAllBaseBean.ExeCommentList instructionsBean = exeCommentLists1
                            .get(i);
                    // Each node view is freshly inflated, so colour and icon start from the layout
                    // defaults and need no reset.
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
                    // Name and exeBody are joined with no separator.
                    String instructions_item_name = instructionsBean.getName() +
                            instructionsBean.getExeBody();
                    workItemListNodeName.setText(instructions_item_name);
                    String instructions_item_data = instructionsBean.getExeDate();
                    workItemListNodeData.setText(instructions_item_data);
                    String instructions_item_type = instructionsBean.getState();
                    workItemListNodeType.setText(instructions_item_type);
                    String instructions_item_phone = instructionsBean.getPhoneModel();
                    workItemListNodePhone.setText(instructions_item_phone);
                    String type = instructionsBean.getStateNum();
                    // stateNum "1" colours the state word_ten. "3" colours it word_five and sets
                    // the cancel icon. Any other value keeps the layout defaults.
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
        // With no comments, the label reads an executor or non-executor prompt. Otherwise it shows
        // the comment count.
        if (workApproveListBean.getPingLunNum() <= 0) {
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
            holderApprove.contacts_approval_item_dianzan_checkbox.setEnabled(false);
        } else if (workApproveListBean.isZan == 1) {
            holderApprove.contacts_approval_item_dianzan_checkbox.setEnabled(true);
        }
        holderApprove.contacts_approval_item_dianzan_number.setText(String.valueOf
                (workApproveListBean.getDianZanNum()));
        holderApprove.contacts_approval_item_dianzan_click.setOnClickListener(v -> {
            if (workApproveListBean.getId() != null && !workApproveListBean.getId().equals("")) {
                WorkDianZanPara workDianZanPara = new WorkDianZanPara();
                workDianZanPara.setUid(workApproveListBean.getId());
                workDianZanPara.setOtherMemberId(workApproveListBean.getMemberId());
                // "2" is sent when the item is currently liked and "1" when not, so each click
                // asks for the opposite state.
                workDianZanPara.setIsDian(holderApprove.contacts_approval_item_dianzan_checkbox
                        .isEnabled() ? "2" : "1");
                workDianZanPara.setBody(workApproveListBean.getBody());
                workDianZanPara.setPhoneModel("Android");
                workDianZanPara.setType("1");
                workDianZanPara.setPid("");
                // The current count is read back from the TextView, not the bean, so repeated
                // clicks build on what is displayed. It is held in a one-element array so the
                // callback can change it. For example, "4" becomes 5 on a like and 3 on an unlike.
                final int[] dianNum = {Integer.parseInt
                        (holderApprove.contacts_approval_item_dianzan_number
                                .getText().toString())};
                // The callback's flag decides the direction. Liked increments the count and
                // enables the checkbox; unliked decrements it and disables the checkbox. The text
                // is then rewritten and a WorkMessageReplaceEvent(1, id) is posted to refresh this
                // item elsewhere.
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

        // Opens the same range screen as the range button, with the same type "1" and item id.
        holderApprove.contacts_approval_item_more_click.setOnClickListener(v -> {

            Intent intent = new Intent(mContext, MessageRangeActivity.class);
            SelectData activityBean = new SelectData();
            intent.putExtra("messagerangeactivitybean", activityBean);
            intent.putExtra("message_range_activity_type", "1");
            intent
                    .putExtra("message_range_activity_id", workApproveListBean
                            .getId());
            mContext.startActivity(intent);

        });
    }

}

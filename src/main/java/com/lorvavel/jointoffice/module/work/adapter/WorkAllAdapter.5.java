package com.lorvavel.jointoffice.module.work.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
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
import com.lorvavel.jointoffice.module.work.utils.util.WorkMoreDialog;
import com.lorvavel.jointoffice.module.work.vp.WorkNoticeDetailActivity;
import com.lorvavel.jointoffice.utils.EmojiTextUtils;
import com.lorvavel.jointoffice.utils.imagecache.ImageCache;
import com.lorvavel.jointoffice.view.PlayVoiceActivity;
import com.lorvavel.jointoffice.view.photoview.PhotoViewPagerActivity;
import com.dou361.dialogui.DialogUIUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WorkAllAdapter extends BaseAdapter{

    private Context mContext;

    private WorkTabFragmentPresenter workTabFragmentPresenter;
    //公告
    private void adapterNoticeVoid(ViewHolderNotice holderNotice,ListAllBaseBean workNoticeListBean,int position){
        //跳转公告详情
        holderNotice.base_item_notice.setOnClickListener(v -> {
            // A null or empty id makes the tap do nothing. The same guard protects comment, like
            // and more.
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
                // With at least one comment the tap opens the notice detail. With none it opens
                // the reply screen directly, with an empty pid and type "8".
                if(workNoticeListBean.getPingLunNum()>0){
                    Intent intent = new Intent(mContext, WorkNoticeDetailActivity.class);
                    intent.putExtra("notice_id", workNoticeListBean.getId());
                    intent.putExtra("notice_memberId", workNoticeListBean.getMemberId());
                    mContext.startActivity(intent);
                }else{
                    Intent intent = new Intent(mContext, MessageCommentReplyActivity.class);
                    intent.putExtra("uid", workNoticeListBean.getId());
                    intent.putExtra("pid","");
                    intent.putExtra("memberId", workNoticeListBean.getMemberId());
                    intent.putExtra("type","8");
                    mContext.startActivity(intent);
                }
            }
        });
        ImageCache.setSquareStringPersonView(workNoticeListBean.getPicture(), holderNotice.base_item_notice_headpic, mContext);
        holderNotice.base_item_notice_name.setText(workNoticeListBean.getName());
        holderNotice.base_item_notice_date.setText(workNoticeListBean.getCreateDate());
        holderNotice.base_item_notice_source.setText("来自"+workNoticeListBean.getPhoneModel());
        holderNotice.base_item_notice_title.setText(EmojiTextUtils.getEditTextContent(workNoticeListBean.getTitle(), mContext, holderNotice.base_item_notice_title));
        holderNotice.base_item_notice_content.setText(EmojiTextUtils.getEditTextContent(workNoticeListBean.getBody(), mContext, holderNotice.base_item_notice_content));
        //查看可见范围
        if (workNoticeListBean.getRange() != null && !workNoticeListBean.getRange().equals("")) {
            holderNotice.notice_range.setText(workNoticeListBean.getRange());
            holderNotice.notice_range_btn.setVisibility(View.VISIBLE);
        }else{
            holderNotice.notice_range_btn.setVisibility(View.GONE);
        }
        holderNotice.notice_range_btn.setOnClickListener(v -> {
            Intent rangeIntent = new Intent(mContext, MessageRangeActivity.class);
            // The range screen gets a newly built SelectData, type "3" and the notice id.
            SelectData messageRangeactivityBean = new SelectData();
            rangeIntent.putExtra("messagerangeactivitybean", messageRangeactivityBean);
            rangeIntent.putExtra("message_range_activity_type", "3");
            rangeIntent.putExtra("message_range_activity_id", workNoticeListBean.getId());
            mContext.startActivity(rangeIntent);
        });
        // A null or empty picture list hides the grid. Every branch sets visibility because row
        // views are reused.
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
            holderNotice.base_item_notice_place.setText(workNoticeListBean.getAddress());
            holderNotice.base_item_notice_place_click.setVisibility(View.VISIBLE);
        }else{
            holderNotice.base_item_notice_place_click.setVisibility(View.GONE);
        }
        // The place row shows when the address is set, but the tap uses the map field. An empty
        // map makes the tap do nothing.
        holderNotice.base_item_notice_place_click.setOnClickListener(v -> {
            String map = workNoticeListBean.getMap();
            if (!StringUtil.isEmpty(map)) {
                // Expects "latitude,longitude". For example, "31.2,121.5" passes "31.2" as
                // latitude and "121.5" as longitude, both as strings.
                String[] mapstr = map.split(",");
                Intent intent_map = new Intent(mContext, MapLocationActivity.class);
                intent_map.putExtra("Map_Latitude", mapstr[0]);
                intent_map.putExtra("Map_longitude", mapstr[1]);
                mContext.startActivity(intent_map);
            }
        });
        //语音
        if(!TextUtils.isEmpty(workNoticeListBean.getVoice())){
            holderNotice.base_item_notice_record_time.setText(workNoticeListBean.getVoiceLength()+"″");
            holderNotice.base_item_notice_record_click.setVisibility(View.VISIBLE);
        }else{
            holderNotice.base_item_notice_record_click.setVisibility(View.GONE);
        }
        holderNotice.base_item_notice_record_click.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, PlayVoiceActivity.class);
            intent.putExtra("filePath", workNoticeListBean.getVoice());
            // voiceLength must be an integer string. The same value is shown with a seconds mark,
            // so "12" shows 12″.
            intent.putExtra("totalTime", Integer.parseInt(workNoticeListBean.getVoiceLength()));
            mContext.startActivity(intent);
        });
        //附件（fileType 为 3 时按图片打开）
        List<WorkFileBean> workFileBeanList = new ArrayList<>();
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
                // An empty total size clears the text so a reused row does not show an old value.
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
        holderNotice.base_item_notice_file_click.setOnClickListener(view -> {
            try {
                // With no attachments the tap does nothing. Any exception while building the
                // dialog is printed and swallowed.
                if(workFileBeanList.size()>0){
                    View view_file = View.inflate(mContext, R.layout.work_file_list, null);
                    ListView listView = view_file.findViewById(R.id.work_file_list_view);
                    WorkFileListAdapter workFileListAdapter = new WorkFileListAdapter(workFileBeanList, mContext);
                    listView.setAdapter(workFileListAdapter);
                    Dialog show = DialogUIUtils.showCustomAlert(mContext, view_file).show();
                    listView.setOnItemClickListener((adapterView, view1, position1, l) -> {
                        WorkFileBean workFileBean = workFileBeanList.get(position1);
                        // Type "3" opens the photo viewer as a one-image list at index 0. Every
                        // other type opens the file detail screen. Both paths close the dialog
                        // after starting the screen.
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
        holderNotice.base_item_notice_dianzan_number.setText(String.valueOf(workNoticeListBean.getDianZanNum()));
        holderNotice.base_item_notice_dianzan_click.setOnClickListener(v -> {
            if (workNoticeListBean.getId() != null && !workNoticeListBean.getId().equals("")) {
                WorkDianZanPara workDianZanPara = new WorkDianZanPara();
                workDianZanPara.setUid(workNoticeListBean.getId());
                workDianZanPara.setOtherMemberId(workNoticeListBean.getMemberId());
                // The enabled state of the checkbox stands for the liked state: enabled sends "2",
                // disabled sends "1".
                workDianZanPara.setIsDian(holderNotice.base_item_notice_dianzan_checkbox.isEnabled() ? "2" : "1");
                workDianZanPara.setBody(workNoticeListBean.getBody());
                // The phone model is always sent as "Android", and the like request always uses
                // type "6" with an empty pid.
                workDianZanPara.setPhoneModel("Android");
                workDianZanPara.setType("6");
                workDianZanPara.setPid("");
                // The count is read back from the displayed text, not from the bean, so it
                // includes changes from earlier taps on this row; the text must parse as an int. A
                // one-element array lets the callback change it.
                final int[] dian_num = {Integer.parseInt(holderNotice.base_item_notice_dianzan_number.getText().toString())};
                // The count and checkbox change only inside this callback. For example, 4 becomes
                // 5 and the box is enabled when isZan is true, or 4 becomes 3 and the box is
                // disabled otherwise.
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
                    // Posted after either outcome, carrying type 6 and the notice id.
                    EventBus.getDefault().post(new MEventIndex.WorkMessageReplaceEvent(6, workNoticeListBean.getId()));
                });
            }
        });
        //更多
        holderNotice.base_item_notice_more_click.setOnClickListener(v -> {
            if (workNoticeListBean.getId() != null && !workNoticeListBean.getId().equals("")) {
                // The more dialog works on this notice as type "6", with its body, owner and id.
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
}

package com.lorvavel.jointoffice.module.work.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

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
import com.lorvavel.jointoffice.module.work.vp.WorkShareDetailActivity;
import com.lorvavel.jointoffice.utils.EmojiTextUtils;
import com.lorvavel.jointoffice.utils.imagecache.ImageCache;
import com.lorvavel.jointoffice.view.CustomGridView;
import com.lorvavel.jointoffice.view.PlayVoiceActivity;
import com.lorvavel.jointoffice.view.photoview.PhotoViewPagerActivity;
import com.dou361.dialogui.DialogUIUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WorkAllAdapter extends BaseAdapter {



    private Context mContext;




    /**
     * Sends the like request and is passed on to the More dialog.
     */
    private WorkTabFragmentPresenter workTabFragmentPresenter;

    /**
     * 分享类型的ViewHolder
     */
    class ViewHolderShare {
        TextView share_range;
        LinearLayout share_range_btn;
        //头像
        ImageView base_item_share_headpic;
        //姓名
        TextView base_item_share_name;
        //日期
        TextView base_item_share_date;
        //来源
        TextView base_item_share_source;
        //内容
        TextView base_item_share_content;
        //图片容器
        CustomGridView custom_gridView;
        //位置点击区域
        LinearLayout base_item_share_place_click;
        //位置
        TextView base_item_share_place;
        //附件点击区域
        LinearLayout base_item_share_file_click;
        //附件个数
        TextView base_item_share_file_num;
        //附件大小
        TextView base_item_share_file_size;
        //语音点击区域
        LinearLayout base_item_share_record_click;
        //语音时长
        TextView base_item_share_record_time;
        //评论点击区域
        LinearLayout base_item_share_replay_click;
        //评论数量
        TextView base_item_share_replay_num;
        //点赞点击区域
        LinearLayout base_item_share_dianzan_click;
        //赞的勾
        ImageView base_item_share_dianzan_checkbox;
        //赞数量
        TextView base_item_share_dianzan_number;
        //更多点击区域
        LinearLayout base_item_share_more_click;
        //整个item区域(点击进入详情)
        LinearLayout base_item_share;

        private ViewHolderShare() {}
    }
    /**
     * Binds one share item to a holder. The holder may still show an earlier item, so each
     * optional section sets both its visible and its gone state, and every click listener is set
     * again for this item.
     */
    private void adapterShareVoid(ViewHolderShare holderShare,
                                  final ListAllBaseBean workNoticeListBean, int position) {

        //点击进入工作的详情
        holderShare.base_item_share.setOnClickListener(view -> {
            // The detail screen opens only when the item has an id and a non-empty member id. Both
            // go in as extras.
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
            if (workNoticeListBean.getId() != null){
                if (!workNoticeListBean.getId().equals("")){
                    // With at least one comment, the tap opens the detail screen. With none, it
                    // opens the reply screen directly, with an empty pid and type "9".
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

        // The range button is shown only for a non-null, non-empty range. Its listener is still
        // set, but a GONE view takes no clicks.
        if (workNoticeListBean.getRange() != null && workNoticeListBean.getRange().equals("") == false) {
            holderShare.share_range.setText(workNoticeListBean.getRange());
            holderShare.share_range_btn.setVisibility(View.VISIBLE);
        } else {
            holderShare.share_range_btn.setVisibility(View.GONE);
        }
        holderShare.share_range_btn.setOnClickListener(view -> {
            //点击查看可见范围
            Intent intent = new Intent(mContext, MessageRangeActivity.class);
            // The range screen gets an empty selection, type "3" and the item id, so it is told
            // which item to show the range of.
            intent.putExtra("messagerangeactivitybean", new SelectData());
            intent.putExtra("message_range_activity_type", "3");
            intent.putExtra("message_range_activity_id", workNoticeListBean.getId());
            mContext.startActivity(intent);
        });

        //图片
        if (workNoticeListBean.getAppendPicture() != null){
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
            holderShare.base_item_share_place.setText(workNoticeListBean.getAddress());
            holderShare.base_item_share_place_click.setVisibility(View.VISIBLE);
        }else{
            holderShare.base_item_share_place_click.setVisibility(View.GONE);
        }
        holderShare.base_item_share_place_click.setOnClickListener(view -> {
            String mapString = workNoticeListBean.getMap();
            if (!StringUtil.isEmpty(mapString)) {
                // The map string is "latitude,longitude". For example, "31.2,121.5" gives "31.2"
                // as latitude and "121.5" as longitude. It must hold at least one comma.
                String[] str = mapString.split(",");
                Intent intent = new Intent(mContext, MapLocationActivity.class);
                intent.putExtra("Map_Latitude",str[0]);
                intent.putExtra("Map_longitude",str[1]);
                mContext.startActivity(intent);
            }
        });

        //语音
        if (!TextUtils.isEmpty(workNoticeListBean.getVoice())) {
            // The length is shown with a seconds mark, so "12" reads as 12″.
            holderShare.base_item_share_record_time.setText(workNoticeListBean.getVoiceLength() + "″");
            holderShare.base_item_share_record_click.setVisibility(View.VISIBLE);
        }else{
            holderShare.base_item_share_record_click.setVisibility(View.GONE);
        }
        holderShare.base_item_share_record_click.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, PlayVoiceActivity.class);
            intent.putExtra("filePath", workNoticeListBean.getVoice());
            // The voice length must be a decimal integer string, because it is parsed here and
            // shown as text above.
            intent.putExtra("totalTime", Integer.parseInt(workNoticeListBean.getVoiceLength()));
            mContext.startActivity(intent);
        });


        //附件
        List<WorkFileBean> workFileBeanList = new ArrayList<>();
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
                // An empty size clears the label, so a reused row does not keep the previous
                // item's size.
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

        holderShare.base_item_share_file_click.setOnClickListener(view -> {
            // Any exception while building or showing the dialog is printed, and the tap is
            // ignored.
            try {
                // With no attachments the tap does nothing. The click area is also hidden in that
                // case.
                if (workFileBeanList.size() > 0) {
                    final View typeView = View.inflate(mContext, R.layout.work_file_list, null);
                    ListView listView = (ListView) typeView.findViewById(R.id.work_file_list_view);
                    WorkFileListAdapter workFileListAdapter = new WorkFileListAdapter(workFileBeanList, mContext);
                    listView.setAdapter(workFileListAdapter);
                    final Dialog show = DialogUIUtils.showCustomAlert(mContext, typeView).show();
                    listView.setOnItemClickListener((adapterView, view1, position1, l) -> {
                        WorkFileBean workFileBean = workFileBeanList.get(position1);
                        // Files of type "3" open in the image pager as a one-image list at index
                        // 0. All other types go to the file details screen. Either way the dialog
                        // is dismissed.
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
            holderShare.base_item_share_replay_num.setText(R.string.contacts_approval_text_sixteen);
        } else {
            holderShare.base_item_share_replay_num.setText(String.valueOf(workNoticeListBean.getPingLunNum()));
        }


        //点赞
        if (workNoticeListBean.isZan == 0) {
            holderShare.base_item_share_dianzan_checkbox.setEnabled(false);
        } else if (workNoticeListBean.isZan == 1) {
            holderShare.base_item_share_dianzan_checkbox.setEnabled(true);
        }
        holderShare.base_item_share_dianzan_number.setText(String.valueOf(workNoticeListBean.getDianZanNum()));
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

                    // The starting count is read back from the label set from getDianZanNum below,
                    // so the label must hold a plain integer. The array lets the callback change
                    // the count.
                    final int[] dianNum = {Integer.parseInt(holderShare.base_item_share_dianzan_number.getText().toString())};
                    // The callback moves the count by one toward the state the presenter reports.
                    // For example, 4 becomes 5 when liked, and 3 when not. The enabled checkbox
                    // then follows. Type 7 is posted so other views can refresh the item with this
                    // id.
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
            if (workNoticeListBean.getId() != null){
                if (!workNoticeListBean.getId().equals("")){
                    // The More dialog gets type "7", the same type the like request uses, along
                    // with the item id, member id and body.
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

}

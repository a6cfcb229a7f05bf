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
import com.lorvavel.jointoffice.module.contacts.vp.ContactsCommentRizhiActivity;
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
import com.lorvavel.jointoffice.module.work.vp.WorkLogDetailActivity;
import com.lorvavel.jointoffice.module.work.vp.WorkScheduleDetailActivity;
import com.lorvavel.jointoffice.utils.EmojiTextUtils;
import com.lorvavel.jointoffice.utils.imagecache.ImageCache;
import com.lorvavel.jointoffice.view.PlayVoiceActivity;
import com.lorvavel.jointoffice.view.photoview.PhotoViewPagerActivity;
import com.dou361.dialogui.DialogUIUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Binds work-list rows and handles their clicks for two item kinds: logs use type code "2" and
 * schedules use "4". The same code goes into the intents, the request parameters and the posted
 * events for that kind.
 */
public class WorkAllAdapter extends BaseAdapter {
    private Context mContext;
    private WorkTabFragmentPresenter workTabFragmentPresenter;

    // region 日志
    final void openLogComments(ListAllBaseBean workLogListBean, View v){
        // A null or empty id makes the click do nothing.
        if(workLogListBean.getId()!=null&&!workLogListBean.getId().equals("")){
            // Items that already have comments open the detail screen. Items with none go straight
            // to a comment entry screen.
            if (workLogListBean.getPingLunNum() > 0) {
                Intent intent = new Intent(mContext, WorkLogDetailActivity.class);
                intent.putExtra("ri_zhi_id", workLogListBean.getId());
                intent.putExtra("ri_zhi_memberId", workLogListBean.getMemberId());
                mContext.startActivity(intent);

            } else {
                // All three must hold to open the review screen. A null state, grade or executor
                // flag throws on equals.
                if (workLogListBean.getState().equals("未点评") && workLogListBean.getGrade().equals("0")
                        && workLogListBean.getIsExecutor().equals("1")) {
                    Intent intent = new Intent(mContext, ContactsCommentRizhiActivity.class);
                    intent.putExtra("uid", workLogListBean.getId());
                    intent.putExtra("memberId", workLogListBean.getMemberId());
                    intent.putExtra("type", "2");
                    mContext.startActivity(intent);

                } else {
                    Intent intent = new Intent(mContext, MessageCommentReplyActivity.class);
                    intent.putExtra("uid", workLogListBean.getId());
                    // The parent id is always empty from this adapter, as in the like requests.
                    intent.putExtra("pid", "");
                    intent.putExtra("memberId", workLogListBean.getMemberId());
                    intent.putExtra("type", "2");
                    mContext.startActivity(intent);
                }
            }
        }
    }

    /**
     * This handler has no id check, so a null or empty id is passed through as is.
     */
    final void openLogRange(ListAllBaseBean workLogListBean, View v){
        Intent rangeIntent = new Intent(mContext, MessageRangeActivity.class);
        rangeIntent.putExtra("messagerangeactivitybean", new SelectData());//传一个空对象用来初始化
        rangeIntent.putExtra("message_range_activity_type", "2");
        rangeIntent.putExtra("message_range_activity_id", workLogListBean.getId());
        mContext.startActivity(rangeIntent);
    }

    final void openLogMap(ListAllBaseBean workLogListBean, View v){
        String map = workLogListBean.getMap();
        if (!StringUtil.isEmpty(map)) {
            // The value is expected as "latitude,longitude". A value without a comma throws
            // ArrayIndexOutOfBoundsException at split[1].
            String[] split = map.split(",");
            Intent rangeIntent = new Intent(mContext, MapLocationActivity.class);
            rangeIntent.putExtra("Map_Latitude", split[0]);
            rangeIntent.putExtra("Map_longitude", split[1]);
            mContext.startActivity(rangeIntent);
        }
    }

    final void playLogVoice(ListAllBaseBean workLogListBean, View v){
        Intent intent = new Intent(mContext, PlayVoiceActivity.class);
        intent.putExtra("filePath", workLogListBean.getVoice());
        // The voice length must be a plain integer string. Otherwise parseInt throws and the
        // player is not started.
        intent.putExtra("totalTime", Integer.parseInt(workLogListBean.getVoiceLength()));
        mContext.startActivity(intent);
    }

    /**
     * An empty list shows nothing. Errors while building the dialog are printed and swallowed.
     */
    final void showLogFiles(List workFileBeanList, View view){
        try{
            if (workFileBeanList.size() > 0) {
                View workFileView = View.inflate(mContext, R.layout.work_file_list, null);
                final ListView mWorkListView = (ListView)workFileView.findViewById(R.id.work_file_list_view);
                WorkFileListAdapter workFileListAdapter = new WorkFileListAdapter(workFileBeanList,mContext);
                mWorkListView.setAdapter(workFileListAdapter);
                // The dialog reference is kept so the item click can dismiss it after starting the
                // next screen.
                final Dialog dialog = DialogUIUtils.showCustomAlert(mContext,workFileView).show();
                // The try block only covers building and showing the dialog. This listener runs
                // later, outside it, so any exception in the click body is not caught there.
                mWorkListView.setOnItemClickListener((parent, view1, position, id)->{
                    WorkFileBean workFileBean = (WorkFileBean) workFileBeanList.get(position);
                    // Type "3" opens the photo viewer with a one-element list at index 0. Every
                    // other type, including null-safe mismatches, goes to the file details screen.
                    // A null file type throws on equals.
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

    final void onLogDianZanClick(ListAllBaseBean workLogListBean, ViewHolderLog viewHolderLog, View v){
        if(workLogListBean.getId()!=null&&!workLogListBean.getId().equals("")){
            WorkDianZanPara workDianZanPara = new WorkDianZanPara();
            workDianZanPara.setUid(workLogListBean.getId());
            workDianZanPara.setOtherMemberId(workLogListBean.getMemberId());
            // An enabled checkbox marks the item as already liked, because binding and the
            // callback both enable it for a liked state. That state sends "2", and anything else
            // sends "1".
            workDianZanPara.setIsDian(viewHolderLog.base_item_journal_dianzan_checkbox.isEnabled() ? "2" : "1");
            workDianZanPara.setBody(workLogListBean.getWorkSummary());
            workDianZanPara.setType("2");
            workDianZanPara.setPhoneModel("Android");
            workDianZanPara.setPid("");
            // The like count is read back from the label text, not from the bean. It sits in a
            // one-element array so the callback lambda can change it. A label that is not a plain
            // integer makes Integer.parseInt throw here, before any request is sent.
            int[] dianzanNumber = {Integer.parseInt(viewHolderLog.base_item_journal_dianzan_number.getText().toString())};
            // The callback moves the count one step from the value read at click time and flips
            // the checkbox to match. The displayed count and the checkbox therefore stay in step
            // without rebinding the row.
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
                // Other screens are notified with the same type code, 2, and the same id that went
                // into the request.
                EventBus.getDefault().post(new MEventIndex.WorkMessageReplaceEvent(2, workLogListBean.getId()));
            });
        }
    }

    /**
     * The body for logs comes from the title, while schedules send their body text.
     */
    final void showLogMoreDialog(ListAllBaseBean workLogListBean, View v){
        if(workLogListBean.getId()!=null&&!workLogListBean.getId().equals("")){
            FocusCollectionDeleteStatePara focusCollectionDeleteStatePara = new FocusCollectionDeleteStatePara();
            focusCollectionDeleteStatePara.setType("2");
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
        // A null or empty id makes the click do nothing.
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
     * Schedules have no review branch. Without comments, the reply screen opens directly with type
     * "4".
     */
    final void openScheduleComments(ListAllBaseBean workScheduleListBean, View v){
        if(workScheduleListBean.getId()!=null&&!workScheduleListBean.getId().equals("")){
            if (workScheduleListBean.getPingLunNum() > 0) {
                Intent intent = new Intent(mContext, WorkScheduleDetailActivity.class);
                intent.putExtra("ri_cheng_id", workScheduleListBean.getId());
                intent.putExtra("ri_cheng_memberId", workScheduleListBean.getMemberId());
                mContext.startActivity(intent);
            } else {
                Intent intent = new Intent(mContext, MessageCommentReplyActivity.class);
                intent.putExtra("uid", workScheduleListBean.getId());
                intent.putExtra("pid", "");
                intent.putExtra("memberId", workScheduleListBean.getMemberId());
                intent.putExtra("type", "4");
                mContext.startActivity(intent);
            }
        }
    }

    final void openScheduleMap(ListAllBaseBean workScheduleListBean, View v){
        String map = workScheduleListBean.getMap();
        if (!StringUtil.isEmpty(map)) {
            // Same "latitude,longitude" format as for logs. A missing comma fails at split[1].
            String[] split = map.split(",");
            Intent rangeIntent = new Intent(mContext, MapLocationActivity.class);
            rangeIntent.putExtra("Map_Latitude", split[0]);
            rangeIntent.putExtra("Map_longitude", split[1]);
            mContext.startActivity(rangeIntent);
        }
    }

    final void playScheduleVoice(ListAllBaseBean workScheduleListBean, View v){
        Intent intent = new Intent(mContext, PlayVoiceActivity.class);
        intent.putExtra("filePath", workScheduleListBean.getVoice());
        intent.putExtra("totalTime", Integer.parseInt(workScheduleListBean.getVoiceLength()));
        mContext.startActivity(intent);
    }

    /**
     * Same behaviour as showLogFiles: an empty list shows nothing, and only dialog construction is
     * inside the try.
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

    final void onScheduleDianZanClick(ListAllBaseBean workScheduleListBean, ViewHolderSchedule viewHolderSchedule, View v){
        if(workScheduleListBean.getId()!=null&&!workScheduleListBean.getId().equals("")){
            WorkDianZanPara workDianZanPara = new WorkDianZanPara();
            workDianZanPara.setUid(workScheduleListBean.getId());
            workDianZanPara.setOtherMemberId(workScheduleListBean.getMemberId());
            workDianZanPara.setIsDian(viewHolderSchedule.base_item_schedule_dianzan_checkbox.isEnabled() ? "2" : "1");
            workDianZanPara.setBody(workScheduleListBean.getBody());
            workDianZanPara.setPhoneModel("Android");
            workDianZanPara.setType("4");
            workDianZanPara.setPid("");
            // Same count-from-label rule as for logs. A non-integer label throws before setAgree
            // is called.
            int[] dianzanNumber = {Integer.parseInt(viewHolderSchedule.base_item_schedule_dianzan_number.getText().toString())};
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
                // The event carries type 4, matching setType("4") above.
                EventBus.getDefault().post(new MEventIndex.WorkMessageReplaceEvent(4, workScheduleListBean.getId()));
            });
        }
    }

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
     * Row views are recycled, so every optional block is explicitly set to VISIBLE or GONE and
     * every listener is re-set on each bind. This stops a row from showing or acting on the
     * previous item's data.
     */
    private void adapterScheduleVoid(ViewHolderSchedule viewHolderSchedule, ListAllBaseBean workScheduleListBean, int position) {
        viewHolderSchedule.base_item_schedule.setOnClickListener(view -> openScheduleDetail(workScheduleListBean, view));
        viewHolderSchedule.base_item_schedule_replay_click.setOnClickListener(view->openScheduleComments(workScheduleListBean, view));

        ImageCache.setSquareStringPersonView(workScheduleListBean.getPicture(), viewHolderSchedule.base_item_schedule_headpic, mContext);
        viewHolderSchedule.base_item_schedule_name.setText(workScheduleListBean.getName());
        viewHolderSchedule.base_item_schedule_date.setText(workScheduleListBean.getCreateDate());
        viewHolderSchedule.base_item_schedule_source.setText(workScheduleListBean.getPhoneModel());
        viewHolderSchedule.base_item_schedule_state.setText(workScheduleListBean.getState());

        viewHolderSchedule.base_item_schedule_content.setText(EmojiTextUtils.getEditTextContent(workScheduleListBean.getBody(), mContext, viewHolderSchedule.base_item_schedule_content));

        String reciver = workScheduleListBean.getJoinPerson();
        if (reciver != null && !reciver.equals("")) {
            viewHolderSchedule.base_item_schedule_linear.setVisibility(View.VISIBLE);
            viewHolderSchedule.base_item_schedule_people.setText(reciver);
        } else {
            viewHolderSchedule.base_item_schedule_linear.setVisibility(View.GONE);
        }
        viewHolderSchedule.base_item_schedule_start_remind.setText(workScheduleListBean.getRemindTime());
        viewHolderSchedule.base_item_schedule_start_time.setText(workScheduleListBean.getBeginTime());

        // A null or empty picture list hides the grid.
        if (workScheduleListBean.getAppendPicture() != null) {
            if (workScheduleListBean.getAppendPicture().size() > 0) {
                viewHolderSchedule.custom_gridView.setVisibility(View.VISIBLE);
                List<String> imagePath = new ArrayList<>();
                for (int j = 0; j < workScheduleListBean.getAppendPicture().size(); j++) {
                    // Each element is cast to PersonDynamic_info_url. Any other element type
                    // throws ClassCastException during binding.
                    imagePath.add(((ListAllBaseBean.PersonDynamic_info_url) workScheduleListBean.getAppendPicture().get(j)).getUrl());
                }
                CommonImageAdapter adapter = new CommonImageAdapter(mContext, imagePath, 0);
                viewHolderSchedule.custom_gridView.setAdapter(adapter);
            } else {
                viewHolderSchedule.custom_gridView.setVisibility(View.GONE);
            }
        } else {
            viewHolderSchedule.custom_gridView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(workScheduleListBean.getAddress())) {
            viewHolderSchedule.base_item_schedule_place.setText(workScheduleListBean.getAddress());
            viewHolderSchedule.base_item_schedule_place_click.setVisibility(View.VISIBLE);
        } else {
            viewHolderSchedule.base_item_schedule_place_click.setVisibility(View.GONE);
        }
        // The block is shown or hidden by the address, but the click reads the separate map field.
        // openScheduleMap does nothing when that field is empty.
        viewHolderSchedule.base_item_schedule_place_click.setOnClickListener(view -> openScheduleMap(workScheduleListBean, view));

        if (!TextUtils.isEmpty(workScheduleListBean.getVoice())) {
            // Visibility depends on the voice path only. The shown length gets a ″ suffix, and
            // playScheduleVoice later parses the same length as an integer.
            viewHolderSchedule.base_item_schedule_record_time.setText(workScheduleListBean.getVoiceLength() + "″");
            viewHolderSchedule.base_item_schedule_record_click.setVisibility(View.VISIBLE);
        } else {
            viewHolderSchedule.base_item_schedule_record_click.setVisibility(View.GONE);
        }
        viewHolderSchedule.base_item_schedule_record_click.setOnClickListener(view -> playScheduleVoice(workScheduleListBean, view));

        // A fresh list is built on each bind and captured by the file click below. When there are
        // no annexes it stays empty, and showScheduleFiles then does nothing.
        List<WorkFileBean> workFileBeanList = new ArrayList<>();
        if (workScheduleListBean.getAnnex() != null) {
            if (workScheduleListBean.getAnnex().size() > 0) {
                for (int q = 0; q < workScheduleListBean.getAnnex().size(); q++) {
                    ListAllBaseBean.WorkAnnex workAnnex = (ListAllBaseBean.WorkAnnex) workScheduleListBean.getAnnex().get(q);
                    WorkFileBean workFileBean = new WorkFileBean();
                    workFileBean.setFileType(workAnnex.getFileType());
                    workFileBean.setLength(workAnnex.getLengthStr());
                    workFileBean.setName(workAnnex.getName());
                    workFileBean.setUrl(workAnnex.getUrl());
                    workFileBeanList.add(workFileBean);
                }
                viewHolderSchedule.base_item_schedule_file_num.setText(String.valueOf(workScheduleListBean.getAnnex().size()));
                viewHolderSchedule.base_item_schedule_file_click.setVisibility(View.VISIBLE);
                // The size is cleared when absent, so a recycled row does not keep the previous
                // item's size.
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
        viewHolderSchedule.base_item_schedule_file_click.setOnClickListener(view -> showScheduleFiles(workFileBeanList, view));

        // Zero or negative comment counts show the placeholder string instead of a number.
        if (workScheduleListBean.getPingLunNum() <= 0) {
            viewHolderSchedule.base_item_schedule_replay_num.setText(R.string.contacts_approval_text_sixteen);
        } else {
            viewHolderSchedule.base_item_schedule_replay_num.setText(String.valueOf(workScheduleListBean.getPingLunNum()));
        }

        // Only 0 and 1 change the checkbox. Any other value leaves whatever state the recycled
        // view last had.
        if (workScheduleListBean.isZan == 0) {
            viewHolderSchedule.base_item_schedule_dianzan_checkbox.setEnabled(false);
        } else if (workScheduleListBean.isZan == 1) {
            viewHolderSchedule.base_item_schedule_dianzan_checkbox.setEnabled(true);
        }
        // The click handler later parses this text as the starting like count, so it must stay a
        // plain number.
        viewHolderSchedule.base_item_schedule_dianzan_number.setText(String.valueOf(workScheduleListBean.getDianZanNum()));

        viewHolderSchedule.base_item_schedule_dianzan_click.setOnClickListener(view -> onScheduleDianZanClick(workScheduleListBean, viewHolderSchedule, view));
        viewHolderSchedule.base_item_schedule_more_click.setOnClickListener(view -> showScheduleMoreDialog(workScheduleListBean, view));
    }
    // endregion

}

/*
 * Shows a bottom sheet of actions for one work item and routes each choice to
 * WorkTabFragmentPresenter. showContentDialog hands the para and this object to the presenter as
 * the ShowWorkMoreDialogInterFace callback. showMoreDialog takes a state bean, then labels and
 * reveals the buttons to match it. Each button dismisses the sheet and sends a RangeBean, built
 * from the same FocusCollectionDeleteStatePara, to a presenter call, again passing this object.
 * Delete and cancel results arriving through the callback are broadcast on EventBus with the
 * item's type and uid.
 */
package com.lorvavel.jointoffice.module.work.utils.util;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.base.beam.MEventIndex;
import com.lorvavel.jointoffice.module.skydrive.bean.RangeBean;
import com.lorvavel.jointoffice.module.work.bean.FocusCollectionDeleteStateBean;
import com.lorvavel.jointoffice.module.work.bean.FocusCollectionDeleteStatePara;
import com.lorvavel.jointoffice.module.work.fragment.WorkTabFragmentPresenter;
import com.lorvavel.jointoffice.module.work.vp.WorkUpdateApprovalActivity;
import com.dou361.dialogui.DialogUIUtils;

import org.greenrobot.eventbus.EventBus;

public class WorkMoreDialog implements WorkTabFragmentPresenter.ShowWorkMoreDialogInterFace{

    private Context mContext;
    private WorkTabFragmentPresenter workTabFragmentPresenter;
    /**
     * Holds the item's uid, type, body and other member id. Every request and event built here
     * reads from it, so it must be supplied through the Builder before showContentDialog or any
     * button runs.
     */
    private FocusCollectionDeleteStatePara focusCollectionDeleteStatePara;
    private TextView tv_collect;
    private TextView tv_focus;
    /**
     * Collects the context, presenter and para. build() checks none of them, so a missing one only
     * fails later with a NullPointerException, at the first call that uses it.
     */
    public static final class Builder {
        private Context mContext;
        private WorkTabFragmentPresenter workTabFragmentPresenter;
        private FocusCollectionDeleteStatePara focusCollectionDeleteStatePara;

        public Builder() {
        }

        public Builder activity(Context activity) {
            mContext = activity;
            return this;
        }

        public Builder workTabFragmentPresenter(WorkTabFragmentPresenter workTabFragmentPresenter) {
            this.workTabFragmentPresenter = workTabFragmentPresenter;
            return this;
        }

        public Builder focusCollectionDeleteStatePara(FocusCollectionDeleteStatePara focusCollectionDeleteStatePara) {
            this.focusCollectionDeleteStatePara = focusCollectionDeleteStatePara;
            return this;
        }

        public WorkMoreDialog build() {
            return new WorkMoreDialog(this);
        }
    }

    private WorkMoreDialog(Builder builder) {
        mContext = builder.mContext;
        workTabFragmentPresenter = builder.workTabFragmentPresenter;
        focusCollectionDeleteStatePara = builder.focusCollectionDeleteStatePara;
    }

    /**
     * Starts the flow: the presenter receives the para, the context and this dialog as the
     * callback.
     */
    public void showContentDialog(){
        workTabFragmentPresenter.focusCollectionDeleteState(focusCollectionDeleteStatePara,mContext,WorkMoreDialog.this);
    }

    @Override
    public void showMoreDialog(FocusCollectionDeleteStateBean focusCollectionDeleteStateBean) {
        // A null state bean shows nothing at all.
        if(focusCollectionDeleteStateBean!=null) {
            View moreView = View.inflate(mContext, R.layout.contacts_personal_message_more_pupwindow, null);
            tv_collect = moreView.findViewById(R.id.contacts_message_collect_text);
            tv_focus = moreView.findViewById(R.id.contacts_message_guanzhu_text);
            LinearLayout layout_focus = moreView.findViewById(R.id.contacts_message_guanzhu_btn);
            ImageView layout_focus_pic = moreView.findViewById(R.id.contacts_message_guanzhu_pic);
            LinearLayout layout_delete = moreView.findViewById(R.id.contacts_message_delete_btn);
            LinearLayout layout_collect = moreView.findViewById(R.id.contacts_message_collect_btn);
            ImageView layout_collect_pic = moreView.findViewById(R.id.contacts_message_collect_pic);
            LinearLayout layout_cancel = moreView.findViewById(R.id.contacts_message_back_btn);
            LinearLayout layout_approval = moreView.findViewById(R.id.contacts_approval_change_btn);

            // The three state codes are read once here and captured by the click listeners below,
            // so a button acts on the state the sheet was opened with.
            String isFocus = focusCollectionDeleteStateBean.getIsFocus();
            String isDelete = focusCollectionDeleteStateBean.getIsDelete();
            String isCollection = focusCollectionDeleteStateBean.getIsCollection();
            // A null state string matches none of the codes below. Any other exception is only
            // printed.
            try {
                if ("1".equals(isFocus)) {
                    //关注
                    tv_focus.setText("取消关注");
                    layout_focus_pic.setBackgroundResource(R.mipmap.icon_more_operation_attention_selected);
                } else {
                    tv_focus.setText("关注");
                }
                if ("1".equals(isCollection)) {
                    tv_collect.setText("取消收藏");
                    layout_collect_pic.setBackgroundResource(R.mipmap.icon_more_operation_collection_selected);
                } else {
                    tv_collect.setText("收藏");
                }
                // isDelete picks the extra buttons: 1 shows delete, 2, 3 and 5 show cancel, 4
                // shows delete plus change-approval, and any other value reveals neither.
                if ("1".equals(isDelete)) {
                    layout_delete.setVisibility(View.VISIBLE);
                } else if ("2".equals(isDelete) || "3".equals(isDelete) || "5".equals(isDelete)) {
                    layout_cancel.setVisibility(View.VISIBLE);
                } else if ("4".equals(isDelete)) {
                    layout_delete.setVisibility(View.VISIBLE);
                    layout_approval.setVisibility(View.VISIBLE);
                }
                // Every listener is attached after the sheet is shown, and each dismisses it
                // before starting its request.
                Dialog builder = DialogUIUtils.showCustomBottomAlert(mContext, moreView).show();
                layout_focus.setOnClickListener(view -> {
                    builder.dismiss();
                    // A captured "1" sends an unfollow request; any other value sends a follow
                    // request.
                    voidFocus(isFocus);
                });

                layout_collect.setOnClickListener(view -> {
                    builder.dismiss();
                    voidCollection(isCollection);
                });

                layout_delete.setOnClickListener(view -> {
                    builder.dismiss();
                    voidDelete();
                });

                layout_cancel.setOnClickListener(view -> {
                    builder.dismiss();
                    // The one cancel button maps to three presenter calls by isDelete: 2 is the
                    // common cancel, 3 the special cancel, 5 the approval cancel.
                    if ("2".equals(isDelete)) {
                        voidCommonCancel();
                    } else if ("3".equals(isDelete)) {
                        voidSpecialCancel();
                    } else if ("5".equals(isDelete)) {
                        voidApprovalCancel();
                    }
                });

                layout_approval.setOnClickListener(view -> {
                    builder.dismiss();
                    String uid = focusCollectionDeleteStatePara.getUid();
                    // Only a non-empty uid opens WorkUpdateApprovalActivity, where it is passed as
                    // the "approval_id" extra.
                    if (uid != null && !uid.equals("")) {
                        Intent iWorkUpdateApproval = new Intent(mContext, WorkUpdateApprovalActivity.class);
                        iWorkUpdateApproval.putExtra("approval_id", uid);
                        mContext.startActivity(iWorkUpdateApproval);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Focus and collection results trigger nothing here; the sheet was already dismissed when the
     * request was sent.
     */
    @Override
    public void showMoreFocus(boolean isFocus1) {

    }

    @Override
    public void showMoreCollect(boolean isCollect) {

    }

    @Override
    public void showMoreDelete(boolean isDelete) {
        // Only a true result posts the event. parseInt throws NumberFormatException if the para's
        // type is not a decimal integer.
        if(isDelete){
            int type = Integer.parseInt(focusCollectionDeleteStatePara.getType());
            String id = focusCollectionDeleteStatePara.getUid();
            // Other screens learn of the deletion through this event. It carries the type and the
            // uid.
            EventBus.getDefault().post(new MEventIndex.WorkMessageDeleteEvent(type,id));
        }
    }

    @Override
    public void showMoreCancel(boolean isCancel) {
        if(isCancel){
            int type = Integer.parseInt(focusCollectionDeleteStatePara.getType());
            String id = focusCollectionDeleteStatePara.getUid();
            // A successful cancel posts a replace event rather than a delete event, carrying the
            // same type and uid.
            EventBus.getDefault().post(new MEventIndex.WorkMessageReplaceEvent(type,id));
        }
    }

    public int resetType(int type){
        // Values above 5 drop by 2: 6 gives 4 and 7 gives 5, while 5 and below pass through
        // unchanged.
        if(type>5){
            type = type-2;
        }
        return type;
    }

    /**
     * Sends the uid, the type and the other member id as memberid, tagged with phone model
     * "Android".
     */
    public void voidCommonCancel(){
        RangeBean rangeBean = new RangeBean();
        rangeBean.setPhoneModel("Android");
        rangeBean.setUid(focusCollectionDeleteStatePara.getUid());
        rangeBean.setType(focusCollectionDeleteStatePara.getType());
        rangeBean.setMemberid(focusCollectionDeleteStatePara.getOtherMemberid());
        workTabFragmentPresenter.workCommonCancel(rangeBean,mContext,WorkMoreDialog.this);
    }

    /**
     * Sends the same fields as the common cancel, but without type.
     */
    public void voidApprovalCancel(){
        RangeBean rangeBean = new RangeBean();
        rangeBean.setPhoneModel("Android");
        rangeBean.setUid(focusCollectionDeleteStatePara.getUid());
        rangeBean.setMemberid(focusCollectionDeleteStatePara.getOtherMemberid());
        workTabFragmentPresenter.workApprovalCancel(rangeBean,mContext,WorkMoreDialog.this);
    }

    /**
     * Puts the uid in the id field instead of uid, with type and no member id.
     */
    public void voidSpecialCancel(){
        RangeBean rangeBean = new RangeBean();
        rangeBean.setPhoneModel("Android");
        rangeBean.setId(focusCollectionDeleteStatePara.getUid());
        rangeBean.setType(focusCollectionDeleteStatePara.getType());
        workTabFragmentPresenter.workSpecialCancel(rangeBean,mContext,WorkMoreDialog.this);
    }

    /**
     * Sends the uid as id together with type; the presenter reports the result through
     * showMoreDelete.
     */
    private void voidDelete() {
        RangeBean rangeBean = new RangeBean();
        rangeBean.setId(focusCollectionDeleteStatePara.getUid());
        rangeBean.setType(focusCollectionDeleteStatePara.getType());
        workTabFragmentPresenter.workDelete(rangeBean,mContext,WorkMoreDialog.this);
    }

    /**
     * Removing a collection needs only the id, while adding one also sends type, body and the
     * other member id.
     */
    private void voidCollection(String isCollection) {
        RangeBean rangeBean = new RangeBean();
        rangeBean.setId(focusCollectionDeleteStatePara.getUid());
        if ("1".equals(isCollection)) {
            workTabFragmentPresenter.workNoCollection(rangeBean,mContext,WorkMoreDialog.this);
        } else {
            rangeBean.setType(focusCollectionDeleteStatePara.getType());
            rangeBean.setBody(focusCollectionDeleteStatePara.getBody());
            rangeBean.setOtherMemberid(focusCollectionDeleteStatePara.getOtherMemberid());
            workTabFragmentPresenter.workCollection(rangeBean,mContext,WorkMoreDialog.this);
        }
    }

    /**
     * Unfollowing sends only the id, while following also sends the type.
     */
    private void voidFocus(String isFocus) {
        RangeBean rangeBean = new RangeBean();
        rangeBean.setId(focusCollectionDeleteStatePara.getUid());
        if ("1".equals(isFocus)) {
            workTabFragmentPresenter.workNoFocus(rangeBean,mContext,WorkMoreDialog.this);
        } else {
            rangeBean.setType(focusCollectionDeleteStatePara.getType());
            workTabFragmentPresenter.workFocus(rangeBean,mContext,WorkMoreDialog.this);
        }
    }
}

/*
 * Loads and updates one work share item for the WorkShareDetailActivity view through an injected
 * WorkAPI: its header, a page of replies and the zan grid for a parentId, plus the setAgree and
 * noSetComment requests. onCreate has to run first, because the Dagger component built there
 * assigns workAPI. Every method shows a DialogUIUtils loading dialog, composes the API observable
 * with SchedulerTransform and subscribes. The three load methods close the dialog in onCompleted
 * or onError and hand data to the view. The two write methods close it in onNext or onError and
 * report a boolean to the caller's WorkFunctionBackInterFace.
 */
package com.lorvavel.jointoffice.module.work.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.module.base.beam.BaseReturnMessage;
import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.module.skydrive.bean.RangeBean;
import com.lorvavel.jointoffice.module.work.bean.ListAllBaseBean;
import com.lorvavel.jointoffice.module.work.bean.ListDetailPara;
import com.lorvavel.jointoffice.module.work.bean.ListZanBean;
import com.lorvavel.jointoffice.module.work.bean.WorkDianZanPara;
import com.lorvavel.jointoffice.module.work.bean.WorkListReplyBean;
import com.lorvavel.jointoffice.module.work.fragment.WorkTabFragmentPresenter;
import com.lorvavel.jointoffice.module.work.model.DaggerWorkAPIModuleComponent;
import com.lorvavel.jointoffice.module.work.model.WorkAPI;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.expansion.BeamBasePresenter;

import javax.inject.Inject;

import rx.Subscriber;

public class WorkShareDetailActivityPresenter extends BeamBasePresenter<WorkShareDetailActivity> {
    /**
     * Filled by the injection in onCreate; every request method uses it directly, with no null
     * check.
     */
    @Inject
    WorkAPI workAPI;

    @Override
    protected void onCreate(@NonNull WorkShareDetailActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
        DaggerWorkAPIModuleComponent.builder()
                .build()
                .inject(this);
    }

    //获取共享详情头信息
    public void getShareDetail(String parentId){
        try {
            DialogUIUtils.showTie(getView());
            // Built from parentId alone, unlike the paged three-argument form used by
            // getReplyList.
            ListDetailPara listDetailPara = new ListDetailPara(parentId);
            workAPI.getShareDetail(listDetailPara)
                    .compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<ListAllBaseBean>() {
                        // The dialog stays open while onNext passes data to the view, and closes
                        // only when the stream completes or fails.
                        @Override
                        public void onCompleted() {
                            DialogUIUtils.dismssTie();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Header load errors close the dialog and are shown.
                            DialogUIUtils.dismssTie();
                            ExceptionSave.ExceptionAPI(getView(), e);
                        }

                        // The item goes to showHead unchecked, so a null item reaches the view.
                        @Override
                        public void onNext(ListAllBaseBean listAllBaseBean) {
                            getView().showHead(listAllBaseBean);
                        }
                    });

        }catch (Exception e){
            // An exception while building or subscribing only closes the dialog; unlike onError,
            // nothing goes to ExceptionSave.
            DialogUIUtils.dismssTie();
        }
    }

    //获取工作共享回复列表
    public void getReplyList(String parentId,int pageNo){
        try {
            DialogUIUtils.showTie(getView());
            // pageNo passes through unchanged, with a fixed 10 as the third argument; for example,
            // pageNo 2 gives ListDetailPara(parentId, 2, 10).
            ListDetailPara listDetailPara = new ListDetailPara(parentId,pageNo,10);
            workAPI.getReplyList(listDetailPara)
                    .compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<WorkListReplyBean>() {
                        @Override
                        public void onCompleted() {
                            DialogUIUtils.dismssTie();
                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            // Only the reply list reports failure to the view.
                            getView().showReplyFiled();
                        }

                        @Override
                        public void onNext(WorkListReplyBean listReplyBean) {
                            getView().showReply(listReplyBean);
                        }
                    });

        }catch (Exception e){
            DialogUIUtils.dismssTie();
            // The catch path also calls showReplyFiled, so the view gets the same signal whether
            // the chain fails early or the request fails.
            getView().showReplyFiled();
        }
    }

    //获取赞
    public void getZanGrid(String parentId){
        try {
            DialogUIUtils.showTie(getView());
            ListDetailPara listDetailPara = new ListDetailPara(parentId);
            workAPI.getZanGrid(listDetailPara)
                    .compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<ListZanBean>() {
                        @Override
                        public void onCompleted() {
                            DialogUIUtils.dismssTie();
                        }

                        @Override
                        public void onError(Throwable e) {
                           DialogUIUtils.dismssTie();
                           ExceptionSave.ExceptionAPI(getView(), e);
                        }

                        @Override
                        public void onNext(ListZanBean listZanBean) {
                            // Like showHead, showZan gets the item with no null check.
                            getView().showZan(listZanBean);
                        }
                    });

        }catch (Exception e){
            // As in getShareDetail, an early exception closes the dialog and reports nothing.
            DialogUIUtils.dismssTie();
        }
    }

    //填写意见点赞
    public void setAgree(WorkDianZanPara workDianZanPara, WorkTabFragmentPresenter.WorkFunctionBackInterFace workFunctionBackInterFace){
        // The outcome goes to the caller's functionZan, not to the view, and the caller passes
        // that callback in on each call.
        try {
            DialogUIUtils.showTie(getView());
            workAPI.setAgree(workDianZanPara)
                    .compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<BaseReturnMessage>() {
                        // Left empty because onNext has already closed the dialog and reported the
                        // result.
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // An error is not passed to ExceptionSave; the caller learns of it
                            // only as functionZan(false).
                            DialogUIUtils.dismssTie();
                            workFunctionBackInterFace.functionZan(false);
                        }

                        @Override
                        public void onNext(BaseReturnMessage baseReturnMessage) {
                          DialogUIUtils.dismssTie();
                          if(baseReturnMessage != null){
                              // A toast is shown only when the operation flag is true. A false
                              // flag or a null reply reports false with no message.
                              if(baseReturnMessage.getOprationflag()){
                                  DialogUIUtils.showToast(baseReturnMessage.getMessage());
                                  workFunctionBackInterFace.functionZan(true);
                              }else{
                                  workFunctionBackInterFace.functionZan(false);
                              }
                          }else{
                              workFunctionBackInterFace.functionZan(false);
                          }
                        }
                    });

        }catch (Exception e){
            // Exceptions thrown while building the chain close the dialog and report false.
            DialogUIUtils.dismssTie(); workFunctionBackInterFace.functionZan(false);
        }
    }

    //设置共享服务已经查看
    public  void noSetComment(RangeBean rangeBean, WorkTabFragmentPresenter.WorkFunctionBackInterFace workFunctionBackInterFace){
        // Same request shape and result mapping as setAgree, but it sends a RangeBean to
        // workAPI.noSetComment; the result still arrives through functionZan.
        try {
            DialogUIUtils.showTie(getView());
            workAPI.noSetComment(rangeBean)
                    .compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<BaseReturnMessage>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            workFunctionBackInterFace.functionZan(false);
                        }

                        @Override
                        public void onNext(BaseReturnMessage baseReturnMessage) {
                            DialogUIUtils.dismssTie();
                            if(baseReturnMessage != null){
                                // For example, a reply whose flag is true shows its message and
                                // calls functionZan(true); a false flag or no reply at all calls
                                // functionZan(false) without a toast.
                                if(baseReturnMessage.getOprationflag()){
                                    DialogUIUtils.showToast(baseReturnMessage.getMessage());
                                    workFunctionBackInterFace.functionZan(true);
                                }else{
                                    workFunctionBackInterFace.functionZan(false);
                                }
                            }else{
                                workFunctionBackInterFace.functionZan(false);
                            }

                        }
                    });
        }catch (Exception e){
            // A failure before subscription reports false, exactly as onError does.
            DialogUIUtils.dismssTie(); workFunctionBackInterFace.functionZan(false);
        }
    }

}

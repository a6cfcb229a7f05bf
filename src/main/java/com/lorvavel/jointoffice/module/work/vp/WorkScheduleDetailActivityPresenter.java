/*
 * Presenter for a schedule detail screen that fetches the schedule itself, a page of replies and
 * the like list through WorkAPI, and sends setAgree and noSetComment requests. Each method shows a
 * loading dialog, builds a request object, runs the call through SchedulerTransform and
 * subscribes, then dismisses the dialog in the callbacks. Fetched data goes back to the view's
 * show methods, while the two write calls report success or failure through the
 * WorkFunctionBackInterFace passed in. workAPI is injected in onCreate, so every request method
 * depends on onCreate having run first.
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

/**
 * 日程详情presenter
 */

public class WorkScheduleDetailActivityPresenter extends BeamBasePresenter<WorkScheduleDetailActivity>{

    /**
     * Filled by the Dagger component in onCreate; null before that.
     */
    @Inject
    WorkAPI workAPI;

    @Override
    protected void onCreate(@NonNull WorkScheduleDetailActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
        // Builds a new component on each onCreate and injects workAPI into this presenter.
        DaggerWorkAPIModuleComponent.builder().build().inject(this);
    }

    public void getRiChengDetail(String riChengId){
        try {
            // The try block catches exceptions thrown while setting up or subscribing; errors
            // reported by the observable arrive in onError instead.
            DialogUIUtils.showTie(getView());
            ListDetailPara para = new ListDetailPara(riChengId);
            workAPI.getRiChengDetail(para)
                    .compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<ListAllBaseBean>() {
                        @Override
                        public void onCompleted() {
                            // Here the dialog closes only on completion or error, not in onNext.
                            DialogUIUtils.dismssTie();
                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            // Error reporting is handed to ExceptionSave with the view; the view's
                            // head is left as it was.
                            ExceptionSave.ExceptionAPI(getView(), e);
                        }

                        @Override
                        public void onNext(ListAllBaseBean listAllBaseBean) {
                            getView().showHead(listAllBaseBean);
                        }
                    });
        }catch (Exception e){
            DialogUIUtils.dismssTie();
        }
    }

    public void getReplyList(String riChengId,int currentPage){
        try {
            DialogUIUtils.showTie(getView());
            // Asks for page currentPage with a fixed page size of 10.
            ListDetailPara para = new ListDetailPara(riChengId,currentPage,10);
            workAPI.getReplyList(para)
                    .compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<WorkListReplyBean>() {
                        @Override
                        public void onCompleted() {
                            DialogUIUtils.dismssTie();
                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            // Unlike the other fetches, a failed reply load is reported to the
                            // view through showReplyFiled.
                            getView().showReplyFiled();
                        }

                        @Override
                        public void onNext(WorkListReplyBean listReplyBean) {
                            // Dismisses early so the reply list shows without waiting for
                            // completion; onCompleted then calls dismiss a second time.
                            DialogUIUtils.dismssTie();
                            getView().showReply(listReplyBean);
                        }
                    });
        }catch (Exception e){
            DialogUIUtils.dismssTie();
            // The view hears of a setup failure the same way as a request error.
            getView().showReplyFiled();
        }
    }

    public void getZanGrid(String riChengId){
        try {
            DialogUIUtils.showTie(getView());
            ListDetailPara para = new ListDetailPara(riChengId);
            workAPI.getZanGrid(para)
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
                            getView().showZan(listZanBean);
                        }
                    });
        }catch (Exception e){
            // Only the dialog is closed here; the view gets no error signal for a setup failure of
            // the like-list fetch.
            DialogUIUtils.dismssTie();
        }
    }

    /**
     * 点击点赞
     */
    public void setAgree(WorkDianZanPara para, WorkTabFragmentPresenter.WorkFunctionBackInterFace workFunctionBackInterFace){
        try {
            DialogUIUtils.showTie(getView());
            // The result flows only through the callback: true when the reply is non-null with
            // getOprationflag true, false for a null reply, a false flag, an error or a setup
            // exception.
            workAPI.setAgree(para).compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<BaseReturnMessage>() {
                        // Left empty because the dialog is dismissed in onNext or onError.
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
                            if(baseReturnMessage != null) {
                                if (baseReturnMessage.getOprationflag()){
                                    // On success the server's message is shown as a toast before
                                    // the callback gets true.
                                    DialogUIUtils.showToast(baseReturnMessage.getMessage());
                                    workFunctionBackInterFace.functionZan(true);
                                }else {
                                    workFunctionBackInterFace.functionZan(false);
                                }
                            }else {
                                workFunctionBackInterFace.functionZan(false);
                            }
                        }
                    });
        }catch (Exception e){
            DialogUIUtils.dismssTie();
            workFunctionBackInterFace.functionZan(false);
        }
    }

    /**
     * Same flow as setAgree, with a RangeBean request sent to noSetComment and the result also
     * reported through functionZan.
     */
    public void noSetComment(RangeBean para, WorkTabFragmentPresenter.WorkFunctionBackInterFace workFunctionBackInterFace){
        try {
            DialogUIUtils.showTie(getView());
            workAPI.noSetComment(para).compose(new SchedulerTransform<>())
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
                            if (baseReturnMessage != null) {
                                if (baseReturnMessage.getOprationflag()){
                                    DialogUIUtils.showToast(baseReturnMessage.getMessage());
                                    workFunctionBackInterFace.functionZan(true);
                                }else {
                                    workFunctionBackInterFace.functionZan(false);
                                }
                            }else {
                                workFunctionBackInterFace.functionZan(false);
                            }
                        }
                    });
        }catch (Exception e){
            DialogUIUtils.dismssTie();
            // A setup failure still answers the callback with false, so the caller gets a result
            // even when no request was made.
            workFunctionBackInterFace.functionZan(false);
        }
    }
}

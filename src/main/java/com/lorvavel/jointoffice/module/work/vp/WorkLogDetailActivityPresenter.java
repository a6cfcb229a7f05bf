/*
 * Presenter for the detail screen of one work log entry. It fetches the entry's header data, a
 * page of replies and the list of Zan records through the injected WorkAPI, and sends two write
 * operations whose outcome goes to a callback the caller supplies. onCreate must run first,
 * because it fills workAPI through the Dagger component. Each request method shows the
 * DialogUIUtils loading indicator, builds its parameter object, runs the call through
 * SchedulerTransform and subscribes with an anonymous Subscriber. That Subscriber dismisses the
 * indicator and hands the result to a WorkLogDetailActivity method, while the surrounding
 * try/catch handles exceptions thrown while the request is built or subscribed.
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

public class WorkLogDetailActivityPresenter extends BeamBasePresenter<WorkLogDetailActivity> {

    /**
     * Set by the injection in onCreate and null until then, so a request made earlier throws
     * inside the try and only the catch branch runs.
     */
    @Inject
    WorkAPI workAPI;

    @Override
    protected void onCreate(@NonNull WorkLogDetailActivity view, Bundle bundle) {
        super.onCreate(view, bundle);
        // Builds a component and injects workAPI into this presenter; this has to finish before
        // any request method is called.
        DaggerWorkAPIModuleComponent.builder()
                .build()
                .inject(this);
    }

    /**
     * Loads the header for the entry with the given id. The indicator is dismissed in onCompleted
     * rather than onNext, so on success it stays up until the stream completes.
     */
    public void getRiZhiDetail(String id){
        try {
            DialogUIUtils.showTie(getView());
            ListDetailPara para=new ListDetailPara(id);
            workAPI.getRiZhiDetail(para).compose(new SchedulerTransform<ListAllBaseBean>())
                    .unsafeSubscribe(new Subscriber<ListAllBaseBean>() {
                        @Override
                        public void onCompleted() {
                            DialogUIUtils.dismssTie();

                        }

                        @Override
                        public void onError(Throwable e) {
                            // The error is shown; the header keeps whatever it showed before.
                            DialogUIUtils.dismssTie();
                            ExceptionSave.ExceptionAPI(getView(), e);
                        }

                        @Override
                        public void onNext(ListAllBaseBean workLogListBean) {
                            getView().showHead(workLogListBean);
                        }
                    });
        }catch (Exception e){
            // Only the indicator is cleared here; unlike getReplyList, nothing is reported to the
            // view.
            DialogUIUtils.dismssTie();
        }
    }
    /**
     * Loads one page of replies for the entry; pageIndex is passed through as given and the third
     * constructor argument is fixed at 10. Success goes to showReply, while both onError and the
     * catch call showReplyFiled, so the view hears about a failure on either path.
     */
    public void getReplyList(String id,int pageIndex){
        try {
            DialogUIUtils.showTie(getView());
            ListDetailPara para=new ListDetailPara(id,pageIndex, 10);
            workAPI.getReplyList(para).compose(new SchedulerTransform<WorkListReplyBean>())
                    .unsafeSubscribe(new Subscriber<WorkListReplyBean>() {
                        @Override
                        public void onCompleted() {
                            DialogUIUtils.dismssTie();

                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed reply load is reported to the view so it can show its
                            // failure state.
                            DialogUIUtils.dismssTie();
                            getView().showReplyFiled();
                        }

                        @Override
                        public void onNext(WorkListReplyBean listReplyBean) {
                            // On success both onNext and onCompleted dismiss the indicator.
                            DialogUIUtils.dismssTie();
                            getView().showReply(listReplyBean);
                        }
                    });
        }catch (Exception e){
            DialogUIUtils.dismssTie();
            getView().showReplyFiled();
        }
    }
    /**
     * Loads the Zan records for the entry and passes them to showZan. A failure during the call
     * goes to ExceptionSave, while an exception caught below only clears the indicator.
     */
    public void getZanGrid(String id){
        try {
            DialogUIUtils.showTie(getView());
            ListDetailPara para=new ListDetailPara(id);
            workAPI.getZanGrid(para).compose(new SchedulerTransform<ListZanBean>())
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
                            DialogUIUtils.dismssTie();
                            getView().showZan(listZanBean);
                        }
                    });
        }catch (Exception e){
            e.getStackTrace();
            DialogUIUtils.dismssTie();
        }
    }

    /**
     * Sends the given WorkDianZanPara and reports the outcome through functionZan on the supplied
     * callback. An error from the call or an exception while subscribing also reports false. The
     * indicator is cleared in onNext and onError, because onCompleted does nothing.
     */
    public void setAgree(WorkDianZanPara para, WorkTabFragmentPresenter.WorkFunctionBackInterFace workFunctionBackInterFace){
        try {
            DialogUIUtils.showTie(getView());
            workAPI.setAgree(para).compose(new SchedulerTransform<BaseReturnMessage>())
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
                            // A null response and a false operation flag both report false to
                            // the callback; the server message is toasted only on success.
                            if(baseReturnMessage!=null) {
                                if(baseReturnMessage.getOprationflag()) {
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
            DialogUIUtils.dismssTie();
            workFunctionBackInterFace.functionZan(false);
        }
    }




    /**
     * Same flow as setAgree, with a RangeBean posted through noSetComment; its result is reported
     * through the same functionZan method of the callback.
     */
    public void noSetComment(RangeBean bean, WorkTabFragmentPresenter.WorkFunctionBackInterFace workFunctionBackInterFace){
        try {
            DialogUIUtils.showTie(getView());
            workAPI.noSetComment(bean).compose(new SchedulerTransform<BaseReturnMessage>())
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
                            if(baseReturnMessage!=null) {
                                // A failure reports false without showing any message.
                                if(baseReturnMessage.getOprationflag()) {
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
            DialogUIUtils.dismssTie();
            workFunctionBackInterFace.functionZan(false);
        }
    }
}

/*
 * Loads and updates one approval item for WorkApprovalDetailActivity through the injected WorkAPI.
 * Each public method shows a loading dialog and builds a request object. It then subscribes to the
 * WorkAPI call after passing it through SchedulerTransform, and pushes the result back to the
 * activity or to a callback. The same try/catch shape appears in every method: the catch hides the
 * dialog when setting up or subscribing the request throws synchronously. onCreate must finish
 * before any request method runs, because it is what fills workAPI.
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
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.expansion.BeamBasePresenter;

import javax.inject.Inject;

import rx.Subscriber;

public class WorkApprovalDetailActivityPresenter extends BeamBasePresenter<WorkApprovalDetailActivity> {

    /**
     * Package-private so that WorkApprovalDetailActivityPresenter_MembersInjector can assign it.
     * It stays null until onCreate runs the injection.
     */
    @Inject
    WorkAPI workAPI;

    @Override
    protected void onCreate(@NonNull WorkApprovalDetailActivity activity, Bundle savedState) {
        super.onCreate(activity,savedState);
        // Injection runs after super.onCreate, so the presenter is attached to its activity before
        // the API field is filled. Calling a request method earlier would dereference a null
        // workAPI.
        DaggerWorkAPIModuleComponent.builder().build().inject(this);
    }

    /**
     * Fetches the item's main detail for baseId and hands it to the activity's showHead. The
     * dialog is hidden only in onCompleted or onError, not in onNext. On failure the activity is
     * given nothing, so the header simply stays unfilled.
     */
    public void getShenPiDetail(String baseId){
        try{
            DialogUIUtils.showTie(getView());
            ListDetailPara para = new ListDetailPara(baseId);
            workAPI.getShenPiDetail(para).compose(new SchedulerTransform<ListAllBaseBean>()).unsafeSubscribe(new Subscriber<ListAllBaseBean>() {
                @Override
                public void onCompleted() {
                    DialogUIUtils.dismssTie();
                }

                @Override
                public void onError(Throwable e) {
                    DialogUIUtils.dismssTie();
                }

                @Override
                public void onNext(ListAllBaseBean listAllBaseBean) {
                    getView().showHead(listAllBaseBean);
                }
            });
        }catch (Exception ex){
            DialogUIUtils.dismssTie();
        }
    }

    /**
     * Fetches one page of replies for baseId with a fixed page size of 10, so page selects which
     * block of 10 is requested. Success goes to showReply; both a failed request and a synchronous
     * exception end in showReplyFiled, so the activity always hears about failure.
     */
    public void getReplyList(String baseId,int page){
        try{
            DialogUIUtils.showTie(getView());
            ListDetailPara para = new ListDetailPara(baseId,page,10);
            workAPI.getReplyList(para).compose(new SchedulerTransform<WorkListReplyBean>()).unsafeSubscribe(new Subscriber<WorkListReplyBean>() {
                @Override
                public void onCompleted() {
                    DialogUIUtils.dismssTie();
                }

                @Override
                public void onError(Throwable e) {
                    DialogUIUtils.dismssTie();
                    getView().showReplyFiled();
                }

                @Override
                public void onNext(WorkListReplyBean listReplyBean) {
                    // The dialog is hidden as soon as a page arrives rather than waiting for
                    // onCompleted, so the list can be shown without the dialog over it.
                    DialogUIUtils.dismssTie();

                    getView().showReply(listReplyBean);
                }
            });
        }catch (Exception ex){
            DialogUIUtils.dismssTie();
            getView().showReplyFiled();
        }
    }

    /**
     * Fetches the like list for baseId and passes it to showZan. Errors only hide the dialog, so
     * the activity's like grid keeps whatever it showed before.
     */
    public void getZanGrid(String baseId){
        try{
            DialogUIUtils.showTie(getView());
            ListDetailPara para = new ListDetailPara(baseId);
            workAPI.getZanGrid(para).compose(new SchedulerTransform<ListZanBean>()).unsafeSubscribe(new Subscriber<ListZanBean>() {
                @Override
                public void onCompleted() {
                    DialogUIUtils.dismssTie();
                }

                @Override
                public void onError(Throwable e) {
                    DialogUIUtils.dismssTie();
                }

                @Override
                public void onNext(ListZanBean zanBean) {
                    DialogUIUtils.dismssTie();

                    getView().showZan(zanBean);
                }
            });
        }catch (Exception ex){
            ex.getStackTrace();
            DialogUIUtils.dismssTie();
        }
    }

    /**
     * Sends an agree or like request and reports the outcome through
     * workFunctionBackInterFace.functionZan. The result is true only when a non-null response has
     * getOprationflag() true; in that case the server's message is also shown as a toast. An
     * error, a null response, a false flag or a setup exception all report false.
     */
    public void setAgree(WorkDianZanPara para, WorkTabFragmentPresenter.WorkFunctionBackInterFace workFunctionBackInterFace){
        try{
            DialogUIUtils.showTie(getView());
            workAPI.setAgree(para).compose(new SchedulerTransform<BaseReturnMessage>()).unsafeSubscribe(new Subscriber<BaseReturnMessage>() {
                // Left empty because onNext and onError already hide the dialog and report the
                // result.
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    DialogUIUtils.dismssTie();
                    workFunctionBackInterFace.functionZan(false);
                }

                @Override
                public void onNext(BaseReturnMessage toDoRetrun) {
                    DialogUIUtils.dismssTie();

                    if(toDoRetrun != null){
                        if(toDoRetrun.getOprationflag()){
                            DialogUIUtils.showToast(toDoRetrun.getMessage());
                            workFunctionBackInterFace.functionZan(true);
                        }else{
                            workFunctionBackInterFace.functionZan(false);
                        }
                    }else{
                        workFunctionBackInterFace.functionZan(false);
                    }
                }
            });
        }catch (Exception ex){
            DialogUIUtils.dismssTie();
            workFunctionBackInterFace.functionZan(false);
        }
    }

    /**
     * Follows the same pattern as setAgree, but sends a RangeBean to noSetComment. It also reports
     * through functionZan, so a caller reads true only as "the server accepted the change",
     * whichever action was sent.
     */
    public void noSetComment(RangeBean para, WorkTabFragmentPresenter.WorkFunctionBackInterFace workFunctionBackInterFace){
        try{
            DialogUIUtils.showTie(getView());
            workAPI.noSetComment(para).compose(new SchedulerTransform<BaseReturnMessage>()).unsafeSubscribe(new Subscriber<BaseReturnMessage>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    DialogUIUtils.dismssTie();
                    workFunctionBackInterFace.functionZan(false);
                }

                @Override
                public void onNext(BaseReturnMessage toDoRetrun) {
                    DialogUIUtils.dismssTie();

                    if(toDoRetrun != null){
                        if(toDoRetrun.getOprationflag()){
                            DialogUIUtils.showToast(toDoRetrun.getMessage());
                            workFunctionBackInterFace.functionZan(true);
                        }else{
                            workFunctionBackInterFace.functionZan(false);
                        }
                    }else{
                        workFunctionBackInterFace.functionZan(false);
                    }
                }
            });
        }catch (Exception ex){
            DialogUIUtils.dismssTie();
            workFunctionBackInterFace.functionZan(false);
        }
    }
}

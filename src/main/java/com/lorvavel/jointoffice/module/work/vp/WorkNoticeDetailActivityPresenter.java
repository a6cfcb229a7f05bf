/*
 * Drives a work notice detail screen from the server through the injected WorkAPI. Three loaders
 * build a ListDetailPara from the notice id, fetch one part of the screen, and push it into the
 * view through a matching show method. Two action methods send a request and report only true or
 * false to a WorkFunctionBackInterFace callback. Every request keeps one order: open the dialog
 * with showTie, compose the call with SchedulerTransform, subscribe, then close the dialog on the
 * result or error path; a synchronous exception in the try also closes it. workAPI is set only in
 * onCreate, so no request method can reach the server before it.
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

public class WorkNoticeDetailActivityPresenter extends BeamBasePresenter<WorkNoticeDetailActivity> {
    /**
     * Package-private so the MembersInjector in the same package can assign it; set in onCreate.
     */
    @Inject
    WorkAPI workAPI;

    @Override
    protected void onCreate(@NonNull WorkNoticeDetailActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
        // Builds a new component on each onCreate and injects workAPI into this presenter after
        // the base presenter is set up.
        DaggerWorkAPIModuleComponent.builder().build().inject(this);
    }

    /**
     * Loads the header with the id-only ListDetailPara; errors from the stream go to
     * ExceptionSave.ExceptionAPI with the current view.
     */
    public void getNoticeDetail(String id) {
        try {
            DialogUIUtils.showTie(getView());
            // The single-argument ListDetailPara carries only the id; getZanGrid builds the same
            // kind of request.
            ListDetailPara paramsRequest = new ListDetailPara(id);
            workAPI.getNoticeDetail(paramsRequest)
                    .compose(new SchedulerTransform<ListAllBaseBean>())
                    .unsafeSubscribe(new Subscriber<ListAllBaseBean>() {
                        // unsafeSubscribe attaches this subscriber directly, without the
                        // SafeSubscriber wrapper that subscribe would add. The dialog is closed
                        // here in onCompleted, so it stays up until the stream ends.
                        @Override
                        public void onCompleted() {
                            DialogUIUtils.dismssTie();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The dialog is closed here as well because an error ends the stream
                            // without onCompleted being called.
                            DialogUIUtils.dismssTie();
                            ExceptionSave.ExceptionAPI(getView(), e);
                        }

                        @Override
                        public void onNext(ListAllBaseBean listAllBaseBean) {
                            getView().showHead(listAllBaseBean);
                        }
                    });
        } catch (Exception e) {
            DialogUIUtils.dismssTie();
        }
    }

    /**
     * The page argument is passed through unchanged, together with the id and the constant 10, so
     * the caller decides which page to load. For page 2 the request carries the id, 2 and 10. The
     * dialog closes in onCompleted, after showReply has run.
     */
    public void getReplyList(String id, int page) {
        try {
            DialogUIUtils.showTie(getView());
            ListDetailPara paramsRequest = new ListDetailPara(id, page, 10);
            workAPI.getReplyList(paramsRequest)
                    .compose(new SchedulerTransform<WorkListReplyBean>())
                    .unsafeSubscribe(new Subscriber<WorkListReplyBean>() {
                        @Override
                        public void onCompleted() {
                            DialogUIUtils.dismssTie();
                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            // A failed reply load reaches the view here and from the catch below.
                            getView().showReplyFiled();
                        }

                        @Override
                        public void onNext(WorkListReplyBean listReplyBean) {
                            getView().showReply(listReplyBean);
                        }
                    });
        } catch (Exception e) {
            DialogUIUtils.dismssTie();
            getView().showReplyFiled();
        }
    }

    /**
     * Follows the same flow as getNoticeDetail with an id-only request: the result goes to showZan
     * and stream errors go to ExceptionSave.ExceptionAPI.
     */
    public void getZanGrid(String id) {
        try {
            DialogUIUtils.showTie(getView());
            ListDetailPara paramsRequest = new ListDetailPara(id);
            workAPI.getZanGrid(paramsRequest)
                    .compose(new SchedulerTransform<ListZanBean>())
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
        } catch (Exception e) {
            DialogUIUtils.dismssTie();
        }
    }

    /**
     * Passes the result to the callback once the server has answered: false for a failed request,
     * a null response or a false operation flag. On success the server message is also shown as a
     * toast.
     */
    public void setAgree(WorkDianZanPara paramsRequest, WorkTabFragmentPresenter.WorkFunctionBackInterFace workFunctionBackInterFace) {
        try {
            DialogUIUtils.showTie(getView());
            workAPI.setAgree(paramsRequest)
                    .compose(new SchedulerTransform<BaseReturnMessage>())
                    .unsafeSubscribe(new Subscriber<BaseReturnMessage>() {
                        // onCompleted is left empty: onNext and onError already close the dialog
                        // and call the callback, so only those two paths drive the result.
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            // A failed request gives false without showing any message, unlike the
                            // loaders, which pass errors to ExceptionSave.
                            workFunctionBackInterFace.functionZan(false);
                        }

                        @Override
                        public void onNext(BaseReturnMessage baseReturnMessage) {
                            DialogUIUtils.dismssTie();
                            if (baseReturnMessage != null) {
                                if (baseReturnMessage.getOprationflag()) {
                                    DialogUIUtils.showToast(baseReturnMessage.getMessage());
                                    workFunctionBackInterFace.functionZan(true);
                                } else {
                                    workFunctionBackInterFace.functionZan(false);
                                }
                            } else {
                                workFunctionBackInterFace.functionZan(false);
                            }
                        }
                    });
        } catch (Exception e) {
            // A synchronous failure, such as workAPI still being null before onCreate, also
            // reports false, so the caller still gets an answer.
            DialogUIUtils.dismssTie();
            workFunctionBackInterFace.functionZan(false);
        }
    }

    /**
     * Follows the same result rules as setAgree but sends a RangeBean to noSetComment; the outcome
     * is again reported through functionZan, the only callback method used in this class.
     */
    public void noSetComment(RangeBean paramsRequest, WorkTabFragmentPresenter.WorkFunctionBackInterFace workFunctionBackInterFace) {
        try {
            DialogUIUtils.showTie(getView());
            workAPI.noSetComment(paramsRequest)
                    .compose(new SchedulerTransform<BaseReturnMessage>())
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
                            // The null check comes before the flag so that a null body reports
                            // false instead of throwing inside onNext.
                            if (baseReturnMessage != null) {
                                if (baseReturnMessage.getOprationflag()) {
                                    DialogUIUtils.showToast(baseReturnMessage.getMessage());
                                    workFunctionBackInterFace.functionZan(true);
                                } else {
                                    workFunctionBackInterFace.functionZan(false);
                                }
                            } else {
                                workFunctionBackInterFace.functionZan(false);
                            }
                        }
                    });
        } catch (Exception e) {
            DialogUIUtils.dismssTie();
            workFunctionBackInterFace.functionZan(false);
        }
    }
}

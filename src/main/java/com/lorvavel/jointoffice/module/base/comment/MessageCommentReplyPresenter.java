/*
 * Sends four kinds of comment and work requests for MessageCommentReplyActivity and reports the
 * outcome. onCreate must run first: it builds the message API component and injects messageAPI,
 * which every request method uses. pingLun, workExe, workContinueExe and workApproval share one
 * shape: show a loading dialog, call the matching MessageAPI method with the caller's RequestBody,
 * pass the stream through SchedulerTransform and subscribe. A reply with a true operation flag
 * goes to the view's requestSuccess. A request error, or an exception while starting the request,
 * closes the dialog, records the exception through ExceptionSave and shows the failure toast; a
 * false flag shows only the toast.
 */
package com.lorvavel.jointoffice.module.base.comment;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.base.beam.BaseReturnMessage;
import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.module.message.model.DaggerMessageAPIModuleComponent;
import com.lorvavel.jointoffice.module.message.model.MessageAPI;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.expansion.BeamBasePresenter;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Subscriber;

public class MessageCommentReplyPresenter extends BeamBasePresenter<MessageCommentReplyActivity> {
    @Inject
    MessageAPI messageAPI;

    @Override
    protected void onCreate(@NonNull MessageCommentReplyActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
        // Injection happens here, not in a constructor, so messageAPI stays null until Beam calls
        // onCreate. A request method called earlier throws inside its try and ends in its own
        // catch block.
        DaggerMessageAPIModuleComponent.builder()
                .build()
                .inject(this);
    }

    /**
     * Posts a comment. The caller builds the RequestBody, and this method forwards it unchanged.
     */
    public void pingLun(RequestBody requestBody) {
        try {
            // The dialog opens before the call, and every exit below closes it. On a normal reply,
            // both onNext and onCompleted call dismssTie, so it runs twice.
            DialogUIUtils.showTie(getView());
            messageAPI.pingLun(requestBody)
                    .compose(new SchedulerTransform<BaseReturnMessage>())
                    .unsafeSubscribe(new Subscriber<BaseReturnMessage>() {
                        @Override
                        public void onCompleted() {
                            DialogUIUtils.dismssTie();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // onCompleted does not follow an error, so the dialog must also be
                            // closed here.
                            DialogUIUtils.dismssTie();
                            ExceptionSave.ExceptionAPI(getView(), e);
                            DialogUIUtils.showToast(getView().getResources().getString(R.string.string_request_filed));
                        }

                        @Override
                        public void onNext(BaseReturnMessage baseReturnMessage) {
                            DialogUIUtils.dismssTie();
                            // Only a true operation flag counts as success; false or a null item
                            // gets the same toast as a network error.
                            if (baseReturnMessage != null && baseReturnMessage.getOprationflag()) {
                                getView().requestSuccess(baseReturnMessage);
                            } else {
                                DialogUIUtils.showToast(getView().getResources().getString(R.string.string_request_filed));
                            }
                        }
                    });
        } catch (Exception e) {
            // Only exceptions thrown synchronously while building or subscribing the request land
            // here, for example when messageAPI is still null. Failures of the request itself
            // arrive in onError.
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(), e);
            DialogUIUtils.showToast(getView().getResources().getString(R.string.string_request_filed));
        }
    }

    /**
     * Sends a work request through messageAPI.workExe, using the same dialog, scheduling and error
     * path as pingLun.
     */
    public void workExe(RequestBody requestBody) {
        try {
            DialogUIUtils.showTie(getView());
            messageAPI.workExe(requestBody)
                    .compose(new SchedulerTransform<BaseReturnMessage>())
                    .unsafeSubscribe(new Subscriber<BaseReturnMessage>() {
                        @Override
                        public void onCompleted() {
                            DialogUIUtils.dismssTie();
                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            ExceptionSave.ExceptionAPI(getView(), e);
                            DialogUIUtils.showToast(getView().getResources().getString(R.string.string_request_filed));
                        }

                        @Override
                        public void onNext(BaseReturnMessage baseReturnMessage) {
                            DialogUIUtils.dismssTie();
                            // Unlike pingLun, a null reply is ignored here: the dialog closes, but
                            // no toast or callback follows.
                            if (baseReturnMessage != null) {
                                if (baseReturnMessage.getOprationflag()) {
                                    getView().requestSuccess(baseReturnMessage);
                                } else {
                                    DialogUIUtils.showToast(getView().getResources().getString(R.string.string_request_filed));
                                }
                            }
                        }
                    });
        } catch (Exception e) {
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(), e);
            DialogUIUtils.showToast(getView().getResources().getString(R.string.string_request_filed));
        }
    }

    /**
     * Same flow and null handling as workExe, but the request goes to messageAPI.workContinueExe.
     */
    public void workContinueExe(RequestBody requestBody) {
        try {
            DialogUIUtils.showTie(getView());
            messageAPI.workContinueExe(requestBody)
                    .compose(new SchedulerTransform<BaseReturnMessage>())
                    .unsafeSubscribe(new Subscriber<BaseReturnMessage>() {
                        @Override
                        public void onCompleted() {
                            DialogUIUtils.dismssTie();
                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            ExceptionSave.ExceptionAPI(getView(), e);
                            DialogUIUtils.showToast(getView().getResources().getString(R.string.string_request_filed));
                        }

                        @Override
                        public void onNext(BaseReturnMessage baseReturnMessage) {
                            DialogUIUtils.dismssTie();
                            if (baseReturnMessage != null) {
                                if (baseReturnMessage.getOprationflag()) {
                                    getView().requestSuccess(baseReturnMessage);
                                } else {
                                    DialogUIUtils.showToast(getView().getResources().getString(R.string.string_request_filed));
                                }
                            }
                        }
                    });
        } catch (Exception e) {
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(), e);
            DialogUIUtils.showToast(getView().getResources().getString(R.string.string_request_filed));
        }
    }

    /**
     * Same flow and null handling as workExe, but the request goes to messageAPI.workApproval.
     */
    public void workApproval(RequestBody requestBody) {
        try {
            DialogUIUtils.showTie(getView());
            messageAPI.workApproval(requestBody)
                    .compose(new SchedulerTransform<BaseReturnMessage>())
                    .unsafeSubscribe(new Subscriber<BaseReturnMessage>() {
                        @Override
                        public void onCompleted() {
                            DialogUIUtils.dismssTie();
                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            ExceptionSave.ExceptionAPI(getView(), e);
                            DialogUIUtils.showToast(getView().getResources().getString(R.string.string_request_filed));
                        }

                        @Override
                        public void onNext(BaseReturnMessage baseReturnMessage) {
                            DialogUIUtils.dismssTie();
                            if (baseReturnMessage != null) {
                                if (baseReturnMessage.getOprationflag()) {
                                    getView().requestSuccess(baseReturnMessage);
                                } else {
                                    DialogUIUtils.showToast(getView().getResources().getString(R.string.string_request_filed));
                                }
                            }
                        }
                    });
        } catch (Exception e) {
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(), e);
            DialogUIUtils.showToast(getView().getResources().getString(R.string.string_request_filed));
        }
    }
}

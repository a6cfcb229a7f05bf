/*
 * Presenter that sends the work tab's server requests through WorkAPI and routes each reply to a
 * view or a callback. Every request follows the same path: it shows the loading dialog with
 * showTie, builds the call from the given parameter object, composes SchedulerTransform and
 * subscribes an anonymous Subscriber. That subscriber closes the dialog and then toasts or
 * forwards the result in onNext or onError. The paged list goes to WorkTabFragment, while the
 * like, focus, collect, delete, cancel and state requests report through the nested callback
 * interfaces passed in with each call. Each call also stores its callback in the matching public
 * field, overwriting the previous one, but the subscribers use the captured parameter, so
 * overlapping requests each answer their own caller.
 */
package com.lorvavel.jointoffice.module.work.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.module.base.beam.BaseReturnMessage;
import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.module.message.beam.ListStatePara;
import com.lorvavel.jointoffice.module.skydrive.bean.RangeBean;
import com.lorvavel.jointoffice.module.work.bean.FocusCollectionDeleteStateBean;
import com.lorvavel.jointoffice.module.work.bean.FocusCollectionDeleteStatePara;
import com.lorvavel.jointoffice.module.work.bean.WorkAllListBean;
import com.lorvavel.jointoffice.module.work.bean.WorkDianZanPara;
import com.lorvavel.jointoffice.module.work.bean.WorkListItemBean;
import com.lorvavel.jointoffice.module.work.bean.WorkListPagePara;
import com.lorvavel.jointoffice.module.work.model.DaggerWorkAPIModuleComponent;
import com.lorvavel.jointoffice.module.work.model.WorkAPI;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.expansion.BeamBasePresenter;

import javax.inject.Inject;

import rx.Subscriber;

/**
 * Bound to WorkTabFragment through the Beam presenter base; getAll also receives the fragment
 * explicitly as an argument.
 */
public class WorkTabFragmentPresenter extends BeamBasePresenter<WorkTabFragment> {

    /**
     * Filled by the Dagger component in the constructor and again in onCreate. It is
     * package-private so the generated members injector can assign it, and every request method
     * dereferences it, so it must be set before any request is made.
     */
    @Inject
    WorkAPI workAPI;
    /**
     * The view passed to onCreate. getAll has its own WorkTabFragment parameter with the same
     * name, which shadows this field inside that method.
     */
    private WorkTabFragment context;

    public WorkTabFragmentPresenter() {
        // Injecting at construction makes workAPI usable even before onCreate runs.
        DaggerWorkAPIModuleComponent.builder().build().inject(this);
    }

    @Override
    protected void onCreate(@NonNull WorkTabFragment view, Bundle savedState) {
        super.onCreate(view, savedState);
        this.context = view;
        // Injects again from a newly built component, reassigning workAPI over the value set by
        // the constructor.
        DaggerWorkAPIModuleComponent.builder().build().inject(this);

    }

    /**
     * 全部工作列表
     *
     * @param type    类型
     * @param curPage 当前页
     */
    public void getAll(int type, int curPage, WorkTabFragment context, final int eventType) {
        // Loads one page of the full work list into the fragment. A non-null result goes to
        // showAll with eventType passed back unchanged, so the fragment can tell which of its
        // events the page answers. A stream error or an exception while subscribing calls
        // requestFailed, while a null result updates nothing and reports nothing.
        try {
            DialogUIUtils.showTie(context.getActivity());

            // The third argument is fixed at 10 for every call; for example getAll(type, 3, view,
            // e) sends type, 3 and 10.
            WorkListPagePara listTypePara = new WorkListPagePara(type, curPage, 10);
            // The catch only sees exceptions thrown while the call is built and subscribed;
            // failures reported by the Observable arrive in onError instead.
            workAPI.getAllWorkList(listTypePara)
                    .compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<WorkAllListBean>() {
                        @Override
                        public void onCompleted() {
                            // Dismissing on completion as well closes the dialog when the stream
                            // ends without emitting an item.
                            DialogUIUtils.dismssTie();
                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            context.requestFailed();
                        }

                        @Override
                        public void onNext(WorkAllListBean listAllBean) {
                            DialogUIUtils.dismssTie();
                            // A null item leaves the list unchanged and is not treated as a
                            // failure.
                            if (listAllBean != null) {
                                context.showAll(listAllBean, eventType);
                            }
                        }
                    });

        } catch (Exception e) {
            e.getStackTrace();
            DialogUIUtils.dismssTie();
            // Reports the failure to the fragment the same way onError does.
            context.requestFailed();
        }
    }

    /**
     * 点赞
     */
    public void setAgree(WorkDianZanPara workDianZanPara, final Context context, WorkFunctionBackInterFace workFunctionBackInterFace) {
        // Sends a like or an unlike depending on getIsDian: "2" means cancel, any other value
        // means like, so "1" gives isZan true and "2" gives false. When the server flag is true,
        // the server's message is toasted and functionZan receives the new state. A false flag or
        // a null reply only closes the dialog. If getIsDian returns null, equals throws before the
        // dialog is shown, and the catch just runs dismssTie.
        try {
            boolean isZan;
            if (workDianZanPara.getIsDian().equals("2")) {//不是2 为点赞  是2 为取消点赞
                isZan = false;
            } else {
                isZan = true;
            }
            DialogUIUtils.showTie(context);
            // Copy that onNext uses to report the state the request aimed for.
            final boolean finalIsZan = isZan;
            // Only records the latest callback; onNext calls the captured parameter, not this
            // field.
            this.workFunctionBackInterFace = workFunctionBackInterFace;
            workAPI.setAgree(workDianZanPara).compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<BaseReturnMessage>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Picks the failure toast by direction: the like-failure text or the
                            // unlike-failure text.
                            if (isZan) {
                                DialogUIUtils.showToast("点赞失败");
                            } else {
                                DialogUIUtils.showToast("取消点赞失败");
                            }
                            DialogUIUtils.dismssTie();
                        }

                        @Override
                        public void onNext(BaseReturnMessage databaseReturn) {
                            DialogUIUtils.dismssTie();
                            if (null != databaseReturn) {
                                if (databaseReturn.getOprationflag()) {
                                    DialogUIUtils.showToast(databaseReturn.getMessage());
                                    workFunctionBackInterFace.functionZan(finalIsZan);
                                }
                            }
                        }
                    });
        } catch (Exception e) {
            DialogUIUtils.dismssTie();
        }
    }

    /**
     * 关注
     */
    public void workFocus(RangeBean rangeBean, final Context context, ShowWorkMoreDialogInterFace showWorkMoreDialogInterFace) {
        // Marks the item as followed. A non-null reply with a true flag toasts the server's
        // message and calls showMoreFocus(true). A false flag or a stream error shows the fixed
        // failure toast and sends no callback, and a null reply only closes the dialog.
        try {
            this.showWorkMoreDialogInterFace = showWorkMoreDialogInterFace;
            DialogUIUtils.showTie(context);
            workAPI.workFocus(rangeBean).compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<BaseReturnMessage>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            DialogUIUtils.showToast("关注失败");
                        }

                        @Override
                        public void onNext(BaseReturnMessage datebaseReturn) {
                            DialogUIUtils.dismssTie();
                            if (null != datebaseReturn) {
                                if (datebaseReturn.getOprationflag()) {
                                    DialogUIUtils.showToast(datebaseReturn.getMessage());
                                    showWorkMoreDialogInterFace.showMoreFocus(true);
                                } else {
                                    DialogUIUtils.showToast("关注失败");
                                }
                            }
                        }
                    });
        } catch (Exception e) {
            DialogUIUtils.dismssTie();
        }
    }

    /**
     * 取消关注
     */
    public void workNoFocus(RangeBean rangeBean, final Context context, ShowWorkMoreDialogInterFace showWorkMoreDialogInterFace) {
        // Counterpart of workFocus for unfollowing. On success it calls showMoreFocus(false),
        // where false is the new follow state and not a failure signal, so implementers must not
        // read false as an error.
        try {
            this.showWorkMoreDialogInterFace = showWorkMoreDialogInterFace;
            DialogUIUtils.showTie(context);
            workAPI.workNoFocus(rangeBean).compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<BaseReturnMessage>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            DialogUIUtils.showToast("取消关注失败");
                        }

                        @Override
                        public void onNext(BaseReturnMessage datebaseReturn) {
                            DialogUIUtils.dismssTie();
                            if (null != datebaseReturn) {
                                if (datebaseReturn.getOprationflag()) {
                                    DialogUIUtils.showToast(datebaseReturn.getMessage());
                                    showWorkMoreDialogInterFace.showMoreFocus(false);
                                } else {
                                    DialogUIUtils.showToast("取消关注失败");
                                }
                            }
                        }
                    });
        } catch (Exception e) {
            DialogUIUtils.dismssTie();
        }
    }

    /**
     * 收藏
     */
    public void workCollection(RangeBean rangeBean, final Context context, ShowWorkMoreDialogInterFace showWorkMoreDialogInterFace) {
        // Same reply handling as workFocus, except that success calls showMoreCollect(true).
        try {
            this.showWorkMoreDialogInterFace = showWorkMoreDialogInterFace;
            DialogUIUtils.showTie(context);
            workAPI.workCollection(rangeBean).compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<BaseReturnMessage>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            DialogUIUtils.showToast("收藏失败");
                        }

                        @Override
                        public void onNext(BaseReturnMessage datebaseReturn) {
                            DialogUIUtils.dismssTie();
                            if (null != datebaseReturn) {
                                if (datebaseReturn.getOprationflag()) {
                                    DialogUIUtils.showToast(datebaseReturn.getMessage());
                                    showWorkMoreDialogInterFace.showMoreCollect(true);
                                } else {
                                    DialogUIUtils.showToast("收藏失败");
                                }
                            }
                        }
                    });
        } catch (Exception e) {
            DialogUIUtils.dismssTie();
        }
    }

    /**
     * 取消收藏
     */
    public void workNoCollection(RangeBean rangeBean, final Context context, ShowWorkMoreDialogInterFace showWorkMoreDialogInterFace) {
        // Counterpart of workCollection. Success calls showMoreCollect(false) to pass the new
        // collected state, while failures only toast.
        try {
            this.showWorkMoreDialogInterFace = showWorkMoreDialogInterFace;
            DialogUIUtils.showTie(context);
            workAPI.workNoCollection(rangeBean).compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<BaseReturnMessage>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            DialogUIUtils.showToast("取消收藏失败");
                        }

                        @Override
                        public void onNext(BaseReturnMessage datebaseReturn) {
                            DialogUIUtils.dismssTie();
                            if (null != datebaseReturn) {
                                if (datebaseReturn.getOprationflag()) {
                                    DialogUIUtils.showToast(datebaseReturn.getMessage());
                                    showWorkMoreDialogInterFace.showMoreCollect(false);
                                } else {
                                    DialogUIUtils.showToast("取消收藏失败");
                                }
                            }
                        }
                    });
        } catch (Exception e) {
            DialogUIUtils.dismssTie();
        }
    }

    /**
     * 删除
     */
    public void workDelete(RangeBean rangeBean, final Context context, ShowWorkMoreDialogInterFace showWorkMoreDialogInterFace) {
        // Unlike focus and collect, the boolean here means success: showMoreDelete(true) follows a
        // true flag, and showMoreDelete(false) follows a stream error or an exception while
        // subscribing. A false server flag toasts the failure text but sends no callback, so the
        // caller hears nothing in that case, and the same holds for a null reply.
        try {
            this.showWorkMoreDialogInterFace = showWorkMoreDialogInterFace;
            DialogUIUtils.showTie(context);
            workAPI.workDelete(rangeBean).compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<BaseReturnMessage>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            DialogUIUtils.showToast("删除失败");
                            showWorkMoreDialogInterFace.showMoreDelete(false);
                        }

                        @Override
                        public void onNext(BaseReturnMessage datebaseReturn) {
                            DialogUIUtils.dismssTie();
                            if (null != datebaseReturn) {
                                if (datebaseReturn.getOprationflag()) {
                                    DialogUIUtils.showToast(datebaseReturn.getMessage());
                                    showWorkMoreDialogInterFace.showMoreDelete(true);
                                } else {
                                    DialogUIUtils.showToast("删除失败");
                                }
                            }
                        }
                    });
        } catch (Exception e) {
            DialogUIUtils.dismssTie();
            showWorkMoreDialogInterFace.showMoreDelete(false);
        }
    }

    /**
     * 专项取消
     */
    public void workSpecialCancel(RangeBean rangeBean, Context context, ShowWorkMoreDialogInterFace showWorkMoreDialogInterFace) {
        // Same outcome rules as workDelete, reported through showMoreCancel: true on a true flag,
        // false on a stream error or an exception, and no callback on a false flag or a null
        // reply.
        try {
            this.showWorkMoreDialogInterFace = showWorkMoreDialogInterFace;
            DialogUIUtils.showTie(context);
            workAPI.workSpecialCancel(rangeBean).compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<BaseReturnMessage>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            DialogUIUtils.showToast("取消失败");
                            showWorkMoreDialogInterFace.showMoreCancel(false);
                        }

                        @Override
                        public void onNext(BaseReturnMessage datebaseReturn) {
                            DialogUIUtils.dismssTie();
                            if (null != datebaseReturn) {
                                if (datebaseReturn.getOprationflag()) {
                                    DialogUIUtils.showToast(datebaseReturn.getMessage());
                                    showWorkMoreDialogInterFace.showMoreCancel(true);
                                } else {
                                    DialogUIUtils.showToast("取消失败");
                                }
                            }
                        }
                    });
        } catch (Exception e) {
            DialogUIUtils.dismssTie();
            showWorkMoreDialogInterFace.showMoreCancel(false);
        }
    }

    /**
     * 普通取消
     */
    public void workCommonCancel(RangeBean rangeBean, Context context, ShowWorkMoreDialogInterFace showWorkMoreDialogInterFace) {
        // Handled exactly like workSpecialCancel; only the WorkAPI endpoint differs.
        try {
            this.showWorkMoreDialogInterFace = showWorkMoreDialogInterFace;
            DialogUIUtils.showTie(context);
            workAPI.workCommonCancel(rangeBean).compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<BaseReturnMessage>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            DialogUIUtils.showToast("取消失败");
                            showWorkMoreDialogInterFace.showMoreCancel(false);
                        }

                        @Override
                        public void onNext(BaseReturnMessage datebaseReturn) {
                            DialogUIUtils.dismssTie();
                            if (null != datebaseReturn) {
                                if (datebaseReturn.getOprationflag()) {
                                    DialogUIUtils.showToast(datebaseReturn.getMessage());
                                    showWorkMoreDialogInterFace.showMoreCancel(true);
                                } else {
                                    DialogUIUtils.showToast("取消失败");
                                }
                            }
                        }
                    });
        } catch (Exception e) {
            DialogUIUtils.dismssTie();
            showWorkMoreDialogInterFace.showMoreCancel(false);
        }
    }

    /**
     * 审批取消
     */
    public void workApprovalCancel(RangeBean rangeBean, Context context, ShowWorkMoreDialogInterFace showWorkMoreDialogInterFace) {
        // Same as the other cancels, except that a null server message is replaced by a fixed
        // success text, so the toast never receives null.
        try {
            this.showWorkMoreDialogInterFace = showWorkMoreDialogInterFace;
            DialogUIUtils.showTie(context);
            workAPI.workApprovalCancel(rangeBean).compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<BaseReturnMessage>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            DialogUIUtils.showToast("取消失败");
                            showWorkMoreDialogInterFace.showMoreCancel(false);
                        }

                        @Override
                        public void onNext(BaseReturnMessage datebaseReturn) {
                            DialogUIUtils.dismssTie();
                            if (null != datebaseReturn) {
                                if (datebaseReturn.getOprationflag()) {
                                    DialogUIUtils.showToast(datebaseReturn.getMessage()==null?"取消成功":datebaseReturn.getMessage());
                                    showWorkMoreDialogInterFace.showMoreCancel(true);
                                } else {
                                    DialogUIUtils.showToast("取消失败");
                                }
                            }
                        }
                    });
        } catch (Exception e) {
            DialogUIUtils.dismssTie();
            showWorkMoreDialogInterFace.showMoreCancel(false);
        }
    }

    /**
     * 关注,收藏,删除状态请求
     */
    public void focusCollectionDeleteState(FocusCollectionDeleteStatePara focusCollectionDeleteStatePara, Context context, ShowWorkMoreDialogInterFace showWorkMoreDialogInterFace) {
        // Fetches the current focus, collect and delete state and hands a non-null result to
        // showMoreDialog. Failures are silent, because onError and the catch only close the
        // dialog, so no menu appears when the request fails.
        try {
            this.showWorkMoreDialogInterFace = showWorkMoreDialogInterFace;
            DialogUIUtils.showTie(context);
            workAPI.focusCollectionDeleteState(focusCollectionDeleteStatePara).compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<FocusCollectionDeleteStateBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                        }

                        @Override
                        public void onNext(FocusCollectionDeleteStateBean datebaseReturn) {
                            DialogUIUtils.dismssTie();
                            if (null != datebaseReturn) {
                                showWorkMoreDialogInterFace.showMoreDialog(datebaseReturn);
                            }
                        }
                    });
        } catch (Exception e) {
            DialogUIUtils.dismssTie();
        }
    }

    /**
     * 按id获取工作详情
     */
    public void getItemForIdDetails(ListStatePara listStatePara, OnItemPositionDataClickListener onItemPositionDataClickListener, final Context context, final int eventType) {
        // Loads one work item described by listStatePara and passes a non-null item, together with
        // the unchanged eventType, to getListItemData. The field is assigned before the dialog
        // opens, but the subscriber calls the captured parameter.
        this.onItemPositionDataClickListener = onItemPositionDataClickListener;
        try {
            DialogUIUtils.showTie(context);

            workAPI.getItemForIdDetails(listStatePara)
                    .compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<WorkListItemBean>() {
                        @Override
                        public void onCompleted() {
                            DialogUIUtils.dismssTie();
                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            // Stream errors and exceptions while subscribing show the same generic
                            // failure toast and never call the listener.
                            DialogUIUtils.showToast("请求失败");
                        }

                        @Override
                        public void onNext(WorkListItemBean workListItemBean) {
                            DialogUIUtils.dismssTie();
                            if (workListItemBean != null) {
                                onItemPositionDataClickListener.getListItemData(workListItemBean, eventType);

                            }
                        }
                    });

        } catch (Exception e) {
            e.getStackTrace();
            DialogUIUtils.dismssTie();
            DialogUIUtils.showToast("请求失败");
        }
    }

    /**
     * Latest callback handed to any of the menu request methods; each call overwrites it.
     */
    public ShowWorkMoreDialogInterFace showWorkMoreDialogInterFace;

    /**
     * Callbacks for the more menu. showMoreDialog receives the fetched state. showMoreFocus and
     * showMoreCollect receive the new follow or collect state, true after following and false
     * after unfollowing. showMoreDelete and showMoreCancel receive whether the request succeeded,
     * even though all four share the same parameter name.
     */
    public interface ShowWorkMoreDialogInterFace {
        void showMoreDialog(FocusCollectionDeleteStateBean focusCollectionDeleteStateBean);

        void showMoreFocus(boolean isSucess);

        void showMoreCollect(boolean isSucess);

        void showMoreDelete(boolean isSucess);

        void showMoreCancel(boolean isSucess);
    }

    /**
     * Latest callback passed to setAgree.
     */
    public WorkFunctionBackInterFace workFunctionBackInterFace;

    /**
     * Receives the like state after a successful setAgree. The work detail presenters also report
     * through it, once the server has answered, whether their request succeeded.
     */
    public interface WorkFunctionBackInterFace {
        void functionZan(boolean isZan);
    }

    /**
     * Latest listener passed to getItemForIdDetails.
     */
    public OnItemPositionDataClickListener onItemPositionDataClickListener;

    public interface OnItemPositionDataClickListener {
        /**
         * Receives the loaded item and the eventType the caller supplied.
         */
        void getListItemData(WorkListItemBean workListItemBean,int eventType);
    }
}

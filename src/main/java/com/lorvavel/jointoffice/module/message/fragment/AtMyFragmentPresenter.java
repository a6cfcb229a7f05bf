/*
 * Presenter for the 'mentions me' sub-page. On creation it keeps its fragment and gets a WorkAPI
 * injected; getAtMyWork then fetches the work that mentions the user and hands it to the fragment.
 * The fragment must call getAtMyWork itself, after onCreate has run, since the API field is null
 * until injection. Whether the request completes, fails or throws while being set up, the loading
 * dialog is dismissed.
 */
package com.lorvavel.jointoffice.module.message.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.module.message.beam.AllMessageListBean;
import com.lorvavel.jointoffice.module.work.model.DaggerWorkAPIModuleComponent;
import com.lorvavel.jointoffice.module.work.model.WorkAPI;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.expansion.BeamBasePresenter;

import javax.inject.Inject;

import rx.Subscriber;

/**
 * 消息页面
 *   提到我的子页面Presenter
 */
public class AtMyFragmentPresenter extends BeamBasePresenter<AtMyFragment> {

    /**
     * Same object as the view passed to onCreate; kept so the subscriber can call showAtMyWork.
     */
    private AtMyFragment context;

    //初始化
    @Inject
    WorkAPI workAPI;

    /*
     * 初始化
     * */
    @Override
    protected void onCreate(@NonNull AtMyFragment view, Bundle savedState) {
        super.onCreate(view, savedState);
        context = view;
        // Injection runs after super.onCreate, and workAPI stays null until this line, so a
        // getAtMyWork call made earlier throws and falls into its catch.
        DaggerWorkAPIModuleComponent.builder().build().inject(this);
    }

    // 首次加载出结果到页面上
    public void getAtMyWork() {
        try {
            // unsafeSubscribe passes the subscriber on without the SafeSubscriber wrapper; errors
            // from the request reach onError, and a throw while building the chain lands in the
            // catch below.
            workAPI
                    .getAtMyWork()
                    .compose(new SchedulerTransform<AllMessageListBean>())
                    .unsafeSubscribe(new Subscriber<AllMessageListBean>() {
                        /*
                        * 结束会话
                        * */
                        @Override
                        public void onCompleted() {
                            DialogUIUtils.dismssTie();
                        }

                        /*
                        * 会话错误
                        * */
                        @Override
                        public void onError(Throwable e) {
                            // An error only closes the dialog; nothing is shown on the page and
                            // the error is not passed on.
                            DialogUIUtils.dismssTie();
                        }

                        /*
                        * 接收结果
                        * */
                        @Override
                        public void onNext(AllMessageListBean allMessageListBean) {
                            // 有获取到结果时 将结果显示在页面上
                            if (allMessageListBean!=null){
                                context.showAtMyWork(allMessageListBean);
                            }
                        }
                    });
        } catch (Exception e) {
            // A failure while setting up the request also closes the dialog, so it is not left
            // open.
            DialogUIUtils.dismssTie();
        }
    }
}

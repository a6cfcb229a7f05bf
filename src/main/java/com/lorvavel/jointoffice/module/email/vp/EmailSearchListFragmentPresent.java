/*
 * Shows email search results in a list fragment. init reads the search tab sign, the folder and a
 * prefetched "searchlist" from the fragment arguments, and creates the subject. init must run
 * before onRefresh, because onRefresh uses the subject. onRefresh emits the presenter's
 * emailListBean into the subject, which feeds the adapter through the refresh subscriber.
 * initSearchText filters locally into emailListBean and then refreshes. setSearchText searches on
 * a worker thread and fills the adapter on the main thread. A click hands emailListBean to
 * EmailListManage and opens the detail screen at that position.
 */
package com.lorvavel.jointoffice.module.email.vp;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.module.email.bean.EmailBean;
import com.lorvavel.jointoffice.module.email.bean.EmailListBean;
import com.lorvavel.jointoffice.module.email.bean.EmailSearchListTabBean;
import com.lorvavel.jointoffice.module.email.manage.EmailListManage;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.lorvavel.jointoffice.utils.mail.receive.GetIMAPEmail;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.expansion.list.BeamListFragmentPresenter;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.subjects.BehaviorSubject;

/**
 * Search-results presenter. It filters a list passed in the arguments locally, or queries the
 * server through GetIMAPEmail.
 */
public class EmailSearchListFragmentPresent extends BeamListFragmentPresenter<EmailSearchListFragment, EmailBean> {

    private String searchText = "";
    private int sign;
    private String checkfoldervalue;
    /**
     * Source list for the local filter in checkData. init replaces it with the "searchlist"
     * argument.
     */
    private EmailListBean list = new EmailListBean();
    /**
     * Starts as the backing list of emailListBean. setSearchText replaces it with the server
     * result.
     */
    private List<EmailBean> emailBeanList = new ArrayList<>();
    /**
     * The list shown by the adapter. The same object is handed to the detail screen on a click.
     */
    private EmailListBean emailListBean;
    private BehaviorSubject<EmailListBean> subject;

    @Override
    protected void onCreate(@NonNull EmailSearchListFragment view, Bundle savedState) {
        super.onCreate(view, savedState);

        init();

        // Emits the still-empty emailListBean, so the fragment opens with an empty list.
        onRefresh();
    }

    public void init() {
        Bundle bunde = getView().getArguments();

        sign = bunde.getInt("sign");

        checkfoldervalue = bunde.getString("checkfoldervalue");

        list = (EmailListBean) bunde.getSerializable("searchlist");

        subject = BehaviorSubject.create();

        emailListBean = new EmailListBean();
        emailListBean.setEmailBeanList(emailBeanList);
    }

    @Override
    protected void onCreateView(@NonNull EmailSearchListFragment view) {
        super.onCreateView(view);
        getAdapter().setOnItemClickListener(i -> {
            Intent intent = new Intent(getView().getContext(), EmailDetailActivity.class);
            // The detail screen receives the whole current result list through EmailListManage.
            // The clicked index travels as a String extra.
            EmailListManage.setEmailListBean(emailListBean);
            intent.putExtra("emailPosition", String.valueOf(i));
            startActivity(intent);
        });
    }

    /**
     * Builds the same pipeline as onRefresh, but subscribes on every call without checking
     * hasObservers.
     */
    public void initLoadMore() {
        subject
                .compose(new SchedulerTransform<>())  //类型转换   线程调度
                .map(listBean -> listBean.getEmailBeanList())   //对象转换
                .unsafeSubscribe(getRefreshSubscriber());           //订阅
        subject.onNext(getEmailListBean());
    }

    @Override
    public void onRefresh() {
        try {
            // The subject is subscribed only when it has no observer. Later calls only emit the
            // current list to the existing subscription.
            if (!subject.hasObservers()) {
                subject
                        .compose(new SchedulerTransform<>())  //类型转换   线程调度
                        .map(listBean -> listBean.getEmailBeanList())   //对象转换
                        .unsafeSubscribe(getRefreshSubscriber());           //订阅
            }
            // The same bean object is emitted each time. The map step reads its current list, so
            // the view shows whatever checkData or the last search stored there.
            subject.onNext(getEmailListBean());
        } catch (Exception e) {
            ExceptionSave.ExceptionAPI(getView().getContext(), e);
        }
    }

    public EmailListBean getEmailListBean() {
        return emailListBean;
    }

    /**
     * searchText is set before checkData, because checkData filters on the field rather than on
     * its parameter.
     */
    public void initSearchText(String context) {
        searchText = context;
        checkData(context);
        onRefresh();
    }

    public void setSearchText(String context) throws Exception {
        // Empty text only closes the dialog. searchText and the shown list stay unchanged.
        if (TextUtils.isEmpty(context)) {
            DialogUIUtils.dismssTie();
        } else {
            searchText = context;
            // Search on the server in the background, then update the list on the main thread
            new Thread(new Runnable() {
                            public void run() {
                                try {
                                    // The two-argument getInstance runs first. The search then
                                    // goes through the no-argument getInstance.
                                    GetIMAPEmail.getInstance(getView().getActivity(),
                                            checkfoldervalue);
                                    emailBeanList = GetIMAPEmail.getInstance().getEmailSearch(searchText, sign, checkfoldervalue);
                                } catch (Exception e) {
                                    // On failure, emailBeanList keeps its previous value. The
                                    // main-thread update below still runs and redraws the previous
                                    // results.
                                    DialogUIUtils.dismssTie();
                                    e.printStackTrace();
                                    ExceptionSave.ExceptionOther(getView().getContext(), e);
                                }
                                DialogUIUtils.dismssTie();
                                // Because the Handler is tied to the main looper, handleMessage
                                // runs on the UI thread, where adapter changes have to be made.
                                new Handler(Looper.getMainLooper()) {
                                    @Override
                                    public void handleMessage(Message msg) {
                                        super.handleMessage(msg);

                                        // The bean is updated before the null check, so
                                        // EmailListManage-based detail views later see the new
                                        // results even if the fragment has gone.
                                        emailListBean.setEmailBeanList(emailBeanList);
                                        // The fragment may have been detached while the search
                                        // ran. Returning here avoids touching a missing view.
                                        if (getView() == null) {
                                            return;
                                        }

                                        ((EmailSearchListFragmentPresent) getView().getPresenter()).getAdapter().clear();
                                        ((EmailSearchListFragmentPresent) getView().getPresenter()).getAdapter().addAll(emailBeanList);
                                        ((EmailSearchListFragmentPresent) getView().getPresenter()).getAdapter().notifyDataSetChanged();

                                    }
                                }.sendEmptyMessage(0);
                            }
                        }
            ).start();

        }
    }

    // Filters the local list: sign -1 any field, 10 sender, 20 subject, 30 recipient
    public void checkData(String context) {
        // This local shadows the field of the same name. The result is built in a fresh list that
        // replaces the bean's list at the end.
        List<EmailBean> emailBeanList = new ArrayList<>();
        // Clears whatever list the bean currently holds, which may be the emailBeanList field or
        // an earlier filter result.
        emailListBean.getEmailBeanList().clear();
        // An empty searchText leaves the result empty. Matching uses case-sensitive indexOf, so
        // with THEME, "ab" and titles "abc", "xAb" and null, only "abc" is kept.
        if (!TextUtils.isEmpty(searchText)) {
            for (EmailBean emailBean : list.getEmailBeanList()) {
                switch (sign) {
                    case EmailSearchListTabBean.SENDER: if (emailBean.getFrom() != null && emailBean.getFrom().indexOf(searchText) != -1) {
                        emailBeanList.add(emailBean);
                    }
                        break;
                    case EmailSearchListTabBean.THEME: if (emailBean.getTitle() != null && emailBean.getTitle().indexOf(searchText) != -1) {
                        emailBeanList.add(emailBean);
                    }
                        break;
                    case EmailSearchListTabBean.RECEIVER: if (emailBean.getTo() != null && emailBean.getTo().indexOf(searchText) != -1) {
                        emailBeanList.add(emailBean);
                    }
                        break;
                    // Matches when sender, subject or recipient contains the text. Missing fields
                    // do not match.
                    case EmailSearchListTabBean.ALL: if ((emailBean.getFrom() != null && emailBean.getFrom().indexOf(searchText) != -1)
                            || (emailBean.getTitle() != null && emailBean.getTitle().indexOf(searchText) != -1)
                            || (emailBean.getTo() != null && emailBean.getTo().indexOf(searchText) != -1)) {
                        emailBeanList.add(emailBean);
                    }
                        break;
                }
            }
        }
        // The filter result becomes the list that onRefresh emits next.
        emailListBean.setEmailBeanList(emailBeanList);
    }
}

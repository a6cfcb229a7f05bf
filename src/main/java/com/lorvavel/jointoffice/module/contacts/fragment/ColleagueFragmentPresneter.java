/*
 * Backs ColleagueFragment's colleague list and its star actions. onCreate keeps the view, injects
 * ContactsAPI through the Dagger component and calls onRefresh. contactsList fetches a paged
 * colleague list and passes its content list to the view's setData. setStar and noStar send a
 * ContactsStarPara built from a member id, and show the server's message only when the operation
 * flag comes back false. Every request goes through SchedulerTransform and unsafeSubscribe;
 * failures are reported to ExceptionSave.ExceptionAPI after the loading dialog is dismissed.
 */
package com.lorvavel.jointoffice.module.contacts.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.module.contacts.bean.ContactsStarPara;
import com.lorvavel.jointoffice.module.contacts.bean.ContactsStarResult;
import com.lorvavel.jointoffice.module.contacts.model.ContactsAPI;
import com.lorvavel.jointoffice.module.contacts.model.DaggerContactsAPIModuleComponent;
import com.lorvavel.jointoffice.module.core.bean.PageUtil;
import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.module.login.beam.UserInfoBean;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.expansion.list.BeamListFragmentPresenter;

import javax.inject.Inject;

import rx.Subscriber;

public class ColleagueFragmentPresneter extends BeamListFragmentPresenter<ColleagueFragment,UserInfoBean> {
    private static final String TAG = "ColleagueFragmentPresneter";

    @Inject
    ContactsAPI contactsAPI;
    /**
     * Holds the view received in onCreate; contactsList, setStar and noStar take their Android
     * Context from it, so they need onCreate to have run first.
     */
    private ColleagueFragment context;

    @Override
    protected void onCreate(@NonNull ColleagueFragment view, Bundle savedState) {
        super.onCreate(view, savedState);
        context = view;
        // Injection must come before onRefresh on the next line, because every request reads
        // contactsAPI and would otherwise use an unset field.
        DaggerContactsAPIModuleComponent.builder().build().inject(this);
        onRefresh();
    }

    /*****
     *
     * 获取通讯录列表
     *
     */
    public void contactsList(){
        // The loading dialog shown here is dismissed in onNext, onError, onCompleted or the catch
        // block, whichever of these the request reaches.
        DialogUIUtils.showTie(context.getContext());
        try {
            contactsAPI.contactsList()
                    .compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<PageUtil<UserInfoBean>>() {
                        @Override
                        public void onCompleted() {
                            DialogUIUtils.dismssTie();
                        }
                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            ExceptionSave.ExceptionAPI(ColleagueFragmentPresneter.this.getView().getContext(),e);
                        }
                        @Override
                        public void onNext(PageUtil<UserInfoBean> colleagueBeanPageUtil) {
                            DialogUIUtils.dismssTie();
                            // A null page or a null content list leaves whatever the view already
                            // shows unchanged.
                            if (colleagueBeanPageUtil != null && colleagueBeanPageUtil.getContentlist() != null){
                                getView().setData(colleagueBeanPageUtil.getContentlist());
                            }
                        }
                    });
        }catch (Exception e){
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView().getContext(),e);
        }
    }

    /***
     * 设置星标联系人
     */
    public void setStar(String memberid){
        try {
            // The request body carries only the member id; noStar builds the same object.
            ContactsStarPara contactsStarPara = new ContactsStarPara(memberid);
            contactsAPI.setStar(contactsStarPara)
                    .compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<ContactsStarResult>() {
                        @Override
                        public void onCompleted() {

                        }
                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            ExceptionSave.ExceptionAPI(context.getContext(),e);
                        }
                        @Override
                        public void onNext(ContactsStarResult contactsStarResult) {
                            DialogUIUtils.dismssTie();
                            // A false operation flag shows the server's message as a toast; a true
                            // flag gives the user no feedback here.
                            if (!contactsStarResult.isOprationflag()){
                                DialogUIUtils.showToast(contactsStarResult.getMessage());
                            }
                        }
                    });
        }catch (Exception e){
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(context.getContext(),e);

        }
    }

    /***
     *
     * 取消星标联系人
     */
    public void noStar(String memberid){
        try {
            ContactsStarPara contactsStarPara = new ContactsStarPara(memberid);
            // Same flow as setStar, sent through the unstar endpoint.
            contactsAPI.noStar(contactsStarPara)
                    .compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<ContactsStarResult>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            ExceptionSave.ExceptionAPI(context.getContext(),e);
                        }

                        @Override
                        public void onNext(ContactsStarResult contactsStarResult) {
                            DialogUIUtils.dismssTie();
                            if (!contactsStarResult.isOprationflag()){
                                DialogUIUtils.showToast(contactsStarResult.getMessage());
                            }
                        }
                    });
        }catch (Exception e){
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(context.getContext(),e);
        }
    }
}

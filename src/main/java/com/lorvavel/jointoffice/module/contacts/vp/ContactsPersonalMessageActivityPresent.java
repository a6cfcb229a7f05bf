/*
 * Loads person information for ContactsPersonalMessageActivity. onCreate injects workAPI through a
 * Dagger component. getAllList then sends the query, shows the Tie dialog while it runs, and
 * reports back to the view through updateALl on a non-null result or requestFiled on any failure.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.module.work.bean.PersonIListInfo;
import com.lorvavel.jointoffice.module.work.bean.PersonMessagePara;
import com.lorvavel.jointoffice.module.work.model.DaggerWorkAPIModuleComponent;
import com.lorvavel.jointoffice.module.work.model.WorkAPI;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.expansion.BeamBasePresenter;

import javax.inject.Inject;

import rx.Subscriber;

//信息查询Present
public class ContactsPersonalMessageActivityPresent extends BeamBasePresenter<ContactsPersonalMessageActivity> {
    @Inject
    WorkAPI workAPI;
    @Override
    protected void onCreate(@NonNull ContactsPersonalMessageActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
        // workAPI is null until this runs, so getAllList must be called only after the presenter
        // has been created.
        DaggerWorkAPIModuleComponent.builder().build().inject(this);
    }

    public void getAllList(PersonMessagePara personMessagePara){
        // The catch covers exceptions thrown while building or subscribing to the request, such as
        // a null workAPI; errors emitted by the stream go to onError instead.
        try {
            DialogUIUtils.showTie(getView());
            workAPI.getPersonMessage(personMessagePara)
                    .compose(new SchedulerTransform<PersonIListInfo>())
                    .unsafeSubscribe(new Subscriber<PersonIListInfo>() {
                        @Override
                        public void onCompleted() {
                            DialogUIUtils.dismssTie();
                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            getView().requestFiled();
                        }

                        @Override
                        public void onNext(PersonIListInfo msgListInfo) {
                            // A null item is handled like a failed request; in both branches the
                            // dialog stays up until onCompleted or onError dismisses it.
                            if (msgListInfo != null) {
                                getView().updateALl(msgListInfo);
                            } else {
                                getView().requestFiled();
                            }
                        }
                    });
        }catch (Exception e){
            DialogUIUtils.dismssTie();
            getView().requestFiled();
        }
    }
}

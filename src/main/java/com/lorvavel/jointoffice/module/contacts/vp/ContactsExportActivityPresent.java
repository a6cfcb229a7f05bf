/*
 * Presenter for the contacts export screen. Once the base onCreate has run, contactsAPI is filled
 * through the Dagger component, and contactsList() can then fetch the export data and pass its
 * content list to the view's setData. The response goes through SchedulerTransform before the
 * subscriber is attached. On a result, a stream error or a synchronous exception, the loading
 * dialog is dismissed, and failures are reported through ExceptionSave with the view.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.module.contacts.bean.ExportBean;
import com.lorvavel.jointoffice.module.contacts.model.ContactsAPI;
import com.lorvavel.jointoffice.module.contacts.model.DaggerContactsAPIModuleComponent;
import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.expansion.BeamBasePresenter;

import javax.inject.Inject;

import rx.Subscriber;

public class ContactsExportActivityPresent extends BeamBasePresenter<ContactsExportActivity> {
    @Inject
    ContactsAPI contactsAPI;

    @Override
    protected void onCreate(@NonNull ContactsExportActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
        // contactsList needs this injection; if contactsAPI is still null when it runs, the call
        // throws inside its try and ends in the catch block.
        DaggerContactsAPIModuleComponent.builder().build().inject(this);
    }

    public void contactsList() {
        try {
            // unsafeSubscribe attaches the subscriber without RxJava's SafeSubscriber wrapper, and
            // the surrounding catch only sees exceptions thrown on this thread while the call is
            // built and subscribed.
            contactsAPI.contactsListExport().compose(new SchedulerTransform<>()).unsafeSubscribe(new Subscriber<ExportBean>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    // This method never opens the loading dialog itself; dismssTie closes one the
                    // caller may have shown.
                    DialogUIUtils.dismssTie();
                    ExceptionSave.ExceptionAPI(getView(), e);
                }

                @Override
                public void onNext(ExportBean exportBean) {
                    DialogUIUtils.dismssTie();
                    // A null bean or a null content list leaves the view's current data as it is
                    // instead of clearing it.
                    if (exportBean != null && exportBean.getContentlist() != null)
                        getView().setData(exportBean.getContentlist());
                }
            });
        } catch (Exception e) {
            DialogUIUtils.dismssTie();
            ExceptionSave.ExceptionAPI(getView(), e);
        }
    }
}

/*
 * Presenter for the custom reminder screen, named by the activity in RequiresPresenter. onCreate
 * only forwards the view and saved state to BeamBasePresenter and adds no logic.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.jude.beam.expansion.BeamBasePresenter;

/**
 * 此类用途: ContactsCustomRemindActivity 控制器
 * 包名: com.lorvavel.jointoffice.module.contacts.vp
 */
public class ContactsCustomRemindActivityPresent extends BeamBasePresenter<ContactsCustomRemindActivity> {

    @Override
    protected void onCreate(@NonNull ContactsCustomRemindActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
    }

}

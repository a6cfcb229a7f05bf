/*
 * Presenter for ContactsPendingMyActivity, attached through its RequiresPresenter annotation;
 * onCreate only runs the base setup and holds no state.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.jude.beam.expansion.BeamBasePresenter;

public class ContactsPendingMyActivityPresent extends BeamBasePresenter<ContactsPendingMyActivity> {

    @Override
    protected void onCreate(@NonNull ContactsPendingMyActivity view, Bundle savedState) {
        super.onCreate(view, savedState);

    }
}

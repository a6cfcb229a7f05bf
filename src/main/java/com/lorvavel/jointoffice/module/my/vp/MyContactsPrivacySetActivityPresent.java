/*
 * Presenter for MyContactsPrivacySetActivity whose onCreate passes the view and saved state
 * straight to BeamBasePresenter and adds no behaviour of its own.
 */
package com.lorvavel.jointoffice.module.my.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.jude.beam.expansion.BeamBasePresenter;

public class MyContactsPrivacySetActivityPresent extends BeamBasePresenter<MyContactsPrivacySetActivity> {
    @Override
    protected void onCreate(@NonNull MyContactsPrivacySetActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
    }
}

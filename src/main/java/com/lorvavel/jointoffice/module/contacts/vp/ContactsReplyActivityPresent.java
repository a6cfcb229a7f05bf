/*
 * Presenter paired with ContactsReplyActivity through RequiresPresenter; its onCreate only calls
 * the base implementation and keeps no state.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.jude.beam.expansion.BeamBasePresenter;

public class ContactsReplyActivityPresent extends BeamBasePresenter<ContactsReplyActivity> {

    @Override
    protected void onCreate(@NonNull ContactsReplyActivity view, Bundle savedState) {
        super.onCreate(view, savedState);

    }
}

/*
 * Empty Beam presenter for the work-observer activity. onCreate only defers to the base class, and
 * no injection or state is added.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.jude.beam.expansion.BeamBasePresenter;

public class ContactWorkObserverActivityPresent extends BeamBasePresenter<ContactWorkObserverActivity>{
    @Override
    protected void onCreate(@NonNull ContactWorkObserverActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
    }
}

/*
 * Presenter paired with ContactsDialogTaskActivity through RequiresPresenter; its onCreate only
 * delegates to BeamBasePresenter, and it holds no state of its own.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.jude.beam.expansion.BeamBasePresenter;

/**
 * 讨论组任务
 */
public class ContactsDialogTaskActivityPresent extends BeamBasePresenter<ContactsDialogTaskActivity> {
    @Override
    protected void onCreate(@NonNull ContactsDialogTaskActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
    }
}

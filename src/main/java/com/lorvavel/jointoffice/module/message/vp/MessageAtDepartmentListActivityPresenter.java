/*
 * Presenter tied to MessageAtDepartmentListActivity through @RequiresPresenter. Its onCreate only
 * forwards to BeamBasePresenter and adds nothing.
 */
package com.lorvavel.jointoffice.module.message.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.jude.beam.expansion.BeamBasePresenter;

public class MessageAtDepartmentListActivityPresenter extends BeamBasePresenter<MessageAtDepartmentListActivity> {

    @Override
    protected void onCreate(@NonNull MessageAtDepartmentListActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
    }
}

/*
 * Presenter that Beam attaches to NewApprovalActivity; on creation it only runs the base class
 * setup.
 */
package com.lorvavel.jointoffice.module.work.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.jude.beam.expansion.BeamBasePresenter;

public class NewApprovalActivityPresenter extends BeamBasePresenter<NewApprovalActivity> {

    @Override
    protected void onCreate(@NonNull NewApprovalActivity view, Bundle savedState) {
        super.onCreate(view, savedState);

    }
}

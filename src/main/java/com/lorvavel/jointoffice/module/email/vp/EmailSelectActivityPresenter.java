/*
 * Presenter that EmailSelectActivity names in @RequiresPresenter; its onCreate only passes control
 * to the base presenter.
 */
package com.lorvavel.jointoffice.module.email.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.jude.beam.expansion.BeamBasePresenter;

public class EmailSelectActivityPresenter extends BeamBasePresenter<EmailSelectActivity>{
    @Override
    protected void onCreate(@NonNull EmailSelectActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
    }
}

/*
 * Presenter bound to EmailSignActivity by @RequiresPresenter; its onCreate only calls the base
 * version, so it keeps no state of its own.
 */
package com.lorvavel.jointoffice.module.email.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.jude.beam.expansion.BeamBasePresenter;

public class EmailSignActivityPresenter extends BeamBasePresenter<EmailSignActivity> {

    @Override
    protected void onCreate(@NonNull EmailSignActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
    }

}

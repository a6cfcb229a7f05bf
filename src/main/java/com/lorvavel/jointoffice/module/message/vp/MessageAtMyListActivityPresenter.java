/*
 * Presenter bound to MessageAtMyListActivity through @RequiresPresenter. Its onCreate only calls
 * the BeamBasePresenter version.
 */
package com.lorvavel.jointoffice.module.message.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.jude.beam.expansion.BeamBasePresenter;

public class MessageAtMyListActivityPresenter extends BeamBasePresenter<MessageAtMyListActivity> {

    @Override
    protected void onCreate(@NonNull MessageAtMyListActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
    }
}

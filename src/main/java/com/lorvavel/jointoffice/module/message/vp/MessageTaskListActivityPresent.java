/*
 * Presenter attached to MessageTaskListActivity through its RequiresPresenter annotation; its
 * onCreate adds nothing to the base presenter's own.
 */
package com.lorvavel.jointoffice.module.message.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.jude.beam.expansion.BeamBasePresenter;

public class MessageTaskListActivityPresent extends BeamBasePresenter<MessageTaskListActivity> {

    @Override
    protected void onCreate(@NonNull MessageTaskListActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
    }
}

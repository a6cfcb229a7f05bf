/*
 * Presenter for the journal list screen. It holds no state and adds nothing to the base
 * presenter's onCreate.
 */
package com.lorvavel.jointoffice.module.message.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.jude.beam.expansion.BeamBasePresenter;

public class MessageJournalListActivityPresenter extends BeamBasePresenter<MessageJournalListActivity> {
    @Override
    protected void onCreate(@NonNull MessageJournalListActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
    }
}

/*
 * Presenter for MessageNotifyListActivity that adds no behaviour and only passes creation through
 * to its base presenter.
 */
package com.lorvavel.jointoffice.module.message.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.jude.beam.expansion.BeamBasePresenter;

public class MessageNotifyListActivityPresent extends BeamBasePresenter<MessageNotifyListActivity>{
    @Override
    protected void onCreate(@NonNull MessageNotifyListActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
    }
}

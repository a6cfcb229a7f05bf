/*
 * Presenter for the detail screen; on creation it runs the base presenter's setup and then injects
 * itself from a freshly built Dagger message API component.
 */
package com.lorvavel.jointoffice.module.message.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorvavel.jointoffice.module.message.model.DaggerMessageAPIModuleComponent;
import com.jude.beam.expansion.BeamBasePresenter;

public class MessageNotifyListActivityDetailPresenter extends BeamBasePresenter<MessageNotifyListActivityDetail>{


    private static final String TAG = "MessageNotifyListActivityDetailPresenter";

    @Override
    protected void onCreate(@NonNull MessageNotifyListActivityDetail view, Bundle savedState) {
        super.onCreate(view, savedState);
        DaggerMessageAPIModuleComponent.builder().build().inject(this);
    }

}

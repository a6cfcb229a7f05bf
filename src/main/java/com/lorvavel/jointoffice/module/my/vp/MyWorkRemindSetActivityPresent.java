/*
 * Presenter for the reminder settings screen; it only forwards onCreate to the base presenter and
 * adds no behaviour of its own.
 */
package com.lorvavel.jointoffice.module.my.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.jude.beam.expansion.BeamBasePresenter;

/**
 * 我的--消息提醒设置
 */
public class MyWorkRemindSetActivityPresent extends BeamBasePresenter<MyWorkRemindSetActivity> {
    @Override
    protected void onCreate(@NonNull MyWorkRemindSetActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
    }
}

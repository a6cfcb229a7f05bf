/*
 * Presenter for the follow-list activity; its onCreate only passes the view and saved state on to
 * the base presenter.
 */
package com.lorvavel.jointoffice.module.message.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.jude.beam.expansion.BeamBasePresenter;

public class MessageFollowListActivityPresenter extends BeamBasePresenter<MessageFollowListActivity> {
    @Override
    protected void onCreate(@NonNull MessageFollowListActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
    }
}

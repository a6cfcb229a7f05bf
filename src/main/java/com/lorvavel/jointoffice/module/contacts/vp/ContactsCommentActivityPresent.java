/*
 * Presenter for the comment-viewing screen. Its onCreate only passes the view and saved state up
 * to BeamBasePresenter and adds no behaviour of its own.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.jude.beam.expansion.BeamBasePresenter;

/**
 * 此类用途: ContactsCommentActivity 控制器
 * 包名: com.lorvavel.jointoffice.module.contacts.vp
 */
public class ContactsCommentActivityPresent extends BeamBasePresenter<ContactsCommentActivity> {

    @Override
    protected void onCreate(@NonNull ContactsCommentActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
    }

}

/*
 * The presenter paired with ContactsAgreeActivity. Its onCreate only passes the view and saved
 * state on to the Beam base presenter.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.jude.beam.expansion.BeamBasePresenter;

public class ContactsAgreeActivityPresent extends BeamBasePresenter<ContactsAgreeActivity> {
	
	@Override
	protected void onCreate(@NonNull ContactsAgreeActivity view, Bundle savedState) {
		super.onCreate(view, savedState);
	}
}

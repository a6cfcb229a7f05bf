/*
 * Connects a MyContactsPrivacySetActivity to the views of its inflated layout and later
 * disconnects it. bind looks up each required view by id through the Finder, casts it to the
 * field's type and stores it on the target. It then returns an InnerUnbinder that holds the
 * target. Calling unbind on the returned object sets all eight view fields back to null and drops
 * the target, so a second call throws.
 */
package com.lorvavel.jointoffice.module.my.vp;

import android.view.View;

import com.lorvavel.jointoffice.R;

public class MyContactsPrivacySetActivity$$ViewBinder<T extends com.lorvavel.jointoffice.module.my.vp.MyContactsPrivacySetActivity>
		implements butterknife.internal.ViewBinder<T> {
	/**
	 * The source is where views are searched and the target is where the fields are written. Each
	 * quoted string names the field in the error ButterKnife raises when the id is absent from the
	 * layout or the view cannot be cast, so binding stops at the first failing field and leaves
	 * the later fields unset.
	 */
	@Override public butterknife.Unbinder bind(butterknife.internal.Finder finder, final T target, Object source) {
		// Built first through the overridable createUnbinder, so a subclass can return its own
		// unbinder type.
		InnerUnbinder<T> unbinder = createUnbinder(target);
		View view;
		view = finder.findRequiredView(source, R.id.my_contacts_privacy_set_toolbar, "field 'toolbar'");
		target.toolbar = finder.castView(view, R.id.my_contacts_privacy_set_toolbar, "field 'toolbar'");
		view = finder.findRequiredView(source, R.id.my_contacts_privacy_set_checkbox_one, "field 'my_contacts_privacy_set_checkbox_one'");
		target.my_contacts_privacy_set_checkbox_one = finder.castView(view, R.id.my_contacts_privacy_set_checkbox_one, "field 'my_contacts_privacy_set_checkbox_one'");
		view = finder.findRequiredView(source, R.id.my_contacts_privacy_set_checkbox_two, "field 'my_contacts_privacy_set_checkbox_two'");
		target.my_contacts_privacy_set_checkbox_two = finder.castView(view, R.id.my_contacts_privacy_set_checkbox_two, "field 'my_contacts_privacy_set_checkbox_two'");
		view = finder.findRequiredView(source, R.id.my_contacts_privacy_set_checkbox_three, "field 'my_contacts_privacy_set_checkbox_three'");
		target.my_contacts_privacy_set_checkbox_three = finder.castView(view, R.id.my_contacts_privacy_set_checkbox_three, "field 'my_contacts_privacy_set_checkbox_three'");
		view = finder.findRequiredView(source, R.id.my_contacts_privacy_set_checkbox_four, "field 'my_contacts_privacy_set_checkbox_four'");
		target.my_contacts_privacy_set_checkbox_four = finder.castView(view, R.id.my_contacts_privacy_set_checkbox_four, "field 'my_contacts_privacy_set_checkbox_four'");
		view = finder.findRequiredView(source, R.id.my_contacts_privacy_set_checkbox_five, "field 'my_contacts_privacy_set_checkbox_five'");
		target.my_contacts_privacy_set_checkbox_five = finder.castView(view, R.id.my_contacts_privacy_set_checkbox_five, "field 'my_contacts_privacy_set_checkbox_five'");
		view = finder.findRequiredView(source, R.id.my_contacts_privacy_set_click_see, "field 'my_contacts_privacy_set_click_see'");
		target.my_contacts_privacy_set_click_see = finder.castView(view, R.id.my_contacts_privacy_set_click_see, "field 'my_contacts_privacy_set_click_see'");
		view = finder.findRequiredView(source, R.id.my_contacts_privacy_set_click_unsee, "field 'my_contacts_privacy_set_click_unsee'");
		target.my_contacts_privacy_set_click_unsee = finder.castView(view, R.id.my_contacts_privacy_set_click_unsee, "field 'my_contacts_privacy_set_click_unsee'");
		return unbinder;
	}

	protected InnerUnbinder<T> createUnbinder(T target) {
		return new InnerUnbinder<T>(target);
	}

	protected static class InnerUnbinder<T extends com.lorvavel.jointoffice.module.my.vp.MyContactsPrivacySetActivity> implements butterknife.Unbinder {
		private T target;

		protected InnerUnbinder(T target) {
			this.target = target;
		}

		@Override public final void unbind() {
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
			unbind(target);
			// Dropping the target both releases the activity and makes any later unbind call fail
			// the null check above.
			target = null;
		}

		/**
		 * Must null every field that bind sets. A field added to bind but not cleared here keeps
		 * its view reachable from the activity after unbinding.
		 */
		protected void unbind(T target) {
			target.toolbar = null;
			target.my_contacts_privacy_set_checkbox_one = null;
			target.my_contacts_privacy_set_checkbox_two = null;
			target.my_contacts_privacy_set_checkbox_three = null;
			target.my_contacts_privacy_set_checkbox_four = null;
			target.my_contacts_privacy_set_checkbox_five = null;
			target.my_contacts_privacy_set_click_see = null;
			target.my_contacts_privacy_set_click_unsee = null;
		}
	}
}

/*
 * Binds the toolbar, tab row and pager of a MyCountProtectActivity by looking up each required id
 * through the Finder and casting the view to the field's type. It returns an InnerUnbinder that
 * later nulls those three fields, and it can do so only once.
 */
package com.lorvavel.jointoffice.module.my.vp;

import android.view.View;

import com.lorvavel.jointoffice.R;

public class MyCountProtectActivity$$ViewBinder<T extends com.lorvavel.jointoffice.module.my.vp.MyCountProtectActivity>
		implements butterknife.internal.ViewBinder<T> {
	/**
	 * Lookup stops at the first id that is not found, which leaves the later fields unset.
	 */
	@Override public butterknife.Unbinder bind(butterknife.internal.Finder finder, final T target, Object source) {
		InnerUnbinder<T> unbinder = createUnbinder(target);
		View view;
		view = finder.findRequiredView(source, R.id.my_count_protect_toolbar, "field 'toolbar'");
		target.toolbar = finder.castView(view, R.id.my_count_protect_toolbar, "field 'toolbar'");
		view = finder.findRequiredView(source, R.id.my_count_protect_tab, "field 'my_count_protect_tab'");
		target.my_count_protect_tab = finder.castView(view, R.id.my_count_protect_tab, "field 'my_count_protect_tab'");
		view = finder.findRequiredView(source, R.id.my_count_protect_pager, "field 'my_count_protect_pager'");
		target.my_count_protect_pager = finder.castView(view, R.id.my_count_protect_pager, "field 'my_count_protect_pager'");
		return unbinder;
	}

	protected InnerUnbinder<T> createUnbinder(T target) {
		return new InnerUnbinder<T>(target);
	}

	protected static class InnerUnbinder<T extends com.lorvavel.jointoffice.module.my.vp.MyCountProtectActivity> implements butterknife.Unbinder {
		private T target;

		protected InnerUnbinder(T target) {
			this.target = target;
		}

		@Override public final void unbind() {
			// Throws on a second call, because the first call cleared the target below.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
			unbind(target);
			target = null;
		}

		/**
		 * Any field added to bind must also be cleared here, or the activity keeps that view after
		 * unbinding.
		 */
		protected void unbind(T target) {
			target.toolbar = null;
			target.my_count_protect_tab = null;
			target.my_count_protect_pager = null;
		}
	}
}

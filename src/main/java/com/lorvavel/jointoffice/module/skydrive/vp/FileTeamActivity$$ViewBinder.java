/*
 * Connects FileTeamActivity's view fields to the views of its layout, and later disconnects them.
 * bind looks up each of the 29 required ids in the source through the Finder. It casts each view
 * to the field's declared type, stores it on the target, and returns an InnerUnbinder holding that
 * same target. Calling unbind on that object sets every one of those fields back to null and drops
 * the target reference, so a second call fails instead of doing nothing.
 */
package com.lorvavel.jointoffice.module.skydrive.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

/**
 * Generic over T so that a subclass of FileTeamActivity is bound with the same assignments. The
 * target's fields must not be private, because this class writes them directly from the same
 * package.
 */
public class FileTeamActivity$$ViewBinder<T extends FileTeamActivity> implements ViewBinder<T> {
	@Override
	public Unbinder bind(final Finder finder, final T target, Object source) {
		// The unbinder is created before any lookup, but it is only handed out if every lookup
		// below succeeds.
		InnerUnbinder<T> unbinder = createUnbinder(target);
		View view;
		// findRequiredView fails with an error naming the quoted field when the id is missing from
		// the source. castView fails the same way when the view is of another type. So a layout
		// change that drops or retypes one of these views shows up here at bind time, not later as
		// a null field.
		view = finder.findRequiredView(source, R.id.file_team_toolbar, "field 'toolbar'");
		target.toolbar = (Toolbar) finder.castView(view, R.id.file_team_toolbar, "field 'toolbar'");
		view = finder.findRequiredView(source, R.id.file_team_title, "field 'file_team_title'");
		target.file_team_title = (TextView) finder.castView(view, R.id.file_team_title, "field 'file_team_title'");
		view = finder.findRequiredView(source, R.id.file_team_screen, "field 'file_team_screen'");
		target.file_team_screen = (ImageView) finder.castView(view, R.id.file_team_screen, "field 'file_team_screen'");
		view = finder.findRequiredView(source, R.id.file_team_search, "field 'file_team_search'");
		target.file_team_search = (ImageView) finder.castView(view, R.id.file_team_search, "field 'file_team_search'");
		view = finder.findRequiredView(source, R.id.file_team_sort, "field 'file_team_sort'");
		target.file_team_sort = (RelativeLayout) finder.castView(view, R.id.file_team_sort, "field 'file_team_sort'");
		view = finder.findRequiredView(source, R.id.file_team_sort_tv, "field 'file_team_sort_tv'");
		target.file_team_sort_tv = (TextView) finder.castView(view, R.id.file_team_sort_tv, "field 'file_team_sort_tv'");
		view = finder.findRequiredView(source, R.id.file_team_public_click, "field 'file_team_public_click'");
		target.file_team_public_click = (RelativeLayout) finder.castView(view, R.id.file_team_public_click, "field 'file_team_public_click'");
		view = finder.findRequiredView(source, R.id.file_team_public_file_date, "field 'file_team_public_file_date'");
		target.file_team_public_file_date = (TextView) finder.castView(view, R.id.file_team_public_file_date, "field 'file_team_public_file_date'");
		view = finder.findRequiredView(source, R.id.file_team_public_file_size, "field 'file_team_public_file_size'");
		target.file_team_public_file_size = (TextView) finder.castView(view, R.id.file_team_public_file_size, "field 'file_team_public_file_size'");
		view = finder.findRequiredView(source, R.id.file_team_public_click_btn, "field 'file_team_public_click_btn'");
		target.file_team_public_click_btn = (TextView) finder.castView(view, R.id.file_team_public_click_btn, "field 'file_team_public_click_btn'");
		view = finder.findRequiredView(source, R.id.file_team_view_one, "field 'file_team_view_one'");
		// These two fields are declared as plain View, so the found view is stored without a cast.
		target.file_team_view_one = view;
		view = finder.findRequiredView(source, R.id.file_team_view_two, "field 'file_team_view_two'");
		target.file_team_view_two = view;
		view = finder.findRequiredView(source, R.id.file_team_head_middle, "field 'file_team_head_middle'");
		target.file_team_head_middle = (TextView) finder.castView(view, R.id.file_team_head_middle, "field 'file_team_head_middle'");
		view = finder.findRequiredView(source, R.id.file_team_move_new, "field 'file_team_move_new'");
		target.file_team_move_new = (TextView) finder.castView(view, R.id.file_team_move_new, "field 'file_team_move_new'");
		view = finder.findRequiredView(source, R.id.file_team_move_move, "field 'file_team_move_move'");
		target.file_team_move_move = (TextView) finder.castView(view, R.id.file_team_move_move, "field 'file_team_move_move'");
		view = finder.findRequiredView(source, R.id.file_team_move, "field 'file_team_move'");
		target.file_team_move = (TextView) finder.castView(view, R.id.file_team_move, "field 'file_team_move'");
		view = finder.findRequiredView(source, R.id.file_team_upload, "field 'file_team_upload'");
		target.file_team_upload = (ImageView) finder.castView(view, R.id.file_team_upload, "field 'file_team_upload'");
		view = finder.findRequiredView(source, R.id.file_team_new_file, "field 'file_team_new_file'");
		target.file_team_new_file = (LinearLayout) finder.castView(view, R.id.file_team_new_file, "field 'file_team_new_file'");
		view = finder.findRequiredView(source, R.id.file_team_multiselect, "field 'file_team_multiselect'");
		target.file_team_multiselect = (LinearLayout) finder.castView(view, R.id.file_team_multiselect, "field 'file_team_multiselect'");
		view = finder.findRequiredView(source, R.id.file_team_all_choose, "field 'file_team_all_choose'");
		target.file_team_all_choose = (TextView) finder.castView(view, R.id.file_team_all_choose, "field 'file_team_all_choose'");
		view = finder.findRequiredView(source, R.id.file_team_multiselect_tv, "field 'file_team_multiselect_tv'");
		target.file_team_multiselect_tv = (TextView) finder.castView(view, R.id.file_team_multiselect_tv, "field 'file_team_multiselect_tv'");
		view = finder.findRequiredView(source, R.id.file_team_delete, "field 'file_team_delete'");
		target.file_team_delete = (TextView) finder.castView(view, R.id.file_team_delete, "field 'file_team_delete'");
		view = finder.findRequiredView(source, R.id.file_team_new_file_tv, "field 'file_team_new_file_tv'");
		target.file_team_new_file_tv = (TextView) finder.castView(view, R.id.file_team_new_file_tv, "field 'file_team_new_file_tv'");
		view = finder.findRequiredView(source, R.id.file_team_relative_bottom, "field 'file_team_relative_bottom'");
		target.file_team_relative_bottom = (RelativeLayout) finder.castView(view, R.id.file_team_relative_bottom, "field 'file_team_relative_bottom'");
		view = finder.findRequiredView(source, R.id.file_team_relative_move_bottom, "field 'file_team_relative_move_bottom'");
		target.file_team_relative_move_bottom = (RelativeLayout) finder.castView(view, R.id.file_team_relative_move_bottom, "field 'file_team_relative_move_bottom'");
		view = finder.findRequiredView(source, R.id.file_team_layout_check_two, "field 'file_team_layout_check_two'");
		target.file_team_layout_check_two = (LinearLayout) finder.castView(view, R.id.file_team_layout_check_two, "field 'file_team_layout_check_two'");
		view = finder.findRequiredView(source, R.id.file_team_layout_check_title, "field 'file_team_layout_check_title'");
		target.file_team_layout_check_title = (TextView) finder.castView(view, R.id.file_team_layout_check_title, "field 'file_team_layout_check_title'");
		view = finder.findRequiredView(source, R.id.file_team_layout_one, "field 'file_team_layout_one'");
		target.file_team_layout_one = (LinearLayout) finder.castView(view, R.id.file_team_layout_one, "field 'file_team_layout_one'");
		view = finder.findRequiredView(source, R.id.file_team_layout_two, "field 'file_team_layout_two'");
		target.file_team_layout_two = (LinearLayout) finder.castView(view, R.id.file_team_layout_two, "field 'file_team_layout_two'");
		// The returned unbinder is the only handle for releasing these references;
		// ButterKnife.bind(this) in FileTeamActivity.onCreate discards it.
		return unbinder;
	}

	/**
	 * Kept protected so a subclass binder can supply an unbinder that also clears its own fields.
	 */
	protected InnerUnbinder<T> createUnbinder(T target) {
		return new InnerUnbinder<>(target);
	}

	/**
	 * Holds the bound target until unbind runs; a null target doubles as the marker that unbinding
	 * already happened.
	 */
	protected static class InnerUnbinder<T extends FileTeamActivity> implements Unbinder {
		private T target;

		protected InnerUnbinder(T target) {
			this.target = target;
		}

		@Override
		public final void unbind() {
			// A null target means unbind already ran, so a repeated call throws
			// IllegalStateException.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
			// Fields are cleared before the reference is dropped, because the overridable
			// unbind(T) needs the target.
			unbind(target);
			target = null;
		}

		/**
		 * Nulls exactly the fields that bind assigned. A field added to bind must also be added
		 * here, or the target keeps that view reachable after unbinding.
		 */
		protected void unbind(T target) {
			target.toolbar = null;
			target.file_team_title = null;
			target.file_team_screen = null;
			target.file_team_search = null;
			target.file_team_sort = null;
			target.file_team_sort_tv = null;
			target.file_team_public_click = null;
			target.file_team_public_file_date = null;
			target.file_team_public_file_size = null;
			target.file_team_public_click_btn = null;
			target.file_team_view_one = null;
			target.file_team_view_two = null;
			target.file_team_head_middle = null;
			target.file_team_move_new = null;
			target.file_team_move_move = null;
			target.file_team_move = null;
			target.file_team_upload = null;
			target.file_team_new_file = null;
			target.file_team_multiselect = null;
			target.file_team_all_choose = null;
			target.file_team_multiselect_tv = null;
			target.file_team_delete = null;
			target.file_team_new_file_tv = null;
			target.file_team_relative_bottom = null;
			target.file_team_relative_move_bottom = null;
			target.file_team_layout_check_two = null;
			target.file_team_layout_check_title = null;
			target.file_team_layout_one = null;
			target.file_team_layout_two = null;
		}
	}
}

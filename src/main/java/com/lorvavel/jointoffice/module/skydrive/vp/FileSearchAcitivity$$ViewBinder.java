/*
 * Looks up the five views the search screen needs in a given source, casts each to the type of its
 * field and stores it on the activity. It then returns an unbinder that sets those same fields
 * back to null. bind has to run before the activity touches any of these fields. The returned
 * unbinder can be used once; a second unbind throws.
 */
package com.lorvavel.jointoffice.module.skydrive.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

public class FileSearchAcitivity$$ViewBinder<T extends FileSearchAcitivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder comes from the overridable createUnbinder, so a subclass binder can supply its
    // own. It is returned only after all five fields have been set.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each pair of calls first finds the view by id, then casts it to the field's type. The quoted
    // text names the field in any error the finder reports.
    view = (View) finder.findRequiredView(source, R.id.file_search_toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.file_search_toolbar, "field 'toolbar'");
    view = (View) finder.findRequiredView(source, R.id.file_search_cancel, "field 'file_search_cancel'");
    target.file_search_cancel = (TextView) finder.castView(view, R.id.file_search_cancel, "field 'file_search_cancel'");
    view = (View) finder.findRequiredView(source, R.id.file_search_input, "field 'file_search_input'");
    target.file_search_input = (EditText) finder.castView(view, R.id.file_search_input, "field 'file_search_input'");
    view = (View) finder.findRequiredView(source, R.id.file_search_linear_one, "field 'file_search_linear_one'");
    target.file_search_linear_one = (LinearLayout) finder.castView(view, R.id.file_search_linear_one, "field 'file_search_linear_one'");
    view = (View) finder.findRequiredView(source, R.id.file_search_list_view, "field 'file_search_list_view'");
    target.file_search_list_view = (ListView) finder.castView(view, R.id.file_search_list_view, "field 'file_search_list_view'");
    return unbinder;
  }

  /**
   * Protected hook, so a subclass binder can return an InnerUnbinder subclass that clears extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends FileSearchAcitivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks an unbinder that has already run, so a second call fails at once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the same five fields that bind set, so the activity no longer holds its views.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.file_search_cancel = null;
      target.file_search_input = null;
      target.file_search_linear_one = null;
      target.file_search_list_view = null;
    }
  }
}

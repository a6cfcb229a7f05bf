/*
 * Looks up the toolbar, the tip text and the list view of a FileClassifyActivity by id in the
 * source and stores each in the matching field. The returned Unbinder later sets those fields back
 * to null. Each bind creates its own unbinder, which can clear the bindings only once.
 */
package com.lorvavel.jointoffice.module.skydrive.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

public class FileClassifyActivity$$ViewBinder<T extends FileClassifyActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted description names the field in the error raised when the layout has no view with
    // this id.
    view = finder.findRequiredView(source, R.id.files_classify_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.files_classify_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.files_classify_tip, "field 'files_classify_tip'");
    target.files_classify_tip = finder.castView(view, R.id.files_classify_tip, "field 'files_classify_tip'");
    view = finder.findRequiredView(source, R.id.files_classify_tip_listview, "field 'files_classify_tip_listview'");
    target.files_classify_tip_listview = finder.castView(view, R.id.files_classify_tip_listview, "field 'files_classify_tip_listview'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target only until unbind; nulling it afterward is what lets a second unbind call be
   * detected and refused.
   */
  protected static class InnerUnbinder<T extends FileClassifyActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.toolbar = null;
      target.files_classify_tip = null;
      target.files_classify_tip_listview = null;
    }
  }
}

/*
 * Binds the WorkLogMoneyActivity view fields to their layout views by id and clears them again on
 * unbind. bind looks up each required view in the source, casts it where the field has a narrower
 * type than View, and returns an InnerUnbinder. That InnerUnbinder holds the target until unbind
 * is called.
 */
package com.lorvavel.jointoffice.module.work.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.view.PinnedSectionListView;

public class WorkLogMoneyActivity$$ViewBinder<T extends WorkLogMoneyActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is missing from the layout and names the field in its
    // message, so each of these five views must exist.
    view = finder.findRequiredView(source, R.id.work_log_money_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.work_log_money_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.work_log_money_view, "field 'work_log_money_view'");
    // The field is declared as a plain View, so no cast is needed.
    target.work_log_money_view = view;
    view = finder.findRequiredView(source, R.id.work_log_money_save, "field 'work_log_money_save'");
    target.work_log_money_save = finder.castView(view, R.id.work_log_money_save, "field 'work_log_money_save'");
    view = finder.findRequiredView(source, R.id.listView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.listView, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.work_log_money_add, "field 'work_log_money_add'");
    target.work_log_money_add = finder.castView(view, R.id.work_log_money_add, "field 'work_log_money_add'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends WorkLogMoneyActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding works once: the target is dropped after its fields are nulled, and a second call
      // throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.toolbar = null;
      target.work_log_money_view = null;
      target.work_log_money_save = null;
      target.mListView = null;
      target.work_log_money_add = null;
    }
  }
}

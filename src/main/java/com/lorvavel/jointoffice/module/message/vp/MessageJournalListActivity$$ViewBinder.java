/*
 * Binds the journal list activity's four views for ButterKnife. bind looks up each required view
 * by id in source, casts it and stores it into the matching field on the target. It then returns
 * an unbinder that nulls those same fields. If a required id is absent, findRequiredView fails the
 * binding, and the string argument names the field in the error.
 */
package com.lorvavel.jointoffice.module.message.vp;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

public class MessageJournalListActivity$$ViewBinder<T extends MessageJournalListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first and holds the target, so it can clear exactly these fields
    // later.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.message_journal_list_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.message_journal_list_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.message_journal_list_nostart, "field 'message_journal_list_nostart'");
    target.message_journal_list_nostart = finder.castView(view, R.id.message_journal_list_nostart, "field 'message_journal_list_nostart'");
    view = finder.findRequiredView(source, R.id.message_journal_list_start, "field 'message_journal_list_start'");
    target.message_journal_list_start = finder.castView(view, R.id.message_journal_list_start, "field 'message_journal_list_start'");
    view = finder.findRequiredView(source, R.id.message_journal_list_viewpager, "field 'message_journal_list_viewpager'");
    target.message_journal_list_viewpager = finder.castView(view, R.id.message_journal_list_viewpager, "field 'message_journal_list_viewpager'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return an unbinder that also clears their own fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MessageJournalListActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Works once only. Target is nulled after clearing, so a second call throws
     * IllegalStateException.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Must null every field that bind assigns, so that no view stays referenced after unbinding.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.message_journal_list_nostart = null;
      target.message_journal_list_start = null;
      target.message_journal_list_viewpager = null;
    }
  }
}

/*
 * Copies three views of the approval screen into the activity's fields, and later sets those
 * fields back to null. bind looks up each id in the source as a required view and casts it to the
 * field's type. It then returns the unbinder made by createUnbinder. InnerUnbinder keeps the
 * target only until its one allowed unbind call.
 */
package com.lorvavel.jointoffice.module.message.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class MessageApprovalActivity$$ViewBinder<T extends com.lorvavel.jointoffice.module.message.vp.MessageApprovalActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted description names the field, so a missing or mistyped view is reported by field
    // name.
    view = finder.findRequiredView(source, R.id.message_approval_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.message_approval_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.message_approval_toolbar_title, "field 'message_approval_toolbar_title'");
    target.message_approval_toolbar_title = finder.castView(view, R.id.message_approval_toolbar_title, "field 'message_approval_toolbar_title'");
    view = finder.findRequiredView(source, R.id.listView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.listView, "field 'mListView'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return an unbinder that also clears their own fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.lorvavel.jointoffice.module.message.vp.MessageApprovalActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of clearing again; the check works because target is set to
      // null after the fields are cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.toolbar = null;
      target.message_approval_toolbar_title = null;
      target.mListView = null;
    }
  }
}

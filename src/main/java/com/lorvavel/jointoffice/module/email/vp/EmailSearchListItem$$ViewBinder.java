/*
 * Fills the nine view fields of an EmailSearchListItem from its layout and returns an Unbinder
 * that clears them later. bind looks up each id in source, casts the view to the field's type and
 * stores it on target. It then returns the InnerUnbinder made by createUnbinder. The unbinder
 * holds target only until its first unbind; a second call fails, so each binding can be released
 * once.
 */
package com.lorvavel.jointoffice.module.email.vp;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

public class EmailSearchListItem$$ViewBinder<T extends EmailSearchListItem> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from source, and castView fails when the view
    // is not the field's type. The quoted field text is what names the culprit in that error, so
    // it should stay in step with the field.
    view = finder.findRequiredView(source, R.id.email_search_item_linear, "field 'email_search_item_linear'");
    target.email_search_item_linear = finder.castView(view, R.id.email_search_item_linear, "field 'email_search_item_linear'");
    view = finder.findRequiredView(source, R.id.email_search_item_date, "field 'email_search_item_date'");
    target.email_search_item_date = finder.castView(view, R.id.email_search_item_date, "field 'email_search_item_date'");
    view = finder.findRequiredView(source, R.id.email_search_item_read, "field 'email_search_item_read'");
    target.email_search_item_read = finder.castView(view, R.id.email_search_item_read, "field 'email_search_item_read'");
    view = finder.findRequiredView(source, R.id.email_search_item_send, "field 'email_search_item_send'");
    target.email_search_item_send = finder.castView(view, R.id.email_search_item_send, "field 'email_search_item_send'");
    view = finder.findRequiredView(source, R.id.email_search_item_attach, "field 'email_search_item_attach'");
    target.email_search_item_attach = finder.castView(view, R.id.email_search_item_attach, "field 'email_search_item_attach'");
    view = finder.findRequiredView(source, R.id.email_search_item_sign, "field 'email_search_item_sign'");
    target.email_search_item_sign = finder.castView(view, R.id.email_search_item_sign, "field 'email_search_item_sign'");
    view = finder.findRequiredView(source, R.id.email_search_item_time, "field 'email_search_item_time'");
    target.email_search_item_time = finder.castView(view, R.id.email_search_item_time, "field 'email_search_item_time'");
    view = finder.findRequiredView(source, R.id.email_search_item_title, "field 'email_search_item_title'");
    target.email_search_item_title = finder.castView(view, R.id.email_search_item_title, "field 'email_search_item_title'");
    view = finder.findRequiredView(source, R.id.email_search_item_body, "field 'email_search_item_body'");
    target.email_search_item_body = finder.castView(view, R.id.email_search_item_body, "field 'email_search_item_body'");
    return unbinder;
  }

  /**
   * Overridable hook: a subclass binder can return its own InnerUnbinder subclass whose unbind(T)
   * also clears that subclass's extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends EmailSearchListItem> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind()  {
      // After the first unbind, target is null, so a repeat call throws here instead of silently
      // doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing target last means the check above only trips once every field has already been
      // nulled.
      target = null;
    }

    /**
     * Nulls every reference that bind assigned, so the holder no longer keeps those views
     * reachable. A field added to bind must also be cleared here, or it outlives the unbind.
     */
    protected void unbind(T target) {
      target.email_search_item_linear = null;
      target.email_search_item_date = null;
      target.email_search_item_read = null;
      target.email_search_item_send = null;
      target.email_search_item_attach = null;
      target.email_search_item_sign = null;
      target.email_search_item_time = null;
      target.email_search_item_title = null;
      target.email_search_item_body = null;
    }
  }
}

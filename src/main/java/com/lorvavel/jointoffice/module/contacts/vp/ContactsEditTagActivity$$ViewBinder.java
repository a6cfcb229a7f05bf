/*
 * Looks up six views of a ContactsEditTagActivity by resource id in the given source, casts each
 * to its declared type and stores it in the matching field, then hands back an unbinder that
 * clears the same six fields. bind fills the fields and createUnbinder supplies the object that
 * later empties them. Each unbinder can be used once; a second unbind call throws.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.utils.flowlayout.FlowlayoutAbove;
import com.lorvavel.jointoffice.view.FlowLayout;

public class ContactsEditTagActivity$$ViewBinder<T extends ContactsEditTagActivity> implements ViewBinder<T> {
  /**
   * Each view is fetched as required and then cast, with a text naming the target field passed to
   * both calls. Every field is set before the unbinder is returned, so the activity can use all
   * six views right after binding.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.contacts_edit_tag_toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.contacts_edit_tag_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.contacts_edit_tag_flowlayout, "field 'flowLayout'");
    target.flowLayout = (FlowlayoutAbove) finder.castView(view, R.id.contacts_edit_tag_flowlayout, "field 'flowLayout'");
    view = finder.findRequiredView(source, R.id.edit_tag_linearlayout, "field 'edit_tag_linearlayout'");
    target.edit_tag_linearlayout = (LinearLayout) finder.castView(view, R.id.edit_tag_linearlayout, "field 'edit_tag_linearlayout'");
    view = finder.findRequiredView(source, R.id.contacts_edit_tag_below_flow, "field 'contacts_edit_tag_below_flow'");
    target.contacts_edit_tag_below_flow = (FlowLayout) finder.castView(view, R.id.contacts_edit_tag_below_flow, "field 'contacts_edit_tag_below_flow'");
    view = finder.findRequiredView(source, R.id.contacts_edit_tag_cancel, "field 'contacts_edit_tag_cancel'");
    target.contacts_edit_tag_cancel = (TextView) finder.castView(view, R.id.contacts_edit_tag_cancel, "field 'contacts_edit_tag_cancel'");
    view = finder.findRequiredView(source, R.id.contacts_edit_tag_sure, "field 'contacts_edit_tag_sure'");
    target.contacts_edit_tag_sure = (TextView) finder.castView(view, R.id.contacts_edit_tag_sure, "field 'contacts_edit_tag_sure'");
    return unbinder;
  }

  /**
   * Overriding this hook lets a subclass return its own InnerUnbinder, for example one that clears
   * extra fields in unbind(T).
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ContactsEditTagActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Clearing target after the fields are nulled makes the null check above reject a second call.
     * The method is final, so subclasses change what is cleared through unbind(T) instead.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * This must list the same fields that bind assigns, or a view would stay referenced after
     * unbinding.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.flowLayout = null;
      target.edit_tag_linearlayout = null;
      target.contacts_edit_tag_below_flow = null;
      target.contacts_edit_tag_cancel = null;
      target.contacts_edit_tag_sure = null;
    }
  }
}

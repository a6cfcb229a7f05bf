/*
 * Fills the name text and head image fields of a FilePowerActivityItem row from its item view and
 * returns an Unbinder that nulls both. Each id is looked up as required and cast to the field
 * type, so a missing or mistyped view makes bind fail with the field named in the quoted
 * description.
 */
package com.lorvavel.jointoffice.module.skydrive.vp;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

public class FilePowerActivityItem$$ViewBinder<T extends FilePowerActivityItem> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.file_power_item_name, "field 'file_power_item_name'");
    target.file_power_item_name = finder.castView(view, R.id.file_power_item_name, "field 'file_power_item_name'");
    view = finder.findRequiredView(source, R.id.file_power_list_item_head, "field 'file_power_list_item_head'");
    target.file_power_list_item_head = finder.castView(view, R.id.file_power_list_item_head, "field 'file_power_list_item_head'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends FilePowerActivityItem> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so calling it twice throws rather than clearing
      // an already-cleared holder.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.file_power_item_name = null;
      target.file_power_list_item_head = null;
    }
  }
}

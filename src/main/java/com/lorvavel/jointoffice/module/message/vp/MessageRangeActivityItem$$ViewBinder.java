/*
 * Fills the five view fields of a MessageRangeActivityItem, including the title and its enclosing
 * header layout, from the row's layout. bind finds each id in source, casts the view to the
 * field's type and assigns it to target. It then returns an InnerUnbinder from createUnbinder.
 * That unbinder nulls the same five fields on its one allowed unbind.
 */
package com.lorvavel.jointoffice.module.message.vp;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

public class MessageRangeActivityItem$$ViewBinder<T extends MessageRangeActivityItem> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Every id here is required: a missing view or one of the wrong type stops binding with an
    // error naming the field.
    view = finder.findRequiredView(source, R.id.message_range_main_item_position, "field 'message_range_main_item_position'");
    target.message_range_main_item_position = finder.castView(view, R.id.message_range_main_item_position, "field 'message_range_main_item_position'");
    view = finder.findRequiredView(source, R.id.message_range_main_item_name, "field 'message_range_main_item_name'");
    target.message_range_main_item_name = finder.castView(view, R.id.message_range_main_item_name, "field 'message_range_main_item_name'");
    view = finder.findRequiredView(source, R.id.message_range_main_item_pic, "field 'message_range_main_item_pic'");
    target.message_range_main_item_pic = finder.castView(view, R.id.message_range_main_item_pic, "field 'message_range_main_item_pic'");
    view = finder.findRequiredView(source, R.id.message_range_main_item_title, "field 'message_range_main_item_title'");
    target.message_range_main_item_title = finder.castView(view, R.id.message_range_main_item_title, "field 'message_range_main_item_title'");
    view = finder.findRequiredView(source, R.id.message_range_main_item_layout, "field 'message_range_main_item_layout'");
    target.message_range_main_item_layout = finder.castView(view, R.id.message_range_main_item_layout, "field 'message_range_main_item_layout'");
    return unbinder;
  }

  /**
   * Extension point so a subclass binder can return an unbinder that clears extra fields too.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MessageRangeActivityItem> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind()  {
      // target is nulled after the first call, so a repeat unbind throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Mirrors bind field by field; anything bound there must be released here.
     */
    protected void unbind(T target) {
      target.message_range_main_item_position = null;
      target.message_range_main_item_name = null;
      target.message_range_main_item_pic = null;
      target.message_range_main_item_title = null;
      target.message_range_main_item_layout = null;
    }
  }
}

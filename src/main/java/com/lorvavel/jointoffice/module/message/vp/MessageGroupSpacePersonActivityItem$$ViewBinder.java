/*
 * Fills the three view fields of a MessageGroupSpacePersonActivityItem from its layout and returns
 * an Unbinder that clears them again. bind finds each id in source, casts the view to the field's
 * type and assigns it to target. It then returns the InnerUnbinder that createUnbinder produces.
 * That unbinder keeps target until its single allowed unbind call.
 */
package com.lorvavel.jointoffice.module.message.vp;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

public class MessageGroupSpacePersonActivityItem$$ViewBinder<T extends MessageGroupSpacePersonActivityItem> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The id must exist in source and match the field's type, or binding fails with an error
    // naming this field.
    view = finder.findRequiredView(source, R.id.message_group_space_person_item_position, "field 'message_group_space_person_item_position'");
    target.message_group_space_person_item_position = finder.castView(view, R.id.message_group_space_person_item_position, "field 'message_group_space_person_item_position'");
    view = finder.findRequiredView(source, R.id.message_group_space_person_item_name, "field 'message_group_space_person_item_name'");
    target.message_group_space_person_item_name = finder.castView(view, R.id.message_group_space_person_item_name, "field 'message_group_space_person_item_name'");
    view = finder.findRequiredView(source, R.id.message_group_space_person_item_pic, "field 'message_group_space_person_item_pic'");
    target.message_group_space_person_item_pic = finder.castView(view, R.id.message_group_space_person_item_pic, "field 'message_group_space_person_item_pic'");
    return unbinder;
  }

  /**
   * Subclass binders override this to supply an unbinder that also clears their own fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MessageGroupSpacePersonActivityItem> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind()  {
      // target is nulled after the first call, so unbinding twice throws instead of passing
      // silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each field set in bind is nulled here; a new binding needs a matching line.
     */
    protected void unbind(T target) {
      target.message_group_space_person_item_position = null;
      target.message_group_space_person_item_name = null;
      target.message_group_space_person_item_pic = null;
    }
  }
}

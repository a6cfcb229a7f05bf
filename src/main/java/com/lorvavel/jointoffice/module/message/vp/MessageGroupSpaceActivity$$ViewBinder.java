/*
 * Binds the group-space activity's toolbar, its two row layouts, avatar image, name text and clear
 * row to the views with matching ids. It hands back an unbinder that sets those six fields to
 * null. bind looks up and casts each view in turn, and createUnbinder supplies the unbinder.
 * InnerUnbinder holds the target until its single allowed unbind.
 */
package com.lorvavel.jointoffice.module.message.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

public class MessageGroupSpaceActivity$$ViewBinder<T extends MessageGroupSpaceActivity> implements ViewBinder<T> {
  /**
   * Lookups throw when the id is missing from the source, and casts throw on a wrong view type,
   * naming the field from the quoted text. A failure partway through leaves the later fields
   * unset.
   */
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.message_group_space_main_toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.message_group_space_main_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.message_group_space_main_my, "field 'message_group_space_main_my'");
    target.message_group_space_main_my = (LinearLayout) finder.castView(view, R.id.message_group_space_main_my, "field 'message_group_space_main_my'");
    view = finder.findRequiredView(source, R.id.message_group_space_main_group_member, "field 'message_group_space_main_group_member'");
    target.message_group_space_main_group_member = (LinearLayout) finder.castView(view, R.id.message_group_space_main_group_member, "field 'message_group_space_main_group_member'");
    view = finder.findRequiredView(source, R.id.message_group_space_main_avatar, "field 'message_group_space_main_avatar'");
    target.message_group_space_main_avatar = (ImageView) finder.castView(view, R.id.message_group_space_main_avatar, "field 'message_group_space_main_avatar'");
    view = finder.findRequiredView(source, R.id.message_group_space_main_name, "field 'message_group_space_main_name'");
    target.message_group_space_main_name = (TextView) finder.castView(view, R.id.message_group_space_main_name, "field 'message_group_space_main_name'");
    view = finder.findRequiredView(source, R.id.message_group_space_main_clear, "field 'message_group_space_main_clear'");
    target.message_group_space_main_clear = (RelativeLayout) finder.castView(view, R.id.message_group_space_main_clear, "field 'message_group_space_main_clear'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target only between bind and unbind; a null target marks the bindings as already
   * cleared.
   */
  protected static class InnerUnbinder<T extends MessageGroupSpaceActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind twice throws instead of touching an already released target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Subclasses can override this to clear extra fields, while the public unbind keeps the
     * once-only check.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.message_group_space_main_my = null;
      target.message_group_space_main_group_member = null;
      target.message_group_space_main_avatar = null;
      target.message_group_space_main_name = null;
      target.message_group_space_main_clear = null;
    }
  }
}

/*
 * Connects MessageNotifyListActivityDetail to its layout. bind looks up six views by resource id
 * in the given source, casts each one to its field's type and stores it on the activity. It then
 * returns an unbinder that can later clear those same six fields. The fields must stay non-private
 * and in this package because they are assigned directly.
 */
package com.lorvavel.jointoffice.module.message.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings("unchecked")
public class MessageNotifyListActivityDetail$$ViewBinder<T extends MessageNotifyListActivityDetail> implements ViewBinder<T> {
  /**
   * findRequiredView throws an exception naming the quoted field when the id is absent from
   * source, and castView throws when the view is not of the field's type. A layout change that
   * drops or retypes one of these ids therefore breaks binding as soon as the screen starts.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.message_notify_detail_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.message_notify_detail_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.up_float_listview, "field 'up_float_listview'");
    target.up_float_listview = finder.castView(view, R.id.up_float_listview, "field 'up_float_listview'");
    view = finder.findRequiredView(source, R.id.up_float_tab_root, "field 'up_float_tab_root'");
    target.up_float_tab_root = finder.castView(view, R.id.up_float_tab_root, "field 'up_float_tab_root'");
    view = finder.findRequiredView(source, R.id.message_notify_detail_item_reply_click, "field 'message_notify_detail_item_reply_click'");
    target.message_notify_detail_item_reply_click = finder.castView(view, R.id.message_notify_detail_item_reply_click, "field 'message_notify_detail_item_reply_click'");
    view = finder.findRequiredView(source, R.id.message_notify_detail_item_dianzan_click, "field 'message_notify_detail_item_dianzan_click'");
    target.message_notify_detail_item_dianzan_click = finder.castView(view, R.id.message_notify_detail_item_dianzan_click, "field 'message_notify_detail_item_dianzan_click'");
    view = finder.findRequiredView(source, R.id.message_notify_detail_item_dianzan_checkbox, "field 'message_notify_detail_item_dianzan_checkbox'");
    target.message_notify_detail_item_dianzan_checkbox = finder.castView(view, R.id.message_notify_detail_item_dianzan_checkbox, "field 'message_notify_detail_item_dianzan_checkbox'");
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can return its own InnerUnbinder that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends MessageNotifyListActivityDetail> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Single use: the first call clears the fields and drops the target reference, and any later
     * call finds target null and throws.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the six fields that bind assigns, so a field added to bind needs a matching
     * line here.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.up_float_listview = null;
      target.up_float_tab_root = null;
      target.message_notify_detail_item_reply_click = null;
      target.message_notify_detail_item_dianzan_click = null;
      target.message_notify_detail_item_dianzan_checkbox = null;
    }
  }
}

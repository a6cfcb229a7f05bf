/*
 * Connects the detail screen's annotated fields to the views in its layout, and later clears them.
 * bind looks up each of the six required views by resource ID, casts it to the field's type and
 * assigns it to the target. It then returns an InnerUnbinder that holds that target. Calling
 * unbind on that object sets all six fields back to null and drops the target, so it works only
 * once.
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

public class MessageScheduleListActivityDetail$$ViewBinder<T extends MessageScheduleListActivityDetail> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup, and createUnbinder is protected, so a subclass
    // can supply its own InnerUnbinder subclass.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the ID is not found in source. The quoted field description is
    // what names the field in that failure.
    view = finder.findRequiredView(source, R.id.message_schedule_detail_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.message_schedule_detail_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.message_schedule_detail_up_float_listview, "field 'up_float_listview'");
    target.up_float_listview = finder.castView(view, R.id.message_schedule_detail_up_float_listview, "field 'up_float_listview'");
    view = finder.findRequiredView(source, R.id.message_schedule_detail_up_float_tab_root, "field 'up_float_tab_root'");
    target.up_float_tab_root = finder.castView(view, R.id.message_schedule_detail_up_float_tab_root, "field 'up_float_tab_root'");
    view = finder.findRequiredView(source, R.id.message_schedule_detail_item_reply_click, "field 'message_schedule_detail_item_reply_click'");
    target.message_schedule_detail_item_reply_click = finder.castView(view, R.id.message_schedule_detail_item_reply_click, "field 'message_schedule_detail_item_reply_click'");
    view = finder.findRequiredView(source, R.id.message_schedule_detail_item_dianzan_click, "field 'message_schedule_detail_item_dianzan_click'");
    target.message_schedule_detail_item_dianzan_click = finder.castView(view, R.id.message_schedule_detail_item_dianzan_click, "field 'message_schedule_detail_item_dianzan_click'");
    view = finder.findRequiredView(source, R.id.message_schedule_detail_item_dianzan_checkbox, "field 'message_schedule_detail_item_dianzan_checkbox'");
    target.message_schedule_detail_item_dianzan_checkbox = finder.castView(view, R.id.message_schedule_detail_item_dianzan_checkbox, "field 'message_schedule_detail_item_dianzan_checkbox'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends MessageScheduleListActivityDetail> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call finds target already null and throws, rather than clearing the fields
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * This must null exactly the fields assigned in bind, so a field added there needs a matching
     * line here.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.up_float_listview = null;
      target.up_float_tab_root = null;
      target.message_schedule_detail_item_reply_click = null;
      target.message_schedule_detail_item_dianzan_click = null;
      target.message_schedule_detail_item_dianzan_checkbox = null;
    }
  }
}

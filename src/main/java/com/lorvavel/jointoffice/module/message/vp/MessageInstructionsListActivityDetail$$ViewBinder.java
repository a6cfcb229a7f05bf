/*
 * Binds six views of MessageInstructionsListActivityDetail to its fields and clears them again.
 * bind looks each id up in source through the Finder, casts the view to the field's declared type
 * and stores it on target, then returns the unbinder made by createUnbinder. That unbinder holds
 * target until unbind is called, which nulls the same six fields and drops its own reference, so
 * the bindings can be cleared only once.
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

public class MessageInstructionsListActivityDetail$$ViewBinder<T extends MessageInstructionsListActivityDetail> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // createUnbinder is a protected hook, so a subclass can return an InnerUnbinder subclass that
    // also clears its own extra fields.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws, naming the quoted field, when the id is absent from source, so a
    // layout missing any of these six views stops binding at that lookup. castView reuses the same
    // description when the view's type does not match the field.
    view = finder.findRequiredView(source, R.id.message_instructions_detail_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.message_instructions_detail_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.message_instructions_detail_up_float_listview, "field 'up_float_listview'");
    target.up_float_listview = finder.castView(view, R.id.message_instructions_detail_up_float_listview, "field 'up_float_listview'");
    view = finder.findRequiredView(source, R.id.message_instructions_detail_up_float_tab_root, "field 'up_float_tab_root'");
    target.up_float_tab_root = finder.castView(view, R.id.message_instructions_detail_up_float_tab_root, "field 'up_float_tab_root'");
    view = finder.findRequiredView(source, R.id.message_instructions_detail_item_reply_click, "field 'message_instructions_detail_item_reply_click'");
    target.message_instructions_detail_item_reply_click = finder.castView(view, R.id.message_instructions_detail_item_reply_click, "field 'message_instructions_detail_item_reply_click'");
    view = finder.findRequiredView(source, R.id.message_instructions_detail_item_dianzan_click, "field 'message_instructions_detail_item_dianzan_click'");
    target.message_instructions_detail_item_dianzan_click = finder.castView(view, R.id.message_instructions_detail_item_dianzan_click, "field 'message_instructions_detail_item_dianzan_click'");
    view = finder.findRequiredView(source, R.id.message_instructions_detail_item_dianzan_checkbox, "field 'message_instructions_detail_item_dianzan_checkbox'");
    target.message_instructions_detail_item_dianzan_checkbox = finder.castView(view, R.id.message_instructions_detail_item_dianzan_checkbox, "field 'message_instructions_detail_item_dianzan_checkbox'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends MessageInstructionsListActivityDetail> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws, so callers must unbind exactly once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the six fields set in bind; a field added to bind must also be cleared here.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.up_float_listview = null;
      target.up_float_tab_root = null;
      target.message_instructions_detail_item_reply_click = null;
      target.message_instructions_detail_item_dianzan_click = null;
      target.message_instructions_detail_item_dianzan_checkbox = null;
    }
  }
}

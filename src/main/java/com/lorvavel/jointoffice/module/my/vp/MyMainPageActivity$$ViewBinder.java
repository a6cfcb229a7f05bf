/*
 * Binds the views of MyMainPageActivity's layout onto its fields and hands back an object that can
 * clear them again. bind runs through the sixteen view ids in a fixed sequence. For each id it
 * looks the view up in source, casts it to the field's type and stores it on target. The
 * InnerUnbinder it returns keeps the same target, so a later unbind can set those sixteen fields
 * back to null. bind is meant to run once the layout is inflated, and unbind at most once after
 * that.
 */
package com.lorvavel.jointoffice.module.my.vp;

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

/**
 * The bound on T gives this class direct access to the activity's package-private view fields,
 * including subclasses of the activity.
 */
public class MyMainPageActivity$$ViewBinder<T extends MyMainPageActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup. If a lookup below throws, the unbinder is never
    // returned, so a partly bound target has nothing to clear it.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // One scratch variable is reused for every lookup; each found view is handed straight to
    // castView and then to a field.
    View view;
    // findRequiredView throws rather than returning null when the id is absent from source. The
    // quoted field name goes into that error message, so a layout missing a view fails here and
    // not later with a null field.
    view = finder.findRequiredView(source, R.id.my_main_page_toolbar, "field 'toolbar'");
    // castView casts to the type of the field it is assigned to, here Toolbar. A view of another
    // class under this id fails at this line with the field name in the message.
    target.toolbar = finder.castView(view, R.id.my_main_page_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.my_main_page_head_pic, "field 'my_main_page_head_pic'");
    target.my_main_page_head_pic = finder.castView(view, R.id.my_main_page_head_pic, "field 'my_main_page_head_pic'");
    view = finder.findRequiredView(source, R.id.my_main_page_name, "field 'my_main_page_name'");
    target.my_main_page_name = finder.castView(view, R.id.my_main_page_name, "field 'my_main_page_name'");
    view = finder.findRequiredView(source, R.id.my_main_page_position, "field 'my_main_page_position'");
    target.my_main_page_position = finder.castView(view, R.id.my_main_page_position, "field 'my_main_page_position'");
    view = finder.findRequiredView(source, R.id.my_main_page_data, "field 'my_main_page_data'");
    target.my_main_page_data = finder.castView(view, R.id.my_main_page_data, "field 'my_main_page_data'");
    view = finder.findRequiredView(source, R.id.my_main_page_lianxiren, "field 'my_main_page_lianxiren'");
    target.my_main_page_lianxiren = finder.castView(view, R.id.my_main_page_lianxiren, "field 'my_main_page_lianxiren'");
    view = finder.findRequiredView(source, R.id.my_main_page_richeng, "field 'my_main_page_richeng'");
    target.my_main_page_richeng = finder.castView(view, R.id.my_main_page_richeng, "field 'my_main_page_richeng'");
    view = finder.findRequiredView(source, R.id.my_main_page_wangpan, "field 'my_main_page_wangpan'");
    target.my_main_page_wangpan = finder.castView(view, R.id.my_main_page_wangpan, "field 'my_main_page_wangpan'");
    view = finder.findRequiredView(source, R.id.my_main_page_qianbao, "field 'my_main_page_qianbao'");
    target.my_main_page_qianbao = finder.castView(view, R.id.my_main_page_qianbao, "field 'my_main_page_qianbao'");
    view = finder.findRequiredView(source, R.id.my_main_page_work, "field 'my_main_page_work'");
    target.my_main_page_work = finder.castView(view, R.id.my_main_page_work, "field 'my_main_page_work'");
    view = finder.findRequiredView(source, R.id.my_main_page_collect, "field 'my_main_page_collect'");
    target.my_main_page_collect = finder.castView(view, R.id.my_main_page_collect, "field 'my_main_page_collect'");
    view = finder.findRequiredView(source, R.id.my_main_page_draft, "field 'my_main_page_draft'");
    target.my_main_page_draft = finder.castView(view, R.id.my_main_page_draft, "field 'my_main_page_draft'");
    view = finder.findRequiredView(source, R.id.my_main_page_draft_num, "field 'my_main_page_draft_num'");
    target.my_main_page_draft_num = finder.castView(view, R.id.my_main_page_draft_num, "field 'my_main_page_draft_num'");
    view = finder.findRequiredView(source, R.id.my_main_page_download, "field 'my_main_page_download'");
    target.my_main_page_download = finder.castView(view, R.id.my_main_page_download, "field 'my_main_page_download'");
    view = finder.findRequiredView(source, R.id.my_main_page_help, "field 'my_main_page_help'");
    target.my_main_page_help = finder.castView(view, R.id.my_main_page_help, "field 'my_main_page_help'");
    view = finder.findRequiredView(source, R.id.my_main_page_set, "field 'my_main_page_set'");
    target.my_main_page_set = finder.castView(view, R.id.my_main_page_set, "field 'my_main_page_set'");
    // All sixteen fields are set by the time this returns; the caller keeps the unbinder to undo
    // them.
    return unbinder;
  }

  /**
   * An overridable hook, so a binder for a subclass can return its own InnerUnbinder subclass that
   * also clears the subclass's fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound target until unbind; target being null is the only record that the bindings
   * were already cleared.
   */
  protected static class InnerUnbinder<T extends MyMainPageActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call fails loudly instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The fields are cleared first, and only then is the reference dropped, so the overridable
      // unbind(T) still receives a non-null target.
      unbind(target);
      target = null;
    }

    /**
     * This must null exactly the fields that bind sets. When a view is added to or removed from
     * bind, this list has to change with it.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.my_main_page_head_pic = null;
      target.my_main_page_name = null;
      target.my_main_page_position = null;
      target.my_main_page_data = null;
      target.my_main_page_lianxiren = null;
      target.my_main_page_richeng = null;
      target.my_main_page_wangpan = null;
      target.my_main_page_qianbao = null;
      target.my_main_page_work = null;
      target.my_main_page_collect = null;
      target.my_main_page_draft = null;
      target.my_main_page_draft_num = null;
      target.my_main_page_download = null;
      target.my_main_page_help = null;
      target.my_main_page_set = null;
    }
  }
}

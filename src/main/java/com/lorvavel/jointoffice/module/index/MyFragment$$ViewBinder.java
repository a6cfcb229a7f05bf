/*
 * Binds the fifteen view fields of a MyFragment to views looked up by id in a source, and returns
 * an Unbinder that clears them again. bind creates the unbinder first, then for each field finds
 * the required view by its resource id and casts it to the field's declared type, passing a field
 * description for Finder's error message. The unbinder keeps the target until unbind is called
 * once, then nulls the same fields and drops the target, so a second call fails.
 */
package com.lorvavel.jointoffice.module.index;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

/**
 * T is bounded by MyFragment so that the package-private view fields of MyFragment, in this same
 * package, can be assigned directly on the target.
 */
public class MyFragment$$ViewBinder<T extends MyFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup but returned only after every field is set, so if
    // a required view is missing and the lookup throws, the caller gets no unbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws instead of returning null when the id is absent from source, naming
    // the field in its message; castView then converts the View to the field's type, for example
    // ImageView for the head picture.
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
    return unbinder;
  }

  /**
   * Kept protected so a binder for a subclass can return an unbinder that also clears that
   * subclass's own fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * The target reference is the unbinder's only state; whether it is null is what tells unbind if
   * the bindings were already cleared.
   */
  protected static class InnerUnbinder<T extends MyFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target already null and throws rather than touching the fragment
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls every field that bind assigned, so the fragment stops holding views of a layout that
     * is going away; an override can clear further fields and call this one.
     */
    protected void unbind(T target) {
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

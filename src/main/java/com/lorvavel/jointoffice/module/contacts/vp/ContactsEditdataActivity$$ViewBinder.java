/*
 * Binds each view field of the contacts edit-data screen to its view in the layout, and returns an
 * object that later sets those fields back to null. bind looks up each id on the source with
 * findRequiredView, casts the view to the field's type with castView, and writes it straight onto
 * the target. The InnerUnbinder made by createUnbinder holds the target until its first unbind
 * call, then drops it, so bind must run before unbind and unbind can run only once.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

/**
 * T is bounded by ContactsEditdataActivity, and this class sits in the same package, so bind can
 * assign the activity's package-private view fields directly.
 */
public class ContactsEditdataActivity$$ViewBinder<T extends ContactsEditdataActivity> implements ViewBinder<T> {
  /**
   * source is the object the finder searches for each id. Each required lookup fails if the id is
   * absent, so a layout missing any of these ids stops binding partway, with earlier fields
   * already set.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is made first through an overridable hook, so a subclass can return a larger
    // unbinder that also clears its own fields.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup and cast repeats the field description, so an error about a missing or mistyped
    // view names the field that caused it.
    view = finder.findRequiredView(source, R.id.contacts_editdata_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.contacts_editdata_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.contacts_editdata_set_head_pic, "field 'contacts_editdata_set_head_pic'");
    target.contacts_editdata_set_head_pic = finder.castView(view, R.id.contacts_editdata_set_head_pic, "field 'contacts_editdata_set_head_pic'");
    view = finder.findRequiredView(source, R.id.contacts_editdata_head_pic, "field 'contacts_editdata_head_pic'");
    target.contacts_editdata_head_pic = finder.castView(view, R.id.contacts_editdata_head_pic, "field 'contacts_editdata_head_pic'");
    view = finder.findRequiredView(source, R.id.contacts_editdata_nickname, "field 'contacts_editdata_nickname'");
    target.contacts_editdata_nickname = finder.castView(view, R.id.contacts_editdata_nickname, "field 'contacts_editdata_nickname'");
    view = finder.findRequiredView(source, R.id.contacts_editdata_count, "field 'contacts_editdata_count'");
    target.contacts_editdata_count = finder.castView(view, R.id.contacts_editdata_count, "field 'contacts_editdata_count'");
    view = finder.findRequiredView(source, R.id.contacts_editdata_set_password, "field 'contacts_editdata_set_password'");
    target.contacts_editdata_set_password = finder.castView(view, R.id.contacts_editdata_set_password, "field 'contacts_editdata_set_password'");
    view = finder.findRequiredView(source, R.id.contacts_editdata_set_sex, "field 'contacts_editdata_set_sex'");
    target.contacts_editdata_set_sex = finder.castView(view, R.id.contacts_editdata_set_sex, "field 'contacts_editdata_set_sex'");
    view = finder.findRequiredView(source, R.id.contacts_editdata_sex, "field 'contacts_editdata_sex'");
    target.contacts_editdata_sex = finder.castView(view, R.id.contacts_editdata_sex, "field 'contacts_editdata_sex'");
    view = finder.findRequiredView(source, R.id.contacts_editdata_set_position, "field 'contacts_editdata_set_position'");
    target.contacts_editdata_set_position = finder.castView(view, R.id.contacts_editdata_set_position, "field 'contacts_editdata_set_position'");
    view = finder.findRequiredView(source, R.id.contacts_editdata_position, "field 'contacts_editdata_position'");
    target.contacts_editdata_position = finder.castView(view, R.id.contacts_editdata_position, "field 'contacts_editdata_position'");
    view = finder.findRequiredView(source, R.id.contacts_editdata_set_report, "field 'contacts_editdata_set_report'");
    target.contacts_editdata_set_report = finder.castView(view, R.id.contacts_editdata_set_report, "field 'contacts_editdata_set_report'");
    view = finder.findRequiredView(source, R.id.contacts_editdata_report, "field 'contacts_editdata_report'");
    target.contacts_editdata_report = finder.castView(view, R.id.contacts_editdata_report, "field 'contacts_editdata_report'");
    view = finder.findRequiredView(source, R.id.contacts_editdata_set_phone, "field 'contacts_editdata_set_phone'");
    target.contacts_editdata_set_phone = finder.castView(view, R.id.contacts_editdata_set_phone, "field 'contacts_editdata_set_phone'");
    view = finder.findRequiredView(source, R.id.contacts_editdata_phone, "field 'contacts_editdata_phone'");
    target.contacts_editdata_phone = finder.castView(view, R.id.contacts_editdata_phone, "field 'contacts_editdata_phone'");
    view = finder.findRequiredView(source, R.id.contacts_editdata_set_tell, "field 'contacts_editdata_set_tell'");
    target.contacts_editdata_set_tell = finder.castView(view, R.id.contacts_editdata_set_tell, "field 'contacts_editdata_set_tell'");
    view = finder.findRequiredView(source, R.id.contacts_editdata_tell, "field 'contacts_editdata_tell'");
    target.contacts_editdata_tell = finder.castView(view, R.id.contacts_editdata_tell, "field 'contacts_editdata_tell'");
    view = finder.findRequiredView(source, R.id.contacts_editdata_set_weixin, "field 'contacts_editdata_set_weixin'");
    target.contacts_editdata_set_weixin = finder.castView(view, R.id.contacts_editdata_set_weixin, "field 'contacts_editdata_set_weixin'");
    view = finder.findRequiredView(source, R.id.contacts_editdata_weixin, "field 'contacts_editdata_weixin'");
    target.contacts_editdata_weixin = finder.castView(view, R.id.contacts_editdata_weixin, "field 'contacts_editdata_weixin'");
    view = finder.findRequiredView(source, R.id.contacts_editdata_set_email, "field 'contacts_editdata_set_email'");
    target.contacts_editdata_set_email = finder.castView(view, R.id.contacts_editdata_set_email, "field 'contacts_editdata_set_email'");
    view = finder.findRequiredView(source, R.id.contacts_editdata_email, "field 'contacts_editdata_email'");
    target.contacts_editdata_email = finder.castView(view, R.id.contacts_editdata_email, "field 'contacts_editdata_email'");
    view = finder.findRequiredView(source, R.id.contacts_editdata_set_qq, "field 'contacts_editdata_set_qq'");
    target.contacts_editdata_set_qq = finder.castView(view, R.id.contacts_editdata_set_qq, "field 'contacts_editdata_set_qq'");
    view = finder.findRequiredView(source, R.id.contacts_editdata_qq, "field 'contacts_editdata_qq'");
    target.contacts_editdata_qq = finder.castView(view, R.id.contacts_editdata_qq, "field 'contacts_editdata_qq'");
    // The work introduction is bound as one TextView with no separate row layout, unlike the other
    // editable fields, which each have a row and a value view.
    view = finder.findRequiredView(source, R.id.contacts_editdata_work_introduce, "field 'contacts_editdata_work_introduce'");
    target.contacts_editdata_work_introduce = finder.castView(view, R.id.contacts_editdata_work_introduce, "field 'contacts_editdata_work_introduce'");
    // The returned unbinder is what callers keep to release these references later.
    return unbinder;
  }

  /**
   * Subclasses override this to plug in their own InnerUnbinder while reusing bind unchanged.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound activity and clears its view fields exactly once.
   */
  protected static class InnerUnbinder<T extends ContactsEditdataActivity> implements Unbinder {
    /**
     * Non-null from construction until the first unbind, and null after it.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target already null and throws, rather than clearing fields that may
      // have been bound again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing after the field reset, not before, lets the protected unbind(T) still reach the
      // target.
      target = null;
    }

    /**
     * Sets every field that bind assigned back to null, so the activity no longer points at its
     * old views. This list must match the assignments in bind: a field added there and left out
     * here keeps its view after unbinding.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.contacts_editdata_set_head_pic = null;
      target.contacts_editdata_head_pic = null;
      target.contacts_editdata_nickname = null;
      target.contacts_editdata_count = null;
      target.contacts_editdata_set_password = null;
      target.contacts_editdata_set_sex = null;
      target.contacts_editdata_sex = null;
      target.contacts_editdata_set_position = null;
      target.contacts_editdata_position = null;
      target.contacts_editdata_set_report = null;
      target.contacts_editdata_report = null;
      target.contacts_editdata_set_phone = null;
      target.contacts_editdata_phone = null;
      target.contacts_editdata_set_tell = null;
      target.contacts_editdata_tell = null;
      target.contacts_editdata_set_weixin = null;
      target.contacts_editdata_weixin = null;
      target.contacts_editdata_set_email = null;
      target.contacts_editdata_email = null;
      target.contacts_editdata_set_qq = null;
      target.contacts_editdata_qq = null;
      target.contacts_editdata_work_introduce = null;
    }
  }
}

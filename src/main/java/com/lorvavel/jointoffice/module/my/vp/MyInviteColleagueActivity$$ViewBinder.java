/*
 * Binds the toolbar and the four RelativeLayout option rows of a MyInviteColleagueActivity to its
 * fields by id. It returns an unbinder that nulls all five fields. Every view is looked up as
 * required and then cast to its field's type, so the layout must contain each id. The unbinder
 * works once: it holds the target until unbind() clears the fields and drops the reference.
 */
package com.lorvavel.jointoffice.module.my.vp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

public class MyInviteColleagueActivity$$ViewBinder<T extends MyInviteColleagueActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // Each pair of calls finds a view by id and casts it. The quoted text names the field for the
    // error raised if either step fails.
    view = finder.findRequiredView(source, R.id.my_invite_colleague_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.my_invite_colleague_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.my_invite_colleague_duanxin, "field 'my_invite_colleague_duanxin'");
    target.my_invite_colleague_duanxin = finder.castView(view, R.id.my_invite_colleague_duanxin, "field 'my_invite_colleague_duanxin'");
    view = finder.findRequiredView(source, R.id.my_invite_colleague_weixin, "field 'my_invite_colleague_weixin'");
    target.my_invite_colleague_weixin = finder.castView(view, R.id.my_invite_colleague_weixin, "field 'my_invite_colleague_weixin'");
    view = finder.findRequiredView(source, R.id.my_invite_colleague_email, "field 'my_invite_colleague_email'");
    target.my_invite_colleague_email = finder.castView(view, R.id.my_invite_colleague_email, "field 'my_invite_colleague_email'");
    view = finder.findRequiredView(source, R.id.my_invite_colleague_lianjie, "field 'my_invite_colleague_lianjie'");
    target.my_invite_colleague_lianjie = finder.castView(view, R.id.my_invite_colleague_lianjie, "field 'my_invite_colleague_lianjie'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends MyInviteColleagueActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // This guards against a repeated unbind, because target is null after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * This is protected and overridable, so a subclass can clear extra fields. It runs before
     * unbind() drops target.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.my_invite_colleague_duanxin = null;
      target.my_invite_colleague_weixin = null;
      target.my_invite_colleague_email = null;
      target.my_invite_colleague_lianjie = null;
    }
  }
}

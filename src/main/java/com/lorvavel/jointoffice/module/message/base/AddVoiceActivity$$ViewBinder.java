/*
 * Wires the three view fields of AddVoiceActivity to views in the inflated layout, and returns an
 * object that later clears them. bind looks up each id through the Finder, casts it into the
 * matching field, and returns an unbinder created before any lookup. That unbinder's unbind may be
 * called once and nulls the same three fields.
 */
package com.lorvavel.jointoffice.module.message.base;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorvavel.jointoffice.R;

public class AddVoiceActivity$$ViewBinder<T extends AddVoiceActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.add_voice_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.add_voice_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.add_voice_btn, "field 'add_voice_btn'");
    target.add_voice_btn = finder.castView(view, R.id.add_voice_btn, "field 'add_voice_btn'");
    view = finder.findRequiredView(source, R.id.add_voice_cancel, "field 'add_voice_cancel'");
    target.add_voice_cancel = finder.castView(view, R.id.add_voice_cancel, "field 'add_voice_cancel'");
    return unbinder;
  }

  /**
   * Subclasses can override this protected hook to return an unbinder that also clears fields of
   * their own in unbind(T).
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends AddVoiceActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target already nulled and fails instead of touching the activity
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.toolbar = null;
      target.add_voice_btn = null;
      target.add_voice_cancel = null;
    }
  }
}

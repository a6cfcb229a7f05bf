// Stand-in for com.jude.beam.expansion.BeamBaseActivity (Jude's Beam, not served by any registry
// here), written from the app's calls: an AppCompatActivity that makes and attaches the presenter
// named by its @RequiresPresenter in onCreate (none without the annotation), tints the status bar
// unless isSetSystemBarColor is cleared before super.onCreate, and finishes on the home/up item.
// The app's activities also use two inherited members unqualified: mScreenWidth (the screen width
// in pixels, known from onCreate on) and PIC_NUM (the photo cap, 10 by their toasts).
package com.jude.beam.expansion;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.MenuItem;

public class BeamBaseActivity<P extends BeamBasePresenter> extends AppCompatActivity {

    protected boolean isSetSystemBarColor = true;

    protected static final int PIC_NUM = 10;

    public int mScreenWidth;

    private P presenter;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mScreenWidth = getResources().getDisplayMetrics().widthPixels;
        if (isSetSystemBarColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            TypedValue color = new TypedValue();
            if (getTheme().resolveAttribute(android.R.attr.colorPrimaryDark, color, true)
                    && color.type >= TypedValue.TYPE_FIRST_COLOR_INT && color.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                getWindow().setStatusBarColor(color.data);
            }
        }
        presenter = BeamBasePresenter.createFor(this);
        if (presenter != null) {
            presenter.attachView(this, savedInstanceState);
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (presenter != null) {
            presenter.dispatchCreateView();
        }
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.dispatchDestroy();
        }
        super.onDestroy();
    }

    public P getPresenter() {
        return presenter;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

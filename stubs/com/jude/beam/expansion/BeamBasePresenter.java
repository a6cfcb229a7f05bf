// Stand-in for com.jude.beam.expansion.BeamBasePresenter (Jude's Beam, not served by any registry
// here), written from the app's calls. A Beam view (BeamBaseActivity, BeamFragment) makes the
// presenter that its @RequiresPresenter names, by its public no-arg constructor, in its own onCreate:
// the presenter's onCreate(view, savedState) runs there, getView() returns the view from then on,
// and onCreateView(view) runs once the view's widgets exist (activity: onPostCreate; fragment:
// onViewCreated); onDestroy() runs at the activity's onDestroy.
package com.jude.beam.expansion;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.jude.beam.bijection.RequiresPresenter;

public class BeamBasePresenter<V> {

    private V view;

    protected void onCreate(@NonNull V view, Bundle savedState) {
    }

    protected void onCreateView(@NonNull V view) {
    }

    protected void onDestroy() {
    }

    public V getView() {
        return view;
    }

    public void startActivity(Intent intent) {
        if (view instanceof Activity) {
            ((Activity) view).startActivity(intent);
        } else if (view instanceof Fragment) {
            ((Fragment) view).startActivity(intent);
        }
    }

    /**
     * Beam's own plumbing, not the app's: makes the presenter that the view's class names in
     * {@code @RequiresPresenter}, or returns null when it names none.
     */
    public static <P extends BeamBasePresenter> P createFor(Object view) {
        RequiresPresenter annotation = view.getClass().getAnnotation(RequiresPresenter.class);
        if (annotation == null) {
            return null;
        }
        try {
            @SuppressWarnings("unchecked")
            P presenter = (P) annotation.value().getDeclaredConstructor().newInstance();
            return presenter;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("cannot make the presenter " + annotation.value().getName(), e);
        }
    }

    /** Beam's own plumbing: binds the view and runs onCreate(view, savedState). */
    public final void attachView(V view, Bundle savedState) {
        this.view = view;
        onCreate(view, savedState);
    }

    /** Beam's own plumbing: runs onCreateView(view) once the view's widgets exist. */
    public final void dispatchCreateView() {
        onCreateView(view);
    }

    /** Beam's own plumbing: runs onDestroy() when the activity is destroyed. */
    public final void dispatchDestroy() {
        onDestroy();
    }
}

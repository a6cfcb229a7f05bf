/*
 * Stand-in for InstrumentationRegistry of the support test runner (com.android.support.test),
 * which no registry here serves. The app calls only getContext(), to hand a context to its
 * error logger; outside an instrumentation that is the running application.
 */
package android.support.test;

import android.content.Context;

public final class InstrumentationRegistry {
    private InstrumentationRegistry() {
    }

    /** The application of this process, or null when none is running. */
    public static Context getContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}

// Stand-in for com.jude.beam.Beam (Jude's Beam MVP framework, not served by any registry here),
// written from the app's one call: MyApplication hands it the application at start.
package com.jude.beam;

import android.content.Context;

public class Beam {

    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }
}

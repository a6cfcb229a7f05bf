// Stand-in for com.jude.beam.Beam (Jude's Beam MVP framework, not served by any registry here),
// written from the app's one call: MyApplication hands it the application at start. Nothing of this
// stand-in needs the application, so it keeps nothing.
package com.jude.beam;

import android.content.Context;

public class Beam {

    public static void init(Context ctx) {
    }
}

/*
 * Stand-in for Matisse (com.zhihu.matisse), which no registry here serves. Matisse.from(activity)
 * .choose(types)...forResult(code) opens the picker (ui.MatisseActivity); obtainResult reads the
 * chosen uris back from its result.
 */
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.zhihu.matisse.ui.MatisseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {
    private final Activity activity;

    private Matisse(Activity activity) {
        this.activity = activity;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        boolean photos = false;
        boolean videos = false;
        for (MimeType type : mimeTypes) {
            photos |= !type.isVideo();
            videos |= type.isVideo();
        }
        return new SelectionCreator(activity, photos, videos);
    }

    /** The chosen items' uris; empty when the intent holds none. */
    public static List<Uri> obtainResult(Intent data) {
        List<Uri> uris = data == null ? null : data.getParcelableArrayListExtra(MatisseActivity.EXTRA_RESULT_URIS);
        return uris == null ? new ArrayList<>() : uris;
    }
}

// Stand-in for the Rong Cloud IM SDK's media message base (io.rong.message.MediaMessageContent),
// written from the app's calls: a body with a file on the device and/or at a shared address.
package io.rong.message;

import android.net.Uri;

import io.rong.imlib.model.MessageContent;

public abstract class MediaMessageContent extends MessageContent {
    protected Uri localPath;
    protected Uri mediaUrl;

    public Uri getLocalPath() {
        return localPath;
    }

    public Uri getMediaUrl() {
        return mediaUrl;
    }

    static Uri uri(String text) {
        return text == null || text.isEmpty() ? null : Uri.parse(text);
    }

    static String text(Uri uri) {
        return uri == null ? "" : uri.toString();
    }
}

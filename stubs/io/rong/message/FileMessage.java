// Stand-in for the Rong Cloud IM SDK's file message (io.rong.message.FileMessage), written from the
// app's calls. Stored as {"type" (extension), "fileUrl", "localPath", "size", "name"}.
package io.rong.message;

import android.net.Uri;

import io.rong.imlib.MessageTag;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag("RC:FileMsg")
public class FileMessage extends MediaMessageContent {
    private String type = "";
    private String name = "";
    private long size;

    /** A file on the device, or one already at a shared (http) address. */
    public static FileMessage obtain(Uri uri) {
        FileMessage m = new FileMessage();
        m.localPath = uri;
        String scheme = uri == null ? null : uri.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) {
            m.mediaUrl = uri;
        }
        if (uri != null && uri.getLastPathSegment() != null) {
            m.name = uri.getLastPathSegment();
            int dot = m.name.lastIndexOf('.');
            m.type = dot < 0 ? "" : m.name.substring(dot + 1);
            if ("file".equals(scheme) && uri.getPath() != null) m.size = new File(uri.getPath()).length();
        }
        return m;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    @Override
    public JSONObject encode() throws JSONException {
        Uri shared = mediaUrl != null ? mediaUrl : localPath;
        return new JSONObject().put("type", type).put("fileUrl", text(shared))
                .put("localPath", text(localPath)).put("size", size).put("name", name);
    }

    @Override
    public String digest() {
        return "[文件] " + name;
    }

    public static FileMessage decode(JSONObject o) {
        FileMessage m = new FileMessage();
        m.mediaUrl = uri(o.optString("fileUrl"));
        m.localPath = uri(o.optString("localPath"));
        m.type = o.optString("type");
        m.name = o.optString("name");
        m.size = o.optLong("size");
        return m;
    }
}

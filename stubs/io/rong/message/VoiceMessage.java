// Stand-in for the Rong Cloud IM SDK's voice message (io.rong.message.VoiceMessage), written from
// the app's calls. Stored as {"content": base64 of the sound, "duration": seconds}; a received one
// is written back into a file under the cache directory for playing.
package io.rong.message;

import android.net.Uri;
import android.util.Base64;

import io.rong.imlib.MessageTag;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag("RC:VcMsg")
public class VoiceMessage extends MediaMessageContent {
    private int duration;
    private String base64;

    /** Where received sounds are written; set by the kit when it starts. */
    public static File cacheDir;

    public static VoiceMessage obtain(Uri uri, int duration) {
        VoiceMessage m = new VoiceMessage();
        m.localPath = uri;
        m.duration = duration;
        return m;
    }

    public Uri getUri() {
        return localPath;
    }

    public int getDuration() {
        return duration;
    }

    @Override
    public JSONObject encode() throws JSONException {
        if (base64 == null) {
            base64 = "";
            if (localPath != null && localPath.getPath() != null && new File(localPath.getPath()).exists()) {
                try {
                    base64 = Base64.encodeToString(Files.readAllBytes(new File(localPath.getPath()).toPath()), Base64.NO_WRAP);
                } catch (IOException ignored) {
                }
            }
        }
        return new JSONObject().put("content", base64).put("duration", duration);
    }

    @Override
    public String digest() {
        return "[语音]";
    }

    public static VoiceMessage decode(JSONObject o) {
        String content = o.optString("content");
        Uri uri = null;
        if (!content.isEmpty() && cacheDir != null) {
            File file = new File(cacheDir, "voice_" + Integer.toHexString(content.hashCode()) + ".amr");
            if (!file.exists()) {
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(Base64.decode(content, Base64.DEFAULT));
                } catch (IOException | IllegalArgumentException ignored) {
                }
            }
            uri = Uri.fromFile(file);
        }
        VoiceMessage m = obtain(uri, o.optInt("duration"));
        m.base64 = content;
        return m;
    }
}

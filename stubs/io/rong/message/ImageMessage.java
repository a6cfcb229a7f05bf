// Stand-in for the Rong Cloud IM SDK's picture message (io.rong.message.ImageMessage), written from
// the app's calls. Stored as {"isFull", "imageUri" (shared address), "content" (base64 thumbnail),
// "extra", "localUri"}.
package io.rong.message;

import android.graphics.BitmapFactory;
import android.net.Uri;

import io.rong.imlib.MessageTag;
import io.rong.message.utils.BitmapUtil;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag("RC:ImgMsg")
public class ImageMessage extends MediaMessageContent {
    private Uri thumUri;
    private boolean isFull;
    private String base64;
    private String extra = "";

    public static ImageMessage obtain(Uri thumUri, Uri localUri) {
        ImageMessage m = new ImageMessage();
        m.thumUri = thumUri;
        m.localPath = localUri;
        return m;
    }

    public Uri getThumUri() {
        return thumUri;
    }

    public void setRemoteUri(Uri remoteUri) {
        mediaUrl = remoteUri;
    }

    @Override
    public JSONObject encode() throws JSONException {
        if (base64 == null) {
            String path = thumUri == null ? null : thumUri.getPath();
            android.graphics.Bitmap bitmap = path == null ? null : BitmapFactory.decodeFile(path);
            base64 = bitmap == null ? "" : BitmapUtil.getBase64FromBitmap(bitmap);
        }
        Uri shared = mediaUrl != null ? mediaUrl : localPath;
        return new JSONObject().put("isFull", isFull).put("imageUri", text(shared))
                .put("content", base64).put("extra", extra).put("localUri", text(localPath));
    }

    @Override
    public String digest() {
        return "[图片]";
    }

    public static ImageMessage decode(JSONObject o) {
        Uri remote = uri(o.optString("imageUri"));
        ImageMessage m = obtain(remote, uri(o.optString("localUri")));
        m.mediaUrl = remote;
        m.isFull = o.optBoolean("isFull");
        m.base64 = o.optString("content");
        m.extra = o.optString("extra");
        return m;
    }
}

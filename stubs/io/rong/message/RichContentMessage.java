// Stand-in for the Rong Cloud IM SDK's link message (io.rong.message.RichContentMessage), written
// from the app's calls: a title, a text and a picture address.
package io.rong.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag("RC:ImgTextMsg")
public class RichContentMessage extends MessageContent {
    private String title;
    private String content;
    private String imgUrl;

    public static RichContentMessage obtain(String title, String content, String imgUrl) {
        RichContentMessage m = new RichContentMessage();
        m.title = title;
        m.content = content;
        m.imgUrl = imgUrl;
        return m;
    }

    @Override
    public JSONObject encode() throws JSONException {
        return new JSONObject().put("title", title).put("content", content).put("imageUri", imgUrl);
    }

    @Override
    public String digest() {
        return "[图文] " + title;
    }

    public static RichContentMessage decode(JSONObject o) {
        return obtain(o.optString("title"), o.optString("content"), o.optString("imageUri"));
    }
}

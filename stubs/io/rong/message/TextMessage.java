// Stand-in for the Rong Cloud IM SDK's text message (io.rong.message.TextMessage), written from the
// app's calls. Stored as {"content": text}.
package io.rong.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag("RC:TxtMsg")
public class TextMessage extends MessageContent {
    private String content;

    public static TextMessage obtain(String text) {
        TextMessage m = new TextMessage();
        m.content = text;
        return m;
    }

    public String getContent() {
        return content;
    }

    @Override
    public JSONObject encode() throws JSONException {
        return new JSONObject().put("content", content == null ? "" : content);
    }

    @Override
    public String digest() {
        return content == null ? "" : content;
    }

    public static TextMessage decode(JSONObject o) {
        return obtain(o.optString("content"));
    }
}

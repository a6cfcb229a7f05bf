// Stand-in for the Rong Cloud IM SDK's sticker message (io.rong.message.StickerMessage): the app
// only tests for it; nothing here sends one.
package io.rong.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONObject;

@MessageTag("RC:StkMsg")
public class StickerMessage extends MessageContent {
    @Override
    public JSONObject encode() {
        return new JSONObject();
    }

    @Override
    public String digest() {
        return "[表情]";
    }
}

// Stand-in for the Rong Cloud IM SDK's group notice (io.rong.message.GroupNotificationMessage),
// written from the app's calls: the office server sends one to a group's members when the group is
// dissolved or members leave or are removed; extra says what happened ("JieSan", "YiChu:<ids>").
package io.rong.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag("RC:GrpNtf")
public class GroupNotificationMessage extends MessageContent {
    private String message = "";
    private String extra = "";

    public String getExtra() {
        return extra;
    }

    @Override
    public JSONObject encode() throws JSONException {
        return new JSONObject().put("message", message).put("extra", extra);
    }

    @Override
    public String digest() {
        return message;
    }

    public static GroupNotificationMessage decode(JSONObject o) {
        GroupNotificationMessage m = new GroupNotificationMessage();
        m.message = o.optString("message");
        m.extra = o.optString("extra");
        return m;
    }
}

// Stand-in for the Rong Cloud IM SDK's message body base class (io.rong.imlib.model.MessageContent),
// written from the app's calls. Each kind carries an @MessageTag object name and turns itself
// into the JSON kept in RCT_MESSAGE.content (the keys the app's own Chat*Bean classes write).
package io.rong.imlib.model;

import io.rong.imlib.MessageTag;
import io.rong.message.FileMessage;
import io.rong.message.GroupNotificationMessage;
import io.rong.message.ImageMessage;
import io.rong.message.LocationMessage;
import io.rong.message.RichContentMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class MessageContent {

    /** The JSON stored in RCT_MESSAGE.content and carried to the other side. */
    public abstract JSONObject encode() throws JSONException;

    /** The object name of the annotated class, such as "RC:TxtMsg". */
    public String getObjectName() {
        MessageTag tag = getClass().getAnnotation(MessageTag.class);
        return tag == null ? "" : tag.value();
    }

    /** Short text shown in lists and notifications. */
    public abstract String digest();

    /** Rebuilds a body from its object name and stored JSON; unknown names give null. */
    public static MessageContent decode(String objectName, String json) {
        if (objectName == null) return null;
        try {
            JSONObject o = new JSONObject(json == null || json.isEmpty() ? "{}" : json);
            switch (objectName) {
                case "RC:TxtMsg":
                    return TextMessage.decode(o);
                case "RC:ImgMsg":
                    return ImageMessage.decode(o);
                case "RC:VcMsg":
                    return VoiceMessage.decode(o);
                case "RC:FileMsg":
                    return FileMessage.decode(o);
                case "RC:LBSMsg":
                    return LocationMessage.decode(o);
                case "RC:GrpNtf":
                    return GroupNotificationMessage.decode(o);
                case "RC:ImgTextMsg":
                    return RichContentMessage.decode(o);
                default:
                    return null;
            }
        } catch (JSONException e) {
            return null;
        }
    }
}

// Stand-in for the Rong Cloud IM SDK's location message (io.rong.message.LocationMessage), written
// from the app's calls. Stored as {"poi", "content" (base64 map snapshot), "latitude", "longitude"}.
package io.rong.message;

import android.net.Uri;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag("RC:LBSMsg")
public class LocationMessage extends MessageContent {
    private double lat;
    private double lng;
    private String poi;
    private Uri imgUri;
    private String base64 = "";

    public static LocationMessage obtain(double lat, double lng, String poi, Uri imgUri) {
        LocationMessage m = new LocationMessage();
        m.lat = lat;
        m.lng = lng;
        m.poi = poi;
        m.imgUri = imgUri;
        return m;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getPoi() {
        return poi;
    }

    public Uri getImgUri() {
        return imgUri;
    }

    @Override
    public JSONObject encode() throws JSONException {
        return new JSONObject().put("poi", poi == null ? "" : poi).put("content", base64)
                .put("latitude", lat).put("longitude", lng);
    }

    @Override
    public String digest() {
        return "[位置] " + (poi == null ? "" : poi);
    }

    public static LocationMessage decode(JSONObject o) {
        LocationMessage m = obtain(o.optDouble("latitude"), o.optDouble("longitude"), o.optString("poi"), null);
        m.base64 = o.optString("content");
        return m;
    }
}

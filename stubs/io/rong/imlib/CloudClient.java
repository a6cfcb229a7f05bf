// Part of the stand-in for the Rong Cloud IM SDK (no class of the SDK itself): the link to the
// chat cloud, which here is the office-server stand-in (its im/* endpoints) found through the
// system property jointoffice.server, the same setting that points the app's own requests there.
package io.rong.imlib;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

class CloudClient {

    /** A refusal by the cloud (its envelope message). */
    static class Refused extends IOException {
        Refused(String message) {
            super(message);
        }
    }

    private final String token;

    CloudClient(String token) {
        this.token = token;
    }

    /** Posts a JSON body and returns the envelope's body, or throws on a refusal or network error. */
    JSONObject post(String path, JSONObject body) throws IOException {
        String base = System.getProperty("jointoffice.server");
        if (base == null || base.isEmpty()) throw new IOException("no chat server configured");
        if (!base.endsWith("/")) base += "/";
        HttpURLConnection conn = (HttpURLConnection) new URL(base + path).openConnection();
        try {
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            if (token != null) conn.setRequestProperty("token", token);
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            InputStream in = conn.getResponseCode() < 400 ? conn.getInputStream() : conn.getErrorStream();
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            for (int n; in != null && (n = in.read(chunk)) > 0; ) buf.write(chunk, 0, n);
            JSONObject envelope = new JSONObject(new String(buf.toByteArray(), StandardCharsets.UTF_8));
            if (envelope.optInt("showapi_res_code") != 200) throw new Refused(envelope.optString("showapi_res_error"));
            JSONObject result = envelope.optJSONObject("showapi_res_body");
            return result == null ? new JSONObject() : result;
        } catch (JSONException e) {
            throw new IOException(e);
        } finally {
            conn.disconnect();
        }
    }
}

/*
 * Part of the office-server stand-in: one request as the app's Retrofit interfaces send it (a JSON
 * @Body of a *Para class, a form, or a multipart body with files), and the signed-in user.
 */
package officeserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Call {
    /** Thrown by a handler to refuse a call: the reply carries code 400 and the message. */
    public static class Refused extends RuntimeException {
        public Refused(String message) {
            super(message);
        }
    }

    /** A file part of a multipart body. */
    public static class Upload {
        public final String part, filename, type;
        public final byte[] data;

        Upload(String part, String filename, String type, byte[] data) {
            this.part = part;
            this.filename = filename;
            this.type = type;
            this.data = data;
        }

        /** Keeps the file in the store and returns the URL that serves it back. */
        public String save() {
            return Store.get().saveFile(filename, type, data);
        }
    }

    private final String token;
    private JsonElement body = JsonNull.INSTANCE;
    private final JsonObject fields = new JsonObject();
    private final List<Upload> uploads = new ArrayList<>();

    Call(HttpExchange exchange) throws IOException {
        this.token = exchange.getRequestHeaders().getFirst("token");
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            readForm(query);
        }
        byte[] data = Store.readAll(exchange.getRequestBody());
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        String text = new String(data, StandardCharsets.UTF_8);
        if (type.startsWith("multipart/")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
            if (m.find()) {
                readMultipart(data, m.group(1));
            }
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            readForm(text);
        } else if (!text.trim().isEmpty()) {
            body = new JsonParser().parse(text);
            if (body.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : body.getAsJsonObject().entrySet()) {
                    fields.add(e.getKey(), e.getValue());
                }
            }
        }
    }

    /** The whole JSON body as sent (an object, or an array for a @Body List). */
    public JsonElement body() {
        return body;
    }

    /** The fields of a JSON object body, a form or a multipart body's text parts. */
    public JsonObject fields() {
        return fields;
    }

    /** The first of the names present (case ignored, as the Para classes differ: DiQuCode, diQuCode). */
    public JsonElement get(String... names) {
        for (String name : names) {
            for (Map.Entry<String, JsonElement> e : fields.entrySet()) {
                if (e.getKey().equalsIgnoreCase(name) && !e.getValue().isJsonNull()) {
                    return e.getValue();
                }
            }
        }
        return null;
    }

    /** A text field, trimmed; "" when absent. */
    public String str(String... names) {
        JsonElement v = get(names);
        if (v == null) {
            return "";
        }
        return (v.isJsonPrimitive() ? v.getAsString() : v.toString()).trim();
    }

    public int num(int otherwise, String... names) {
        try {
            return Integer.parseInt(str(names));
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** One page of the rows as PageUtil reads it: page from 0, as the Para classes send it, of count rows (10 when absent). */
    public JsonObject page(List<JsonObject> rows) {
        return Store.page(rows, num(0, "page") + 1, num(10, "count"));
    }

    /** The file parts, all or those of the given part names. */
    public List<Upload> files(String... parts) {
        List<Upload> found = new ArrayList<>();
        for (Upload u : uploads) {
            if (parts.length == 0 || java.util.Arrays.asList(parts).contains(u.part)) {
                found.add(u);
            }
        }
        return found;
    }

    /** The token sent in the header token, or null. */
    public String token() {
        return token;
    }

    /** The signed-in user (a member of the store), or null. */
    public JsonObject me() {
        return token == null ? null : Store.get().memberOfToken(token);
    }

    public String myId() {
        JsonObject me = me();
        return me == null ? null : me.get("memberid").getAsString();
    }

    public static Refused refuse(String message) {
        return new Refused(message);
    }

    private void readForm(String form) throws IOException {
        for (String pair : form.split("&")) {
            if (!pair.isEmpty()) {
                int eq = pair.indexOf('=');
                String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                fields.addProperty(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    private void readMultipart(byte[] data, String boundary) {
        // ISO-8859-1 keeps one char per byte, so indexes in the text are indexes in the bytes
        String all = new String(data, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        int at = all.indexOf(delimiter);
        while (at >= 0) {
            int start = at + delimiter.length();
            if (all.startsWith("--", start)) {
                break;
            }
            int headersEnd = all.indexOf("\r\n\r\n", start);
            int next = all.indexOf("\r\n" + delimiter, headersEnd);
            if (headersEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(all.substring(start, headersEnd).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(data, headersEnd + 4, next);
            String name = header(headers, "(?:^|[;\\s])name=\"([^\"]*)\"");
            String filename = header(headers, "filename=\"([^\"]*)\"");
            if (filename != null) {
                String type = header(headers, "(?i)content-type:\\s*([^\\r\\n]+)");
                uploads.add(new Upload(name, filename, type == null ? "application/octet-stream" : type.trim(), content));
            } else if (name != null) {
                fields.addProperty(name, new String(content, StandardCharsets.UTF_8));
            }
            at = next + 2;
        }
    }

    private static String header(String headers, String regex) {
        Matcher m = Pattern.compile(regex).matcher(headers);
        return m.find() ? m.group(1) : null;
    }
}

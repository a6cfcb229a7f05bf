/*
 * Part of the office-server stand-in: the server's data, in memory, seeded from seed.json beside
 * this file and then each seed-<area>.json an area ships beside it (its arrays join the tables).
 * "${server}" in a seed stands for the server's base URL. Handlers keep their own collections with
 * table(name).
 */
package officeserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import javax.imageio.ImageIO;

public class Store {
    private static final Store STORE = new Store();

    public static Store get() {
        return STORE;
    }

    /** A file kept for download under files/&lt;key&gt;. */
    public static class StoredFile {
        public final String type;
        public final byte[] data;

        StoredFile(String type, byte[] data) {
            this.type = type;
            this.data = data;
        }
    }

    private String baseUrl = "http://127.0.0.1:8080/";
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, JsonObject> objects = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Set<String> verifiedPhones = new HashSet<>();
    private final Map<String, StoredFile> files = new HashMap<>();
    private final Random random = new Random();
    private long nextId;

    void setBaseUrl(String url) {
        baseUrl = url;
    }

    public String baseUrl() {
        return baseUrl;
    }

    /** Back to the seed: every table, object, token, code and file is dropped first. */
    public synchronized void reset() {
        tables.clear();
        objects.clear();
        tokens.clear();
        codes.clear();
        verifiedPhones.clear();
        files.clear();
        nextId = 1000;
        load("seed.json");
        for (String file : OfficeServer.packageFiles()) {
            if (file.startsWith("seed-") && file.endsWith(".json")) {
                load(file);
            }
        }
        for (JsonObject member : table("members")) {
            if (member.get("picture").getAsString().startsWith(baseUrl + "files/")) {
                avatar(member);
            }
        }
    }

    private void load(String resource) {
        try (InputStream in = Store.class.getResourceAsStream(resource)) {
            if (in == null) {
                return;
            }
            String text = new String(readAll(in), StandardCharsets.UTF_8).replace("${server}", baseUrl);
            for (Map.Entry<String, JsonElement> e : new JsonParser().parse(text).getAsJsonObject().entrySet()) {
                if (e.getValue().isJsonArray()) {
                    for (JsonElement row : e.getValue().getAsJsonArray()) {
                        table(e.getKey()).add(row.getAsJsonObject());
                    }
                } else {
                    objects.put(e.getKey(), e.getValue().getAsJsonObject());
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(resource, e);
        }
    }

    /** A collection by name (members, departments, or any a handler keeps); made empty when new. */
    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** A single record by name (company, version, ...); made empty when new. */
    public JsonObject object(String name) {
        return objects.computeIfAbsent(name, k -> new JsonObject());
    }

    /** The first row of the table whose field key holds value, or null. */
    public JsonObject find(String table, String key, String value) {
        for (JsonObject row : table(table)) {
            JsonElement v = row.get(key);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) {
                return row;
            }
        }
        return null;
    }

    /** A new id, unique in the store. */
    public String newId() {
        return String.valueOf(++nextId);
    }

    public JsonObject member(String memberid) {
        return find("members", "memberid", memberid);
    }

    public JsonObject memberByPhone(String mobile) {
        return find("members", "mobile", mobile);
    }

    /** A member as UserInfoBean reads it: no password, with the names of its department, head and report target. */
    public JsonObject memberView(JsonObject member) {
        JsonObject view = member.deepCopy();
        view.remove("password");
        view.remove("lost");
        JsonObject department = find("departments", "id", text(member, "zhubumen"));
        view.addProperty("zhubumenName", department == null ? "" : text(department, "name"));
        JsonObject head = department == null ? null : member(text(department, "fuzeren"));
        view.addProperty("bumenfuzerenName", head == null ? "" : text(head, "name"));
        JsonObject target = member(text(member, "huiBaoDuiXiang"));
        view.addProperty("huiBaoDuiXiangName", target == null ? "" : text(target, "name"));
        return view;
    }

    /** The texts of a JSON array, such as a list of member ids; none when absent or no array. */
    public static List<String> strings(JsonElement array) {
        List<String> found = new ArrayList<>();
        if (array != null && array.isJsonArray()) {
            for (JsonElement e : array.getAsJsonArray()) {
                found.add(e.getAsString());
            }
        }
        return found;
    }

    /** A time as the beans show it: yyyy-MM-dd HH:mm:ss. */
    public static String time(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(date);
    }

    /** A field as text, "" when absent. */
    public static String text(JsonObject row, String key) {
        JsonElement v = row.get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    /** Signs the member in: the token the app then sends in the header token. */
    public String signIn(JsonObject member) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, text(member, "memberid"));
        return token;
    }

    public JsonObject memberOfToken(String token) {
        String memberid = tokens.get(token);
        return memberid == null ? null : member(memberid);
    }

    public void signOut(String token) {
        tokens.remove(token);
    }

    public void signOutEverywhere(String memberid) {
        tokens.values().removeIf(memberid::equals);
    }

    /** "Sends" an SMS code: kept for checkCode and lastCode, and printed on the console. */
    public void sendCode(String phone) {
        String code = String.valueOf(100000 + random.nextInt(900000));
        codes.put(phone, code);
        verifiedPhones.remove(phone);
        System.out.println("[officeserver] 短信验证码 " + phone + ": " + code);
    }

    /** The last code sent to the phone, or null. */
    public String lastCode(String phone) {
        return codes.get(phone);
    }

    /** True when the code is the one sent to the phone; the phone then counts as verified. */
    public boolean checkCode(String phone, String code) {
        boolean ok = !code.isEmpty() && code.equals(codes.get(phone));
        if (ok) {
            verifiedPhones.add(phone);
        }
        return ok;
    }

    /** True once, after a code for the phone was checked. */
    public boolean takeVerified(String phone) {
        return verifiedPhones.remove(phone);
    }

    /** Keeps a file and returns its download URL (base URL + files/...). */
    public String saveFile(String name, String type, byte[] data) {
        String key = newId() + "/" + name;
        files.put(key, new StoredFile(type, data));
        try {
            return baseUrl + "files/" + encodeKey(key);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String encodeKey(String key) throws IOException {
        int slash = key.indexOf('/');
        return key.substring(0, slash + 1) + URLEncoder.encode(key.substring(slash + 1), "UTF-8").replace("+", "%20");
    }

    public StoredFile file(String key) {
        return files.get(key);
    }

    /** Gives the member a one-colour avatar image served by the store, and sets its picture to it. */
    public void avatar(JsonObject member) {
        String key = "avatar/" + text(member, "memberid") + ".png";
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((key.hashCode() & 0xff) / 255f, 0.45f, 0.85f);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        files.put(key, new StoredFile("image/png", png.toByteArray()));
        member.addProperty("picture", baseUrl + "files/" + key);
    }

    /** The reply PageUtil reads: one page (from 1) of the rows, and the number of pages. */
    public static JsonObject page(List<JsonObject> rows, int page, int size) {
        int pages = size <= 0 ? 1 : Math.max(1, (rows.size() + size - 1) / size);
        int from = size <= 0 ? 0 : Math.min(rows.size(), (Math.max(page, 1) - 1) * size);
        int to = size <= 0 ? rows.size() : Math.min(rows.size(), from + size);
        JsonArray list = new JsonArray();
        for (JsonObject row : rows.subList(from, to)) {
            list.add(row);
        }
        JsonObject reply = new JsonObject();
        reply.add("contentlist", list);
        reply.addProperty("allPages", pages);
        return reply;
    }

    /** The reply most *Bean classes read: {oprationflag, message}. */
    public static JsonObject flag(boolean ok, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("oprationflag", ok);
        reply.addProperty("message", message);
        return reply;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}

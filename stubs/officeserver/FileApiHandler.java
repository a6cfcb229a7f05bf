/*
 * Part of the office-server stand-in: the network drive of module/skydrive/model/FileAPI (WangPan/*,
 * BlobCunChu/*). Files and folders live in the table "driveItems" in the shape
 * FilesMyOrShareOrTeamBean reads (fields starting with "_" are the server's own: parent, space,
 * owner); an uploaded file's bytes are kept by the store and served back at its url. Each member has
 * a private root "my-<memberid>"; the company drives are seeded roots (seed-skydrive.json); each
 * department has a share space "share-<departmentid>" whose folders carry rights: 1 manage, 2 upload,
 * 3 view (table "driveRights"; the creator manages, the department's members view). Uploads are
 * recorded as activity ("driveDynamics"), visits and downloads as recent use ("driveUses"); downloads
 * also go to MyApiHandler's list of my downloads.
 * "length" is the size in KB; list pages count from 0 as the app sends them.
 */
package officeserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static officeserver.Store.flag;
import static officeserver.Store.text;
import static officeserver.Store.time;

public class FileApiHandler implements ApiHandler {
    private static final String FOLDER = "1", FILE = "2";
    private static final String MY = "my-", SHARE = "share-";
    private static final String[][] KINDS = {
            {"txt", "pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "wps"},
            {"zip", "rar", "7z", "tar", "gz"},
            {"jpg", "jpeg", "png", "gif", "bmp", "webp"},
            {"mp4", "avi", "mov", "3gp", "mkv", "wmv", "flv"},
            {"mp3", "wav", "amr", "aac", "m4a", "ogg"},
            {"apk"}};

    private final Store store = Store.get();

    @Override
    public void register(OfficeServer server) {
        server.post("WangPan/WoDeWangPan", this::home);
        server.post("BlobCunChu/WangPanList", this::folderList);
        server.post("WangPan/GetGongXiangWenJianList", this::shareList);
        server.post("WangPan/GetBuMenList", this::departments);
        server.post("BlobCunChu/ShangChuanBlob", this::upload);
        server.post("BlobCunChu/XinJianWenJianJia", this::newFolder);
        server.post("BlobCunChu/RenameWenJianJia", this::rename);
        server.post("BlobCunChu/DeleteBlob", this::delete);
        server.post("BlobCunChu/MoveWenJian", this::move);
        server.post("WangPan/ChaKanGongXiangQuanXian", this::rightCounts);
        server.post("WangPan/GongXiangQuanXianRenYuan", this::rightMembers);
        server.post("WangPan/UpdateGongXiangQuanXian", this::updateRights);
        server.post("WangPan/GetAllList", this::search);
        server.post("WangPan/FangWenWenJian", this::visit);
        server.post("WangPan/DownloadBlob", this::downloaded);
        server.post("WangPan/GetZuiJinWenJianList", this::recent);
        server.post("WangPan/GetWenJianDongTaiList", this::dynamics);
    }

    // ---- endpoints ----

    /** SkyDriveMainPageBean: my root and the company drives. */
    private Object home(Call call) {
        JsonObject reply = new JsonObject();
        reply.addProperty("wenJianJiaId", item(MY + call.myId()).get("id").getAsString());
        JsonArray drives = new JsonArray();
        for (JsonObject item : store.table("driveItems")) {
            if (text(item, "_parent").isEmpty() && text(item, "_space").startsWith("team:")) {
                JsonObject drive = new JsonObject();
                drive.addProperty("wenJianJiaId", text(item, "id"));
                drive.addProperty("name", text(item, "name"));
                drives.add(drive);
            }
        }
        reply.add("qiyelist", drives);
        return reply;
    }

    /** FilesMyOrShareOrTeamPara(page, count, wenJianJiaId, shunxu, type): a folder's items, type filters files by kind. */
    private Object folderList(Call call) {
        String me = call.myId();
        JsonObject folder = item(call.str("wenJianJiaId"));
        if (folder == null || !canSee(folder, me)) {
            throw Call.refuse("找不到该文件夹");
        }
        int kind = call.num(0, "type");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject item : children(text(folder, "id"))) {
            if (kind == 0 || (FILE.equals(text(item, "blobtype")) && item.get("type").getAsInt() == kind)) {
                rows.add(view(item, me));
            }
        }
        return call.page(sorted(rows, call.str("shunxu")));
    }

    /** FilesMyOrShareOrTeamPara(shunxu): the shared folders I may see; type is my right on each. */
    private Object shareList(Call call) {
        String me = call.myId();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject item : store.table("driveItems")) {
            int right = text(item, "_parent").startsWith(SHARE) ? right(item, me) : 0;
            if (right > 0) {
                JsonObject row = view(item, me);
                row.addProperty("type", right);
                JsonObject department = store.find("departments", "id", text(item, "_parent").substring(SHARE.length()));
                row.addProperty("qunzuname", department == null ? "" : text(department, "name"));
                rows.add(row);
            }
        }
        return Store.page(sorted(rows, call.str("shunxu")), 1, 0);
    }

    /** FileDepartmentBean list: the departments, each with the id of its share space. */
    private Object departments(Call call) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject department : store.table("departments")) {
            JsonObject row = new JsonObject();
            row.addProperty("teamid", SHARE + text(department, "id"));
            row.addProperty("name", text(department, "name"));
            rows.add(row);
        }
        return Store.page(rows, 1, 0);
    }

    /** Multipart: "file" parts and wenJianJiaId. */
    private Object upload(Call call) {
        String me = call.myId();
        JsonObject folder = item(call.str("wenJianJiaId"));
        if (folder == null || !canWrite(folder, me)) {
            return flag(false, "没有上传权限");
        }
        List<Call.Upload> files = call.files("file");
        if (files.isEmpty()) {
            return flag(false, "请选择文件");
        }
        JsonArray added = new JsonArray();
        for (Call.Upload upload : files) {
            JsonObject item = newItem(folder, FILE, upload.filename, me);
            item.addProperty("url", upload.save() + "?t=" + text(item, "id"));
            item.addProperty("length", String.valueOf((upload.data.length + 1023) / 1024));
            item.addProperty("type", kind(upload.filename));
            added.add(text(item, "id"));
        }
        JsonObject dynamic = new JsonObject();
        dynamic.addProperty("memberid", me);
        dynamic.addProperty("folder", text(folder, "id"));
        dynamic.addProperty("date", time(new Date()));
        dynamic.add("files", added);
        store.table("driveDynamics").add(0, dynamic);
        return flag(true, "上传成功");
    }

    /** FileNewPara(wenJianJiaName, wenJianJiaId): a folder in a folder, or a shared folder in a share space. */
    private Object newFolder(Call call) {
        String me = call.myId();
        String name = call.str("wenJianJiaName");
        JsonObject parent = item(call.str("wenJianJiaId"));
        if (name.isEmpty()) {
            return flag(false, "文件夹名称不能为空");
        }
        if (parent == null || !canWrite(parent, me)) {
            return flag(false, "没有新建文件夹的权限");
        }
        if (sibling(text(parent, "id"), name, "") != null) {
            return flag(false, "文件夹已存在");
        }
        newItem(parent, FOLDER, name, me);
        return flag(true, "新建文件夹成功");
    }

    /** FileRenamePara(wenJianJiaId, wenJianJiaName, type) */
    private Object rename(Call call) {
        JsonObject item = item(call.str("wenJianJiaId"));
        String name = call.str("wenJianJiaName");
        if (item == null || !canManage(item, call.myId())) {
            return flag(false, "没有重命名的权限");
        }
        if (name.isEmpty()) {
            return flag(false, "名称不能为空");
        }
        if (sibling(text(item, "_parent"), name, text(item, "id")) != null) {
            return flag(false, "该名称已存在");
        }
        item.addProperty("name", name);
        return flag(true, "重命名成功");
    }

    /** List of FileDeletePara(type, wenJianJiaId); a folder goes with all it holds. */
    private Object delete(Call call) {
        String me = call.myId();
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : call.body().getAsJsonArray()) {
            JsonObject item = item(text(e.getAsJsonObject(), "wenJianJiaId"));
            if (item == null || !canManage(item, me) || text(item, "_parent").isEmpty()) {
                return flag(false, "没有删除的权限");
            }
            items.add(item);
        }
        for (JsonObject item : items) {
            remove(text(item, "id"));
        }
        return flag(true, "删除成功");
    }

    /** FileMovePara(oldwenJianJiaId, wenJianJiaId, MovePara[{wenJianJiaId, wenJianJiaName, type}]) into a folder of the same space. */
    private Object move(Call call) {
        String me = call.myId();
        JsonObject target = item(call.str("wenJianJiaId"));
        if (target == null || !canWrite(target, me)) {
            return flag(false, "没有移动到此处的权限");
        }
        JsonElement list = call.get("MovePara");
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : list == null ? new JsonArray() : list.getAsJsonArray()) {
            JsonObject item = item(text(e.getAsJsonObject(), "wenJianJiaId"));
            if (item == null || !canManage(item, me) || !text(item, "_space").equals(text(target, "_space"))) {
                return flag(false, "没有移动的权限");
            }
            if (within(target, text(item, "id"))) {
                return flag(false, "不可移动到自身文件中");
            }
            items.add(item);
        }
        if (items.isEmpty()) {
            return flag(false, "请选择文件");
        }
        for (JsonObject item : items) {
            item.addProperty("_parent", text(target, "id"));
        }
        return flag(true, "移动成功");
    }

    /** FileAttributeCountPara(wenJianJiaId) → FileAttributeCountBean: managers, uploaders, viewers. */
    private Object rightCounts(Call call) {
        JsonObject folder = sharedFolder(call.str("wenJianJiaId"), call.myId());
        JsonObject reply = new JsonObject();
        reply.addProperty("guanli", String.valueOf(holders(folder, "1").size()));
        reply.addProperty("shangchuan", String.valueOf(holders(folder, "2").size()));
        reply.addProperty("chakan", String.valueOf(holders(folder, "3").size()));
        return reply;
    }

    /** FilePowerPara(wenJianJiaId, type) → FilePowerBean page: who holds that right. */
    private Object rightMembers(Call call) {
        JsonObject folder = sharedFolder(call.str("wenJianJiaId"), call.myId());
        List<JsonObject> rows = new ArrayList<>();
        for (String memberid : holders(folder, call.str("type"))) {
            JsonObject member = store.member(memberid);
            JsonObject row = new JsonObject();
            row.addProperty("membrid", memberid);
            row.addProperty("name", member == null ? "" : text(member, "name"));
            row.addProperty("url", member == null ? "" : text(member, "picture"));
            rows.add(row);
        }
        return Store.page(rows, 1, 0);
    }

    /** FilePowerPara(wenJianJiaId, type, shiFouDelete 1 remove / 2 add, memberidlist); managers only. */
    private Object updateRights(Call call) {
        JsonObject folder = sharedFolder(call.str("wenJianJiaId"), call.myId());
        if (right(folder, call.myId()) != 1) {
            return flag(false, "只有管理者可以设置权限");
        }
        String type = call.str("type");
        boolean add = call.num(0, "shiFouDelete") == 2;
        for (String memberid : Store.strings(call.get("memberidlist"))) {
            if (memberid.equals(text(folder, "_owner"))) {
                continue;
            }
            store.table("driveRights").removeIf(r -> text(r, "folder").equals(text(folder, "id")) && text(r, "memberid").equals(memberid)
                    && (add || text(r, "type").equals(type)));
            if (add) {
                JsonObject grant = new JsonObject();
                grant.addProperty("folder", text(folder, "id"));
                grant.addProperty("memberid", memberid);
                grant.addProperty("type", type);
                store.table("driveRights").add(grant);
            }
        }
        return flag(true, add ? "添加成功" : "删除成功");
    }

    /** GetAllListPara(page, count, name) → GetAllListBean: the files I may see whose name holds the text. */
    private Object search(Call call) {
        String me = call.myId();
        String text = call.str("name").toLowerCase(Locale.ROOT);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject item : store.table("driveItems")) {
            if (FILE.equals(text(item, "blobtype")) && text(item, "name").toLowerCase(Locale.ROOT).contains(text) && canSee(item, me)) {
                JsonObject row = new JsonObject();
                row.addProperty("wenJianId", text(item, "id"));
                row.addProperty("name", text(item, "name"));
                row.addProperty("url", text(item, "url"));
                row.addProperty("type", text(item, "type"));
                row.addProperty("length", text(item, "length"));
                rows.add(row);
            }
        }
        return call.page(rows);
    }

    /** FileBrowseBean(wenJianJiaId, length): the file was opened. */
    private Object visit(Call call) {
        JsonObject item = item(call.str("wenJianJiaId"));
        if (item != null && canSee(item, call.myId())) {
            used(item, call.myId());
        }
        return flag(true, "");
    }

    /** List of FileBlobUploadPara(name, url, type, size): the files were downloaded. */
    private Object downloaded(Call call) {
        for (JsonElement e : call.body().getAsJsonArray()) {
            JsonObject item = store.find("driveItems", "url", text(e.getAsJsonObject(), "url"));
            if (item != null && canSee(item, call.myId())) {
                used(item, call.myId());
                MyApiHandler.downloaded(item, call.myId());
            }
        }
        return flag(true, "下载完成");
    }

    /** FileLatelyBean page: the files I opened or downloaded, latest first; dizhi is the folder path. */
    private Object recent(Call call) {
        String me = call.myId();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject use : store.table("driveUses")) {
            JsonObject item = item(text(use, "item"));
            if (text(use, "memberid").equals(me) && item != null && canSee(item, me)) {
                JsonObject row = new JsonObject();
                row.addProperty("id", text(item, "id"));
                row.addProperty("name", text(item, "name"));
                row.addProperty("url", text(item, "url"));
                row.addProperty("type", item.get("type").getAsInt());
                row.addProperty("length", text(item, "length"));
                row.addProperty("dizhi", path(item(text(item, "_parent"))));
                rows.add(row);
            }
        }
        return Store.page(rows, 1, 0);
    }

    /** FileDynamicPara(page, count) → FileDynamicBean page: uploads into folders I may see, latest first. */
    private Object dynamics(Call call) {
        String me = call.myId();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject dynamic : store.table("driveDynamics")) {
            JsonObject folder = item(text(dynamic, "folder"));
            JsonArray files = new JsonArray();
            for (JsonElement id : dynamic.getAsJsonArray("files")) {
                JsonObject item = item(id.getAsString());
                if (item != null) {
                    JsonObject file = new JsonObject();
                    file.addProperty("filename", text(item, "name"));
                    file.addProperty("url", text(item, "url"));
                    file.addProperty("blobType", item.get("type").getAsInt());
                    file.addProperty("length", text(item, "length"));
                    files.add(file);
                }
            }
            if (folder != null && files.size() > 0 && canSee(folder, me)) {
                JsonObject member = store.member(text(dynamic, "memberid"));
                JsonObject row = new JsonObject();
                row.addProperty("person", member == null ? "" : text(member, "name"));
                row.addProperty("personurl", member == null ? "" : text(member, "picture"));
                row.addProperty("name", text(folder, "name"));
                row.addProperty("count", files.size());
                row.addProperty("date", text(dynamic, "date"));
                row.add("list", files);
                rows.add(row);
            }
        }
        return call.page(rows);
    }

    // ---- the tree ----

    /** An item by id; a member's private root is made when first asked for. */
    private JsonObject item(String id) {
        JsonObject item = store.find("driveItems", "id", id);
        if (item == null && id.startsWith(MY) && store.member(id.substring(MY.length())) != null) {
            item = new JsonObject();
            item.addProperty("id", id);
            item.addProperty("name", "我的文件");
            item.addProperty("blobtype", FOLDER);
            item.addProperty("date", time(new Date()));
            item.addProperty("_parent", "");
            item.addProperty("_space", "my:" + id.substring(MY.length()));
            item.addProperty("_owner", id.substring(MY.length()));
            store.table("driveItems").add(item);
        }
        if (item == null && id.startsWith(SHARE) && store.find("departments", "id", id.substring(SHARE.length())) != null) {
            // a department's share space holds its shared folders; it is no stored item
            item = new JsonObject();
            item.addProperty("id", id);
            item.addProperty("name", "共享文件");
            item.addProperty("blobtype", FOLDER);
            item.addProperty("_parent", "");
            item.addProperty("_space", "share:" + id.substring(SHARE.length()));
        }
        return item;
    }

    private JsonObject newItem(JsonObject parent, String blobtype, String name, String owner) {
        JsonObject item = new JsonObject();
        item.addProperty("id", store.newId());
        item.addProperty("name", name);
        item.addProperty("blobtype", blobtype);
        item.addProperty("type", 0);
        item.addProperty("url", "");
        item.addProperty("length", "0");
        item.addProperty("date", time(new Date()));
        item.addProperty("_parent", text(parent, "id"));
        item.addProperty("_space", text(parent, "_space"));
        item.addProperty("_owner", owner);
        store.table("driveItems").add(item);
        return item;
    }

    private List<JsonObject> children(String parentId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject item : store.table("driveItems")) {
            if (text(item, "_parent").equals(parentId)) {
                found.add(item);
            }
        }
        return found;
    }

    private JsonObject sibling(String parentId, String name, String exceptId) {
        for (JsonObject item : children(parentId)) {
            if (text(item, "name").equals(name) && !text(item, "id").equals(exceptId)) {
                return item;
            }
        }
        return null;
    }

    /** True when the folder is the item with this id or lies inside it. */
    private boolean within(JsonObject folder, String id) {
        for (JsonObject at = folder; at != null; at = store.find("driveItems", "id", text(at, "_parent"))) {
            if (text(at, "id").equals(id)) {
                return true;
            }
        }
        return false;
    }

    private void remove(String id) {
        for (JsonObject child : children(id)) {
            remove(text(child, "id"));
        }
        store.table("driveItems").removeIf(item -> text(item, "id").equals(id));
        store.table("driveUses").removeIf(use -> text(use, "item").equals(id));
        store.table("driveRights").removeIf(grant -> text(grant, "folder").equals(id));
    }

    private void used(JsonObject item, String me) {
        store.table("driveUses").removeIf(use -> text(use, "item").equals(text(item, "id")) && text(use, "memberid").equals(me));
        JsonObject use = new JsonObject();
        use.addProperty("item", text(item, "id"));
        use.addProperty("memberid", me);
        use.addProperty("date", time(new Date()));
        store.table("driveUses").add(0, use);
    }

    /** The folder names from the root down, such as 我的文件/项目. */
    private String path(JsonObject folder) {
        List<String> names = new ArrayList<>();
        for (JsonObject at = folder; at != null; at = item(text(at, "_parent"))) {
            names.add(0, text(at, "name"));
            if (text(at, "_parent").isEmpty()) {
                break;
            }
        }
        return String.join("/", names);
    }

    // ---- rights ----

    /** The shared folder (a child of a share space) this item lies in, or null. */
    private JsonObject shareTop(JsonObject item) {
        for (JsonObject at = item; at != null; at = store.find("driveItems", "id", text(at, "_parent"))) {
            if (text(at, "_parent").startsWith(SHARE)) {
                return at;
            }
        }
        return null;
    }

    /** My right on a shared folder: 1 manage (the creator too), 2 upload, 3 view (the department's members too), 0 none. */
    private int right(JsonObject folder, String me) {
        if (me.equals(text(folder, "_owner"))) {
            return 1;
        }
        int right = 0;
        for (JsonObject grant : store.table("driveRights")) {
            if (text(grant, "folder").equals(text(folder, "id")) && text(grant, "memberid").equals(me)) {
                right = Integer.parseInt(text(grant, "type"));
            }
        }
        JsonObject member = store.member(me);
        if (right == 0 && member != null && text(folder, "_parent").equals(SHARE + text(member, "zhubumen"))) {
            right = 3;
        }
        return right;
    }

    private JsonObject sharedFolder(String id, String me) {
        JsonObject folder = item(id);
        if (folder == null || !text(folder, "_parent").startsWith(SHARE) || right(folder, me) == 0) {
            throw Call.refuse("找不到该共享文件夹");
        }
        return folder;
    }

    /** The members holding this right on a shared folder ("1" includes its creator). */
    private List<String> holders(JsonObject folder, String type) {
        List<String> found = new ArrayList<>();
        if ("1".equals(type)) {
            found.add(text(folder, "_owner"));
        }
        for (JsonObject grant : store.table("driveRights")) {
            if (text(grant, "folder").equals(text(folder, "id")) && text(grant, "type").equals(type) && !found.contains(text(grant, "memberid"))) {
                found.add(text(grant, "memberid"));
            }
        }
        return found;
    }

    private boolean canSee(JsonObject item, String me) {
        String space = text(item, "_space");
        if (space.startsWith("my:")) {
            return space.equals("my:" + me);
        }
        if (space.startsWith("share:")) {
            JsonObject top = shareTop(item);
            return top == null || right(top, me) > 0;
        }
        return true;
    }

    /** May I upload or make folders here: my own folders; below a company drive's root; a shared folder where I manage or upload, or a share space. */
    private boolean canWrite(JsonObject folder, String me) {
        if (!FOLDER.equals(text(folder, "blobtype"))) {
            return false;
        }
        String space = text(folder, "_space");
        if (space.startsWith("team:")) {
            return !text(folder, "_parent").isEmpty();
        }
        if (space.startsWith("share:")) {
            JsonObject top = shareTop(folder);
            return top == null || right(top, me) == 1 || right(top, me) == 2;
        }
        return space.equals("my:" + me);
    }

    /** May I rename, move or delete it: my own items; a company drive's items I made; items of a shared folder I manage. */
    private boolean canManage(JsonObject item, String me) {
        String space = text(item, "_space");
        if (space.startsWith("team:")) {
            return me.equals(text(item, "_owner"));
        }
        if (space.startsWith("share:")) {
            JsonObject top = shareTop(item);
            return top != null && right(top, me) == 1;
        }
        return space.equals("my:" + me);
    }

    // ---- replies ----

    /** An item as FilesMyOrShareOrTeamBean reads it. */
    private JsonObject view(JsonObject item, String me) {
        JsonObject row = new JsonObject();
        for (String key : new String[]{"name", "length", "url", "date", "blobtype"}) {
            row.addProperty(key, text(item, key));
        }
        row.addProperty("wenJianJiaId", text(item, "id"));
        row.addProperty("type", item.has("type") ? item.get("type").getAsInt() : 0);
        JsonObject owner = store.member(text(item, "_owner"));
        row.addProperty("person", owner == null ? "" : text(owner, "name"));
        row.addProperty("renyuanname", owner == null ? "" : text(owner, "name"));
        row.addProperty("qxtype", canManage(item, me) ? 1 : 0);
        return row;
    }

    /** "date": latest first; "name": by name. */
    private static List<JsonObject> sorted(List<JsonObject> rows, String order) {
        Comparator<JsonObject> by = "name".equals(order) ? Comparator.comparing(r -> text(r, "name"))
                : Comparator.comparing((JsonObject r) -> text(r, "date")).reversed();
        Collections.reverse(rows);
        rows.sort(by);
        return rows;
    }

    /** 1 documents, 2 archives, 3 pictures, 4 videos, 5 audio, 6 apps, 7 other, by the name's suffix. */
    private static int kind(String name) {
        String suffix = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        for (int i = 0; i < KINDS.length; i++) {
            for (String known : KINDS[i]) {
                if (known.equals(suffix)) {
                    return i + 1;
                }
            }
        }
        return 7;
    }
}

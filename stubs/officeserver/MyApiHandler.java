/*
 * Part of the office-server stand-in: the endpoints of module/my/model/MyAPI that no other handler
 * answers: my collections (work items whose "_collect" holds me, as WorkApiHandler keeps them) and
 * my downloaded drive files. A download is a row of the table "driveDownloads" {id (the driveItems
 * id, as the file screens take it), memberid, date}, written by {@link #downloaded} when the drive
 * reports one (WangPan/DownloadBlob); a new download of a file replaces the old row.
 * Verification/SengModel (logout) is LoginApiHandler's, News/NoCollection WorkApiHandler's.
 */
package officeserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static officeserver.Store.flag;
import static officeserver.Store.text;

public class MyApiHandler implements ApiHandler {
    private final Store store = Store.get();

    @Override
    public void register(OfficeServer server) {
        server.post("News/GetCollectionList", this::collections);
        server.post("WangPan/GetDownloadBlobList", this::downloads);
        server.post("WangPan/DeleteDownloadBlobList", this::deleteDownloads);
    }

    /** Records that the member downloaded the drive item (called by the drive's WangPan/DownloadBlob). */
    static void downloaded(JsonObject item, String memberid) {
        List<JsonObject> downloads = Store.get().table("driveDownloads");
        downloads.removeIf(d -> text(d, "id").equals(text(item, "id")) && text(d, "memberid").equals(memberid));
        JsonObject download = new JsonObject();
        download.addProperty("id", text(item, "id"));
        download.addProperty("memberid", memberid);
        download.addProperty("date", WorkApiHandler.now());
        downloads.add(0, download);
    }

    /** No body → PageUtil of MyCollectionBean: the work items I collected, latest first. */
    private Object collections(Call call) {
        String me = call.myId();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject item : store.table("work")) {
            if (WorkApiHandler.has(item, "_collect", me)) {
                JsonObject sender = store.member(text(item, "memberId"));
                JsonObject row = new JsonObject();
                row.addProperty("type", text(item, "typeNum"));
                row.addProperty("id", text(item, "id"));
                row.addProperty("otherMemberId", text(item, "memberId"));
                row.addProperty("name", sender == null ? "" : text(sender, "name"));
                row.addProperty("picture", sender == null ? "" : text(sender, "picture"));
                row.addProperty("time", text(item, item.has("_collectDate") ? "_collectDate" : "createDate"));
                row.addProperty("body", text(item, "body"));
                rows.add(row);
            }
        }
        rows.sort((a, b) -> text(b, "time").compareTo(text(a, "time")));
        return Store.page(rows, 1, 0);
    }

    /** WorkListPagePara(page from 0, count) → MyDownloadBeanList: my downloads of files still on the drive, latest first. */
    private Object downloads(Call call) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject download : store.table("driveDownloads")) {
            JsonObject item = store.find("driveItems", "id", text(download, "id"));
            if (text(download, "memberid").equals(call.myId()) && item != null) {
                JsonObject row = new JsonObject();
                row.addProperty("id", text(download, "id"));
                row.addProperty("name", text(item, "name"));
                row.addProperty("date", text(download, "date"));
                row.addProperty("length", text(item, "length"));
                row.addProperty("type", text(item, "type"));
                row.addProperty("url", text(item, "url"));
                rows.add(row);
            }
        }
        return call.page(rows);
    }

    /** A list of MyDownloadPara(id): removes those of my downloads (the files stay on the drive). */
    private Object deleteDownloads(Call call) {
        List<String> ids = new ArrayList<>();
        for (JsonElement e : call.body().getAsJsonArray()) {
            ids.add(text(e.getAsJsonObject(), "id"));
        }
        if (ids.isEmpty()) {
            return flag(false, "请选择要删除的文件");
        }
        String me = call.myId();
        store.table("driveDownloads").removeIf(d -> ids.contains(text(d, "id")) && text(d, "memberid").equals(me));
        return flag(true, "删除成功");
    }
}

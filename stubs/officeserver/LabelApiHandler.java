/*
 * Part of the office-server stand-in: the endpoints of view/labelhttp/LabelAPI, the user's work
 * feed tabs (which work types show as tabs, and in which order). Kept per user in the table
 * "workTags" as LabelWorkListBean.WorkList rows {name, use, type, des}, with server type codes.
 */
package officeserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import static officeserver.Store.flag;
import static officeserver.Store.text;

public class LabelApiHandler implements ApiHandler {
    /** The tabs a user starts with: every type, in use, in this order. */
    private static final String[][] DEFAULT = {{"全部", "0"}, {"审批", "1"}, {"日志", "2"}, {"任务", "3"}, {"日程", "4"},
            {"指令", "5"}, {"公告", "8"}, {"分享", "9"}};

    private final Store store = Store.get();

    @Override
    public void register(OfficeServer server) {
        server.post("Work/GetWorkListTagDES", this::tags);
        server.post("Work/WorkListTagDES", this::saveTags);
    }

    /** → LabelWorkListBean: the user's tabs in their order. */
    private Object tags(Call call) {
        JsonObject saved = store.find("workTags", "memberid", call.myId());
        JsonArray list = new JsonArray();
        if (saved != null) {
            list = saved.getAsJsonArray("contentlist").deepCopy();
        } else {
            for (int i = 0; i < DEFAULT.length; i++) {
                JsonObject tag = new JsonObject();
                tag.addProperty("name", DEFAULT[i][0]);
                tag.addProperty("use", true);
                tag.addProperty("type", Long.parseLong(DEFAULT[i][1]));
                tag.addProperty("des", String.valueOf(i));
                list.add(tag);
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("contentlist", list);
        return reply;
    }

    /**
     * LabelSavePara(workListTagDES): the JSON list of WorkList rows in the new order. The app
     * numbers notices and shares 6 and 7 (its tab codes); they are kept as the server's 8 and 9.
     */
    private Object saveTags(Call call) {
        JsonElement parsed = new JsonParser().parse(call.str("workListTagDES"));
        if (!parsed.isJsonArray() || parsed.getAsJsonArray().size() == 0) {
            return flag(false, "保存失败");
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : parsed.getAsJsonArray()) {
            JsonObject tag = e.getAsJsonObject().deepCopy();
            long type = tag.get("type").getAsLong();
            tag.addProperty("type", type > 5 ? type + 2 : type);
            list.add(tag);
        }
        store.table("workTags").removeIf(row -> text(row, "memberid").equals(call.myId()));
        JsonObject saved = new JsonObject();
        saved.addProperty("memberid", call.myId());
        saved.add("contentlist", list);
        store.table("workTags").add(saved);
        return flag(true, "保存成功");
    }
}

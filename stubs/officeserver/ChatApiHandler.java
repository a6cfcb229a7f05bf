/*
 * Part of the office-server stand-in: the chat endpoints of module/message/model/MessageAPI
 * (News/...: group chats, their members, the chat history the app syncs with SaveConversation and
 * reads back with GetNewsInfoList, search, clearing) and the IM cloud that the io.rong stand-in
 * talks to (im/connect, im/send, im/pull): it routes each message to the inbox of the other
 * members, sends group notices when a group is dissolved or members leave, and tells a client
 * that the same user connected elsewhere.
 */
package officeserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import static officeserver.Store.flag;
import static officeserver.Store.text;
import static officeserver.Store.time;

public class ChatApiHandler implements ApiHandler {
    private final Store store = Store.get();

    @Override
    public void register(OfficeServer server) {
        server.post("News/CreateGroup", this::createGroup);
        server.post("News/GetNewsInfo", call -> groupBean(call.str("id")));
        server.post("News/GetNewsPersonInfo", this::groupMembers);
        server.post("News/UpdateGroup", this::updateGroup);
        server.post("News/UpdateGroupName", this::renameGroup);
        server.post("News/UpdateGroupPicture", this::groupPicture);
        server.post("News/DissolutionGroup", this::dissolveGroup);
        server.post("News/SaveConversation", this::saveMessage);
        server.post("News/GetNewsInfoList", this::history);
        server.post("News/SearchNewsInfoList", this::search);
        server.post("News/CleanConversation", this::clear);
        server.post("im/connect", this::connect);
        server.post("im/send", this::send);
        server.post("im/pull", this::pull);
    }

    // ---- groups ----

    private JsonObject group(String id) {
        return store.find("chatGroups", "id", id);
    }

    private static List<String> members(JsonObject group) {
        return Store.strings(group.get("members"));
    }

    /** A group of which the caller is a member, else refused. */
    private JsonObject myGroup(Call call, String id) {
        JsonObject group = group(id);
        if (group == null || !members(group).contains(call.myId())) {
            throw Call.refuse("你不在这个群组中");
        }
        return group;
    }

    /** CreateGroupMessageBean{memberidlist, name}: one colleague is a private chat (its id comes back), more make a group. */
    private Object createGroup(Call call) {
        String me = call.myId();
        List<String> ids = new ArrayList<>();
        ids.add(me);
        for (String id : Store.strings(call.get("memberidlist"))) {
            if (store.member(id) == null) {
                throw Call.refuse("没有这个同事");
            }
            if (!ids.contains(id)) {
                ids.add(id);
            }
        }
        if (ids.size() < 2) {
            throw Call.refuse("请选择群成员");
        }
        JsonObject reply = flag(true, "创建成功");
        if (ids.size() == 2) {
            reply.addProperty("memberid", ids.get(1));
            return reply;
        }
        JsonObject group = new JsonObject();
        String id = "g" + store.newId();
        group.addProperty("id", id);
        group.addProperty("name", call.str("name").isEmpty() ? "群聊" : call.str("name"));
        group.addProperty("picture", text(call.me(), "picture"));
        group.addProperty("creator", me);
        JsonArray members = new JsonArray();
        for (String m : ids) {
            members.add(m);
        }
        group.add("members", members);
        store.table("chatGroups").add(group);
        reply.addProperty("memberid", id);
        return reply;
    }

    /** GroupBean{id, name, url} of a group, or of a colleague for a private chat. */
    private JsonObject groupBean(String id) {
        JsonObject bean = new JsonObject();
        JsonObject group = group(id);
        JsonObject member = group == null ? store.member(id) : null;
        if (group == null && member == null) {
            throw Call.refuse("没有这个群组");
        }
        bean.addProperty("id", id);
        bean.addProperty("name", text(group != null ? group : member, "name"));
        bean.addProperty("url", text(group != null ? group : member, "picture"));
        return bean;
    }

    /** RangeBean{id} → ChatGroupBean{type "1" for the creator, picture, number, personList} */
    private Object groupMembers(Call call) {
        JsonObject group = myGroup(call, call.str("id"));
        JsonArray persons = new JsonArray();
        for (String id : members(group)) {
            JsonObject m = store.member(id);
            if (m == null) {
                continue;
            }
            JsonObject p = new JsonObject();
            p.addProperty("memberid", id);
            p.addProperty("name", text(m, "name"));
            p.addProperty("picture", text(m, "picture"));
            p.addProperty("jobName", text(m, "jobName"));
            persons.add(p);
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("type", text(group, "creator").equals(call.myId()) ? "1" : "0");
        bean.addProperty("picture", text(group, "picture"));
        bean.addProperty("number", String.valueOf(persons.size()));
        bean.add("personList", persons);
        return bean;
    }

    /** UpdateGroupPara{groupid, type 1 add / 2 remove, memberidlist}; the members hear of a removal. */
    private Object updateGroup(Call call) {
        JsonObject group = myGroup(call, call.str("groupid"));
        List<String> members = members(group);
        List<String> ids = Store.strings(call.get("memberidlist"));
        String me = call.myId();
        if (call.num(0, "type") == 1) {
            for (String id : ids) {
                if (store.member(id) != null && !members.contains(id)) {
                    members.add(id);
                }
            }
        } else {
            boolean leaving = ids.size() == 1 && ids.get(0).equals(me);
            if (!leaving && !text(group, "creator").equals(me)) {
                throw Call.refuse("只有群主可以移除成员");
            }
            notice(me, group, members, (leaving ? "TuiChu:" : "YiChu:") + String.join(",", ids));
            members.removeAll(ids);
        }
        JsonArray array = new JsonArray();
        for (String id : members) {
            array.add(id);
        }
        group.add("members", array);
        return flag(true, "修改成功");
    }

    /** RangeBean{id, name} */
    private Object renameGroup(Call call) {
        JsonObject group = myGroup(call, call.str("id"));
        if (call.str("name").isEmpty()) {
            throw Call.refuse("请输入群名称");
        }
        group.addProperty("name", call.str("name"));
        return flag(true, "修改成功");
    }

    /** multipart: id and the picture "image" */
    private Object groupPicture(Call call) {
        JsonObject group = myGroup(call, call.str("id"));
        List<Call.Upload> images = call.files("image");
        if (images.isEmpty()) {
            throw Call.refuse("请选择图片");
        }
        group.addProperty("picture", images.get(0).save());
        JsonObject reply = flag(true, "修改成功");
        reply.addProperty("memberid", text(group, "picture")); // ContactsDialogUpdateGroupInfoPresent reads the new picture's URL here
        return reply;
    }

    /** RangeBean{id}: the creator dissolves the group; every member hears "JieSan". */
    private Object dissolveGroup(Call call) {
        JsonObject group = myGroup(call, call.str("id"));
        if (!text(group, "creator").equals(call.myId())) {
            throw Call.refuse("只有群主可以解散群组");
        }
        notice(call.myId(), group, members(group), "JieSan");
        store.table("chatGroups").remove(group);
        return flag(true, "解散成功");
    }

    /** A group notice (RC:GrpNtf) from the IM cloud to each of these members. */
    private void notice(String from, JsonObject group, List<String> to, String extra) {
        JsonObject content = new JsonObject();
        content.addProperty("message", text(group, "name"));
        content.addProperty("extra", extra);
        for (String member : to) {
            deliver(member, from, text(group, "id"), "group", "RC:GrpNtf", content.toString(), System.currentTimeMillis());
        }
    }

    // ---- the chat history ----

    /** multipart: time, type (1 private, 2 group), id, infoType, body, baseurl, length, map, address, and a file part */
    private Object saveMessage(Call call) {
        String type = call.str("type");
        String id = call.str("id");
        String me = call.myId();
        if ("2".equals(type)) {
            myGroup(call, id);
        } else if (store.member(id) == null) {
            throw Call.refuse("没有这个同事");
        }
        JsonObject m = new JsonObject();
        m.addProperty("id", store.newId());
        m.addProperty("type", "2".equals(type) ? "2" : "1");
        m.addProperty("senderId", me);
        m.addProperty("receiveId", id);
        long time;
        try {
            time = Long.parseLong(call.str("time"));
        } catch (NumberFormatException e) {
            time = System.currentTimeMillis();
        }
        m.addProperty("time", time);
        m.addProperty("fileType", call.str("infoType").isEmpty() ? "1" : call.str("infoType"));
        m.addProperty("text", call.str("body"));
        m.addProperty("baseurl", call.str("baseurl"));
        m.addProperty("length", call.str("length").isEmpty() ? "0" : call.str("length"));
        m.addProperty("map", call.str("map"));
        m.addProperty("address", call.str("address"));
        List<Call.Upload> files = call.files();
        m.addProperty("filename", files.isEmpty() ? "" : files.get(0).filename);
        m.addProperty("url", files.isEmpty() ? "" : files.get(0).save());
        store.table("chatMessages").add(m);
        return flag(true, "保存成功");
    }

    /** Whether the message belongs to the caller's conversation with id (type 1 private, 2 group). */
    private boolean inConversation(JsonObject m, String me, String id, String type) {
        if ("2".equals(type)) {
            return text(m, "type").equals("2") && text(m, "receiveId").equals(id);
        }
        return text(m, "type").equals("1")
                && (text(m, "senderId").equals(me) && text(m, "receiveId").equals(id)
                || text(m, "senderId").equals(id) && text(m, "receiveId").equals(me));
    }

    private long clearedAt(String me, String id) {
        JsonObject cleared = store.object("chatCleared");
        JsonElement t = cleared.get(me + "/" + id);
        return t == null ? 0 : t.getAsLong();
    }

    /** NewInfoListPara{id, type, page, count, time} → PageUtil<NewsInfoList>: the newest messages after time, oldest first */
    private Object history(Call call) {
        String me = call.myId();
        String id = call.str("id");
        String type = call.str("type");
        long after = Math.max(clearedAt(me, id), parseLong(call.str("time")));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : store.table("chatMessages")) {
            if (inConversation(m, me, id, type) && m.get("time").getAsLong() > after) {
                rows.add(m);
            }
        }
        rows.sort((a, b) -> Long.compare(a.get("time").getAsLong(), b.get("time").getAsLong()));
        int count = call.num(20, "count");
        int page = Math.max(0, call.num(0, "page"));
        int to = Math.max(0, rows.size() - page * count);
        int from = Math.max(0, to - count);
        List<JsonObject> beans = new ArrayList<>();
        for (JsonObject m : rows.subList(from, to)) {
            JsonObject b = new JsonObject();
            String fileType = text(m, "fileType");
            b.addProperty("type", text(m, "type"));
            b.addProperty("newSenderId", text(m, "senderId"));
            b.addProperty("newType", text(m, "senderId").equals(me) ? "1" : "2");
            b.addProperty("time", String.valueOf(m.get("time").getAsLong()));
            b.addProperty("fileType", fileType);
            boolean file = fileType.equals("2") || fileType.equals("3") || fileType.equals("5");
            b.addProperty("body", file ? text(m, "url") : text(m, "text"));
            b.addProperty("baseurl", text(m, "baseurl"));
            b.addProperty("filename", text(m, "filename"));
            b.addProperty("length", text(m, "length"));
            b.addProperty("map", text(m, "map"));
            b.addProperty("address", text(m, "address"));
            beans.add(b);
        }
        return Store.page(beans, 1, 0);
    }

    private static long parseLong(String text) {
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** ContactsDialogSearchMessagePara{id, type, body} → PageUtil<{url, name, body, time}>: texts holding body */
    private Object search(Call call) {
        String me = call.myId();
        String id = call.str("id");
        String words = call.str("body");
        long after = clearedAt(me, id);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : store.table("chatMessages")) {
            if (inConversation(m, me, id, call.str("type")) && m.get("time").getAsLong() > after
                    && text(m, "fileType").equals("1") && !words.isEmpty() && text(m, "text").contains(words)) {
                JsonObject sender = store.member(text(m, "senderId"));
                JsonObject b = new JsonObject();
                b.addProperty("url", sender == null ? "" : text(sender, "picture"));
                b.addProperty("name", sender == null ? "" : text(sender, "name"));
                b.addProperty("body", text(m, "text"));
                b.addProperty("time", time(new Date(m.get("time").getAsLong())));
                rows.add(b);
            }
        }
        return Store.page(rows, 1, 0);
    }

    /** MessageClearChatLogPara(id): the caller no longer sees the history so far */
    private Object clear(Call call) {
        String id = call.str("id");
        if (id.isEmpty()) {
            throw Call.refuse("没有这个会话");
        }
        store.object("chatCleared").addProperty(call.myId() + "/" + id, System.currentTimeMillis());
        return flag(true, "已清空");
    }

    // ---- the IM cloud ----

    /** The client's session: the last token the member connected with; older ones are kicked. */
    private Object connect(Call call) {
        store.object("imSessions").addProperty(call.myId(), call.token());
        JsonObject reply = new JsonObject();
        reply.addProperty("userId", call.myId());
        return reply;
    }

    /** {targetId, conversationType, objectName, content, sentTime}: into the inbox of each other member */
    private Object send(Call call) {
        String me = call.myId();
        String target = call.str("targetId");
        String kind = call.str("conversationType");
        long time = parseLong(call.str("sentTime"));
        if ("group".equals(kind)) {
            for (String member : members(myGroup(call, target))) {
                if (!member.equals(me)) {
                    deliver(member, me, target, kind, call.str("objectName"), call.str("content"), time);
                }
            }
        } else if (store.member(target) != null) {
            deliver(target, me, me, "private", call.str("objectName"), call.str("content"), time);
        } else {
            throw Call.refuse("没有这个同事");
        }
        return new JsonObject();
    }

    private void deliver(String to, String from, String targetId, String kind, String objectName, String content, long time) {
        JsonObject m = new JsonObject();
        m.addProperty("to", to);
        m.addProperty("senderId", from);
        m.addProperty("targetId", targetId);
        m.addProperty("conversationType", kind);
        m.addProperty("objectName", objectName);
        m.addProperty("content", content);
        m.addProperty("sentTime", time);
        store.table("imInbox").add(m);
    }

    /** What others sent to the caller since the last pull, or kicked when the member connected elsewhere. */
    private Object pull(Call call) {
        JsonObject reply = new JsonObject();
        String session = text(store.object("imSessions"), call.myId());
        if (!session.equals(call.token())) {
            reply.addProperty("kicked", true);
            return reply;
        }
        JsonArray list = new JsonArray();
        for (Iterator<JsonObject> it = store.table("imInbox").iterator(); it.hasNext(); ) {
            JsonObject m = it.next();
            if (text(m, "to").equals(call.myId())) {
                list.add(m);
                it.remove();
            }
        }
        reply.add("messages", list);
        return reply;
    }
}

/*
 * Part of the office-server stand-in: the reminder endpoints of the message tab, from
 * module/message/model/MessageAPI (group notices, task, approval and like reminders, an item's
 * range, the reminder counts, @my department) and the News/... reminder lists that
 * module/work/model/WorkAPI declares (schedules, @me, instructions, logs, followed items). The
 * lists are computed from the work items WorkApiHandler keeps (table "work", replies in
 * "workReplies"); group notices live in the table "groupNotices". The chat endpoints of MessageAPI
 * are ChatApiHandler's.
 */
package officeserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import static officeserver.Store.text;

public class MessageApiHandler implements ApiHandler {
    /** Names of the work types (typeNum 1 … 9) as the reminder rows show them. */
    private static final String[] TYPE_NAMES = {"", "审批", "日志", "任务", "日程", "指令", "", "", "公告", "分享"};

    private final Store store = Store.get();

    @Override
    public void register(OfficeServer server) {
        server.post("News/SendGroupNotice", this::sendGroupNotice);
        server.post("News/GetNewsRemindNumList", this::remindNums);
        server.post("News/GetProgramNoticeList", call -> list(schedules(call.myId(), call.str("state")), call.myId()));
        server.post("News/GetATMyWorkList", call -> list(atMe(call.myId()), call.myId()));
        server.post("News/GetATDepartmentWorkList", call -> list(atMyDepartment(call.myId()), call.myId()));
        server.post("News/GetOrderRemindList", call -> list(orders(call.myId(), call.str("state")), call.myId()));
        server.post("News/GetLogRemindList", call -> list(logs(call.myId(), call.str("type")), call.myId()));
        server.post("News/GetMyFocusList", call -> call.page(views(followed(call.myId()), call.myId())));
        server.post("News/GetApprovalRemindList", call -> call.page(views(approvals(call.myId(), call.str("type")), call.myId())));
        server.post("News/GetIPublishTaskList", call -> list(tasks(call.myId(), call.str("type"), true), call.myId()));
        server.post("News/GetIDoTaskList", call -> list(tasks(call.myId(), call.str("type"), false), call.myId()));
        server.post("News/GetMyZanList", this::likesOfMine);
        server.post("Work/GetRangeInfo", this::rangeInfo);
    }

    // ------------------------------------------------------------------ group notices

    /** multipart: title, content, isConfirm (1 asks for a read confirmation, 2 not), range and _person (RangeBean JSON), annex, image, audio files */
    private Object sendGroupNotice(Call call) {
        String title = call.str("title");
        String content = call.str("content");
        JsonArray range = WorkApiHandler.refs(call.str("range"));
        if (title.isEmpty()) {
            return noticeResult(false, "请输入通知标题");
        }
        if (content.isEmpty()) {
            return noticeResult(false, "请输入通知内容");
        }
        if (WorkApiHandler.members(range).isEmpty()) {
            return noticeResult(false, "请选择接收范围");
        }
        JsonObject notice = new JsonObject();
        notice.addProperty("id", store.newId());
        notice.addProperty("memberId", call.myId());
        notice.addProperty("title", title);
        notice.addProperty("content", content);
        notice.addProperty("isConfirm", call.str("isConfirm"));
        notice.addProperty("createDate", WorkApiHandler.now());
        notice.add("range", range);
        notice.addProperty("rangeNames", WorkApiHandler.names(range));
        JsonArray receivers = new JsonArray();
        for (String id : WorkApiHandler.members(range)) {
            receivers.add(id);
        }
        notice.add("receivers", receivers);
        JsonArray at = new JsonArray();
        for (String id : WorkApiHandler.members(WorkApiHandler.refs(call.str("_person")))) {
            at.add(id);
        }
        notice.add("at", at);
        notice.add("annex", saved(call.files("annex")));
        notice.add("image", saved(call.files("image")));
        notice.add("audio", saved(call.files("audio")));
        store.table("groupNotices").add(notice);
        return noticeResult(true, "发送成功");
    }

    private static JsonArray saved(List<Call.Upload> uploads) {
        JsonArray urls = new JsonArray();
        for (Call.Upload upload : uploads) {
            urls.add(upload.save());
        }
        return urls;
    }

    /** MessageNotifyResult reads the capitalised names. */
    private static JsonObject noticeResult(boolean ok, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("Oprationflag", ok);
        reply.addProperty("Message", message);
        return reply;
    }

    // ------------------------------------------------------------------ reminder lists

    /** The work items of a type that pass the test, newest first. */
    private List<JsonObject> items(String type, Predicate<JsonObject> test) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject item : store.table("work")) {
            if ((type == null || type.equals(text(item, "typeNum"))) && !"1".equals(text(item, "isDraft")) && test.test(item)) {
                rows.add(item);
            }
        }
        Collections.reverse(rows);
        return rows;
    }

    /** Schedules I see: state 1 not begun yet, 2 begun. */
    private List<JsonObject> schedules(String me, String state) {
        String now = WorkApiHandler.now();
        return items(WorkApiHandler.SCHEDULE, item -> WorkApiHandler.visible(item, me)
                && (text(item, "beginTime").compareTo(now) >= 0) == "1".equals(state));
    }

    /** Items whose @ people (colleagues or departments) take me in. */
    private List<JsonObject> atMe(String me) {
        return items(null, item -> item.has("_at") && WorkApiHandler.members(item.getAsJsonArray("_at")).contains(me));
    }

    /** Items whose @ departments take me in (the colleagues @ by name left out). */
    private List<JsonObject> atMyDepartment(String me) {
        return items(null, item -> {
            JsonArray departments = new JsonArray();
            for (JsonElement ref : item.has("_at") ? item.getAsJsonArray("_at") : new JsonArray()) {
                if (store.member(text(ref.getAsJsonObject(), "id")) == null) {
                    departments.add(ref);
                }
            }
            return WorkApiHandler.members(departments).contains(me);
        });
    }

    /** Instructions I execute: state 1 still running, 2 done or cancelled. */
    private List<JsonObject> orders(String me, String state) {
        return items(WorkApiHandler.ORDER, item -> WorkApiHandler.has(item, "_executors", me)
                && "0".equals(text(item, "stateNum")) == "1".equals(state));
    }

    /** Logs I review: type 1 not reviewed yet, 2 reviewed. */
    private List<JsonObject> logs(String me, String type) {
        return items(WorkApiHandler.LOG, item -> text(item, "reviewPersonId").equals(me)
                && "0".equals(text(item, "stateNum")) == "1".equals(type));
    }

    private List<JsonObject> followed(String me) {
        return items(null, item -> WorkApiHandler.has(item, "_focus", me));
    }

    /**
     * Approvals I approve: type 1 those waiting for me (my turn in the chain), 2 those I have
     * processed (my turn is past, or I refused).
     */
    private List<JsonObject> approvals(String me, String type) {
        if ("1".equals(type)) {
            return items(WorkApiHandler.APPROVAL, item -> "0".equals(text(item, "stateNum")) && WorkApiHandler.has(item, "_approvers", me));
        }
        return items(WorkApiHandler.APPROVAL, item -> {
            int mine = -1;
            JsonArray chain = item.getAsJsonArray("_chain");
            for (int i = 0; chain != null && i < chain.size(); i++) {
                mine = chain.get(i).getAsString().equals(me) ? i : mine;
            }
            int step = item.has("_step") ? item.get("_step").getAsInt() : 0;
            return mine >= 0 && (mine < step || (mine == step && "3".equals(text(item, "stateNum"))));
        });
    }

    /** Tasks I issued (published) or execute: type 1 running, 2 done, 3 cancelled. */
    private List<JsonObject> tasks(String me, String type, boolean published) {
        String stateNum = String.valueOf(Math.max(0, Integer.parseInt(type.isEmpty() ? "1" : type) - 1));
        return items(WorkApiHandler.TASK, item -> (published ? text(item, "memberId").equals(me)
                : WorkApiHandler.has(item, "_executors", me)) && stateNum.equals(text(item, "stateNum")));
    }

    /** {contentlist, allPages} of all the items as ListAllBaseBean reads them for this user. */
    private static JsonObject list(List<JsonObject> rows, String me) {
        return Store.page(views(rows, me), 1, 0);
    }

    /** The items as ListAllBaseBean reads them for this user. */
    private static List<JsonObject> views(List<JsonObject> rows, String me) {
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject item : rows) {
            views.add(WorkApiHandler.view(item, me));
        }
        return views;
    }

    // ------------------------------------------------------------------ likes, replies, ranges, counts

    /** MessageFabulousBean: who liked my work items. */
    private Object likesOfMine(Call call) {
        String me = call.myId();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject item : items(null, item -> text(item, "memberId").equals(me))) {
            for (JsonElement liker : item.getAsJsonArray("_zan")) {
                JsonObject member = store.member(liker.getAsString());
                if (member == null || liker.getAsString().equals(me)) {
                    continue;
                }
                JsonObject row = new JsonObject();
                row.addProperty("zannerId", liker.getAsString());
                row.addProperty("zannerName", text(member, "name"));
                row.addProperty("zannerPicture", text(member, "picture"));
                row.addProperty("zanType", typeName(item));
                row.addProperty("zanTypeId", text(item, "id"));
                row.addProperty("zanTypeBody", text(item, "body"));
                row.addProperty("phoneModel", text(item, "phoneModel"));
                row.addProperty("time", text(item, "createDate"));
                rows.add(row);
            }
        }
        return Store.page(rows, 1, 0);
    }

    private static String typeName(JsonObject item) {
        String type = text(item, "typeNum");
        return type.matches("[1-9]") ? TYPE_NAMES[Integer.parseInt(type)] : "";
    }

    /** The replies to my work items and the replies to my replies, newest first. */
    public static List<JsonObject> repliesTo(String me) {
        Store store = Store.get();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject reply : store.table("workReplies")) {
            JsonObject item = store.find("work", "id", text(reply, "uid"));
            JsonObject parent = text(reply, "pid").isEmpty() ? null : store.find("workReplies", "id", text(reply, "pid"));
            boolean toMe = parent != null ? text(parent, "memberId").equals(me) : item != null && text(item, "memberId").equals(me);
            if (item != null && toMe && !text(reply, "memberId").equals(me)) {
                rows.add(0, reply);
            }
        }
        return rows;
    }

    /** A reply as MessageReplayBean.Contentlist reads it, for this user. */
    public static JsonObject replyView(JsonObject reply, String me) {
        Store store = Store.get();
        JsonObject item = store.find("work", "id", text(reply, "uid"));
        JsonObject author = store.member(text(reply, "memberId"));
        JsonObject owner = item == null ? null : store.member(text(item, "memberId"));
        JsonObject view = new JsonObject();
        view.addProperty("id", text(reply, "id"));
        view.addProperty("body", text(reply, "body"));
        view.addProperty("memberId", text(reply, "memberId"));
        view.addProperty("memberName", author == null ? "" : text(author, "name"));
        view.addProperty("memberPicture", author == null ? "" : text(author, "picture"));
        view.addProperty("replyTime", text(reply, "pingLunTime"));
        view.addProperty("replyType", item == null ? "" : typeName(item));
        view.addProperty("replyTypeNum", item == null ? "" : text(item, "typeNum"));
        view.addProperty("replyWorkBody", item == null ? "" : text(item, "body"));
        view.addProperty("replyWorkID", text(reply, "uid"));
        view.addProperty("replyWorkName", owner == null ? "" : text(owner, "name"));
        view.addProperty("replyWorkNameID", owner == null ? "" : text(owner, "memberid"));
        view.addProperty("phoneModel", text(reply, "phoneModel"));
        view.addProperty("isZan", WorkApiHandler.has(reply, "_zan", me) ? 1 : 0);
        for (String field : new String[]{"voice", "voiceLength", "annexLength"}) {
            view.addProperty(field, text(reply, field));
        }
        for (String field : new String[]{"annex", "appendPicture"}) {
            view.add(field, reply.has(field) ? reply.get(field).deepCopy() : new JsonArray());
        }
        return view;
    }

    /** ListStatePara(type, id, count, page from 0) → PageUtil<RangeInfoBean>: the colleagues (type 1) and departments (type 2) of an item's range. */
    private Object rangeInfo(Call call) {
        JsonObject item = WorkApiHandler.item(call.str("id"));
        if (!WorkApiHandler.visible(item, call.myId())) {
            throw Call.refuse("无权查看");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement ref : item.getAsJsonArray("_range")) {
            String id = text(ref.getAsJsonObject(), "id");
            JsonObject member = store.member(id);
            JsonObject department = member == null ? store.find("departments", "id", id) : null;
            if (member == null && department == null) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("type", member != null ? "1" : "2");
            row.addProperty("memberid", id);
            row.addProperty("name", text(member != null ? member : department, "name"));
            row.addProperty("jobName", member != null ? text(member, "jobName") : "");
            row.addProperty("picture", member != null ? text(member, "picture") : "");
            rows.add(row);
        }
        rows.sort((a, b) -> text(a, "type").compareTo(text(b, "type")));
        return call.page(rows);
    }

    /** PageUtil<NewsRemind>: for each reminder row of the message tab (uid), how many items wait. */
    private Object remindNums(Call call) {
        String me = call.myId();
        List<JsonObject> rows = new ArrayList<>();
        rows.add(remind("5", schedules(me, "1").size()));
        rows.add(remind("6", repliesTo(me).size()));
        rows.add(remind("7", followed(me).size()));
        rows.add(remind("8", orders(me, "1").size()));
        rows.add(remind("9", logs(me, "1").size()));
        rows.add(remind("10", approvals(me, "1").size()));
        rows.add(remind("11", tasks(me, "1", false).size()));
        return Store.page(rows, 1, 0);
    }

    private static JsonObject remind(String uid, int num) {
        JsonObject row = new JsonObject();
        row.addProperty("uid", uid);
        row.addProperty("num", num);
        return row;
    }
}

/*
 * Part of the office-server stand-in: the work stream of module/work/model/WorkAPI (feed, details,
 * likes, the more menu, new logs, notices, instructions, schedules, shares and approvals), plus the work calls
 * other interfaces declare: ContactsAPI's Work/CreateWorkTask, Work/DianPing and the work search,
 * MessageAPI's replies (Work/PingLun, Work/Exe, Work/ContinueExe). Work items live in the table
 * "work" in the shape ListAllBaseBean reads; fields starting with "_" are the server's own (who
 * liked, follows, collected, takes part) and are left out of replies. Replies live in "workReplies".
 */
package officeserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static officeserver.Store.flag;
import static officeserver.Store.text;

public class WorkApiHandler implements ApiHandler {
    /** Server type codes of work items (typeNum). */
    public static final String APPROVAL = "1", LOG = "2", TASK = "3", SCHEDULE = "4", ORDER = "5", NOTICE = "8", SHARE = "9";
    private static final String[] LIST_FIELDS = {"", "workGetApprovalRemindList", "workGetLogRemindList", "workGetIPublishTaskList",
            "workGetProgramNoticeList", "workGetOrderRemindList", "", "", "workGetAnnouncementRemindList", "workGetShareRemindList"};
    private static final String[] DETAIL_FIELDS = {"", "daiShenPi", "daiDianPingDeRiZhi", "daiZhiXingDeRenWu", "riChengDetail",
            "zhiLingDetail", "", "", "gongGaoDetail", "fenXiangDetail"};

    private final Store store = Store.get();

    @Override
    public void register(OfficeServer server) {
        server.post("Work/WorkListAll", this::feed);
        server.post("Work/GetAllDetails", this::oneForList);
        server.post("Work/GetRiZhiDetail", call -> detail(call, LOG));
        server.post("Work/GetRenWuDetail", call -> detail(call, TASK));
        server.post("Work/GetRiChengDetail", call -> detail(call, SCHEDULE));
        server.post("Work/GetZhiLingDetail", call -> detail(call, ORDER));
        server.post("Work/GetGongGaoDetail", call -> detail(call, NOTICE));
        server.post("Work/GetFenXiangDetail", call -> detail(call, SHARE));
        server.post("Contacts/GetPingLunList", this::replies);
        server.post("Contacts/GetZanRenYuanList", this::likers);
        server.post("Contacts/SetAgree", this::like);
        server.post("Contacts/NoSetComment", this::deleteReply);
        server.post("Work/GetFocusCollectionDeleteState", this::moreState);
        server.post("News/Focus", call -> mark(call, "_focus", true, "关注成功"));
        server.post("News/NoFocus", call -> mark(call, "_focus", false, "已取消关注"));
        server.post("News/Collection", call -> mark(call, "_collect", true, "收藏成功"));
        server.post("News/NoCollection", call -> mark(call, "_collect", false, "已取消收藏"));
        server.post("News/Delete", this::delete);
        server.post("Work/NoExe", this::cancelByPublisher);
        server.post("News/Cancel", this::cancelByParticipant);
        server.post("Work/GetQianDaoType", call -> moneyTypes());
        server.post("Work/CreateWorkLog", this::createLog);
        server.post("Work/CreateWorkTask", this::createTask);
        server.post("Work/CreateWorkProgram", this::createSchedule);
        server.post("Work/CreateWorkOrder", this::createOrder);
        server.post("Work/CreateWorkAnnouncement", this::createNotice);
        server.post("Work/CreateWorkShare", this::createShare);
        server.post("Work/PingLun", call -> reply(call, null));
        server.post("Work/Exe", call -> reply(call, "exe"));
        server.post("Work/ContinueExe", call -> reply(call, "continue"));
        server.post("Work/DianPing", this::review);
        server.post("Work/GetSearchList", this::search);
        server.post("Work/GetHighSearchList", this::highSearch);
        server.post("Work/GetHighSearchTypeList", call -> searchTypes());
        server.post("News/GetProgramList", this::mySchedules);
        server.post("Work/CreateWorkApproval", this::createApproval);
        server.post("Work/GetShenPiDetail", call -> detail(call, APPROVAL));
        server.post("Work/Approval", this::approve);
        server.post("Work/EscApproval", this::withdrawApproval);
        server.post("Work/AgainChooseApprovalPerson", this::changeApprovers);
    }

    // ------------------------------------------------------------------ the store's work items

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
    }

    /** The item with this id, or a refusal. */
    public static JsonObject item(String id) {
        JsonObject item = Store.get().find("work", "id", id);
        if (item == null) {
            throw Call.refuse("该工作已不存在");
        }
        return item;
    }

    /**
     * A new item of the type from a creation form: the common parts every form sends (body, @
     * people, range, attachments, pictures, voice, place) and the sender. The caller adds its own
     * parts, the people who take part, and stores it with {@link #save}.
     */
    private static JsonObject newItem(Call call, String type) {
        Store store = Store.get();
        JsonObject me = call.me();
        JsonObject item = new JsonObject();
        item.addProperty("id", store.newId());
        item.addProperty("typeNum", type);
        item.addProperty("memberId", text(me, "memberid"));
        item.addProperty("createDate", now());
        item.addProperty("phoneModel", call.str("phoneModel"));
        item.addProperty("body", call.str("body"));
        item.addProperty("address", call.str("address"));
        item.addProperty("map", call.str("map"));
        item.addProperty("isDraft", call.str("isDraft"));
        attachments(call, item);
        JsonArray range = refs(call.str("range"));
        item.add("_range", range);
        item.addProperty("range", names(range));
        JsonArray at = refs(call.str("_person"));
        item.add("_at", at);
        item.add("_parties", new JsonArray());
        take(item, members(range));
        take(item, members(at));
        item.add("_zan", new JsonArray());
        item.add("_focus", new JsonArray());
        item.add("_collect", new JsonArray());
        item.add("exeCommentList", new JsonArray());
        item.addProperty("grade", "0");
        return item;
    }

    /** Files, pictures and the voice of a form (parts attach, image, audio), kept by the store. */
    private static void attachments(Call call, JsonObject target) {
        JsonArray annex = new JsonArray();
        long size = 0;
        for (Call.Upload upload : call.files("attach")) {
            JsonObject file = new JsonObject();
            file.addProperty("name", upload.filename);
            file.addProperty("url", upload.save());
            file.addProperty("fileType", fileType(upload.filename));
            file.addProperty("lengthStr", size(upload.data.length));
            annex.add(file);
            size += upload.data.length;
        }
        target.add("annex", annex);
        target.addProperty("annexLength", annex.size() == 0 ? "" : size(size));
        JsonArray pictures = new JsonArray();
        for (Call.Upload upload : call.files("image")) {
            JsonObject picture = new JsonObject();
            picture.addProperty("url", upload.save());
            pictures.add(picture);
        }
        target.add("appendPicture", pictures);
        List<Call.Upload> voice = call.files("audio");
        target.addProperty("voice", voice.isEmpty() ? "" : voice.get(0).save());
        target.addProperty("voiceLength", voice.isEmpty() ? "" : call.str("voiceLength"));
    }

    private static String fileType(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        if (lower.matches(".*\\.(jpg|jpeg|png|gif|bmp|webp)$")) {
            return "3";
        }
        return lower.matches(".*\\.(mp4|3gp|avi|mov)$") ? "4" : "7";
    }

    private static String size(long bytes) {
        if (bytes < 1024) {
            return bytes + "B";
        }
        return bytes < 1024 * 1024 ? String.format(Locale.ROOT, "%.1fKB", bytes / 1024.0) : String.format(Locale.ROOT, "%.1fMB", bytes / 1024.0 / 1024.0);
    }

    public static void save(JsonObject item) {
        Store.get().table("work").add(item);
    }

    /** The JSON list of RangeBean {id, type} a form sends ("" or absent → empty). */
    public static JsonArray refs(String json) {
        if (json == null || json.trim().isEmpty()) {
            return new JsonArray();
        }
        JsonElement parsed = new JsonParser().parse(json);
        return parsed.isJsonArray() ? parsed.getAsJsonArray() : new JsonArray();
    }

    /** The colleagues a list of references names: a colleague's id, or every member of a department and its sub-departments. */
    public static Set<String> members(JsonArray refs) {
        Store store = Store.get();
        Set<String> ids = new LinkedHashSet<>();
        for (JsonElement ref : refs) {
            String id = text(ref.getAsJsonObject(), "id");
            if (store.member(id) != null) {
                ids.add(id);
            } else if (store.find("departments", "id", id) != null) {
                for (JsonObject member : store.table("members")) {
                    if (inDepartment(text(member, "zhubumen"), id)) {
                        ids.add(text(member, "memberid"));
                    }
                }
            }
        }
        return ids;
    }

    private static boolean inDepartment(String department, String root) {
        for (int hops = 0; hops < 20 && !department.isEmpty(); hops++) {
            if (department.equals(root)) {
                return true;
            }
            JsonObject row = Store.get().find("departments", "id", department);
            department = row == null ? "" : text(row, "parentId");
        }
        return false;
    }

    /** "张伟、李娜" for a list of references (colleagues and departments by name). */
    public static String names(JsonArray refs) {
        Store store = Store.get();
        List<String> names = new ArrayList<>();
        for (JsonElement ref : refs) {
            String id = text(ref.getAsJsonObject(), "id");
            JsonObject row = store.member(id);
            if (row == null) {
                row = store.find("departments", "id", id);
            }
            if (row != null) {
                names.add(text(row, "name"));
            }
        }
        return String.join("、", names);
    }

    /** Adds colleagues to the item's parties: the people besides its sender who see it in their feed. */
    private static void take(JsonObject item, Iterable<String> memberids) {
        for (String id : memberids) {
            if (!has(item, "_parties", id)) {
                item.getAsJsonArray("_parties").add(id);
            }
        }
    }

    static boolean has(JsonObject item, String list, String value) {
        JsonArray array = item.getAsJsonArray(list);
        if (array != null) {
            for (JsonElement e : array) {
                if (e.getAsString().equals(value)) {
                    return true;
                }
            }
        }
        return false;
    }

    static void put(JsonObject item, String list, String value, boolean on) {
        JsonArray array = item.getAsJsonArray(list);
        for (int i = array.size() - 1; i >= 0; i--) {
            if (array.get(i).getAsString().equals(value)) {
                array.remove(i);
            }
        }
        if (on) {
            array.add(value);
        }
    }

    /** The sender and the parties see an item. */
    public static boolean visible(JsonObject item, String me) {
        return text(item, "memberId").equals(me) || has(item, "_parties", me);
    }

    /** The item as ListAllBaseBean reads it for this user: no server fields, with likes, replies and the user's flags. */
    public static JsonObject view(JsonObject item, String me) {
        Store store = Store.get();
        JsonObject view = new JsonObject();
        for (Map.Entry<String, JsonElement> e : item.entrySet()) {
            if (!e.getKey().startsWith("_")) {
                view.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        JsonObject sender = store.member(text(item, "memberId"));
        view.addProperty("name", sender == null ? "" : text(sender, "name"));
        view.addProperty("picture", sender == null ? "" : text(sender, "picture"));
        view.addProperty("isZan", has(item, "_zan", me) ? 1 : 0);
        view.addProperty("dianZanNum", item.getAsJsonArray("_zan").size());
        int replies = 0;
        for (JsonObject reply : store.table("workReplies")) {
            if (text(reply, "uid").equals(text(item, "id"))) {
                replies++;
            }
        }
        view.addProperty("pingLunNum", replies);
        view.addProperty("isFocus", has(item, "_focus", me) ? "1" : "0");
        view.addProperty("isCollection", has(item, "_collect", me) ? "1" : "0");
        String type = text(item, "typeNum");
        boolean executor = LOG.equals(type) ? text(item, "reviewPersonId").equals(me)
                : has(item, "_executors", me) || (APPROVAL.equals(type) && has(item, "_approvers", me));
        view.addProperty("isExecutor", executor ? "1" : "0");
        if (TASK.equals(type)) {
            view.addProperty("isExe", executorRow(item, me) != null && !text(executorRow(item, me), "executorCompleteTime").isEmpty() ? "1" : "0");
        }
        if (ORDER.equals(type) && "0".equals(text(item, "stateNum")) && !text(item, "stopTime").isEmpty()
                && text(item, "stopTime").compareTo(now()) < 0) {
            view.addProperty("overTimeMark", "1");
        }
        return view;
    }

    private static JsonObject executorRow(JsonObject item, String me) {
        JsonArray executors = item.getAsJsonArray("executor");
        if (executors != null) {
            for (JsonElement e : executors) {
                if (text(e.getAsJsonObject(), "id").equals(me)) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** Items this user sees, newest first, of one type (null: all). */
    private List<JsonObject> feedOf(String me, String type) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject item : store.table("work")) {
            if (visible(item, me) && (type == null || type.equals(text(item, "typeNum"))) && !"1".equals(text(item, "isDraft"))) {
                rows.add(item);
            }
        }
        Collections.reverse(rows);
        return rows;
    }

    private static List<JsonObject> page(List<JsonObject> rows, int page, int count) {
        int size = count <= 0 ? 10 : count;
        int from = Math.min(rows.size(), Math.max(page, 0) * size);
        return rows.subList(from, Math.min(rows.size(), from + size));
    }

    private static int pages(List<JsonObject> rows, int count) {
        int size = count <= 0 ? 10 : count;
        return (rows.size() + size - 1) / size;
    }

    // ------------------------------------------------------------------ feed, details, replies, likes

    /** WorkListPagePara(type, page from 0, count) → WorkAllListBean: type 0 groups every item by its type, others fill their own list. */
    private Object feed(Call call) {
        String me = call.myId();
        int type = call.num(0, "type");
        List<JsonObject> rows = feedOf(me, type == 0 ? null : String.valueOf(type));
        int count = call.num(10, "count");
        JsonObject reply = new JsonObject();
        reply.addProperty("allPage", pages(rows, count));
        reply.addProperty("type", type);
        JsonArray groups = new JsonArray();
        JsonArray list = new JsonArray();
        for (JsonObject item : page(rows, call.num(0, "page"), count)) {
            if (type == 0) {
                JsonObject group = new JsonObject();
                String code = text(item, "typeNum");
                group.addProperty("type", code);
                group.addProperty("id", text(item, "id"));
                JsonArray one = new JsonArray();
                one.add(view(item, me));
                group.add(LIST_FIELDS[Integer.parseInt(code)], one);
                groups.add(group);
            } else {
                list.add(view(item, me));
            }
        }
        reply.add("workGetAllList", groups);
        if (type > 0 && type < LIST_FIELDS.length && !LIST_FIELDS[type].isEmpty()) {
            reply.add(LIST_FIELDS[type], list);
        }
        return reply;
    }

    /** ListStatePara(type, id) → WorkListItemBean: the item under the field of its type. */
    private Object oneForList(Call call) {
        JsonObject item = item(call.str("id"));
        String code = text(item, "typeNum");
        if (!code.equals(call.str("type"))) {
            throw Call.refuse("类型不符");
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("type", code);
        reply.add(DETAIL_FIELDS[Integer.parseInt(code)], view(item, call.myId()));
        return reply;
    }

    /** ListDetailPara(id) → ListAllBaseBean, for an item of the expected type that the user sees. */
    private static JsonObject detail(Call call, String type) {
        JsonObject item = item(call.str("id"));
        if (!type.equals(text(item, "typeNum")) || !visible(item, call.myId())) {
            throw Call.refuse("无权查看");
        }
        return view(item, call.myId());
    }

    /** ListDetailPara(id, page from 0, count) → WorkListReplyBean, newest first. */
    private Object replies(Call call) {
        String me = call.myId();
        String uid = call.str("id");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject reply : store.table("workReplies")) {
            if (text(reply, "uid").equals(uid)) {
                rows.add(reply);
            }
        }
        Collections.reverse(rows);
        int count = call.num(10, "count");
        JsonArray list = new JsonArray();
        for (JsonObject reply : page(rows, call.num(0, "page"), count)) {
            JsonObject view = new JsonObject();
            for (Map.Entry<String, JsonElement> e : reply.entrySet()) {
                if (!e.getKey().startsWith("_")) {
                    view.add(e.getKey(), e.getValue().deepCopy());
                }
            }
            JsonObject author = store.member(text(reply, "memberId"));
            view.addProperty("reviewPersonName", author == null ? "" : text(author, "name"));
            view.addProperty("picture", author == null ? "" : text(author, "picture"));
            view.addProperty("isZan", has(reply, "_zan", me) ? "1" : "0");
            view.addProperty("isDelete", text(reply, "memberId").equals(me) ? "1" : "0");
            list.add(view);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("allPages", pages(rows, count));
        reply.add("contentlist", list);
        return reply;
    }

    /** ListDetailPara(id) → ListZanBean: who liked the item, first liker first. */
    private Object likers(Call call) {
        JsonArray list = new JsonArray();
        for (JsonElement id : item(call.str("id")).getAsJsonArray("_zan")) {
            JsonObject member = store.member(id.getAsString());
            if (member != null) {
                JsonObject row = new JsonObject();
                row.addProperty("id", text(member, "memberid"));
                row.addProperty("name", text(member, "name"));
                row.addProperty("picture", text(member, "picture"));
                list.add(row);
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("contentlist", list);
        return reply;
    }

    /** WorkDianZanPara: isDian "1" likes, "2" takes the like back; type "7+N" with pid likes a reply. */
    private Object like(Call call) {
        boolean on = !"2".equals(call.str("isDian"));
        JsonObject target = call.str("type").startsWith("7+") ? store.find("workReplies", "id", call.str("pid")) : item(call.str("uid"));
        if (target == null) {
            throw Call.refuse("该回复已不存在");
        }
        put(target, "_zan", call.myId(), on);
        return flag(true, on ? "点赞成功" : "已取消点赞");
    }

    /** RangeBean(id): deletes the user's own reply. */
    private Object deleteReply(Call call) {
        JsonObject reply = store.find("workReplies", "id", call.str("id"));
        if (reply == null || !text(reply, "memberId").equals(call.myId())) {
            return flag(false, "只能删除自己的回复");
        }
        store.table("workReplies").remove(reply);
        return flag(true, "删除成功");
    }

    // ------------------------------------------------------------------ the more menu

    /**
     * FocusCollectionDeleteStatePara(uid) → isFocus, isCollection and isDelete: "1" the sender may
     * delete, "2" the publisher may cancel a running task or instruction, "3" a schedule's
     * participant may leave it, "5" the sender may withdraw a pending approval, "4" the sender may
     * delete a withdrawn or refused approval or choose its approvers anew, "0" nothing.
     */
    private Object moreState(Call call) {
        String me = call.myId();
        JsonObject item = item(call.str("uid"));
        String type = text(item, "typeNum");
        boolean mine = text(item, "memberId").equals(me);
        String delete = "0";
        if (mine && (TASK.equals(type) || ORDER.equals(type)) && "0".equals(text(item, "stateNum"))) {
            delete = "2";
        } else if (mine && APPROVAL.equals(type) && "0".equals(text(item, "stateNum"))) {
            delete = "5";
        } else if (mine && APPROVAL.equals(type) && ("2".equals(text(item, "stateNum")) || "3".equals(text(item, "stateNum")))) {
            delete = "4";
        } else if (mine) {
            delete = "1";
        } else if (SCHEDULE.equals(type) && has(item, "_parties", me)) {
            delete = "3";
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("isFocus", has(item, "_focus", me) ? "1" : "0");
        reply.addProperty("isCollection", has(item, "_collect", me) ? "1" : "0");
        reply.addProperty("isDelete", delete);
        return reply;
    }

    /** RangeBean(id, ...): follow / unfollow, collect / uncollect. */
    private Object mark(Call call, String list, boolean on, String message) {
        JsonObject item = item(call.str("id"));
        put(item, list, call.myId(), on);
        if ("_collect".equals(list)) {
            item.addProperty("_collectDate", now());
        }
        return flag(true, message);
    }

    /** RangeBean(id, type): the sender deletes the item and its replies. */
    private Object delete(Call call) {
        JsonObject item = item(call.str("id"));
        if (!text(item, "memberId").equals(call.myId())) {
            return flag(false, "只能删除自己发布的工作");
        }
        store.table("work").remove(item);
        store.table("workReplies").removeIf(r -> text(r, "uid").equals(text(item, "id")));
        return flag(true, "删除成功");
    }

    /** RangeBean(uid, type, memberid): the publisher cancels a running task or instruction. */
    private Object cancelByPublisher(Call call) {
        JsonObject item = item(call.str("uid"));
        if (!text(item, "memberId").equals(call.myId())) {
            return flag(false, "只能取消自己发布的工作");
        }
        item.addProperty("stateNum", "2");
        item.addProperty("state", "已取消");
        return flag(true, "取消成功");
    }

    /** RangeBean(id, type): a participant leaves a schedule. */
    private Object cancelByParticipant(Call call) {
        JsonObject item = item(call.str("id"));
        put(item, "_parties", call.myId(), false);
        JsonArray joined = new JsonArray();
        for (JsonElement ref : item.getAsJsonArray("_join")) {
            if (!text(ref.getAsJsonObject(), "id").equals(call.myId())) {
                joined.add(ref);
            }
        }
        item.add("_join", joined);
        item.addProperty("joinPerson", names(joined));
        return flag(true, "取消成功");
    }

    private Object moneyTypes() {
        List<JsonObject> rows = new ArrayList<>();
        for (String type : new String[]{"交通费", "餐费", "住宿费", "通讯费", "办公用品", "其他"}) {
            JsonObject row = new JsonObject();
            row.addProperty("type", type);
            rows.add(row);
        }
        return Store.page(rows, 1, 0);
    }

    // ------------------------------------------------------------------ new items

    private static void need(boolean ok, String message) {
        if (!ok) {
            throw Call.refuse(message);
        }
    }

    /** A daily (moBan 1), weekly (2) or monthly (3) log for one reviewer. */
    private Object createLog(Call call) {
        need(!call.str("workSummary").isEmpty(), "请填写工作总结");
        need(store.member(call.str("reviewPersonId")) != null, "请选择点评人");
        JsonObject item = newItem(call, LOG);
        for (String part : new String[]{"moBan", "moBanTime", "workSummary", "workPlan", "experience", "stopTime", "reviewPersonName", "reviewPersonId", "moneyInfo", "money"}) {
            item.addProperty(part, call.str(part));
        }
        item.addProperty("moban", call.str("moBan"));
        item.addProperty("mobanTime", call.str("moBanTime"));
        item.addProperty("body", call.str("workSummary"));
        item.addProperty("state", "未点评");
        item.addProperty("stateNum", "0");
        take(item, Collections.singleton(call.str("reviewPersonId")));
        save(item);
        return flag(true, "日志已提交");
    }

    /** Executors as Executor rows, and as the parties who work on the item. */
    private static void executors(JsonObject item, JsonArray refs) {
        JsonArray rows = new JsonArray();
        JsonArray ids = new JsonArray();
        for (String id : members(refs)) {
            JsonObject member = Store.get().member(id);
            JsonObject row = new JsonObject();
            row.addProperty("id", id);
            row.addProperty("type", "1");
            row.addProperty("name", text(member, "name"));
            row.addProperty("picture", text(member, "picture"));
            row.addProperty("executorCompleteRemarks", "");
            row.addProperty("executorCompleteTime", "");
            rows.add(row);
            ids.add(id);
        }
        item.add("executor", rows);
        item.add("_executors", ids);
        take(item, members(refs));
    }

    private static String remindText(String json) {
        List<String> words = new ArrayList<>();
        for (JsonElement e : refs(json)) {
            words.add(text(e.getAsJsonObject(), "timeWord"));
        }
        return String.join("、", words);
    }

    /** ContactsAPI's task: title, remarks, deadline, executors, reminders. */
    private Object createTask(Call call) {
        need(!call.str("taskTitle").isEmpty(), "请输入任务标题");
        JsonArray refs = refs(call.str("executor"));
        need(!members(refs).isEmpty(), "请选择执行人");
        JsonObject item = newItem(call, TASK);
        item.addProperty("taskTitle", call.str("taskTitle"));
        item.addProperty("remarks", call.str("remarks"));
        item.addProperty("body", call.str("taskTitle"));
        item.addProperty("stopTime", call.str("stopTime"));
        item.addProperty("remindTime", remindText(call.str("remindTime")));
        executors(item, refs);
        item.addProperty("state", "执行中");
        item.addProperty("stateNum", "0");
        item.addProperty("executorNum", "0/" + item.getAsJsonArray("executor").size());
        save(item);
        return flag(true, "任务已发布");
    }

    /** A schedule on a day (year) at a time (hour), with participants and reminders. */
    private Object createSchedule(Call call) {
        need(!call.str("body").isEmpty(), "请输入日程内容");
        JsonArray join = refs(call.str("joinPerson"));
        need(!members(join).isEmpty(), "请选择参与人");
        JsonObject item = newItem(call, SCHEDULE);
        item.addProperty("year", call.str("year"));
        item.addProperty("hour", call.str("hour"));
        item.addProperty("beginTime", (call.str("year") + " " + call.str("hour")).trim());
        item.add("_join", join);
        item.addProperty("joinPerson", names(join));
        item.addProperty("remindTime", remindText(call.str("remindTime")));
        item.addProperty("state", item.get("beginTime").getAsString().compareTo(now()) < 0 ? "已结束" : "未开始");
        item.addProperty("stateNum", "0");
        take(item, members(join));
        save(item);
        return flag(true, "日程已创建");
    }

    /** An instruction with executors and a deadline. */
    private Object createOrder(Call call) {
        need(!call.str("body").isEmpty(), "请输入指令内容");
        JsonArray refs = refs(call.str("executor"));
        need(!members(refs).isEmpty(), "请选择执行人");
        JsonObject item = newItem(call, ORDER);
        item.addProperty("stopTime", call.str("stopTime"));
        executors(item, refs);
        item.addProperty("exeBody", "执行人：" + names(refs) + " ");
        item.addProperty("state", "执行中");
        item.addProperty("stateNum", "0");
        item.addProperty("overTimeMark", "0");
        save(item);
        return flag(true, "指令已下达");
    }

    /** A notice with a title, its days, and the people who confirm it (receipt). */
    private Object createNotice(Call call) {
        need(!call.str("title").isEmpty(), "请输入公告标题");
        JsonArray receipt = refs(call.str("receipt"));
        need(!members(receipt).isEmpty(), "请选择回执人");
        JsonObject item = newItem(call, NOTICE);
        item.addProperty("title", call.str("title"));
        item.addProperty("beginTime", call.str("beginTime"));
        item.addProperty("stopTime", call.str("stopTime"));
        item.addProperty("receipt", names(receipt));
        take(item, members(receipt));
        save(item);
        return flag(true, "公告已发布");
    }

    private Object createShare(Call call) {
        need(!call.str("body").isEmpty(), "请输入分享内容");
        JsonArray receipt = refs(call.str("receipt"));
        JsonObject item = newItem(call, SHARE);
        item.addProperty("receipt", names(receipt));
        take(item, members(receipt));
        save(item);
        return flag(true, "分享成功");
    }

    // ------------------------------------------------------------------ replies, reports, reviews

    private JsonObject node(Call call, String state, String stateNum, String body) {
        JsonObject node = new JsonObject();
        node.addProperty("name", text(call.me(), "name"));
        node.addProperty("exeBody", body);
        node.addProperty("exeDate", now());
        node.addProperty("state", state);
        node.addProperty("stateNum", stateNum);
        node.addProperty("phoneModel", call.str("phoneModel"));
        return node;
    }

    /**
     * A reply (uid, body, pid, @ people, files) to an item the user sees; "exe" is an executor's
     * report that also marks their part done, "continue" the publisher sending an instruction back
     * to work.
     */
    private Object reply(Call call, String action) {
        need(!call.str("body").isEmpty(), "请输入回复内容");
        JsonObject item = item(call.str("uid"));
        String me = call.myId();
        need(visible(item, me), "无权回复");
        String type = text(item, "typeNum");
        if ("exe".equals(action)) {
            need(has(item, "_executors", me), "只有执行人可以汇报结果");
            if (TASK.equals(type)) {
                JsonObject row = executorRow(item, me);
                row.addProperty("executorCompleteRemarks", call.str("body"));
                row.addProperty("executorCompleteTime", now());
                int done = 0;
                for (JsonElement e : item.getAsJsonArray("executor")) {
                    done += text(e.getAsJsonObject(), "executorCompleteTime").isEmpty() ? 0 : 1;
                }
                int all = item.getAsJsonArray("executor").size();
                item.addProperty("executorNum", done + "/" + all);
                if (done == all) {
                    item.addProperty("stateNum", "1");
                    item.addProperty("state", "已完成");
                }
            } else {
                item.addProperty("stateNum", "1");
                item.addProperty("state", "已完成");
            }
            item.getAsJsonArray("exeCommentList").add(node(call, "已完成", "1", " 汇报结果：" + call.str("body")));
        } else if ("continue".equals(action)) {
            need(text(item, "memberId").equals(me), "只有发布人可以继续执行");
            item.addProperty("stateNum", "0");
            item.addProperty("state", "执行中");
            item.getAsJsonArray("exeCommentList").add(node(call, "继续执行", "0", " 继续执行：" + call.str("body")));
        }
        addReply(call, item);
        return flag(true, "exe".equals(action) ? "已汇报" : "回复成功");
    }

    /** The form as a reply to the item (a review or an approver's opinion is one too); @ people then see the item. */
    private JsonObject addReply(Call call, JsonObject item) {
        JsonObject reply = new JsonObject();
        reply.addProperty("id", store.newId());
        reply.addProperty("uid", text(item, "id"));
        reply.addProperty("pid", call.str("pid"));
        reply.addProperty("memberId", call.myId());
        reply.addProperty("body", call.str("body"));
        reply.addProperty("pingLunTime", now());
        reply.addProperty("phoneModel", call.str("phoneModel"));
        attachments(call, reply);
        reply.add("_zan", new JsonArray());
        store.table("workReplies").add(reply);
        take(item, members(refs(call.str("_person"))));
        return reply;
    }

    /** ContactsAPI's review (uid, grade in stars, body): of a log by its reviewer, of a task or an instruction by its publisher. */
    private Object review(Call call) {
        JsonObject item = item(call.str("uid"));
        String reviewer = LOG.equals(text(item, "typeNum")) ? text(item, "reviewPersonId") : text(item, "memberId");
        need(reviewer.equals(call.myId()), "只有点评人可以点评");
        need(!call.str("body").isEmpty(), "请输入点评内容");
        item.addProperty("grade", call.str("grade").isEmpty() ? "0" : call.str("grade"));
        item.addProperty("state", "已点评");
        item.addProperty("stateNum", "1");
        item.getAsJsonArray("exeCommentList").add(node(call, "已点评", "1", " 点评：" + call.str("body")));
        addReply(call, item);
        return flag(true, "点评成功");
    }

    // ------------------------------------------------------------------ search and my schedules

    private static String words(JsonObject item) {
        StringBuilder all = new StringBuilder();
        for (String field : new String[]{"body", "title", "taskTitle", "remarks", "workSummary", "workPlan", "experience"}) {
            all.append(text(item, field)).append('\n');
        }
        return all.toString();
    }

    private JsonObject searchReply(List<JsonObject> rows, Call call) {
        int count = call.num(10, "size", "count");
        JsonArray list = new JsonArray();
        for (JsonObject item : page(rows, call.num(0, "page"), count)) {
            list.add(view(item, call.myId()));
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("allPages", pages(rows, count));
        reply.add("contentlist", list);
        return reply;
    }

    /** WorkSearchPara(name, page, size): items the user sees whose texts hold the words. */
    private Object search(Call call) {
        String words = call.str("name");
        need(!words.isEmpty(), "请输入要搜索的工作内容");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject item : feedOf(call.myId(), null)) {
            if (words(item).contains(words)) {
                rows.add(item);
            }
        }
        return searchReply(rows, call);
    }

    /** WorkSearchPara(type, state, startTime, endTime, page, size): by type (0 all), state and creation day. */
    private Object highSearch(Call call) {
        String type = call.str("type");
        String state = call.str("state");
        String start = call.str("startTime");
        String end = call.str("endTime");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject item : feedOf(call.myId(), type.isEmpty() || "0".equals(type) ? null : type)) {
            String day = text(item, "createDate").length() >= 10 ? text(item, "createDate").substring(0, 10) : "";
            if ((state.isEmpty() || state.equals(text(item, "stateNum")))
                    && (start.isEmpty() || day.compareTo(start) >= 0) && (end.isEmpty() || day.compareTo(end) <= 0)) {
                rows.add(item);
            }
        }
        return searchReply(rows, call);
    }

    /** The advanced search's types (全部, then one per type apart from approvals) with their states. */
    private Object searchTypes() {
        String[][] types = {{"全部", "0"}, {"日志", LOG, "未点评", "0", "已点评", "1"}, {"任务", TASK, "执行中", "0", "已完成", "1", "已取消", "2"},
                {"日程", SCHEDULE}, {"指令", ORDER, "执行中", "0", "已完成", "1", "已取消", "2"}, {"公告", NOTICE}, {"分享", SHARE}};
        JsonArray list = new JsonArray();
        for (String[] type : types) {
            JsonObject row = new JsonObject();
            row.addProperty("typeName", type[0]);
            row.addProperty("typeNum", type[1]);
            JsonArray states = new JsonArray();
            JsonObject all = new JsonObject();
            all.addProperty("stateName", "全部");
            all.addProperty("stateNum", "");
            states.add(all);
            for (int i = 2; i < type.length; i += 2) {
                JsonObject state = new JsonObject();
                state.addProperty("stateName", type[i]);
                state.addProperty("stateNum", type[i + 1]);
                states.add(state);
            }
            row.add("highSearchTypeState", states);
            list.add(row);
        }
        JsonObject reply = new JsonObject();
        reply.add("contentlist", list);
        return reply;
    }

    /**
     * WorkMySchedulePara: type "1" with yy_mm (2024-3 or 2024-03) → the days of that month with a
     * schedule of the user ("05"); type "2" with yy_mm_dd → that day's schedules by time.
     */
    private Object mySchedules(Call call) {
        JsonObject reply = new JsonObject();
        JsonArray days = new JsonArray();
        JsonArray detail = new JsonArray();
        List<JsonObject> mine = feedOf(call.myId(), SCHEDULE);
        Collections.reverse(mine);
        if ("1".equals(call.str("type"))) {
            String[] month = call.str("yy_mm").split("-");
            String prefix = month.length < 2 ? "" : month[0] + "-" + (month[1].length() == 1 ? "0" + month[1] : month[1]) + "-";
            Set<String> seen = new LinkedHashSet<>();
            for (JsonObject item : mine) {
                String day = text(item, "year");
                if (!prefix.isEmpty() && day.startsWith(prefix) && day.length() >= 10) {
                    seen.add(day.substring(8, 10));
                }
            }
            List<String> sorted = new ArrayList<>(seen);
            Collections.sort(sorted);
            for (String day : sorted) {
                days.add(day);
            }
        } else {
            mine.sort((a, b) -> text(a, "hour").compareTo(text(b, "hour")));
            for (JsonObject item : mine) {
                if (text(item, "year").equals(call.str("yy_mm_dd"))) {
                    JsonObject row = new JsonObject();
                    row.addProperty("body", text(item, "body"));
                    row.addProperty("hh_mm", text(item, "hour"));
                    detail.add(row);
                }
            }
        }
        reply.add("programList", days);
        reply.add("programListDetail", detail);
        return reply;
    }

    // ------------------------------------------------------------------ approvals (the approvals area)
    // An approval (typeNum "1") keeps its ordered approvers in "_chain" and the index of the one
    // whose turn it is in "_step"; "_approvers" holds that one approver (isExecutor "1" for them).
    // stateNum: "0" 审批中, "1" 已同意, "2" 已撤回, "3" 未通过.

    private static final String[] APPROVAL_TYPES = {"", "加班申请", "出差申请", "请假", "差旅报销", "普通报销"};

    /** Objects of a JSON list a form sends ("" or absent → none). */
    private static List<JsonObject> objects(String json) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : refs(json)) {
            rows.add(e.getAsJsonObject());
        }
        return rows;
    }

    /** The given fields of each row, as text (numbers such as hour and money too). */
    private static JsonArray pick(List<JsonObject> rows, String... fields) {
        JsonArray list = new JsonArray();
        for (JsonObject row : rows) {
            JsonObject copy = new JsonObject();
            for (String field : fields) {
                copy.addProperty(field, text(row, field));
            }
            list.add(copy);
        }
        return list;
    }

    /** The expense rows, each with the pictures uploaded under its proPicture part name as [{url}]. */
    private static JsonArray expenses(Call call, String json, String... fields) {
        List<JsonObject> rows = objects(json);
        JsonArray list = pick(rows, fields);
        for (int i = 0; i < rows.size(); i++) {
            JsonArray pictures = new JsonArray();
            String part = text(rows.get(i), "proPicture");
            for (Call.Upload upload : part.isEmpty() ? new ArrayList<Call.Upload>() : call.files(part)) {
                JsonObject picture = new JsonObject();
                picture.addProperty("url", upload.save());
                pictures.add(picture);
            }
            list.get(i).getAsJsonObject().addProperty("proPicture", pictures.toString());
        }
        return list;
    }

    /** The approvers of a RangeBean list, in order, checked: someone, and not the sender. */
    private static List<String> chain(Call call, String json) {
        List<String> ids = new ArrayList<>(members(refs(json)));
        need(!ids.isEmpty(), "请选择审批人");
        need(!ids.contains(call.myId()), "审批人不能是自己");
        return ids;
    }

    /** Starts the approval over with these approvers: the first one's turn, state 审批中. */
    private static void startChain(JsonObject item, List<String> ids) {
        JsonArray chain = new JsonArray();
        ids.forEach(chain::add);
        item.add("_chain", chain);
        take(item, ids);
        turn(item, 0, "审批中", "0");
    }

    private static void turn(JsonObject item, int step, String state, String stateNum) {
        JsonArray chain = item.getAsJsonArray("_chain");
        item.addProperty("_step", step);
        JsonArray current = new JsonArray();
        if ("0".equals(stateNum)) {
            current.add(chain.get(step));
        }
        item.add("_approvers", current);
        item.addProperty("percentage", step + "/" + chain.size());
        item.addProperty("state", state);
        item.addProperty("stateNum", stateNum);
    }

    /** Work/CreateWorkApproval: a typed (type 1…5) or general (0) approval for ordered approvers. */
    private Object createApproval(Call call) {
        need(!call.str("body").isEmpty(), "请输入审批内容");
        List<String> ids = chain(call, call.str("approvalPerson"));
        int type = call.num(0, "type");
        need(type >= 0 && type < APPROVAL_TYPES.length, "审批类型不正确");
        JsonObject item = newItem(call, APPROVAL);
        item.addProperty("approvalType", APPROVAL_TYPES[type]);
        item.addProperty("code", "SP" + new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date()) + text(item, "id"));
        item.add("overTime", pick(objects(call.str("overTime")), "beginTime", "stopTime", "hour"));
        item.addProperty("workDuration", call.str("workDuration"));
        item.add("leave", pick(objects(call.str("leave")), "leaveItems", "beginTime", "stopTime", "hour"));
        item.addProperty("leaveDuration", call.str("leaveDuration"));
        item.add("travel", pick(objects(call.str("travel")), "stay", "tran", "goArea", "toArea", "goDate", "toDate"));
        item.addProperty("travelAll", call.str("travelAll"));
        item.add("travelReb", expenses(call, call.str("travelReb"), "goArea", "toArea", "goDate", "toDate", "travelRebType", "money", "remarks"));
        item.addProperty("travelMoney", call.str("travelMoney"));
        item.add("reb", expenses(call, call.str("reb"), "reimbursementMatters", "money", "remarks", "associatedCustomer"));
        item.addProperty("rebMoney", call.str("rebMoney"));
        startChain(item, ids);
        item.getAsJsonArray("exeCommentList").add(node(call, "已提交", "0", " 提交审批，审批人：" + String.join("、", namesOf(ids))));
        save(item);
        return flag(true, "审批已提交");
    }

    private static List<String> namesOf(List<String> ids) {
        List<String> names = new ArrayList<>();
        for (String id : ids) {
            names.add(text(Store.get().member(id), "name"));
        }
        return names;
    }

    private static JsonObject approval(String id) {
        JsonObject item = item(id);
        need(APPROVAL.equals(text(item, "typeNum")), "该工作不是审批");
        return item;
    }

    /**
     * MessageAPI's Work/Approval: the approver whose turn it is agrees (isAgree "1", with an
     * optional signature "picture") or disagrees ("0"). The opinion is also kept as a reply.
     */
    private Object approve(Call call) {
        need(!call.str("body").isEmpty(), "请输入审批意见");
        JsonObject item = approval(call.str("uid"));
        String me = call.myId();
        need("0".equals(text(item, "stateNum")) && has(item, "_approvers", me), "当前不需要你审批");
        boolean agree = "1".equals(call.str("isAgree"));
        int step = item.get("_step").getAsInt() + 1;
        if (!agree) {
            turn(item, step - 1, "未通过", "3");
        } else if (step < item.getAsJsonArray("_chain").size()) {
            turn(item, step, "审批中", "0");
        } else {
            turn(item, step, "已同意", "1");
        }
        item.getAsJsonArray("exeCommentList").add(node(call, agree ? "已同意" : "不同意", agree ? "1" : "3",
                (agree ? " 同意：" : " 不同意：") + call.str("body")));
        JsonObject reply = addReply(call, item);
        for (Call.Upload sign : call.files("picture")) {
            JsonObject picture = new JsonObject();
            picture.addProperty("url", sign.save());
            reply.getAsJsonArray("appendPicture").add(picture);
        }
        return flag(true, agree ? "已同意" : "已驳回");
    }

    /** Work/EscApproval, RangeBean(uid): the sender withdraws an approval still in progress. */
    private Object withdrawApproval(Call call) {
        JsonObject item = approval(call.str("uid"));
        need(text(item, "memberId").equals(call.myId()), "只能撤回自己的审批");
        need("0".equals(text(item, "stateNum")), "审批已结束，不能撤回");
        turn(item, item.get("_step").getAsInt(), "已撤回", "2");
        item.getAsJsonArray("exeCommentList").add(node(call, "已撤回", "2", " 撤回了审批"));
        return flag(true, "已撤回");
    }

    /** Work/AgainChooseApprovalPerson, WorkUpdateApprovalPara(uid, newApprovalPerson): the sender's new approvers start over. */
    private Object changeApprovers(Call call) {
        JsonObject item = approval(call.str("uid"));
        need(text(item, "memberId").equals(call.myId()), "只能更换自己审批的流程");
        List<String> ids = chain(call, call.str("newApprovalPerson"));
        startChain(item, ids);
        item.getAsJsonArray("exeCommentList").add(node(call, "已提交", "0", " 更换审批人：" + String.join("、", namesOf(ids))));
        return flag(true, "审批流程已更换");
    }
}

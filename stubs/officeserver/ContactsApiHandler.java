/*
 * Part of the office-server stand-in: the endpoints of module/contacts/model/ContactsAPI (and
 * LoginAPI's Contacts/GetMemberinfo): the colleague list, the org tree, departments, stars, search
 * by name, editing one's own profile and password.
 */
package officeserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import static officeserver.Store.flag;
import static officeserver.Store.text;

public class ContactsApiHandler implements ApiHandler {
    private final Store store = Store.get();

    @Override
    public void register(OfficeServer server) {
        server.post("Contacts/GetMemberinfo", this::memberInfo);
        server.post("Contacts/GetLianXiRenList", call -> list(call, store.table("members")));
        server.post("Contacts/GetLianXiRenListByName", this::byName);
        server.post("Contacts/GetLianXiRenListByBuMen", this::byDepartment);
        server.post("Contacts/GetBuMenList", call -> departments(null));
        server.post("Contacts/SetStar", call -> star(call, true));
        server.post("Contacts/NoSetStar", call -> star(call, false));
        server.post("Contacts/UpdateInfoUrl", this::updateHead);
        server.post("Contacts/UpdateWeChat", call -> update(call, "weChat", "wechat"));
        server.post("Contacts/UpdateMail", call -> update(call, "mail", "mail"));
        server.post("Contacts/UpdateQQ", call -> update(call, "qq", "qq"));
        server.post("Contacts/UpdatePhone", call -> update(call, "phone", "phone"));
        server.post("Contacts/UpdateGongZuoJieShao", call -> update(call, "gongZuoJieShao", "gongzuojieshao"));
        server.post("Contacts/UpdateGender", call -> update(call, "gender", "gender"));
        server.post("Contacts/UpdateHuiBaoDuiXiang", this::updateReportTo);
        server.post("Verification/UpdatePassword", this::updatePassword);
        server.post("Work/GetDept_PersonDynamic_infoList", this::departmentWork);
        server.post("Work/GetPersonDynamic_infoList", this::personWork);
        server.post("Work/GetWorkReplyList", this::workReplies);
        server.post("Work/GetDaiShenPiList", call -> pending(call, WorkApiHandler.APPROVAL));
        server.post("Work/GetDaiDianPingDeRiZhiList", call -> pending(call, WorkApiHandler.LOG));
        server.post("Work/GetDaiZhiXingDeRenWuList", call -> pending(call, WorkApiHandler.TASK));
        server.post("Work/GetWorkDoc_AnnexList", call -> workFiles(call, "annex"));
        server.post("Work/GetWorkDoc_PictureList", call -> workFiles(call, "picture"));
        server.post("Work/GetWorkDoc_VoiceList", call -> workFiles(call, "voice"));
    }

    /** The rows of work's table (work items, workReplies) written by the member, newest first */
    private List<JsonObject> rowsOf(String table, String memberid) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : store.table(table)) {
            if (text(row, "memberId").equals(memberid)) {
                rows.add(0, row);
            }
        }
        return rows;
    }

    /** The work items the caller sees (no drafts) that pass the test, newest first, as ListAllBaseBean reads them */
    private List<JsonObject> workViews(Call call, Predicate<JsonObject> test) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : store.table("work")) {
            if (!"1".equals(text(row, "isDraft")) && WorkApiHandler.visible(row, call.myId()) && test.test(row)) {
                rows.add(0, WorkApiHandler.view(row, call.myId()));
            }
        }
        return rows;
    }

    /** WorkListPagePara(type, page, count, id): a department's work, 1 sent by its members, 2 sent to it (its name in the range) */
    private Object departmentWork(Call call) {
        JsonObject department = store.find("departments", "id", call.str("id"));
        if (department == null) {
            throw Call.refuse("没有这个部门");
        }
        return call.page(workViews(call, row -> {
            JsonObject author = store.member(text(row, "memberId"));
            boolean sent = author != null && text(author, "zhubumen").equals(text(department, "id"));
            boolean received = text(row, "range").contains(text(department, "name"));
            return call.num(1, "type") == 2 ? received : sent;
        }));
    }

    /** PersonMessagePara(type, count, page, memberid): the items a colleague sent, of one type (0: all) */
    private Object personWork(Call call) {
        String memberid = call.str("memberid");
        String type = String.valueOf(call.num(0, "type"));
        return call.page(workViews(call, row -> text(row, "memberId").equals(memberid)
                && ("0".equals(type) || type.equals(text(row, "typeNum")))));
    }

    /** WorkListPagePara(id, page, count): what waits for the colleague: approvals at their turn, logs they review, tasks they have not reported */
    private Object pending(Call call, String type) {
        String memberid = call.str("id");
        return call.page(workViews(call, row -> type.equals(text(row, "typeNum")) && "0".equals(text(row, "stateNum"))
                && (WorkApiHandler.LOG.equals(type) ? text(row, "reviewPersonId").equals(memberid)
                : WorkApiHandler.has(row, WorkApiHandler.APPROVAL.equals(type) ? "_approvers" : "_executors", memberid)
                && !reported(row, memberid))));
    }

    private static boolean reported(JsonObject task, String memberid) {
        JsonArray executors = task.getAsJsonArray("executor");
        for (JsonElement e : executors == null ? new JsonArray() : executors) {
            if (text(e.getAsJsonObject(), "id").equals(memberid) && !text(e.getAsJsonObject(), "executorCompleteTime").isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /** WorkListPagePara(id, page, count): the replies a colleague wrote; id "" the replies to the caller's items and replies */
    private Object workReplies(Call call) {
        String me = call.myId();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject reply : call.str("id").isEmpty() ? MessageApiHandler.repliesTo(me) : rowsOf("workReplies", call.str("id"))) {
            rows.add(MessageApiHandler.replyView(reply, me));
        }
        return call.page(rows);
    }

    /** WorkListPagePara(id, page, count): the attachments, pictures or voices of a member's work items */
    private Object workFiles(Call call, String kind) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject work : rowsOf("work", call.str("id"))) {
            String time = text(work, "createDate");
            if ("picture".equals(kind)) {
                if (work.has("appendPicture") && work.get("appendPicture").isJsonArray() && work.getAsJsonArray("appendPicture").size() > 0) {
                    JsonObject row = new JsonObject();
                    row.add("pictureList", work.get("appendPicture"));
                    rows.add(row);
                }
            } else if ("voice".equals(kind)) {
                if (!text(work, "voice").isEmpty()) {
                    rows.add(file(text(work, "voice"), "", time, text(work, "voiceLength")));
                }
            } else if (work.has("annex") && work.get("annex").isJsonArray()) {
                for (JsonElement annex : work.getAsJsonArray("annex")) {
                    JsonObject a = annex.getAsJsonObject();
                    rows.add(file(text(a, "url"), text(a, "name"), time, text(a, "lengthStr")));
                }
            }
        }
        JsonObject reply = call.page(rows);
        if ("annex".equals(kind)) {
            // WorkAttachmentResult reads its rows under this key
            reply.add("showapi_res_body", reply.remove("contentlist"));
        }
        return reply;
    }

    private static JsonObject file(String url, String name, String time, String size) {
        JsonObject row = new JsonObject();
        row.addProperty("annexurl", url);
        row.addProperty("annexName", name);
        row.addProperty("annexTime", time);
        row.addProperty("annexSize", size);
        return row;
    }

    /** UserInfoPara(memberid) → UserInfoBean, with isStar as the caller sees it */
    private Object memberInfo(Call call) {
        JsonObject member = store.member(call.str("memberid"));
        if (member == null) {
            throw Call.refuse("没有这个同事");
        }
        return view(call, member);
    }

    private JsonObject view(Call call, JsonObject member) {
        JsonObject view = store.memberView(member);
        view.addProperty("isStar", starred(call.myId(), text(member, "memberid")) ? "1" : "0");
        return view;
    }

    private boolean starred(String memberid, String other) {
        for (JsonObject star : store.table("stars")) {
            if (text(star, "memberid").equals(memberid) && text(star, "othermemberid").equals(other)) {
                return true;
            }
        }
        return false;
    }

    /** {contentlist: [UserInfoBean]}, as PageUtil, ExportBean and OrganizationalBean read it */
    private JsonObject list(Call call, List<JsonObject> members) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject member : members) {
            rows.add(view(call, member));
        }
        return Store.page(rows, 1, 0);
    }

    /** WorkListPagePara{name}: colleagues whose name holds the text */
    private Object byName(Call call) {
        String name = call.str("name");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject member : store.table("members")) {
            if (!name.isEmpty() && text(member, "name").contains(name)) {
                found.add(member);
            }
        }
        return list(call, found);
    }

    /** OrganizationalPara(id) → {buMenList, lianXiRenList}: "zonggongsi" (or "") is the whole company's top level */
    private Object byDepartment(Call call) {
        String id = call.str("id");
        String parent = "zonggongsi".equals(id) ? "" : id;
        if (!parent.isEmpty() && store.find("departments", "id", parent) == null) {
            throw Call.refuse("没有这个部门");
        }
        List<JsonObject> members = new ArrayList<>();
        for (JsonObject member : store.table("members")) {
            if (text(member, "zhubumen").equals(parent)) {
                members.add(member);
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("buMenList", departments(parent).get("contentlist"));
        reply.add("lianXiRenList", list(call, members).get("contentlist"));
        return reply;
    }

    /** {contentlist: [{id, name, count}]}: the departments under parent (null: all), count with their sub-departments */
    private JsonObject departments(String parent) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject department : store.table("departments")) {
            if (parent == null || text(department, "parentId").equals(parent)) {
                JsonObject row = new JsonObject();
                row.addProperty("id", text(department, "id"));
                row.addProperty("name", text(department, "name"));
                row.addProperty("count", headCount(text(department, "id")));
                rows.add(row);
            }
        }
        return Store.page(rows, 1, 0);
    }

    private int headCount(String departmentId) {
        int count = 0;
        for (JsonObject member : store.table("members")) {
            if (text(member, "zhubumen").equals(departmentId)) {
                count++;
            }
        }
        for (JsonObject department : store.table("departments")) {
            if (text(department, "parentId").equals(departmentId)) {
                count += headCount(text(department, "id"));
            }
        }
        return count;
    }

    /** ContactsStarPara(othermemberid) → ContactsStarResult */
    private Object star(Call call, boolean on) {
        String other = call.str("othermemberid");
        if (store.member(other) == null) {
            return flag(false, "没有这个同事");
        }
        String me = call.myId();
        store.table("stars").removeIf(s -> text(s, "memberid").equals(me) && text(s, "othermemberid").equals(other));
        if (on) {
            JsonObject star = new JsonObject();
            star.addProperty("memberid", me);
            star.addProperty("othermemberid", other);
            store.table("stars").add(star);
        }
        return flag(true, on ? "已设为星标" : "已取消星标");
    }

    /** multipart "image" → FileUploadResult: the signed-in member's new head picture */
    private Object updateHead(Call call) {
        List<Call.Upload> images = call.files("image");
        if (images.isEmpty()) {
            throw Call.refuse("请选择图片");
        }
        call.me().addProperty("picture", images.get(0).save());
        JsonObject reply = flag(true, "修改成功");
        reply.addProperty("url", text(call.me(), "picture"));
        return reply;
    }

    /** ContactsUserInfoPara: one field of the signed-in member's profile → ContactsUserInfoResult */
    private Object update(Call call, String field, String para) {
        call.me().addProperty(field, call.str(para));
        return flag(true, "修改成功");
    }

    /** ContactsUserInfoPara{huibaoduixiang}: the colleague one reports to */
    private Object updateReportTo(Call call) {
        String target = call.str("huibaoduixiang");
        if (store.member(target) == null || target.equals(call.myId())) {
            throw Call.refuse("汇报对象不正确");
        }
        call.me().addProperty("huiBaoDuiXiang", target);
        return flag(true, "修改成功");
    }

    /** PassWordBean(loginname, oldloginpwd, loginpwd) → ContactsUserInfoResult */
    private Object updatePassword(Call call) {
        JsonObject me = call.me();
        if (!text(me, "mobile").equals(call.str("loginname")) || !text(me, "password").equals(call.str("oldloginpwd"))) {
            throw Call.refuse("原密码错误");
        }
        me.addProperty("password", call.str("loginpwd"));
        return flag(true, "修改成功");
    }
}

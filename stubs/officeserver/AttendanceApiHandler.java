/*
 * Part of the office-server stand-in: the endpoints of module/attendance/model/AttendanceAPI
 * (Attendance/*): check in, a day's records and remarks, and the team and personal statistics.
 * Check-ins live in the table "attendanceChecks" {id, memberid, type, address, remarks, map, time
 * "yyyy-MM-dd HH:mm:ss"}, remarks in "attendanceRemarks" {memberid, checkDate, remarks}. A check
 * type and a statistics mark are indexes of the attendance dictionary MARKS; the statistics name a
 * mark by its label.
 */
package officeserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static officeserver.Store.flag;
import static officeserver.Store.text;
import static officeserver.Store.time;

public class AttendanceApiHandler implements ApiHandler {
    /** The attendance dictionary: a check's type is the index of its label. */
    private static final String[] MARKS = {"", "出发", "交通中转", "到达客户", "离开客户", "上班签到", "下班签到"};

    private final Store store = Store.get();

    @Override
    public void register(OfficeServer server) {
        server.post("Attendance/CheckIn", this::checkIn);
        server.post("Attendance/GetCheckRecordList", call -> day(call.myId(), call.str("time")));
        server.post("Attendance/GetCheckCountTypeRecordList", call -> day(call.str("memberid"), call.str("time")));
        server.post("Attendance/RemarksIn", this::remark);
        server.post("Attendance/GetCheckCountList", this::counts);
        server.post("Attendance/GetCheckCountTeamList", this::people);
        server.post("Attendance/GetCheckCountTypeList", this::records);
    }

    /** AttendanceMainPara(address, checkType, remarks, map "lat,lng"): a check-in of the signed-in member, now. */
    private Object checkIn(Call call) {
        int type = call.num(0, "checkType");
        if (type < 1 || type >= MARKS.length) {
            return flag(false, "请选择打卡类型");
        }
        if (call.str("map").isEmpty()) {
            return flag(false, "未获取到位置，无法打卡");
        }
        JsonObject check = new JsonObject();
        check.addProperty("id", store.newId());
        check.addProperty("memberid", call.myId());
        check.addProperty("type", type);
        check.addProperty("address", call.str("address"));
        check.addProperty("remarks", call.str("remarks"));
        check.addProperty("map", call.str("map"));
        check.addProperty("time", time(new Date()));
        store.table("attendanceChecks").add(check);
        return flag(true, "打卡成功");
    }

    /** AttendanceMainListBean of a member's day (yyyy-MM-dd): checkRecordInfo [{type, toOffTime, address}], remarksInfo. */
    private JsonObject day(String memberid, String date) {
        JsonArray records = new JsonArray();
        for (JsonObject check : store.table("attendanceChecks")) {
            if (text(check, "memberid").equals(memberid) && text(check, "time").startsWith(date + " ")) {
                JsonObject record = new JsonObject();
                record.addProperty("type", check.get("type").getAsInt());
                record.addProperty("toOffTime", text(check, "time").substring(11, 16));
                record.addProperty("address", text(check, "address"));
                records.add(record);
            }
        }
        JsonArray remarks = new JsonArray();
        for (JsonObject remark : store.table("attendanceRemarks")) {
            if (text(remark, "memberid").equals(memberid) && text(remark, "checkDate").equals(date)) {
                remarks.add(remarkView(remark));
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("checkRecordInfo", records);
        reply.add("remarksInfo", remarks);
        return reply;
    }

    /** AttendanceMainRemarksInfoListPara(checkDate, remarks): a remark of the signed-in member on that day, answered as stored. */
    private Object remark(Call call) {
        if (call.str("remarks").isEmpty()) {
            throw Call.refuse("请输入备注内容");
        }
        JsonObject remark = new JsonObject();
        remark.addProperty("memberid", call.myId());
        remark.addProperty("checkDate", call.str("checkDate"));
        remark.addProperty("remarks", call.str("remarks"));
        store.table("attendanceRemarks").add(remark);
        return remarkView(remark);
    }

    private static JsonObject remarkView(JsonObject remark) {
        JsonObject view = new JsonObject();
        view.addProperty("checkDate", text(remark, "checkDate"));
        view.addProperty("remarks", text(remark, "remarks"));
        return view;
    }

    /**
     * AttendanceTeamPara(type, memberidList, beginTime, stopTime) → AttendanceTeamBean: the marks
     * checked in the range with, for the team (type 1), how many of its people checked them, and for
     * me (type 2) how many times I did; personNum is the number of people counted.
     */
    private Object counts(Call call) {
        boolean mine = call.num(1, "type") == 2;
        Set<String> people = mine ? Set.of(call.myId()) : people(call.get("memberidList"));
        JsonArray marks = new JsonArray();
        for (int mark = 1; mark < MARKS.length; mark++) {
            Set<String> who = new LinkedHashSet<>();
            int times = 0;
            for (JsonObject check : checks(call, people, mark)) {
                who.add(text(check, "memberid"));
                times++;
            }
            if (times > 0) {
                JsonObject row = new JsonObject();
                row.addProperty("mark", MARKS[mark]);
                row.addProperty("num", mine ? times : who.size());
                marks.add(row);
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("checkCountListPara", marks);
        reply.addProperty("personNum", people.size());
        return reply;
    }

    /** AttendanceTeamPara(memberidList, mark, beginTime, stopTime) → AttendanceTeamListBean: the people who checked the mark, with their times. */
    private Object people(Call call) {
        List<JsonObject> rows = new ArrayList<>();
        for (String memberid : people(call.get("memberidList"))) {
            int times = checks(call, Set.of(memberid), call.num(0, "mark")).size();
            JsonObject member = store.member(memberid);
            if (times > 0 && member != null) {
                JsonObject row = person(member);
                row.addProperty("num", times);
                rows.add(row);
            }
        }
        return Store.page(rows, 1, 0);
    }

    /** AttendanceTeamPara(memberid, mark, beginTime, stopTime) → AttendanceTeamListBean: that person's checks of the mark. */
    private Object records(Call call) {
        JsonObject member = store.member(call.str("memberid"));
        if (member == null) {
            throw Call.refuse("没有这个同事");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject check : checks(call, Set.of(call.str("memberid")), call.num(0, "mark"))) {
            JsonObject row = person(member);
            row.addProperty("checkDate", text(check, "time"));
            row.addProperty("timeBody", text(check, "address"));
            rows.add(row);
        }
        return Store.page(rows, 1, 0);
    }

    /** The checks of these people with this mark in the call's range (beginTime to stopTime, yyyy-MM-dd HH:mm:ss). */
    private List<JsonObject> checks(Call call, Set<String> people, int mark) {
        String begin = call.str("beginTime"), stop = call.str("stopTime");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject check : store.table("attendanceChecks")) {
            String time = text(check, "time");
            if (people.contains(text(check, "memberid")) && check.get("type").getAsInt() == mark
                    && time.compareTo(begin) >= 0 && (stop.isEmpty() || time.compareTo(stop) <= 0)) {
                found.add(check);
            }
        }
        return found;
    }

    /** The member ids of a range [{id, type}] (type 1 a colleague, else a department with its sub-departments); none means everyone. */
    private Set<String> people(JsonElement range) {
        Set<String> people = new LinkedHashSet<>();
        if (range == null || !range.isJsonArray() || range.getAsJsonArray().size() == 0) {
            for (JsonObject member : store.table("members")) {
                people.add(text(member, "memberid"));
            }
            return people;
        }
        for (JsonElement e : range.getAsJsonArray()) {
            JsonObject ref = e.getAsJsonObject();
            if ("1".equals(text(ref, "type"))) {
                people.add(text(ref, "id"));
            } else {
                addDepartment(text(ref, "id"), people);
            }
        }
        return people;
    }

    private void addDepartment(String departmentId, Set<String> people) {
        for (JsonObject member : store.table("members")) {
            if (text(member, "zhubumen").equals(departmentId)) {
                people.add(text(member, "memberid"));
            }
        }
        for (JsonObject department : store.table("departments")) {
            if (text(department, "parentId").equals(departmentId)) {
                addDepartment(text(department, "id"), people);
            }
        }
    }

    private static JsonObject person(JsonObject member) {
        JsonObject row = new JsonObject();
        row.addProperty("memberid", text(member, "memberid"));
        row.addProperty("name", text(member, "name"));
        row.addProperty("picture", text(member, "picture"));
        row.addProperty("jobName", text(member, "jobName"));
        return row;
    }
}

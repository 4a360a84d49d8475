// Stand-in for the HR server's application and approval endpoints: approval flows, the applications of
// each business type with their steps, approve/reject/revoke/remind, and their effects.
package portal;

import static portal.HrServer.m;
import static portal.HrServer.nz;
import static portal.HrServer.ok;
import static portal.HrServer.page;
import static portal.HrState.DAY;
import static portal.HrState.DT;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import portal.HrServer.Fail;
import portal.HrServer.Req;
import portal.HrState.Apply;
import portal.HrState.Employee;
import portal.HrState.LeaveType;
import portal.HrState.Record;
import portal.HrState.Step;

final class ApplyRoutes {

    static final Map<Integer, String> LABELS = new LinkedHashMap<>();
    static final Map<String, String> TRANSFER_REASONS = codes("Z003901", "工作需要", "Z003902", "个人申请");
    static final Map<String, String> QUIT_REASONS = codes("Z004001", "个人原因", "Z004002", "家庭原因", "Z004003", "薪资待遇");
    static final Map<String, String> YEAR_PERIODS = codes("1", "1年", "3", "3年", "5", "5年");
    static final Map<String, String> TRAVEL_TYPES = codes("Z005101", "国内出差", "Z005102", "国外出差");
    static final Map<String, String> COMPENSATIONS = codes("Z005201", "调休", "Z005202", "加班费");
    static final Map<String, String> OVERTIME_TYPES = codes("Z005301", "工作日加班", "Z005302", "休息日加班", "Z005303", "节假日加班");
    static final Map<String, String> REPAIR_TYPES = codes("Z005401", "上班补卡", "Z005402", "下班补卡");
    static final String NO_APPROVER = "无审批人";

    static {
        String[] labels = {"", "入职", "转正", "调动", "离职", "合同签署", "合同签署-续签", "通用审批", "薪酬审核", "请假", "出差",
                "加班", "补打卡", "", "销假", "销差"};
        for (int i = 1; i < labels.length; i++) {
            if (!labels[i].isEmpty()) LABELS.put(i, labels[i]);
        }
    }

    private ApplyRoutes() {
    }

    private static Map<String, String> codes(String... kv) {
        Map<String, String> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put(kv[i], kv[i + 1]);
        return map;
    }

    private static List<Object> pickList(Map<String, String> codes) {
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, String> e : codes.entrySet()) list.add(m(e.getKey(), e.getValue()));
        return list;
    }

    static String zcode(int type) {
        return String.format("Z0012%02d", type);
    }

    static void register(HrServer srv) {
        Map<String, HrServer.Handler> r = srv.routes;
        r.put("/app/apply/goPositive", q -> flowPage(q, 2, 0));
        r.put("/app/apply/goTransfer", q -> with(flowPage(q, 3, 0), "transferReasonTypes", pickList(TRANSFER_REASONS)));
        r.put("/app/apply/goQuit", q -> with(flowPage(q, 4, 0), "quitReasonTypes", pickList(QUIT_REASONS)));
        r.put("/app/apply/goContractSign", q -> {
            Employee me = q.me();
            List<Object> cList = new ArrayList<>();
            for (HrState.Contract c : q.st.contracts) {
                if (c.empId.equals(me.id)) cList.add(m("ID", c.id, "CONTRACT_NAME", c.name, "BEGIN_DATE", c.begin, "END_DATE", c.end, "YEAR_PERIOD", c.yearPeriod));
            }
            return with(with(flowPage(q, 5, 0), "yearPeriodTypes", pickList(YEAR_PERIODS)), "cList", cList);
        });
        r.put("/app/apply/goCommonApproval", q -> {
            Employee me = q.me();
            List<Object> users = new ArrayList<>();
            for (Employee e : q.st.staff(me.companyCode)) {
                if ((e.admin() || e.manager()) && !e.id.equals(me.id)) {
                    users.add(m("USER_NAME", e.name, "ORG_NAME", q.st.deptName(e.orgId), "ID", e.id));
                }
            }
            return ok("uList", users);
        });
        r.put("/app/apply/goRepairSign", q -> with(flowPage(q, 12, 0), "repairSignTypeList", repairTypes()));
        r.put("/app/apply/goTravel", q -> {
            LeaveType t = q.st.travelType();
            return with(with(flowPage(q, 10, 0), "travelTypes", pickList(TRAVEL_TYPES)), "pdAttendanceTypeInfo",
                    m("attendanceTypeId", t.id, "isHalfDay", t.halfDay, "unit", t.unit));
        });
        r.put("/app/apply/goOvertime", q -> with(with(flowPage(q, 11, 0), "compensationTypes", pickList(COMPENSATIONS)),
                "overtimeTypes", pickList(OVERTIME_TYPES)));
        r.put("/app/apply/goPerLeaveCancel", q -> cancelPage(q, 9));
        r.put("/app/apply/goPerTravelCancel", q -> cancelPage(q, 10));
        r.put("/app/apply/findLeaveType", q -> {
            Employee me = q.me();
            List<Object> list = new ArrayList<>();
            for (LeaveType t : q.st.leaveTypes.values()) {
                if (t == q.st.travelType()) continue;
                boolean counted = t.yearly > 0;
                String left = counted ? fmt(me.leaveBalance.getOrDefault(t.id, 0.0)) + "天" : "";
                list.add(m("ID", t.id, "ATTENDANCE_TYPE_NAME", t.name, "remain", counted ? "剩余" + left : "不限", "remain2", left));
            }
            return ok("leaveTypes", list);
        });
        r.put("/app/apply/findAttendanceTypeInfoLeaveBiz", q -> {
            q.me();
            LeaveType t = q.st.leaveTypes.get(q.s("attendanceTypeId"));
            if (t == null) throw new Fail("假期类型不存在");
            return ok("attendanceTypeId", t.id, "isHalfDay", t.halfDay, "unit", t.unit, "description", t.description);
        });
        r.put("/app/apply/findLeavelflow", q -> {
            LeaveType t = q.st.leaveTypes.get(q.s("attendanceTypeId"));
            double days = length(t, time(q.s("beginDt")), time(q.s("endDt")), "", "");
            return flowPage(q, 9, days);
        });

        int[] types = {2, 3, 4, 5, 7, 9, 10, 11, 12, 14, 15};
        String[] paths = {"savePositive", "saveTransfer", "saveQuit", "saveContractSign", "saveCommonApproval", "savePerLeave",
                "savePerTravel", "savePerOvertime", "savePerRepairSign", "saveLeaveCancel", "saveTravelCancel"};
        for (int i = 0; i < types.length; i++) {
            int type = types[i];
            r.put("/app/apply/" + paths[i], q -> submit(q, type));
        }
        srv.uploads.put("app/apply/applyOssSign", q -> {
            int type = q.i("bizType", -1);
            if (!LABELS.containsKey(type)) throw new Fail("业务类型错误");
            return submit(q, type);
        });
        r.put("/app/apply/reminderApply", ApplyRoutes::remind);
        r.put("/app/apply/cancelApply", ApplyRoutes::cancel);
        r.put("/app/perInfo/goMyApply", ApplyRoutes::myApplies);
        r.put("/app/approval/pendingApproval", q -> {
            List<Object> rows = new ArrayList<>();
            for (Apply a : pendingFor(q.st, q.me())) rows.add(pendingRow(q.st, a));
            return ok("datas", rows, "data", rows, "list", rows, "totalRecords", rows.size());
        });
        r.put("/app/approval/approvaledRecords", ApplyRoutes::processed);
        r.put("/app/approval/approvalDetail", ApplyRoutes::detail);
        r.put("/app/approval/audit", ApplyRoutes::audit);
    }

    private static Map<String, Object> with(Map<String, Object> map, String key, Object value) {
        map.put(key, value);
        return map;
    }

    private static List<Object> repairTypes() {
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, String> e : REPAIR_TYPES.entrySet()) list.add(m("ID", e.getKey(), "NAME", e.getValue()));
        return list;
    }

    static String fmt(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v);
    }

    static LocalDateTime time(String text) {
        String t = nz(text).trim();
        try {
            if (t.length() == 10) return LocalDate.parse(t, DAY).atStartOfDay();
            if (t.length() == 16) return LocalDateTime.parse(t, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
            return LocalDateTime.parse(t.length() > 19 ? t.substring(0, 19) : t, DT);
        } catch (RuntimeException e) {
            return null;
        }
    }

    static String f(Apply a, String key) {
        JsonElement e = a.form.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** Days of a period: day-based types count calendar days and half days, time-based ones 8 hours a day. */
    static double length(LeaveType t, LocalDateTime b, LocalDateTime e, String beginHalf, String endHalf) {
        if (b == null || e == null) return 0;
        if (t != null && !"Z007002".equals(t.unit)) return Math.round(ChronoUnit.MINUTES.between(b, e) / 48.0) / 10.0;
        double days = ChronoUnit.DAYS.between(b.toLocalDate(), e.toLocalDate()) + 1;
        if ("PM".equals(beginHalf)) days -= 0.5;
        if ("AM".equals(endHalf)) days -= 0.5;
        return days;
    }

    // ---------------------------------------------------------------- flows

    private static Map<String, Object> node(HrState st, Employee e) {
        return m("NODE_TYPE", "1", "USER_NAME", e.name, "USER_UUID", e.id, "ROLE_ID", e.admin() ? "R-ADMIN" : "R-MANAGER",
                "NAME", e.position);
    }

    /** The approval steps for an application of the employee: department manager, then HR (short leave: one step). */
    private static Map<String, Object> flowPage(Req q, int type, double days) {
        Employee me = q.me();
        List<Employee> managers = q.st.managersOf(me);
        List<Employee> admins = q.st.adminsOf(me.companyCode, me);
        List<Object> steps = new ArrayList<>();
        List<Object> names = new ArrayList<>();
        boolean oneStep = (type == 9 || type == 14) && days <= 1;
        if (!managers.isEmpty()) {
            List<Object> s = new ArrayList<>();
            for (Employee e : managers) s.add(node(q.st, e));
            steps.add(s);
            names.add(m("name", "部门经理"));
        }
        if (steps.isEmpty() || !oneStep) {
            List<Object> s = new ArrayList<>();
            for (Employee e : admins) s.add(node(q.st, e));
            steps.add(s);
            names.add(m("name", s.isEmpty() ? NO_APPROVER : "人事"));
        }
        return ok("approvalUserArr", steps, "approvalUserArr2", names);
    }

    private static Object cancelPage(Req q, int type) {
        Employee me = q.me();
        Apply a = q.st.applyByBizId(q.s("bizId"));
        if (a == null || a.type != type || !a.applicantId.equals(me.id)) throw new Fail("申请不存在");
        if (!"Z001701".equals(a.status) || !(type == 9 ? "Z007801" : "Z007901").equals(a.cancelStatus)) {
            throw new Fail(type == 9 ? "该请假不能销假" : "该出差不能销差");
        }
        Map<String, Object> page = flowPage(q, type == 9 ? 14 : 15, a.days);
        page.putAll(periodFields(q.st, a));
        page.put("ID", a.bizId);
        page.put("TRAVEL_TYPE_NAME", TRAVEL_TYPES.getOrDefault(f(a, "travelType"), "出差"));
        return page;
    }

    private static Map<String, Object> periodFields(HrState st, Apply a) {
        LeaveType t = st.leaveTypes.get(f(a, "attendanceTypeId"));
        boolean byDay = t == null || "Z007002".equals(t.unit);
        return m("ATTENDANCE_TYPE_ID", f(a, "attendanceTypeId"), "ATTENDANCE_TYPE_NAME", t == null ? "" : t.name,
                "BEGIN_DT", f(a, "startTime"), "END_DT", f(a, "endTime"),
                "BEGIN_DT_LEAVE", shown(f(a, "startTime"), f(a, "beginDtHalf"), byDay),
                "END_DT_LEAVE", shown(f(a, "endTime"), f(a, "endDtHalf"), byDay),
                "BEGIN_DT_HALF", f(a, "beginDtHalf"), "END_DT_HALF", f(a, "endDtHalf"));
    }

    private static String shown(String time, String half, boolean byDay) {
        if (time.length() < 16) return time;
        if (!byDay) return time.substring(0, 16);
        return time.substring(0, 10) + ("AM".equals(half) ? " 上午" : "PM".equals(half) ? " 下午" : "");
    }

    static String leaveTypeName(HrState st, Apply a) {
        Apply src = a.type == 14 || a.type == 15 ? st.applyByBizId(f(a, "bizId")) : a;
        LeaveType t = src == null ? null : st.leaveTypes.get(f(src, "attendanceTypeId"));
        return t == null ? "" : t.name;
    }

    // ---------------------------------------------------------------- submit

    private static JsonArray approvers(Req q) {
        JsonElement e = q.body.get("approvalUserArr");
        if (e != null && e.isJsonPrimitive()) e = new JsonParser().parse(e.getAsString());
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static Object submit(Req q, int type) {
        Employee me = q.me();
        Apply a = new Apply();
        a.type = type == 5 && "Z001206".equals(q.s("type")) ? 6 : type;
        a.applicantId = me.id;
        a.form = new JsonObject();
        for (Map.Entry<String, JsonElement> e : q.body.entrySet()) {
            if (!List.of("token", "version", "approvalUserArr", "key", "policy", "signature", "callback", "OSSAccessKeyId",
                    "success_action_status", "bizType").contains(e.getKey())) {
                a.form.add(e.getKey(), e.getValue());
            }
        }
        List<JsonObject> chosen = new ArrayList<>();
        for (JsonElement e : approvers(q)) {
            if (e.isJsonObject()) chosen.add(e.getAsJsonObject());
        }
        chosen.sort((x, y) -> Integer.compare(num(x, "flowStepNo"), num(y, "flowStepNo")));
        for (JsonObject o : chosen) {
            Employee ap = q.st.employees.get(o.has("approvalUserId") ? o.get("approvalUserId").getAsString() : "");
            if (ap == null || !ap.companyCode.equals(me.companyCode)) throw new Fail("审批人不存在");
            if (ap.id.equals(me.id)) throw new Fail("审批人不能是自己");
            Step s = new Step();
            s.userId = ap.id;
            s.typeText = o.has("type") ? o.get("type").getAsString() : "";
            a.steps.add(s);
        }
        if (a.steps.isEmpty()) throw new Fail("请选择审批人");
        check(q, me, a);

        a.id = q.st.next("AP");
        a.bizId = q.st.next("B");
        a.file = q.upload;
        a.applyDt = q.st.now();
        Record r0 = new Record();
        r0.step = 0;
        r0.userId = me.id;
        r0.code = "";
        r0.opinion = "";
        r0.time = a.applyDt;
        a.records.add(r0);
        if (a.type == 14 || a.type == 15) q.st.applyByBizId(f(a, "bizId")).cancelStatus = a.type == 14 ? "Z007802" : "Z007902";
        q.st.applies.add(a);
        push(q.st, a.steps.get(0).userId, me.name + "提交了" + LABELS.get(a.type) + "申请，请审批");
        return ok("message", "", "bizId", a.bizId, "applyId", a.id);
    }

    private static int num(JsonObject o, String key) {
        try {
            return Integer.parseInt(o.get(key).getAsString().trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** The business rules of each type, checked before the application is created. */
    private static void check(Req q, Employee me, Apply a) {
        HrState st = q.st;
        for (Apply o : st.applies) {
            if (o.applicantId.equals(me.id) && o.type == a.type && "Z001704".equals(o.status)
                    && (a.type == 2 || a.type == 4 || a.type == 3)) {
                throw new Fail("已有审批中的" + LABELS.get(a.type) + "申请");
            }
        }
        switch (a.type) {
            case 9:
            case 10: {
                LocalDateTime b = time(f(a, "startTime"));
                LocalDateTime e = time(f(a, "endTime"));
                if (b == null || e == null || e.isBefore(b)) throw new Fail("请选择正确的开始和结束时间");
                LeaveType t = a.type == 9 ? st.leaveTypes.get(f(a, "attendanceTypeId")) : st.travelType();
                if (t == null || (a.type == 9 && t == st.travelType())) throw new Fail("请选择假期类型");
                if (a.type == 10) a.form.addProperty("attendanceTypeId", t.id);
                a.days = length(t, b, e, f(a, "beginDtHalf"), f(a, "endDtHalf"));
                if (a.type == 9 && t.yearly > 0) {
                    double left = me.leaveBalance.getOrDefault(t.id, 0.0);
                    for (Apply o : st.applies) {
                        if (o.type == 9 && o.applicantId.equals(me.id) && "Z001704".equals(o.status) && t.id.equals(f(o, "attendanceTypeId"))) left -= o.days;
                    }
                    if (a.days > left) throw new Fail(t.name + "余额不足，剩余" + fmt(Math.max(0, left)) + "天");
                }
                for (Apply o : st.applies) {
                    if ((o.type == 9 || o.type == 10) && o.applicantId.equals(me.id)
                            && ("Z001704".equals(o.status) || ("Z001701".equals(o.status) && !o.cancelStatus.endsWith("03")))) {
                        LocalDateTime ob = time(f(o, "startTime"));
                        LocalDateTime oe = time(f(o, "endTime"));
                        if (ob != null && oe != null && !b.isAfter(oe) && !e.isBefore(ob)) throw new Fail("该时间段已有请假或出差申请");
                    }
                }
                break;
            }
            case 11: {
                LocalDateTime b = time(f(a, "startTime"));
                LocalDateTime e = time(f(a, "endTime"));
                if (b == null || e == null || !e.isAfter(b)) throw new Fail("请选择正确的加班时间");
                break;
            }
            case 12:
                if (time(f(a, "firstSignDt")) == null) throw new Fail("请选择补卡时间");
                if (time(f(a, "firstSignDt")).isAfter(st.now())) throw new Fail("不能补未来的卡");
                break;
            case 14:
            case 15: {
                Apply src = st.applyByBizId(f(a, "bizId"));
                String can = a.type == 14 ? "Z007801" : "Z007901";
                if (src == null || !src.applicantId.equals(me.id) || src.type != a.type - 5 || !"Z001701".equals(src.status)
                        || !can.equals(src.cancelStatus)) {
                    throw new Fail(a.type == 14 ? "该请假不能销假" : "该出差不能销差");
                }
                a.form.addProperty("attendanceTypeId", f(src, "attendanceTypeId"));
                break;
            }
            case 2:
                if (!"试用".equals(me.perStatus)) throw new Fail("您已转正");
                break;
            case 5:
            case 6:
                if (f(a, "contractName").isEmpty()) throw new Fail("请填写合同名称");
                break;
            case 7:
                if (f(a, "name").isEmpty() || f(a, "content").isEmpty()) throw new Fail("请填写审批标题和内容");
                break;
            default:
                break;
        }
    }

    static void push(HrState st, String employeeId, String text) {
        Employee e = st.employees.get(employeeId);
        // The push text is only printed to standard output; unlike a real push service, nothing is
        // delivered to the deviceType and deviceToken that updateDeviceToken stores on the
        // employee.
        System.out.println("[PUSH] to " + e.name + " (" + e.id + "): " + text);
    }

    // ---------------------------------------------------------------- lists

    static List<Apply> pendingFor(HrState st, Employee me) {
        List<Apply> list = new ArrayList<>();
        for (Apply a : st.applies) {
            if ("Z001704".equals(a.status) && a.steps.get(a.currStep - 1).userId.equals(me.id)) list.add(0, a);
        }
        return list;
    }

    private static String dt(LocalDateTime t) {
        return t == null ? "0" : t.format(DT);
    }

    /** The display fields of the business record, per type. */
    static Map<String, Object> typeFields(HrState st, Apply a) {
        Employee e = st.employees.get(a.applicantId);
        switch (a.type) {
            case 2:
                return m("ENTRY_DATE", e.entryDate, "PROBATION", e.probation,
                        "FORMAL_DATE", e.formalDate.isEmpty() ? LocalDate.parse(e.entryDate, DAY).plusMonths(3).format(DAY) : e.formalDate);
            case 3:
                return m("TRANSFER_DATE", f(a, "endDateIn"), "NEW_DEPT_NAME", f(a, "newDeptName"), "NEW_POSITION_NAME", f(a, "newPositionName"),
                        "TRANSFER_REASON", nz(TRANSFER_REASONS.get(f(a, "transferReason"))), "OFFICE_PLACE", f(a, "officePlace"));
            case 4:
                return m("QUIT_DATE", f(a, "quitDate").length() >= 10 ? f(a, "quitDate").substring(0, 10) : f(a, "quitDate"),
                        "QUIT_REASON", nz(QUIT_REASONS.get(f(a, "quitReason"))));
            case 5:
            case 6:
                return m("CONTRACT_NAME", f(a, "contractName"), "YEAR_PERIOD", nz(YEAR_PERIODS.get(f(a, "yearPeriod"))),
                        "BEGIN_DATE", day(f(a, "beginDate")), "END_DATE", day(f(a, "endDate")), "SECRECY_GRADE", f(a, "secrecyGrade"),
                        "SIGN_DATE", day(f(a, "signDate")), "SIGN_TIMES", f(a, "signTimes"));
            case 7:
                return m("NAME", f(a, "name"), "CONTENT", f(a, "content"));
            case 9: {
                Map<String, Object> map = periodFields(st, a);
                map.put("LEAVE_TYPE", leaveTypeName(st, a));
                map.put("LEAVE_REASON", f(a, "leaveReason"));
                return map;
            }
            case 10: {
                Map<String, Object> map = periodFields(st, a);
                map.put("TRAVEL_PLACE", f(a, "travelPlace"));
                map.put("TRAVEL_REASON", f(a, "travelReason"));
                map.put("TRAVEL_TYPE", nz(TRAVEL_TYPES.get(f(a, "travelType"))));
                return map;
            }
            case 11:
                return m("OVERTIME_TYPE", nz(OVERTIME_TYPES.get(f(a, "overtimeType"))), "OVERTIME_REASON", f(a, "overtimeReason"),
                        "COMPENSATION_TYPE", nz(COMPENSATIONS.get(f(a, "compensationType"))), "BEGIN_DT", f(a, "startTime"), "END_DT", f(a, "endTime"));
            case 12:
                return m("FIRST_SIGN_DT", f(a, "firstSignDt"), "SIGN_TYPE", nz(REPAIR_TYPES.get(f(a, "repairSignTypeId"))),
                        "REPAIR_SIGN_TYPE_TEXT", nz(REPAIR_TYPES.get(f(a, "repairSignTypeId"))), "LAST_SIGN_DT", "");
            case 14:
            case 15: {
                Apply src = st.applyByBizId(f(a, "bizId"));
                Map<String, Object> map = periodFields(st, src);
                if (a.type == 14) {
                    map.put("LEAVE_TYPE", leaveTypeName(st, a));
                    map.put("LEAVE_REASON", f(a, "cancelLeaveReason"));
                    map.put("CANCEL_LEAVE_REASON", f(a, "cancelLeaveReason"));
                } else {
                    map.put("TRAVEL_TYPE", nz(TRAVEL_TYPES.get(f(src, "travelType"))));
                    map.put("TRAVEL_REASON", f(a, "cancelTravelReason"));
                    map.put("CANCEL_TRAVEL_REASON", f(a, "cancelTravelReason"));
                }
                return map;
            }
            default:
                return m();
        }
    }

    private static String day(String text) {
        return text.length() >= 10 ? text.substring(0, 10) : text;
    }

    private static LocalDateTime lastDecision(Apply a) {
        Record last = a.records.get(a.records.size() - 1);
        return last.step == 0 ? null : last.time;
    }

    private static Map<String, Object> pendingRow(HrState st, Apply a) {
        Employee e = st.employees.get(a.applicantId);
        Map<String, Object> row = m("ID", a.id, "BIZ_ID", a.bizId, "PROCESS_TYPE", a.type, "USER_NAME", e.name,
                "ORG_NAME", st.deptName(e.orgId), "POSITION_NAME", e.position, "LAST_APPROVAL_DT", dt(lastDecision(a)),
                "PER_TYPE", e.perStatus, "APPLY_DT", a.applyDt.format(DT), "REMARK", f(a, "remark"));
        row.putAll(typeFields(st, a));
        return row;
    }

    private static Object myApplies(Req q) {
        Employee me = q.me();
        List<Apply> mine = new ArrayList<>();
        for (Apply a : q.st.applies) {
            if (a.applicantId.equals(me.id)) mine.add(0, a);
        }
        List<Object> rows = new ArrayList<>();
        for (Apply a : page(mine, q)) {
            Map<String, Object> row = m("ID", a.id, "BIZ_ID", a.bizId, "TYPE", LABELS.get(a.type), "USER_NAME", me.name,
                    "REMARK", f(a, "remark"), "APPLY_DT", a.applyDt.format(DT), "UPDATED_DT", dt(a.updatedDt),
                    "CURR_FLOW_STATUS", a.status, "CURR_FLOW_STEP_NO", a.currStep, "TOTAL_FLOW_STEP_NO", a.steps.size());
            row.putAll(typeFields(q.st, a));
            rows.add(row);
        }
        return ok("aaData", rows, "iTotalRecords", mine.size());
    }

    private static Object processed(Req q) {
        Employee me = q.me();
        List<Object[]> mine = new ArrayList<>();
        for (Apply a : q.st.applies) {
            Record mineLast = null;
            for (Record r : a.records) {
                if (r.step > 0 && r.userId.equals(me.id) && !"Z001803".equals(r.code)) mineLast = r;
            }
            if (mineLast != null) mine.add(new Object[]{a, mineLast});
        }
        mine.sort((x, y) -> ((Record) y[1]).time.compareTo(((Record) x[1]).time));
        List<Object> rows = new ArrayList<>();
        for (Object[] pair : page(mine, q)) {
            Apply a = (Apply) pair[0];
            Record r = (Record) pair[1];
            Employee e = q.st.employees.get(a.applicantId);
            Map<String, Object> row = m("APPLY_ID", a.id, "BIZ_ID", a.bizId, "TYPE", a.type, "USER_NAME", e.name,
                    "APPROVAL_DT", r.time.format(DT), "APPROVAL_STATUS", r.code, "ORG_NAME", q.st.deptName(e.orgId),
                    "POSITION_NAME", e.position);
            row.putAll(typeFields(q.st, a));
            rows.add(row);
        }
        return ok("datas", rows, "totalRecords", mine.size());
    }

    // ---------------------------------------------------------------- detail and actions

    private static Apply find(Req q, String id) {
        Apply a = q.st.applyById(id);
        if (a == null) a = q.st.applyByBizId(q.s("bizId"));
        Employee me = q.me();
        if (a == null || !q.st.employees.get(a.applicantId).companyCode.equals(me.companyCode)) throw new Fail("申请不存在");
        return a;
    }

    private static Object detail(Req q) {
        Employee me = q.me();
        Apply a = find(q, q.s("id"));
        boolean involved = a.applicantId.equals(me.id) || me.admin();
        for (Step s : a.steps) involved |= s.userId.equals(me.id);
        if (!involved) throw new Fail("没有权限查看该申请");
        Employee ap = q.st.employees.get(a.applicantId);
        Map<String, Object> applyInfo = m("TYPE", zcode(a.type), "PER_ID", ap.id, "CURR_FLOW_STEP_NO", a.currStep,
                "TOTAL_FLOW_STEP_NO", a.steps.size(), "CURR_FLOW_STATUS", a.status, "APPLY_USER_NAME", ap.name,
                "APPLY_USER_ID", ap.id, "APPLY_HEAD_PIC", ap.headPic, "APPLY_DT", a.applyDt.format(DT));
        List<Object> flow = new ArrayList<>();
        for (int i = 0; i < a.steps.size(); i++) {
            Employee s = q.st.employees.get(a.steps.get(i).userId);
            flow.add(m("FLOW_STEP_NO", i + 1, "USER_NAME", s.name, "APPROVAL_USER_ID", s.id, "HEAD_PIC", s.headPic));
        }
        List<Object> records = new ArrayList<>();
        for (Record r : a.records) {
            Employee u = q.st.employees.get(r.userId);
            records.add(m("FLOW_STEP_NO", r.step, "USER_NAME", u.name, "APPROVAL_USER_ID", u.id, "APPROVAL_STATUS_CODE", r.code,
                    "APPROVAL_OPINION", r.opinion, "APPROVAL_DT", r.time.format(DT), "HEAD_PIC", u.headPic));
        }
        Map<String, Object> biz = m("ID", a.bizId, "PER_ID", ap.id, "USER_NAME", ap.name, "ORG_NAME", q.st.deptName(ap.orgId),
                "HEAD_PIC", ap.headPic, "PER_CODE", ap.perCode, "TYPE", zcode(a.type), "REMARK", f(a, "remark"),
                "FILE_PATH", a.file == null ? "" : q.srv.fileUrl(a.file), "FILE_LENGTH", a.file == null ? 0 : a.file.data.length,
                "FILE_KEY", a.file == null ? "" : a.file.id, "FILE_NAME", a.file == null ? "" : a.file.name,
                "ATTENDANCE_TYPE_ID", f(a, "attendanceTypeId"), "BEGIN_DT", f(a, "startTime"), "END_DT", f(a, "endTime"),
                "CANCEL_STATUS", a.cancelStatus);
        biz.putAll(typeFields(q.st, a));
        return ok("applyInfo", applyInfo, "flowInfo", flow, "approvlaRecord", records, "bizInfo", biz);
    }

    private static Record record(HrState st, Apply a, Employee by, String code, String opinion) {
        Record r = new Record();
        r.step = a.currStep;
        r.userId = by.id;
        r.code = code;
        r.opinion = opinion;
        r.time = st.now();
        a.records.add(r);
        a.updatedDt = r.time;
        return r;
    }

    private static Object audit(Req q) {
        Employee me = q.me();
        int type = q.i("type", 0);
        if (type != 1 && type != 2) throw new Fail("审批类型错误");
        List<Apply> todo = new ArrayList<>();
        for (String id : q.s("ids").split(",")) {
            if (id.trim().isEmpty()) continue;
            Apply a = find(q, id.trim());
            if (!"Z001704".equals(a.status) || !a.steps.get(a.currStep - 1).userId.equals(me.id)) throw new Fail("该申请已处理或您不是当前审批人");
            todo.add(a);
        }
        if (todo.isEmpty()) throw new Fail("请选择申请");
        for (Apply a : todo) {
            record(q.st, a, me, type == 1 ? "Z001801" : "Z001802", q.s("remark"));
            if (type == 2) {
                a.status = "Z001703";
                undoCancel(q.st, a);
                push(q.st, a.applicantId, "您的" + LABELS.get(a.type) + "申请被" + me.name + "驳回");
            } else if (a.currStep < a.steps.size()) {
                a.currStep++;
                push(q.st, a.steps.get(a.currStep - 1).userId, "有一条" + LABELS.get(a.type) + "申请待您审批");
            } else {
                a.status = "Z001701";
                finish(q.st, a);
                push(q.st, a.applicantId, "您的" + LABELS.get(a.type) + "申请已通过");
            }
        }
        return ok();
    }

    private static void undoCancel(HrState st, Apply a) {
        if (a.type == 14 || a.type == 15) st.applyByBizId(f(a, "bizId")).cancelStatus = a.type == 14 ? "Z007801" : "Z007901";
    }

    /** The effect of a fully approved application on the employee's records. */
    private static void finish(HrState st, Apply a) {
        Employee e = st.employees.get(a.applicantId);
        switch (a.type) {
            case 2:
                e.perStatus = "正式";
                e.formalDate = st.today().format(DAY);
                break;
            case 3: {
                HrState.Dept d = st.depts.get(f(a, "newOrgId"));
                if (d != null && d.companyCode.equals(e.companyCode)) e.orgId = d.id;
                if (!f(a, "newPositionName").isEmpty()) e.position = f(a, "newPositionName");
                if (!f(a, "officePlace").isEmpty()) e.officePlace = f(a, "officePlace");
                break;
            }
            case 4:
                e.quitDate = day(f(a, "quitDate"));
                LocalDate quit = AttendanceRoutes.date(e.quitDate, st.today());
                if (!quit.isAfter(st.today())) e.perStatus = "离职";
                break;
            case 5:
            case 6: {
                HrState.Contract c = new HrState.Contract();
                c.id = st.next("CT");
                c.empId = e.id;
                c.name = f(a, "contractName");
                c.yearPeriod = nz(YEAR_PERIODS.get(f(a, "yearPeriod")));
                c.begin = day(f(a, "beginDate")).isEmpty() ? st.today().format(DAY) : day(f(a, "beginDate"));
                c.end = day(f(a, "endDate"));
                if (c.end.isEmpty()) {
                    int years = f(a, "yearPeriod").matches("\\d+") ? Integer.parseInt(f(a, "yearPeriod")) : 1;
                    c.end = LocalDate.parse(c.begin, DAY).plusYears(years).minusDays(1).format(DAY);
                }
                st.contracts.add(c);
                break;
            }
            case 9: {
                String t = f(a, "attendanceTypeId");
                if (e.leaveBalance.containsKey(t)) e.leaveBalance.put(t, e.leaveBalance.get(t) - a.days);
                a.cancelStatus = "Z007801";
                break;
            }
            case 10:
                a.cancelStatus = "Z007901";
                break;
            case 12: {
                LocalDateTime t = time(f(a, "firstSignDt"));
                st.addPunch(e, t, "3", "补打卡", "");
                break;
            }
            case 14: {
                Apply src = st.applyByBizId(f(a, "bizId"));
                src.cancelStatus = "Z007803";
                String t = f(src, "attendanceTypeId");
                if (e.leaveBalance.containsKey(t)) e.leaveBalance.put(t, e.leaveBalance.get(t) + src.days);
                break;
            }
            case 15:
                st.applyByBizId(f(a, "bizId")).cancelStatus = "Z007903";
                break;
            default:
                break;
        }
    }

    private static Object cancel(Req q) {
        Employee me = q.me();
        Apply a = find(q, q.s("applyId"));
        if (!a.applicantId.equals(me.id)) throw new Fail("只能撤销自己的申请");
        if (!"Z001704".equals(a.status)) throw new Fail("该申请已处理，不能撤销");
        record(q.st, a, me, "Z001803", "");
        a.status = "Z001702";
        undoCancel(q.st, a);
        return ok();
    }

    private static Object remind(Req q) {
        Employee me = q.me();
        Apply a = find(q, q.s("applyId"));
        if (!a.applicantId.equals(me.id)) throw new Fail("只能催办自己的申请");
        if (!"Z001704".equals(a.status)) throw new Fail("该申请已处理");
        if (q.st.today().equals(a.remindedOn)) throw new Fail(908, "今天已催办过，请明天再试");
        a.remindedOn = q.st.today();
        push(q.st, a.steps.get(a.currStep - 1).userId, me.name + "催您审批" + LABELS.get(a.type) + "申请");
        return ok();
    }
}

// Stand-in for the HR server's attendance endpoints: clock places, clock-in, day states derived from
// the punches, calendar, month report, ranks and field signs.
package portal;

import static portal.HrServer.m;
import static portal.HrServer.ok;
import static portal.HrServer.page;
import static portal.HrState.DAY;
import static portal.HrState.DT;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import portal.HrServer.Fail;
import portal.HrServer.Req;
import portal.HrState.Apply;
import portal.HrState.Employee;
import portal.HrState.FieldSign;
import portal.HrState.Punch;
import portal.HrState.SignConfig;

final class AttendanceRoutes {

    static final String CLASS_CODE = "A";
    static final LocalTime ON = LocalTime.of(9, 0);
    static final LocalTime OFF = LocalTime.of(18, 0);
    static final String RANGE = "09:00-18:00";
    static final String TIME_NO = "班次A";
    private static final String[] WEEK = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};

    private AttendanceRoutes() {
    }

    static void register(HrServer srv) {
        Map<String, HrServer.Handler> r = srv.routes;
        r.put("/app/attendance/sign", AttendanceRoutes::sign);
        srv.uploads.put("app/attendance/signRecordOssSign", q -> {
            q.me();
            if (q.upload == null) throw new Fail("没有收到照片");
            return m("signPhoto", q.srv.fileUrl(q.upload));
        });
        r.put("/app/attendance/findSignRecord", q -> {
            Employee me = q.me();
            LocalDate d = date(q.s("attendanceDate"), q.st.today());
            return ok("times", List.of(detail(q.st, me, d)), "datetime", q.st.clock.millis());
        });
        r.put("/app/attendance/findAttendanceCalendar", AttendanceRoutes::calendar);
        r.put("/app/attendance/findAttendanceMonthRpt", AttendanceRoutes::monthReport);
        r.put("/app/attendance/findMedalsRank", AttendanceRoutes::ranks);
        r.put("/app/attendance/officeWiFiListPage", q -> {
            List<Object> datas = new ArrayList<>();
            List<Object> wifi = new ArrayList<>();
            List<Object> places = new ArrayList<>();
            for (SignConfig c : configs(q)) {
                if (c.wifi()) {
                    datas.add(m("MAC", c.mac, "ID", c.id, "ADDRESS_NAME", c.name));
                    wifi.add(m("ADDRESS_NAME", c.name, "MAC", c.mac));
                } else {
                    places.add(m("ADDRESS", c.name, "LAT", c.lat, "LNG", c.lng, "RANGE", c.range));
                }
            }
            return ok("datas", datas, "pdWifiList", wifi, "pdAddList", places);
        });
        r.put("/app/attendance/saveOfficeWiFi", q -> {
            Employee me = admin(q);
            String mac = q.s("mac").toLowerCase();
            if (q.s("addressName").isEmpty() || !mac.matches("([0-9a-f]{2}:){5}[0-9a-f]{2}")) throw new Fail("请填写名称和正确的MAC地址");
            for (SignConfig c : configs(q)) {
                if (c.mac.equals(mac)) throw new Fail("该WiFi已添加");
            }
            SignConfig c = config(q.st, me);
            c.name = q.s("addressName");
            c.mac = mac;
            return ok();
        });
        r.put("/app/attendance/deleteOfficeWiFi", q -> {
            admin(q);
            SignConfig found = null;
            for (SignConfig c : configs(q)) {
                if (c.id.equals(q.s("attendanceSignConfigId"))) found = c;
            }
            if (found == null) throw new Fail("打卡地点不存在");
            q.st.signConfigs.remove(found);
            return ok();
        });
        r.put("/app/attendance/addressSignListPage", q -> {
            List<Object> datas = new ArrayList<>();
            for (SignConfig c : configs(q)) {
                if (!c.wifi()) datas.add(m("ID", c.id, "LNG", c.lng, "LAT", c.lat, "ADDRESS_NAME", c.name, "ADDRESS", c.address));
            }
            return ok("datas", datas);
        });
        r.put("/app/attendance/saveOrUpdateSign", q -> {
            Employee me = admin(q);
            if (q.s("addressName").isEmpty() || !q.has("lat") || !q.has("lng")) throw new Fail("请选择打卡地点");
            SignConfig c = config(q.st, me);
            c.name = q.s("addressName");
            c.address = q.s("address");
            c.province = q.s("province");
            c.city = q.s("city");
            c.type = q.s("type");
            c.lat = q.d("lat", 0);
            c.lng = q.d("lng", 0);
            return ok("ID", c.id);
        });
        r.put("/app/attendance/findSignConfs", q -> {
            List<Object> datas = new ArrayList<>();
            for (SignConfig c : configs(q)) {
                datas.add(m("ID", c.id, "ADDRESS_NAME", c.name, "MAC", c.mac, "ADDRESS", c.address, "LAT", c.lat, "LNG", c.lng, "RANGE", c.range));
            }
            return ok("datas", datas);
        });

        r.put("/app/attendanceField/save", q -> fieldSign(q, null));
        srv.uploads.put("app/attendanceField/ossSign", q -> fieldSign(q, q.upload == null ? null : q.srv.fileUrl(q.upload)));
        r.put("/app/attendanceField/findLeader", q -> {
            Employee me = q.me();
            List<Object> list = new ArrayList<>();
            for (Employee e : q.st.staff(me.companyCode)) {
                if ((e.admin() || e.manager()) && !e.id.equals(me.id)) list.add(m("ID", e.id, "USER_NAME", e.name));
            }
            return ok("list", list);
        });
        r.put("/app/attendanceField/findMyFieldRecord", q -> {
            Employee me = q.me();
            List<FieldSign> all = new ArrayList<>();
            for (FieldSign f : q.st.fieldSigns) {
                if (f.empId.equals(me.id)) all.add(0, f);
            }
            return fieldPage(q, all, null);
        });
        r.put("/app/attendanceField/findSendFieldRecord", q -> {
            Employee me = q.me();
            List<FieldSign> all = new ArrayList<>();
            for (FieldSign f : q.st.fieldSigns) {
                if (f.recipients.containsKey(me.id)) all.add(0, f);
            }
            return fieldPage(q, all, me);
        });
        r.put("/app/attendanceField/findFieldDetail", q -> {
            Employee me = q.me();
            FieldSign f = null;
            for (FieldSign x : q.st.fieldSigns) {
                if (x.id.equals(q.s("attendanceFieldSignRecordId"))) f = x;
            }
            if (f == null || !(f.empId.equals(me.id) || f.recipients.containsKey(me.id))) throw new Fail("记录不存在");
            if (f.recipients.containsKey(me.id)) f.recipients.put(me.id, true);
            Employee a = q.st.employees.get(f.empId);
            List<String> names = new ArrayList<>();
            for (String id : f.recipients.keySet()) names.add(q.st.employees.get(id).name);
            return ok("ID", f.id, "ORG_NAME", q.st.deptName(a.orgId), "USER_NAME", a.name, "ADDRESS_NAME", f.addressName,
                    "FILE_PATH", f.photo, "SIGN_DT", f.time.format(DT), "REMARK", f.remark, "CUSTOMER", f.customer,
                    "SEND_PERSON", String.join("、", names), "HEAD_PIC", a.headPic);
        });
    }

    // ---------------------------------------------------------------- clock places

    private static Employee admin(Req q) {
        Employee me = q.me();
        if (!me.admin()) throw new Fail("没有权限");
        return me;
    }

    private static List<SignConfig> configs(Req q) {
        String code = q.me().companyCode;
        List<SignConfig> list = new ArrayList<>();
        for (SignConfig c : q.st.signConfigs) {
            if (c.companyCode.equals(code)) list.add(c);
        }
        return list;
    }

    private static SignConfig config(HrState st, Employee me) {
        SignConfig c = new SignConfig();
        c.id = st.next("SC");
        c.companyCode = me.companyCode;
        st.signConfigs.add(c);
        return c;
    }

    static String firstPlace(HrState st, String companyCode) {
        for (SignConfig c : st.signConfigs) {
            if (c.companyCode.equals(companyCode)) return c.name;
        }
        return "";
    }

    private static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static Object sign(Req q) {
        Employee me = q.me();
        String mac = q.s("mac").toLowerCase();
        List<SignConfig> confs = configs(q);
        SignConfig matched = null;
        String type = "2";
        for (SignConfig c : confs) {
            if (c.wifi() && c.mac.equals(mac)) {
                matched = c;
                type = "1";
            }
        }
        if (matched == null && q.has("lat") && q.has("lng")) {
            for (SignConfig c : confs) {
                if (!c.wifi() && metres(c.lat, c.lng, q.d("lat", 0), q.d("lng", 0)) <= c.range) matched = c;
            }
        }
        if (matched == null && !confs.isEmpty()) throw new Fail("不在打卡范围内");
        if ("Y".equals(q.company().isSignPhoto) && q.s("signPhoto").isEmpty()) throw new Fail("请拍照打卡");
        LocalDateTime now = q.st.now();
        q.st.addPunch(me, now, type, matched == null ? "" : matched.name, q.s("signPhoto"));
        List<Punch> firsts = firstPunches(q.st, me.companyCode, now.toLocalDate());
        int rank = 0;
        for (int i = 0; i < firsts.size(); i++) {
            if (firsts.get(i).empId.equals(me.id)) rank = i + 1;
        }
        String greeting = now.toLocalTime().isBefore(LocalTime.NOON) ? "早上好，" + me.name + "！" : "辛苦了，" + me.name + "！";
        return ok("week", WEEK[now.getDayOfWeek().getValue() - 1], "time", now.format(DateTimeFormatter.ofPattern("HH:mm")),
                "message", greeting, "rankNo", rank);
    }

    // ---------------------------------------------------------------- day states

    static LocalDate date(String text, LocalDate def) {
        try {
            return LocalDate.parse(text.length() > 10 ? text.substring(0, 10) : text, DAY);
        } catch (RuntimeException e) {
            return def;
        }
    }

    static boolean workday(Employee e, LocalDate d) {
        return d.getDayOfWeek() != DayOfWeek.SATURDAY && d.getDayOfWeek() != DayOfWeek.SUNDAY
                && !d.isBefore(LocalDate.parse(e.entryDate, DAY));
    }

    static List<Punch> punches(HrState st, Employee e, LocalDate d) {
        List<Punch> list = new ArrayList<>();
        for (Punch p : st.punches) {
            if (p.empId.equals(e.id) && p.time.toLocalDate().equals(d)) list.add(p);
        }
        list.sort(Comparator.comparing(p -> p.time));
        return list;
    }

    /** The approved leave or travel that covers the day, if any. */
    static Apply coveredBy(HrState st, Employee e, LocalDate d) {
        for (Apply a : st.applies) {
            if ((a.type == 9 || a.type == 10) && a.applicantId.equals(e.id) && "Z001701".equals(a.status)
                    && !"Z007803".equals(a.cancelStatus) && !"Z007903".equals(a.cancelStatus)) {
                LocalDate b = date(a.form.get("startTime").getAsString(), null);
                LocalDate en = date(a.form.get("endTime").getAsString(), null);
                if (b != null && en != null && !d.isBefore(b) && !d.isAfter(en)) return a;
            }
        }
        return null;
    }

    static Map<String, Object> detail(HrState st, Employee e, LocalDate d) {
        List<Punch> ps = punches(st, e, d);
        Punch first = ps.isEmpty() ? null : ps.get(0);
        Punch last = ps.size() < 2 ? null : ps.get(ps.size() - 1);
        boolean work = workday(e, d);
        boolean past = d.isBefore(st.today());
        String firstStatu = first == null ? (past || !work ? "缺卡" : "未打卡") : first.time.toLocalTime().isAfter(ON) ? "迟到" : "正常";
        String lastStatu = last == null ? (past || !work ? "缺卡" : "未打卡") : last.time.toLocalTime().isBefore(OFF) ? "早退" : "正常";
        Apply cover = coveredBy(st, e, d);
        String timeStatu;
        if (!work) {
            timeStatu = "休息";
        } else if (cover != null) {
            timeStatu = cover.type == 9 ? "请假" : "出差";
        } else if ("正常".equals(firstStatu) && "正常".equals(lastStatu)) {
            timeStatu = "正常";
        } else if (!past && !"迟到".equals(firstStatu) && !"早退".equals(lastStatu)) {
            timeStatu = "正常";
        } else {
            timeStatu = "异常";
        }
        return m("timeNo", work ? TIME_NO : "", "range", work ? RANGE : "", "timeStatu", timeStatu,
                "firstSign", first == null ? "" : first.time.format(DT), "lastSign", last == null ? "" : last.time.format(DT),
                "firstStatu", first == null && !work ? "" : firstStatu, "lastStatu", last == null && !work ? "" : lastStatu,
                "firstType", first == null ? "" : first.type, "lastType", last == null ? "" : last.type,
                "firstAddress", first == null ? "" : first.address, "lastAddress", last == null ? "" : last.address);
    }

    /** A past workday not covered by leave or travel whose punches are not both normal. */
    static boolean abnormal(HrState st, Employee e, LocalDate d) {
        return workday(e, d) && d.isBefore(st.today()) && "异常".equals(detail(st, e, d).get("timeStatu"));
    }

    static boolean repairFiled(HrState st, Employee e, LocalDate d) {
        for (Apply a : st.applies) {
            if (a.type == 12 && a.applicantId.equals(e.id) && ("Z001704".equals(a.status) || "Z001701".equals(a.status))
                    && d.equals(date(a.form.has("firstSignDt") ? a.form.get("firstSignDt").getAsString() : "", null))) {
                return true;
            }
        }
        return false;
    }

    private static YearMonth month(Req q) {
        try {
            return YearMonth.of(Integer.parseInt(q.s("attendanceYear")), Integer.parseInt(q.s("attendanceMonth")));
        } catch (RuntimeException e) {
            return YearMonth.from(q.st.today());
        }
    }

    private static Object calendar(Req q) {
        Employee me = q.me();
        YearMonth ym = month(q);
        List<Object> days = new ArrayList<>();
        for (int i = 1; i <= ym.lengthOfMonth(); i++) {
            LocalDate d = ym.atDay(i);
            boolean work = workday(me, d);
            List<Object> absences = new ArrayList<>();
            if (abnormal(q.st, me, d)) {
                Map<String, Object> det = detail(q.st, me, d);
                absences.add(m("ID", me.id + "-" + d, "TYPE_VALUE", det.get("timeStatu"), "IS_FILED", repairFiled(q.st, me, d) ? "Y" : "N",
                        "ATTENDANCE_DATE", d.format(DAY), "TYPE", "异常",
                        "times", List.of(m("timeNo", TIME_NO, "range", RANGE, "timeStatu", det.get("timeStatu"), "times", List.of(det)))));
            }
            List<Object> applies = new ArrayList<>();
            for (Apply a : q.st.applies) {
                if (!a.applicantId.equals(me.id) || "Z001702".equals(a.status) || "Z001703".equals(a.status)
                        || a.cancelStatus.endsWith("03")) {
                    continue;
                }
                String text = null;
                if (a.type == 9 || a.type == 10) {
                    LocalDate b = date(a.form.get("startTime").getAsString(), null);
                    LocalDate en = date(a.form.get("endTime").getAsString(), null);
                    if (b != null && en != null && !d.isBefore(b) && !d.isAfter(en)) text = a.type == 9 ? "假" : "差";
                } else if (a.type == 12 && d.equals(date(ApplyRoutes.f(a, "firstSignDt"), null))) {
                    text = "补";
                }
                if (text == null) continue;
                applies.add(m("APPLY_ID", a.bizId, "LEAVE_TYPE", ApplyRoutes.leaveTypeName(q.st, a), "TYPE", ApplyRoutes.zcode(a.type),
                        "TEXT", text, "ATTENDANCE_DATE", d.format(DAY), "ATTENDANCE_TYPE_ID", ApplyRoutes.f(a, "attendanceTypeId"),
                        "CANCEL_STATUS", a.cancelStatus, "CURR_FLOW_STATUS", a.status, "FIRST_SIGN_DT", ApplyRoutes.f(a, "firstSignDt"),
                        "BEGIN_DT", ApplyRoutes.f(a, "startTime"), "END_DT", ApplyRoutes.f(a, "endTime")));
            }
            days.add(m("ATTENDANCE_CLASSES_CONFIG_ID", work ? "CC-" + CLASS_CODE : "", "ATTENDANCE_DATE", d.format(DAY),
                    "CLASSES_CODE", work ? CLASS_CODE : "", "absenceList", absences, "applyList", applies));
        }
        return ok("calendar", days, "classes", List.of(m("classCode", CLASS_CODE, "classTime", RANGE)));
    }

    private static Object monthReport(Req q) {
        Employee me = q.me();
        YearMonth ym = month(q);
        int due = 0, present = 0, late = 0, early = 0, missing = 0, leave = 0, travel = 0, field = 0;
        double overtime = 0;
        List<Object> absences = new ArrayList<>();
        for (int i = 1; i <= ym.lengthOfMonth(); i++) {
            LocalDate d = ym.atDay(i);
            if (!workday(me, d) || d.isAfter(q.st.today())) continue;
            due++;
            Map<String, Object> det = detail(q.st, me, d);
            Apply cover = coveredBy(q.st, me, d);
            if (cover != null) {
                if (cover.type == 9) leave++;
                else travel++;
                continue;
            }
            if (!punches(q.st, me, d).isEmpty()) present++;
            if ("迟到".equals(det.get("firstStatu"))) late++;
            if ("早退".equals(det.get("lastStatu"))) early++;
            if (d.isBefore(q.st.today())) {
                if ("缺卡".equals(det.get("firstStatu"))) missing++;
                if ("缺卡".equals(det.get("lastStatu"))) missing++;
            }
            if (abnormal(q.st, me, d)) {
                absences.add(m("attendanceDate", d.format(DAY), "range", RANGE, "timeNo", TIME_NO, "statu", det.get("timeStatu"),
                        "isFiled", repairFiled(q.st, me, d) ? "Y" : "N", "times", List.of(det)));
            }
        }
        for (FieldSign f : q.st.fieldSigns) {
            if (f.empId.equals(me.id) && YearMonth.from(f.time).equals(ym)) field++;
        }
        for (Apply a : q.st.applies) {
            if (a.type == 11 && a.applicantId.equals(me.id) && "Z001701".equals(a.status)) {
                LocalDateTime b = ApplyRoutes.time(ApplyRoutes.f(a, "startTime"));
                LocalDateTime en = ApplyRoutes.time(ApplyRoutes.f(a, "endTime"));
                if (b != null && en != null && YearMonth.from(b).equals(ym)) overtime += java.time.Duration.between(b, en).toMinutes() / 60.0;
            }
        }
        List<Object> rpt = List.of(m("应出勤天数", String.valueOf(due)), m("实际出勤天数", String.valueOf(present)),
                m("迟到次数", String.valueOf(late)), m("早退次数", String.valueOf(early)), m("缺卡次数", String.valueOf(missing)),
                m("请假天数", String.valueOf(leave)), m("出差天数", String.valueOf(travel)), m("外勤次数", String.valueOf(field)),
                m("加班小时", String.format("%.1f", overtime)));
        return ok("absences", absences, "monthRpt", rpt);
    }

    // ---------------------------------------------------------------- ranks

    /** Each employee's first punch of the day in the company, earliest first. */
    static List<Punch> firstPunches(HrState st, String companyCode, LocalDate d) {
        List<Punch> list = new ArrayList<>();
        for (Employee e : st.staff(companyCode)) {
            List<Punch> ps = punches(st, e, d);
            if (!ps.isEmpty()) list.add(ps.get(0));
        }
        list.sort(Comparator.comparing(p -> p.time));
        return list;
    }

    private static Object ranks(Req q) {
        Employee me = q.me();
        if (q.has("attendanceDate")) {
            List<Object> list = new ArrayList<>();
            for (Punch p : firstPunches(q.st, me.companyCode, date(q.s("attendanceDate"), q.st.today()))) {
                Employee e = q.st.employees.get(p.empId);
                list.add(m("HEAD_PIC", e.headPic, "USER_NAME", e.name, "SIGN_DT", p.time.format(DT)));
            }
            return ok("list", list);
        }
        int year = q.i("attendanceYear", q.st.today().getYear());
        LocalDate from = q.has("attendanceMonth") ? LocalDate.of(year, q.i("attendanceMonth", 1), 1) : LocalDate.of(year, 1, 1);
        LocalDate to = q.has("attendanceMonth") ? from.plusMonths(1) : from.plusYears(1);
        Map<String, int[]> medals = new LinkedHashMap<>();
        for (LocalDate d = from; d.isBefore(to) && !d.isAfter(q.st.today()); d = d.plusDays(1)) {
            List<Punch> firsts = firstPunches(q.st, me.companyCode, d);
            for (int i = 0; i < firsts.size(); i++) {
                int[] c = medals.computeIfAbsent(firsts.get(i).empId, k -> new int[3]);
                if (i < 3) c[i]++;
            }
        }
        List<Map.Entry<String, int[]>> rows = new ArrayList<>(medals.entrySet());
        rows.sort((a, b) -> {
            for (int i = 0; i < 3; i++) {
                if (a.getValue()[i] != b.getValue()[i]) return b.getValue()[i] - a.getValue()[i];
            }
            return 0;
        });
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, int[]> row : rows) {
            Employee e = q.st.employees.get(row.getKey());
            int[] c = row.getValue();
            list.add(m("HEAD_PIC", e.headPic, "USER_NAME", e.name, "TOTAL", c[0] + c[1] + c[2], "GOLD", c[0], "SILVER", c[1], "BRONZE", c[2]));
        }
        return ok("list", list);
    }

    // ---------------------------------------------------------------- field signs

    private static Object fieldSign(Req q, String photo) {
        Employee me = q.me();
        FieldSign f = new FieldSign();
        for (String id : q.s("sendPersons").split(",")) {
            Employee to = q.st.employees.get(id.trim());
            if (to != null && to.companyCode.equals(me.companyCode) && !to.id.equals(me.id)) f.recipients.put(to.id, false);
        }
        if (f.recipients.isEmpty()) throw new Fail("请选择通知人");
        f.id = q.st.next("FS");
        f.empId = me.id;
        f.time = q.st.now();
        f.addressName = q.s("addressName");
        f.lat = q.d("lat", 0);
        f.lng = q.d("lng", 0);
        f.customer = q.s("customer");
        f.remark = q.s("remark");
        f.photo = photo == null ? "" : photo;
        q.st.fieldSigns.add(f);
        return ok("signDt", f.time.format(DT), "ID", f.id);
    }

    private static Object fieldPage(Req q, List<FieldSign> all, Employee reader) {
        List<Object> datas = new ArrayList<>();
        for (FieldSign f : page(all, q)) {
            Employee a = q.st.employees.get(f.empId);
            boolean read = reader == null || Boolean.TRUE.equals(f.recipients.get(reader.id));
            datas.add(m("ID", f.id, "ORG_NAME", q.st.deptName(a.orgId), "USER_NAME", a.name, "ADDRESS_NAME", f.addressName,
                    "SIGN_DT", f.time.format(DT), "HEAD_PIC", a.headPic, "IS_READ", read ? "Y" : "N"));
        }
        return ok("datas", datas, "totalRecords", all.size());
    }
}

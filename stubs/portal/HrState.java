// Stand-in for the HR server's data store: what the HR server keeps for the app, held in memory.
package portal;

import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import com.google.gson.JsonObject;

final class HrState {

    static final String ADMIN_ROLE = "超级管理员";
    static final String MANAGER_ROLE = "部门经理";
    static final String STAFF_ROLE = "普通员工";

    static final DateTimeFormatter DT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    static final class Account {
        String id, phone, password, name = "";
    }

    static final class Company {
        String code, name, logoUrl = "", rootDeptId, isSignPhoto = "N";
    }

    static final class Dept {
        String id, name, parentId = "", companyCode;
    }

    static final class Employee {
        String id, accountId, companyCode, name, perCode, sex, email = "", phone, orgId, position, role;
        String entryDate, formalDate = "", probation = "3个月", perStatus = "试用", quitDate = "";
        String cardNo = "", birthday = "", officePlace = "", headPic = "";
        String salaryPwd = "", deviceType = "", deviceToken = "";
        boolean invited;
        double bonusBalance;
        String bonusMode = "Z002102";
        double baseSalary, allowance;
        final Map<String, Double> leaveBalance = new LinkedHashMap<>();

        boolean admin() { return ADMIN_ROLE.equals(role); }
        boolean manager() { return MANAGER_ROLE.equals(role); }
    }

    static final class Session {
        String token, accountId, employeeId;
    }

    /** A clock place: Wi-Fi (mac set) or address (lat/lng set); one id space for both. */
    static final class SignConfig {
        String id, companyCode, name, mac = "", address = "", province = "", city = "", type = "";
        double lat, lng;
        int range = 300;
        boolean wifi() { return !mac.isEmpty(); }
    }

    static final class Punch {
        String empId, type, address, photo = "";
        LocalDateTime time;
    }

    static final class FieldSign {
        String id, empId, addressName = "", customer = "", remark = "", photo = "";
        double lat, lng;
        LocalDateTime time;
        final Map<String, Boolean> recipients = new LinkedHashMap<>();
    }

    static final class LeaveType {
        String id, name, unit, halfDay, description;
        double yearly; // days per year, 0 = not counted
    }

    static final class Step {
        String userId, typeText = "";
    }

    static final class Record {
        int step;
        String userId, code, opinion;
        LocalDateTime time;
    }

    /** One application and its business record (bizId). */
    static final class Apply {
        String id, bizId, applicantId;
        int type;
        JsonObject form;
        Blob file;
        final List<Step> steps = new ArrayList<>();
        int currStep = 1;
        String status = "Z001704", cancelStatus = "";
        LocalDateTime applyDt, updatedDt;
        final List<Record> records = new ArrayList<>();
        LocalDate remindedOn;
        double days; // leave/travel length in days (0 for hour-based types)
    }

    static final class Contract {
        String id, empId, name, yearPeriod, begin, end;
    }

    static final class Batch {
        String id, companyCode, excelName, yearMonth, isSend = "Y";
        int year, month;
        LocalDateTime created;
    }

    static final class Payslip {
        String batchId, empId;
        int year, month;
        double base, allowance, performance;
    }

    static final class BonusTx {
        String id, empId, type, descript;
        double amount;
        LocalDateTime time;
    }

    static final class Kpi {
        String id, empId, title;
        LocalDateTime created;
        final Map<String, Integer> scores = new LinkedHashMap<>();
        final Map<String, Integer> maxima = new LinkedHashMap<>();
    }

    static final class Notice {
        String id, companyCode, title, publisher, outline, content;
        LocalDateTime published;
    }

    static final class Group {
        String id, name, creatorId;
        final List<String> members = new ArrayList<>();
    }

    static final class Blob {
        String id, key, name, contentType;
        byte[] data;
    }

    static final class Ticket {
        String id, purpose, bizType, token;
        LocalDateTime created;
    }

    static final class Feedback {
        String id, empId, content, contactInfo, remark;
        final List<String> images = new ArrayList<>();
    }

    final Random random = new Random();
    Clock clock = Clock.systemDefaultZone();
    private int seq = 1000;

    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, Company> companies = new LinkedHashMap<>();
    final Map<String, Dept> depts = new LinkedHashMap<>();
    final Map<String, Employee> employees = new LinkedHashMap<>();
    final Map<String, Session> sessions = new LinkedHashMap<>();
    final Map<String, String> smsCodes = new LinkedHashMap<>();
    final Map<String, String> lastSms = new LinkedHashMap<>();
    final List<SignConfig> signConfigs = new ArrayList<>();
    final List<Punch> punches = new ArrayList<>();
    final List<FieldSign> fieldSigns = new ArrayList<>();
    final Map<String, LeaveType> leaveTypes = new LinkedHashMap<>();
    final List<Apply> applies = new ArrayList<>();
    final List<Contract> contracts = new ArrayList<>();
    final List<Batch> batches = new ArrayList<>();
    final List<Payslip> payslips = new ArrayList<>();
    final List<BonusTx> bonusTxs = new ArrayList<>();
    final List<Kpi> kpis = new ArrayList<>();
    final List<Notice> notices = new ArrayList<>();
    final Map<String, Group> groups = new LinkedHashMap<>();
    final Map<String, Blob> blobs = new LinkedHashMap<>();
    final Map<String, Ticket> tickets = new LinkedHashMap<>();
    final List<Feedback> feedbacks = new ArrayList<>();
    /** What the publisher put up for every app (home index): welcome image, hot patch, newest version; "" = none. */
    String welcomeUrl = "", patchUrl = "", versionName = "", versionDesc = "", apkUrl = "";
    int versionCode;

    String next(String prefix) {
        return prefix + (++seq);
    }

    LocalDateTime now() {
        return LocalDateTime.now(clock).withNano(0);
    }

    LocalDate today() {
        return now().toLocalDate();
    }

    // ---------------------------------------------------------------- lookups

    Account accountByPhone(String phone) {
        for (Account a : accounts.values()) {
            if (a.phone.equals(phone)) return a;
        }
        return null;
    }

    List<Employee> employeesOf(Account a) {
        List<Employee> list = new ArrayList<>();
        for (Employee e : employees.values()) {
            if (e.accountId.equals(a.id) && !"离职".equals(e.perStatus)) list.add(e);
        }
        return list;
    }

    List<Employee> staff(String companyCode) {
        List<Employee> list = new ArrayList<>();
        for (Employee e : employees.values()) {
            if (e.companyCode.equals(companyCode) && !"离职".equals(e.perStatus)) list.add(e);
        }
        return list;
    }

    String deptName(String id) {
        Dept d = depts.get(id);
        return d == null ? "" : d.name;
    }

    /** Managers of the employee's department or of the nearest department above it that has one. */
    List<Employee> managersOf(Employee e) {
        List<Employee> found = new ArrayList<>();
        for (Dept d = depts.get(e.orgId); d != null && found.isEmpty(); d = depts.get(d.parentId)) {
            for (Employee m : staff(e.companyCode)) {
                if (m.manager() && d.id.equals(m.orgId) && !m.id.equals(e.id)) found.add(m);
            }
        }
        return found;
    }

    List<Employee> adminsOf(String companyCode, Employee except) {
        List<Employee> found = new ArrayList<>();
        for (Employee m : staff(companyCode)) {
            if (m.admin() && (except == null || !m.id.equals(except.id))) found.add(m);
        }
        return found;
    }

    Apply applyById(String id) {
        for (Apply a : applies) {
            if (a.id.equals(id)) return a;
        }
        return null;
    }

    Apply applyByBizId(String bizId) {
        for (Apply a : applies) {
            if (a.bizId.equals(bizId)) return a;
        }
        return null;
    }

    // ---------------------------------------------------------------- creation

    Company addCompany(String name) {
        Company c = new Company();
        c.code = next("C");
        c.name = name;
        Dept root = addDept(c.code, name, "");
        c.rootDeptId = root.id;
        companies.put(c.code, c);
        return c;
    }

    Dept addDept(String companyCode, String name, String parentId) {
        Dept d = new Dept();
        d.id = next("D");
        d.companyCode = companyCode;
        d.name = name;
        d.parentId = parentId == null ? "" : parentId;
        depts.put(d.id, d);
        return d;
    }

    Account addAccount(String phone, String password, String name) {
        Account a = new Account();
        a.id = next("A");
        a.phone = phone;
        a.password = password;
        a.name = name == null ? "" : name;
        accounts.put(a.id, a);
        return a;
    }

    Employee addEmployee(Account a, Company c, String name, String perCode, String orgId, String position, String role, String sex) {
        Employee e = new Employee();
        e.id = next("E");
        e.accountId = a.id;
        e.companyCode = c.code;
        e.name = name;
        e.perCode = perCode;
        e.phone = a.phone;
        e.orgId = orgId;
        e.position = position;
        e.role = role;
        e.sex = sex;
        e.entryDate = today().format(DAY);
        e.baseSalary = 8000;
        e.allowance = 1000;
        for (LeaveType t : leaveTypes.values()) {
            if (t.yearly > 0) e.leaveBalance.put(t.id, t.yearly);
        }
        employees.put(e.id, e);
        return e;
    }

    void addPunch(Employee e, LocalDateTime time, String type, String address, String photo) {
        Punch p = new Punch();
        p.empId = e.id;
        p.time = time;
        p.type = type;
        p.address = address;
        p.photo = photo == null ? "" : photo;
        punches.add(p);
    }

    /** A payroll batch of every employee of the company for one month, sent to them. */
    Batch addPayroll(String companyCode, int year, int month) {
        Batch b = new Batch();
        b.id = next("PR");
        b.companyCode = companyCode;
        b.year = year;
        b.month = month;
        b.yearMonth = String.format("%d-%02d", year, month);
        b.excelName = String.format("%d年%02d月工资表", year, month);
        b.created = now();
        batches.add(b);
        for (Employee e : staff(companyCode)) {
            Payslip p = new Payslip();
            p.batchId = b.id;
            p.empId = e.id;
            p.year = year;
            p.month = month;
            p.base = e.baseSalary;
            p.allowance = e.allowance;
            p.performance = Math.round(e.baseSalary * 0.1 * (1 + (month % 3)));
            payslips.add(p);
        }
        return b;
    }

    BonusTx addBonus(Employee e, String type, double amount, String descript) {
        BonusTx t = new BonusTx();
        t.id = next("BT");
        t.empId = e.id;
        t.type = type;
        t.amount = amount;
        t.descript = descript;
        t.time = now();
        bonusTxs.add(t);
        e.bonusBalance += "IN".equals(type) ? amount : -amount;
        return t;
    }

    Notice addNotice(String companyCode, String title, String publisher, String content) {
        Notice n = new Notice();
        n.id = next("N");
        n.companyCode = companyCode;
        n.title = title;
        n.publisher = publisher;
        n.content = content;
        String text = content.replaceAll("<[^>]*>", "");
        n.outline = text.length() > 40 ? text.substring(0, 40) : text;
        n.published = now();
        notices.add(0, n);
        return n;
    }

    private LeaveType leaveType(String name, String unit, String halfDay, double yearly, String description) {
        LeaveType t = new LeaveType();
        t.id = next("LT");
        t.name = name;
        t.unit = unit;
        t.halfDay = halfDay;
        t.yearly = yearly;
        t.description = description;
        leaveTypes.put(t.id, t);
        return t;
    }

    LeaveType travelType() {
        for (LeaveType t : leaveTypes.values()) {
            if ("出差".equals(t.name)) return t;
        }
        return null;
    }

    // ---------------------------------------------------------------- seed

    /** The seed: one company, an HR admin, a manager and an employee, departments and clock places. */
    void seed() {
        leaveType("年假", "Z007002", "Y", 5, "年假按天请，可请半天，每年5天");
        leaveType("事假", "Z007001", "N", 0, "事假按小时计，不扣年假");
        leaveType("病假", "Z007002", "Y", 10, "病假按天请，需附医院证明");
        leaveType("出差", "Z007002", "Y", 0, "出差按天计，可选半天");

        Company c = addCompany("示例科技有限公司");
        Dept rd = addDept(c.code, "研发部", c.rootDeptId);
        Dept hr = addDept(c.code, "人事行政部", c.rootDeptId);
        Dept qa = addDept(c.code, "测试组", rd.id);

        Employee admin = addEmployee(addAccount("13800000001", "123456", "王芳"), c, "王芳", "A001", hr.id, "人事经理", ADMIN_ROLE, "女");
        Employee manager = addEmployee(addAccount("13800000002", "123456", "李明"), c, "李明", "A002", rd.id, "研发经理", MANAGER_ROLE, "男");
        Employee staff = addEmployee(addAccount("13800000003", "123456", "张伟"), c, "张伟", "A003", qa.id, "测试工程师", STAFF_ROLE, "男");
        LocalDate start = today().minusMonths(6).withDayOfMonth(1);
        for (Employee e : List.of(admin, manager, staff)) {
            e.entryDate = start.format(DAY);
            e.formalDate = start.plusMonths(3).format(DAY);
            e.perStatus = "正式";
            e.email = e.perCode.toLowerCase() + "@company.example";
        }
        staff.entryDate = today().minusMonths(2).withDayOfMonth(1).format(DAY);
        staff.formalDate = "";
        staff.perStatus = "试用";
        admin.baseSalary = 12000;
        manager.baseSalary = 15000;
        staff.baseSalary = 9000;

        SignConfig place = new SignConfig();
        place.id = next("SC");
        place.companyCode = c.code;
        place.name = "公司总部";
        place.address = "深圳市南山区科技园";
        place.province = "广东省";
        place.city = "深圳市";
        place.lat = 22.54;
        place.lng = 113.94;
        signConfigs.add(place);
        SignConfig wifi = new SignConfig();
        wifi.id = next("SC");
        wifi.companyCode = c.code;
        wifi.name = "公司WiFi";
        wifi.mac = "a4:56:02:11:22:33";
        signConfigs.add(wifi);

        LocalDate last = today().minusMonths(1);
        addPayroll(c.code, last.minusMonths(1).getYear(), last.minusMonths(1).getMonthValue());
        addPayroll(c.code, last.getYear(), last.getMonthValue());

        for (Employee e : List.of(admin, manager, staff)) {
            addBonus(e, "IN", 2000, "年度优秀奖");
            addBonus(e, "IN", 500, "项目奖金");
            Kpi k = new Kpi();
            k.id = next("K");
            k.empId = e.id;
            k.title = last.getYear() + "年" + last.getMonthValue() + "月绩效考核";
            k.created = now();
            k.scores.put("工作业绩", 42);
            k.maxima.put("工作业绩", 50);
            k.scores.put("工作态度", 27);
            k.maxima.put("工作态度", 30);
            k.scores.put("团队协作", 18);
            k.maxima.put("团队协作", 20);
            kpis.add(k);
        }
        addNotice(c.code, "关于端午节放假的通知", admin.name, "<p>端午节放假一天，请各部门提前安排好工作。</p>");
        addNotice(c.code, "新版考勤制度上线", admin.name, "<p>自下月起，上班时间为09:00-18:00，迟到三次扣绩效。</p>");
    }
}

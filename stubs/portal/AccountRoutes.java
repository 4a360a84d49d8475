// Stand-in for the HR server's account, home, organisation, IM-group and feedback endpoints.
package portal;

import static portal.HrServer.m;
import static portal.HrServer.ok;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import portal.HrServer.Fail;
import portal.HrServer.Req;
import portal.HrState.Account;
import portal.HrState.Company;
import portal.HrState.Dept;
import portal.HrState.Employee;
import portal.HrState.Session;

final class AccountRoutes {

    private AccountRoutes() {
    }

    static void register(HrServer srv) {
        Map<String, HrServer.Handler> r = srv.routes;
        r.put("/init/app/login", AccountRoutes::login);
        r.put("/init/app/sendSms", AccountRoutes::sendSms);
        r.put("/init/app/goRegister", AccountRoutes::register);
        r.put("/init/app/modifyPassword", AccountRoutes::modifyPassword);
        r.put("/app/perInfo/validPassword", q -> {
            if (!account(q).password.equals(q.s("oldPwd"))) throw new Fail("");
            return ok();
        });
        r.put("/app/perInfo/updatePassword", q -> {
            Account a = account(q);
            if (!a.password.equals(q.s("oldPwd"))) throw new Fail("原密码错误");
            if (q.s("newPwd").isEmpty()) throw new Fail("新密码不能为空");
            a.password = q.s("newPwd");
            return ok();
        });
        r.put("/app/perInfo/goMyInfo", AccountRoutes::myInfo);
        srv.uploads.put("app/perInfo/uploadHeadPicOssSign", q -> {
            Employee me = q.me();
            if (q.upload == null) throw new Fail("没有收到图片");
            me.headPic = q.srv.fileUrl(q.upload);
            return ok("headPic", me.headPic);
        });
        r.put("/app/home/index", AccountRoutes::homeIndex);
        r.put("/app/home/findCompanyList", q -> m("companyList", companies(q.st, account(q))));
        r.put("/app/home/saveCompany", AccountRoutes::saveCompany);
        r.put("/app/logined/switchCompany", AccountRoutes::switchCompany);
        r.put("/app/home/updateDeviceToken", q -> {
            Employee me = q.me();
            me.deviceType = q.s("deviceType");
            me.deviceToken = q.s("deviceToken");
            return ok();
        });
        r.put("/app/employee/contactBooks", AccountRoutes::contactBooks);
        r.put("/app/org/savePerInfo", AccountRoutes::savePerInfo);
        r.put("/app/org/updateOrg", AccountRoutes::updateOrg);

        r.put("/app/rongcloud/getToken", q -> ok("token", imToken(q.me())));
        r.put("/app/rongcloud/findGroupByUser", q -> ok("data", groupsOf(q.st, q.me())));
        r.put("/app/rongcloud/createGroup", AccountRoutes::createGroup);
        r.put("/app/rongcloud/refreshGroup", q -> {
            HrState.Group g = group(q, true);
            if (q.s("groupName").isEmpty()) throw new Fail("群名称不能为空");
            g.name = q.s("groupName");
            return ok();
        });
        r.put("/app/rongcloud/joinGroup", q -> {
            HrState.Group g = group(q, true);
            if (!g.creatorId.equals(q.me().id)) throw new Fail("只有群主可以添加成员");
            for (Employee e : employeesByIds(q, q.s("userIds"))) {
                if (!g.members.contains(e.id)) g.members.add(e.id);
            }
            return ok();
        });
        r.put("/app/rongcloud/kickGroup", q -> {
            HrState.Group g = group(q, true);
            if (!g.creatorId.equals(q.me().id)) throw new Fail("只有群主可以移除成员");
            for (Employee e : employeesByIds(q, q.s("userIds"))) {
                if (!e.id.equals(g.creatorId)) g.members.remove(e.id);
            }
            return ok();
        });
        r.put("/app/rongcloud/quitGroup", q -> {
            HrState.Group g = group(q, true);
            g.members.remove(q.me().id);
            if (g.members.isEmpty()) {
                q.st.groups.remove(g.id);
            } else if (g.creatorId.equals(q.me().id)) {
                g.creatorId = g.members.get(0);
            }
            return ok();
        });
        r.put("/app/rongcloud/queryGroup", q -> {
            HrState.Group g = group(q, false);
            List<Object> users = new ArrayList<>();
            for (String id : g.members) {
                Employee e = q.st.employees.get(id);
                users.add(m("ID", e.id, "USER_NAME", e.name, "CREATED_USER_ID", g.creatorId, "GROUP_ID", g.id,
                        "HEAD_PIC", e.headPic, "GROUP_NAME", g.name));
            }
            return ok("users", users);
        });
        r.put("/app/rongcloud/invite", q -> {
            Employee me = q.me();
            Employee to = null;
            for (Employee e : q.st.staff(me.companyCode)) {
                if (e.phone.equals(q.s("mobileNo"))) to = e;
            }
            if (to == null) throw new Fail("该号码不是本公司员工");
            System.out.println("[SMS] to " + to.phone + ": " + me.name + "邀请您使用" + q.company().name + "的HR应用");
            return ok();
        });

        r.put("/app/feedback/submit", q -> ok("feedbackId", feedback(q).id));
        srv.uploads.put("app/feedback/ossSign", q -> {
            HrState.Feedback f = null;
            for (HrState.Feedback x : q.st.feedbacks) {
                if (x.id.equals(q.s("feedbackId"))) f = x;
            }
            if (f == null) f = feedback(q);
            if (q.upload != null) f.images.add(q.srv.fileUrl(q.upload));
            return ok("feedbackId", f.id);
        });
    }

    // ---------------------------------------------------------------- account

    static Account account(Req q) {
        Session s = q.session();
        Account a = s == null ? null : q.st.accounts.get(s.accountId);
        if (a == null) throw new Fail(1, "登录已失效，请重新登录");
        return a;
    }

    static Session newSession(HrState st, Account a, Employee e) {
        Session s = new Session();
        s.token = "tk-" + Long.toHexString(st.random.nextLong() & Long.MAX_VALUE);
        s.accountId = a.id;
        s.employeeId = e == null ? null : e.id;
        st.sessions.put(s.token, s);
        // the app keeps the token Base64-encoded and sends it back in that form
        st.sessions.put(java.util.Base64.getEncoder().encodeToString(s.token.getBytes(java.nio.charset.StandardCharsets.UTF_8)), s);
        return s;
    }

    private static Object login(Req q) {
        Account a = q.st.accountByPhone(q.s("userId"));
        if (a == null || a.password == null || !a.password.equals(q.s("password"))) throw new Fail("手机号或密码错误");
        List<Employee> list = q.st.employeesOf(a);
        Employee chosen = null;
        if (q.has("companyCode")) {
            for (Employee e : list) {
                if (e.companyCode.equals(q.s("companyCode"))) chosen = e;
            }
            if (chosen == null) throw new Fail("您不是该公司的员工");
        } else if (list.size() == 1) {
            chosen = list.get(0);
        }
        Session s = newSession(q.st, a, chosen);
        q.setCookie = s.token;
        if (chosen == null) return ok("companyList", companies(q.st, a));
        return userInfo(q.st, chosen, s.token);
    }

    private static String code(HrState st, String phone, String type, String smsType) {
        String code = String.format("%06d", st.random.nextInt(1000000));
        st.smsCodes.put(phone + "|" + type, code);
        st.lastSms.put(phone, code);
        // The verification code is only printed to standard output, so no SMS or voice call
        // reaches the phone the way it would through a real SMS gateway; read the code from the
        // console to finish registration, a password reset or a salary check.
        System.out.println("[SMS" + ("voice".equals(smsType) ? " voice" : "") + "] to " + phone + ": 您的验证码是" + code + " (" + type + ")");
        return code;
    }

    static void checkCode(HrState st, String phone, String type, String code) {
        String key = phone + "|" + type;
        if (code.isEmpty() || !code.equals(st.smsCodes.get(key))) throw new Fail("验证码错误");
        st.smsCodes.remove(key);
    }

    private static Object sendSms(Req q) {
        String type = q.s("type");
        String phone = q.s("mobileNo");
        Account a = q.st.accountByPhone(phone);
        switch (type) {
            case "regist":
                if (phone.length() != 11) throw new Fail("手机号格式不正确");
                if (a != null && a.password != null) throw new Fail("该手机号已注册");
                break;
            case "forget":
                if (a == null || a.password == null) throw new Fail("该手机号未注册");
                break;
            case "salary":
                phone = q.me().phone;
                break;
            default:
                throw new Fail("短信类型错误");
        }
        code(q.st, phone, type, q.s("smsType"));
        return ok();
    }

    private static Object register(Req q) {
        String phone = q.s("mobileNo");
        Account a = q.st.accountByPhone(phone);
        if (a != null && a.password != null) throw new Fail("该手机号已注册");
        if (q.s("password").isEmpty()) throw new Fail("密码不能为空");
        checkCode(q.st, phone, "regist", q.s("verifcatCode"));
        if (a == null) a = q.st.addAccount(phone, null, "");
        a.password = q.s("password");
        // the app goes on to create a company (saveCompany sends no token): the new account's session
        q.setCookie = newSession(q.st, a, null).token;
        return ok();
    }

    private static Object modifyPassword(Req q) {
        Account a = q.st.accountByPhone(q.s("mobileNo"));
        if (a == null) throw new Fail("该手机号未注册");
        if (q.s("password").isEmpty()) throw new Fail("密码不能为空");
        checkCode(q.st, a.phone, "forget", q.s("verifcatCode"));
        a.password = q.s("password");
        return ok();
    }

    static Map<String, Object> userInfo(HrState st, Employee e, String token) {
        Company c = st.companies.get(e.companyCode);
        Account a = st.accounts.get(e.accountId);
        // S_S_NO: the app keeps it as the user's own employee id, which the chat person picker matches
        // against the contacts' PER_ID to leave him out
        return ok("token", token, "ID", e.id, "COMMON_USER_ID", a.id, "USER_NAME", e.name, "PER_CODE", e.perCode,
                "SEX_TEXT", e.sex, "EMAIL", e.email, "MOBILE_NO", e.phone, "OTHER_MOBILE_NO", "", "TEL", "",
                "CARD_NO", e.cardNo, "BIRTHDAY_DATE", e.birthday, "NATIONALITY_TEXT", "汉族", "RESIDENCE_PLACE", "",
                "ORG_NAME", st.deptName(e.orgId), "ORG_ID", e.orgId, "POSITION_NAME", e.position,
                "ENTRY_DATE", e.entryDate, "PROBATION_TEXT", e.probation, "FORMAL_DATE", e.formalDate,
                "PER_SOURCE_TEXT", "", "OFFICE_PLACE", e.officePlace, "PER_STATUS_TEXT", e.perStatus,
                "S_S_NO", e.id, "H_F_NO", "", "BANK_NAME", "", "BANK_CARD_NO", "", "MARITAL_STATUS_TEXT", "",
                "LINK_MAN", "", "LINK_PHONE_NO", "", "isPermissionsToApproval", e.admin() || e.manager(),
                "ORG_CODE", c.code, "COMPANY_CODE", c.code, "COMPANY_NAME", c.name, "HEAD_PIC", e.headPic,
                "RY_TOKEN", imToken(e));
    }

    /** The employee's IM token: the IM cloud connects a token as the user id it names, the employee id. */
    static String imToken(Employee e) {
        return e.id;
    }

    static Map<String, Object> person(HrState st, Employee e) {
        // an employee the admin added who never registered has no app account
        String appUser = st.accounts.get(e.accountId).password == null ? "" : e.accountId;
        return m("PER_ID", e.id, "USER_NAME", e.name, "PER_CODE", e.perCode, "COMMON_USER_ID", appUser, "TEL", "",
                "MOBILE_NO", e.phone, "OTHER_MOBILE_NO", "", "EMAIL", e.email, "SEX", e.sex, "ROLE_NAME", e.role,
                "POSITION_NAME", e.position, "ORG_NAME", st.deptName(e.orgId), "ORG_ID", e.orgId, "HEAD_PIC", e.headPic);
    }

    static List<Object> companies(HrState st, Account a) {
        List<Object> list = new ArrayList<>();
        for (Employee e : st.employeesOf(a)) {
            Company c = st.companies.get(e.companyCode);
            list.add(m("ID", e.id, "COMPANY_NAME", c.name, "COMPANY_CODE", c.code, "COMPANY_LOGO_URL", c.logoUrl, "USER_NAME", e.name));
        }
        return list;
    }

    private static Object myInfo(Req q) {
        Employee e = q.me();
        List<Object> contracts = new ArrayList<>();
        for (HrState.Contract c : q.st.contracts) {
            if (c.empId.equals(e.id)) contracts.add(m(c.name, c.begin + " 至 " + c.end));
        }
        if (contracts.isEmpty()) contracts.add(m("合同", "暂无"));
        List<Object> info = List.of(
                m("基本信息", List.of(m("姓名", e.name), m("工号", e.perCode), m("性别", e.sex), m("手机号码", e.phone), m("邮箱", e.email))),
                m("工作信息", List.of(m("部门", q.st.deptName(e.orgId)), m("职位", e.position), m("角色", e.role),
                        m("入职日期", e.entryDate), m("转正日期", e.formalDate), m("员工状态", e.perStatus))),
                m("合同信息", contracts));
        return ok("userName", e.name, "companyName", q.company().name, "headPic", e.headPic, "info", info);
    }

    // ---------------------------------------------------------------- home and company

    static Map<String, Object> permissions(Employee e) {
        boolean admin = e.admin();
        boolean approver = admin || e.manager();
        return m("approvaledRecords", approver, "myApply", true, "bonus", true, "attendance", true,
                "employeeInfo", admin, "organize", admin, "publish", true, "officeWiFi", admin,
                "pendingApproval", approver, "performance", true, "salary", true, "salaryRecords", admin, "salaryQuery", admin);
    }

    private static Object homeIndex(Req q) {
        Employee me = q.me();
        Company c = q.company();
        List<Object> banners = new ArrayList<>();
        for (HrState.Notice n : q.st.notices) {
            if (n.companyCode.equals(c.code) && banners.size() < 3) {
                banners.add(m("IMG_URL", "", "LINK_URL", q.srv.baseUrl() + "publish/" + n.id, "TITLE", n.title));
            }
        }
        int unread = 0;
        for (HrState.FieldSign f : q.st.fieldSigns) {
            if (Boolean.FALSE.equals(f.recipients.get(me.id))) unread++;
        }
        return ok("findCarousel", m("data", banners),
                "findCompanyList", m("companyList", companies(q.st, q.st.accounts.get(me.accountId))),
                "findGroupByUser", m("data", groupsOf(q.st, me)),
                "findNoReadCount", m("noApprovalCount", ApplyRoutes.pendingFor(q.st, me).size(), "fieldNoReadCount", unread),
                "findPatchConfig", m("FILE_PATH", q.st.patchUrl),
                "findUpdateConfig", m("APK_SIZE", "", "UPDATE_DESC", q.st.versionDesc, "LAST_VERSION_NO", q.st.versionCode,
                        "SYS_VERSION", q.st.versionName, "FORCE_UPDATE", "N", "FILE_PATH", q.st.apkUrl),
                "findWelcome", m("WELCOME_URL", q.st.welcomeUrl),
                "findPersonPermissions", m("permissions", permissions(me)),
                "isSignPhoto", m("IS_PHOTO", c.isSignPhoto));
    }

    private static Object saveCompany(Req q) {
        Account a = account(q);
        String orgName = q.s("orgName");
        String userName = q.s("userName");
        if (orgName.isEmpty() || userName.isEmpty()) throw new Fail("公司名称和姓名不能为空");
        for (Company c : q.st.companies.values()) {
            if (c.name.equals(orgName)) throw new Fail("该公司名称已存在");
        }
        Company c = q.st.addCompany(orgName);
        Employee e = q.st.addEmployee(a, c, userName, "A001", c.rootDeptId, "管理员", HrState.ADMIN_ROLE, "男");
        e.perStatus = "正式";
        e.formalDate = e.entryDate;
        if (a.name.isEmpty()) a.name = userName;
        return ok();
    }

    private static Object switchCompany(Req q) {
        Account a = account(q);
        for (Employee e : q.st.employeesOf(a)) {
            if (e.companyCode.equals(q.s("companyCode"))) {
                Session s = newSession(q.st, a, e);
                q.setCookie = s.token;
                return userInfo(q.st, e, s.token);
            }
        }
        throw new Fail("您不是该公司的员工");
    }

    // ---------------------------------------------------------------- organisation

    private static Map<String, Object> node(HrState st, Dept d) {
        List<Object> children = new ArrayList<>();
        for (Dept c : st.depts.values()) {
            if (c.parentId.equals(d.id)) children.add(node(st, c));
        }
        return m("id", d.id, "name", d.name, "leaf", children.isEmpty(), "parentId", d.parentId,
                "parentName", st.deptName(d.parentId), "childNodes", children);
    }

    private static Object contactBooks(Req q) {
        Company c = q.company();
        List<Object> persons = new ArrayList<>();
        for (Employee e : q.st.staff(c.code)) persons.add(person(q.st, e));
        return ok("orgTree", node(q.st, q.st.depts.get(c.rootDeptId)), "persons", persons);
    }

    private static Employee admin(Req q) {
        Employee me = q.me();
        if (!me.admin()) throw new Fail("没有权限");
        return me;
    }

    private static Object savePerInfo(Req q) {
        Employee me = admin(q);
        Company c = q.company();
        String phone = q.s("mobileNo");
        if (q.s("userName").isEmpty() || phone.length() != 11) throw new Fail("请填写姓名和11位手机号");
        Dept d = q.st.depts.get(q.s("orgId"));
        if (d == null || !d.companyCode.equals(c.code)) d = q.st.depts.get(c.rootDeptId);
        for (Employee e : q.st.staff(c.code)) {
            if (e.phone.equals(phone)) throw new Fail("该手机号已是本公司员工");
            if (!q.s("perCode").isEmpty() && e.perCode.equals(q.s("perCode"))) throw new Fail("工号已存在");
        }
        Account a = q.st.accountByPhone(phone);
        if (a == null) a = q.st.addAccount(phone, null, q.s("userName"));
        String perCode = q.s("perCode").isEmpty() ? String.format("A%03d", q.st.staff(c.code).size() + 1) : q.s("perCode");
        Employee e = q.st.addEmployee(a, c, q.s("userName"), perCode, d.id, "员工", HrState.STAFF_ROLE, "男");
        System.out.println("[SMS] to " + phone + ": " + me.name + "已将您加入" + c.name + "，请下载HR应用注册登录");
        return ok("person", person(q.st, e));
    }

    private static Object updateOrg(Req q) {
        admin(q);
        Company c = q.company();
        JsonElement parsed = new JsonParser().parse(q.s("department"));
        JsonArray list = parsed.isJsonArray() ? parsed.getAsJsonArray() : new JsonArray();
        if (parsed.isJsonObject()) list.add(parsed);
        // the app sends the whole list: a department missing from it was deleted
        Set<String> kept = new HashSet<>();
        for (JsonElement el : list) {
            JsonObject o = el.getAsJsonObject();
            if (o.has("id") && !o.get("id").isJsonNull()) kept.add(o.get("id").getAsString());
        }
        if (parsed.isJsonArray()) q.st.depts.values().removeIf(d -> d.companyCode.equals(c.code) && !d.id.equals(c.rootDeptId) && !kept.contains(d.id));
        for (JsonElement el : list) {
            JsonObject o = el.getAsJsonObject();
            String id = o.has("id") && !o.get("id").isJsonNull() ? o.get("id").getAsString() : "";
            String name = o.has("name") && !o.get("name").isJsonNull() ? o.get("name").getAsString().trim() : "";
            String parentId = o.has("parentId") && !o.get("parentId").isJsonNull() ? o.get("parentId").getAsString() : "";
            Dept parent = q.st.depts.get(parentId);
            if (parent == null || !parent.companyCode.equals(c.code)) parent = q.st.depts.get(c.rootDeptId);
            if (name.isEmpty()) throw new Fail("部门名称不能为空");
            Dept d = q.st.depts.get(id);
            if (d == null || !d.companyCode.equals(c.code)) {
                q.st.addDept(c.code, name, parent.id);
            } else {
                d.name = name;
                boolean cycle = false;
                for (Dept p = parent; p != null; p = q.st.depts.get(p.parentId)) {
                    if (p.id.equals(d.id)) cycle = true;
                }
                if (!d.id.equals(c.rootDeptId) && !cycle) d.parentId = parent.id;
                if (d.id.equals(c.rootDeptId)) c.name = name;
            }
        }
        return ok();
    }

    // ---------------------------------------------------------------- IM groups

    static List<Object> groupsOf(HrState st, Employee e) {
        List<Object> list = new ArrayList<>();
        for (HrState.Group g : st.groups.values()) {
            if (g.members.contains(e.id)) list.add(m("GROUP_ID", g.id, "GROUP_NAME", g.name));
        }
        return list;
    }

    private static List<Employee> employeesByIds(Req q, String ids) {
        Employee me = q.me();
        List<Employee> list = new ArrayList<>();
        for (String id : ids.split(",")) {
            Employee e = q.st.employees.get(id.trim());
            if (e != null && e.companyCode.equals(me.companyCode)) list.add(e);
        }
        return list;
    }

    private static HrState.Group group(Req q, boolean memberOnly) {
        HrState.Group g = q.st.groups.get(q.s("groupId"));
        if (g == null) throw new Fail("群组不存在");
        if (memberOnly && !g.members.contains(q.me().id)) throw new Fail("您不在该群组中");
        return g;
    }

    private static Object createGroup(Req q) {
        Employee me = q.me();
        String name = q.s("groupName");
        if (name.isEmpty() || name.length() > 15) throw new Fail("群名称为1到15个字");
        HrState.Group g = new HrState.Group();
        g.id = q.st.next("G");
        g.name = name;
        g.creatorId = me.id;
        g.members.add(me.id);
        for (Employee e : employeesByIds(q, q.s("userIds"))) {
            if (!g.members.contains(e.id)) g.members.add(e.id);
        }
        q.st.groups.put(g.id, g);
        return ok("groupId", g.id);
    }

    // ---------------------------------------------------------------- feedback

    private static HrState.Feedback feedback(Req q) {
        Employee me = q.me();
        if (q.s("content").isEmpty()) throw new Fail("请填写反馈内容");
        HrState.Feedback f = new HrState.Feedback();
        f.id = q.st.next("FB");
        f.empId = me.id;
        f.content = q.s("content");
        f.contactInfo = q.s("contactInfo");
        f.remark = q.s("remark");
        q.st.feedbacks.add(f);
        return f;
    }
}

// Stand-in for the HR server's salary, bonus, performance (KPI) and notice endpoints.
package portal;

import static portal.HrServer.m;
import static portal.HrServer.money;
import static portal.HrServer.ok;
import static portal.HrServer.page;
import static portal.HrState.DT;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import portal.HrServer.Fail;
import portal.HrServer.Req;
import portal.HrState.Batch;
import portal.HrState.BonusTx;
import portal.HrState.Employee;
import portal.HrState.Kpi;
import portal.HrState.Notice;
import portal.HrState.Payslip;

final class PayRoutes {

    static final DateTimeFormatter SLASH = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm");
    private static final List<String> MODES = List.of("Z002101", "Z002102", "Z002103");

    private PayRoutes() {
    }

    static void register(HrServer srv) {
        Map<String, HrServer.Handler> r = srv.routes;
        r.put("/app/salary/findSalaryPwd", q -> {
            Employee me = q.me();
            return ok("mobileNo", me.phone, "salaryPwd", me.salaryPwd.isEmpty() ? "" : digest(me.salaryPwd));
        });
        r.put("/app/salary/installSalaryPwd", q -> {
            Employee me = q.me();
            if (!q.s("salaryPwd").matches("\\d{4}")) throw new Fail("工资密码为4位数字");
            if (!me.salaryPwd.isEmpty() || !q.s("verifcatCode").isEmpty()) {
                AccountRoutes.checkCode(q.st, me.phone, "salary", q.s("verifcatCode"));
            }
            me.salaryPwd = q.s("salaryPwd");
            return ok();
        });
        r.put("/app/salary/findSalarysList", q -> {
            Employee me = q.me();
            Map<Integer, List<Payslip>> years = new TreeMap<>((a, b) -> b - a);
            for (Payslip p : slips(q.st, me.id, q.i("LAST_YEAR", 0))) years.computeIfAbsent(p.year, k -> new ArrayList<>()).add(p);
            List<Object> datas = new ArrayList<>();
            for (Map.Entry<Integer, List<Payslip>> y : years.entrySet()) {
                List<Object> months = new ArrayList<>();
                double total = 0;
                for (Payslip p : y.getValue()) {
                    double net = net(p);
                    total += net;
                    months.add(m("periodMonth", p.month, "total", money(net), "list", sections(q.st, p)));
                }
                datas.add(m("year", y.getKey(), "total", money(total), "datas", months));
            }
            return ok("datas", datas);
        });
        r.put("/app/salary/findPerSalaryList", q -> {
            Employee e = adminView(q, q.s("USER_ID"));
            List<Object> datas = new ArrayList<>();
            for (Payslip p : slips(q.st, e.id, q.i("LAST_YEAR", 0))) {
                datas.add(m("periodYear", p.year, "periodMonth", p.month, "total", money(net(p)), "list", sections(q.st, p)));
            }
            return ok("datas", datas);
        });
        r.put("/app/salary/findRecords", q -> {
            Employee me = admin(q);
            List<Batch> all = new ArrayList<>();
            for (Batch b : q.st.batches) {
                if (b.companyCode.equals(me.companyCode)) all.add(0, b);
            }
            List<Object> datas = new ArrayList<>();
            for (Batch b : page(all, q)) {
                datas.add(m("ID", b.id, "EXCEL_NAME", b.excelName, "CREATED_DT", b.created.format(DT), "YEAR_MONTH", b.yearMonth, "IS_SEND", b.isSend));
            }
            return ok("datas", datas, "totalRecords", all.size());
        });
        r.put("/app/salary/findRecordsByMonth", q -> {
            Employee me = admin(q);
            List<Payslip> all = new ArrayList<>();
            for (Payslip p : q.st.payslips) {
                Batch b = batch(q.st, p);
                if (p.batchId.equals(q.s("payrollId")) && b.companyCode.equals(me.companyCode)) all.add(p);
            }
            List<Object> datas = new ArrayList<>();
            for (Payslip p : page(all, q)) {
                Employee e = q.st.employees.get(p.empId);
                datas.add(m("YEAR_MONTH", batch(q.st, p).yearMonth, "ORG_NAME", q.st.deptName(e.orgId), "PERIOD_YEAR", p.year,
                        "PERIOD_MONTH", p.month, "USER_NAME", e.name, "SFHJ", money(net(p)), "PER_CODE", e.perCode, "PER_ID", e.id));
            }
            return ok("datas", datas, "totalRecords", all.size());
        });
        r.put("/app/salary/findPerSalary", q -> {
            Employee me = q.me();
            Employee e = me.id.equals(q.s("perId")) || q.s("perId").isEmpty() ? me : adminView(q, q.s("perId"));
            for (Payslip p : slips(q.st, e.id, 0)) {
                if (p.year == q.i("periodYear", 0) && p.month == q.i("periodMonth", 0)) return ok("list", sections(q.st, p));
            }
            throw new Fail("没有该月工资条");
        });
        r.put("/app/salary/findPerInvite", q -> ok("isSend", q.me().invited));
        r.put("/app/salary/sendInvite", q -> {
            Employee me = q.me();
            if (me.invited) throw new Fail("已邀请过");
            me.invited = true;
            for (Employee a : q.st.adminsOf(me.companyCode, me)) ApplyRoutes.push(q.st, a.id, me.name + "邀请您发布工资条");
            return ok();
        });

        r.put("/app/bonus/findTradingListPage", q -> {
            Employee me = q.me();
            List<BonusTx> all = new ArrayList<>();
            for (BonusTx t : q.st.bonusTxs) {
                if (t.empId.equals(me.id)) all.add(0, t);
            }
            List<Object> datas = new ArrayList<>();
            for (BonusTx t : page(all, q)) {
                datas.add(m("ID", t.id, "OPERATION_DATE", t.time.format(SLASH), "AMOUNT", money(t.amount), "DESCRIPT", t.descript, "TYPE", t.type));
            }
            return ok("balance", round(me.bonusBalance), "totalRecords", all.size(), "operationType", me.bonusMode,
                    "isFirst", firstThisYear(q.st, me), "datas", datas);
        });
        r.put("/app/bonus/findById", q -> {
            Employee me = q.me();
            for (BonusTx t : q.st.bonusTxs) {
                if (t.id.equals(q.s("ID")) && t.empId.equals(me.id)) {
                    return ok("data", List.of(
                            m("交易信息", List.of(m("交易类型", "IN".equals(t.type) ? "奖金发放" : "奖金提取"), m("金额", money(t.amount)),
                                    m("时间", t.time.format(SLASH)), m("说明", t.descript))),
                            m("账户信息", List.of(m("当前余额", money(me.bonusBalance)), m("提取方式", modeName(me.bonusMode))))));
                }
            }
            throw new Fail("记录不存在");
        });
        r.put("/app/bonus/pickBonus", q -> {
            Employee me = q.me();
            double amount = q.d("amount", -1);
            if ("Z002101".equals(me.bonusMode)) throw new Fail("当前为自动提取，不能手动提取");
            if ("Z002103".equals(me.bonusMode) && !firstThisYear(q.st, me)) throw new Fail("每年只能提取一次");
            if (amount <= 0) throw new Fail("请输入正确的金额");
            if (amount > me.bonusBalance + 1e-9) throw new Fail("余额不足");
            q.st.addBonus(me, "OUT", amount, "奖金提取");
            return ok("balance", round(me.bonusBalance), "isFirst", firstThisYear(q.st, me));
        });
        r.put("/app/bonus/updatePickType", q -> {
            Employee me = q.me();
            if (!MODES.contains(q.s("operationType"))) throw new Fail("提取方式错误");
            me.bonusMode = q.s("operationType");
            return ok("operationType", me.bonusMode);
        });

        r.put("/app/kpi/findPage", q -> {
            Employee me = q.me();
            List<Kpi> all = new ArrayList<>();
            for (Kpi k : q.st.kpis) {
                if (k.empId.equals(me.id)) all.add(0, k);
            }
            List<Object> datas = new ArrayList<>();
            for (Kpi k : page(all, q)) datas.add(m("ID", k.id, "EXCEL_NAME", k.title, "CREATED_DT", k.created.format(SLASH)));
            return ok("datas", datas, "totalRecords", all.size());
        });
        r.put("/app/kpi/findById", q -> {
            Employee me = q.me();
            for (Kpi k : q.st.kpis) {
                if (k.id.equals(q.s("ID")) && k.empId.equals(me.id)) {
                    int total = 0, max = 0;
                    List<Object> rows = new ArrayList<>();
                    for (Map.Entry<String, Integer> s : k.scores.entrySet()) {
                        total += s.getValue();
                        max += k.maxima.get(s.getKey());
                        rows.add(m(s.getKey(), s.getValue() + "/" + k.maxima.get(s.getKey())));
                    }
                    double rate = max == 0 ? 0 : total * 100.0 / max;
                    String grade = rate >= 90 ? "A" : rate >= 80 ? "B" : rate >= 60 ? "C" : "D";
                    return ok("data", List.of(m("考核结果", List.of(m("总分", String.valueOf(total)), m("满分", String.valueOf(max)), m("等级", grade))),
                            m("考核明细", rows)));
                }
            }
            throw new Fail("记录不存在");
        });

        r.put("/app/publish/findPage", q -> {
            Employee me = q.me();
            List<Notice> all = new ArrayList<>();
            for (Notice n : q.st.notices) {
                if (n.companyCode.equals(me.companyCode)) all.add(n);
            }
            List<Object> datas = new ArrayList<>();
            for (Notice n : page(all, q)) {
                datas.add(m("ID", n.id, "TITLE", n.title, "PUBLISHER", n.publisher, "PUBLISH_DT", n.published.format(DT), "OUT_LINE", n.outline));
            }
            return ok("datas", datas, "totalRecords", all.size());
        });
        r.put("/app/publish/findById", q -> {
            Employee me = q.me();
            for (Notice n : q.st.notices) {
                if (n.id.equals(q.s("ID")) && n.companyCode.equals(me.companyCode)) {
                    return ok("CONTENT", n.content, "TITLE", n.title, "PUBLISHER", n.publisher, "PUBLISH_DT", n.published.format(DT));
                }
            }
            throw new Fail("公告不存在");
        });
    }

    /** The stored salary password as the app compares it: lowercase hex MD5 of the digits. */
    static String digest(String pwd) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(pwd.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static String modeName(String mode) {
        return "Z002101".equals(mode) ? "自动提取" : "Z002103".equals(mode) ? "每年手动提取一次" : "手动提取";
    }

    private static boolean firstThisYear(HrState st, Employee me) {
        for (BonusTx t : st.bonusTxs) {
            if (t.empId.equals(me.id) && "OUT".equals(t.type) && t.time.getYear() == st.today().getYear()) return false;
        }
        return true;
    }

    private static Employee admin(Req q) {
        Employee me = q.me();
        if (!me.admin()) throw new Fail("没有权限");
        return me;
    }

    private static Employee adminView(Req q, String employeeId) {
        Employee me = admin(q);
        Employee e = q.st.employees.get(employeeId);
        if (e == null || !e.companyCode.equals(me.companyCode)) throw new Fail("员工不存在");
        return e;
    }

    private static Batch batch(HrState st, Payslip p) {
        for (Batch b : st.batches) {
            if (b.id.equals(p.batchId)) return b;
        }
        return null;
    }

    /** The employee's sent payslips, newest first; lastYear <= 0 = all, >= 1900 = that year and before, else none. */
    private static List<Payslip> slips(HrState st, String empId, int lastYear) {
        List<Payslip> list = new ArrayList<>();
        if (lastYear > 0 && lastYear < 1900) return list;
        for (Payslip p : st.payslips) {
            if (p.empId.equals(empId) && "Y".equals(batch(st, p).isSend) && (lastYear <= 0 || p.year <= lastYear)) list.add(p);
        }
        list.sort((a, b) -> a.year != b.year ? b.year - a.year : b.month - a.month);
        return list;
    }

    private static double insurance(Payslip p) {
        return round(p.base * 0.08) + round(p.base * 0.02) + round(p.base * 0.005) + round(p.base * 0.07);
    }

    private static double tax(Payslip p) {
        double taxable = p.base + p.allowance + p.performance - insurance(p) - 5000;
        double[][] brackets = {{3000, 0.03, 0}, {12000, 0.10, 210}, {25000, 0.20, 1410}, {35000, 0.25, 2660},
                {55000, 0.30, 4410}, {80000, 0.35, 7160}, {Double.MAX_VALUE, 0.45, 15160}};
        if (taxable <= 0) return 0;
        for (double[] b : brackets) {
            if (taxable <= b[0]) return round(taxable * b[1] - b[2]);
        }
        return 0;
    }

    static double net(Payslip p) {
        return round(p.base + p.allowance + p.performance - insurance(p) - tax(p));
    }

    private static List<Object> sections(HrState st, Payslip p) {
        Employee e = st.employees.get(p.empId);
        double gross = p.base + p.allowance + p.performance;
        return List.of(
                m("基本信息", List.of(m("姓名", e.name), m("工号", e.perCode), m("部门", st.deptName(e.orgId)),
                        m("薪资月份", String.format("%d-%02d", p.year, p.month)))),
                m("应发项目", List.of(m("基本工资", money(p.base)), m("岗位津贴", money(p.allowance)), m("绩效奖金", money(p.performance)),
                        m("应发合计", money(gross)))),
                m("扣款项目", List.of(m("养老保险", money(round(p.base * 0.08))), m("医疗保险", money(round(p.base * 0.02))),
                        m("失业保险", money(round(p.base * 0.005))), m("住房公积金", money(round(p.base * 0.07))), m("个人所得税", money(tax(p))))),
                m("实发工资", List.of(m("实发合计", money(net(p))))));
    }
}

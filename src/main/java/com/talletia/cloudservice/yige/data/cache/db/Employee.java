/*
 * Gives Employee2's numbered text fields the meanings used for employee and company rows, so
 * callers can fill an entity by name before storing it through EmployeeDao. Several setters share
 * a field: setUserId and setId both write text1, setName and setCompanyName text2, and setHeadPic
 * and setCompanyLogo text10. An object therefore holds either the employee value or the company
 * value, whichever was set last. Rows read back by EmployeeDao.readEntity come out as plain
 * Employee2 objects, not as this subclass.
 */
package com.talletia.cloudservice.yige.data.cache.db;

/**
 * Employee2 with named accessors over its text columns, in EmployeeDao's column order: userId,
 * name, code, phone, otherPhone, telephone, email, department, departmentId, headPic,
 * companyCode, position, role, sex, pinyin, commonUserId. A company row (CompanyListDao) keeps its
 * name, logo and code in the name, headPic and companyCode columns, and its id in the userId column.
 */
public class Employee extends Employee2 {

    public Employee() {
    }

    public void setUserId(String userId) {
        setText1(userId);
    }

    /** The company id of a company row. */
    public void setId(String id) {
        setText1(id);
    }

    public void setName(String name) {
        setText2(name);
    }

    public String getName() {
        return getText2();
    }

    public void setCode(String code) {
        setText3(code);
    }

    public String getCode() {
        return getText3();
    }

    public void setPhone(String phone) {
        setText4(phone);
    }

    public void setOtherPhone(String otherPhone) {
        setText5(otherPhone);
    }

    public void setTelephone(String telephone) {
        setText6(telephone);
    }

    public void setEmail(String email) {
        setText7(email);
    }

    public void setDepartment(String department) {
        setText8(department);
    }

    public void setDepartmentId(String departmentId) {
        setText9(departmentId);
    }

    public void setHeadPic(String headPic) {
        setText10(headPic);
    }

    public void setCompanyLogo(String companyLogo) {
        setText10(companyLogo);
    }

    public void setCompanyName(String companyName) {
        setText2(companyName);
    }

    public void setCompanyCode(String companyCode) {
        setText11(companyCode);
    }

    /**
     * Reads text11, the column that EmployeeDao.Aliases.companyCode and its alias SalaryRecord
     * filter on.
     */
    public String getCompanyCode() {
        return getText11();
    }

    public String getCompanyLogo() {
        return getText10();
    }

    /** The company id of a company row. */
    public String getCompanyId() {
        return getText1();
    }

    public void setPosition(String position) {
        // Position goes to text15, while setPinyin writes text12, the column
        // EmployeeDao.Aliases.pinyin queries.
        setText15(position);
    }

    public void setRole(String role) {
        setText13(role);
    }

    public void setSex(String sex) {
        setText14(sex);
    }

    public void setPinyin(String pinyin) {
        setText12(pinyin);
    }

    public void setCommonUserId(String commonUserId) {
        setText16(commonUserId);
    }
}

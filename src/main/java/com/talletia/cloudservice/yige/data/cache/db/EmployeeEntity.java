/*
 * Holds one stored user account as plain fields plus an optionally bound session, with a getter
 * and setter for each field. A few accessors under other names read existing fields instead of
 * fields of their own. getUserId and getUserCode reuse two stored fields, getUserName reads name,
 * getCompanyId reads salaryRecord, and isLoggedIn and isChatEnabled both read enabled. Writing
 * through the plain setters therefore changes these derived values too. DaoManager uses the
 * enabled flag both to keep its cached current user and to log out.
 */
package com.talletia.cloudservice.yige.data.cache.db;

/**
 * The stored user account of one login; the row with enabled set is the current user.
 */
public class EmployeeEntity {

    private Long id;
    /**
     * account is also what getUserCode returns, so setAccount changes the user code.
     */
    private String account;
    private String password;
    private String name;
    private String phone;
    private String email;
    private String position;
    private String role;
    private String sex;
    private String department;
    private String companyName;
    private String commonUserId;
    private String imToken;
    private String avatar;
    private String address;
    private String nickname;
    private String salaryPassword;
    private String remark;
    private String status;
    private String otherPhone;
    private String telephone;
    /**
     * getWorkNo reads this field, but the user code comes from account instead.
     */
    private String workNo;
    private String hireDate;
    private String birthday;
    private String idCard;
    private String bankCard;
    private String extra;
    private String note;
    /**
     * Kept apart from enabled: only getLoggedIn reads it, and isLoggedIn and isChatEnabled do not.
     */
    private boolean loggedIn;
    /**
     * salaryRecord doubles as the company code from getCompanyId, so setSalaryRecord changes that
     * value.
     */
    private String salaryRecord;
    private String salaryQuery;
    private String employeeInfo;
    private String region;
    /**
     * organize is the value DaoManager.getCurrentUserName returns for the current user.
     */
    private String organize;
    /**
     * officeWifi is also the value of getUserId, so setOfficeWifi changes both.
     */
    private String officeWifi;
    /**
     * DaoManager.getCurrentUser reloads from the database once this is false on its cached object,
     * and clearCurrentUser sets it false on each matching row.
     */
    private boolean enabled;
    private String sign;

    /**
     * transient keeps the session and DAO out of Java serialization of this object, and
     * setDaoSession fills both.
     */
    private transient CacheDaoSession daoSession;
    /**
     * Holds the session's UserDao, fetched once by setDaoSession.
     */
    private transient UserDao myDao;

    public EmployeeEntity() {
    }

    /** Binds this entity to the session and caches its DAO. */
    public void setDaoSession(CacheDaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session clears the cached DAO as well, so the two fields change together.
        myDao = daoSession != null ? daoSession.getUserDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCommonUserId() {
        return commonUserId;
    }

    public void setCommonUserId(String commonUserId) {
        this.commonUserId = commonUserId;
    }

    public String getImToken() {
        return imToken;
    }

    public void setImToken(String imToken) {
        this.imToken = imToken;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getSalaryPassword() {
        return salaryPassword;
    }

    public void setSalaryPassword(String salaryPassword) {
        this.salaryPassword = salaryPassword;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOtherPhone() {
        return otherPhone;
    }

    public void setOtherPhone(String otherPhone) {
        this.otherPhone = otherPhone;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getWorkNo() {
        return workNo;
    }

    public void setWorkNo(String workNo) {
        this.workNo = workNo;
    }

    public String getHireDate() {
        return hireDate;
    }

    public void setHireDate(String hireDate) {
        this.hireDate = hireDate;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * Reads the loggedIn field, which DaoManager's logout does not touch, whereas isLoggedIn reads
     * enabled.
     */
    public boolean getLoggedIn() {
        return loggedIn;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public String getSalaryRecord() {
        return salaryRecord;
    }

    public void setSalaryRecord(String salaryRecord) {
        this.salaryRecord = salaryRecord;
    }

    public String getSalaryQuery() {
        return salaryQuery;
    }

    public void setSalaryQuery(String salaryQuery) {
        this.salaryQuery = salaryQuery;
    }

    public String getEmployeeInfo() {
        return employeeInfo;
    }

    public void setEmployeeInfo(String employeeInfo) {
        this.employeeInfo = employeeInfo;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getOrganize() {
        return organize;
    }

    public void setOrganize(String organize) {
        this.organize = organize;
    }

    public String getOfficeWifi() {
        return officeWifi;
    }

    public void setOfficeWifi(String officeWifi) {
        this.officeWifi = officeWifi;
    }

    public boolean getEnabled() {
        return enabled;
    }

    /**
     * Changes only this object. The row changes once the object is passed to the DAO's update, as
     * DaoManager.clearCurrentUser does.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    /** The server's user id (kept in the officeWifi column). */
    public String getUserId() {
        return officeWifi;
    }

    /** The user's login code (kept in the account column). */
    public String getUserCode() {
        return account;
    }

    /**
     * Reads the same field as getName, so setName changes it.
     */
    public String getUserName() {
        return name;
    }

    /** The company code (kept in the salaryRecord column). */
    public String getCompanyId() {
        return salaryRecord;
    }

    /** The row of a logged-in user has enabled set. */
    public boolean isLoggedIn() {
        return enabled;
    }

    /** Chat is open to every logged-in user. */
    public boolean isChatEnabled() {
        return enabled;
    }
}

/*
 * Holds one set of fourteen greenDAO DAOs over a single SQLiteDatabase, each DAO with its own
 * identity scope. The constructor copies each shared DaoConfig from the supplied map and gives the
 * copy a scope of the requested type. It then builds the DAO on that copy with this session and
 * registers the DAO against an entity class for the session's class-based calls. Entities that
 * keep a session reference, such as Message3 or SalaryList, reach their DAOs through the getters
 * here. clearIdentityScopes empties the cached entity instances of all fourteen configs at once.
 */
package com.talletia.cloudservice.yige.data.cache.db;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

public class CacheDaoSession extends AbstractDaoSession {

    /**
     * One config per DAO, each a clone made in the constructor; initIdentityScope is called on the
     * clone, so the entries in the caller's map are left as they were.
     */
    private final DaoConfig userConfig;
    private final DaoConfig approvalRecordConfig;
    private final DaoConfig contactConfig;
    private final DaoConfig employeeConfig;
    private final DaoConfig noticeConfig;
    private final DaoConfig messageConfig;
    private final DaoConfig applyRecordConfig;
    private final DaoConfig permissionConfig;
    private final DaoConfig salaryListConfig;
    private final DaoConfig salaryDetailsConfig;
    private final DaoConfig companyListConfig;
    private final DaoConfig performanceConfig;
    private final DaoConfig bannerConfig;
    private final DaoConfig unreadConfig;

    /**
     * Each DAO is created once in the constructor and handed out unchanged by its getter, so all
     * callers of one session share these instances.
     */
    private final UserDao userDao;
    private final ApprovalRecordDao approvalRecordDao;
    private final ContactDao contactDao;
    private final EmployeeDao employeeDao;
    private final NoticeDao noticeDao;
    private final MessageDao messageDao;
    private final ApplyRecordDao applyRecordDao;
    private final PermissionDao permissionDao;
    private final SalaryListDao salaryListDao;
    private final SalaryDetailsDao salaryDetailsDao;
    private final CompanyListDao companyListDao;
    private final PerformanceDao performanceDao;
    private final BannerDao bannerDao;
    private final UnreadDao unreadDao;

    /**
     * The map must hold an entry for every one of the fourteen DAO classes read below; a missing
     * one makes get return null, and the clone call then throws NullPointerException. The same
     * identity scope type is applied to every config.
     */
    public CacheDaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Clone first, then set the scope on the copy; every config must be ready before the DAO
        // constructors below, since each DAO is built from its config.
        userConfig = daoConfigMap.get(UserDao.class).clone();
        userConfig.initIdentityScope(type);

        approvalRecordConfig = daoConfigMap.get(ApprovalRecordDao.class).clone();
        approvalRecordConfig.initIdentityScope(type);

        contactConfig = daoConfigMap.get(ContactDao.class).clone();
        contactConfig.initIdentityScope(type);

        employeeConfig = daoConfigMap.get(EmployeeDao.class).clone();
        employeeConfig.initIdentityScope(type);

        noticeConfig = daoConfigMap.get(NoticeDao.class).clone();
        noticeConfig.initIdentityScope(type);

        messageConfig = daoConfigMap.get(MessageDao.class).clone();
        messageConfig.initIdentityScope(type);

        applyRecordConfig = daoConfigMap.get(ApplyRecordDao.class).clone();
        applyRecordConfig.initIdentityScope(type);

        permissionConfig = daoConfigMap.get(PermissionDao.class).clone();
        permissionConfig.initIdentityScope(type);

        salaryListConfig = daoConfigMap.get(SalaryListDao.class).clone();
        salaryListConfig.initIdentityScope(type);

        salaryDetailsConfig = daoConfigMap.get(SalaryDetailsDao.class).clone();
        salaryDetailsConfig.initIdentityScope(type);

        companyListConfig = daoConfigMap.get(CompanyListDao.class).clone();
        companyListConfig.initIdentityScope(type);

        performanceConfig = daoConfigMap.get(PerformanceDao.class).clone();
        performanceConfig.initIdentityScope(type);

        bannerConfig = daoConfigMap.get(BannerDao.class).clone();
        bannerConfig.initIdentityScope(type);

        unreadConfig = daoConfigMap.get(UnreadDao.class).clone();
        unreadConfig.initIdentityScope(type);

        // Passing this lets each DAO reach back to the session; the DAOs are made only after all
        // fourteen configs have their scopes.
        userDao = new UserDao(userConfig, this);
        approvalRecordDao = new ApprovalRecordDao(approvalRecordConfig, this);
        contactDao = new ContactDao(contactConfig, this);
        employeeDao = new EmployeeDao(employeeConfig, this);
        noticeDao = new NoticeDao(noticeConfig, this);
        messageDao = new MessageDao(messageConfig, this);
        applyRecordDao = new ApplyRecordDao(applyRecordConfig, this);
        permissionDao = new PermissionDao(permissionConfig, this);
        salaryListDao = new SalaryListDao(salaryListConfig, this);
        salaryDetailsDao = new SalaryDetailsDao(salaryDetailsConfig, this);
        companyListDao = new CompanyListDao(companyListConfig, this);
        performanceDao = new PerformanceDao(performanceConfig, this);
        bannerDao = new BannerDao(bannerConfig, this);
        unreadDao = new UnreadDao(unreadConfig, this);

        // Registration tells the session's class-based calls which DAO handles each entity class.
        // The pairs do not follow matching names: EmployeeEntity goes to userDao and Employee (a
        // company row) to companyListDao. Contact rows live in two tables; the later registration,
        // bannerDao, is the one the class-based calls use.
        registerDao(EmployeeEntity.class, userDao);
        registerDao(ApprovalRecord.class, approvalRecordDao);
        registerDao(Contact.class, contactDao);
        registerDao(Employee2.class, employeeDao);
        registerDao(Notice.class, noticeDao);
        registerDao(Message3.class, messageDao);
        registerDao(ApplyRecord.class, applyRecordDao);
        registerDao(Permission.class, permissionDao);
        registerDao(SalaryList.class, salaryListDao);
        registerDao(SalaryDetails.class, salaryDetailsDao);
        registerDao(Employee.class, companyListDao);
        registerDao(Performance.class, performanceDao);
        registerDao(Contact.class, bannerDao);
        registerDao(Unread.class, unreadDao);
    }
    
    /**
     * Drops the cached entity instances of every DAO, so later loads build new objects from the
     * database instead of reusing earlier in-memory copies; rows in the database are not touched.
     * Each config is reached through its own field, so a DAO added to the constructor needs a line
     * here too.
     */
    public void clearIdentityScopes() {
        userConfig.getIdentityScope().clear();
        approvalRecordConfig.getIdentityScope().clear();
        contactConfig.getIdentityScope().clear();
        employeeConfig.getIdentityScope().clear();
        noticeConfig.getIdentityScope().clear();
        messageConfig.getIdentityScope().clear();
        applyRecordConfig.getIdentityScope().clear();
        permissionConfig.getIdentityScope().clear();
        salaryListConfig.getIdentityScope().clear();
        salaryDetailsConfig.getIdentityScope().clear();
        companyListConfig.getIdentityScope().clear();
        performanceConfig.getIdentityScope().clear();
        bannerConfig.getIdentityScope().clear();
        unreadConfig.getIdentityScope().clear();
    }

    /**
     * The getters return the instances built in the constructor; they never create a DAO and never
     * return null.
     */
    public UserDao getUserDao() {
        return userDao;
    }

    public ApprovalRecordDao getApprovalRecordDao() {
        return approvalRecordDao;
    }

    public ContactDao getContactDao() {
        return contactDao;
    }

    public EmployeeDao getEmployeeDao() {
        return employeeDao;
    }

    public NoticeDao getNoticeDao() {
        return noticeDao;
    }

    public MessageDao getMessageDao() {
        return messageDao;
    }

    public ApplyRecordDao getApplyRecordDao() {
        return applyRecordDao;
    }

    public PermissionDao getPermissionDao() {
        return permissionDao;
    }

    public SalaryListDao getSalaryListDao() {
        return salaryListDao;
    }

    public SalaryDetailsDao getSalaryDetailsDao() {
        return salaryDetailsDao;
    }

    public CompanyListDao getCompanyListDao() {
        return companyListDao;
    }

    public PerformanceDao getPerformanceDao() {
        return performanceDao;
    }

    public BannerDao getBannerDao() {
        return bannerDao;
    }

    public UnreadDao getUnreadDao() {
        return unreadDao;
    }

}

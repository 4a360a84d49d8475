/*
 * Keeps one process-wide cache session and a cached current-user object behind a lazily built
 * singleton. init must run before any DAO getter, because each getter goes through session(),
 * which throws IllegalStateException while no session exists; closeSession returns to that state.
 * The current user is queried through getUserDao with the IsLogin condition and kept in
 * currentUser. It is queried again whenever that object is null or has its enabled flag cleared.
 * clearCurrentUser writes the cleared flag back to every matching row.
 */
package com.talletia.cloudservice.yige.data.cache.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

/**
 * Facade over the one CacheDaoSession of the app: init opens the cache database, the getters hand
 * out the session's DAOs, and the current user is the stored EmployeeEntity whose enabled flag is
 * set (login stores it, logout clears the flag).
 */
public class DaoManager {

    /**
     * Built on the first getInstance call and never replaced afterwards.
     */
    private static DaoManager instance;

    /**
     * Null before init and after closeSession, and every DAO getter needs it set.
     */
    private CacheDaoSession daoSession;
    /**
     * Holds the last loadCurrentUser result, and getCurrentUser reuses it only while its enabled
     * flag is set.
     */
    private EmployeeEntity currentUser;

    private DaoManager() {
    }

    /**
     * Being synchronized stops two concurrent first calls from building two instances.
     */
    public static synchronized DaoManager getInstance() {
        if (instance == null) {
            instance = new DaoManager();
        }
        return instance;
    }

    /** Opens the database and a session; a second call keeps the open session. */
    public synchronized void init(Context context) {
        // A non-null session means init already ran, so a repeat call opens nothing and ignores
        // the context.
        if (daoSession == null) {
            SQLiteDatabase db = DatabaseHolder.open(context);
            daoSession = new CacheDaoMaster(db).newSession();
        }
    }

    /** Drops the session and its cached entities; the database itself is closed by DatabaseHolder. */
    public synchronized void closeSession() {
        if (daoSession != null) {
            // Drops the entity objects this session had cached, so they are not handed out again.
            daoSession.clearIdentityScopes();
            daoSession = null;
        }
        // Resetting the cache makes the next getCurrentUser read the database again.
        currentUser = null;
    }

    private CacheDaoSession session() {
        if (daoSession == null) {
            throw new IllegalStateException("DaoManager.init has not been called");
        }
        return daoSession;
    }

    public SQLiteDatabase getDatabase() {
        return session().getDatabase();
    }

    /** Reads the current user from the database; null when nobody is logged in. */
    public EmployeeEntity loadCurrentUser() {
        List<EmployeeEntity> users = getUserDao().queryBuilder()
                .where(UserDao.Properties.IsLogin.eq(true)).build().list();
        // With several matching rows the first one the query returns wins. With none the cache
        // becomes null, so the next getCurrentUser queries again.
        currentUser = users.isEmpty() ? null : users.get(0);
        return currentUser;
    }

    /** The current user, read from the database on first use; null when nobody is logged in. */
    public EmployeeEntity getCurrentUser() {
        // Example: after setEnabled(false) on the cached object, this branch reloads rather than
        // returning that object.
        if (currentUser == null || !currentUser.getEnabled()) {
            return loadCurrentUser();
        }
        return currentUser;
    }

    /** The session token of the current user (sent as "token"); empty when nobody is logged in. */
    public String getCurrentUserName() {
        EmployeeEntity user = getCurrentUser();
        // Returns the user's organize value, and also gives "" when that value is null.
        return user == null || user.getOrganize() == null ? "" : user.getOrganize();
    }

    /** Logs the current user out: the stored rows stay, their enabled flag is cleared. */
    public void clearCurrentUser() {
        List<EmployeeEntity> users = getUserDao().queryBuilder()
                .where(UserDao.Properties.IsLogin.eq(true)).build().list();
        // Each matching row is written back through update, so the change reaches the database and
        // not only the objects in memory.
        for (EmployeeEntity user : users) {
            user.setEnabled(false);
            getUserDao().update(user);
        }
        currentUser = null;
    }

    public UserDao getUserDao() {
        return session().getUserDao();
    }

    public ApprovalRecordDao getApprovalRecordDao() {
        return session().getApprovalRecordDao();
    }

    public ContactDao getContactDao() {
        return session().getContactDao();
    }

    public EmployeeDao getEmployeeDao() {
        return session().getEmployeeDao();
    }

    public NoticeDao getNoticeDao() {
        return session().getNoticeDao();
    }

    public MessageDao getMessageDao() {
        return session().getMessageDao();
    }

    public ApplyRecordDao getApplyRecordDao() {
        return session().getApplyRecordDao();
    }

    public PermissionDao getPermissionDao() {
        return session().getPermissionDao();
    }

    public SalaryListDao getSalaryListDao() {
        return session().getSalaryListDao();
    }

    public SalaryDetailsDao getSalaryDetailsDao() {
        return session().getSalaryDetailsDao();
    }

    public CompanyListDao getCompanyListDao() {
        return session().getCompanyListDao();
    }

    public PerformanceDao getPerformanceDao() {
        return session().getPerformanceDao();
    }

    public BannerDao getBannerDao() {
        return session().getBannerDao();
    }

    public UnreadDao getUnreadDao() {
        return session().getUnreadDao();
    }
}

/*
 * Ties the cache DAOs to one SQLite database at schema version 1. The static helpers create or
 * drop all fourteen tables, and the OpenHelper classes run them from SQLiteOpenHelper's create and
 * upgrade callbacks. The constructor registers every DAO class, so newSession can build a
 * CacheDaoSession from the collected configs. A table has to appear in createAllTables,
 * dropAllTables and the constructor alike to be created, dropped and reachable through a session.
 */
package com.talletia.cloudservice.yige.data.cache.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

/**
 * Master of schema version 1: creates the cache tables and opens CacheDaoSession sessions.
 */
public class CacheDaoMaster extends AbstractDaoMaster {
    /**
     * Passed to SQLiteOpenHelper. Raising it makes the next open call onUpgrade, which in
     * DevOpenHelper wipes every cached row.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        // The tables do not reference each other, so this order only decides which statement fails
        // first when a table already exists and ifNotExists is false.
        UserDao.createTable(db, ifNotExists);
        ApprovalRecordDao.createTable(db, ifNotExists);
        ContactDao.createTable(db, ifNotExists);
        EmployeeDao.createTable(db, ifNotExists);
        NoticeDao.createTable(db, ifNotExists);
        MessageDao.createTable(db, ifNotExists);
        ApplyRecordDao.createTable(db, ifNotExists);
        PermissionDao.createTable(db, ifNotExists);
        SalaryListDao.createTable(db, ifNotExists);
        SalaryDetailsDao.createTable(db, ifNotExists);
        CompanyListDao.createTable(db, ifNotExists);
        PerformanceDao.createTable(db, ifNotExists);
        BannerDao.createTable(db, ifNotExists);
        UnreadDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        // With ifExists true, a table that is absent is skipped instead of making the whole drop
        // fail.
        UserDao.dropTable(db, ifExists);
        ApprovalRecordDao.dropTable(db, ifExists);
        ContactDao.dropTable(db, ifExists);
        EmployeeDao.dropTable(db, ifExists);
        NoticeDao.dropTable(db, ifExists);
        MessageDao.dropTable(db, ifExists);
        ApplyRecordDao.dropTable(db, ifExists);
        PermissionDao.dropTable(db, ifExists);
        SalaryListDao.dropTable(db, ifExists);
        SalaryDetailsDao.dropTable(db, ifExists);
        CompanyListDao.dropTable(db, ifExists);
        PerformanceDao.dropTable(db, ifExists);
        BannerDao.dropTable(db, ifExists);
        UnreadDao.dropTable(db, ifExists);
    }

    /** Creates the tables on first open. */
    public static abstract class OpenHelper extends SQLiteOpenHelper {

        /**
         * Always opens at SCHEMA_VERSION. Subclasses must provide onUpgrade, which
         * SQLiteOpenHelper requires.
         */
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        /**
         * SQLiteOpenHelper calls onCreate only for a new database, so the plain CREATE TABLE form
         * meets no existing tables here.
         */
        @Override
        public void onCreate(SQLiteDatabase db) {
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Drop, then recreate: the tables come back empty at the new version. oldVersion and
            // newVersion are not consulted, so any version change is handled the same way.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    /**
     * Registers each DAO class so the base class builds its DaoConfig into daoConfigMap. The db
     * passed in is kept for the sessions opened below.
     */
    public CacheDaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(UserDao.class);
        registerDaoClass(ApprovalRecordDao.class);
        registerDaoClass(ContactDao.class);
        registerDaoClass(EmployeeDao.class);
        registerDaoClass(NoticeDao.class);
        registerDaoClass(MessageDao.class);
        registerDaoClass(ApplyRecordDao.class);
        registerDaoClass(PermissionDao.class);
        registerDaoClass(SalaryListDao.class);
        registerDaoClass(SalaryDetailsDao.class);
        registerDaoClass(CompanyListDao.class);
        registerDaoClass(PerformanceDao.class);
        registerDaoClass(BannerDao.class);
        registerDaoClass(UnreadDao.class);
    }

    /**
     * Session identity scope: within one session, loading the same key twice returns the same
     * entity instance.
     */
    public CacheDaoSession newSession() {
        return new CacheDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    /**
     * Takes another scope, such as IdentityScopeType.None, which keeps no per-session entity
     * cache.
     */
    public CacheDaoSession newSession(IdentityScopeType type) {
        return new CacheDaoSession(db, type, daoConfigMap);
    }
}

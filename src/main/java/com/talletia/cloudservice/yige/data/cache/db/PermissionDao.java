/*
 * Maps Permission entities to rows of the PERMISSION table for greenDAO. createTable and dropTable
 * manage the schema, bindEntity writes an entity's fields into a statement, and the two readEntity
 * methods rebuild an entity from a cursor row. All of them share one column order: index n in
 * Properties, position n in CREATE TABLE, cursor offset + n and bind slot n + 1 must stay aligned,
 * so adding or moving a column means changing every one of these places. After an insert the new
 * row id is written back into the entity, and each attached entity is given the session held here.
 */
package com.talletia.cloudservice.yige.data.cache.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "PERMISSION".
 */
public class PermissionDao extends AbstractDao<Permission, Long> {

    public static final String TABLENAME = "PERMISSION";
    /**
     * Session passed to the constructor and stored so that attachEntity can hand it to each
     * attached entity.
     */
    private CacheDaoSession daoSession;

    /**
     * Properties of entity Permission.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 16 follow the column order in createTable and the cursor offsets in
         * readEntity. Only id is marked as the primary key, and it maps to the "_id" column.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property approvalRecord = new Property(1, Boolean.class, "approvalRecord", false, "APPROVAL_RECORD");
        public final static Property attendance = new Property(2, Boolean.class, "attendance", false, "ATTENDANCE");
        public final static Property bonus = new Property(3, Boolean.class, "bonus", false, "BONUS");
        public final static Property apply = new Property(4, Boolean.class, "apply", false, "APPLY");
        public final static Property pendingApproval = new Property(5, Boolean.class, "pendingApproval", false, "PENDING_APPROVAL");
        public final static Property performance = new Property(6, Boolean.class, "performance", false, "PERFORMANCE");
        public final static Property notice = new Property(7, Boolean.class, "notice", false, "NOTICE");
        public final static Property salary = new Property(8, Boolean.class, "salary", false, "SALARY");
        public final static Property salaryQuery = new Property(9, Boolean.class, "salaryQuery", false, "SALARY_QUERY");
        public final static Property salaryRecord = new Property(10, Boolean.class, "salaryRecord", false, "SALARY_RECORD");
        public final static Property officeWiFi = new Property(11, Boolean.class, "officeWiFi", false, "OFFICE_WI_FI");
        public final static Property sign = new Property(12, Boolean.class, "sign", false, "SIGN");
        public final static Property employeeInfo = new Property(13, Boolean.class, "employeeInfo", false, "EMPLOYEE_INFO");
        public final static Property organize = new Property(14, Boolean.class, "organize", false, "ORGANIZE");
        public final static Property errorMessage = new Property(15, String.class, "errorMessage", false, "ERROR_MESSAGE");
        /**
         * The only primitive property. As a long rather than a Long it cannot hold null, which
         * matches the NOT NULL column.
         */
        public final static Property userProperty = new Property(16, long.class, "user_property", false, "USER_PROPERTY");
    }

    public PermissionDao(DaoConfig config, CacheDaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The prefix is empty when ifNotExists is false, and SQLite then fails if the table
        // already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Booleans are stored as INTEGER 0 or 1 and the string as TEXT. Every column except
        // USER_PROPERTY accepts NULL, which is how a null Boolean or String is kept. As INTEGER
        // PRIMARY KEY, "_id" is SQLite's row id.
        db.execSQL("CREATE TABLE " + constraint + "\"PERMISSION\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"APPROVAL_RECORD\" INTEGER," + // 1: approvalRecord
                "\"ATTENDANCE\" INTEGER," + // 2: attendance
                "\"BONUS\" INTEGER," + // 3: bonus
                "\"APPLY\" INTEGER," + // 4: apply
                "\"PENDING_APPROVAL\" INTEGER," + // 5: pendingApproval
                "\"PERFORMANCE\" INTEGER," + // 6: performance
                "\"NOTICE\" INTEGER," + // 7: notice
                "\"SALARY\" INTEGER," + // 8: salary
                "\"SALARY_QUERY\" INTEGER," + // 9: salaryQuery
                "\"SALARY_RECORD\" INTEGER," + // 10: salaryRecord
                "\"OFFICE_WI_FI\" INTEGER," + // 11: officeWiFi
                "\"SIGN\" INTEGER," + // 12: sign
                "\"EMPLOYEE_INFO\" INTEGER," + // 13: employeeInfo
                "\"ORGANIZE\" INTEGER," + // 14: organize
                "\"ERROR_MESSAGE\" TEXT," + // 15: errorMessage
                "\"USER_PROPERTY\" INTEGER NOT NULL );"); // 16: userProperty
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Without ifExists, dropping a table that does not exist raises an SQLite error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PERMISSION\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset is where this table's columns begin in the cursor row, so column n is read at
        // offset + n. The key is column 0, and NULL gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
    
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Permission entity, int offset) {
        // Fills an existing entity in place, column n going to the setter at the same position. A
        // NULL Boolean column stays null, and any non-zero integer reads as true, so both 1 and 2
        // give true.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFlag1(cursor.isNull(offset + 1) ? null : cursor.getShort(offset + 1) != 0);
        entity.setFlag2(cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0);
        entity.setFlag3(cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0);
        entity.setFlag4(cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0);
        entity.setFlag5(cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0);
        entity.setFlag6(cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0);
        entity.setFlag7(cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0);
        entity.setFlag8(cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0);
        entity.setFlag9(cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0);
        entity.setFlag10(cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0);
        entity.setFlag11(cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0);
        entity.setFlag12(cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0);
        entity.setFlag13(cursor.isNull(offset + 13) ? null : cursor.getShort(offset + 13) != 0);
        entity.setFlag14(cursor.isNull(offset + 14) ? null : cursor.getShort(offset + 14) != 0);
        entity.setText1(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        // There is no null check here because the column is declared NOT NULL.
        entity.setValue(cursor.getLong(offset + 16));
    }

    /** @inheritdoc */
    @Override
    public Permission readEntity(Cursor cursor, int offset) {
        // Uses the same mapping as the in-place readEntity, but passes the values as constructor
        // arguments, so the argument order must match the column order.
        Permission entity = new Permission( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getShort(offset + 1) != 0, // approvalRecord
            cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0, // attendance
            cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0, // bonus
            cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0, // apply
            cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0, // pendingApproval
            cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0, // performance
            cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0, // notice
            cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0, // salary
            cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0, // salaryQuery
            cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0, // salaryRecord
            cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0, // officeWiFi
            cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0, // sign
            cursor.isNull(offset + 13) ? null : cursor.getShort(offset + 13) != 0, // employeeInfo
            cursor.isNull(offset + 14) ? null : cursor.getShort(offset + 14) != 0, // organize
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // errorMessage
            cursor.getLong(offset + 16) // userProperty
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Permission entity) {
        bindEntity(stmt, entity);
    }
    
    /**
     * Binds fields into slots 1 to 17, one above each column's index because SQLite parameters
     * count from 1. For example, errorMessage is column 15 and goes to slot 16.
     */
    protected void bindEntity(SQLiteStatement stmt, Permission entity) {
        // Every slot is reset to NULL first. A null field then skips its bind and is written as
        // NULL, rather than keeping a value bound for an earlier entity on the same statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves slot 1 NULL, so on insert SQLite picks a new row id for the INTEGER
        // PRIMARY KEY.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Boolean approvalRecord = entity.getFlag1();
        if (approvalRecord != null) {
            // true is stored as 1 and false as 0, which readEntity turns back into the same
            // Boolean.
            stmt.bindLong(2, approvalRecord ? 1L: 0L);
        }
 
        Boolean attendance = entity.getFlag2();
        if (attendance != null) {
            stmt.bindLong(3, attendance ? 1L: 0L);
        }
 
        Boolean bonus = entity.getFlag3();
        if (bonus != null) {
            stmt.bindLong(4, bonus ? 1L: 0L);
        }
 
        Boolean apply = entity.getFlag4();
        if (apply != null) {
            stmt.bindLong(5, apply ? 1L: 0L);
        }
 
        Boolean pendingApproval = entity.getFlag5();
        if (pendingApproval != null) {
            stmt.bindLong(6, pendingApproval ? 1L: 0L);
        }
 
        Boolean performance = entity.getFlag6();
        if (performance != null) {
            stmt.bindLong(7, performance ? 1L: 0L);
        }
 
        Boolean notice = entity.getFlag7();
        if (notice != null) {
            stmt.bindLong(8, notice ? 1L: 0L);
        }
 
        Boolean salary = entity.getFlag8();
        if (salary != null) {
            stmt.bindLong(9, salary ? 1L: 0L);
        }
 
        Boolean salaryQuery = entity.getFlag9();
        if (salaryQuery != null) {
            stmt.bindLong(10, salaryQuery ? 1L: 0L);
        }
 
        Boolean salaryRecord = entity.getFlag10();
        if (salaryRecord != null) {
            stmt.bindLong(11, salaryRecord ? 1L: 0L);
        }
 
        Boolean officeWiFi = entity.getFlag11();
        if (officeWiFi != null) {
            stmt.bindLong(12, officeWiFi ? 1L: 0L);
        }
 
        Boolean sign = entity.getFlag12();
        if (sign != null) {
            stmt.bindLong(13, sign ? 1L: 0L);
        }
 
        Boolean employeeInfo = entity.getFlag13();
        if (employeeInfo != null) {
            stmt.bindLong(14, employeeInfo ? 1L: 0L);
        }
 
        Boolean organize = entity.getFlag14();
        if (organize != null) {
            stmt.bindLong(15, organize ? 1L: 0L);
        }
 
        String errorMessage = entity.getText1();
        if (errorMessage != null) {
            stmt.bindString(16, errorMessage);
        }
        // Always bound, because USER_PROPERTY is NOT NULL.
        stmt.bindLong(17, entity.getValue());
    }

    /** @inheritdoc */
    @Override
    public Long getKey(Permission entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Permission entity, long rowId) {
        // Called after an insert with SQLite's new row id, which assignKey copies into the entity.
        // For example, inserting an entity whose id is null and getting row 5 leaves the entity
        // with id 5, so later updates and deletes can find that row.
        return assignKey(entity, rowId);
    }
    
    protected Long assignKey(Permission entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    protected void attachEntity(Permission entity) {
        // The base attach runs first, and then the entity receives this DAO's session.
        super.attachEntity(entity);
        entity.setDaoSession(daoSession);
    }
}

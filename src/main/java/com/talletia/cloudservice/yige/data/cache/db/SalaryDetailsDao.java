/*
 * Maps SalaryDetails entities to the SALARY_DETAILS table for greenDAO. It does this through
 * schema methods, two cursor readers, a statement binder, and a step that writes the row id back
 * into the entity after an insert. It also offers one lookup, findBySalaryDetails, which lists the
 * rows holding a given SALARY_DETAILS value through a query that is built once and then reused
 * with a new parameter on each call. USER_PROPERTY and SALARY_DETAILS are non-null longs, while
 * the other columns may be NULL.
 */
package com.talletia.cloudservice.yige.data.cache.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

/**
 * DAO for table "SALARY_DETAILS".
 */
public class SalaryDetailsDao extends AbstractDao<SalaryDetails, Long> {

    public static final String TABLENAME = "SALARY_DETAILS";
    private CacheDaoSession daoSession;


    /**
     * Properties of entity SalaryDetails.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    /** Other names callers use for columns, declared here once so that greenDAO, which reads the fields of Properties as the columns, sees each column once. */
    public static class Aliases {
        /**
         * Ordinal 4 puts this column between isGroup and salaryDetails, even though it is declared
         * in the superclass.
         */
        public final static Property UserProperty = new Property(4, long.class, "user_property", false, "USER_PROPERTY");
    }

    public static class Properties extends Aliases {
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property itemName = new Property(1, String.class, "itemName", false, "ITEM_NAME");
        public final static Property itemContent = new Property(2, String.class, "itemContent", false, "ITEM_CONTENT");
        public final static Property isGroup = new Property(3, Boolean.class, "isGroup", false, "IS_GROUP");
        /**
         * This is the same Property object as Aliases.UserProperty, so a condition built from
         * either name refers to the one USER_PROPERTY column.
         */
        public final static Property userProperty = UserProperty;
        public final static Property salaryDetails = new Property(5, long.class, "salaryDetails", false, "SALARY_DETAILS");
    }

    /**
     * Built on the first call to findBySalaryDetails and kept for later calls; it is null until
     * then.
     */
    private Query<SalaryDetails> salaryDetailsQuery;

    public SalaryDetailsDao(DaoConfig config, CacheDaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // USER_PROPERTY and SALARY_DETAILS are NOT NULL, so every row carries both longs. IS_GROUP
        // holds a Boolean as 0, 1 or NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"SALARY_DETAILS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ITEM_NAME\" TEXT," + // 1: itemName
                "\"ITEM_CONTENT\" TEXT," + // 2: itemContent
                "\"IS_GROUP\" INTEGER," + // 3: isGroup
                "\"USER_PROPERTY\" INTEGER NOT NULL ," + // 4: userProperty
                "\"SALARY_DETAILS\" INTEGER NOT NULL );"); // 5: salaryDetails
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SALARY_DETAILS\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
    
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SalaryDetails entity, int offset) {
        // Column n is read at offset + n. NULL text and a NULL IS_GROUP come back as null, and any
        // non-zero IS_GROUP comes back as true.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setText1(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setText2(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFlag1(cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0);
        // The two NOT NULL columns are read without a null check.
        entity.setValue1(cursor.getLong(offset + 4));
        entity.setValue2(cursor.getLong(offset + 5));
    }

    /** @inheritdoc */
    @Override
    public SalaryDetails readEntity(Cursor cursor, int offset) {
        // The constructor arguments follow the column order 0 to 5, so they must be kept in step
        // with createTable.
        SalaryDetails entity = new SalaryDetails( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // itemName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // itemContent
            cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0, // isGroup
            cursor.getLong(offset + 4), // userProperty
            cursor.getLong(offset + 5) // salaryDetails
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, SalaryDetails entity) {
        bindEntity(stmt, entity);
    }
    
    /**
     * Each field goes into slot column + 1. For example, isGroup is column 3 and is bound at slot
     * 4.
     */
    protected void bindEntity(SQLiteStatement stmt, SalaryDetails entity) {
        // Clearing first makes every skipped null field a NULL, rather than a value left over from
        // an earlier entity on the same statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves slot 1 NULL, so on insert SQLite assigns a new row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String itemName = entity.getText1();
        if (itemName != null) {
            stmt.bindString(2, itemName);
        }
 
        String itemContent = entity.getText2();
        if (itemContent != null) {
            stmt.bindString(3, itemContent);
        }
 
        Boolean isGroup = entity.getFlag1();
        if (isGroup != null) {
            stmt.bindLong(4, isGroup ? 1L: 0L);
        }
        // The two NOT NULL longs are always bound.
        stmt.bindLong(5, entity.getValue1());
        stmt.bindLong(6, entity.getValue2());
    }

    /** @inheritdoc */
    @Override
    public Long getKey(SalaryDetails entity) {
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
    protected Long updateKeyAfterInsert(SalaryDetails entity, long rowId) {
        // Copies the row id SQLite returned for the insert into the entity. For example, an entity
        // inserted as row 12 now has id 12.
        return assignKey(entity, rowId);
    }
    
    protected Long assignKey(SalaryDetails entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /** Lists the entries whose "SALARY_DETAILS" column equals the given value. */
    public List<SalaryDetails> findBySalaryDetails(long salaryDetails) {
        // The lock keeps threads that call at the same moment from building the query twice.
        synchronized (this) {
            if (salaryDetailsQuery == null) {
                QueryBuilder<SalaryDetails> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter 0, and the real value is set on each call.
                queryBuilder.where(Properties.salaryDetails.eq(null));
                salaryDetailsQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own query instance, so setting the parameter here
        // does not change the value another thread is using.
        Query<SalaryDetails> query = salaryDetailsQuery.forCurrentThread();
        query.setParameter(0, salaryDetails);
        // Returns an empty list when no row matches.
        return query.list();
    }
    
    @Override
    protected void attachEntity(SalaryDetails entity) {
        super.attachEntity(entity);
        entity.setDaoSession(daoSession);
    }
}

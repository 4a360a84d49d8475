/*
 * Maps SalaryList entities to the SALARY_LIST table for greenDAO. createTable and dropTable manage
 * the schema, bindEntity writes fields into a statement, and readEntity rebuilds an entity from a
 * cursor row. Column n sits at cursor offset + n and at bind slot n + 1, so the column order must
 * match across these methods. After an insert, the row id SQLite assigns is copied into the
 * entity, and each attached entity is given the session held here.
 */
package com.talletia.cloudservice.yige.data.cache.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "SALARY_LIST".
 */
public class SalaryListDao extends AbstractDao<SalaryList, Long> {

    public static final String TABLENAME = "SALARY_LIST";
    private CacheDaoSession daoSession;

    /**
     * Properties of entity SalaryList.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    /** Other names callers use for columns, declared here once so that greenDAO, which reads the fields of Properties as the columns, sees each column once. */
    public static class Aliases {
        /**
         * Ordinal 6 makes this the last column, after yearTotal.
         */
        public final static Property UserProperty = new Property(6, long.class, "user_property", false, "USER_PROPERTY");
    }

    public static class Properties extends Aliases {
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property year = new Property(1, Integer.class, "year", false, "YEAR");
        public final static Property month = new Property(2, Integer.class, "month", false, "MONTH");
        public final static Property monthTotal = new Property(3, String.class, "monthTotal", false, "MONTH_TOTAL");
        public final static Property percent = new Property(4, Float.class, "percent", false, "PERCENT");
        public final static Property yearTotal = new Property(5, String.class, "yearTotal", false, "YEAR_TOTAL");
        /**
         * This is the same Property object as Aliases.UserProperty, so either name builds
         * conditions on the one USER_PROPERTY column.
         */
        public final static Property userProperty = UserProperty;
    }

    public SalaryListDao(DaoConfig config, CacheDaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Integer fields are stored as INTEGER, the Float as REAL and the strings as TEXT. Only
        // USER_PROPERTY is NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"SALARY_LIST\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"YEAR\" INTEGER," + // 1: year
                "\"MONTH\" INTEGER," + // 2: month
                "\"MONTH_TOTAL\" TEXT," + // 3: monthTotal
                "\"PERCENT\" REAL," + // 4: percent
                "\"YEAR_TOTAL\" TEXT," + // 5: yearTotal
                "\"USER_PROPERTY\" INTEGER NOT NULL );"); // 6: userProperty
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SALARY_LIST\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
    
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SalaryList entity, int offset) {
        // Column n is read at offset + n, and a NULL column gives a null field. PERCENT is read
        // with getFloat into a Float.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setNumber1(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setNumber2(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setText1(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNumber3(cursor.isNull(offset + 4) ? null : cursor.getFloat(offset + 4));
        entity.setText2(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // There is no null check because USER_PROPERTY is NOT NULL.
        entity.setValue(cursor.getLong(offset + 6));
    }

    /** @inheritdoc */
    @Override
    public SalaryList readEntity(Cursor cursor, int offset) {
        // The constructor arguments follow the column order 0 to 6, so they must be kept in step
        // with createTable.
        SalaryList entity = new SalaryList( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // year
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // month
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // monthTotal
            cursor.isNull(offset + 4) ? null : cursor.getFloat(offset + 4), // percent
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // yearTotal
            cursor.getLong(offset + 6) // userProperty
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, SalaryList entity) {
        bindEntity(stmt, entity);
    }
    
    /**
     * Each field goes into slot column + 1. For example, percent is column 4 and is bound at slot
     * 5.
     */
    protected void bindEntity(SQLiteStatement stmt, SalaryList entity) {
        // Clearing first makes each skipped null field a NULL, rather than a value left over from
        // an earlier entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves slot 1 NULL, so on insert SQLite assigns a new row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer year = entity.getNumber1();
        if (year != null) {
            // The Integer is widened to long for bindLong.
            stmt.bindLong(2, year);
        }
 
        Integer month = entity.getNumber2();
        if (month != null) {
            stmt.bindLong(3, month);
        }
 
        String monthTotal = entity.getText1();
        if (monthTotal != null) {
            stmt.bindString(4, monthTotal);
        }
 
        Float percent = entity.getNumber3();
        if (percent != null) {
            // The Float is widened to double for bindDouble. Reading it back with getFloat returns
            // the same float, since float to double is exact.
            stmt.bindDouble(5, percent);
        }
 
        String yearTotal = entity.getText2();
        if (yearTotal != null) {
            stmt.bindString(6, yearTotal);
        }
        // Always bound, because USER_PROPERTY is NOT NULL.
        stmt.bindLong(7, entity.getValue());
    }

    /** @inheritdoc */
    @Override
    public Long getKey(SalaryList entity) {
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
    protected Long updateKeyAfterInsert(SalaryList entity, long rowId) {
        // Stores SQLite's new row id in the entity. For example, an insert that lands on row 3
        // sets id to 3.
        return assignKey(entity, rowId);
    }
    
    protected Long assignKey(SalaryList entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    protected void attachEntity(SalaryList entity) {
        // The base attach runs first, and then the entity receives this DAO's session.
        super.attachEntity(entity);
        entity.setDaoSession(daoSession);
    }
}

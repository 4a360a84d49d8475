package com.talletia.cloudservice.yige.data.cache.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "PERFORMANCE". value is the id of the user the row belongs to.
 */
public class PerformanceDao extends AbstractDao<Performance, Long> {

    public static final String TABLENAME = "PERFORMANCE";
    private CacheDaoSession daoSession;

    /**
     * Properties of entity Performance.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    /** Other names callers use for columns, declared here once so that greenDAO, which reads the fields of Properties as the columns, sees each column once. */
    public static class Aliases {
        public final static Property userProperty = new Property(4, Long.class, "value", false, "VALUE");
    }

    public static class Properties extends Aliases {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Text1 = new Property(1, String.class, "text1", false, "TEXT1");
        public final static Property Text2 = new Property(2, String.class, "text2", false, "TEXT2");
        public final static Property Text3 = new Property(3, String.class, "text3", false, "TEXT3");
        public final static Property Value = userProperty;
    }

    public PerformanceDao(DaoConfig config, CacheDaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"PERFORMANCE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"TEXT1\" TEXT,"  + // 1: text1
                "\"TEXT2\" TEXT,"  + // 2: text2
                "\"TEXT3\" TEXT,"  + // 3: text3
                "\"VALUE\" INTEGER NOT NULL );"); // 4: value
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PERFORMANCE\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public Performance readEntity(Cursor cursor, int offset) {
        Performance entity = new Performance();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Performance entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setText1(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setText2(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setText3(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setValue(cursor.getLong(offset + 4));
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Performance entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String text1 = entity.getText1();
        if (text1 != null) {
            stmt.bindString(2, text1);
        }
        String text2 = entity.getText2();
        if (text2 != null) {
            stmt.bindString(3, text2);
        }
        String text3 = entity.getText3();
        if (text3 != null) {
            stmt.bindString(4, text3);
        }
        stmt.bindLong(5, entity.getValue());
    }

    /** @inheritdoc */
    @Override
    public Long getKey(Performance entity) {
        if (entity != null) {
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
    protected Long updateKeyAfterInsert(Performance entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected void attachEntity(Performance entity) {
        super.attachEntity(entity);
        entity.setDaoSession(daoSession);
    }
}

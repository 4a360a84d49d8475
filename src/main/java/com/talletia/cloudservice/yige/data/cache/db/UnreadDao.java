package com.talletia.cloudservice.yige.data.cache.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "UNREAD". value is the id of the user the row belongs to.
 */
public class UnreadDao extends AbstractDao<Unread, Long> {

    public static final String TABLENAME = "UNREAD";
    private CacheDaoSession daoSession;

    /**
     * Properties of entity Unread.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    /** Other names callers use for columns, declared here once so that greenDAO, which reads the fields of Properties as the columns, sees each column once. */
    public static class Aliases {
        public final static Property UserProperty = new Property(3, Long.class, "value", false, "VALUE");
    }

    public static class Properties extends Aliases {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Number1 = new Property(1, Integer.class, "number1", false, "NUMBER1");
        public final static Property Number2 = new Property(2, Integer.class, "number2", false, "NUMBER2");
        public final static Property Value = UserProperty;
    }

    public UnreadDao(DaoConfig config, CacheDaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"UNREAD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NUMBER1\" INTEGER,"  + // 1: number1
                "\"NUMBER2\" INTEGER,"  + // 2: number2
                "\"VALUE\" INTEGER NOT NULL );"); // 3: value
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"UNREAD\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public Unread readEntity(Cursor cursor, int offset) {
        Unread entity = new Unread();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Unread entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setNumber1(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setNumber2(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setValue(cursor.getLong(offset + 3));
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Unread entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        Integer number1 = entity.getNumber1();
        if (number1 != null) {
            stmt.bindLong(2, number1);
        }
        Integer number2 = entity.getNumber2();
        if (number2 != null) {
            stmt.bindLong(3, number2);
        }
        stmt.bindLong(4, entity.getValue());
    }

    /** @inheritdoc */
    @Override
    public Long getKey(Unread entity) {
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
    protected Long updateKeyAfterInsert(Unread entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected void attachEntity(Unread entity) {
        super.attachEntity(entity);
        entity.setDaoSession(daoSession);
    }
}

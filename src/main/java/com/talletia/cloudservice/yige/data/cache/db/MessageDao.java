package com.talletia.cloudservice.yige.data.cache.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "MESSAGE". value is the id of the user the row belongs to; TEXT1 is the message id.
 */
public class MessageDao extends AbstractDao<Message3, Long> {

    public static final String TABLENAME = "MESSAGE";
    private CacheDaoSession daoSession;

    /**
     * Properties of entity Message3.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    /** Other names callers use for columns, declared here once so that greenDAO, which reads the fields of Properties as the columns, sees each column once. */
    public static class Aliases {
        public final static Property userProperty = new Property(11, Long.class, "value", false, "VALUE");
        public final static Property rowId = new Property(1, String.class, "text1", false, "TEXT1");
    }

    public static class Properties extends Aliases {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Text1 = rowId;
        public final static Property Text2 = new Property(2, String.class, "text2", false, "TEXT2");
        public final static Property Text3 = new Property(3, String.class, "text3", false, "TEXT3");
        public final static Property Number1 = new Property(4, Integer.class, "number1", false, "NUMBER1");
        public final static Property Text4 = new Property(5, String.class, "text4", false, "TEXT4");
        public final static Property Text5 = new Property(6, String.class, "text5", false, "TEXT5");
        public final static Property Number2 = new Property(7, Integer.class, "number2", false, "NUMBER2");
        public final static Property Number3 = new Property(8, Integer.class, "number3", false, "NUMBER3");
        public final static Property Number4 = new Property(9, Integer.class, "number4", false, "NUMBER4");
        public final static Property Flag1 = new Property(10, Boolean.class, "flag1", false, "FLAG1");
        public final static Property Value = userProperty;
    }

    public MessageDao(DaoConfig config, CacheDaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"MESSAGE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"TEXT1\" TEXT,"  + // 1: text1
                "\"TEXT2\" TEXT,"  + // 2: text2
                "\"TEXT3\" TEXT,"  + // 3: text3
                "\"NUMBER1\" INTEGER,"  + // 4: number1
                "\"TEXT4\" TEXT,"  + // 5: text4
                "\"TEXT5\" TEXT,"  + // 6: text5
                "\"NUMBER2\" INTEGER,"  + // 7: number2
                "\"NUMBER3\" INTEGER,"  + // 8: number3
                "\"NUMBER4\" INTEGER,"  + // 9: number4
                "\"FLAG1\" INTEGER,"  + // 10: flag1
                "\"VALUE\" INTEGER NOT NULL );"); // 11: value
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MESSAGE\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public Message3 readEntity(Cursor cursor, int offset) {
        Message3 entity = new Message3();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Message3 entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setText1(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setText2(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setText3(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNumber1(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setText4(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setText5(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setNumber2(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setNumber3(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setNumber4(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setFlag1(cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0);
        entity.setValue(cursor.getLong(offset + 11));
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Message3 entity) {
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
        Integer number1 = entity.getNumber1();
        if (number1 != null) {
            stmt.bindLong(5, number1);
        }
        String text4 = entity.getText4();
        if (text4 != null) {
            stmt.bindString(6, text4);
        }
        String text5 = entity.getText5();
        if (text5 != null) {
            stmt.bindString(7, text5);
        }
        Integer number2 = entity.getNumber2();
        if (number2 != null) {
            stmt.bindLong(8, number2);
        }
        Integer number3 = entity.getNumber3();
        if (number3 != null) {
            stmt.bindLong(9, number3);
        }
        Integer number4 = entity.getNumber4();
        if (number4 != null) {
            stmt.bindLong(10, number4);
        }
        Boolean flag1 = entity.getFlag1();
        if (flag1 != null) {
            stmt.bindLong(11, flag1 ? 1L : 0L);
        }
        stmt.bindLong(12, entity.getValue());
    }

    /** @inheritdoc */
    @Override
    public Long getKey(Message3 entity) {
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
    protected Long updateKeyAfterInsert(Message3 entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected void attachEntity(Message3 entity) {
        super.attachEntity(entity);
        entity.setDaoSession(daoSession);
    }
}

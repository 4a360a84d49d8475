/*
 * Maps Employee2 objects to rows of a table with an integer key and sixteen nullable text columns,
 * using greenDAO's AbstractDao. Each Property constant carries its column's ordinal. That ordinal
 * is also the cursor offset in readEntity, and plus one it is the bind index in bindValues, so all
 * three must stay in step when a column is added. createTable and dropTable run raw SQL on the
 * given database, while AbstractDao calls the instance methods during load, insert and update.
 */
package com.talletia.cloudservice.yige.data.cache.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "EMPLOYEE". Columns TEXT1 to TEXT16 hold, in order: userId, name, code, phone, otherPhone, telephone, email, department, departmentId, headPic, companyCode, position, role, sex, pinyin, commonUserId.
 */
public class EmployeeDao extends AbstractDao<Employee2, Long> {

    /**
     * createTable and dropTable spell this same table name in their SQL, so a rename has to touch
     * all three places.
     */
    public static final String TABLENAME = "EMPLOYEE";
    private CacheDaoSession daoSession;

    /**
     * Properties of entity Employee2.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    /** Other names callers use for columns, declared here once so that greenDAO, which reads the fields of Properties as the columns, sees each column once. */
    public static class Aliases {
        public final static Property UserId = new Property(1, String.class, "text1", false, "TEXT1");
        /**
         * EmployeeId and WorkNo are the same object as UserId, so a condition on either of them
         * filters TEXT1.
         */
        public final static Property EmployeeId = UserId;
        public final static Property WorkNo = UserId;
        public final static Property Phone = new Property(4, String.class, "text4", false, "TEXT4");
        public final static Property departmentId = new Property(9, String.class, "text9", false, "TEXT9");
        public final static Property companyCode = new Property(11, String.class, "text11", false, "TEXT11");
        /**
         * SalaryRecord is the companyCode property itself, so it filters TEXT11.
         */
        public final static Property SalaryRecord = companyCode;
        public final static Property pinyin = new Property(12, String.class, "text12", false, "TEXT12");
    }

    /**
     * Extending Aliases makes the alias names reachable as Properties.UserId and so on. Text1,
     * Text4, Text9, Text11 and Text12 reuse the alias objects rather than building a second
     * Property for the same column.
     */
    public static class Properties extends Aliases {
        /**
         * The fourth argument marks the primary key, mapped to the "_id" column at ordinal 0.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Text1 = UserId;
        public final static Property Text2 = new Property(2, String.class, "text2", false, "TEXT2");
        public final static Property Text3 = new Property(3, String.class, "text3", false, "TEXT3");
        public final static Property Text4 = Phone;
        public final static Property Text5 = new Property(5, String.class, "text5", false, "TEXT5");
        public final static Property Text6 = new Property(6, String.class, "text6", false, "TEXT6");
        public final static Property Text7 = new Property(7, String.class, "text7", false, "TEXT7");
        public final static Property Text8 = new Property(8, String.class, "text8", false, "TEXT8");
        public final static Property Text9 = departmentId;
        public final static Property Text10 = new Property(10, String.class, "text10", false, "TEXT10");
        public final static Property Text11 = companyCode;
        public final static Property Text12 = pinyin;
        public final static Property Text13 = new Property(13, String.class, "text13", false, "TEXT13");
        public final static Property Text14 = new Property(14, String.class, "text14", false, "TEXT14");
        public final static Property Text15 = new Property(15, String.class, "text15", false, "TEXT15");
        /**
         * Ordinals run from 0 to 16 without gaps and match the column order in createTable.
         */
        public final static Property Text16 = new Property(16, String.class, "text16", false, "TEXT16");
    }

    public EmployeeDao(DaoConfig config, CacheDaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left alone rather than making the statement
        // fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"EMPLOYEE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"TEXT1\" TEXT,"  + // 1: text1
                "\"TEXT2\" TEXT,"  + // 2: text2
                "\"TEXT3\" TEXT,"  + // 3: text3
                "\"TEXT4\" TEXT,"  + // 4: text4
                "\"TEXT5\" TEXT,"  + // 5: text5
                "\"TEXT6\" TEXT,"  + // 6: text6
                "\"TEXT7\" TEXT,"  + // 7: text7
                "\"TEXT8\" TEXT,"  + // 8: text8
                "\"TEXT9\" TEXT,"  + // 9: text9
                "\"TEXT10\" TEXT,"  + // 10: text10
                "\"TEXT11\" TEXT,"  + // 11: text11
                "\"TEXT12\" TEXT,"  + // 12: text12
                "\"TEXT13\" TEXT,"  + // 13: text13
                "\"TEXT14\" TEXT,"  + // 14: text14
                "\"TEXT15\" TEXT,"  + // 15: text15
                "\"TEXT16\" TEXT );"); // 16: text16
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists true, a missing table does not raise an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EMPLOYEE\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column offset + 0 holds _id, and a NULL there gives a null key rather than a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public Employee2 readEntity(Cursor cursor, int offset) {
        // Always builds a plain Employee2, even when the row was stored from an Employee.
        Employee2 entity = new Employee2();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Employee2 entity, int offset) {
        // offset is where this entity's columns begin in the cursor row. With offset 0, TEXT1 is
        // read at 1 and TEXT16 at 16, and with offset 5 they sit at 6 and 21. Each NULL column
        // gives a null field.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setText1(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setText2(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setText3(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setText4(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setText5(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setText6(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setText7(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setText8(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setText9(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setText10(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setText11(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setText12(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setText13(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setText14(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setText15(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        // TEXT16 sits at offset + 16, so the cursor must carry all seventeen columns from offset
        // on.
        entity.setText16(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Employee2 entity) {
        // Clearing first leaves the slot of every null field as SQL NULL. Without it, a reused
        // statement would keep the previous entity's value in that slot.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            // Bind indexes are one-based and sit one above the column ordinal: id binds at 1,
            // text1 at 2 and text16 at 17. A null id stays NULL, so SQLite assigns the key.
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
        String text4 = entity.getText4();
        if (text4 != null) {
            stmt.bindString(5, text4);
        }
        String text5 = entity.getText5();
        if (text5 != null) {
            stmt.bindString(6, text5);
        }
        String text6 = entity.getText6();
        if (text6 != null) {
            stmt.bindString(7, text6);
        }
        String text7 = entity.getText7();
        if (text7 != null) {
            stmt.bindString(8, text7);
        }
        String text8 = entity.getText8();
        if (text8 != null) {
            stmt.bindString(9, text8);
        }
        String text9 = entity.getText9();
        if (text9 != null) {
            stmt.bindString(10, text9);
        }
        String text10 = entity.getText10();
        if (text10 != null) {
            stmt.bindString(11, text10);
        }
        String text11 = entity.getText11();
        if (text11 != null) {
            stmt.bindString(12, text11);
        }
        String text12 = entity.getText12();
        if (text12 != null) {
            stmt.bindString(13, text12);
        }
        String text13 = entity.getText13();
        if (text13 != null) {
            stmt.bindString(14, text13);
        }
        String text14 = entity.getText14();
        if (text14 != null) {
            stmt.bindString(15, text14);
        }
        String text15 = entity.getText15();
        if (text15 != null) {
            stmt.bindString(16, text15);
        }
        String text16 = entity.getText16();
        if (text16 != null) {
            stmt.bindString(17, text16);
        }
    }

    /** @inheritdoc */
    @Override
    public Long getKey(Employee2 entity) {
        // A null entity gives a null key instead of throwing.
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
    protected Long updateKeyAfterInsert(Employee2 entity, long rowId) {
        // Copies the new rowid into the entity, so after an insert getId matches the stored _id,
        // and the same value is returned as the key.
        entity.setId(rowId);
        return rowId;
    }

}

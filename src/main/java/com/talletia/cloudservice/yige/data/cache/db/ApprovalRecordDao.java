/*
 * Maps ApprovalRecord entities to rows of the APPROVAL_RECORD SQLite table for greenDAO.
 * createTable and dropTable manage the schema, readEntity turns a cursor row into an entity, and
 * bindValues fills a compiled insert or update statement from one. Column order is fixed in four
 * places, all by position: the ordinals in Properties, the column list in createTable, the cursor
 * offsets in readEntity and the bind indexes in bindValues. All four must change together. SQLite
 * assigns the _id key when it is left null, updateKeyAfterInsert writes it back, and attachEntity
 * hands each attached entity this DAO's session.
 */
package com.talletia.cloudservice.yige.data.cache.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "APPROVAL_RECORD". 
 */
public class ApprovalRecordDao extends AbstractDao<ApprovalRecord, Long> {

    public static final String TABLENAME = "APPROVAL_RECORD";
    /**
     * Kept so that attachEntity can give every entity this DAO attaches the same session the DAO
     * was built with.
     */
    private CacheDaoSession daoSession;

    /**
     * Properties of entity ApprovalRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    /** Other names callers use for columns, declared here once so that greenDAO, which reads the fields of Properties as the columns, sees each column once. */
    public static class Aliases {
        /**
         * Ordinal 10, column USER_PROPERTY_ID. Properties.UserPropertyId points at this same
         * object, so a query built with either name targets the one column.
         */
        public final static Property UserProperty = new Property(10, Long.class, "userPropertyId", false, "USER_PROPERTY_ID");
    }

    /**
     * Inherits UserProperty from Aliases, so Properties.UserProperty and Properties.UserPropertyId
     * are both reachable and are the same Property instance.
     */
    public static class Properties extends Aliases {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ApplyId = new Property(1, String.class, "applyId", false, "APPLY_ID");
        public final static Property ApplyName = new Property(2, String.class, "applyName", false, "APPLY_NAME");
        public final static Property ApprovalType = new Property(3, String.class, "approvalType", false, "APPROVAL_TYPE");
        public final static Property BizId = new Property(4, String.class, "bizId", false, "BIZ_ID");
        public final static Property ShowInfo1 = new Property(5, String.class, "showInfo1", false, "SHOW_INFO1");
        public final static Property ShowInfo2 = new Property(6, String.class, "showInfo2", false, "SHOW_INFO2");
        public final static Property Status = new Property(7, String.class, "status", false, "STATUS");
        public final static Property Type = new Property(8, Integer.class, "type", false, "TYPE");
        public final static Property UpdateTime = new Property(9, String.class, "updateTime", false, "UPDATE_TIME");
        public final static Property UserPropertyId = UserProperty;
    }

    public ApprovalRecordDao(DaoConfig config, CacheDaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists false, the CREATE TABLE statement fails when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // TYPE and USER_PROPERTY_ID are NOT NULL, which matches readEntity and bindValues handling
        // them without null checks. Every other column may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"APPROVAL_RECORD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"APPLY_ID\" TEXT,"  + // 1: applyId
                "\"APPLY_NAME\" TEXT,"  + // 2: applyName
                "\"APPROVAL_TYPE\" TEXT,"  + // 3: approvalType
                "\"BIZ_ID\" TEXT,"  + // 4: bizId
                "\"SHOW_INFO1\" TEXT,"  + // 5: showInfo1
                "\"SHOW_INFO2\" TEXT,"  + // 6: showInfo2
                "\"STATUS\" TEXT,"  + // 7: status
                "\"TYPE\" INTEGER NOT NULL,"  + // 8: type
                "\"UPDATE_TIME\" TEXT,"  + // 9: updateTime
                "\"USER_PROPERTY_ID\" INTEGER NOT NULL );"); // 10: userPropertyId
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"APPROVAL_RECORD\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor, which is nonzero when
        // these columns follow others in a joined select. A NULL _id yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public ApprovalRecord readEntity(Cursor cursor, int offset) {
        ApprovalRecord entity = new ApprovalRecord();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ApprovalRecord entity, int offset) {
        // Each column is read at offset plus its ordinal. Nullable columns go through isNull
        // first, so a NULL _id becomes a null id instead of 0.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setApplyId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setApplyName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setApprovalType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBizId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setShowInfo1(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setShowInfo2(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setStatus(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // TYPE is read straight with getInt because the column is NOT NULL.
        entity.setType(cursor.getInt(offset + 8));
        entity.setUpdateTime(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setUserPropertyId(cursor.getLong(offset + 10));
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, ApprovalRecord entity) {
        // The compiled statement is reused across entities. Clearing it first makes every column
        // skipped below for a null value bind as NULL instead of keeping the previous entity's
        // value.
        stmt.clearBindings();
        Long id = entity.getId();
        // Bind indexes are ordinal plus one because SQLite parameters count from 1. A null id
        // stays unbound, so on insert SQLite picks the rowid for the INTEGER PRIMARY KEY column.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String applyId = entity.getApplyId();
        if (applyId != null) {
            stmt.bindString(2, applyId);
        }
        String applyName = entity.getApplyName();
        if (applyName != null) {
            stmt.bindString(3, applyName);
        }
        String approvalType = entity.getApprovalType();
        if (approvalType != null) {
            stmt.bindString(4, approvalType);
        }
        String bizId = entity.getBizId();
        if (bizId != null) {
            stmt.bindString(5, bizId);
        }
        String showInfo1 = entity.getShowInfo1();
        if (showInfo1 != null) {
            stmt.bindString(6, showInfo1);
        }
        String showInfo2 = entity.getShowInfo2();
        if (showInfo2 != null) {
            stmt.bindString(7, showInfo2);
        }
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(8, status);
        }
        stmt.bindLong(9, entity.getType());
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(10, updateTime);
        }
        // Index 11 is ordinal 10, the last column, bound without a null check to match its NOT
        // NULL column.
        stmt.bindLong(11, entity.getUserPropertyId());
    }

    /** @inheritdoc */
    @Override
    public Long getKey(ApprovalRecord entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        // Returning true lets greenDAO refresh an existing instance in place by reading into it
        // through the three-argument readEntity.
        return true;
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(ApprovalRecord entity, long rowId) {
        // After an insert, the rowid SQLite chose becomes the entity's id, so later updates and
        // deletes by key find the row. For example, the first row of an empty table normally gets
        // 1.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Called as greenDAO attaches a loaded or inserted entity. After the base step, the entity
     * receives this DAO's session.
     */
    @Override
    protected void attachEntity(ApprovalRecord entity) {
        super.attachEntity(entity);
        entity.setDaoSession(daoSession);
    }
}

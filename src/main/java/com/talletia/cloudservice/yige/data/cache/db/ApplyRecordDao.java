/*
 * Maps ApplyRecord entities to and from the APPLY_RECORD SQLite table through greenDAO. The static
 * createTable and dropTable build or remove the table. greenDAO calls bindValues when writing a
 * row, readKey and the two readEntity methods when reading one, updateKeyAfterInsert after an
 * insert, and attachEntity to give each managed entity the shared CacheDaoSession. Five places
 * must agree on column order: the column order in createTable, the Property ordinals, the 1-based
 * bind indexes in bindValues, and the cursor offsets in both readEntity methods. Adding or moving
 * a column therefore means changing all of them together.
 */
package com.talletia.cloudservice.yige.data.cache.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** DAO for the APPLY_RECORD table. */
public class ApplyRecordDao extends AbstractDao<ApplyRecord, Long> {

    /**
     * Table name greenDAO uses for this DAO; createTable and dropTable spell the same name inline,
     * so renaming the table means changing all three places.
     */
    public static final String TABLENAME = "APPLY_RECORD";

    /**
     * Properties of entity ApplyRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    /** Other names callers use for columns, declared here once so that greenDAO, which reads the fields of Properties as the columns, sees each column once. */
    public static class Aliases {
        /**
         * Ordinal 26 makes this the last column, which matches the NOT NULL USER_PROPERTY column
         * in createTable and bind index 27 in bindValues; it is typed long, so the entity always
         * carries a value for it.
         */
        public final static Property UserProperty = new Property(26, long.class, "user_property", false, "USER_PROPERTY");
    }

    /**
     * Ordinal i of each Property is column i of the table and cursor offset i in readEntity, while
     * its bind index in bindValues is one higher, so applyState with ordinal 3 binds at index 4.
     * Because this class extends Aliases, UserProperty is reachable here under both spellings.
     */
    public static class Properties extends Aliases {
        /**
         * The only primary key, mapped to SQLite's _id column; an entity with a null id gets its
         * row id from SQLite on insert.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property applyTypeId = new Property(1, String.class, "applyTypeId", false, "APPLY_TYPE");
        public final static Property type = new Property(2, Integer.class, "type", false, "TYPE");
        public final static Property applyState = new Property(3, String.class, "applyState", false, "APPLY_STATE");
        public final static Property currentStep = new Property(4, Integer.class, "currentStep", false, "CURRENT_STEP");
        public final static Property updateTime = new Property(5, String.class, "updateTime", false, "UPDATE_TIME");
        public final static Property totalStep = new Property(6, Integer.class, "totalStep", false, "TOTAL_STEP");
        public final static Property name = new Property(7, String.class, "name", false, "NAME");
        public final static Property applyTime = new Property(8, String.class, "applyTime", false, "APPLY_TIME");
        public final static Property applyId = new Property(9, String.class, "applyId", false, "APPLY_ID");
        public final static Property bizId = new Property(10, String.class, "bizId", false, "BIZ_ID");
        public final static Property remark = new Property(11, String.class, "remark", false, "REMARK");
        public final static Property entryDate = new Property(12, String.class, "entryDate", false, "ENTRY_DATE");
        public final static Property regularDate = new Property(13, String.class, "regularDate", false, "REGULAR_DATE");
        public final static Property transferDate = new Property(14, String.class, "transferDate", false, "TRANSFER_DATE");
        public final static Property transferDepartment = new Property(15, String.class, "transferDepartment", false, "TRANSFER_DEPARTMENT");
        public final static Property transferPosition = new Property(16, String.class, "transferPosition", false, "TRANSFER_POSITION");
        public final static Property quitDate = new Property(17, String.class, "quitDate", false, "QUIT_DATE");
        public final static Property quitReason = new Property(18, String.class, "quitReason", false, "QUIT_REASON");
        public final static Property contractSubject = new Property(19, String.class, "contractSubject", false, "CONTRACT_SUBJECT");
        public final static Property contractYear = new Property(20, String.class, "contractYear", false, "CONTRACT_YEAR");
        public final static Property commonName = new Property(21, String.class, "commonName", false, "COMMON_NAME");
        public final static Property leaveDuration = new Property(22, String.class, "leaveDuration", false, "LEAVE_DURATION");
        public final static Property leaveType = new Property(23, String.class, "leaveType", false, "LEAVE_TYPE");
        public final static Property showInfo1 = new Property(24, String.class, "showInfo1", false, "SHOW_INFO1");
        public final static Property showInfo2 = new Property(25, String.class, "showInfo2", false, "SHOW_INFO2");
        /**
         * Points at the very same Property object as UserProperty, not a new column, so queries
         * built with either name filter on USER_PROPERTY.
         */
        public final static Property userProperty = UserProperty;
    }

    /**
     * Kept so that attachEntity can give every entity the session this DAO was built with.
     */
    private CacheDaoSession daoSession;

    public ApplyRecordDao(DaoConfig config, CacheDaoSession daoSession) {
        super(config, daoSession);
        // The base class and this field receive the same session object.
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Columns are declared in ordinal order. Every column except USER_PROPERTY may hold NULL,
        // which is why bindValues skips nulls and readEntity checks isNull. The NOT NULL on
        // USER_PROPERTY matches the unchecked bindLong and getLong for that column. Declaring _id
        // as INTEGER PRIMARY KEY makes it SQLite's row id.
        db.execSQL("CREATE TABLE " + constraint + "\"APPLY_RECORD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"APPLY_TYPE\" TEXT," + // 1: applyTypeId
                "\"TYPE\" INTEGER," + // 2: type
                "\"APPLY_STATE\" TEXT," + // 3: applyState
                "\"CURRENT_STEP\" INTEGER," + // 4: currentStep
                "\"UPDATE_TIME\" TEXT," + // 5: updateTime
                "\"TOTAL_STEP\" INTEGER," + // 6: totalStep
                "\"NAME\" TEXT," + // 7: name
                "\"APPLY_TIME\" TEXT," + // 8: applyTime
                "\"APPLY_ID\" TEXT," + // 9: applyId
                "\"BIZ_ID\" TEXT," + // 10: bizId
                "\"REMARK\" TEXT," + // 11: remark
                "\"ENTRY_DATE\" TEXT," + // 12: entryDate
                "\"REGULAR_DATE\" TEXT," + // 13: regularDate
                "\"TRANSFER_DATE\" TEXT," + // 14: transferDate
                "\"TRANSFER_DEPARTMENT\" TEXT," + // 15: transferDepartment
                "\"TRANSFER_POSITION\" TEXT," + // 16: transferPosition
                "\"QUIT_DATE\" TEXT," + // 17: quitDate
                "\"QUIT_REASON\" TEXT," + // 18: quitReason
                "\"CONTRACT_SUBJECT\" TEXT," + // 19: contractSubject
                "\"CONTRACT_YEAR\" TEXT," + // 20: contractYear
                "\"COMMON_NAME\" TEXT," + // 21: commonName
                "\"LEAVE_DURATION\" TEXT," + // 22: leaveDuration
                "\"LEAVE_TYPE\" TEXT," + // 23: leaveType
                "\"SHOW_INFO1\" TEXT," + // 24: showInfo1
                "\"SHOW_INFO2\" TEXT," + // 25: showInfo2
                "\"USER_PROPERTY\" INTEGER NOT NULL );"); // 26: user_property
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // ifExists adds IF EXISTS so that dropping an absent table does not throw; the table name
        // is written out here rather than taken from TABLENAME.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"APPLY_RECORD\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, ApplyRecord entity) {
        // The statement is reused from one entity to the next, so old bindings are cleared first.
        // A null field is then simply left unbound and is written as SQL NULL, instead of keeping
        // the previous entity's value.
        stmt.clearBindings();

        // Index 1 is the _id column; leaving it unbound for a new entity lets SQLite assign the
        // row id, which updateKeyAfterInsert then copies back into the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String applyTypeId = entity.getApplyTypeId();
        if (applyTypeId != null) {
            stmt.bindString(2, applyTypeId);
        }

        Integer type = entity.getType();
        if (type != null) {
            // Integer fields go through bindLong; the INTEGER column stores them either way, and
            // readEntity reads them back with getInt.
            stmt.bindLong(3, type);
        }

        String applyState = entity.getApplyState();
        if (applyState != null) {
            stmt.bindString(4, applyState);
        }

        Integer currentStep = entity.getCurrentStep();
        if (currentStep != null) {
            stmt.bindLong(5, currentStep);
        }

        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(6, updateTime);
        }

        Integer totalStep = entity.getTotalStep();
        if (totalStep != null) {
            stmt.bindLong(7, totalStep);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(8, name);
        }

        String applyTime = entity.getApplyTime();
        if (applyTime != null) {
            stmt.bindString(9, applyTime);
        }

        String applyId = entity.getApplyId();
        if (applyId != null) {
            stmt.bindString(10, applyId);
        }

        String bizId = entity.getBizId();
        if (bizId != null) {
            stmt.bindString(11, bizId);
        }

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(12, remark);
        }

        String entryDate = entity.getEntryDate();
        if (entryDate != null) {
            stmt.bindString(13, entryDate);
        }

        String regularDate = entity.getRegularDate();
        if (regularDate != null) {
            stmt.bindString(14, regularDate);
        }

        String transferDate = entity.getTransferDate();
        if (transferDate != null) {
            stmt.bindString(15, transferDate);
        }

        String transferDepartment = entity.getTransferDepartment();
        if (transferDepartment != null) {
            stmt.bindString(16, transferDepartment);
        }

        String transferPosition = entity.getTransferPosition();
        if (transferPosition != null) {
            stmt.bindString(17, transferPosition);
        }

        String quitDate = entity.getQuitDate();
        if (quitDate != null) {
            stmt.bindString(18, quitDate);
        }

        String quitReason = entity.getQuitReason();
        if (quitReason != null) {
            stmt.bindString(19, quitReason);
        }

        String contractSubject = entity.getContractSubject();
        if (contractSubject != null) {
            stmt.bindString(20, contractSubject);
        }

        String contractYear = entity.getContractYear();
        if (contractYear != null) {
            stmt.bindString(21, contractYear);
        }

        String commonName = entity.getCommonName();
        if (commonName != null) {
            stmt.bindString(22, commonName);
        }

        String leaveDuration = entity.getLeaveDuration();
        if (leaveDuration != null) {
            stmt.bindString(23, leaveDuration);
        }

        String leaveType = entity.getLeaveType();
        if (leaveType != null) {
            stmt.bindString(24, leaveType);
        }

        String showInfo1 = entity.getShowInfo1();
        if (showInfo1 != null) {
            stmt.bindString(25, showInfo1);
        }

        String showInfo2 = entity.getShowInfo2();
        if (showInfo2 != null) {
            stmt.bindString(26, showInfo2);
        }
        // Bound with no null check, matching the NOT NULL column; index 27 is ordinal 26 plus one.
        stmt.bindLong(27, entity.getUserProperty());
    }

    /** @inheritdoc */
    @Override
    protected void attachEntity(ApplyRecord entity) {
        // The base class registers the entity first, and only then does the entity receive this
        // DAO's session.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the column at offset + 0. Here offset is where this entity's columns begin in
        // the cursor, which is 0 for a plain query on this table.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public ApplyRecord readEntity(Cursor cursor, int offset) {
        // Arguments follow column order, so the constructor's parameter order must match the
        // ordinals. Each nullable column is checked with isNull so that SQL NULL becomes a Java
        // null rather than whatever getInt or getString return for NULL. For example, a NULL
        // CURRENT_STEP yields a null currentStep, not 0.
        ApplyRecord entity = new ApplyRecord( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // applyTypeId
                cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // type
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // applyState
                cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // currentStep
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // updateTime
                cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // totalStep
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // name
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // applyTime
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // applyId
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // bizId
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // remark
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // entryDate
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // regularDate
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // transferDate
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // transferDepartment
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // transferPosition
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // quitDate
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // quitReason
                cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // contractSubject
                cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // contractYear
                cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // commonName
                cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // leaveDuration
                cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // leaveType
                cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // showInfo1
                cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // showInfo2
                cursor.getLong(offset + 26) // user_property
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ApplyRecord entity, int offset) {
        // Fills an object the caller already holds, using the same offsets and null handling as
        // the constructor path above, so both methods must change together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setApplyTypeId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setApplyState(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCurrentStep(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setUpdateTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTotalStep(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setApplyTime(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setApplyId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setBizId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setRemark(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setEntryDate(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setRegularDate(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setTransferDate(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setTransferDepartment(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setTransferPosition(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setQuitDate(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setQuitReason(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setContractSubject(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setContractYear(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setCommonName(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setLeaveDuration(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setLeaveType(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setShowInfo1(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setShowInfo2(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        // Read with no isNull check, which relies on the NOT NULL constraint on USER_PROPERTY.
        entity.setUserProperty(cursor.getLong(offset + 26));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(ApplyRecord entity, long rowId) {
        // rowId is the value SQLite returned for the insert. Because _id is INTEGER PRIMARY KEY,
        // that value is the new key, so it is stored in the entity and also returned as the Long
        // key.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(ApplyRecord entity) {
        // A null entity yields a null key instead of throwing; an entity that has not been
        // inserted yet can also report a null id.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        // Returning true tells greenDAO that entities may be written back to, as
        // updateKeyAfterInsert does with the generated id.
        return true;
    }

}

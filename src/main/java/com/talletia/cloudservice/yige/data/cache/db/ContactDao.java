/*
 * Maps Contact entities to the CONTACT table, one row per organisation node, with the tree fields
 * (parent id and name, depth, leaf, expand, count, path) and the company code that
 * Contact.getChildren filters on. readEntity, bindValues, createTable and the Properties ordinals
 * all list the same fourteen columns by position. A change to one must be mirrored in the others
 * and in BannerDao, which maps the same entity. The _id rowId is the key and SQLite assigns it on
 * insert; the text id is a separate column with no uniqueness constraint.
 */
package com.talletia.cloudservice.yige.data.cache.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "CONTACT". Organisation nodes of the current company.
 */
public class ContactDao extends AbstractDao<Contact, Long> {

    public static final String TABLENAME = "CONTACT";
    /**
     * Handed to each attached entity in attachEntity.
     */
    private CacheDaoSession daoSession;

    /**
     * Properties of entity Contact.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    /** Other names callers use for columns, declared here once so that greenDAO, which reads the fields of Properties as the columns, sees each column once. */
    public static class Aliases {
        /**
         * Lowercase aliases for ID, COMPANY_CODE and PARENT_ID at ordinals 1, 10 and 2.
         * Properties.Id, CompanyCode and ParentId point at these same objects, so
         * Properties.companyCode and Properties.CompanyCode build identical conditions.
         */
        public final static Property id = new Property(1, String.class, "id", false, "ID");
        public final static Property companyCode = new Property(10, String.class, "companyCode", false, "COMPANY_CODE");
        public final static Property parentId = new Property(2, String.class, "parentId", false, "PARENT_ID");
    }

    public static class Properties extends Aliases {
        /**
         * rowId on _id is the key. ParentName through Link fill the remaining ordinals 3 to 13
         * around the three aliased columns.
         */
        public final static Property RowId = new Property(0, Long.class, "rowId", true, "_id");
        public final static Property Id = id;
        public final static Property ParentId = parentId;
        public final static Property ParentName = new Property(3, String.class, "parentName", false, "PARENT_NAME");
        public final static Property DepartmentName = new Property(4, String.class, "departmentName", false, "DEPARTMENT_NAME");
        public final static Property Leaf = new Property(5, Boolean.class, "leaf", false, "LEAF");
        public final static Property Expand = new Property(6, Boolean.class, "expand", false, "EXPAND");
        public final static Property Depth = new Property(7, Integer.class, "depth", false, "DEPTH");
        public final static Property Count = new Property(8, Integer.class, "count", false, "COUNT");
        public final static Property Path = new Property(9, String.class, "path", false, "PATH");
        public final static Property CompanyCode = companyCode;
        public final static Property Title = new Property(11, String.class, "title", false, "TITLE");
        public final static Property Url = new Property(12, String.class, "url", false, "URL");
        public final static Property Link = new Property(13, String.class, "link", false, "LINK");
    }

    public ContactDao(DaoConfig config, CacheDaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists false, the statement fails when a CONTACT table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // LEAF, EXPAND, DEPTH and COUNT are NOT NULL to match Contact's primitive fields, which
        // are always bound. The TEXT columns may be NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"CONTACT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: rowId
                "\"ID\" TEXT,"  + // 1: id
                "\"PARENT_ID\" TEXT,"  + // 2: parentId
                "\"PARENT_NAME\" TEXT,"  + // 3: parentName
                "\"DEPARTMENT_NAME\" TEXT,"  + // 4: departmentName
                "\"LEAF\" INTEGER NOT NULL,"  + // 5: leaf
                "\"EXPAND\" INTEGER NOT NULL,"  + // 6: expand
                "\"DEPTH\" INTEGER NOT NULL,"  + // 7: depth
                "\"COUNT\" INTEGER NOT NULL,"  + // 8: count
                "\"PATH\" TEXT,"  + // 9: path
                "\"COMPANY_CODE\" TEXT,"  + // 10: companyCode
                "\"TITLE\" TEXT,"  + // 11: title
                "\"URL\" TEXT,"  + // 12: url
                "\"LINK\" TEXT );"); // 13: link
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONTACT\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor. A NULL _id yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public Contact readEntity(Cursor cursor, int offset) {
        Contact entity = new Contact();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Contact entity, int offset) {
        entity.setRowId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setParentId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setParentName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDepartmentName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // Booleans are stored as integers: 1 reads as true, 0 as false, and any other nonzero
        // value also as true.
        entity.setLeaf(cursor.getShort(offset + 5) != 0);
        entity.setExpand(cursor.getShort(offset + 6) != 0);
        // DEPTH and COUNT map to primitive ints on NOT NULL columns, so they are read without
        // isNull checks.
        entity.setDepth(cursor.getInt(offset + 7));
        entity.setCount(cursor.getInt(offset + 8));
        entity.setPath(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCompanyCode(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setTitle(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setUrl(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setLink(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Contact entity) {
        // Clearing the reused statement first makes columns skipped below for null values bind as
        // NULL instead of the previous entity's values.
        stmt.clearBindings();
        Long rowId = entity.getRowId();
        if (rowId != null) {
            // Bind index is ordinal plus one because SQLite parameters start at 1. A null rowId
            // stays unbound, so SQLite assigns the key on insert.
            stmt.bindLong(1, rowId);
        }
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
        String parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindString(3, parentId);
        }
        String parentName = entity.getParentName();
        if (parentName != null) {
            stmt.bindString(4, parentName);
        }
        String departmentName = entity.getDepartmentName();
        if (departmentName != null) {
            stmt.bindString(5, departmentName);
        }
        // true binds 1 and false binds 0, which readEntity turns back with getShort != 0.
        stmt.bindLong(6, entity.getLeaf() ? 1L : 0L);
        stmt.bindLong(7, entity.getExpand() ? 1L : 0L);
        stmt.bindLong(8, entity.getDepth());
        stmt.bindLong(9, entity.getCount());
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(10, path);
        }
        String companyCode = entity.getCompanyCode();
        if (companyCode != null) {
            // Company code goes to parameter 11 (ordinal 10). getChildren matches on this column,
            // so a node saved with a null code is left out of every list getChildren returns for a
            // non-null code.
            stmt.bindString(11, companyCode);
        }
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(12, title);
        }
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(13, url);
        }
        String link = entity.getLink();
        if (link != null) {
            stmt.bindString(14, link);
        }
    }

    /** @inheritdoc */
    @Override
    public Long getKey(Contact entity) {
        if (entity != null) {
            // Returns the rowId key rather than the text id, and null for a null entity.
            return entity.getRowId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        // Lets greenDAO reload an existing Contact in place through the three-argument readEntity.
        return true;
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Contact entity, long rowId) {
        // Writes the rowid SQLite assigned into rowId, leaving the text id as it was.
        entity.setRowId(rowId);
        return rowId;
    }

    @Override
    protected void attachEntity(Contact entity) {
        // Binds the entity to this DAO's session. Contact.setDaoSession then caches the session's
        // ContactDao on it.
        super.attachEntity(entity);
        entity.setDaoSession(daoSession);
    }
}

/*
 * Holds one cached row shared by two tables: CONTACT uses it for organisation tree nodes and
 * BANNER for banners, and both DAOs map the same fourteen fields by the same ordinals. Plain
 * getters and setters carry the columns. getName, getLevel, getIndex and getExpanded return
 * departmentName, depth, count and expand under other names. getChildren queries the CONTACT table
 * for every node with this node's company code.
 */
package com.talletia.cloudservice.yige.data.cache.db;

import java.util.List;

/**
 * Cached organisation node (CONTACT table) or home banner (BANNER table); the key is rowId, id is the node id.
 */
public class Contact {

    /**
     * The database key, filled in by the DAO after insert. It stays null until the row has been
     * saved.
     */
    private Long rowId;
    private String id;
    private String parentId;
    private String parentName;
    private String departmentName;
    private boolean leaf;
    private boolean expand;
    private int depth;
    private int count;
    private String path;
    private String companyCode;
    private String title;
    private String url;
    private String link;

    /**
     * transient keeps the session and DAO out of Java serialization. setDaoSession fills them when
     * a DAO attaches the entity.
     */
    private transient CacheDaoSession daoSession;
    private transient ContactDao myDao;

    public Contact() {
    }

    /** Binds this entity to the session and caches its DAO. */
    public void setDaoSession(CacheDaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session clears the cached DAO too, so the two fields always agree.
        myDao = daoSession != null ? daoSession.getContactDao() : null;
    }

    public Long getRowId() {
        return rowId;
    }

    public void setRowId(Long rowId) {
        this.rowId = rowId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public boolean getLeaf() {
        return leaf;
    }

    public void setLeaf(boolean leaf) {
        this.leaf = leaf;
    }

    public boolean getExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public int getDepth() {
        return depth;
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
    /** The department name, as the tree node reads it. */
    public String getName() {
        return departmentName;
    }

    /**
     * Same value as getDepth. The tree reads a node's level from the DEPTH column.
     */
    public int getLevel() {
        return depth;
    }

    /**
     * Same value as getCount, taken from the COUNT column.
     */
    public int getIndex() {
        return count;
    }

    public boolean getExpanded() {
        return expand;
    }

    /**
     * The tree of this node's company as saved (the top node first, then the departments depth
     * first), as the department screens read it: the first row is the company.
     */
    public List<Contact> getChildren() {
        // Goes through DaoManager's ContactDao instead of myDao, so it needs no bound session. No
        // ordering clause is set, so rows come back in the order SQLite returns them. The list
        // includes this node itself when it is stored with the same company code.
        return DaoManager.getInstance().getContactDao().queryBuilder()
                .where(ContactDao.Properties.CompanyCode.eq(companyCode))
                .list();
    }
}

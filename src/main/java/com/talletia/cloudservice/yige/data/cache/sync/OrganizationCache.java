/*
 * Caches a company's department tree and its members: save flattens the tree, computes member
 * counts per department, and hands users to EmployeeCache and departments to ContactCache. The
 * read methods turn stored Contact rows into TreeNode items and Employee2 rows into UserInfo3
 * items, and loadByKey merges both kinds of search hits into one list.
 */
package com.talletia.cloudservice.yige.data.cache.sync;

import com.talletia.cloudservice.yige.data.cache.db.Employee2;
import com.talletia.cloudservice.yige.data.cache.db.Contact;
import com.talletia.cloudservice.yige.data.model.ToggleBase;
import com.talletia.cloudservice.yige.data.model.TreeNode;
import com.talletia.cloudservice.yige.data.model.UserInfo3;

import java.util.ArrayList;
import java.util.List;

/**
 * Organization缓存
 */

public class OrganizationCache {
    private ContactCache contactCache = new ContactCache();
    private EmployeeCache employeeCache = new EmployeeCache();

    /**
     * Depth-first with each parent before its children: a root R with children A (which has A1)
     * and B gives R(0), A(1), A1(2), B(1), setting the level on each node in place.
     */
    private List<TreeNode> flatten(TreeNode treeNode, int level) {
        List<TreeNode> treeNodes = new ArrayList<>();
        treeNode.level = level;
        // A node without children is marked leaf and collapsed; a node with children is marked
        // non-leaf and expanded.
        if (treeNode.childNodes == null || treeNode.childNodes.isEmpty()) {
            treeNode.leaf = true;
            treeNode.expanded = false;
            treeNodes.add(treeNode);
        } else {
            treeNode.leaf = false;
            treeNode.expanded = true;
            treeNodes.add(treeNode);
            for (TreeNode node : treeNode.childNodes) {
                treeNodes.addAll(flatten(node, level + 1));
            }
        }
        return treeNodes;
    }

    /**
     * text11 feeds secondaryName and text12 secondaryCode, the reverse of their numbering, so any
     * change must keep the same pairing as the code that writes Employee2 rows.
     */
    private List<UserInfo3> toUserInfos(List<Employee2> list) {
        List<UserInfo3> userInfos = new ArrayList<>();
        for (Employee2 entity : list) {
            UserInfo3 userInfo3 = new UserInfo3();
            userInfo3.userId = entity.getText1();
            userInfo3.name = entity.getText2();
            userInfo3.code = entity.getText3();
            userInfo3.phone = entity.getText4();
            userInfo3.otherPhone = entity.getText5();
            userInfo3.telephone = entity.getText6();
            userInfo3.email = entity.getText7();
            userInfo3.department = entity.getText8();
            userInfo3.departmentId = entity.getText9();
            userInfo3.headPic = entity.getText10();
            userInfo3.secondaryCode = entity.getText12();
            userInfo3.secondaryName = entity.getText11();
            userInfo3.position = entity.getText15();
            userInfo3.role = entity.getText13();
            userInfo3.commonUserId = entity.getText16();
            userInfos.add(userInfo3);
        }
        return userInfos;
    }

    public List<Contact> loadContacts() {
        return contactCache.listAll();
    }

    /** The top nodes of the current company's tree (level 0). */
    public List<Contact> getParentNodes() {
        List<Contact> parents = new ArrayList<>();
        for (Contact contact : contactCache.listAll()) {
            if (contact.getLevel() == 0) {
                parents.add(contact);
            }
        }
        return parents;
    }

    /** The given nodes as unchecked list items. */
    public List<ToggleBase> buildItems(List<Contact> contacts) {
        List<ToggleBase> items = new ArrayList<>();
        items.addAll(toTreeNodes(contacts));
        return items;
    }

    /**
     * Department hits come first, marked unchecked, followed by member hits, marked checked; any
     * exception while searching or converting yields an empty list instead.
     */
    public List<ToggleBase> loadByKey(String key) {
        List<ToggleBase> entitys = new ArrayList<>();
        try {
            List<ToggleBase> parentTreeNodes = new ArrayList<>();
            List<Employee2> entities = employeeCache.listByKey(key);
            parentTreeNodes.addAll(toUserInfos(entities));
            // Despite the variable names, this list holds UserInfo3 members and the next one holds
            // TreeNode departments.
            for (ToggleBase userInfo : parentTreeNodes) {
                userInfo.checked = true;
            }

            List<ToggleBase> leafNodes = new ArrayList<>();
            List<Contact> entities2 = contactCache.listByKey(key);
            leafNodes.addAll(toTreeNodes(entities2));
            for (ToggleBase treeNode : leafNodes) {
                treeNode.checked = false;
            }
            entitys.addAll(leafNodes);
            entitys.addAll(parentTreeNodes);
        } catch (Exception e) {
            entitys = new ArrayList<>();
        }

        return entitys;
    }

    public List<TreeNode> toTreeNodes(List<Contact> list) {
        List<TreeNode> nodes = new ArrayList<>();
        // Every node gets a fresh empty childNodes list, so these nodes carry no children and the
        // hierarchy is only available through parentId, path and level.
        for (Contact entity : list) {
            TreeNode treeNode = new TreeNode();
            treeNode.id = entity.getId();
            treeNode.leaf = entity.getLeaf();
            treeNode.name = entity.getName();
            treeNode.parentId = entity.getParentId();
            treeNode.parentName = entity.getParentName();
            treeNode.expanded = entity.getExpanded();
            treeNode.level = entity.getLevel();
            treeNode.index = entity.getIndex();
            treeNode.path = entity.getPath();
            treeNode.childNodes = new ArrayList<>();
            nodes.add(treeNode);
        }
        return nodes;
    }


    public void save(TreeNode treeNode, List<UserInfo3> users) {
        // nodes holds the same objects as the tree, so counts added to a child are seen through
        // its parent's childNodes in the loop below.
        List<TreeNode> nodes = flatten(treeNode, 0);
        int maxLevel = 0;
        for (TreeNode node : nodes) {
            // Each node's index grows by the number of users whose departmentId equals the node's
            // id, on top of the index it arrived with, so nodes should come in with index 0 to get
            // pure counts.
            if (node.level >= maxLevel) {
                maxLevel = node.level;
            }
            for (UserInfo3 user : users) {
                if (node.id.equals(user.departmentId)) {
                    node.index++;
                }
            }
        }
        // sum member counts bottom-up so each department includes its sub-departments
        for (int i = maxLevel - 1; i >= 0; i--) {
            // Example: R(0) over A(1) over A1(2), with two users in A1 and one in A: after
            // counting R=0, A=1, A1=2; level 1 gives A=3, then level 0 gives R=3.
            for (TreeNode node : nodes) {
                if (node.level == i) {
                    for (int j = 0; j < node.childNodes.size(); j++) {
                        node.index += node.childNodes.get(j).index;
                    }
                }
            }
        }
        employeeCache.saveAll(users);
        contactCache.saveAll(nodes);
    }

}

/*
 * Holds one node of a tree parsed with Gson. Child nodes nest in childNodes, and the checked flag
 * comes from ToggleBase.
 */
package com.talletia.cloudservice.yige.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * @Description: 树形
 */
public class TreeNode extends ToggleBase {

    @Expose
    @SerializedName("id")
    public String id;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("leaf")
    public boolean leaf;

    @Expose
    @SerializedName("parentId")
    public String parentId;

    @Expose
    @SerializedName("parentName")
    public String parentName;

    @Expose
    @SerializedName("childNodes")
    public List<TreeNode> childNodes;

    public int level;

    public boolean expanded;

    public int index;

    public String path;
}

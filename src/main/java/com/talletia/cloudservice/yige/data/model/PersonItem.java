/*
 * Holds a person's id and name, with no Gson annotations.
 */
package com.talletia.cloudservice.yige.data.model;

/**
 * @Description: 申请人信息
 */
public class PersonItem {
    public String id;
    public String name;
}

/*
 * Adds nextToken and a PersonItem list to the inherited approval fields.
 */
package com.talletia.cloudservice.yige.data.model;

import java.util.List;

/**
 * @Description: 分页
 */
public class ApprovalPage extends ApprovalBase {

    public String nextToken;
    public List<PersonItem> persons;

}

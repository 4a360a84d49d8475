/*
 * Adds a PersonItem list to the inherited approver ids and actors.
 */
package com.talletia.cloudservice.yige.data.model;

import java.util.List;

/**
 * @Description: 请求人数据结果
 */
public class PersonListResult extends ApprovalBase {
    public List<PersonItem> persons;
}

/*
 * ApprovalBase subtype holding two PersonItem lists, first and second.
 */
package com.talletia.cloudservice.yige.data.model;

import java.util.List;

public class PageResult extends ApprovalBase {

    public List<PersonItem> first;
    public List<PersonItem> second;

}

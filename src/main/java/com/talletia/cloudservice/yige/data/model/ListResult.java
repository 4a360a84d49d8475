/*
 * ApprovalBase subtype that carries a single list of PersonItem entries.
 */
package com.talletia.cloudservice.yige.data.model;

import java.util.List;

public class ListResult extends ApprovalBase {

    public List<PersonItem> items;

}

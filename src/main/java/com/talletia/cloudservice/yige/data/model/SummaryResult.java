/*
 * ApprovalBase subtype with a title, content, a finished flag and a PersonItem list.
 */
package com.talletia.cloudservice.yige.data.model;

import java.util.List;

public class SummaryResult extends ApprovalBase {
    public String title;
    public String content;
    public boolean finished;
    public List<PersonItem> items;
}

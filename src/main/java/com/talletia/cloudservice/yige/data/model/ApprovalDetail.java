/*
 * Plain holder for an approval's detail: title, subtitle and status, then ordered steps that each
 * hold key/value rows.
 */
package com.talletia.cloudservice.yige.data.model;

import java.util.List;

public class ApprovalDetail {
    public String title;
    public String subtitle;
    public String status;
    public List<DetailStep> steps;

    public static class DetailStep {
        public String stepName;
        public List<DetailItem> items;
    }

    public static class DetailItem {
        public String key;
        public String value;
    }
}

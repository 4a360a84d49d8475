/*
 * Holds a titled list of ReportItem entries with a float total and a finished flag; the list
 * starts empty on construction.
 */
package com.talletia.cloudservice.yige.data.model;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 补报相关
 */
public class ReportData {
    public String title;
    public float total;
    public boolean finished;
    public List<ReportItem> list = new ArrayList<ReportItem>();

    public class ReportItem {
        public String id;
        public String code;
        public String name;
        public String remark;
        public boolean selected;
    }
}

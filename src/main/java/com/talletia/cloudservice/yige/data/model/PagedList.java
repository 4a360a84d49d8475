/*
 * Mutable paging state in which every field starts initialised: an empty entry list, zero
 * counters, empty strings and zero progress.
 */
package com.talletia.cloudservice.yige.data.model;

import java.util.ArrayList;
import java.util.List;

public class PagedList {

    public List<SectionData> entries = new ArrayList<>();
    public int pageIndex = 0;
    public int pageSize = 0;
    public String keyword = "";
    public String message = "";
    public float progress = 0;
}

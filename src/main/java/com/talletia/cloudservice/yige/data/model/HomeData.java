/*
 * Aggregate holder with no JSON annotations. It groups the counters, update info, welcome text, a
 * token, three lists and permission flags.
 */
package com.talletia.cloudservice.yige.data.model;

import java.util.List;

public class HomeData {
    public ApprovalCount approvalCount;
    public UpdateInfo version;
    public String welcome;
    public String token;
    public List<BannerItem> banners;
    public List<GroupItem> groups;
    public List<CompanyInfo> notices;
    public Permissions permissions;
}

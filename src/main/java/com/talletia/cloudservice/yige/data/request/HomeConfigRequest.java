/*
 * Public fields with no logic. Five sections are bare RequestItem markers, and two, patch and
 * update config, are subclasses that also carry device facts.
 */
package com.talletia.cloudservice.yige.data.request;

/**
 * The "config" of a home-index request, sent as Gson text: each field set names a section the
 * reply is to carry; fields left null are left out.
 */
public class HomeConfigRequest {
    public RequestItem findCarousel;
    public RequestItem findPersonPermissions;
    public RequestItem findWelcome;
    public RequestItem findCompanyList;
    public RequestItem findNoReadCount;
    public PatchConfigRequest findPatchConfig;
    public UpdateConfigRequest findUpdateConfig;
}

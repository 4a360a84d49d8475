/*
 * Converts BannerItem entries into RegionInfo objects by copying url, link and title, keeping the
 * input order and count; nothing is filtered.
 */
package com.talletia.cloudservice.yige.mapper;

import com.talletia.cloudservice.yige.data.model.BannerItem;
import com.talletia.cloudservice.yige.modle.RegionInfo;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BannerMapper {
    @Inject
    public BannerMapper() {
    }

    public List<RegionInfo> toBanners(List<BannerItem> items) {
        List<RegionInfo> list = new ArrayList<>();
        // There is no null check on the list, so a null argument throws NullPointerException here.
        for (BannerItem item : items) {
            RegionInfo banner = new RegionInfo();
            banner.setUrl(item.url);
            banner.setLink(item.link);
            banner.setTitle(item.title);
            list.add(banner);
        }
        return list;
    }
}

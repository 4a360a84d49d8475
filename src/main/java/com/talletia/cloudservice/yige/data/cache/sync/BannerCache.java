/*
 * Keeps banner items in a local table: save empties the table and writes one Contact row per
 * banner, and load reads every row back into BannerItem objects. Unlike the per-user caches in
 * this package, neither step filters on the current user.
 */
package com.talletia.cloudservice.yige.data.cache.sync;

import com.talletia.cloudservice.yige.data.cache.db.Contact;
import com.talletia.cloudservice.yige.data.cache.db.DaoManager;
import com.talletia.cloudservice.yige.data.model.BannerItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Banner缓存
 */

public class BannerCache {

    @Inject
    public BannerCache() {
    }

    public void clear() {
        DaoManager.getInstance().getBannerDao().queryBuilder()
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }

    public void save(List<BannerItem> banners) {
        // Clearing first makes the table hold exactly the banners of the latest save; an empty
        // list leaves it empty.
        clear();
        for (BannerItem banner : banners) {
            Contact entity = new Contact();
            entity.setUrl(banner.url);
            entity.setLink(banner.link);
            entity.setTitle(banner.title);
            DaoManager.getInstance().getBannerDao().insert(entity);
        }
    }

    public List<BannerItem> load() {
        List<Contact> entities = DaoManager.getInstance().getBannerDao()
                .queryBuilder().list();
        List<BannerItem> banners = new ArrayList<>();
        // Only url, link and title survive a round trip, as those are the only fields save writes.
        for (Contact entity : entities) {
            BannerItem banner = new BannerItem();
            banner.link = entity.getLink();
            banner.url = entity.getUrl();
            banner.title = entity.getTitle();
            banners.add(banner);
        }
        return banners;
    }
}

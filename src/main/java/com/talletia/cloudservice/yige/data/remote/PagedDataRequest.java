/*
 * Serves notices either from NoticeCacheMapper or from the paged getPublishPage call. Each network
 * reply goes through PagedDataMapper, which calls parseTotal, parseItems and saveItems back on
 * this object. So offset and pageSize are shared between a request and its reply.
 */
package com.talletia.cloudservice.yige.data.remote;

import com.google.gson.Gson;
import com.talletia.cloudservice.yige.data.cache.sync.NoticeCacheMapper;
import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.data.model.Notice;
import com.talletia.cloudservice.yige.data.api.HrApi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.functions.Func1;

/**
 * Loads notices a page at a time. After each reply, pageSize holds the server's totalRecords, not
 * a page size, and paging stops once the offset reaches it; offset 0 is always requested.
 */
public class PagedDataRequest extends BaseApiRequest {
    int pageSize = 10;
    /**
     * Set by every executeWithArgs call and read later by saveItems when the reply arrives.
     */
    private int offset;

    @Inject
    public PagedDataRequest() {

    }

    @Override
    public Observable executeWithArgs(String... args) {
        try {
            // A missing or non-numeric first argument falls back to offset 0, the first page.
            offset = Integer.parseInt(args[0]);
        } catch (Exception ex) {
            offset = 0;
        }

        // -1 requests the cached notices
        if (offset == -1) {
            return cache.loadNotices();
        } else if (offset == 0 || pageSize > offset) {
            return HrApi.getPublishPage(offset, 10).map(pageMapper());
        } else {
            return Observable.just(new ArrayList<Notice>());
        }
    }

    private NoticeCacheMapper cache = new NoticeCacheMapper();

    public Func1<String, List<Notice>> pageMapper() {
        return new PagedDataMapper(this);
    }

    List<Notice> parseItems(JSONObject jsonObject) {
        Notice[] items = new Notice[0];

        try {
            items = new Gson().fromJson(jsonObject.getString("datas"), Notice[].class);
        } catch (JSONException e) {
            e.printStackTrace();
            throw new ServiceException(4);
        }

        return Arrays.asList(items);
    }

    void saveItems(List<Notice> result) {
        // The first page empties the cache before saving, so pages from earlier loads are cleared
        // before the new first page is stored.
        if (offset == 0) {
            cache.clearNotices();
        }
        cache.saveNotices(result);
    }

    final int parseTotal(JSONObject jsonObject) {
        int total = 0;
        try {
            total = jsonObject.getInt("totalRecords");
        } catch (JSONException e) {
            e.printStackTrace();
            throw new ServiceException(4);
        }
        return total;
    }

}

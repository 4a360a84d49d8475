/*
 * Handles one page reply for PagedDataRequest and writes state back into it. totalRecords goes
 * into pageSize before the items are parsed and passed to saveItems, so a reply whose datas fails
 * to parse still updates the paging limit.
 */
package com.talletia.cloudservice.yige.data.remote;

import com.talletia.cloudservice.yige.data.model.Notice;

import java.util.List;

import org.json.JSONObject;

import rx.functions.Func1;

class PagedDataMapper implements Func1<String, List<Notice>> {
    final PagedDataRequest owner;

    PagedDataMapper(PagedDataRequest owner) {
        this.owner = owner;
    }

    @Override
    public List<Notice> call(String s) {
        JSONObject jsonObject = owner.parseResponse(s);
        owner.pageSize = owner.parseTotal(jsonObject);
        List<Notice> result = owner.parseItems(jsonObject);
        owner.saveItems(result);
        return result;
    }
}

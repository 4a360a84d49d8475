/*
 * Parses one page reply through the owning PagedRequest and returns its records as a new list.
 */
package com.talletia.cloudservice.yige.data.remote;

import com.talletia.cloudservice.yige.data.model.SignStatus;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import rx.functions.Func1;

class PagedMapper implements Func1<String, List<SignStatus>> {
    final PagedRequest owner;

    PagedMapper(PagedRequest pagedRequest) {
        owner = pagedRequest;
    }

    @Override
    public List<SignStatus> call(String s) {
        JSONObject jsonObject = owner.parseResponse(s);
        // parsePagedDatas returns a fixed-size Arrays.asList view, so copying into an ArrayList
        // gives callers a list they can add to or remove from.
        List<SignStatus> list = new ArrayList<>();
        // This call also updates the owner's totalRecords, which decides whether later page
        // requests reach the network.
        list.addAll(owner.parsePagedDatas(jsonObject));
        return list;
    }
}

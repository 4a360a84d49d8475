/*
 * Turns a raw response string into a list of group items by running it through the owning
 * request's response parser and then its data-list parser.
 */
package com.talletia.cloudservice.yige.data.remote;

import java.util.List;

import rx.functions.Func1;

import com.talletia.cloudservice.yige.data.model.GroupItem;

class DataListMapper implements Func1<String, List<GroupItem>> {
    final DataListRequest request;

    DataListMapper(DataListRequest dataListRequest) {
        this.request = dataListRequest;
    }

    @Override
    public List<GroupItem> call(String str) {
        return this.request.parseDataList(this.request.parseResponse(str));
    }
}

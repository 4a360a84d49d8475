/*
 * Converts a getMedalsRank response body into a UserCard list, parsing it with the owning
 * PageListTask's parseResponse and parsePageList.
 */
package com.talletia.cloudservice.yige.data.remote;

import com.talletia.cloudservice.yige.data.model.UserCard;

import java.util.List;

import org.json.JSONObject;

import rx.functions.Func1;

class PageListMapper implements Func1<String, List<UserCard>> {
    final PageListTask task;

    PageListMapper(PageListTask task) {
        this.task = task;
    }

    @Override
    public List<UserCard> call(String str) {
        JSONObject jsonObject = task.parseResponse(str);
        return task.parsePageList(jsonObject);
    }
}

/*
 * Fetches one page of the medal ranking. It passes arg[0] as the third argument to
 * HrApi.getMedalsRank, with the first two null, and emits the parsed UserCard list.
 */
package com.talletia.cloudservice.yige.data.remote;

import com.talletia.cloudservice.yige.data.model.UserCard;
import com.talletia.cloudservice.yige.data.api.HrApi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.functions.Func1;

public class PageListTask extends BaseApiRequest {

    @Inject
    public PageListTask() {
    }

    /**
     * A missing "list" key, or a JSONException while reading it, leaves the list empty, so callers
     * get an empty page rather than an error.
     */
    List<UserCard> parsePageList(JSONObject jsonObject) {
        List<UserCard> list = new ArrayList<>();
        if (jsonObject.has("list")) {
            try {
                list.addAll(Arrays.asList(gson.fromJson(jsonObject.getString("list"), UserCard[].class)));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    private Func1<String, List<UserCard>> pageListMapper() {
        return new PageListMapper(this);
    }

    @Override
    public Observable executeWithArgs(String... arg) {
        return HrApi.getMedalsRank(null, null, arg[0]).map(pageListMapper());
    }
}

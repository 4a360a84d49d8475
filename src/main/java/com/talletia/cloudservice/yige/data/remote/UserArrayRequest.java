/*
 * Queries a group through HrApi using the first argument and maps each response through
 * UserArrayMapper. That mapper relies on parseUsers to read the "users" key into MemberItem
 * objects with the inherited gson field.
 */
package com.talletia.cloudservice.yige.data.remote;

import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.data.model.MemberItem;
import com.talletia.cloudservice.yige.data.api.HrApi;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

public class UserArrayRequest extends BaseApiRequest {
    @Inject
    public UserArrayRequest() {

    }

    @Override
    public rx.Observable executeWithArgs(String... params) {
        return HrApi.queryGroup(params[0])
                .map(createMapper());
    }

    private rx.functions.Func1<String, List<MemberItem>> createMapper() {
        return new UserArrayMapper(this);
    }

    List<MemberItem> parseUsers(JSONObject root) {
        // Catches every exception, including a missing "users" key or a Gson parse error, and
        // rethrows it as ServiceException(4).
        try {
            return Arrays.asList(gson.fromJson(
                    root.getString("users"), MemberItem[].class));
        } catch (Exception e) {
            throw new ServiceException(4);
        }
    }
}

/*
 * Calls HrApi.getFieldLeader, ignoring any arguments, and maps the response through UserListMapper
 * into UserInfo3 objects. parseUsers builds each object by hand from the "USER_NAME" and "ID"
 * fields of the "list" array. It also derives a secondaryCode from the name with NameUtils.
 */
package com.talletia.cloudservice.yige.data.remote;

import com.talletia.cloudservice.yige.data.model.UserInfo3;
import com.talletia.cloudservice.yige.data.api.HrApi;
import com.talletia.cloudservice.yige.data.util.NameUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserListRequest extends BaseApiRequest {
    @Inject
    public UserListRequest() {

    }

    @Override
    public rx.Observable executeWithArgs(String... params) {
        return HrApi.getFieldLeader()
                .map(createMapper());
    }

    private rx.functions.Func1<String, List<UserInfo3>> createMapper() {
        return new UserListMapper(this);
    }

    List<UserInfo3> parseUsers(JSONObject root) {
        List<UserInfo3> users = new ArrayList<>();
        try {
            JSONArray us = root.getJSONArray("list");
            for (int i = 0; i < us.length(); i++) {
                UserInfo3 u = new UserInfo3();
                JSONObject user = us.getJSONObject(i);
                u.name = user.getString("USER_NAME");
                u.userId = user.getString("ID");
                // Depends on name being set on the line above.
                u.secondaryCode = NameUtils.toCode(u.name);
                users.add(u);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return users;
    }
}

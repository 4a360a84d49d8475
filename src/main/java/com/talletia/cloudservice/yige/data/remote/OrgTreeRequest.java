/*
 * Provides the organization contact tree, either from the server or from this instance's
 * OrganizationCache. Server responses go through OrgTreeMapper, which saves the parsed tree and
 * persons into the cache and answers from it. Later calls on the same instance can then be served
 * without a request.
 */
package com.talletia.cloudservice.yige.data.remote;

import com.google.gson.Gson;
import com.talletia.cloudservice.yige.data.cache.db.Contact;
import com.talletia.cloudservice.yige.data.cache.sync.OrganizationCache;
import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.data.model.ToggleBase;
import com.talletia.cloudservice.yige.data.model.TreeNode;
import com.talletia.cloudservice.yige.data.model.UserInfo3;
import com.talletia.cloudservice.yige.data.api.HrApi;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.functions.Func1;

public class OrgTreeRequest extends BaseApiRequest {

    OrganizationCache cache = new OrganizationCache();

    @Inject
    public OrgTreeRequest() {
    }

    List<UserInfo3> parsePersons(JSONObject json) {
        try {
            // Arrays.asList gives a fixed-size list backed by the parsed array. A missing
            // "persons" key becomes ServiceException code 4.
            return Arrays.asList(new Gson().fromJson(
                    json.getString("persons"), UserInfo3[].class));
        } catch (JSONException e) {
            e.printStackTrace();
            throw new ServiceException(4);
        }
    }

    final TreeNode parseOrgTree(JSONObject json) {
        try {
            // Uses the shared gson field; a missing "orgTree" key becomes ServiceException code 4.
            return gson.fromJson(
                    json.getString("orgTree"), TreeNode.class);
        } catch (JSONException e) {
            e.printStackTrace();
            throw new ServiceException(4);
        }
    }

    @Override
    public Observable executeWithArgs(String... args) {
        // "2" always loads from the server; otherwise cached nodes are used when there are any
        if("2".equals(args[0])){
            return HrApi.getContactBooks().map(createMapper());
        }else{
            // args must have at least one element, because args[0] is read first.
            List<Contact> parentNodes = cache.getParentNodes();
            if (parentNodes.isEmpty()) {
                return HrApi.getContactBooks().map(createMapper());
            } else {
                // Exactly two arguments make args[1] the key. One or three arguments fall back to
                // the first cached parent's id, so ("1") loads the nodes stored under that first
                // parent.
                String parent = args.length == 2 ? args[1] : parentNodes.get(0).getId();
                return Observable.just(cache.loadByKey(parent));
            }
        }
    }

    public Func1<String, List<ToggleBase>> createMapper() {
        return new OrgTreeMapper(this);
    }
}

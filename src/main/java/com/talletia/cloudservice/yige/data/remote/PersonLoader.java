/*
 * Provides the contact book as toggle items. It uses the local OrganizationCache when that cache
 * holds contacts and falls back to HrApi otherwise. On a network load, PersonMapFunc parses the
 * org tree and person list from the response, saves both to the cache, and then builds items from
 * the cache. The cache object is created along with the loader and kept across calls.
 */
package com.talletia.cloudservice.yige.data.remote;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import com.talletia.cloudservice.yige.data.cache.db.Contact;
import com.talletia.cloudservice.yige.data.cache.sync.OrganizationCache;
import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.data.model.ToggleBase;
import com.talletia.cloudservice.yige.data.model.TreeNode;
import com.talletia.cloudservice.yige.data.model.UserInfo3;
import com.talletia.cloudservice.yige.data.api.HrApi;

import rx.Observable;
import rx.functions.Func1;

public class PersonLoader extends BaseApiRequest {
    OrganizationCache cache = new OrganizationCache();

    List<UserInfo3> parsePersons(JSONObject json) {
        try {
            // A missing persons key becomes ServiceException(4). Arrays.asList returns a
            // fixed-size list, so adding to or removing from the result throws
            // UnsupportedOperationException.
            return Arrays.asList((UserInfo3[]) new Gson().fromJson(json.getString("persons"), UserInfo3[].class));
        } catch (JSONException e) {
            e.printStackTrace();
            throw new ServiceException(4);
        }
    }

    /**
     * Reads orgTree with the inherited gson, whereas parsePersons builds a new Gson. A missing key
     * raises ServiceException(4).
     */
    final TreeNode parseOrgTree(JSONObject json) {
        try {
            return this.gson.fromJson(json.getString("orgTree"), TreeNode.class);
        } catch (JSONException e) {
            e.printStackTrace();
            throw new ServiceException(4);
        }
    }

    @Override
    public Observable executeWithArgs(String... args) {
        // loadContacts runs on every call, and the arguments are ignored. Only an empty result
        // triggers the network request. Any cached contacts are emitted right away without
        // refreshing.
        List<Contact> messages = this.cache.loadContacts();
        return messages.size() == 0 ? HrApi.getContactBooks().map(createMapper()) : Observable.just(this.cache.buildItems(messages));
    }

    public Func1<String, List<ToggleBase>> createMapper() {
        return new PersonMapFunc(this);
    }

    @Inject
    public PersonLoader() {
    }
}

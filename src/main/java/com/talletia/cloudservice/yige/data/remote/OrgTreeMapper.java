/*
 * Handles a fresh organization response: after parseResponse it saves the parsed tree and persons
 * into the owner's cache, then answers from the cache using the first parent node's id. The cache
 * must hold at least one parent after saving, or get(0) throws.
 */
package com.talletia.cloudservice.yige.data.remote;

import com.talletia.cloudservice.yige.data.cache.db.Contact;
import com.talletia.cloudservice.yige.data.model.ToggleBase;

import java.util.List;

import org.json.JSONObject;

import rx.functions.Func1;

class OrgTreeMapper implements Func1<String, List<ToggleBase>> {
    final OrgTreeRequest owner;

    OrgTreeMapper(OrgTreeRequest owner) {
        this.owner = owner;
    }

    @Override
    public List<ToggleBase> call(String s) {
        JSONObject response = owner.parseResponse(s);
        owner.cache.save(owner.parseOrgTree(response), owner.parsePersons(response));
        List<Contact> parents = owner.cache.getParentNodes();
        return owner.cache.loadByKey(parents.get(0).getId());
    }
}

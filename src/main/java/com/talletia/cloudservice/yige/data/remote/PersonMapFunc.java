/*
 * Maps a contact-book response by saving the parsed org tree and persons to the owner's cache,
 * then building items from that cache. Both parse calls run before save, so a parse failure leaves
 * the cache untouched.
 */
package com.talletia.cloudservice.yige.data.remote;

import java.util.List;

import org.json.JSONObject;

import com.talletia.cloudservice.yige.data.model.ToggleBase;

import rx.functions.Func1;

class PersonMapFunc implements Func1<String, List<ToggleBase>> {
    final PersonLoader owner;

    PersonMapFunc(PersonLoader owner) {
        this.owner = owner;
    }

    @Override
    public List<ToggleBase> call(String str) {
        JSONObject parseResponse = this.owner.parseResponse(str);
        this.owner.cache.save(this.owner.parseOrgTree(parseResponse), this.owner.parsePersons(parseResponse));
        // Items come from the cache read back after saving, not from the parsed objects. If
        // loadContacts returns an empty list here, get(0) throws IndexOutOfBoundsException.
        return this.owner.cache.buildItems(this.owner.cache.loadContacts().get(0).getChildren());
    }
}

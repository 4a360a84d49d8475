/*
 * Builds one HomeData from a single home-index reply by running each of the owner's section
 * parsers on the same parsed object.
 */
package com.talletia.cloudservice.yige.data.remote;

import com.talletia.cloudservice.yige.data.model.HomeData;

import org.json.JSONObject;

import rx.functions.Func1;

class HomeMapper implements Func1<String, HomeData> {
    final HomeRequest owner;

    HomeMapper(HomeRequest homeRequest) {
        owner = homeRequest;
    }

    @Override
    public HomeData call(String s) {
        JSONObject object = owner.parseResponse(s);
        // Every parser catches its own exceptions, so a malformed section leaves only its own
        // field empty or defaulted and the rest still fill in.
        HomeData data = new HomeData();
        data.banners = owner.parseCarousels(object);
        data.notices = owner.parseCompanies(object);
        data.groups = owner.parseGroups(object);
        data.welcome = owner.savePatchConfig(object);
        data.version = owner.parseUpdateConfig(object);
        data.approvalCount = owner.parseNoReadCount(object);
        data.token = owner.parseWelcomeUrl(object);
        data.permissions = owner.parsePermissions(object);
        // Called for its stored side effect only; its result is not part of HomeData.
        owner.saveSignPhotoFlag(object);
        return data;
    }
}

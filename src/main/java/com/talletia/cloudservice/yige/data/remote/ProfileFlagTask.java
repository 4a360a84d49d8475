/*
 * Sends an organization update with arg[0] through HrApi.updateOrg and emits the "ok" flag from
 * the reply.
 */
package com.talletia.cloudservice.yige.data.remote;

import com.talletia.cloudservice.yige.data.api.HrApi;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class ProfileFlagTask extends BaseApiRequest {

    @Inject
    public ProfileFlagTask() {
    }


    @Override
    public Observable executeWithArgs(String... arg) {
        return HrApi.updateOrg(arg[0]).map(profileMapper());
    }


    /**
     * Returns a new mapper on each call.
     */
    public Func1<String, Boolean> profileMapper() {
        return new ProfileFlagMapper(this);
    }
}

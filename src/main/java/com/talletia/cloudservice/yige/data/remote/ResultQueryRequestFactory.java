/*
 * Dagger factory for ResultQueryRequest: get() constructs a new instance with the no-argument
 * constructor, fills its injected fields through the stored MembersInjector, and returns it, one
 * instance per call.
 */
package com.talletia.cloudservice.yige.data.remote;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ResultQueryRequestFactory implements Factory<ResultQueryRequest> {
    private final MembersInjector<ResultQueryRequest> membersInjector;

    public ResultQueryRequestFactory(MembersInjector<ResultQueryRequest> membersInjector) {
        // The null check runs only when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public ResultQueryRequest get() {
        ResultQueryRequest instance = new ResultQueryRequest();
        // Fields are injected after the instance exists.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<ResultQueryRequest> create(MembersInjector<ResultQueryRequest> membersInjector) {
        return new ResultQueryRequestFactory(membersInjector);
    }
}

/*
 * Dagger factory for BusinessRecordListRequest. On each get() call it builds a new request with a
 * Context taken from the provider, then injects its members. Because the Context is fetched per
 * call, a provider that returns different contexts gives each request its own.
 */
package com.talletia.cloudservice.yige.data.remote;

import android.content.Context;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class RecordListRequestFactory implements Factory<BusinessRecordListRequest> {
    private final MembersInjector<BusinessRecordListRequest> membersInjector;
    private final Provider<Context> contextProvider;

    public RecordListRequestFactory(MembersInjector<BusinessRecordListRequest> membersInjector,
                                    Provider<Context> contextProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        // Like the injector check above, this only runs with assertions enabled.
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static Factory<BusinessRecordListRequest> create(MembersInjector<BusinessRecordListRequest> membersInjector,
                                       Provider<Context> contextProvider) {
        return new RecordListRequestFactory(membersInjector, contextProvider);
    }

    @Override public BusinessRecordListRequest get() {
        // The Context goes through the constructor, so it is set before member injection runs.
        BusinessRecordListRequest instance =
                new BusinessRecordListRequest(contextProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

}

/*
 * Dagger factory for HomeRequest, which needs a Context in its constructor. Each get() takes a
 * Context from the provider, builds a new request with it, and then injects the cache fields.
 */
package com.talletia.cloudservice.yige.data.remote;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeRequestFactory implements Factory<HomeRequest> {
    private final MembersInjector<HomeRequest> membersInjector;
    private final Provider<Context> contextProvider;

    public HomeRequestFactory(MembersInjector<HomeRequest> membersInjector, Provider<Context> contextProvider) {
        // Both asserts run only when assertions are enabled; with them off, a null argument is
        // stored and fails at the first get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static Factory<HomeRequest> create(MembersInjector<HomeRequest> membersInjector, Provider<Context> contextProvider) {
        return new HomeRequestFactory(membersInjector, contextProvider);
    }

    public HomeRequest createHomeRequest() {
        // The Context is fetched on every call, so which instance each request gets depends on how
        // that Provider is scoped.
        HomeRequest homeRequest = new HomeRequest(contextProvider.get());
        membersInjector.injectMembers(homeRequest);
        return homeRequest;
    }

    @Override
    public HomeRequest get() {
        return createHomeRequest();
    }
}

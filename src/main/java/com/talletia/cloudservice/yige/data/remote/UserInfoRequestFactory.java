/*
 * Dagger factory for UserInfoRequest that takes a Context from its provider for the constructor
 * and then applies the members injector; each get() builds a new request.
 */
package com.talletia.cloudservice.yige.data.remote;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoRequestFactory implements Factory<UserInfoRequest> {
    private final MembersInjector<UserInfoRequest> membersInjector;
    private final Provider<Context> contextProvider;

    public UserInfoRequestFactory(MembersInjector<UserInfoRequest> membersInjector, Provider<Context> contextProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static Factory<UserInfoRequest> create(MembersInjector<UserInfoRequest> membersInjector, Provider<Context> contextProvider) {
        return new UserInfoRequestFactory(membersInjector, contextProvider);
    }

    @Override
    public UserInfoRequest get() {
        // The provider is queried on every get(), so each request receives whatever Context the
        // provider supplies at that moment.
        UserInfoRequest userInfoRequest = new UserInfoRequest(this.contextProvider.get());
        this.membersInjector.injectMembers(userInfoRequest);
        return userInfoRequest;
    }
}

/*
 * Supplies the leader ObservableFactory by fetching a UserListRequest and passing it through
 * LeaderSignModule.provideLeaderRepository, which returns that request unchanged.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.UserListRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeaderRepositoryFactory implements Factory<ObservableFactory> {
    private final LeaderSignModule module;

    private final Provider<UserListRequest> userListProvider;

    /**
     * Both arguments are kept for the factory's lifetime; the asserts check them only when
     * assertions are enabled.
     */
    public LeaderRepositoryFactory(LeaderSignModule module,
                                   Provider<UserListRequest> userListProvider) {
        assert module != null;
        this.module = module;
        assert userListProvider != null;
        this.userListProvider = userListProvider;
    }

    public static Factory<ObservableFactory> create(LeaderSignModule module,
                                             Provider<UserListRequest> userListProvider) {
        return new LeaderRepositoryFactory(module, userListProvider);
    }
    @Override
    public ObservableFactory get() {
        // The module returns its argument, so this null check fails only if the UserListRequest
        // provider itself yields null.
        ObservableFactory provided =
                module.provideLeaderRepository(userListProvider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

}

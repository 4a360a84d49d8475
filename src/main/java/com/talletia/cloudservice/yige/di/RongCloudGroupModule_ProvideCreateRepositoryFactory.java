/*
 * Supplies the create repository binding. It fetches a GroupIdTask from its provider and passes it
 * through RongCloudGroupModule.provideCreateRepository, which returns that same object. Nothing is
 * cached, so every get() asks the provider again, and whether the task is shared depends on that
 * provider.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.GroupIdTask;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RongCloudGroupModule_ProvideCreateRepositoryFactory implements Factory<ObservableFactory> {
    private final RongCloudGroupModule module;
    private final Provider<GroupIdTask> provider;

    /**
     * The asserts check only when assertions are enabled. Without them a null module or provider
     * is kept and fails with a NullPointerException in get().
     */
    public RongCloudGroupModule_ProvideCreateRepositoryFactory(RongCloudGroupModule rongCloudGroupModule, Provider<GroupIdTask> groupIdTaskProvider) {
        assert rongCloudGroupModule != null;
        this.module = rongCloudGroupModule;
        assert groupIdTaskProvider != null;
        this.provider = groupIdTaskProvider;
    }

    public static Factory<ObservableFactory> create(RongCloudGroupModule rongCloudGroupModule, Provider<GroupIdTask> groupIdTaskProvider) {
        return new RongCloudGroupModule_ProvideCreateRepositoryFactory(rongCloudGroupModule, groupIdTaskProvider);
    }

    @Override
    public ObservableFactory get() {
        ObservableFactory provideCreateRepository = this.module.provideCreateRepository(this.provider.get());
        // provideCreateRepository returns its argument, so this check fails only if the
        // GroupIdTask provider returned null.
        if (provideCreateRepository != null) {
            return provideCreateRepository;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}

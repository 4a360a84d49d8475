/*
 * Supplies the ObservableFactory qualified "createCompanyRepository". It fetches an
 * OkFlagApplyTask from its provider and passes it through
 * LoginModule.provideCreateCompanyRepository, which returns the same object. The factory holds no
 * instance, so each get() asks the provider again.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.OkFlagApplyTask;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginModule_ProvideCreateCompanyRepositoryFactory implements Factory<ObservableFactory> {
    private final LoginModule module;
    private final Provider<OkFlagApplyTask> provider;

    /**
     * The asserts take effect only with assertions enabled. Otherwise a null module or provider is
     * stored and fails with a NullPointerException at the first get().
     */
    public LoginModule_ProvideCreateCompanyRepositoryFactory(LoginModule loginModule, Provider<OkFlagApplyTask> okFlagApplyTaskProvider) {
        assert loginModule != null;
        this.module = loginModule;
        assert okFlagApplyTaskProvider != null;
        this.provider = okFlagApplyTaskProvider;
    }

    public static Factory<ObservableFactory> create(LoginModule loginModule, Provider<OkFlagApplyTask> okFlagApplyTaskProvider) {
        return new LoginModule_ProvideCreateCompanyRepositoryFactory(loginModule, okFlagApplyTaskProvider);
    }

    @Override
    public ObservableFactory get() {
        ObservableFactory provideCreateCompanyRepository = this.module.provideCreateCompanyRepository(this.provider.get());
        // provideCreateCompanyRepository returns its input, so null is possible only when the
        // OkFlagApplyTask provider returns null.
        if (provideCreateCompanyRepository != null) {
            return provideCreateCompanyRepository;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}

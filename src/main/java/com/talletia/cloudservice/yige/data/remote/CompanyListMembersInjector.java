/*
 * Fills a CompanyListLoader's injectable fields. It first applies the BaseApiRequest injector for
 * the inherited members, then sets cacheManager from the provider. The provider is asked again on
 * every injection, so whether loaders share one DataCacheManager depends on how that provider is
 * scoped.
 */
package com.talletia.cloudservice.yige.data.remote;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.talletia.cloudservice.yige.data.cache.sync.DataCacheManager;

public final class CompanyListMembersInjector implements MembersInjector<CompanyListLoader> {
    private final Provider<DataCacheManager> cacheProvider;
    private final MembersInjector<BaseApiRequest> memberInjector;

    public CompanyListMembersInjector(MembersInjector<BaseApiRequest> membersInjector, Provider<DataCacheManager> provider) {
        // These asserts only run with assertions enabled. Without them, a null argument is stored
        // and only fails when injectMembers uses it.
        assert membersInjector != null;
        this.memberInjector = membersInjector;
        assert provider != null;
        this.cacheProvider = provider;
    }

    public static MembersInjector<CompanyListLoader> create(MembersInjector<BaseApiRequest> membersInjector, Provider<DataCacheManager> provider) {
        return new CompanyListMembersInjector(membersInjector, provider);
    }

    @Override
    public void injectMembers(CompanyListLoader companyListLoader) {
        // A null target is rejected before either injector is touched, so no partial injection
        // happens.
        if (companyListLoader == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class members are injected first, then the subclass's own field.
        this.memberInjector.injectMembers(companyListLoader);
        companyListLoader.cacheManager = this.cacheProvider.get();
    }
}

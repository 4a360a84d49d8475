/*
 * Fills the injected fields of a HomeRequest after construction. It first fills the fields
 * BaseApiRequest declares, using the injector passed in for that class, then the four cache
 * fields, each from its own Provider. HomeRequestFactory calls injectMembers right after the
 * constructor, so the parse methods only see usable caches once this has run.
 */
package com.talletia.cloudservice.yige.data.remote;

import com.talletia.cloudservice.yige.data.cache.sync.BannerCache;
import com.talletia.cloudservice.yige.data.cache.sync.DataCacheManager;
import com.talletia.cloudservice.yige.data.cache.sync.PermissionCacheManager;
import com.talletia.cloudservice.yige.data.cache.sync.SignCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeRequestMembersInjector implements MembersInjector<HomeRequest> {
    /**
     * Handles the fields declared on BaseApiRequest, so this class only wires the fields
     * HomeRequest adds.
     */
    private final MembersInjector<BaseApiRequest> baseMembersInjector;
    private final Provider<DataCacheManager> companyCacheProvider;
    private final Provider<PermissionCacheManager> permissionCacheProvider;
    private final Provider<BannerCache> carouselCacheProvider;
    private final Provider<SignCache> noReadCacheProvider;

    public HomeRequestMembersInjector(MembersInjector<BaseApiRequest> baseMembersInjector,
                                      Provider<DataCacheManager> companyCacheProvider,
                                      Provider<PermissionCacheManager> permissionCacheProvider,
                                      Provider<BannerCache> carouselCacheProvider,
                                      Provider<SignCache> noReadCacheProvider) {
        // Each assert checks one argument, but only when assertions are enabled. With them off, a
        // null provider is stored and fails at the first injectMembers call.
        assert baseMembersInjector != null;
        this.baseMembersInjector = baseMembersInjector;
        assert companyCacheProvider != null;
        this.companyCacheProvider = companyCacheProvider;
        assert permissionCacheProvider != null;
        this.permissionCacheProvider = permissionCacheProvider;
        assert carouselCacheProvider != null;
        this.carouselCacheProvider = carouselCacheProvider;
        assert noReadCacheProvider != null;
        this.noReadCacheProvider = noReadCacheProvider;
    }

    public static MembersInjector<HomeRequest> create(MembersInjector<BaseApiRequest> baseMembersInjector,
                                                      Provider<DataCacheManager> companyCacheProvider,
                                                      Provider<PermissionCacheManager> permissionCacheProvider,
                                                      Provider<BannerCache> carouselCacheProvider,
                                                      Provider<SignCache> noReadCacheProvider) {
        return new HomeRequestMembersInjector(
                baseMembersInjector,
                companyCacheProvider,
                permissionCacheProvider,
                carouselCacheProvider,
                noReadCacheProvider);
    }

    @Override
    public void injectMembers(HomeRequest instance) {
        // Fails fast with a clear message instead of a NullPointerException at the first field
        // write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base fields are set first so the superclass state is in place before the subclass
        // caches. Each Provider's get() is called once per injection, so whether requests share a
        // cache depends on that Provider's scope.
        baseMembersInjector.injectMembers(instance);
        instance.companyCache = companyCacheProvider.get();
        instance.permissionCache = permissionCacheProvider.get();
        instance.carouselCache = carouselCacheProvider.get();
        instance.noReadCache = noReadCacheProvider.get();
    }
}

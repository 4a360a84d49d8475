/*
 * Supplies CompanyListLoader instances through Dagger's Factory interface. Each get call creates a
 * new loader and runs the members injector on it before returning it. That step is what sets the
 * cacheManager field that parseCompanies writes to.
 */
package com.talletia.cloudservice.yige.data.remote;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CompanyListLoaderFactory implements Factory<CompanyListLoader> {
    private final MembersInjector<CompanyListLoader> membersInjector;

    public CompanyListLoaderFactory(MembersInjector<CompanyListLoader> membersInjector) {
        // Only enforced when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<CompanyListLoader> create(MembersInjector<CompanyListLoader> membersInjector) {
        return new CompanyListLoaderFactory(membersInjector);
    }

    public CompanyListLoader createInstance() {
        CompanyListLoader companyListLoader = new CompanyListLoader();
        this.membersInjector.injectMembers(companyListLoader);
        return companyListLoader;
    }

    @Override
    public CompanyListLoader get() {
        return createInstance();
    }
}

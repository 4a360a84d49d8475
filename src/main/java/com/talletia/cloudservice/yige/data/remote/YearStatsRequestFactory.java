/*
 * Dagger factory that builds each YearStatsRequest with its no-argument constructor and then runs
 * the members injector on it before returning it.
 */
package com.talletia.cloudservice.yige.data.remote;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class YearStatsRequestFactory implements Factory<YearStatsRequest> {
    private final MembersInjector<YearStatsRequest> membersInjector;

    public YearStatsRequestFactory(MembersInjector<YearStatsRequest> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<YearStatsRequest> create(MembersInjector<YearStatsRequest> membersInjector) {
        return new YearStatsRequestFactory(membersInjector);
    }

    @Override
    public YearStatsRequest get() {
        YearStatsRequest yearStatsRequest = new YearStatsRequest();
        // Injection has to follow construction; without this call any @Inject fields of the new
        // request would stay unset.
        this.membersInjector.injectMembers(yearStatsRequest);
        return yearStatsRequest;
    }
}

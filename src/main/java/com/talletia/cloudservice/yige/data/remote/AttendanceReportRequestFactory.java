/*
 * Dagger factory for CommonApplyRepositoryImpl: get() constructs a new instance with the empty
 * constructor, then hands it to the stored MembersInjector to fill its injected fields, and
 * returns it.
 */
package com.talletia.cloudservice.yige.data.remote;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AttendanceReportRequestFactory implements Factory<CommonApplyRepositoryImpl> {
    private final MembersInjector<CommonApplyRepositoryImpl> membersInjector;

    public AttendanceReportRequestFactory(MembersInjector<CommonApplyRepositoryImpl> membersInjector) {
        // This null check only runs when assertions are enabled in the JVM.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public CommonApplyRepositoryImpl get() {
        CommonApplyRepositoryImpl instance = new CommonApplyRepositoryImpl();
        // Injection follows construction, so each returned instance is already filled in.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<CommonApplyRepositoryImpl> create(MembersInjector<CommonApplyRepositoryImpl> membersInjector) {
        return new AttendanceReportRequestFactory(membersInjector);
    }
}

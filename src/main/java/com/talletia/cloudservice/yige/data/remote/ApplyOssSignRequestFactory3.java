/*
 * Dagger factory for ClockApplyRepositoryImpl: each get() builds a new instance with the empty
 * constructor and then fills its injected fields through the MembersInjector given at creation, so
 * callers never receive a half-built object.
 */
package com.talletia.cloudservice.yige.data.remote;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ApplyOssSignRequestFactory3 implements Factory<ClockApplyRepositoryImpl> {
    private final MembersInjector<ClockApplyRepositoryImpl> membersInjector;

    public ApplyOssSignRequestFactory3(MembersInjector<ClockApplyRepositoryImpl> membersInjector) {
        // The assert only runs when the JVM has assertions enabled; without them a null injector
        // is stored as is.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public ClockApplyRepositoryImpl get() {
        ClockApplyRepositoryImpl instance = new ClockApplyRepositoryImpl();
        // Injection has to come after construction, because the injector sets fields on an object
        // that must already exist.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<ClockApplyRepositoryImpl> create(MembersInjector<ClockApplyRepositoryImpl> membersInjector) {
        return new ApplyOssSignRequestFactory3(membersInjector);
    }
}

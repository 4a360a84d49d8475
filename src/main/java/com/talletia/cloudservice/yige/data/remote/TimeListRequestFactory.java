package com.talletia.cloudservice.yige.data.remote;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Dagger factory that creates a new TimeListRequest on each get() call and runs the members
 * injector on it before returning it.
 */
public final class TimeListRequestFactory implements Factory<TimeListRequest> {
    private final MembersInjector<TimeListRequest> membersInjector;

    public TimeListRequestFactory(MembersInjector<TimeListRequest> membersInjector) {
        // Only enforced when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<TimeListRequest> create(MembersInjector<TimeListRequest> membersInjector) {
        return new TimeListRequestFactory(membersInjector);
    }

    @Override public TimeListRequest get() {
        TimeListRequest instance = new TimeListRequest();
        membersInjector.injectMembers(instance);
        return instance;
    }

}

/*
 * Dagger factory for ResultCheckRequest: each get() builds a fresh instance with the empty
 * constructor, then fills its injected fields through the MembersInjector it was created with,
 * before returning it.
 */
package com.talletia.cloudservice.yige.data.remote;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ResultCheckRequestFactory implements Factory<ResultCheckRequest> {
    private final MembersInjector<ResultCheckRequest> membersInjector;

    public ResultCheckRequestFactory(MembersInjector<ResultCheckRequest> membersInjector) {
        // This check happens only when the JVM runs with assertions enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public ResultCheckRequest get() {
        ResultCheckRequest instance = new ResultCheckRequest();
        // Injection must follow construction on the same instance.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<ResultCheckRequest> create(MembersInjector<ResultCheckRequest> membersInjector) {
        return new ResultCheckRequestFactory(membersInjector);
    }
}

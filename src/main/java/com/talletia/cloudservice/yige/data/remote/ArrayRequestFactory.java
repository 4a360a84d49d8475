/*
 * Supplies ArrayRequest objects to Dagger: each get call builds a new instance with the
 * no-argument constructor and passes it to the stored MembersInjector before returning it, so no
 * two callers share a request.
 */
package com.talletia.cloudservice.yige.data.remote;

public final class ArrayRequestFactory implements dagger.internal.Factory {
    private final dagger.MembersInjector<ArrayRequest> membersInjector;

    public ArrayRequestFactory(dagger.MembersInjector<ArrayRequest> membersInjector) {
        // The assert only runs when assertions are enabled; without them a null injector is stored
        // and throws at the first newInstance call.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static dagger.internal.Factory<ArrayRequest> create(dagger.MembersInjector<ArrayRequest> membersInjector) {
        return new ArrayRequestFactory(membersInjector);
    }

    public ArrayRequest newInstance() {
        ArrayRequest instance = new ArrayRequest();
        // membersInjector.injectMembers runs on the instance before it is returned.
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    @Override
    public Object get() {
        return newInstance();
    }
}

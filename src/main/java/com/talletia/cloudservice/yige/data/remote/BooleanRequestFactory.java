/*
 * Supplies BooleanRequest objects to Dagger; every get call constructs a fresh instance, runs the
 * stored MembersInjector on it, and only then returns it, so each caller gets its own injected
 * request.
 */
package com.talletia.cloudservice.yige.data.remote;

public final class BooleanRequestFactory implements dagger.internal.Factory {
    private final dagger.MembersInjector<BooleanRequest> membersInjector;

    public BooleanRequestFactory(dagger.MembersInjector<BooleanRequest> membersInjector) {
        // Checked only when assertions are enabled; otherwise a null injector surfaces as a
        // NullPointerException in newInstance.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static dagger.internal.Factory<BooleanRequest> create(dagger.MembersInjector<BooleanRequest> membersInjector) {
        return new BooleanRequestFactory(membersInjector);
    }

    public BooleanRequest newInstance() {
        BooleanRequest instance = new BooleanRequest();
        // membersInjector.injectMembers runs on the instance before it is returned.
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    @Override
    public Object get() {
        return newInstance();
    }
}

package com.talletia.cloudservice.yige.data.remote;

/**
 * Supplies TableRequest objects to Dagger. Each get call builds a fresh instance, passes it to the
 * stored MembersInjector, and returns it once its members are injected.
 */
public final class TableRequestFactory implements dagger.internal.Factory {
    private final dagger.MembersInjector<TableRequest> membersInjector;

    public TableRequestFactory(dagger.MembersInjector<TableRequest> membersInjector) {
        // Runs only with assertions enabled; otherwise a null injector is stored and fails on the
        // first newInstance call.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static dagger.internal.Factory<TableRequest> create(dagger.MembersInjector<TableRequest> membersInjector) {
        return new TableRequestFactory(membersInjector);
    }

    public TableRequest newInstance() {
        TableRequest instance = new TableRequest();
        // membersInjector.injectMembers runs on the instance before it is returned.
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    @Override
    public Object get() {
        return newInstance();
    }
}

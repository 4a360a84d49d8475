package com.talletia.cloudservice.yige.data.remote;

/**
 * Creates a new TableRequest on every call; no instance is cached.
 */
public final class TableRequestFactory implements dagger.internal.Factory {
    private final dagger.MembersInjector<TableRequest> manager;

    public TableRequestFactory(dagger.MembersInjector<TableRequest> manager) {
        // Checked only when assertions are enabled.
        assert manager != null;
        this.manager = manager;
    }

    public static dagger.internal.Factory<TableRequest> create(dagger.MembersInjector<TableRequest> manager) {
        return new TableRequestFactory(manager);
    }

    public TableRequest newInstance() {
        TableRequest instance = new TableRequest();
        // manager.injectMembers runs on the instance before it is returned.
        this.manager.injectMembers(instance);
        return instance;
    }

    @Override
    public Object get() {
        return newInstance();
    }
}

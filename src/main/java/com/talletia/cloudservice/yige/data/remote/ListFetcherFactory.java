package com.talletia.cloudservice.yige.data.remote;

/**
 * Builds a new NestedEntryLoader on every call; no instance is cached or shared.
 */
public final class ListFetcherFactory implements dagger.internal.Factory {
    private final dagger.MembersInjector<NestedEntryLoader> manager;

    public ListFetcherFactory(dagger.MembersInjector<NestedEntryLoader> manager) {
        // Checked only when assertions are enabled.
        assert manager != null;
        this.manager = manager;
    }

    public static dagger.internal.Factory<NestedEntryLoader> create(dagger.MembersInjector<NestedEntryLoader> manager) {
        return new ListFetcherFactory(manager);
    }

    public NestedEntryLoader newInstance() {
        NestedEntryLoader instance = new NestedEntryLoader();
        // manager.injectMembers runs on the instance before it is returned.
        this.manager.injectMembers(instance);
        return instance;
    }

    @Override
    public Object get() {
        return newInstance();
    }
}

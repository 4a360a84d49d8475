package com.talletia.cloudservice.yige.data.remote;

/**
 * Builds a new NestedEntryLoader on every call; no instance is cached or shared.
 */
public final class ListFetcherFactory implements dagger.internal.a_2 {
    private final dagger.a_2<NestedEntryLoader> manager;

    public ListFetcherFactory(dagger.a_2<NestedEntryLoader> manager) {
        // Checked only when assertions are enabled.
        assert manager != null;
        this.manager = manager;
    }

    public static dagger.internal.a_2<NestedEntryLoader> create(dagger.a_2<NestedEntryLoader> manager) {
        return new ListFetcherFactory(manager);
    }

    public NestedEntryLoader newInstance() {
        NestedEntryLoader instance = new NestedEntryLoader();
        // manager.a runs on the instance before it is returned.
        this.manager.a(instance);
        return instance;
    }

    @Override
    public Object c() {
        return newInstance();
    }
}

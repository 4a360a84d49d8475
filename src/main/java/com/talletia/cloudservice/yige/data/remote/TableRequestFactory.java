package com.talletia.cloudservice.yige.data.remote;

/**
 * Creates a new TableRequest on every call; no instance is cached.
 */
public final class TableRequestFactory implements dagger.internal.a_2 {
    private final dagger.a_2<TableRequest> manager;

    public TableRequestFactory(dagger.a_2<TableRequest> manager) {
        // Checked only when assertions are enabled.
        assert manager != null;
        this.manager = manager;
    }

    public static dagger.internal.a_2<TableRequest> create(dagger.a_2<TableRequest> manager) {
        return new TableRequestFactory(manager);
    }

    public TableRequest newInstance() {
        TableRequest instance = new TableRequest();
        // manager.a runs on the instance before it is returned.
        this.manager.a(instance);
        return instance;
    }

    @Override
    public Object c() {
        return newInstance();
    }
}

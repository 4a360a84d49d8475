/*
 * Supplies ItemListLoader instances through Dagger's Factory interface. Each get call constructs a
 * new loader and runs the members injector on it, so inherited fields are set before the loader is
 * returned.
 */
package com.talletia.cloudservice.yige.data.remote;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ItemListLoaderFactory implements Factory<ItemListLoader> {
    private final MembersInjector<ItemListLoader> membersInjector;

    public ItemListLoaderFactory(MembersInjector<ItemListLoader> membersInjector) {
        // Enforced only when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<ItemListLoader> create(MembersInjector<ItemListLoader> membersInjector) {
        return new ItemListLoaderFactory(membersInjector);
    }

    public ItemListLoader createInstance() {
        ItemListLoader itemListLoader = new ItemListLoader();
        this.membersInjector.injectMembers(itemListLoader);
        return itemListLoader;
    }

    @Override
    public ItemListLoader get() {
        return createInstance();
    }
}

/*
 * Dagger factory that builds each ItemListRequest with its no-argument constructor and then runs
 * the members injector on it before returning it.
 */
package com.talletia.cloudservice.yige.data.remote;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ItemListRequestFactory implements Factory<ItemListRequest> {
    private final MembersInjector<ItemListRequest> membersInjector;

    public ItemListRequestFactory(MembersInjector<ItemListRequest> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<ItemListRequest> create(MembersInjector<ItemListRequest> membersInjector) {
        return new ItemListRequestFactory(membersInjector);
    }

    @Override
    public ItemListRequest get() {
        ItemListRequest itemListRequest = new ItemListRequest();
        // Injection has to follow construction; without this call any @Inject fields of the new
        // request would stay unset.
        this.membersInjector.injectMembers(itemListRequest);
        return itemListRequest;
    }
}

/*
 * Dagger factory that builds each DataListRequest with its no-argument constructor and then runs
 * the members injector on it, so field injection is complete before the instance is handed out.
 */
package com.talletia.cloudservice.yige.data.remote;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class DataListRequestFactory implements Factory<DataListRequest> {
    private final MembersInjector<DataListRequest> membersInjector;

    public DataListRequestFactory(MembersInjector<DataListRequest> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<DataListRequest> create(MembersInjector<DataListRequest> membersInjector) {
        return new DataListRequestFactory(membersInjector);
    }

    @Override
    public DataListRequest get() {
        DataListRequest dataListRequest = new DataListRequest();
        // Injection has to follow construction; without this call any @Inject fields of the new
        // request would stay unset.
        this.membersInjector.injectMembers(dataListRequest);
        return dataListRequest;
    }
}

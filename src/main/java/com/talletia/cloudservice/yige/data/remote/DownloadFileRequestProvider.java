/*
 * Dagger factory for DownloadFileRequest. Each get call constructs a new instance and has the
 * MembersInjector set its injected members before returning it.
 */
package com.talletia.cloudservice.yige.data.remote;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class DownloadFileRequestProvider implements Factory<DownloadFileRequest> {

    private final MembersInjector<DownloadFileRequest> membersInjector;

    public DownloadFileRequestProvider(MembersInjector<DownloadFileRequest> membersInjector) {

        // Checked only when assertions are enabled.
        assert membersInjector != null;

        this.membersInjector = membersInjector;
    }

    @Override
    public DownloadFileRequest get() {
        DownloadFileRequest instance = new DownloadFileRequest();

        membersInjector.injectMembers(instance);

        return instance;
    }

    public static Factory<DownloadFileRequest> create(MembersInjector<DownloadFileRequest> membersInjector) {
        return new DownloadFileRequestProvider(membersInjector);
    }
}

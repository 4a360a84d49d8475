/*
 * Dagger factory for HeadPicUploadRequest: get() creates a new request with the no-argument
 * constructor, lets the stored MembersInjector set its injected fields, and returns it, one
 * instance per call.
 */
package com.talletia.cloudservice.yige.data.remote;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class HeadPicUploadRequestFactory implements Factory<HeadPicUploadRequest> {
    private final MembersInjector<HeadPicUploadRequest> membersInjector;

    public HeadPicUploadRequestFactory(MembersInjector<HeadPicUploadRequest> membersInjector) {
        // Only enforced when assertions are enabled at run time.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public HeadPicUploadRequest get() {
        HeadPicUploadRequest instance = new HeadPicUploadRequest();
        // Injected fields are set here, after the constructor has finished.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<HeadPicUploadRequest> create(MembersInjector<HeadPicUploadRequest> membersInjector) {
        return new HeadPicUploadRequestFactory(membersInjector);
    }
}

/*
 * Dagger factory for SignPhotoRequest: each get() creates a new instance with the empty
 * constructor, lets the stored MembersInjector set its injected fields, and returns it.
 */
package com.talletia.cloudservice.yige.data.remote;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SignPhotoRequestFactory implements Factory<SignPhotoRequest> {
    private final MembersInjector<SignPhotoRequest> membersInjector;

    public SignPhotoRequestFactory(MembersInjector<SignPhotoRequest> membersInjector) {
        // Enforced only when assertions are enabled in the JVM.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public SignPhotoRequest get() {
        SignPhotoRequest instance = new SignPhotoRequest();
        // Injection runs after construction on the returned instance.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<SignPhotoRequest> create(MembersInjector<SignPhotoRequest> membersInjector) {
        return new SignPhotoRequestFactory(membersInjector);
    }
}

/*
 * Dagger factory producing TokenRequest instances: each get() builds a new one and runs the
 * members injector on it before returning it.
 */
package com.talletia.cloudservice.yige.data.remote;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SyncRequestFactory implements Factory<TokenRequest> {
    private final MembersInjector<TokenRequest> membersInjector;

    public SyncRequestFactory(MembersInjector<TokenRequest> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<TokenRequest> create(MembersInjector<TokenRequest> membersInjector) {
        return new SyncRequestFactory(membersInjector);
    }

    @Override
    public TokenRequest get() {
        TokenRequest tokenRequest = new TokenRequest();
        // Injection has to follow construction; without this call any @Inject fields of the new
        // request would stay unset.
        this.membersInjector.injectMembers(tokenRequest);
        return tokenRequest;
    }
}

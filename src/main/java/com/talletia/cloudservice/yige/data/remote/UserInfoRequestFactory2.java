/*
 * Dagger factory for ChangeCompanyRepositoryImpl: each get() call constructs a new instance with
 * the no-argument constructor, then fills its injected fields through the stored MembersInjector
 * before returning it.
 */
package com.talletia.cloudservice.yige.data.remote;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class UserInfoRequestFactory2 implements Factory<ChangeCompanyRepositoryImpl> {
    private final MembersInjector<ChangeCompanyRepositoryImpl> membersInjector;

    public UserInfoRequestFactory2(MembersInjector<ChangeCompanyRepositoryImpl> membersInjector) {
        // Checked only when assertions are enabled; otherwise a null injector is stored unchanged.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public ChangeCompanyRepositoryImpl get() {
        ChangeCompanyRepositoryImpl instance = new ChangeCompanyRepositoryImpl();
        // Fields are injected after construction, so the constructor cannot use them.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<ChangeCompanyRepositoryImpl> create(MembersInjector<ChangeCompanyRepositoryImpl> membersInjector) {
        return new UserInfoRequestFactory2(membersInjector);
    }
}

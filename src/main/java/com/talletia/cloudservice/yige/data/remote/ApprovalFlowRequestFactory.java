/*
 * Dagger factory for ClockApplyInfoRepositoryImpl: every get() call creates a fresh instance with
 * the no-argument constructor and then lets the stored MembersInjector set its injected fields
 * before returning it.
 */
package com.talletia.cloudservice.yige.data.remote;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ApprovalFlowRequestFactory implements Factory<ClockApplyInfoRepositoryImpl> {
    private final MembersInjector<ClockApplyInfoRepositoryImpl> membersInjector;

    public ApprovalFlowRequestFactory(MembersInjector<ClockApplyInfoRepositoryImpl> membersInjector) {
        // Checked only with assertions enabled; otherwise a null injector is accepted here.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public ClockApplyInfoRepositoryImpl get() {
        ClockApplyInfoRepositoryImpl instance =
                new ClockApplyInfoRepositoryImpl();
        // Fields are set only after the object exists, so the constructor cannot use injected
        // members.
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Static entry point that does the same as calling the constructor.
     */
    public static Factory<ClockApplyInfoRepositoryImpl> create(MembersInjector<ClockApplyInfoRepositoryImpl> membersInjector) {
        return new ApprovalFlowRequestFactory(membersInjector);
    }
}

/*
 * Dagger factory that builds each SalaryInfoRequest with its no-argument constructor and then runs
 * the members injector on it before returning it.
 */
package com.talletia.cloudservice.yige.data.remote;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SalaryInfoRequestFactory implements Factory<SalaryInfoRequest> {
    private final MembersInjector<SalaryInfoRequest> membersInjector;

    public SalaryInfoRequestFactory(MembersInjector<SalaryInfoRequest> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<SalaryInfoRequest> create(MembersInjector<SalaryInfoRequest> membersInjector) {
        return new SalaryInfoRequestFactory(membersInjector);
    }

    @Override
    public SalaryInfoRequest get() {
        SalaryInfoRequest salaryInfoRequest = new SalaryInfoRequest();
        // Injection has to follow construction; without this call any @Inject fields of the new
        // request would stay unset.
        this.membersInjector.injectMembers(salaryInfoRequest);
        return salaryInfoRequest;
    }
}

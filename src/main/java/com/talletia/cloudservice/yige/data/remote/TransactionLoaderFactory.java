package com.talletia.cloudservice.yige.data.remote;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Supplies TransactionLoader instances through Dagger's Factory interface. Each get call builds a
 * new loader, with its own ReportData and totalRecords of 10, and runs the members injector before
 * handing it out.
 */
public final class TransactionLoaderFactory implements Factory<TransactionLoader> {
    private final MembersInjector<TransactionLoader> membersInjector;

    public TransactionLoaderFactory(MembersInjector<TransactionLoader> membersInjector) {
        // Only checked when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<TransactionLoader> create(MembersInjector<TransactionLoader> membersInjector) {
        return new TransactionLoaderFactory(membersInjector);
    }

    public TransactionLoader createInstance() {
        TransactionLoader transactionLoader = new TransactionLoader();
        this.membersInjector.injectMembers(transactionLoader);
        return transactionLoader;
    }

    @Override
    public TransactionLoader get() {
        return createInstance();
    }
}

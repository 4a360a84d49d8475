/*
 * Dagger factory that builds an ApprovalDataParser from the Context its provider returns and then
 * runs members injection on it, so each get call returns a new, fully injected parser.
 */
package com.talletia.cloudservice.yige.data.remote;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApprovalDataParser_Factory implements Factory<ApprovalDataParser> {
    private final MembersInjector<ApprovalDataParser> membersInjector;
    private final Provider<Context> contextProvider;

    public ApprovalDataParser_Factory(MembersInjector<ApprovalDataParser> membersInjector, Provider<Context> contextProvider) {
        // These asserts run only when JVM assertions are enabled; otherwise null arguments are
        // stored as given.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public ApprovalDataParser get() {
        ApprovalDataParser parser = new ApprovalDataParser(this.contextProvider.get());
        // Injection runs after construction, so injected members are not yet set while the
        // constructor runs.
        this.membersInjector.injectMembers(parser);
        return parser;
    }

    public static Factory<ApprovalDataParser> create(MembersInjector<ApprovalDataParser> membersInjector, Provider<Context> contextProvider) {
        return new ApprovalDataParser_Factory(membersInjector, contextProvider);
    }
}

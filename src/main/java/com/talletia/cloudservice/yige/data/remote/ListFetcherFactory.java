/*
 * Supplies NestedEntryLoader objects to Dagger: each get call builds a new instance with its
 * no-argument constructor, runs the stored MembersInjector on it, and returns it.
 */
package com.talletia.cloudservice.yige.data.remote;

public final class ListFetcherFactory implements dagger.internal.Factory {
    private final dagger.MembersInjector<NestedEntryLoader> membersInjector;

    public ListFetcherFactory(dagger.MembersInjector<NestedEntryLoader> membersInjector) {
        // With assertions disabled this check is skipped, and a null injector only fails when
        // newInstance runs.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static dagger.internal.Factory<NestedEntryLoader> create(dagger.MembersInjector<NestedEntryLoader> membersInjector) {
        return new ListFetcherFactory(membersInjector);
    }

    public NestedEntryLoader newInstance() {
        NestedEntryLoader instance = new NestedEntryLoader();
        // membersInjector.injectMembers runs on the instance before it is returned.
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    @Override
    public Object get() {
        return newInstance();
    }
}

/*
 * Supplies OkFlagTask objects to Dagger: every get call constructs a new instance and runs the
 * stored MembersInjector on it before handing it out.
 */
package com.talletia.cloudservice.yige.data.remote;

public final class ServiceRequestFactory implements dagger.internal.Factory {
    private final dagger.MembersInjector<OkFlagTask> membersInjector;

    public ServiceRequestFactory(dagger.MembersInjector<OkFlagTask> membersInjector) {
        // With assertions off, a null injector passes here and throws inside newInstance.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static dagger.internal.Factory<OkFlagTask> create(dagger.MembersInjector<OkFlagTask> membersInjector) {
        return new ServiceRequestFactory(membersInjector);
    }

    public OkFlagTask newInstance() {
        OkFlagTask instance = new OkFlagTask();
        // membersInjector.injectMembers runs on the instance before it is returned.
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    @Override
    public Object get() {
        return newInstance();
    }
}

package com.talletia.cloudservice.yige.data.remote;

public final class ApproveRequestFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<ApproveRequest> membersInjector;

  /**
   * The assert is skipped when assertions are off, so a null injector then fails only inside
   * createInstance.
   */
  public ApproveRequestFactory(dagger.MembersInjector<ApproveRequest> membersInjector) {  assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  /**
   * Every call builds a new instance.
   */
  public ApproveRequest createInstance() {
    ApproveRequest instance = new ApproveRequest();
    membersInjector.injectMembers(instance);
    return instance;
  }

  @Override
  public Object get() {
    return createInstance();
  }

  public static dagger.internal.Factory<ApproveRequest> create(dagger.MembersInjector<ApproveRequest> membersInjector) {
    return new ApproveRequestFactory(membersInjector);
  }
}

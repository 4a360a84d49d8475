package com.talletia.cloudservice.yige.data.remote;

public final class OssSignResumeRequestFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<OssSignResumeRequest> membersInjector;

  /**
   * The assert is skipped when assertions are disabled, so a null injector then fails only when
   * createInstance runs.
   */
  public OssSignResumeRequestFactory(dagger.MembersInjector<OssSignResumeRequest> membersInjector) {  assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  /**
   * Every call builds a new instance.
   */
  public OssSignResumeRequest createInstance() {
    OssSignResumeRequest instance = new OssSignResumeRequest();
    membersInjector.injectMembers(instance);
    return instance;
  }

  @Override
  public Object get() {
    return createInstance();
  }

  public static dagger.internal.Factory<OssSignResumeRequest> create(dagger.MembersInjector<OssSignResumeRequest> membersInjector) {
    return new OssSignResumeRequestFactory(membersInjector);
  }
}

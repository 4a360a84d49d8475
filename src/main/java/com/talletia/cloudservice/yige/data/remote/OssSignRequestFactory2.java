package com.talletia.cloudservice.yige.data.remote;

public final class OssSignRequestFactory2 implements dagger.internal.Factory {
  private final dagger.MembersInjector<OssSignRequest2> membersInjector;

  /**
   * The assert is skipped when assertions are off, so a null injector then fails only inside
   * createInstance.
   */
  public OssSignRequestFactory2(dagger.MembersInjector<OssSignRequest2> membersInjector) {  assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  /**
   * Every call builds a new instance.
   */
  public OssSignRequest2 createInstance() {
    OssSignRequest2 instance = new OssSignRequest2();
    membersInjector.injectMembers(instance);
    return instance;
  }

  @Override
  public Object get() {
    return createInstance();
  }

  public static dagger.internal.Factory<OssSignRequest2> create(dagger.MembersInjector<OssSignRequest2> membersInjector) {
    return new OssSignRequestFactory2(membersInjector);
  }
}

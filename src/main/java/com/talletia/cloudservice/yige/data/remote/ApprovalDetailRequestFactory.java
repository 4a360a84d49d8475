/*
 * Dagger provider for ApprovalDetailRequest: get() delegates to createInstance, which builds a
 * fresh request and runs the members injector on it, so every caller gets its own injected
 * instance.
 */
package com.talletia.cloudservice.yige.data.remote;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ApprovalDetailRequestFactory implements Factory<ApprovalDetailRequest> {
  private final MembersInjector<ApprovalDetailRequest> approvalDetailRequestMembersInjector;

  public ApprovalDetailRequestFactory(
      MembersInjector<ApprovalDetailRequest> approvalDetailRequestMembersInjector) {
    // Evaluated only when assertions are enabled; without them a null injector surfaces as a
    // NullPointerException in createInstance.
    assert approvalDetailRequestMembersInjector != null;
    this.approvalDetailRequestMembersInjector = approvalDetailRequestMembersInjector;
  }

  @Override
  public ApprovalDetailRequest get() {
    return createInstance();
  }

  public ApprovalDetailRequest createInstance() {
    ApprovalDetailRequest instance = new ApprovalDetailRequest();
    approvalDetailRequestMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ApprovalDetailRequest> create(
      MembersInjector<ApprovalDetailRequest> approvalDetailRequestMembersInjector) {
    return new ApprovalDetailRequestFactory(approvalDetailRequestMembersInjector);
  }
}

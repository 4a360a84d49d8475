/*
 * Dagger factory for the "approvalListRepository1" binding: it holds the ApprovalModule and an
 * ApprovalListRequest provider, and each provide() call fetches a request and passes it through
 * the module method.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.request.ApprovalListRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApprovalModule_ProvideApprovalListRepository1Factory
    implements Factory {
  private final ApprovalModule module;

  private final Provider<ApprovalListRequest> approvalListRequestProvider;

  public ApprovalModule_ProvideApprovalListRepository1Factory(
      ApprovalModule module, Provider<ApprovalListRequest> approvalListRequestProvider) {
    // These checks run only when assertions are enabled; otherwise a null is stored and fails with
    // a NullPointerException at provide().
    assert module != null;
    this.module = module;
    assert approvalListRequestProvider != null;
    this.approvalListRequestProvider = approvalListRequestProvider;
  }

  public static Factory<ObservableFactory> create(
      ApprovalModule module, Provider<ApprovalListRequest> approvalListRequestProvider) {
    return new ApprovalModule_ProvideApprovalListRepository1Factory(
        module, approvalListRequestProvider);
  }

  /**
   * Asks the provider again on each call, so whether the request is shared depends on that
   * provider.
   */
  public ObservableFactory provide() {
    ObservableFactory observableFactory =
        module.provideApprovalListRepository1(approvalListRequestProvider.get());
    // The module method is not @Nullable, so a null result fails here before it can reach an
    // injected field.
    if (observableFactory == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return observableFactory;
  }

  /**
   * Untyped Provider entry point that simply delegates to provide().
   */
  @Override
  public Object get() {
    return provide();
  }
}

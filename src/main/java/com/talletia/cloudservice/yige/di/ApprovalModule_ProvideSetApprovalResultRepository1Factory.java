/*
 * Dagger factory for the "setApprovalResultRepository1" binding: it keeps the ApprovalModule and a
 * ReadStatusRequest provider, and provide() passes one request through
 * provideSetApprovalResultRepository1.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.ReadStatusRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApprovalModule_ProvideSetApprovalResultRepository1Factory implements Factory {
  private final ApprovalModule module;

  /**
   * Supplies the ReadStatusRequest that the module exposes as the set-approval-result repository.
   */
  private final Provider<ReadStatusRequest> readStatusRequestProvider;

  public ApprovalModule_ProvideSetApprovalResultRepository1Factory(
      ApprovalModule module, Provider<ReadStatusRequest> readStatusRequestProvider) {
    // Only active under enabled assertions; otherwise a null is stored unchecked.
    assert module != null;
    this.module = module;
    assert readStatusRequestProvider != null;
    this.readStatusRequestProvider = readStatusRequestProvider;
  }

  public static Factory<ObservableFactory> create(
      ApprovalModule module, Provider<ReadStatusRequest> readStatusRequestProvider) {
    return new ApprovalModule_ProvideSetApprovalResultRepository1Factory(
        module, readStatusRequestProvider);
  }

  /**
   * A new get() call on the provider is made each time provide() runs.
   */
  public ObservableFactory provide() {
    ObservableFactory observableFactory =
        module.provideSetApprovalResultRepository1(readStatusRequestProvider.get());
    // Fails fast if the module breaks its non-@Nullable contract.
    if (observableFactory == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return observableFactory;
  }

  /**
   * Delegates the raw Provider call to provide().
   */
  @Override
  public Object get() {
    return provide();
  }
}

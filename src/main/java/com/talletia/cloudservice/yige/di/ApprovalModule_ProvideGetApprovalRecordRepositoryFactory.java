/*
 * Dagger factory for the "getApprovalRecordRepository" binding: it stores the ApprovalModule and a
 * BusinessRecordListRequest provider, and provide() feeds one fetched request to
 * provideGetApprovalRecordRepository.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.BusinessRecordListRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApprovalModule_ProvideGetApprovalRecordRepositoryFactory implements Factory {
  private final ApprovalModule module;

  /**
   * Source of the record-list request that becomes the repository.
   */
  private final Provider<BusinessRecordListRequest> businessRecordListRequestProvider;

  public ApprovalModule_ProvideGetApprovalRecordRepositoryFactory(
      ApprovalModule module, Provider<BusinessRecordListRequest> businessRecordListRequestProvider) {
    // Enforced only with assertions enabled; otherwise null surfaces later at provide().
    assert module != null;
    this.module = module;
    assert businessRecordListRequestProvider != null;
    this.businessRecordListRequestProvider = businessRecordListRequestProvider;
  }

  public static Factory<ObservableFactory> create(
      ApprovalModule module, Provider<BusinessRecordListRequest> businessRecordListRequestProvider) {
    return new ApprovalModule_ProvideGetApprovalRecordRepositoryFactory(
        module, businessRecordListRequestProvider);
  }

  /**
   * Fetches a fresh value from the provider on each call; the module returns it as-is.
   */
  public ObservableFactory provide() {
    ObservableFactory observableFactory =
        module.provideGetApprovalRecordRepository(businessRecordListRequestProvider.get());
    // Guards the non-@Nullable contract of the module method by failing immediately on null.
    if (observableFactory == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return observableFactory;
  }

  /**
   * Provider-interface access that delegates to provide().
   */
  @Override
  public Object get() {
    return provide();
  }
}

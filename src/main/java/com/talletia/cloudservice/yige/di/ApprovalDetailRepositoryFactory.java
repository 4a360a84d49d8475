/*
 * Dagger Factory that yields an ObservableFactory by taking an ApprovalDataParser from its
 * provider and passing it to ApprovalModule2.provideApprovalDetailRepository. Each get() runs the
 * module method again, so no instance is cached here.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.ApprovalDataParser;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApprovalDetailRepositoryFactory implements Factory<ObservableFactory> {
  private final ApprovalModule2 module;

  private final Provider<ApprovalDataParser> dataSourceProvider;

  public ApprovalDetailRepositoryFactory(
      ApprovalModule2 module, Provider<ApprovalDataParser> dataSourceProvider) {
    // These asserts are checked only when Java assertions are enabled; otherwise the references
    // are stored unchecked.
    assert module != null;
    this.module = module;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ObservableFactory get() {
    return provide();
  }

  public static Factory<ObservableFactory> create(
      ApprovalModule2 module, Provider<ApprovalDataParser> dataSourceProvider) {
    return new ApprovalDetailRepositoryFactory(module, dataSourceProvider);
  }

  public ObservableFactory provide() {
    ObservableFactory provided =
        module.provideApprovalDetailRepository(dataSourceProvider.get());
    // A null result from the module is rejected because the binding is not declared @Nullable.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}

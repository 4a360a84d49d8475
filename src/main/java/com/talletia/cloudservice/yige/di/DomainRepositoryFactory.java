/*
 * Dagger Factory that yields an ObservableFactory by taking an ItemListRequest from its provider
 * and passing it to WifiModule.provideGetWifiListRepository. Each get() repeats both calls;
 * nothing is cached in this class.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.observable.ObservableFactory;
import com.talletia.cloudservice.yige.data.remote.ItemListRequest;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DomainRepositoryFactory implements Factory<ObservableFactory> {
  private final WifiModule module;

  private final Provider<ItemListRequest> dataSourceProvider;

  public DomainRepositoryFactory(
      WifiModule module, Provider<ItemListRequest> dataSourceProvider) {
    // Checked only with Java assertions enabled.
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
      WifiModule module, Provider<ItemListRequest> dataSourceProvider) {
    return new DomainRepositoryFactory(module, dataSourceProvider);
  }

  public ObservableFactory provide() {
    ObservableFactory provided = module.provideGetWifiListRepository(dataSourceProvider.get());
    // Fails fast with a NullPointerException if the module returns null, since the binding is not
    // declared @Nullable.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}

/*
 * Supplies an ObservableFactory by passing an OssSignRequest2 from its provider to
 * RegularModule.provideRegularRepository. Nothing is cached here, so each get() call asks the
 * provider again and calls the module method again.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.OssSignRequest2;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

public final class RegularRepositoryFactory implements dagger.internal.Factory<ObservableFactory> {
  private final RegularModule module;

  private final javax.inject.Provider<OssSignRequest2> providerProvider;

  public RegularRepositoryFactory(RegularModule module,
      javax.inject.Provider<OssSignRequest2> providerProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null module or
    // provider gets through construction and fails later, with a NullPointerException inside
    // get().
    assert module != null;
    this.module = module;
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  @Override
  public ObservableFactory get() {
    ObservableFactory provided =
        module.provideRegularRepository(providerProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static dagger.internal.Factory<ObservableFactory> create(
      RegularModule module, javax.inject.Provider<OssSignRequest2> providerProvider) {
    return new RegularRepositoryFactory(module, providerProvider);
  }


}

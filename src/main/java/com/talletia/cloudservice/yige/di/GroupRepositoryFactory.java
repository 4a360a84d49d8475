/*
 * Supplies the add-to-group ObservableFactory through GroupModule.provideAddToGroupRepository.
 * Each get() passes it an OkResultRequest taken from sourceProvider.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.OkResultRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupRepositoryFactory implements Factory {
  private final GroupModule module;
  private final Provider<OkResultRequest> sourceProvider;

  public GroupRepositoryFactory(GroupModule module, Provider<OkResultRequest> sourceProvider) {
    // These checks apply only when the JVM has assertions enabled.
    assert module != null;
    this.module = module;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
  }

  @Override public ObservableFactory get() {
    ObservableFactory repository = module.provideAddToGroupRepository(sourceProvider.get());
    // The module returns its argument unchanged, so this fires only when sourceProvider yields
    // null.
    if (repository == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return repository;
  }

  public static Factory<ObservableFactory> create(GroupModule module,
      Provider<OkResultRequest> sourceProvider) {
    return new GroupRepositoryFactory(module, sourceProvider);
  }
}

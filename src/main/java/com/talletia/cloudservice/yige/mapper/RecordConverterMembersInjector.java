/*
 * Dagger MembersInjector that fills RecordConverter's clockConverter field from a Provider of
 * ClockItemConverter.
 */
package com.talletia.cloudservice.yige.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordConverterMembersInjector implements MembersInjector<RecordConverter> {
  private final Provider<ClockItemConverter> clockConverterProvider;

  public RecordConverterMembersInjector(Provider<ClockItemConverter> clockConverterProvider) {
    assert clockConverterProvider != null;
    this.clockConverterProvider = clockConverterProvider;
  }

  @Override
  public void injectMembers(RecordConverter instance) {
    // A null target is rejected with NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection, so each converter gets whatever instance the
    // provider hands out at that moment.
    instance.clockConverter = clockConverterProvider.get();
  }

  public static MembersInjector<RecordConverter> create(Provider<ClockItemConverter> clockConverterProvider) {
    return new RecordConverterMembersInjector(clockConverterProvider);
  }
}

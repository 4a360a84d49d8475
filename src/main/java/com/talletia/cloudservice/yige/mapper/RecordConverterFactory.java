/*
 * Dagger Factory that builds a new RecordConverter on every get() and runs the supplied
 * MembersInjector on it before returning it. Because injection happens first, clockConverter is
 * already set by the time a caller receives the instance.
 */
package com.talletia.cloudservice.yige.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class RecordConverterFactory implements Factory<RecordConverter> {
  private final MembersInjector<RecordConverter> converterProvider;

  public RecordConverterFactory(MembersInjector<RecordConverter> converterProvider) {
    assert converterProvider != null;
    this.converterProvider = converterProvider;
  }

  @Override
  public RecordConverter get() {
    RecordConverter instance = new RecordConverter();
    converterProvider.injectMembers(instance);
    return instance;
  }

  public static Factory<RecordConverter> create(MembersInjector<RecordConverter> converterProvider) {
    return new RecordConverterFactory(converterProvider);
  }
}

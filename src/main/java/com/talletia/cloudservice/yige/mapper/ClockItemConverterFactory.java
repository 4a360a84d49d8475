/*
 * Dagger Factory singleton for ClockItemConverter; create() returns the one enum instance and
 * get() builds a fresh converter per call.
 */
package com.talletia.cloudservice.yige.mapper;

import dagger.internal.Factory;

public enum ClockItemConverterFactory implements Factory<ClockItemConverter> {
  INSTANCE;

  @Override
  public ClockItemConverter get() {
    return new ClockItemConverter();
  }

  public static Factory<ClockItemConverter> create() {
    return INSTANCE;
  }
}

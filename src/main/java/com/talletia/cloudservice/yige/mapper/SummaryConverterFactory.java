/*
 * Dagger Factory singleton for SummaryConverter; create() returns the enum instance and get()
 * makes a new converter.
 */
package com.talletia.cloudservice.yige.mapper;

import dagger.internal.Factory;

public enum SummaryConverterFactory implements Factory<SummaryConverter> {
  INSTANCE;

  @Override
  public SummaryConverter get() {
    return new SummaryConverter();
  }

  public static Factory<SummaryConverter> create() {
    return INSTANCE;
  }
}

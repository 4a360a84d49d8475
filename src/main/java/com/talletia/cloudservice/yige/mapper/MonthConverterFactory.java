/*
 * Dagger Factory singleton for MonthConverter; create() returns the enum instance and get() makes
 * a new converter.
 */
package com.talletia.cloudservice.yige.mapper;

import dagger.internal.Factory;

public enum MonthConverterFactory implements Factory<MonthConverter> {
  INSTANCE;

  @Override
  public MonthConverter get() {
    return new MonthConverter();
  }

  public static Factory<MonthConverter> create() {
    return INSTANCE;
  }
}

/*
 * Dagger Factory singleton for DetailConverter; create() returns the enum instance and get() makes
 * a new converter.
 */
package com.talletia.cloudservice.yige.mapper;

import dagger.internal.Factory;

public enum DetailConverterFactory implements Factory<DetailConverter> {
  INSTANCE;

  @Override
  public DetailConverter get() {
    return new DetailConverter();
  }

  public static Factory<DetailConverter> create() {
    return INSTANCE;
  }
}

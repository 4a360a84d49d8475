/*
 * Dagger Factory singleton for CompanyUserConverter; create() returns the one enum instance, and
 * get() builds a new converter each call.
 */
package com.talletia.cloudservice.yige.mapper;

import dagger.internal.Factory;

public enum CompanyUserConverterFactory implements Factory<CompanyUserConverter> {
  INSTANCE;

  @Override
  public CompanyUserConverter get() {
    return new CompanyUserConverter();
  }

  public static Factory<CompanyUserConverter> create() {
    return INSTANCE;
  }
}

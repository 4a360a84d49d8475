/*
 * Dagger Factory singleton for CalendarEventConverter: create() returns the one enum instance, and
 * each get() builds a new converter.
 */
package com.talletia.cloudservice.yige.mapper;

import dagger.internal.Factory;

public enum CalendarEventConverterFactory implements Factory<CalendarEventConverter> {
  INSTANCE;

  @Override
  public CalendarEventConverter get() {
    return new CalendarEventConverter();
  }

  public static Factory<CalendarEventConverter> create() {
    return INSTANCE;
  }
}

/*
 * Wraps the application component's postExecutionThread() in a Factory, so the
 * SetClockPlaceComponent graph can pass it to consumers that take a Provider.
 */
package com.talletia.cloudservice.yige.di.activity;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;

import dagger.internal.Factory;

/**
 * Hands SetClockPlaceComponent the application component's PostExecutionThread.
 */
final class SetClockPlacePostExecutionThreadProvider implements Factory<PostExecutionThread> {
  private final ApplicationComponent applicationComponent;

  SetClockPlacePostExecutionThreadProvider(SetClockPlaceComponent component, SetClockPlaceComponent.Builder builder) {
    // The application component is read from the builder once, here, so the builder must already
    // hold it when this provider is created.
    this.applicationComponent = builder.applicationComponent;
  }

  @Override
  public PostExecutionThread get() {
    // The application component is asked again on every get(); nothing is cached here.
    PostExecutionThread provided = applicationComponent.postExecutionThread();
    // A null result fails fast instead of reaching consumers.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}

/*
 * Wraps the application component's threadExecutor() in a Factory, so the SetClockPlaceComponent
 * graph can hand it to consumers that take a Provider.
 */
package com.talletia.cloudservice.yige.di.activity;

import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

/**
 * Hands SetClockPlaceComponent the application component's ThreadExecutor.
 */
final class SetClockPlaceThreadExecutorProvider implements Factory<ThreadExecutor> {
  private final ApplicationComponent applicationComponent;

  SetClockPlaceThreadExecutorProvider(SetClockPlaceComponent component, SetClockPlaceComponent.Builder builder) {
    // The application component is taken from the builder once, at construction, so the builder
    // must hold it by then.
    this.applicationComponent = builder.applicationComponent;
  }

  @Override
  public ThreadExecutor get() {
    // Each get() asks the application component again; nothing is cached here.
    ThreadExecutor provided = applicationComponent.threadExecutor();
    // A null result fails fast instead of reaching consumers.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}

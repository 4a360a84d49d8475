/*
 * Dagger Factory that returns the Context from AppModule.provideContext, which reads the static
 * AppManager context, and throws a NullPointerException if that accessor returns null.
 */
package com.talletia.cloudservice.yige.di;

import android.content.Context;

import dagger.internal.Factory;

public final class ContextFactory implements Factory<Context> {
  private final AppModule module;

  public ContextFactory(AppModule module) {
    // Checked only with Java assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    return provide();
  }

  public static Factory<Context> create(AppModule module) {
    return new ContextFactory(module);
  }

  public Context provide() {
    Context provided = module.provideContext();
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}

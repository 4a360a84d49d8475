/*
 * Supplies the Activity held by ActivityModule through Dagger's Factory interface, asking the
 * module afresh on every get() call.
 */
package com.talletia.cloudservice.yige.di;

import android.app.Activity;

import dagger.internal.Factory;

public final class ActivityFactory implements Factory<Activity> {
  private final ActivityModule module;

  public ActivityFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override public Activity get() {
    Activity provided = module.provideActivity();
    // A null from the module fails here instead of reaching whoever requested the Activity.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Activity> create(ActivityModule module) {
    return new ActivityFactory(module);
  }
}

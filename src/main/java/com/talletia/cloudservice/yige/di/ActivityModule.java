/*
 * Dagger module that supplies the Activity passed to its constructor wherever a binding needs an
 * Activity.
 */
package com.talletia.cloudservice.yige.di;

import android.app.Activity;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {
    private final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    Activity provideActivity() {
        return this.activity;
    }
}

/*
 * Dagger-style factory, held in a single enum constant, that builds AndroidSchedulerProvider
 * instances on demand.
 */
package com.talletia.cloudservice.yige.data;

import dagger.internal.Factory;

//该类是创建AndroidSchedulerProvider的工厂类
public enum SchedulerProviderFactory implements Factory<AndroidSchedulerProvider> {
    INSTANCE;

    public static Factory<AndroidSchedulerProvider> create() {
        return INSTANCE;
    }

    public AndroidSchedulerProvider newSchedulerProvider() {
        return new AndroidSchedulerProvider();
    }

    @Override
    public AndroidSchedulerProvider get() {
        // Each call creates a new provider; nothing is cached between calls.
        return newSchedulerProvider();
    }
}

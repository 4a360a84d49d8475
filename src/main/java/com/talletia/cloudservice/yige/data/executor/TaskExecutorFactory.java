package com.talletia.cloudservice.yige.data.executor;

import dagger.internal.Factory;

/**
 * Dagger factory enum which creates a new {@link TaskExecutor} instance on each request.
 * @see TaskExecutor
 */
public enum TaskExecutorFactory implements Factory<TaskExecutor> {
    /**
     * Single stateless instance, but every get() builds a fresh TaskExecutor with its own thread
     * pool.
     */
    INSTANCE;

    public static Factory<TaskExecutor> create() {
        return INSTANCE;
    }

    public TaskExecutor createInstance() {
        return new TaskExecutor();
    }

    @Override public TaskExecutor get() {
        return createInstance();
    }
}

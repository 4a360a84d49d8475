/*
 * UseCaseImpl uses this scheduler both for observeOn and for the worker that delivers onStart.
 */
package com.talletia.cloudservice.yige.domain.executor;

import rx.Scheduler;

/**
 * Gives the scheduler a use case delivers its results on (AndroidSchedulerProvider: the main
 * thread).
 */
public interface ThreadExecutor {
    Scheduler getScheduler();
}

/*
 * Single-method hook that UseCaseImpl wraps as an RxJava Executor for subscribeOn.
 */
package com.talletia.cloudservice.yige.domain.executor;

/**
 * Runs a use case's work off the main thread (TaskExecutor: a thread pool).
 */
public interface PostExecutionThread {
    void execute(Runnable runnable);
}

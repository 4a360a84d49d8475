package com.talletia.cloudservice.yige.data.executor;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;

/**
 * Decorated {@link ThreadPoolExecutor} which implements the {@link PostExecutionThread} interface
 * to execute Runnables in background threads.
 */
public class TaskExecutor implements PostExecutionThread {
    /**
     * TimeUnit.SECONDS is held in a constant so the keep-alive argument below reads as "10,
     * SECONDS".
     */
    private static final TimeUnit SECONDS = TimeUnit.SECONDS;
    private final BlockingQueue<Runnable> workQueue;
    private final ThreadFactory threadFactory;
    private final ThreadPoolExecutor executor;

    @Inject
    public TaskExecutor() {
        workQueue = new LinkedBlockingQueue<>();
        threadFactory = new NamedThreadFactory();
        // The work queue is unbounded, so once four core threads are busy new tasks wait in the
        // queue. ThreadPoolExecutor adds threads beyond the core size only when the queue refuses
        // a task, so the maximum of 8 is not reached.
        executor = new ThreadPoolExecutor(4, 8, 10, SECONDS, workQueue, threadFactory);
    }

    /**
     {@inheritDoc}
     */
    @Override public void execute(Runnable runnable) {
        // A null task is rejected here with IllegalArgumentException, before it reaches the pool.
        if (runnable == null) {
            throw new IllegalArgumentException("Runnable to execute cannot be null");
        }

        executor.execute(runnable);
    }

    /**
     * Keep track of all the threads we have started by naming each one increasing a counter
     */
    private static class NamedThreadFactory implements ThreadFactory {
        private int threadNumber;

        @Override
        public Thread newThread(Runnable r) {
            // Threads are named android_0, android_1, and so on, in the order the pool creates
            // them.
            return new Thread(r, "android_" + threadNumber++);
        }
    }
}

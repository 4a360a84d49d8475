/*
 * Supplies the RxJava scheduler for the Android main thread through the ThreadExecutor interface.
 */
package com.talletia.cloudservice.yige.data;

import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;

import javax.inject.Inject;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;

//提供主线程调度器
public class AndroidSchedulerProvider implements ThreadExecutor {

    @Inject
    public AndroidSchedulerProvider() {
    }

    @Override
    public Scheduler getScheduler() {
        // Each call returns the RxAndroid main-thread scheduler; nothing is stored.
        return AndroidSchedulers.mainThread();
    }

}

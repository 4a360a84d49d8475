/*
 * Exposes the application-wide Context, ThreadExecutor and PostExecutionThread to the activity
 * components, whose providers call these methods on every get(), and injects AppManager.
 */
package com.talletia.cloudservice.yige.di.activity;

import android.content.Context;

import com.talletia.cloudservice.yige.base.AppManager;
import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;

/**
 * The application-wide graph (AppModule). Activity components read the executors from it.
 */
public interface ApplicationComponent {
  void inject(AppManager appManager);

  Context context();

  ThreadExecutor threadExecutor();

  PostExecutionThread postExecutionThread();
}

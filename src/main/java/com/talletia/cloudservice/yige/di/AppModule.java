/*
 * Dagger module that binds the app's Android Context and maps two concrete executor types onto the
 * domain executor interfaces. Domain code then depends only on ThreadExecutor and
 * PostExecutionThread, while the data layer supplies AndroidSchedulerProvider and TaskExecutor.
 */
package com.talletia.cloudservice.yige.di;

import android.content.Context;

import com.talletia.cloudservice.yige.base.AppManager;
import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.data.AndroidSchedulerProvider;
import com.talletia.cloudservice.yige.data.executor.TaskExecutor;

import dagger.Module;
import dagger.Provides;

@Module
public class AppModule {

	public final AppManager application;

	public AppModule(AppManager application) {
		this.application = application;
	}

	@Provides
	Context provideContext() {
		// Reads the context through the static AppManager accessor, not through the stored
		// application field.
		return AppManager.getContext();
	}

	@Provides
	ThreadExecutor providePreferenceStore(AndroidSchedulerProvider provider) {
		return provider;
	}

	@Provides
	PostExecutionThread provideExecutionThread(TaskExecutor executor) {
		return executor;
	}

}

/*
 * Dagger provider for OkFlagApplyTask. Each get creates a new task, runs the members injector on
 * it and returns it, so no instance is reused between calls.
 */
package com.talletia.cloudservice.yige.data.remote;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class OkFlagApplyTaskFactory implements Factory<OkFlagApplyTask> {
	private final MembersInjector<OkFlagApplyTask>
	okFlagApplyTaskMembersInjector;

	public OkFlagApplyTaskFactory(
			MembersInjector<OkFlagApplyTask> okFlagApplyTaskMembersInjector) {
		// This check runs only if JVM assertions are enabled.
		assert okFlagApplyTaskMembersInjector != null;
		this.okFlagApplyTaskMembersInjector = okFlagApplyTaskMembersInjector;
	}

	@Override
	public OkFlagApplyTask get() {
		OkFlagApplyTask instance = new OkFlagApplyTask();
		okFlagApplyTaskMembersInjector.injectMembers(instance);
		return instance;
	}

	public static Factory<OkFlagApplyTask> create(
			MembersInjector<OkFlagApplyTask> okFlagApplyTaskMembersInjector) {
		return new OkFlagApplyTaskFactory(okFlagApplyTaskMembersInjector);
	}
}

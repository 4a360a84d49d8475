/*
 * Dagger provider for OkFlagSecondTask. get builds the task with its no-arg constructor, then the
 * members injector fills its fields, so each call returns a fresh instance.
 */
package com.talletia.cloudservice.yige.data.remote;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class OkFlagSecondTaskFactory implements Factory<OkFlagSecondTask> {
	private final MembersInjector<OkFlagSecondTask>
	okFlagSecondTaskMembersInjector;

	public OkFlagSecondTaskFactory(
			MembersInjector<OkFlagSecondTask> okFlagSecondTaskMembersInjector) {
		// This is checked only when JVM assertions are enabled.
		assert okFlagSecondTaskMembersInjector != null;
		this.okFlagSecondTaskMembersInjector = okFlagSecondTaskMembersInjector;
	}

	@Override
	public OkFlagSecondTask get() {
		OkFlagSecondTask instance = new OkFlagSecondTask();
		okFlagSecondTaskMembersInjector.injectMembers(instance);
		return instance;
	}

	public static Factory<OkFlagSecondTask> create(
			MembersInjector<OkFlagSecondTask> okFlagSecondTaskMembersInjector) {
		return new OkFlagSecondTaskFactory(okFlagSecondTaskMembersInjector);
	}
}

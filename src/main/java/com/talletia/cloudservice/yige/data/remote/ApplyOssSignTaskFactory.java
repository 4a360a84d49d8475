/*
 * Dagger provider for ApplyOssSignTask. get builds a task with the no-arg constructor and then
 * lets the members injector fill its injected fields, so each call returns a new, separate
 * instance.
 */
package com.talletia.cloudservice.yige.data.remote;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ApplyOssSignTaskFactory implements Factory<ApplyOssSignTask> {
	private final MembersInjector<ApplyOssSignTask> applyOssSignTaskMembersInjector;

	public ApplyOssSignTaskFactory(
			MembersInjector<ApplyOssSignTask> applyOssSignTaskMembersInjector) {
		// This check runs only when JVM assertions are enabled.
		assert applyOssSignTaskMembersInjector != null;
		this.applyOssSignTaskMembersInjector = applyOssSignTaskMembersInjector;
	}

	@Override
	public ApplyOssSignTask get() {
		ApplyOssSignTask instance = new ApplyOssSignTask();
		applyOssSignTaskMembersInjector.injectMembers(instance);
		return instance;
	}

	public static Factory<ApplyOssSignTask> create(
			MembersInjector<ApplyOssSignTask> applyOssSignTaskMembersInjector) {
		return new ApplyOssSignTaskFactory(applyOssSignTaskMembersInjector);
	}
}

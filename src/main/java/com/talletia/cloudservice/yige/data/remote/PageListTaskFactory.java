/*
 * Dagger provider for PageListTask. get constructs a task and injects its members before returning
 * it, so every call yields a separate instance.
 */
package com.talletia.cloudservice.yige.data.remote;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PageListTaskFactory implements Factory<PageListTask> {
	private final MembersInjector<PageListTask> pageListTaskMembersInjector;

	public PageListTaskFactory(
			MembersInjector<PageListTask> pageListTaskMembersInjector) {
		// This assertion only runs when JVM assertions are enabled.
		assert pageListTaskMembersInjector != null;
		this.pageListTaskMembersInjector = pageListTaskMembersInjector;
	}

	@Override
	public PageListTask get() {
		PageListTask instance = new PageListTask();
		pageListTaskMembersInjector.injectMembers(instance);
		return instance;
	}

	public static Factory<PageListTask> create(
			MembersInjector<PageListTask> pageListTaskMembersInjector) {
		return new PageListTaskFactory(pageListTaskMembersInjector);
	}
}

/*
 * Dagger provider for GroupIdTask. get constructs a task and passes it through the members
 * injector before returning it, so callers receive a new instance each time.
 */
package com.talletia.cloudservice.yige.data.remote;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class GroupIdTaskFactory implements Factory<GroupIdTask> {
	private final MembersInjector<GroupIdTask>
	groupIdTaskMembersInjector;

	public GroupIdTaskFactory(
			MembersInjector<GroupIdTask> groupIdTaskMembersInjector) {
		// This is enforced only when JVM assertions are on.
		assert groupIdTaskMembersInjector != null;
		this.groupIdTaskMembersInjector = groupIdTaskMembersInjector;
	}

	@Override
	public GroupIdTask get() {
		GroupIdTask instance = new GroupIdTask();
		groupIdTaskMembersInjector.injectMembers(instance);
		return instance;
	}

	public static Factory<GroupIdTask> create(
			MembersInjector<GroupIdTask> groupIdTaskMembersInjector) {
		return new GroupIdTaskFactory(groupIdTaskMembersInjector);
	}
}

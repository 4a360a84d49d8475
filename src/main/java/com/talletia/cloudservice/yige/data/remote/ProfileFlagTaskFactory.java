/*
 * Dagger provider for ProfileFlagTask. Each get makes a new task with the empty constructor and
 * lets the members injector fill it, so no two calls share an instance.
 */
package com.talletia.cloudservice.yige.data.remote;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ProfileFlagTaskFactory implements Factory<ProfileFlagTask> {
	private final MembersInjector<ProfileFlagTask>
	profileFlagTaskMembersInjector;

	public ProfileFlagTaskFactory(
			MembersInjector<ProfileFlagTask> profileFlagTaskMembersInjector) {
		// This check is active only when JVM assertions are enabled.
		assert profileFlagTaskMembersInjector != null;
		this.profileFlagTaskMembersInjector = profileFlagTaskMembersInjector;
	}

	@Override
	public ProfileFlagTask get() {
		ProfileFlagTask instance = new ProfileFlagTask();
		profileFlagTaskMembersInjector.injectMembers(instance);
		return instance;
	}

	public static Factory<ProfileFlagTask> create(
			MembersInjector<ProfileFlagTask> profileFlagTaskMembersInjector) {
		return new ProfileFlagTaskFactory(profileFlagTaskMembersInjector);
	}
}

/*
 * Dagger provider for EmployeeSyncTask. get makes a new task with the empty constructor and then
 * lets the members injector fill it, so every call gives a distinct instance.
 */
package com.talletia.cloudservice.yige.data.remote;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class EmployeeSyncTaskFactory implements Factory<EmployeeSyncTask> {
	private final MembersInjector<EmployeeSyncTask>
	employeeSyncTaskMembersInjector;

	public EmployeeSyncTaskFactory(
			MembersInjector<EmployeeSyncTask> employeeSyncTaskMembersInjector) {
		// This assertion is checked only when the JVM runs with assertions enabled.
		assert employeeSyncTaskMembersInjector != null;
		this.employeeSyncTaskMembersInjector =
				employeeSyncTaskMembersInjector;
	}

	@Override
	public EmployeeSyncTask get() {
		EmployeeSyncTask instance = new EmployeeSyncTask();
		employeeSyncTaskMembersInjector.injectMembers(instance);
		return instance;
	}

	public static Factory<EmployeeSyncTask> create(
			MembersInjector<EmployeeSyncTask> employeeSyncTaskMembersInjector) {
		return new EmployeeSyncTaskFactory(employeeSyncTaskMembersInjector);
	}
}

/*
 * Dagger provider for EmployeeSearchTask. Each get call constructs a new task and runs the members
 * injector on it before returning it, so instances are never shared between calls.
 */
package com.talletia.cloudservice.yige.data.remote;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class EmployeeSearchTaskFactory implements Factory<EmployeeSearchTask> {
	private final MembersInjector<EmployeeSearchTask>
	employeeSearchTaskMembersInjector;

	public EmployeeSearchTaskFactory(
			MembersInjector<EmployeeSearchTask> employeeSearchTaskMembersInjector) {
		// This check takes effect only when JVM assertions are enabled.
		assert employeeSearchTaskMembersInjector != null;
		this.employeeSearchTaskMembersInjector =
				employeeSearchTaskMembersInjector;
	}

	@Override
	public EmployeeSearchTask get() {
		EmployeeSearchTask instance = new EmployeeSearchTask();
		employeeSearchTaskMembersInjector.injectMembers(instance);
		return instance;
	}

	public static Factory<EmployeeSearchTask> create(
			MembersInjector<EmployeeSearchTask> employeeSearchTaskMembersInjector) {
		return new EmployeeSearchTaskFactory(employeeSearchTaskMembersInjector);
	}
}

/*
 * Final stage of PermissionCacheManager.savePermissions. It copies one Permissions object into a
 * new Permission entity and writes that entity to the permission table.
 */
package com.talletia.cloudservice.yige.data.cache.sync;

import com.talletia.cloudservice.yige.data.cache.db.DaoManager;
import com.talletia.cloudservice.yige.data.cache.db.Permission;
import com.talletia.cloudservice.yige.data.model.Permissions;

import rx.Subscriber;

class PermissionSaveSubscriber  extends Subscriber<Permissions> {
	
	final PermissionCacheManager owner;
	
	PermissionSaveSubscriber(PermissionCacheManager owner){
		this.owner = owner;
	}

	@Override
	public void onCompleted() {
	}

	@Override
	public void onError(Throwable e) {

	}

	@Override
	public void onNext(Permissions permissionInfo) {
		// Each field goes to the flag column that loadPermissions reads it from. name goes to
		// text1, which loadPermissions does not read, and the current user's id goes to value.
		Permission permission = new Permission();
		permission.setFlag1(permissionInfo.approvalRecord);
		permission.setFlag2(permissionInfo.attendance);
		permission.setFlag3(permissionInfo.bonus);
		permission.setFlag4(permissionInfo.apply);
		permission.setFlag5(permissionInfo.pendingApproval);
		permission.setFlag6(permissionInfo.performance);
		permission.setFlag7(permissionInfo.notice);
		permission.setFlag8(permissionInfo.salary);
		permission.setFlag9(permissionInfo.salaryQuery);
		permission.setFlag10(permissionInfo.salaryRecords);
		permission.setFlag11(permissionInfo.officeWiFi);
		permission.setFlag14(permissionInfo.organize);
		permission.setFlag13(permissionInfo.employeeInfo);

		permission.setText1(permissionInfo.name);
		permission.setValue(DaoManager.getInstance().loadCurrentUser().getId());

		// insertOrReplace overwrites an existing row with the same primary key instead of failing
		// as insert would.
		DaoManager.getInstance().getPermissionDao().insertOrReplace(permission);
	}
}

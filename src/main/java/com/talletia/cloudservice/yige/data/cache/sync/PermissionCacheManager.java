/*
 * Caches the current user's permission flags in a single database row. Clear and save go through
 * RxJava helpers in this package, while load queries the DAO directly and synchronously. Load then
 * rebuilds a Permissions object from the numbered flag columns.
 */
package com.talletia.cloudservice.yige.data.cache.sync;

import com.talletia.cloudservice.yige.data.cache.db.DaoManager;
import com.talletia.cloudservice.yige.data.cache.db.Permission;
import com.talletia.cloudservice.yige.data.cache.db.PermissionDao;
import com.talletia.cloudservice.yige.data.model.Permissions;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class PermissionCacheManager {

  @Inject public PermissionCacheManager() {
  }

  public void clearPermissions() {
    Observable.create(new PermissionDeleteAction(this)).subscribe();
  }

  public void savePermissions(Permissions permissions) {
    Observable.just(permissions)
        .subscribe(new PermissionSaveSubscriber(this));
  }

  /**
   * Only a result of exactly one row for the current user is read. Zero rows, several rows, or any
   * exception along the way return a fresh Permissions with its default values.
   */
  public Permissions loadPermissions() {
    Permissions permissions = new Permissions();
    try {
      List<Permission> rawList = DaoManager.getInstance().getPermissionDao().queryBuilder()
          .where(PermissionDao.Properties.userProperty.eq(DaoManager.getInstance().loadCurrentUser().getId()))
          .build()
          .list();

      if (rawList.size() != 1) {
        return permissions;
      }

      Permission permission = rawList.get(0);

      // Each flag column read here is the one PermissionSaveSubscriber writes the same field into,
      // so the flags round-trip.
      permissions.approvalRecord = permission.getFlag1();
      permissions.attendance = permission.getFlag2();
      permissions.bonus = permission.getFlag3();
      permissions.apply = permission.getFlag4();
      permissions.pendingApproval = permission.getFlag5();
      permissions.performance = permission.getFlag6();
      permissions.notice = permission.getFlag7();
      permissions.salary = permission.getFlag8();
      permissions.salaryQuery = permission.getFlag9();
      permissions.salaryRecords = permission.getFlag10();
      permissions.officeWiFi = permission.getFlag11();
      permissions.employeeInfo = permission.getFlag13();
      permissions.organize = permission.getFlag14();
    } catch (Exception e) {
      return permissions;
    }

    // Reached only when a row was copied. Both early returns skip this line, so in those cases
    // enabled keeps whatever default Permissions gives it.
    permissions.enabled = false;
    return permissions;
  }

}

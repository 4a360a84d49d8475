/*
 * Declares one injection point: inject() fills the injected members of a DepartmentChildActivity
 * instance.
 */
package com.talletia.cloudservice.yige.di.component;

import com.talletia.cloudservice.yige.view.activity.DepartmentChildActivity;

/**
 * Component built by DaggerDepartmentChild.
 */
public interface DepartmentChild {
  void inject(DepartmentChildActivity departmentChildActivity);
}

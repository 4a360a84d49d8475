/*
 * Declares one injection point: inject() fills the injected members of a CommonApplyActivity
 * instance.
 */
package com.talletia.cloudservice.yige.injector.component;

import com.talletia.cloudservice.yige.view.activity.CommonApplyActivity;

/**
 * Component built by DaggerCommonApplyComponent.
 */
public interface CommonApplyComponent {
  void inject(CommonApplyActivity commonApplyActivity);
}

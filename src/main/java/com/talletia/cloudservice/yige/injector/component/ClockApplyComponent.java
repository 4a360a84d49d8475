/*
 * Declares one injection point: inject() fills the injected members of a ClockApplyActivity
 * instance.
 */
package com.talletia.cloudservice.yige.injector.component;

import com.talletia.cloudservice.yige.view.activity.ClockApplyActivity;

/**
 * Component built by DaggerClockApplyComponent.
 */
public interface ClockApplyComponent {
  void inject(ClockApplyActivity clockApplyActivity);
}

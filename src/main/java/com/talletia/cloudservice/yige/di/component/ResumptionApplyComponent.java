/*
 * Declares one injection point: inject() fills the injected members of a ResumptionApplyActivity
 * instance, nothing else.
 */
package com.talletia.cloudservice.yige.di.component;

import com.talletia.cloudservice.yige.view.activity.ResumptionApplyActivity;

/**
 * Component built by DaggerResumptionApplyComponent.
 */
public interface ResumptionApplyComponent {
  void inject(ResumptionApplyActivity resumptionApplyActivity);
}

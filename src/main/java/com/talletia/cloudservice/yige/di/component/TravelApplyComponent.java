/*
 * Declares one injection point: inject() fills the injected members of a TravelApplyActivity
 * instance.
 */
package com.talletia.cloudservice.yige.di.component;

import com.talletia.cloudservice.yige.view.activity.TravelApplyActivity;

/**
 * Component built by DaggerTravelApplyComponent.
 */
public interface TravelApplyComponent {
  void inject(TravelApplyActivity travelApplyActivity);
}

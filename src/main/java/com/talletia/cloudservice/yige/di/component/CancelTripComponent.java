/*
 * Injection contract whose only method takes the CancelTripActivity to fill and returns nothing.
 */
package com.talletia.cloudservice.yige.di.component;

import com.talletia.cloudservice.yige.view.activity.CancelTripActivity;

/**
 * Component built by DaggerCancelTripComponent.
 */
public interface CancelTripComponent {
  void inject(CancelTripActivity cancelTripActivity);
}

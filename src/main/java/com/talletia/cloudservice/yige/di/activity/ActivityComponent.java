/*
 * Declares injection of SetClockPlaceActivity and offers a static shortcut to
 * AccountSettingsComponent's builder.
 */
package com.talletia.cloudservice.yige.di.activity;

import com.talletia.cloudservice.yige.view.activity.SetClockPlaceActivity;

/**
 * Activity-level component (SetClockPlaceComponent implements it). builder() builds the
 * AccountSettingsActivity graph.
 */
public interface ActivityComponent {
  void inject(SetClockPlaceActivity activity);

  /**
   * Each call delegates to AccountSettingsComponent.builder(), giving a new, empty Builder.
   */
  static AccountSettingsComponent.Builder builder() {
    return AccountSettingsComponent.builder();
  }
}

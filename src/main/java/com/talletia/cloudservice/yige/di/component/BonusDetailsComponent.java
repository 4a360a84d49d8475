/*
 * Contract implemented by DaggerBonusDetailsComponent; its builder returns this type, exposing
 * only inject().
 */
package com.talletia.cloudservice.yige.di.component;

import com.talletia.cloudservice.yige.view.activity.BonusDetailsActivity;

/**
 * Component built by DaggerBonusDetailsComponent.
 */
public interface BonusDetailsComponent {
  void inject(BonusDetailsActivity bonusDetailsActivity);
}

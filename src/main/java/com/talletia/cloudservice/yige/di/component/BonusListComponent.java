/*
 * Implemented by DaggerBonusListComponent, whose build() returns this type exposing only inject().
 */
package com.talletia.cloudservice.yige.di.component;

import com.talletia.cloudservice.yige.view.activity.BonusListActivity;

/**
 * Component built by DaggerBonusListComponent.
 */
public interface BonusListComponent {
  void inject(BonusListActivity bonusListActivity);
}

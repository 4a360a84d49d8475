/*
 * Injection contract with one method, taking the YearlyRankFragment to inject and returning
 * nothing.
 */
package com.talletia.cloudservice.yige.di.activity;

import com.talletia.cloudservice.yige.view.fragment.YearlyRankFragment;

/**
 * Component built by DaggerYearlyRankComponent.
 */
public interface YearlyRankComponent {
  void inject(YearlyRankFragment yearlyRankFragment);
}

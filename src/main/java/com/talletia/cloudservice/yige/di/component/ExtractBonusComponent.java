/*
 * Declares one injection point: inject() fills the injected members of an ExtractBonusActivity
 * instance.
 */
package com.talletia.cloudservice.yige.di.component;

import com.talletia.cloudservice.yige.view.activity.ExtractBonusActivity;

/**
 * Component built by DaggerExtractBonusComponent.
 */
public interface ExtractBonusComponent {
  void inject(ExtractBonusActivity extractBonusActivity);
}

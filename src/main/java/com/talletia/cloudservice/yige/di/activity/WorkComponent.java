/*
 * Declares the single entry point that fills a WorkFragment's injected fields.
 */
package com.talletia.cloudservice.yige.di.activity;

import com.talletia.cloudservice.yige.view.fragment.WorkFragment;

/**
 * Component built by DaggerWorkComponent.
 */
public interface WorkComponent {
  void inject(WorkFragment workFragment);
}

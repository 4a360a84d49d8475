/*
 * Declares the single injection entry point for a NotifySignFragment's injected members.
 */
package com.talletia.cloudservice.yige.di.activity;

import com.talletia.cloudservice.yige.view.fragment.NotifySignFragment;

/**
 * Component built by DaggerNotifySignComponent.
 */
public interface NotifySignComponent {
  void inject(NotifySignFragment notifySignFragment);
}

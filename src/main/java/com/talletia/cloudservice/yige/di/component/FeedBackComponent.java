/*
 * Declares one injection point that fills the injected members of a FeedBackActivity instance.
 */
package com.talletia.cloudservice.yige.di.component;

import com.talletia.cloudservice.yige.view.activity.FeedBackActivity;

/**
 * Component built by DaggerFeedBackComponent.
 */
public interface FeedBackComponent {
  void inject(FeedBackActivity feedBackActivity);
}

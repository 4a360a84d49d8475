/*
 * Declares one injection point that fills the injected members of a UserInfoActivity.
 */
package com.talletia.cloudservice.yige.di.component;

import com.talletia.cloudservice.yige.view.activity.UserInfoActivity;

/**
 * Component built by DaggerUserInfoComponent.
 */
public interface UserInfoComponent {
  void inject(UserInfoActivity userInfoActivity);
}

/*
 * Injection contract with a single method accepting a CreateRongCloudGroupActivity; no other
 * target type is declared.
 */
package com.talletia.cloudservice.yige.di.component;

import com.talletia.cloudservice.yige.view.activity.CreateRongCloudGroupActivity;

/**
 * Component built by DaggerCreateRongCloudGroup.
 */
public interface CreateRongCloudGroup {
  void inject(CreateRongCloudGroupActivity createRongCloudGroupActivity);
}

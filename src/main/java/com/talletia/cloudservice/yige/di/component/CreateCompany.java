/*
 * Injection contract whose only method takes a CreateCompanyActivity and returns nothing.
 */
package com.talletia.cloudservice.yige.di.component;

import com.talletia.cloudservice.yige.view.activity.CreateCompanyActivity;

/**
 * Component built by DaggerCreateCompany.
 */
public interface CreateCompany {
  void inject(CreateCompanyActivity createCompanyActivity);
}

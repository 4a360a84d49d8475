/*
 * Declares one injection point: inject() fills the injected members of a JoinCompanyFailActivity
 * instance.
 */
package com.talletia.cloudservice.yige.di.component;

import com.talletia.cloudservice.yige.view.activity.JoinCompanyFailActivity;

/**
 * Component built by DaggerJoinCompanyComponent.
 */
public interface JoinCompanyComponent {
  void inject(JoinCompanyFailActivity joinCompanyFailActivity);
}

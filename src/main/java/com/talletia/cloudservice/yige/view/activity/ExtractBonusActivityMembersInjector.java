/*
 * Fills the injected fields of an ExtractBonusActivity. The base injector first sets the fields
 * BaseActivity declares, then one ExtractPresenter taken from the provider is stored in the
 * activity's presenter field.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.presenter.ExtractPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ExtractBonusActivityMembersInjector implements MembersInjector<ExtractBonusActivity> {
	private final MembersInjector<BaseActivity> baseMembersInjector;
	private final Provider<ExtractPresenter> presenterProvider;

	/**
	 * The asserts check only when Java assertions are enabled; otherwise a null argument is stored
	 * and fails later, inside injectMembers.
	 */
	public ExtractBonusActivityMembersInjector(MembersInjector<BaseActivity> baseMembersInjector, Provider<ExtractPresenter> presenterProvider) {
		assert (baseMembersInjector != null);
		this.baseMembersInjector = baseMembersInjector;
		assert (presenterProvider != null);
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<ExtractBonusActivity> create(MembersInjector<BaseActivity> baseMembersInjector, Provider<ExtractPresenter> presenterProvider) {
		return new ExtractBonusActivityMembersInjector(baseMembersInjector, presenterProvider);
	}

	@Override
	public void injectMembers(ExtractBonusActivity instance) {
		if (instance == null)
			throw new NullPointerException("Cannot inject members into a null reference");
		// Base fields are set before presenter. A null instance never gets this far, because it is
		// rejected above with a NullPointerException.
		this.baseMembersInjector.injectMembers(instance);
		instance.presenter = this.presenterProvider.get();
	}
}

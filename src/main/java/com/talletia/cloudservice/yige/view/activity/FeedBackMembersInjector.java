/*
 * Fills the injected fields of a FeedBackActivity. The base injector first sets the fields
 * BaseActivity declares, then one SubmitApplyPresenter taken from the provider is stored in the
 * activity's presenter field.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.presenter.SubmitApplyPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FeedBackMembersInjector implements MembersInjector<FeedBackActivity> {
	private final MembersInjector<BaseActivity> baseMembersInjector;
	private final Provider<SubmitApplyPresenter> presenterProvider;

	public FeedBackMembersInjector(MembersInjector<BaseActivity> baseMembersInjector,
			Provider<SubmitApplyPresenter> presenterProvider) {
		// The asserts check only when Java assertions are enabled; otherwise a null argument is
		// stored and fails later, inside injectMembers.
		assert (baseMembersInjector != null);
		this.baseMembersInjector = baseMembersInjector;
		assert (presenterProvider != null);
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<FeedBackActivity> create(
			MembersInjector<BaseActivity> baseMembersInjector,
			Provider<SubmitApplyPresenter> presenterProvider) {
		return new FeedBackMembersInjector(baseMembersInjector, presenterProvider);
	}

	@Override
	public void injectMembers(FeedBackActivity instance) {
		if (instance == null)
			throw new NullPointerException(
					"Cannot inject members into a null reference");
		// Base fields are set before presenter. A null instance never gets this far, because it is
		// rejected above with a NullPointerException.
		this.baseMembersInjector.injectMembers(instance);
		instance.presenter = this.presenterProvider
				.get();
	}
}

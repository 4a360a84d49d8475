/*
 * Fills the injectable fields of an AccountSettingsActivity. injectMembers rejects a null
 * instance, hands it to the injector for its ScrollViewActivity superclass, then sets its
 * presenter from the provider. Both dependencies are fixed when the object is built, either
 * directly or through create.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.talletia.cloudservice.yige.overscroll.ScrollViewActivity;
import com.talletia.cloudservice.yige.presenter.ChangeHeadIconPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AccountSettingsActivity_MembersInjector implements
																																		MembersInjector<AccountSettingsActivity> {
	private final MembersInjector<ScrollViewActivity> baseMembersInjector;

	private final Provider<ChangeHeadIconPresenter> presenterProvider;

	public AccountSettingsActivity_MembersInjector(
		final MembersInjector<ScrollViewActivity> theBaseMembersInjector,
		final Provider<ChangeHeadIconPresenter> thePresenterProvider
	) {
		// These checks run only when the JVM has assertions enabled; otherwise a null argument is
		// stored and fails later, inside injectMembers.
		assert theBaseMembersInjector != null;
		baseMembersInjector = theBaseMembersInjector;
		assert thePresenterProvider != null;
		presenterProvider = thePresenterProvider;
	}

	public static MembersInjector<AccountSettingsActivity> create(
		final MembersInjector<ScrollViewActivity> theBaseMembersInjector,
		final Provider<ChangeHeadIconPresenter> thePresenterProvider
	) {
		return new AccountSettingsActivity_MembersInjector(
			theBaseMembersInjector,
			thePresenterProvider
		);
	}

	@Override
	public void injectMembers(final AccountSettingsActivity instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// Superclass fields are filled before this class's own field.
		baseMembersInjector.injectMembers(instance);
		// The provider is asked again on every injection.
		instance.presenter = presenterProvider.get();
	}
}

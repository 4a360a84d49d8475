/*
 * Fills a SignDetailsActivity. injectMembers rejects null, runs the BaseActivity injector, then
 * sets presenter to an ItemDetailPresenter taken from the provider passed at construction. create
 * only wraps the constructor.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.presenter.ItemDetailPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SignDetailsActivity_MembersInjector implements MembersInjector<SignDetailsActivity> {
	private final MembersInjector<BaseActivity> baseMembersInjector;

	private final Provider<ItemDetailPresenter> presenterProvider;

	public SignDetailsActivity_MembersInjector(
		final MembersInjector<BaseActivity> theBaseMembersInjector,
		final Provider<ItemDetailPresenter> thePresenterProvider
	) {
		// These are checked only with assertions enabled. Without them, a null injector or
		// provider is stored and the failure surfaces in injectMembers.
		assert theBaseMembersInjector != null;
		baseMembersInjector = theBaseMembersInjector;
		assert thePresenterProvider != null;
		presenterProvider = thePresenterProvider;
	}

	public static MembersInjector<SignDetailsActivity> create(
		final MembersInjector<BaseActivity> theBaseMembersInjector,
		final Provider<ItemDetailPresenter> thePresenterProvider
	) {
		return new SignDetailsActivity_MembersInjector(
			theBaseMembersInjector,
			thePresenterProvider
		);
	}

	@Override
	public void injectMembers(final SignDetailsActivity instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// Superclass fields are filled before this class's own presenter field.
		baseMembersInjector.injectMembers(instance);
		instance.presenter = presenterProvider.get();
	}
}

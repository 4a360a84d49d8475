/*
 * Injects a SplashActivity. injectMembers throws on null, runs the BaseActivity injector on the
 * instance, then assigns presenter from the SplashPresenter provider given at construction. create
 * simply calls the constructor.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.presenter.SplashPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
	private final MembersInjector<BaseActivity> baseMembersInjector;

	private final Provider<SplashPresenter> presenterProvider;

	public SplashActivity_MembersInjector(
		final MembersInjector<BaseActivity> theBaseMembersInjector,
		final Provider<SplashPresenter> thePresenterProvider
	) {
		// These checks act only when assertions are enabled, so otherwise a null dependency is
		// stored and fails during injection.
		assert theBaseMembersInjector != null;
		baseMembersInjector = theBaseMembersInjector;
		assert thePresenterProvider != null;
		presenterProvider = thePresenterProvider;
	}

	public static MembersInjector<SplashActivity> create(
		final MembersInjector<BaseActivity> theBaseMembersInjector,
		final Provider<SplashPresenter> thePresenterProvider
	) {
		return new SplashActivity_MembersInjector(theBaseMembersInjector, thePresenterProvider);
	}

	@Override
	public void injectMembers(final SplashActivity instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// The base class fields are filled first, then the presenter.
		baseMembersInjector.injectMembers(instance);
		instance.presenter = presenterProvider.get();
	}
}

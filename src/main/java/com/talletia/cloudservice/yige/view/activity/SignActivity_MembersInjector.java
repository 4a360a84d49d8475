/*
 * Injects a SignActivity. injectMembers runs the BaseActivity injector on the instance, then
 * assigns signPresenter from the provider given at construction. create is a static shortcut for
 * the constructor.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.presenter.SignPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SignActivity_MembersInjector implements MembersInjector<SignActivity> {
	private final MembersInjector<BaseActivity> baseMembersInjector;

	private final Provider<SignPresenter> presenterProvider;

	public SignActivity_MembersInjector(
		final MembersInjector<BaseActivity> theBaseMembersInjector,
		final Provider<SignPresenter> thePresenterProvider
	) {
		// Assertions act only when they are enabled in the JVM, so otherwise a null dependency is
		// kept until injection time.
		assert theBaseMembersInjector != null;
		baseMembersInjector = theBaseMembersInjector;
		assert thePresenterProvider != null;
		presenterProvider = thePresenterProvider;
	}

	public static MembersInjector<SignActivity> create(
		final MembersInjector<BaseActivity> theBaseMembersInjector,
		final Provider<SignPresenter> thePresenterProvider
	) {
		return new SignActivity_MembersInjector(theBaseMembersInjector, thePresenterProvider);
	}

	@Override
	public void injectMembers(final SignActivity instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// The base fields are injected first, then the presenter.
		baseMembersInjector.injectMembers(instance);
		instance.signPresenter = presenterProvider.get();
	}
}

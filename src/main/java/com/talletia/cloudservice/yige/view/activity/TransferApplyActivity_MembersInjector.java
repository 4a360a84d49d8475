/*
 * Fills a TransferApplyActivity. injectMembers rejects a null instance, runs the BaseApplyActivity
 * injector, then sets presenter from the TransferApplyPresenter provider. Both collaborators are
 * fixed at construction, either directly or through create.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.talletia.cloudservice.yige.base.BaseApplyActivity;
import com.talletia.cloudservice.yige.presenter.TransferApplyPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TransferApplyActivity_MembersInjector implements
																													 MembersInjector<TransferApplyActivity> {
	private final MembersInjector<BaseApplyActivity> baseMembersInjector;

	private final Provider<TransferApplyPresenter> presenterProvider;

	public TransferApplyActivity_MembersInjector(
		final MembersInjector<BaseApplyActivity> theBaseMembersInjector,
		final Provider<TransferApplyPresenter> thePresenterProvider
	) {
		// These run only with assertions enabled. Without them, a null argument is stored and the
		// error appears later, in injectMembers.
		assert theBaseMembersInjector != null;
		baseMembersInjector = theBaseMembersInjector;
		assert thePresenterProvider != null;
		presenterProvider = thePresenterProvider;
	}

	public static MembersInjector<TransferApplyActivity> create(
		final MembersInjector<BaseApplyActivity> theBaseMembersInjector,
		final Provider<TransferApplyPresenter> thePresenterProvider
	) {
		return new TransferApplyActivity_MembersInjector(
			theBaseMembersInjector,
			thePresenterProvider
		);
	}

	@Override
	public void injectMembers(final TransferApplyActivity instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// The superclass fields are filled before this class's presenter.
		baseMembersInjector.injectMembers(instance);
		// The provider is queried on every injection.
		instance.presenter = presenterProvider.get();
	}
}

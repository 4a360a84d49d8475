package com.talletia.cloudservice.yige.view.activity;

import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.presenter.SubmitApplyPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger injector for FeedBackActivity. A null activity throws NullPointerException, and base
 * members are filled before the presenter.
 */
public final class FeedBackMembersInjector implements MembersInjector<FeedBackActivity> {
	private final MembersInjector<BaseActivity> baseMembersInjector;
	private final Provider<SubmitApplyPresenter> presenterProvider;

	public FeedBackMembersInjector(MembersInjector<BaseActivity> paramMembersInjector,
			Provider<SubmitApplyPresenter> paramProvider) {
		// These asserts only run when assertions are enabled. Otherwise a null argument surfaces
		// later, inside injectMembers.
		assert (paramMembersInjector != null);
		this.baseMembersInjector = paramMembersInjector;
		assert (paramProvider != null);
		this.presenterProvider = paramProvider;
	}

	public static MembersInjector<FeedBackActivity> create(
			MembersInjector<BaseActivity> paramMembersInjector,
			Provider<SubmitApplyPresenter> paramProvider) {
		return new FeedBackMembersInjector(paramMembersInjector, paramProvider);
	}

	@Override
	public void injectMembers(FeedBackActivity paramFeedBackActivity) {
		if (paramFeedBackActivity == null)
			throw new NullPointerException(
					"Cannot inject members into a null reference");
		this.baseMembersInjector.injectMembers(paramFeedBackActivity);
		// The presenter is requested from the provider on every call, so the provider decides
		// whether instances are shared.
		paramFeedBackActivity.presenter = this.presenterProvider
				.get();
	}
}

package com.talletia.cloudservice.yige.view.activity;

import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.presenter.ExtractPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger injector for ExtractBonusActivity. injectMembers throws NullPointerException on a null
 * activity, then fills base members before the presenter.
 */
public final class ExtractBonusActivityMembersInjector implements MembersInjector<ExtractBonusActivity> {
	private final MembersInjector<BaseActivity> baseMembersInjector;
	private final Provider<ExtractPresenter> presenterProvider;

	public ExtractBonusActivityMembersInjector(MembersInjector<BaseActivity> paramMembersInjector, Provider<ExtractPresenter> paramProvider) {
		// These asserts only run when assertions are enabled. Otherwise a null injector here fails
		// later, when injectMembers calls it.
		assert (paramMembersInjector != null);
		this.baseMembersInjector = paramMembersInjector;
		assert (paramProvider != null);
		this.presenterProvider = paramProvider;
	}

	public static MembersInjector<ExtractBonusActivity> create(MembersInjector<BaseActivity> paramMembersInjector, Provider<ExtractPresenter> paramProvider) {
		return new ExtractBonusActivityMembersInjector(paramMembersInjector, paramProvider);
	}

	@Override
	public void injectMembers(ExtractBonusActivity paramExtractBonusActivity) {
		if (paramExtractBonusActivity == null)
			throw new NullPointerException("Cannot inject members into a null reference");
		this.baseMembersInjector.injectMembers(paramExtractBonusActivity);
		paramExtractBonusActivity.presenter = this.presenterProvider.get();
	}
}

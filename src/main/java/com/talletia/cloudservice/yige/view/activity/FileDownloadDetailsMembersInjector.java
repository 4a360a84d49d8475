package com.talletia.cloudservice.yige.view.activity;

import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.presenter.DownloadPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger injector for FileDownloadDetailsActivity. A null activity throws NullPointerException,
 * and base members are injected before the presenter is set.
 */
public final class FileDownloadDetailsMembersInjector implements MembersInjector<FileDownloadDetailsActivity> {
	private final MembersInjector<BaseActivity> baseMembersInjector;
	private final Provider<DownloadPresenter> presenterProvider;

	public FileDownloadDetailsMembersInjector(MembersInjector<BaseActivity> paramMembersInjector, Provider<DownloadPresenter> paramProvider) {
		// These asserts only run when assertions are enabled. Otherwise a null argument fails
		// later, inside injectMembers.
		assert (paramMembersInjector != null);
		this.baseMembersInjector = paramMembersInjector;
		assert (paramProvider != null);
		this.presenterProvider = paramProvider;
	}

	public static MembersInjector<FileDownloadDetailsActivity> create(MembersInjector<BaseActivity> paramMembersInjector, Provider<DownloadPresenter> paramProvider) {
		return new FileDownloadDetailsMembersInjector(paramMembersInjector, paramProvider);
	}

	@Override
	public void injectMembers(FileDownloadDetailsActivity paramFileDownloadDetailsActivity) {
		if (paramFileDownloadDetailsActivity == null)
			throw new NullPointerException("Cannot inject members into a null reference");
		this.baseMembersInjector.injectMembers(paramFileDownloadDetailsActivity);
		// A presenter is requested from the provider on each call, so the provider decides whether
		// instances are shared.
		paramFileDownloadDetailsActivity.presenter = this.presenterProvider.get();
	}
}

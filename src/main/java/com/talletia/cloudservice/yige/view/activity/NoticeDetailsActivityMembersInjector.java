package com.talletia.cloudservice.yige.view.activity;

import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.presenter.NoticeDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects a NoticeDetailsActivity: the fields declared on BaseActivity first, then presenter from
 * NoticeDetailPresenter.
 */
public final class NoticeDetailsActivityMembersInjector implements MembersInjector<NoticeDetailsActivity> {
    private final MembersInjector<BaseActivity> baseMembersInjector;
    private final Provider<NoticeDetailPresenter> presenterProvider;

    public NoticeDetailsActivityMembersInjector(MembersInjector<BaseActivity> baseMembersInjector, Provider<NoticeDetailPresenter> presenterProvider) {
        // Asserts run only when enabled. Otherwise a null argument is stored and fails on the
        // first injection.
        assert baseMembersInjector != null;
        this.baseMembersInjector = baseMembersInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<NoticeDetailsActivity> create(MembersInjector<BaseActivity> baseMembersInjector, Provider<NoticeDetailPresenter> presenterProvider) {
        return new NoticeDetailsActivityMembersInjector(baseMembersInjector, presenterProvider);
    }

    @Override
    public void injectMembers(NoticeDetailsActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Base fields go first and the subclass field last. Each call takes one instance from
            // the provider.
            this.baseMembersInjector.injectMembers(instance);
            instance.presenter = this.presenterProvider.get();
        }
    }
}

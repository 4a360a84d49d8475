/*
 * Injects the quit-apply activity. injectMembers throws NullPointerException on a null instance
 * before touching anything. It then runs the base apply-activity injector on the instance and only
 * afterwards sets quitApplyPresenter from the provider, so inherited fields are filled before this
 * subclass field.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.talletia.cloudservice.yige.base.BaseApplyActivity;
import com.talletia.cloudservice.yige.presenter.QuitApplyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuitApplyMembersInjector implements MembersInjector<QuitApplyActivity> {
    private final MembersInjector<BaseApplyActivity> baseInjector;
    private final Provider<QuitApplyPresenter> presenterProvider;

    public QuitApplyMembersInjector(MembersInjector<BaseApplyActivity> baseInjector, Provider<QuitApplyPresenter> presenterProvider) {
        // These checks are asserts, so they run only when assertions are enabled. Otherwise a null
        // argument is stored here and fails on the first injection.
        assert baseInjector != null;
        this.baseInjector = baseInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(QuitApplyActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.baseInjector.injectMembers(instance);
        // QuitApplyRunnable calls this presenter, so that task must not run before injection.
        instance.quitApplyPresenter = this.presenterProvider.get();
    }

    public static MembersInjector<QuitApplyActivity> create(MembersInjector<BaseApplyActivity> baseInjector, Provider<QuitApplyPresenter> presenterProvider) {
        return new QuitApplyMembersInjector(baseInjector, presenterProvider);
    }
}

/*
 * Performs Dagger member injection for the approval details activity. The constructor or create
 * pairs a BaseActivity injector with a presenter provider. injectMembers then rejects a null
 * activity, injects the base-class fields and assigns the presenter from the provider.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.presenter.ApprovalDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 审批详情界面绑定类
 */
public final class ApprovalDetailsActivityInjector implements MembersInjector<ApprovalDetailsActivity> {

    private final MembersInjector<BaseActivity> baseInjector;

    private final Provider<ApprovalDetailsPresenter> presenterProvider;

    public ApprovalDetailsActivityInjector(MembersInjector<BaseActivity> baseInjector, Provider<ApprovalDetailsPresenter> presenterProvider) {
        // Java asserts only run when assertions are enabled, so a null argument can be stored here
        // and fail later inside injectMembers.
        assert baseInjector != null;
        this.baseInjector = baseInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ApprovalDetailsActivity> create(MembersInjector<BaseActivity> baseInjector, Provider<ApprovalDetailsPresenter> presenterProvider) {
        return new ApprovalDetailsActivityInjector(baseInjector, presenterProvider);
    }

    @Override
    public void injectMembers(ApprovalDetailsActivity instance) {
        // The check comes first, so a null activity reaches neither the base injector nor the
        // provider.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class fields are injected before the subclass presenter is set, so superclass state
        // is in place first.
        baseInjector.injectMembers(instance);
        instance.presenter = presenterProvider.get();
    }

}

/*
 * Injects the resumption-apply activity. After a null check, it runs the base apply-activity
 * injector and then stores the ActorPresenter from the provider in the revokePresenter field.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.talletia.cloudservice.yige.base.BaseApplyActivity;
import com.talletia.cloudservice.yige.presenter.ActorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResumptionApplyMembersInjector implements MembersInjector<ResumptionApplyActivity> {
    private final MembersInjector<BaseApplyActivity> baseInjector;
    private final Provider<ActorPresenter> presenterProvider;

    public ResumptionApplyMembersInjector(MembersInjector<BaseApplyActivity> baseInjector, Provider<ActorPresenter> presenterProvider) {
        // These are assert-only checks, so with assertions off, null arguments are accepted here.
        assert baseInjector != null;
        this.baseInjector = baseInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(ResumptionApplyActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.baseInjector.injectMembers(instance);
        // The resumption click listener and the runnable both call getRevokeInfo on this field, so
        // they depend on injection having run first.
        instance.revokePresenter = this.presenterProvider.get();
    }

    public static MembersInjector<ResumptionApplyActivity> create(MembersInjector<BaseApplyActivity> baseInjector, Provider<ActorPresenter> presenterProvider) {
        return new ResumptionApplyMembersInjector(baseInjector, presenterProvider);
    }
}

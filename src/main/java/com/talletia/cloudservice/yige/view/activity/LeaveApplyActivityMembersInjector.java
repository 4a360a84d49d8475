/*
 * Dagger members injector for LeaveApplyActivity. The shared BaseApplyActivity injector fills the
 * inherited fields first, then a LeaveApplyPresenter from the provider is stored in the activity's
 * presenter field; create simply wraps the constructor.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.talletia.cloudservice.yige.base.BaseApplyActivity;
import com.talletia.cloudservice.yige.presenter.LeaveApplyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeaveApplyActivityMembersInjector implements MembersInjector<LeaveApplyActivity> {
    private final MembersInjector<BaseApplyActivity> baseMembersInjector;
    private final Provider<LeaveApplyPresenter> presenterProvider;

    public LeaveApplyActivityMembersInjector(MembersInjector<BaseApplyActivity> baseMembersInjector, Provider<LeaveApplyPresenter> presenterProvider) {
        // These asserts run only when assertions are enabled; otherwise a null argument is stored
        // and fails later inside injectMembers.
        assert baseMembersInjector != null;
        this.baseMembersInjector = baseMembersInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<LeaveApplyActivity> create(MembersInjector<BaseApplyActivity> baseMembersInjector, Provider<LeaveApplyPresenter> presenterProvider) {
        return new LeaveApplyActivityMembersInjector(baseMembersInjector, presenterProvider);
    }

    @Override
    public void injectMembers(LeaveApplyActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Base fields are injected before the subclass field, so the presenter lands on an
            // already-filled base.
            this.baseMembersInjector.injectMembers(instance);
            // One get per injection; whether each activity receives a fresh presenter depends on
            // how the provider is bound.
            instance.presenter = this.presenterProvider.get();
        }
    }
}

/*
 * Dagger members injector for MyAttendanceActivity. BaseActivity's injector fills the inherited
 * fields, then a ContractDetailPresenter from the provider is stored in the activity's presenter
 * field; create only wraps the constructor.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.presenter.ContractDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAttendanceActivityMembersInjector implements MembersInjector<MyAttendanceActivity> {
    private final MembersInjector<BaseActivity> baseMembersInjector;
    private final Provider<ContractDetailPresenter> presenterProvider;

    public MyAttendanceActivityMembersInjector(MembersInjector<BaseActivity> baseMembersInjector, Provider<ContractDetailPresenter> presenterProvider) {
        // The asserts run only with assertions enabled; otherwise a null argument is stored and
        // fails later, inside injectMembers.
        assert baseMembersInjector != null;
        this.baseMembersInjector = baseMembersInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MyAttendanceActivity> create(MembersInjector<BaseActivity> baseMembersInjector, Provider<ContractDetailPresenter> presenterProvider) {
        return new MyAttendanceActivityMembersInjector(baseMembersInjector, presenterProvider);
    }

    @Override
    public void injectMembers(MyAttendanceActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Inherited fields are injected before presenter. The provider is asked once per
            // injection, and its binding decides whether each activity gets a fresh presenter.
            this.baseMembersInjector.injectMembers(instance);
            instance.presenter = this.presenterProvider.get();
        }
    }
}

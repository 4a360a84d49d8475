/*
 * Injects an attendance activity through Dagger. injectMembers throws on a null instance, runs the
 * BaseActivity injector on it, then sets its presenter field with one provider.get() call. create
 * only forwards to the constructor.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.presenter.AttendancePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttendanceActivityInjector implements MembersInjector<AttendanceActivity> {

    private final MembersInjector<BaseActivity> baseInjector;

    private final Provider<AttendancePresenter> presenterProvider;

    public AttendanceActivityInjector(MembersInjector<BaseActivity> baseInjector, Provider<AttendancePresenter> presenterProvider) {
        // These asserts are skipped unless assertions are enabled, so a null argument may slip
        // through and only surface when injectMembers uses it.
        assert baseInjector != null;

        this.baseInjector = baseInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AttendanceActivity> create(MembersInjector<BaseActivity> baseInjector, Provider<AttendancePresenter> presenterProvider) {
        return new AttendanceActivityInjector(baseInjector, presenterProvider);
    }

    @Override
    public void injectMembers(AttendanceActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Inherited members are filled before the presenter, keeping the base class populated
        // ahead of the subclass field.
        baseInjector.injectMembers(instance);
        instance.presenter = presenterProvider.get();
    }

}

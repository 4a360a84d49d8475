/*
 * Fills an attendance calendar activity's dependencies. injectMembers refuses a null instance,
 * delegates BaseActivity fields to the base injector, then stores an ApprovalDetailPresenter from
 * the provider in the presenter field. create is a plain factory over the constructor.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.presenter.ApprovalDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 考勤日历界面绑定类
 */

public final class AttendanceCalendarActivityInjector implements MembersInjector<AttendanceCalendarActivity> {

    private final MembersInjector<BaseActivity> baseInjector;

    private final Provider<ApprovalDetailPresenter> presenterProvider;

    public AttendanceCalendarActivityInjector(MembersInjector<BaseActivity> baseInjector, Provider<ApprovalDetailPresenter> presenterProvider) {
        // With assertions disabled these checks do nothing, and a null injector or provider is
        // kept until injectMembers dereferences it.
        assert baseInjector != null;
        this.baseInjector = baseInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AttendanceCalendarActivity> create(MembersInjector<BaseActivity> baseInjector, Provider<ApprovalDetailPresenter> presenterProvider) {
        return new AttendanceCalendarActivityInjector(baseInjector, presenterProvider);
    }

    @Override
    public void injectMembers(AttendanceCalendarActivity instance) {
        // Throwing here keeps a null target away from both the base injector and the provider.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The superclass is injected first, then the presenter is assigned.
        baseInjector.injectMembers(instance);
        instance.presenter = presenterProvider.get();
    }

}

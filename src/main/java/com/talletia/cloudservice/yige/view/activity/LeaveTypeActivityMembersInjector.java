/*
 * Dagger members injector for LeaveTypeActivity. BaseActivity's injector fills the inherited
 * fields, then an ItemListPresenter taken from the provider is stored in the activity's presenter
 * field; create just calls the constructor.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.presenter.ItemListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeaveTypeActivityMembersInjector implements MembersInjector<LeaveTypeActivity> {
    private final MembersInjector<BaseActivity> baseMembersInjector;
    private final Provider<ItemListPresenter> presenterProvider;

    public LeaveTypeActivityMembersInjector(MembersInjector<BaseActivity> baseMembersInjector, Provider<ItemListPresenter> presenterProvider) {
        // The asserts check only when assertions are enabled; a null argument is otherwise kept
        // and surfaces later, in injectMembers.
        assert baseMembersInjector != null;
        this.baseMembersInjector = baseMembersInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<LeaveTypeActivity> create(MembersInjector<BaseActivity> baseMembersInjector, Provider<ItemListPresenter> presenterProvider) {
        return new LeaveTypeActivityMembersInjector(baseMembersInjector, presenterProvider);
    }

    @Override
    public void injectMembers(LeaveTypeActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Inherited fields come first, then the presenter, so the base part is complete before
            // the subclass field is set.
            this.baseMembersInjector.injectMembers(instance);
            // The provider is asked once per injection; its binding decides whether the presenter
            // is shared or new.
            instance.presenter = this.presenterProvider.get();
        }
    }
}

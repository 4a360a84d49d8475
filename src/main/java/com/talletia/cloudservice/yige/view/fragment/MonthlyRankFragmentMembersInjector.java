/*
 * Fills the injectable fields of a MonthlyRankFragment for Dagger. The BaseFragment injector runs
 * first for the inherited members, and then the presenter field gets a value from its provider.
 * The static create method builds the injector from those two collaborators.
 */
package com.talletia.cloudservice.yige.view.fragment;

import com.talletia.cloudservice.yige.base.BaseFragment;
import com.talletia.cloudservice.yige.presenter.ApplyListPresenter;

public final class MonthlyRankFragmentMembersInjector implements dagger.MembersInjector<MonthlyRankFragment> {
    private final dagger.MembersInjector<BaseFragment> baseInjector;
    private final javax.inject.Provider<ApplyListPresenter> presenterProvider;

    public MonthlyRankFragmentMembersInjector(dagger.MembersInjector<BaseFragment> baseInjector, javax.inject.Provider<ApplyListPresenter> presenterProvider) {
        // These asserts run only when assertions are enabled, and otherwise a null argument is
        // stored and fails later when it is used.
        assert baseInjector != null;
        this.baseInjector = baseInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(MonthlyRankFragment instance) {
        // A null target fails here at once with a clear message, not somewhere inside the base
        // injector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Inherited members are filled first, so the subclass's presenter field is set last.
        baseInjector.injectMembers(instance);
        instance.presenter = presenterProvider.get();
    }

    public static dagger.MembersInjector<MonthlyRankFragment> create(dagger.MembersInjector<BaseFragment> baseInjector, javax.inject.Provider<ApplyListPresenter> presenterProvider) {
        return new MonthlyRankFragmentMembersInjector(baseInjector, presenterProvider);
    }
}

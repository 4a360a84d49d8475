/*
 * Fills the injectable members of an AddEmployeeActivity in two steps: the instance first goes to
 * the injector for its ScrollViewActivity supertype, then its presenter field receives an object
 * from the AddEmployeePresenter provider. The static create factory only wraps the constructor.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.talletia.cloudservice.yige.overscroll.ScrollViewActivity;
import com.talletia.cloudservice.yige.presenter.AddEmployeePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AddEmployeeActivityInjector implements MembersInjector<AddEmployeeActivity> {
    private final MembersInjector<ScrollViewActivity> baseInjector;

    private final Provider<AddEmployeePresenter> presenterProvider;

    public AddEmployeeActivityInjector(MembersInjector<ScrollViewActivity> baseInjector,
            Provider<AddEmployeePresenter> presenterProvider) {
        assert baseInjector != null;
        this.baseInjector = baseInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(AddEmployeeActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Supertype members are filled first, so anything inherited is in place before the
            // subclass field is written.
            baseInjector.injectMembers(instance);
            // The provider is asked again on every call, and its binding decides whether that
            // yields a new or a shared presenter.
            instance.presenter = presenterProvider.get();
        }
    }

    public static MembersInjector<AddEmployeeActivity> create(
            MembersInjector<ScrollViewActivity> baseInjector,
            Provider<AddEmployeePresenter> presenterProvider) {
        return new AddEmployeeActivityInjector(baseInjector, presenterProvider);
    }
}

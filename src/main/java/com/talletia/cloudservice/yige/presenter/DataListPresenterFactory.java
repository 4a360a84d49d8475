/*
 * Builds DataListPresenter instances for the dependency graph. Each get call draws one value from
 * each of the three providers and constructs a new presenter, so calls never share a presenter.
 * newInstance is the static entry point that wraps the providers in this factory.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.mapper.RankMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataListPresenterFactory
    implements Factory
{
    private final Provider<Activity> activityProvider;
    private final Provider<UseCase> useCaseProvider;
    private final Provider<RankMapper> mapperProvider;

    public DataListPresenterFactory(Provider<Activity> activityProvider,
                                    Provider<UseCase> useCaseProvider,
                                    Provider<RankMapper> mapperProvider)
    {
        // These null checks run only when assertions are enabled at runtime. Otherwise a null
        // provider shows up later, as a NullPointerException inside createPresenter.
        assert activityProvider != null;
        this.activityProvider = activityProvider;
        assert useCaseProvider != null;
        this.useCaseProvider = useCaseProvider;
        assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
    }

    public DataListPresenter createPresenter()  {
        // The arguments follow the presenter constructor's order: activity, use case, mapper.
        return new DataListPresenter(activityProvider.get(), useCaseProvider.get(), mapperProvider.get());
    }

    public static Factory<DataListPresenter> newInstance(Provider<Activity> activityProvider,
                                     Provider<UseCase> useCaseProvider,
                                     Provider<RankMapper> mapperProvider)
    {
        return new DataListPresenterFactory(activityProvider, useCaseProvider, mapperProvider);
    }

    /**
     * Because Factory is used as a raw type, get is declared to return Object, but the object is
     * always a new DataListPresenter.
     */
    @Override
    public Object get() {
        return createPresenter();
    }
}

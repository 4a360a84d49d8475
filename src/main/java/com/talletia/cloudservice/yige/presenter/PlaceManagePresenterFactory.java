/*
 * Builds PlaceManagePresenter instances for dependency injection from four providers. The
 * constructor, or the static create that wraps it, stores them. Each get call draws one value from
 * every provider and passes them to a new presenter in the constructor's order.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.mapper.LocationMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/** 
 * 地点管理Presenter 工厂类
 */
public final class PlaceManagePresenterFactory implements Factory<PlaceManagePresenter> {
    /**
     * Both use-case providers have the type Provider<UseCase>, so only their position tells the
     * list provider from the delete provider. Swapping them would still compile but would swap the
     * presenter's two jobs.
     */
    private final Provider<UseCase> getPlaceListUseCaseProvider;
    private final Provider<UseCase> deletePlaceUseCaseProvider;
    private final Provider<LocationMapper> locationMapperProvider;
    private final Provider<Activity> activityProvider;

    public PlaceManagePresenterFactory(Provider<UseCase> getPlaceListUseCaseProvider,
        Provider<UseCase> deletePlaceUseCaseProvider,
        Provider<LocationMapper> locationMapperProvider,
        Provider<Activity> activityProvider){
        // These asserts run only when assertions are enabled; otherwise a null provider is stored
        // and fails later inside get.
        assert getPlaceListUseCaseProvider != null;
        this.getPlaceListUseCaseProvider = getPlaceListUseCaseProvider;
        assert deletePlaceUseCaseProvider != null;
        this.deletePlaceUseCaseProvider = deletePlaceUseCaseProvider;
        assert locationMapperProvider != null;
        this.locationMapperProvider = locationMapperProvider;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }

    public static Factory<PlaceManagePresenter> create(Provider<UseCase> getPlaceListUseCaseProvider,
        Provider<UseCase> deletePlaceUseCaseProvider,
        Provider<LocationMapper> locationMapperProvider,
        Provider<Activity> activityProvider){
        return new PlaceManagePresenterFactory(getPlaceListUseCaseProvider,
            deletePlaceUseCaseProvider,
            locationMapperProvider,
            activityProvider);
    }

    /**
     * The order follows the presenter constructor: list use case, delete use case, mapper, then
     * activity. Here the activity comes last, unlike the other factories, which pass it second.
     */
    @Override
    public PlaceManagePresenter get(){
        return new PlaceManagePresenter(getPlaceListUseCaseProvider.get(),
            deletePlaceUseCaseProvider.get(),
            locationMapperProvider.get(),
            activityProvider.get());
    }
}

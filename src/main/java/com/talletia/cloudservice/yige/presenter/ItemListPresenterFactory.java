/*
 * Builds ItemListPresenter objects from a use case, activity and quota mapper provider, asking
 * each provider for a value on every call.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.mapper.QuotaMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ItemListPresenterFactory implements Factory<ItemListPresenter> {

    private final Provider<UseCase> useCaseProvider;
    private final Provider<Activity> activityProvider;
    private final Provider<QuotaMapper> mapperProvider;

    public ItemListPresenterFactory(Provider<UseCase> useCaseProvider,
                                    Provider<Activity> activityProvider,
                                    Provider<QuotaMapper> mapperProvider) {
        // Null checks here take effect only with assertions enabled.
        assert useCaseProvider != null;
        this.useCaseProvider = useCaseProvider;

        assert activityProvider != null;
        this.activityProvider = activityProvider;

        assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
    }

    /**
     * Static helper equal to calling the constructor. It returns the Factory interface type.
     */
    public static Factory<ItemListPresenter> create(Provider<UseCase> useCaseProvider,
                                                    Provider<Activity> activityProvider,
                                                    Provider<QuotaMapper> mapperProvider) {
        return new ItemListPresenterFactory(useCaseProvider, activityProvider, mapperProvider);
    }

    public ItemListPresenter newInstance() {
        // Argument order is use case, activity, mapper, which differs from NoticePresenter's
        // order. Each factory follows its own presenter's constructor.
        return new ItemListPresenter(useCaseProvider.get(), activityProvider.get(), mapperProvider.get());
    }

    @Override
    public ItemListPresenter get() {
        return newInstance();
    }
}

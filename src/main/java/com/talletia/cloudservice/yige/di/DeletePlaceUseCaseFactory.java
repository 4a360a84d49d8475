package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.observable.ObservableFactory;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger Factory for the delete-place UseCase from PlaceListModule. Each get() asks all three
 * providers again, so nothing is cached here.
 */
public final class DeletePlaceUseCaseFactory implements Factory<UseCase> {
    private final PlaceListModule module;

    private final Provider<ThreadExecutor> firstProvider;

    private final Provider<PostExecutionThread> secondProvider;

    private final Provider<ObservableFactory> thirdProvider;

    public DeletePlaceUseCaseFactory(
            PlaceListModule module,
            Provider<ThreadExecutor> firstProvider,
            Provider<PostExecutionThread> secondProvider,
            Provider<ObservableFactory> thirdProvider) {
        // These asserts run only with assertions enabled (-ea). Without that, a null is stored and
        // fails later inside get().
        assert module != null;
        this.module = module;
        assert firstProvider != null;
        this.firstProvider = firstProvider;
        assert secondProvider != null;
        this.secondProvider = secondProvider;
        assert thirdProvider != null;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public UseCase get() {
        return provideApplyUseCase();
    }

    public static Factory<UseCase> create(
            PlaceListModule module,
            Provider<ThreadExecutor> firstProvider,
            Provider<PostExecutionThread> secondProvider,
            Provider<ObservableFactory> thirdProvider) {
        return new DeletePlaceUseCaseFactory(module, firstProvider, secondProvider, thirdProvider);
    }

    /**
     * Arguments are evaluated left to right: executor, post-execution thread, then repository. A
     * null from the module throws NullPointerException instead of being injected.
     */
    public UseCase provideApplyUseCase() {
        UseCase useCase = module.provideDeletePlaceUseCase(firstProvider.get(), secondProvider.get(), thirdProvider.get());
        if (useCase == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return useCase;
    }
}

package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the "transferUseCase" binding. The providers supply the executor, the post-execution
 * thread and the repository, in that order, matching the parameters of provideTransferUseCase.
 */
public final class TransferUseCaseFactory implements Factory<UseCase> {
    private final TransferModule module;

    private final Provider<ThreadExecutor> firstProvider;

    private final Provider<PostExecutionThread> secondProvider;

    /**
     * Typed only as ObservableFactory, so nothing here checks that this is the
     * "transferRepository" binding. Passing another named repository wires the wrong request.
     */
    private final Provider<ObservableFactory> thirdProvider;

    public TransferUseCaseFactory(TransferModule module,
                                  Provider<ThreadExecutor> firstProvider,
                                  Provider<PostExecutionThread> secondProvider,
                                  Provider<ObservableFactory> thirdProvider) {
        assert module != null;
        this.module = module;
        assert firstProvider != null;
        this.firstProvider = firstProvider;
        assert secondProvider != null;
        this.secondProvider = secondProvider;
        assert thirdProvider != null;
        this.thirdProvider = thirdProvider;
    }

    public static Factory<UseCase> create(TransferModule module,
                                          Provider<ThreadExecutor> firstProvider,
                                          Provider<PostExecutionThread> secondProvider,
                                          Provider<ObservableFactory> thirdProvider) {
        return new TransferUseCaseFactory(module, firstProvider, secondProvider, thirdProvider);
    }
    
    @Override
    public UseCase get() {
        // Every call asks all three providers again, and the module returns a new UseCaseImpl each
        // time.
        UseCase provided = module.provideTransferUseCase(firstProvider.get(), secondProvider.get(), thirdProvider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
}

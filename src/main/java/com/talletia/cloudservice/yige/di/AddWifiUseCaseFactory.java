/*
 * Builds the UseCase bound in WifiModule as "addWifiUseCase". Each get() asks the three providers
 * for a ThreadExecutor, a PostExecutionThread and an ObservableFactory, in that order because Java
 * evaluates arguments left to right. It hands them to WifiModule.provideAddWifiUseCase, which
 * wraps them in a new UseCaseImpl. The module's repository parameter carries
 * @Named("addWifiRepository"), so the repositoryProvider given here is meant to deliver that
 * binding. This class accepts any Provider<ObservableFactory> and checks nothing.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddWifiUseCaseFactory implements Factory<UseCase> {
    private final Provider<ThreadExecutor> executorProvider;
    private final WifiModule module;
    private final Provider<PostExecutionThread> postExecutionProvider;
    private final Provider<ObservableFactory> repositoryProvider;

    public AddWifiUseCaseFactory(WifiModule module, Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> postExecutionProvider, Provider<ObservableFactory> repositoryProvider) {
        assert module != null;
        this.module = module;
        assert executorProvider != null;
        this.executorProvider = executorProvider;
        assert postExecutionProvider != null;
        this.postExecutionProvider = postExecutionProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public UseCase get() {
        UseCase useCase = this.module.provideAddWifiUseCase(this.executorProvider.get(), this.postExecutionProvider.get(), this.repositoryProvider.get());
        // The module method always constructs a new UseCaseImpl, so this branch is reached only if
        // that method is changed to return null.
        if (useCase == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return useCase;
    }

    public static Factory<UseCase> create(WifiModule module, Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> postExecutionProvider, Provider<ObservableFactory> repositoryProvider) {
        return new AddWifiUseCaseFactory(module, executorProvider, postExecutionProvider, repositoryProvider);
    }
}

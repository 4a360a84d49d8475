/*
 * Binds the unqualified UseCase to an injected UseCaseImpl and the unqualified ObservableFactory
 * to a NestedEntryLoader, returning each argument unchanged; these repeat CommonModule's bindings,
 * so Dagger would reject the two modules in one component as duplicates.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.NestedEntryLoader;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.Module;
import dagger.Provides;

/**
 * Dagger2 module
 */
@Module
public class RepositoryModule {
    @Provides
    UseCase provideUseCase(UseCaseImpl userCase) {
        return userCase;
    }

    @Provides
    ObservableFactory provideRepository(NestedEntryLoader getEntryTasks) {
        return getEntryTasks;
    }
}

/*
 * A Dagger module that publishes UseCaseImpl as the unqualified UseCase binding and OrgTreeRequest
 * as the unqualified ObservableFactory binding. Each method hands back the object it was injected
 * with, unchanged and only viewed through the wider type.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.observable.ObservableFactory;
import com.talletia.cloudservice.yige.data.remote.OrgTreeRequest;

import dagger.Module;
import dagger.Provides;

@Module
public class ApplyInfoBindingModule {
    @Provides
    UseCase provideUseCase(UseCaseImpl useCase) {
        return useCase;
    }

    @Provides
    ObservableFactory provideRepository(OrgTreeRequest treeRequest) {
        return treeRequest;
    }
}

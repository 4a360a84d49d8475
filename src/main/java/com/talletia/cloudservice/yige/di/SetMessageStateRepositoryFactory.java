/*
 * Resolves the ObservableFactory named setMessageStateRepository by passing a MarkReadRequest from
 * messageStateProvider through MessageCenterModule.provideSetMessageStateRepository.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.MarkReadRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetMessageStateRepositoryFactory implements Factory<ObservableFactory> {
    private final MessageCenterModule module;

    private final Provider<MarkReadRequest> messageStateProvider;

    /**
     * Asserted only when assertions are enabled; otherwise nulls fail later inside provide.
     */
    public SetMessageStateRepositoryFactory(
            MessageCenterModule module,
            Provider<MarkReadRequest> messageStateProvider) {
        assert module != null;
        this.module = module;
        assert messageStateProvider != null;
        this.messageStateProvider = messageStateProvider;
    }

    @Override
    public ObservableFactory get() {
        return provide();
    }

    /**
     * Asks the provider on every call, so any reuse of the MarkReadRequest depends on the
     * provider's scope. A null result raises a NullPointerException instead of reaching the
     * injection site.
     */
    public ObservableFactory provide() {
        ObservableFactory repository =
                module.provideSetMessageStateRepository(messageStateProvider.get());
        if (repository == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return repository;
    }

    public static Factory<ObservableFactory> create(
            MessageCenterModule module,
            Provider<MarkReadRequest> messageStateProvider) {
        return new SetMessageStateRepositoryFactory(module, messageStateProvider);
    }
}

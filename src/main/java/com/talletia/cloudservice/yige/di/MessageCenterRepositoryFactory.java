/*
 * Resolves the ObservableFactory named messageCenterRepository: provide takes a MessageListLoader
 * from messageCenterProvider and returns what MessageCenterModule.provideMessageCenterRepository
 * gives back.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.MessageListLoader;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageCenterRepositoryFactory implements Factory<ObservableFactory> {
    private final MessageCenterModule module;

    private final Provider<MessageListLoader> messageCenterProvider;

    /**
     * The asserts guard against null only when assertions are enabled.
     */
    public MessageCenterRepositoryFactory(
            MessageCenterModule module,
            Provider<MessageListLoader> messageCenterProvider) {
        assert module != null;
        this.module = module;
        assert messageCenterProvider != null;
        this.messageCenterProvider = messageCenterProvider;
    }

    @Override
    public ObservableFactory get() {
        return provide();
    }

    /**
     * Keeps no instance between calls and asks the provider again each time. A null result ends in
     * a NullPointerException rather than a null binding.
     */
    public ObservableFactory provide() {
        ObservableFactory repository =
                module.provideMessageCenterRepository(messageCenterProvider.get());
        if (repository == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return repository;
    }

    public static Factory<ObservableFactory> create(
            MessageCenterModule module,
            Provider<MessageListLoader> messageCenterProvider) {
        return new MessageCenterRepositoryFactory(module, messageCenterProvider);
    }
}

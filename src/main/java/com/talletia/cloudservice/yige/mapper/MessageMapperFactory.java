/*
 * Supplies MessageMapper to Dagger through a single enum constant; every get() call constructs a
 * new MessageMapper rather than reusing one.
 */
package com.talletia.cloudservice.yige.mapper;

import dagger.internal.Factory;

public enum MessageMapperFactory implements Factory<MessageMapper> {
    INSTANCE;

    public static Factory<MessageMapper> getInstance() {
        return INSTANCE;
    }

    public MessageMapper newInstance() {
        return new MessageMapper();
    }

    @Override
    public MessageMapper get() {
        return newInstance();
    }
}

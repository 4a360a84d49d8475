/*
 * Enum singleton Dagger factory; of() returns it, and get() and create() build a new
 * MessageMapper2 on each call.
 */
package com.talletia.cloudservice.yige.mapper;

import dagger.internal.Factory;

public enum MessageMapperFactory2 implements Factory {
    INSTANCE;

    public static Factory<MessageMapper2> of() {
        return INSTANCE;
    }

    public MessageMapper2 create() {
        return new MessageMapper2();
    }

    @Override
    public Object get() {
        return create();
    }
}

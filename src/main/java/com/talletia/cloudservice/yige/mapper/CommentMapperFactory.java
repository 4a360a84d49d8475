/*
 * Enum singleton Dagger factory; of() returns it, and get() and create() build a new CommentMapper
 * on each call.
 */
package com.talletia.cloudservice.yige.mapper;

import dagger.internal.Factory;

public enum CommentMapperFactory implements Factory {
    INSTANCE;

    public static Factory<CommentMapper> of() {
        return INSTANCE;
    }

    public CommentMapper create() {
        return new CommentMapper();
    }

    @Override
    public Object get() {
        return create();
    }
}

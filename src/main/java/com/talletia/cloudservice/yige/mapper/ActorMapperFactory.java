/*
 * Supplies ActorMapper to Dagger through a single enum constant; every get() call constructs a new
 * ActorMapper rather than reusing one.
 */
package com.talletia.cloudservice.yige.mapper;

import dagger.internal.Factory;

public enum ActorMapperFactory implements Factory<ActorMapper> {
    INSTANCE;

    public static Factory<ActorMapper> getInstance() {
        return INSTANCE;
    }

    public ActorMapper newInstance() {
        return new ActorMapper();
    }

    @Override
    public ActorMapper get() {
        return newInstance();
    }
}

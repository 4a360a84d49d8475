/*
 * Enum singleton Dagger factory; of() returns it, and get() and create() build a new
 * PersonnelChangeMapper instance on each call.
 */
package com.talletia.cloudservice.yige.mapper;

import dagger.internal.Factory;

public enum PersonnelChangeMapperFactory implements Factory {
    INSTANCE;

    public static Factory<PersonnelChangeMapper> of() {
        return INSTANCE;
    }

    public PersonnelChangeMapper create() {
        return new PersonnelChangeMapper();
    }

    @Override
    public Object get() {
        return create();
    }
}

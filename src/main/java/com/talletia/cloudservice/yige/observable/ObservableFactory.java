/*
 * Declares one generic factory method that builds an rx Observable from varargs items.
 */
package com.talletia.cloudservice.yige.observable;

public interface ObservableFactory {
    <T> rx.Observable create(T... data);
}

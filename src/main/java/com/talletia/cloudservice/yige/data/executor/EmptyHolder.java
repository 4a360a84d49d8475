/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.talletia.cloudservice.yige.data.executor;

@SuppressWarnings("unused") class EmptyHolder {
}

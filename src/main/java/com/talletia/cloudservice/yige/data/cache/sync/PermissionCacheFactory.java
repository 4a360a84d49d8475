/*
 * Dagger factory held as an enum singleton. create returns the shared INSTANCE, and each get call
 * builds a new PermissionCacheManager, with nothing cached.
 */
package com.talletia.cloudservice.yige.data.cache.sync;

import dagger.internal.Factory;

public enum PermissionCacheFactory implements Factory {
	INSTANCE;

	public static Factory<PermissionCacheManager> create() {
		return INSTANCE;
	}

	public PermissionCacheManager newPermissionCacheManager() {
		return new PermissionCacheManager();
	}

	@Override
	public Object get() {
		return newPermissionCacheManager();
	}

}

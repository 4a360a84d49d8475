/*
 * The states that RefreshHelper stores, reports to listeners and passes to the load-more footer.
 */
package com.zw.yzk.refresh.library;

public enum RefreshState {
    INIT,
    RELEASE_TO_REFRESH,
    REFRESHING,
    LOADING, DONE, LOAD_ALL,
    REFRESH_SUCCEED, LOADING_SUCCEED,
    REFRESH_FAIL, LOADING_FAIL
}

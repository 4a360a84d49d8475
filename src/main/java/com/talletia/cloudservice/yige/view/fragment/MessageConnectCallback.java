package com.talletia.cloudservice.yige.view.fragment;

import io.rong.imlib.RongIMClient;

/**
 * Result of connecting to the IM server: a connection refreshes the conversation list, a rejected
 * token asks the presenter for a new one, and other errors are only logged.
 */
class MessageConnectCallback extends RongIMClient.ConnectCallback {
    final MessageFragment fragment;

    MessageConnectCallback(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTokenIncorrect() {
        fragment.reloadData();
    }

    @Override
    public void onSuccess(String userId) {
        fragment.onRefresh();
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        System.err.println("IM connect failed: " + errorCode);
    }
}

package com.talletia.cloudservice.yige.view.fragment;

import android.widget.Toast;

import yige.cloudservice.zte.com.data.R;

/**
 * Tells the user that the chat could not connect with the stored login.
 */
class MessageInvalidTokenToast implements Runnable {
    final MessageFragment fragment;

    MessageInvalidTokenToast(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.activity != null) {
            Toast.makeText(fragment.activity, fragment.activity.getResources().getString(R.string.connect_error), Toast.LENGTH_SHORT).show();
        }
    }
}

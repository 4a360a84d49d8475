package com.talletia.cloudservice.yige.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler that forwards a tap to MessageFragment.showMoreMenu.
 */
class MessageMoreMenuClickListener extends DebouncingOnClickListener {
    final MessageFragment$$ViewBinder binder;
    final MessageFragment fragment;

    MessageMoreMenuClickListener(MessageFragment$$ViewBinder binder, MessageFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.showMoreMenu();
    }
}

package com.talletia.cloudservice.yige.view.fragment;

import android.view.View;

/**
 * The copy button of the service phone dialog.
 */
class MeActionClickListener implements View.OnClickListener {
    final MeFragment fragment;

    MeActionClickListener(MeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.copyServicePhone();
    }
}

package com.talletia.cloudservice.yige.view.fragment;

import android.view.View;

/**
 * The dial button of the service phone dialog: opens the dialer with the service number.
 */
class MeServicePhoneClickListener implements View.OnClickListener {
    final MeFragment fragment;

    MeServicePhoneClickListener(MeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.dialNumber("4000000000");
    }
}

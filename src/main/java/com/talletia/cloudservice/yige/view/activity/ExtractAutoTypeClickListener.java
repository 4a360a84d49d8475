package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

/**
 * This is a plain listener, so every tap reaches the activity. It passes EXTRACT_AUTO's value
 * through access$4400.
 */
class ExtractAutoTypeClickListener implements View.OnClickListener {
    final ExtractBonusActivity activity;

        ExtractAutoTypeClickListener(ExtractBonusActivity paramExtractBonusActivity) {
            this.activity = paramExtractBonusActivity;
        }

        @Override
        public void onClick(View paramView) {
            ExtractBonusActivity.access$4400(this.activity, ExtractBonusActivity.ExtractType.EXTRACT_AUTO.getValue());
        }
    }

package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

/**
 * This is a plain listener, so every tap reaches the activity. It passes EXTRACT_AUTO's value
 * through changeExtractType.
 */
class ExtractAutoTypeClickListener implements View.OnClickListener {
    final ExtractBonusActivity activity;

        ExtractAutoTypeClickListener(ExtractBonusActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            this.activity.changeExtractType(ExtractBonusActivity.ExtractType.EXTRACT_AUTO.getCode());
        }
    }

/*
 * Follows the same path as ExtractSubmitClickListener. Each tap reads the current text of
 * extractCount and hands it to submitExtract, with no debouncing between taps.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

class ExtractSubmitSecondClickListener implements View.OnClickListener {
    final ExtractBonusActivity activity;

        ExtractSubmitSecondClickListener(ExtractBonusActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            this.activity.submitExtract(this.activity.extractCount.getText().toString());
        }
    }

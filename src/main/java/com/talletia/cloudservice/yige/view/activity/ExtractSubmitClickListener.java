/*
 * On each tap, reads the current text of extractCount and passes it unchanged to submitExtract.
 * Nothing debounces it, so every tap submits.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

class ExtractSubmitClickListener implements View.OnClickListener {
    final ExtractBonusActivity activity;

        ExtractSubmitClickListener(ExtractBonusActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            this.activity.submitExtract(this.activity.extractCount.getText().toString());
        }
    }

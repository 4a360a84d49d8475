package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

class ExtractSubmitSecondClickListener implements View.OnClickListener {
    final ExtractBonusActivity activity;

        ExtractSubmitSecondClickListener(ExtractBonusActivity paramExtractBonusActivity) {
            this.activity = paramExtractBonusActivity;
        }

        @Override
        public void onClick(View paramView) {
            // Does the same as ExtractSubmitClickListener: reads the amount field when tapped and
            // submits its raw text.
            this.activity.submitExtract(this.activity.extractCount.getText().toString());
        }
    }

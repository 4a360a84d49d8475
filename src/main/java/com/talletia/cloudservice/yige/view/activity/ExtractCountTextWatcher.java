package com.talletia.cloudservice.yige.view.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the amount field a well-formed number as the user types. Each setText below fires this
 * watcher again, so each rule must leave accepted text unchanged.
 */
class ExtractCountTextWatcher implements TextWatcher {
    final ExtractBonusActivity activity;

        ExtractCountTextWatcher(ExtractBonusActivity paramExtractBonusActivity) {
            this.activity = paramExtractBonusActivity;
        }

        @Override
        public void afterTextChanged(Editable paramEditable) {
        }

        @Override
        public void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {
        }

        // Normalizes the amount: prefixes a leading dot with 0, drops leading zeros and trims extra decimal places
        @Override
        public void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {
            String str = paramCharSequence.toString().trim();
            if (str.startsWith(".")) {
                paramCharSequence = "0" + paramCharSequence;
                this.activity.extractCount.setText(paramCharSequence);
                // The cursor goes after the added "0.", so ".5" becomes "0.5".
                this.activity.extractCount.setSelection(2);
            }
            if ((str.startsWith("0")) && (str.length() > 1) && (!str.substring(1, 2).equals("."))) {
                // A leading zero not followed by a dot keeps only the zero: "05" becomes "0".
                this.activity.extractCount.setText(paramCharSequence.subSequence(0, 1));
                this.activity.extractCount.setSelection(1);
            }
            if ((str.contains(".")) && (paramCharSequence.length() - 1 - str.indexOf(".") > ExtractBonusActivity.defaultCount)) {
                // Cuts the text to defaultCount decimals. With 2, "1.234" becomes "1.23".
                paramCharSequence = str.subSequence(0, str.indexOf(".") + ExtractBonusActivity.defaultCount + 1);
                this.activity.extractCount.setText(paramCharSequence);
                this.activity.extractCount.setSelection(paramCharSequence.length());
            }
        }
    }

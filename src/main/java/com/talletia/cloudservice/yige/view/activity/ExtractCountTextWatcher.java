/*
 * Rewrites the amount typed into ExtractBonusActivity.extractCount as it changes, writing the
 * corrected value back with setText and moving the cursor after it.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.text.Editable;
import android.text.TextWatcher;

class ExtractCountTextWatcher implements TextWatcher {
    final ExtractBonusActivity activity;

        ExtractCountTextWatcher(ExtractBonusActivity activity) {
            this.activity = activity;
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        // Normalizes the amount: prefixes a leading dot with 0, drops leading zeros and trims extra decimal places
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String text = s.toString().trim();
            if (text.startsWith(".")) {
                // The zero is prepended to the untrimmed s, so ".5" becomes "0.5" with the cursor
                // after the dot. setText runs this watcher again on the new text.
                s = "0" + s;
                this.activity.extractCount.setText(s);
                this.activity.extractCount.setSelection(2);
            }
            // A leading 0 followed by anything but a dot is cut to the first character, so "05" is
            // replaced by "0" while "0.5" is kept.
            if ((text.startsWith("0")) && (text.length() > 1) && (!text.substring(1, 2).equals("."))) {
                this.activity.extractCount.setText(s.subSequence(0, 1));
                this.activity.extractCount.setSelection(1);
            }
            if ((text.contains(".")) && (s.length() - 1 - text.indexOf(".") > ExtractBonusActivity.defaultCount)) {
                // Keeps defaultCount digits after the dot. If defaultCount were 2, "3.456" would
                // be cut to "3.45".
                s = text.subSequence(0, text.indexOf(".") + ExtractBonusActivity.defaultCount + 1);
                this.activity.extractCount.setText(s);
                this.activity.extractCount.setSelection(s.length());
            }
        }
    }

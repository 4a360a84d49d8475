/*
 * Updates FeedBackActivity.contentLength after every edit of the feedback text. It shows either a
 * fixed 4-200 range hint or the number of characters left out of 200.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.data.util.CountdownTextHelper;

class FeedBackContentWatcher implements TextWatcher {
	final FeedBackActivity activity;

	FeedBackContentWatcher(FeedBackActivity activity) {
		this.activity = activity;
	}

	@Override
	public void afterTextChanged(Editable s) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start,
			int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int length,
			int before, int count) {
		// The start parameter is reused, first to hold the full text length and then the remaining
		// count.
		length = s.length();
		String chineseText;
		String englishText;
		if (length >= 4) {
			// remaining characters, shown in red once the limit is exceeded
			length = 200 - length;
			// With 150 characters this gives 50 plus the words string. At 205 it gives -5, which
			// selects the red colour below.
			chineseText = String.valueOf(length)
					+ this.activity.getResources().getString(R.string.words);
			englishText = String.valueOf(length)
					+ " "
					+ this.activity.getResources().getString(R.string.words)
					+ " left";
			// Both the English and the Chinese text are handed to CountdownTextHelper.setText
			// together with the target view.
			CountdownTextHelper.setText(this.activity.contentLength, englishText, chineseText);
			this.activity.contentLength
					.setTextColor(this.activity.getResources().getColor(
							length < 0 ? R.color.cl_red_text : R.color.cl_gray_light_text));

		} else {
			// Below 4 characters, empty text included, the range hint shows in gray instead of a
			// count.
			chineseText = String.valueOf(4) + "-200"
					+ this.activity.getResources().getString(R.string.words);
			englishText = String.valueOf(4) + "-200"
					+ " "
					+ this.activity.getResources().getString(R.string.words);
			CountdownTextHelper.setText(this.activity.contentLength, englishText, chineseText);
			this.activity.contentLength
					.setTextColor(this.activity.getResources().getColor(R.color.cl_gray_light_text));
		}
	}
}

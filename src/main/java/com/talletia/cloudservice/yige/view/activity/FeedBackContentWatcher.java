package com.talletia.cloudservice.yige.view.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.data.util.CountdownTextHelper;

class FeedBackContentWatcher implements TextWatcher {
	final FeedBackActivity activity;

	FeedBackContentWatcher(FeedBackActivity paramFeedBackActivity) {
		this.activity = paramFeedBackActivity;
	}

	@Override
	public void afterTextChanged(Editable paramEditable) {
	}

	@Override
	public void beforeTextChanged(CharSequence paramCharSequence, int paramInt1,
			int paramInt2, int paramInt3) {
	}

	@Override
	public void onTextChanged(CharSequence paramCharSequence, int paramInt1,
			int paramInt2, int paramInt3) {
		// The length counts every character, spaces and line breaks included, because the text is
		// not trimmed.
		paramInt1 = paramCharSequence.length();
		String str1;
		String str2;
		// Under 4 characters, the range 4-200 is shown in gray instead of a count.
		if (paramInt1 >= 4) {
			// remaining characters, shown in red once the limit is exceeded
			paramInt1 = 200 - paramInt1;
			// For example, 50 characters gives 150 in gray, and 210 gives -10 in red.
			str1 = String.valueOf(paramInt1)
					+ this.activity.getResources().getString(R.string.words);
			str2 = String.valueOf(paramInt1)
					+ " "
					+ this.activity.getResources().getString(R.string.words)
					+ " left";
			// Two forms are built, one ending in " left", and both go to CountdownTextHelper
			// together.
			CountdownTextHelper.setText(this.activity.contentLength, str2, str1);
			this.activity.contentLength
					.setTextColor(this.activity.getResources().getColor(
							paramInt1 < 0 ? R.color.cl_red_text : R.color.cl_gray_light_text));

		} else {
			str1 = String.valueOf(4) + "-200"
					+ this.activity.getResources().getString(R.string.words);
			str2 = String.valueOf(4) + "-200"
					+ " "
					+ this.activity.getResources().getString(R.string.words);
			CountdownTextHelper.setText(this.activity.contentLength, str2, str1);
			this.activity.contentLength
					.setTextColor(this.activity.getResources().getColor(R.color.cl_gray_light_text));
		}
	}
}

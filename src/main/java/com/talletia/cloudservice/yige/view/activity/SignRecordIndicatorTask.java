/*
 * Adds a small red dot to SignRecordActivity's indicatorLayout the first time it runs, then on
 * every run shows or hides the dot from the cached sign count. The dot is kept in
 * activity.signPointView, so later runs only change its visibility. Its margins come from the
 * layout's getWidth and getHeight, which are zero until the layout has been measured.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.graphics.Paint;
import android.view.View;
import android.widget.FrameLayout;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.data.cache.sync.SignCache;
import com.talletia.cloudservice.yige.data.model.ApprovalCount;

class SignRecordIndicatorTask implements Runnable {
	final SignRecordActivity activity;

	SignRecordIndicatorTask(final SignRecordActivity theActivity) {
		activity = theActivity;
	}

	@Override
	public void run() {
		if (activity.signPointView == null) {
			//如果实例化View对象为空，就进行实例化view对象布局
			activity.signPointView = new View(activity);
			//获取资源文件在和布局中定义的大小
			final FrameLayout.LayoutParams param =
				new FrameLayout.LayoutParams(
					activity.getResources().getDimensionPixelSize(R.dimen.sign_point_width),
					activity.getResources().getDimensionPixelSize(R.dimen.sign_point_width)
				);
			//文本字体大小
			final Paint measure = new Paint();
			final int textSize = activity.getResources().getDimensionPixelSize(R.dimen.text_small);
			measure.setTextSize(textSize);
			// The measured text width sets the left margin below. For example, an indicator width
			// of 400 and a text width of 60 give 400 - (200 - 60) / 2 = 330 pixels.
			final float textLen = measure
				.measureText(activity.getResources().getString(R.string.notify_sign));
			//设置外边距
			param.setMargins(
				activity.indicatorLayout.getWidth() - ((
					activity.indicatorLayout.getWidth() / 2 - (int) textLen
				) / 2),
				(activity.indicatorLayout.getHeight() - textSize) / 2,
				0,
				0
			);
			activity.signPointView.setLayoutParams(param);
			//设置背景
			activity.signPointView.setBackgroundResource(R.drawable.shape_common_point_red);
			//添加到容器
			activity.indicatorLayout.addView(activity.signPointView);
		}
		final ApprovalCount count = new SignCache().load();
		// A count of zero or less hides the dot with GONE, so it takes no space.
		activity.signPointView.setVisibility(count.sign <= 0 ? View.GONE : View.VISIBLE);
	}
}

/*
 * Common base for screens. onCreate inflates getLayoutId(), colors the status bar with
 * getStatusBarColor() and registers the screen in AppManager's activity stack; onDestroy undoes
 * the registration. onResume and onPause report page and session timing to Umeng analytics. The
 * class also offers a timed LoadingDialog helper, a ToolbarBuilder that fills the shared toolbar
 * views, and an update dialog whose buttons are wired to OperationClickListener and
 * ActionClickListener.
 */
package com.talletia.cloudservice.yige.base;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.di.activity.ApplicationComponent;
import com.talletia.cloudservice.yige.presenter.Presenter;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;
import com.talletia.cloudservice.yige.view.widget.UpdateDialog;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Request codes that subclasses hand to GalleryFinal for camera and gallery picks.
     */
    protected final int requestCodeCamera = 1000;
    protected final int requestCodeGallery = 1001;

    protected abstract int getLayoutId();

    protected void initView() {
    }

    /** Screens that build their object graph call this themselves from onCreate. */
    protected void initInjector() {
    }

    public LoadingDialog showLoading(LoadingDialog.LoadingState loadingState, String message) {
        LoadingDialog dialog = new LoadingDialog();

        // Messages longer than 10 characters stay 3000 ms; all others, including null or empty
        // ones, stay 1500 ms. For example, a 12-character message shows for three seconds.
        if (!TextUtils.isEmpty(message) && message.length() > 10) {
            dialog.configure(loadingState, message, 3000);
        } else {
            dialog.configure(loadingState, message, 1500);
        }

        // The dialog is added through ShowDialogTask on the UI thread, and only while this
        // activity is not finishing. It is returned either way, even if it was never shown.
        if (!dialog.isAdded() && !isFinishing())
            runOnUiThread(new ShowDialogTask(this, dialog));

        return dialog;
    }

    /**
     * Collects toolbar settings through chained setters; apply then writes them to the views
     * inside R.id.toolbar. A resource or color of zero means the layout's default is kept.
     */
    public static class ToolbarBuilder {
        BaseActivity activity;

        private String title;
        private String rightText;
        private int rightImageRes = 0;
        private int backgroundRes = 0;
        private int backImageRes = 0;
        private int titleColor = Color.BLACK;
        private boolean backVisible = true;
        private int rightTextColor = 0;

        private ToolbarBuilder(BaseActivity activity) {
            this.activity = activity;
        }

        public static ToolbarBuilder of(BaseActivity activity) {
            return new ToolbarBuilder(activity);
        }

        public ToolbarBuilder setRightTextColor(int rightTextColor) {
            this.rightTextColor = rightTextColor;
            return this;
        }

        public ToolbarBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public ToolbarBuilder setBackVisible(boolean backVisible) {
            this.backVisible = backVisible;
            return this;
        }

        public void apply() {
            // Returns silently when the layout has no R.id.toolbar. Otherwise the right_text,
            // right_image, title and back children are expected inside it.
            View toolbar = activity.findViewById(R.id.toolbar);
            if (toolbar == null) {
                return;
            }
            if (backgroundRes != 0) {
                toolbar.setBackgroundResource(backgroundRes);
            }
            TextView rightTextView = (TextView) toolbar.findViewById(R.id.right_text);
            rightTextView.setText(rightText);
            if (rightTextColor != 0) {
                rightTextView.setTextColor(rightTextColor);
            }
            ImageView rightImageView = (ImageView) toolbar.findViewById(R.id.right_image);
            // When set, a right image replaces the right text: the text is hidden and the image is
            // shown.
            if (rightImageRes != 0) {
                rightTextView.setVisibility(View.GONE);
                rightImageView.setVisibility(View.VISIBLE);
                rightImageView.setImageResource(rightImageRes);
            }

            TextView titleView = (TextView) toolbar.findViewById(R.id.title);
            titleView.setText(title);
            titleView.setTextColor(titleColor);

            ImageView backView = (ImageView) toolbar.findViewById(R.id.back);
            backView.setVisibility(backVisible ? View.VISIBLE : View.GONE);
            if (backImageRes != 0) {
                backView.setImageResource(backImageRes);
            }
            // The back button is always wired to finish the activity, even when it is hidden.
            backView.setOnClickListener(new FinishClickListener(this));
            toolbar.setVisibility(View.VISIBLE);
        }


        public ToolbarBuilder setRightImage(int drawable) {
            this.rightImageRes = drawable;
            return this;
        }

        public ToolbarBuilder setRightText(String text) {
            this.rightText = text;
            return this;
        }

        public ToolbarBuilder setBackImage(int drawable) {
            this.backImageRes = drawable;
            return this;
        }

        public ToolbarBuilder setTitleColor(int color) {
            this.titleColor = color;
            return this;
        }

        public ToolbarBuilder setBackgroundRes(int drawable) {
            this.backgroundRes = drawable;
            return this;
        }
    }


    public void showDialog(String packageSize, String newVersion, String desc, boolean forceUpdate, String targetUrl, int intFlag, Presenter updatePresenter) {
        // The download button passes targetUrl to updatePresenter, and the download runs only if
        // that presenter is an AppUpdatePresenter. The ignore button saves intFlag.
        UpdateDialog.UpdateDialogBuilder builder = new UpdateDialog.UpdateDialogBuilder(this)
                .appendVersionName(newVersion)
                .appendVersionSize(packageSize)
                .setForceUpdate(forceUpdate)
                .setContent(desc)
                .setDownloadListener(new OperationClickListener(this, updatePresenter, targetUrl))
                .setIgnoreListener(new ActionClickListener(this, intFlag));
        builder.show();
    }


    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    protected void setStatusBarColor(Activity activity, int statusColor) {
        Window window = activity.getWindow();

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // On Lollipop and later, content is laid out behind the status bar, the window draws the
        // system bar background, and the bar gets statusColor. Older versions only reapply the
        // unchanged attributes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = window.getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            layoutParams.flags |= WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS;
            window.setStatusBarColor(statusColor);
        }

        window.setAttributes(layoutParams);
    }


    protected int getStatusBarColor() {
        return ContextCompat.getColor(this, R.color.cl_default_status_bar);
    }

    /**
     * Subclasses return false to skip per-page tracking. Session pause and resume are still
     * reported.
     */
    protected boolean isPageTrackingEnabled() {
        return true;
    }

    public ApplicationComponent getComponent() {
        return AppManager.getInstance().getComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set first, so subclasses that call findViewById after super.onCreate can
        // find their views.
        setContentView(getLayoutId());
        setStatusBarColor(this, getStatusBarColor());
        AppManager.getInstance().pushActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getInstance().popActivity(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (isPageTrackingEnabled()) {
            // The page name is the runtime class's simple name, so each subclass is tracked as its
            // own page. This call must stay paired with onPageStart in onResume.
            MobclickAgent.onPageEnd(getClass().getSimpleName());
        }
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (isPageTrackingEnabled()) {
            MobclickAgent.onPageStart(getClass().getSimpleName());
        }
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }
}

/*
 * Shows the page named by the "url" extra under a toolbar titled by the "title" extra, or by a
 * default details title when that extra is empty. The WebView gets DOM storage, app cache and
 * JavaScript enabled, plus a WebActivityClient. A spinning image shows until stopLoading hides it.
 * The back key walks the page history before leaving the screen.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseActivity;

public class WebActivity extends BaseActivity {

    @Bind(R.id.webview)
    WebView webView;
    @Bind(R.id.loading)
    ImageView loading;

    private void configureWebView() {
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);//设置缓存
        webView.getSettings().setAppCachePath(getCacheDir().getAbsolutePath()); //设置缓存路径
        webView.getSettings().setDefaultTextEncodingName("utf-8");//设置编码
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        // The client gets this activity.
        webView.setWebViewClient(new WebActivityClient(this));
    }

    private void startLoading() {
        // Starts only when the image is hidden, so a second call does not stack animations. The
        // image turns once per 1500 ms about its centre and repeats without end.
        if (loading.getVisibility() == View.GONE) {
            loading.setVisibility(View.VISIBLE);
            RotateAnimation animation = new RotateAnimation(0, 360, Animation
                    .RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(1500);
            animation.setInterpolator(new LinearInterpolator());
            animation.setRepeatCount(-1);
            animation.setFillAfter(true);
            loading.startAnimation(animation);
        }
    }

    final void stopLoading() {
        // Tolerates a null field, as it is after unbind in onDestroy has cleared it.
        if (null != loading) {
            loading.clearAnimation();
            loading.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initView() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        configureWebView();
        startLoading();
        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        ToolbarBuilder.of(this)
            .setBackVisible(true)
            .setTitle(TextUtils.isEmpty(title) ? getResources().getString(R.string.details) : title)
            .apply();
        webView.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed before unbind nulls the field that refers to it.
        webView.destroy();
        ButterKnife.unbind(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the WebView has history, back goes to the previous page. Only when it has none
        // does the key fall through and close the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}

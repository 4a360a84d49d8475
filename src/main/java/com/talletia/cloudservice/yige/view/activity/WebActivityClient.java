/*
 * Ties page-load events to the owning WebActivity. stopLoading is called on the activity both when
 * a page finishes and when a load error is reported, and every followed link loads in the same
 * view.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class WebActivityClient extends WebViewClient {
    final WebActivity activity;

    WebActivityClient(WebActivity webActivity) {
        this.activity = webActivity;
    }

    @Override public void onPageFinished(WebView view, String url) {
        this.activity.stopLoading();
    }

    /**
     * This overload also reports errors for subresources, so stopLoading can run before the main
     * page finishes.
     */
    @Override public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        this.activity.stopLoading();
    }

    /**
     * Returning true tells the WebView the host has handled the URL, which it does by loading it
     * here.
     */
    @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}

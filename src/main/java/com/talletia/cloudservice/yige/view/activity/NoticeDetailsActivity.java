/*
 * Shows one notice as HTML in a WebView. onCreate sets up the toolbar and binds the views, then
 * loadNoticeDetail starts a spinning loading icon, injects the presenter, attaches this view and
 * requests the notice whose id comes from the "id" intent extra. The presenter replies through the
 * RetryMessageView callbacks: showNoticeHtml renders the page, dismissLoading stops the spinner,
 * and handleLoading passes dialog states to BaseActivity's showLoading.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.di.activity.NoticeDetailComponent;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.ContentModule;
import com.talletia.cloudservice.yige.presenter.NoticeDetailPresenter;
import com.talletia.cloudservice.yige.view.contract.RetryMessageView;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import javax.inject.Inject;

public class NoticeDetailsActivity extends BaseActivity implements RetryMessageView {

    @Inject
    NoticeDetailPresenter presenter;

    @Bind(R.id.loading)
    ImageView loading;

    @Bind(R.id.details_content)
    WebView content;

    /**
     * The order matters: the spinner needs the bound ImageView, and initView must inject the
     * presenter before setView and loadNoticeDetail use it.
     */
    private void loadNoticeDetail() {
        startLoadingAnimation();
        initView();
        presenter.setView(this);
        presenter.loadNoticeDetail(getIntent().getStringExtra("id"));
    }

    @Override
    public void showNoticeHtml(String html) {
        // Renders html in utf-8 with no base URL and no history URL.
        content.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    @Override
    public void handleLoading(LoadingDialog.LoadingState state, String message) {
        showLoading(state, message);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice_details;
    }

    @Override
    protected void initView() {
        NoticeDetailComponent.builder()
                .applicationComponent(getComponent())
                .activityModule(new ActivityModule(this))
                .noticeDetailModule(new ContentModule())
                .build()
                .inject(this);
    }

    public void startLoadingAnimation() {
        // Pivots at 0.5 relative to the view on both axes, so the icon spins about its own centre,
        // one turn every 1200 ms at constant speed and repeating forever.
        RotateAnimation anim = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setFillAfter(true);
        anim.setDuration(1200);
        anim.setInterpolator(new LinearInterpolator());
        anim.setRepeatCount(Animation.INFINITE);
        loading.setVisibility(View.VISIBLE);
        loading.startAnimation(anim);
    }

    @Override
    public void dismissLoading() {
        // Because the rotation repeats forever, it stops only when it is cleared here; hiding the
        // view alone would not stop it.
        loading.clearAnimation();
        loading.setVisibility(View.GONE);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarBuilder.of(this)
                .setBackVisible(true)
                .setTitle(getResources().getString(R.string.details))
                .apply();
        ButterKnife.bind(this);
        loadNoticeDetail();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is null until loadNoticeDetail injects it, so this guard covers destruction
        // before that point.
        if (presenter != null) {
            presenter.unsubscribe();
        }
        ButterKnife.unbind(this);
    }
}

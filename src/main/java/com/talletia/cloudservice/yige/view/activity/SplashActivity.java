/*
 * Splash screen that binds its views, injects its presenter, shows a stored welcome image, starts
 * Umeng analytics and then asks the presenter to check the login state. The presenter reaches the
 * screen through setView and the ToggleView callbacks. openNextPage posts a navigation task, and
 * toggle swaps the splash layout for a two-page intro pager with login and register buttons. In
 * onCreate the order matters: the views must be bound before the image loads, and the presenter
 * must be injected before checkLogin runs.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.channel.reader.helper.ChannelReader;
import com.umeng.analytics.MobclickAgent;
import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.data.util.AttendanceHelper;
import com.talletia.cloudservice.yige.di.activity.SplashComponent;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.HomeIndexModule;
import com.talletia.cloudservice.yige.di.SplashContactModule;
import com.talletia.cloudservice.yige.presenter.SplashPresenter;
import com.talletia.cloudservice.yige.view.adapter.SplashPagerAdapter;
import com.talletia.cloudservice.yige.view.contract.ToggleView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Splash页面
 */
public class SplashActivity extends BaseActivity implements ToggleView {
    /**
     * Filled by SplashComponent.inject in initView and null before that, which is why onDestroy
     * checks it.
     */
    @Inject
    SplashPresenter presenter;
    @Bind(R.id.splash_layout)
    View splashLayout;
    @Bind(R.id.register_layout)
    View registerLayout;
    @Bind(R.id.view_pager)
    ViewPager viewPager;
    @Bind(R.id.splash)
    ImageView splash;

    private SplashPagerAdapter pagerAdapter;
    /**
     * Gets the two indicator ImageViews appended on each initPagers call; nothing in this class
     * clears it.
     */
    List<ImageView> indicators = new ArrayList<>();

    /**
     * The first call creates the adapter and attaches it to the ViewPager; later calls hand the
     * new views to the existing adapter instead of attaching a new one.
     */
    private void setupPagerAdapter(List<View> views) {
        if (pagerAdapter == null) {
            pagerAdapter = new SplashPagerAdapter(views);
            viewPager.setAdapter(pagerAdapter);
        } else {
            pagerAdapter.setViews(views);
        }
    }

    /**
     * Inflates both intro pages with no parent, makes each page's title bold through its paint,
     * and registers the page change listener before the adapter is set.
     */
    private void initPagers() {
        List<View> views = new ArrayList<View>();
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.layout_splash_pager1, null);
        TextView title = (TextView) view.findViewById(R.id.title);
        TextPaint tp = title.getPaint();
        tp.setFakeBoldText(true);
        views.add(view);

        view = inflater.inflate(R.layout.layout_splash_pager2, null);
        title = (TextView) view.findViewById(R.id.title);
        tp = title.getPaint();
        tp.setFakeBoldText(true);

        views.add(view);
        indicators.add((ImageView) findViewById(R.id.indicator1));
        indicators.add((ImageView) findViewById(R.id.indicator2));
        viewPager.addOnPageChangeListener(new SplashPageChangeListener(this));
        setupPagerAdapter(views);
    }

    /**
     * The channel comes from ChannelReader and the app key from the manifest metadata. Umeng is
     * started with this config only when the channel is non-empty, but the encryption and
     * duration-tracking settings are applied in every case.
     */
    private void initAnalytics() {
        // 获取自定义的渠道标识
        String value = ChannelReader.getChannel(this);
        //默认AppKey
        String umengAppKey = "YOUR_UMENG_APPKEY";
        try {
            PackageManager packageManager = getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = applicationInfo.metaData;
            // If the package or metadata lookup throws, the catch below leaves umengAppKey at the
            // value assigned above.
            umengAppKey = metaData.getString("UMENG_APPKEY");
        } catch (Exception e) {

        }
        if (!TextUtils.isEmpty(value)) {
            MobclickAgent.startWithConfigure(new MobclickAgent.UMAnalyticsConfig(this, umengAppKey, value, MobclickAgent.EScenarioType.E_UM_NORMAL));
        }
        MobclickAgent.enableEncrypt(true);
        // Turns off Umeng's automatic per-activity duration tracking.
        MobclickAgent.openActivityDurationTrack(false);
    }

    private void loadSplashImage() {
        // The image URL is read from storage under the key from getWelcomeKey, and Glide loads it
        // into the splash ImageView.
        String url = AttendanceHelper.getString(this, AttendanceHelper.getWelcomeKey());
        Glide.with(this)
                .load(url)
                .into(splash);
    }

    @Override
    public void openNextPage(boolean delayed) {
        // The Handler binds to the looper of the calling thread. Even with a delay of 0 the task
        // is posted, so it runs after the current message finishes.
        Handler handler = new Handler();
        SplashNavigateTask task = new SplashNavigateTask(this);
        handler.postDelayed(task, delayed ? 1000 : 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initView() {
        //初始化DI
        SplashComponent.builder()
                .applicationComponent(getComponent())
                .activityModule(new ActivityModule(this))
                .splashContactModule(new SplashContactModule())
                .homeIndexModule(new HomeIndexModule())
                .build()
                .inject(this);
        presenter.setView(this);
    }

    @Override
    public void toggle() {
        // Hides the splash content and shows the register layout before building the pager inside
        // it.
        splashLayout.setVisibility(View.GONE);
        registerLayout.setVisibility(View.VISIBLE);
        initPagers();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before initView and loadSplashImage, because loadSplashImage needs the splash field
        // bound.
        ButterKnife.bind(this);
        initView();
        loadSplashImage();
        initAnalytics();
        presenter.checkLogin();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // Releases the presenter before unbinding the views.
            presenter.release();
        }
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.login)
    public void showLoginPage() {
        Intent intent = new Intent();
        // Uses an explicit intent and does not finish the splash screen, so it stays below the
        // login page.
        intent.setClass(this, LoginActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.register)
    public void showRegisterPage() {
        Intent intent = new Intent();
        intent.setClass(this, RegisterUserActivity.class);
        startActivity(intent);
    }
}

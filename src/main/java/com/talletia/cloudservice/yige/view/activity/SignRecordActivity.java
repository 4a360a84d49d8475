/*
 * Shows sign history in two pages: the user's own signs and signs they were notified about.
 * onCreate binds views, sets the toolbar, builds the pager and shows a loading dialog. The
 * starting page depends on the cached unread sign count. onResume posts SignRecordIndicatorTask to
 * the decor view, so it runs after onResume returns.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.base.BaseFragment;
import com.talletia.cloudservice.yige.data.cache.sync.SignCache;
import com.talletia.cloudservice.yige.data.model.ApprovalCount;
import com.talletia.cloudservice.yige.view.adapter.SignRecordPagerAdapter;
import com.talletia.cloudservice.yige.view.fragment.MySignFragment;
import com.talletia.cloudservice.yige.view.fragment.NotifySignFragment;
import com.talletia.cloudservice.yige.view.widget.DialogManager;

import java.util.ArrayList;
import java.util.List;

public class SignRecordActivity extends BaseActivity {
    @Bind(R.id.tab)
    TabLayout tabLayout;
    @Bind(R.id.pager)
    ViewPager pager;
    View signPointView;

    @Bind(R.id.layout_indicator)
    FrameLayout indicatorLayout;

    /**
     * Setup happens in initViews, called from onCreate, so this override is empty.
     */
    @Override
    protected void initView() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ToolbarBuilder.of(this).setBackVisible(true)
                .setTitle(getResources().getString(R.string.sign_record)).apply();
        initViews();
        DialogManager.getInstance().showLoading(SignRecordActivity.this, null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_record;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    private void initViews() {
        setupPager();
    }

    /**
     * The fragment list and the title list are matched by index (0 for own signs, 1 for notified
     * signs), so both must change together. setupWithViewPager rebuilds the tab strip from the
     * adapter's pages and titles.
     */
    private void setupPager(){
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        List<BaseFragment> fragments = new ArrayList<>();
        fragments.add(new MySignFragment());
        fragments.add(new NotifySignFragment());
        List<String> titles = new ArrayList<>();
        titles.add(getResources().getString(R.string.my_sign));
        titles.add(getResources().getString(R.string.notify_sign));
        SignRecordPagerAdapter adapter = new SignRecordPagerAdapter(
                getSupportFragmentManager(),
                fragments,
                titles
        );
        pager.setAdapter(adapter);
        tabLayout.setupWithViewPager(pager);
        // open the notification tab when there are unread sign notifications
        SignCache signCache = new SignCache();
        ApprovalCount cache = signCache.load();
        // Index 1 is NotifySignFragment, matching the order in which fragments were added.
        pager.setCurrentItem(cache.sign > 0 ? 1 : 0);
    }

    /**
     * Posting to the decor view delays the task to a later main-thread message instead of running
     * it during onResume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getWindow().getDecorView().post(new SignRecordIndicatorTask(this));
    }
}

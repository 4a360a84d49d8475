/*
 * Hosts the main screen: a ViewPager with four tab fragments (messages, contacts, work, me)
 * switched by four CheckBox tabs, plus an unread badge. onCreate binds views and injects
 * AppUpdatePresenter, then refreshMainView starts push when MoneyFormatter.isSupported allows,
 * builds the tabs, runs a version check and loads groups. refreshMessages repeats the update check
 * and group load, uploads the push client id and refreshes every fragment. onNewIntent checks the
 * stored user and refreshes the screen again, and Back sends the app to the home screen.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.AppManager;
import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.base.BaseFragment;
import com.talletia.cloudservice.yige.data.cache.db.DaoManager;
import com.talletia.cloudservice.yige.di.activity.MainComponent;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.FileDownloadModule;
import com.talletia.cloudservice.yige.di.HomeIndexModule;
import com.talletia.cloudservice.yige.presenter.AppUpdatePresenter;
import com.talletia.cloudservice.yige.push.PushHelper;
import com.talletia.cloudservice.yige.transform.MoneyFormatter;
import com.talletia.cloudservice.yige.view.adapter.FragmentAdapter;
import com.talletia.cloudservice.yige.view.contract.MessageLoadView;
import com.talletia.cloudservice.yige.view.fragment.ContactFragment;
import com.talletia.cloudservice.yige.view.fragment.MeFragment;
import com.talletia.cloudservice.yige.view.fragment.MessageFragment;
import com.talletia.cloudservice.yige.view.fragment.WorkFragment;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MainActivity extends BaseActivity implements MessageLoadView {

    @Bind(R.id.content)
    ViewPager content;
    @Bind(R.id.message)
    CheckBox message;
    @Bind(R.id.contact)
    CheckBox contact;
    @Bind(R.id.work)
    CheckBox work;
    @Bind(R.id.me)
    CheckBox me;
    @Bind(R.id.message_count)
    TextView messageCount;
    /**
     * Tab fragments in page order, index 0 messages, 1 contacts, 2 work, 3 me, matching the cases
     * in showTab; created once by setupTabs.
     */
    private List<Fragment> fragments;
    @Inject
    AppUpdatePresenter mainPresenter;

    private void showTab(int position) {

        // Smooth scrolling is off, so the page jumps; every tab is unchecked first so only the
        // chosen one ends checked, and a position outside 0 to 3 leaves all four unchecked.
        content.setCurrentItem(position, false);
        message.setChecked(false);
        contact.setChecked(false);
        work.setChecked(false);
        me.setChecked(false);

        switch (position) {
            case 0:
                message.setChecked(true);
                break;
            case 1:
                contact.setChecked(true);
                break;
            case 2:
                work.setChecked(true);
                break;
            case 3:
                me.setChecked(true);
                break;
            default:
                break;
        }
    }

    private void applyNotifyState(boolean enabled) {
        // The enabled flag is handed straight to the presenter's version check.
        mainPresenter.checkVersion(enabled);
    }

    private void checkLogin() {
        if (MoneyFormatter.isSupported()) {
            PushHelper.getInstance().initPush(this);
        }
    }

    private void setupTabs() {
        // The null guard keeps later calls, such as the one from onNewIntent, from rebuilding the
        // fragments and adapter; the offscreen limit equals the tab count, so all four pages stay
        // alive.
        if (fragments == null) {
            fragments = new ArrayList<>();
            fragments.add(new MessageFragment());
            fragments.add(new ContactFragment());
            fragments.add(new WorkFragment());
            fragments.add(new MeFragment());
            content.setOffscreenPageLimit(fragments.size());
            content.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments));
        }
        // The debuggable flag is cleared after use, so only the first setup after it was set opens
        // the messages tab; otherwise the work tab opens with a transparent status bar.
        if (AppManager.getInstance().isDebuggable()) {
            showTab(0);
            AppManager.getInstance().setDebuggable(false);
        } else {
            showTab(2);
            setStatusBarColor(this, ContextCompat.getColor(this, R.color.transparent));
        }
    }

    private void refreshMainView() {
        checkLogin();
        setupTabs();
        // setNotifyEnabled(false) reaches the presenter as checkVersion(false).
        setNotifyEnabled(false);
        mainPresenter.loadGroups();
    }

    private void refreshData() {
        //check for updates
        mainPresenter.checkUpdate();
        mainPresenter.loadGroups();
        //set user info
        setUserInfo(PushHelper.getInstance().getClientId(), PushHelper.getInstance().getPushType());

        //refresh all fragments
        for (int i = 0; i < fragments.size(); ++i) {
            // fragments must already be built by setupTabs, and each entry is cast to
            // BaseFragment, so every tab fragment must extend it.
            BaseFragment fragment = (BaseFragment) fragments.get(i);
            fragment.refresh();
        }
    }

    public void setMessageCount(int count) {
        // messageCount is null after ButterKnife.unbind, so late calls are ignored; a count of 0
        // or less hides the badge, while 3 shows it with the text 3.
        if (messageCount != null) {
            messageCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            messageCount.setText(String.valueOf(count));
        }
    }

    @Override
    public void installPatch(String patchPath) {
        // Any exception is only logged, so a failed install never reaches the caller.
        try {
            com.tencent.tinker.lib.tinker.TinkerInstaller.onReceiveUpgradePatch(getApplicationContext(), patchPath);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setUserInfo(String clientId, String pushType) {
        mainPresenter.uploadPushToken(clientId, pushType);
    }

    public void setNotifyEnabled(boolean enabled) {
        applyNotifyState(enabled);
    }

    @Override
    public void handleLoading(LoadingDialog.LoadingState state, String msg) {
        showLoading(state, msg);
    }

    @Override
    protected boolean isPageTrackingEnabled() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        // mainPresenter stays null until this injection, so setView and every presenter call must
        // come after it.
        MainComponent.builder()
                .appComponent(getComponent())
                .activityModule(new ActivityModule(this))
                .fileDownloadModule(new FileDownloadModule())
                .homeIndexModule(new HomeIndexModule())
                .build()
                .inject(this);

        mainPresenter.setView(this);
    }

    public void refreshMessages() {
        refreshData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
        // refreshMainView needs the views bound and the presenter injected, hence this order.
        refreshMainView();

        // Posting to the decor view runs the runnable on the main thread after onCreate has
        // returned.
        getWindow().getDecorView().post(new MainActivityClearActivitiesRunnable(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mainPresenter != null) {
            mainPresenter.release();
        }
        ButterKnife.unbind(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // back key sends the app to the home screen instead of closing it
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Starting the home screen and returning true keeps this activity alive instead of
            // letting the default Back handling finish it.
            final Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            // A user not logged in, or any exception while loading the user, finishes the
            // activity; refreshMainView below still runs in either case.
            if (!DaoManager.getInstance().loadCurrentUser().isLoggedIn()) {
                MainActivity.this.finish();
            }
        } catch (Exception e) {
            MainActivity.this.finish();
        }
        refreshMainView();
    }

    @OnClick(R.id.contact)
    public void showContactFragment() {
        // Messages and contacts use the base status bar color, while work and me switch it to
        // transparent.
        setStatusBarColor(this, getStatusBarColor());
        showTab(1);
    }

    @OnClick(R.id.message)
    public void showConversationFragment() {
        setStatusBarColor(this, getStatusBarColor());
        showTab(0);
    }

    @OnClick(R.id.me)
    public void showMeFragment() {
        setStatusBarColor(this, ContextCompat.getColor(this, R.color.transparent));
        showTab(3);
    }

    @OnClick(R.id.work)
    public void showWorkFragment() {
        setStatusBarColor(this, ContextCompat.getColor(this, R.color.transparent));
        showTab(2);
    }
}

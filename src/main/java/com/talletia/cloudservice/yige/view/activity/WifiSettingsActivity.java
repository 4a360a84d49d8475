/*
 * Lists the clock Wi-Fi entries that WifiPresenter loads and lets the user add the currently
 * connected network or delete an entry. onCreate binds views, injects and attaches the presenter,
 * sets the toolbar, then shows the spinner and requests the list; showWifiList hides the spinner
 * and fills the adapter. Adding reads the SSID and BSSID from WifiManager, strips wrapping quotes
 * and shows AddClockWifiDialog, or shows a connect prompt when not on Wi-Fi. Deleting goes through
 * a confirm dialog, and both paths show the DialogManager loading dialog before calling the
 * presenter.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.di.component.ActivityComponent;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.WifiModule;
import com.talletia.cloudservice.yige.modle.WifiInfo2;
import com.talletia.cloudservice.yige.presenter.WifiPresenter;
import com.talletia.cloudservice.yige.transform.MoneyFormatter;
import com.talletia.cloudservice.yige.view.contract.ListView;
import com.talletia.cloudservice.yige.view.adapter.WifiListAdapter;
import com.talletia.cloudservice.yige.view.widget.AddClockWifiDialog;
import com.talletia.cloudservice.yige.view.widget.CustomDialog;
import com.talletia.cloudservice.yige.view.widget.DialogManager;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

import javax.inject.Inject;

public class WifiSettingsActivity extends BaseActivity implements
        ListView, WifiListAdapter.OnWifiDeleteListener {
    @Bind(R.id.loading_layout) View loadingLayout;
    @Bind(R.id.loading) ImageView loading;
    @Bind(R.id.wifi_list) RecyclerView wifiList;
    /**
     * Null until the inject call in initView; setView and every later presenter call rely on that
     * order.
     */
    @Inject WifiPresenter wifiPresenter;
    /**
     * Created by the first showWifiList; removeWifiItem ignores removals that arrive before then.
     */
    private WifiListAdapter wifiAdapter;
    /**
     * Built on first use and then reused. Its name, MAC and OK listener are set again on each
     * show.
     */
    AddClockWifiDialog addClockWifiDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wifi_settings;
    }

    @Override
    protected void initView() {
        // A new component is built on each call, injecting this activity through its
        // ActivityModule and a fresh WifiModule.
        ActivityComponent.builder()
                .appComponent(getComponent())
                .activityModule(new ActivityModule(this))
                .wifiModule(new WifiModule())
                .build()
                .inject(this);
        wifiPresenter.setView(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding comes first because initWifiList and the loading helpers use the fields filled
        // here, and the add_wifi click listener is attached here too.
        ButterKnife.bind(this);
        initView();
        BaseActivity.ToolbarBuilder.of(this)
                .setBackVisible(true)
                .setTitle(getResources().getString(R.string.add_wifi))
                .apply();
        initWifiList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // ButterKnife.unbind nulls loadingLayout, loading and wifiList, so no method touching
        // those views may run after this point.
        ButterKnife.unbind(this);
        wifiPresenter.release();
    }

    private void initWifiList() {
        wifiList.setLayoutManager(new LinearLayoutManager(
                this,
                LinearLayoutManager.VERTICAL,
                false));
        // The spinner goes up before the request so it stays visible until showWifiList hides it.
        showLoading();
        loadWifiList();
    }

    private void showLoading() {
        // The drawable of R.id.loading must be an AnimationDrawable, or the cast on the next line
        // throws ClassCastException.
        loadingLayout.setVisibility(View.VISIBLE);
        ((AnimationDrawable) loading.getDrawable()).start();
    }

    public void hideLoading() {
        if (loadingLayout.getVisibility() == View.VISIBLE) {
            ((AnimationDrawable) loading.getDrawable()).stop();
            loadingLayout.setVisibility(View.GONE);
        }
    }

    private void loadWifiList() {
        wifiPresenter.loadWifiList();
    }

    @Override
    public void removeWifiItem(int wifiId) {
        if (wifiAdapter != null){
            wifiAdapter.removeItem(wifiId);
        }
    }

    /**
     * The confirm text is R.string.confirm_delete_current_wifi with the entry name filled in; the
     * MAC and adapter position go on to the dialog's OK listener.
     */
    @Override public void onWifiDelete(WifiInfo2 wifiInfo, int position) {
        showDeleteDialog(
                getResources().getString(R.string.confirm_delete_current_wifi, wifiInfo.getName()),
                wifiInfo.getMacAddress(), position);
    }

    @Override public void showWifiList(List<WifiInfo2> wifiInfos) {
        hideLoading();
        // The adapter is made once; later results only swap its items and keep the same delete
        // listener and RecyclerView binding.
        if (wifiAdapter == null){
            wifiAdapter = new WifiListAdapter(wifiInfos);
            wifiAdapter.setOnWifiDeleteListener(this);
            wifiList.setAdapter(wifiAdapter);
            // setHasFixedSize(true) tells RecyclerView that item changes do not change its own
            // size, so it can skip a full relayout.
            wifiList.setHasFixedSize(true);
        }else {
            wifiAdapter.setItems(wifiInfos);
        }
    }

    /**
     * WifiSettingsActivity$$ViewBinder attaches WifiSettingsClockClickListener to R.id.add_wifi
     * for this method.
     */
    @OnClick(R.id.add_wifi)
    public void addClockWifi(){
        if (MoneyFormatter.isWifiConnected(this)){
            // WIFI_SERVICE is read from the application context so the WifiManager does not keep
            // this activity alive.
            WifiManager wifiManager = (WifiManager) getApplicationContext()
                    .getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            String name = wifiInfo.getSSID();
            String macAddress = wifiInfo.getBSSID();
            // The system may report the SSID wrapped in double quotes
            if (!TextUtils.isEmpty(name) && name.startsWith("\"") && name.endsWith("\"")
                    && name.length() > 2){
                // For an 8-character "\"Office\"" this yields Office; a lone quote or an empty
                // pair fails the length check above and is kept unchanged.
                name = name.substring(1, name.length() - 1);
            }
            if (!TextUtils.isEmpty(macAddress) && macAddress.startsWith("\"") && macAddress.endsWith("\"")
                    && name.length() > 2){
                macAddress = macAddress.substring(1, macAddress.length() - 1);
            }
            // The MAC goes through normalizeBssid before it reaches the dialog and its OK
            // listener.
            showAddClockWifiDialog(name, MoneyFormatter.normalizeBssid(macAddress));
        } else {
            showNotConnectedDialog(
                    getResources().getString(R.string.not_connecting_wifi),
                    getResources().getString(R.string.connect_wifi_to_ad_wifi));
        }
    }

    private void showNotConnectedDialog(String title, String message) {
        // The positive button runs WifiSettingsConnectListener; the negative one only gets its
        // label, and the dialog is built non-cancelable.
        new CustomDialog.CustomDialogBuilder(this, R.layout.alert_dialog)
                .setTitle(R.id.title, title)
                .setMessage(R.id.content, message)
                .setNegativeButton(R.id.negative, getResources().getString(R.string.temporary_not))
                .setPositiveButton(R.id.positive, getResources().getString(R.string.goto_connect))
                .setPositiveListener(new WifiSettingsConnectListener(this))
                .setCancelable(false)
                .create()
                .show();
    }

    private void showDeleteDialog(String message, String wifiMac, int position){
        new CustomDialog.CustomDialogBuilder(this, R.layout.alert_dialog)
                .setTitle(R.id.content, message)
                .setNegativeButton(R.id.negative, getResources().getString(R.string.dialog_cancel))
                .setPositiveButton(R.id.positive, getResources().getString(R.string.dialog_ok))
                .setPositiveListener(new WifiSettingsDelayedClickListener(this, wifiMac, position))
                .setCancelable(false)
                .create()
                .show();
    }

    private void showAddClockWifiDialog(String name, String macAddress) {
        // Name and MAC are set on every tap, so they follow the current connection.
        if (addClockWifiDialog == null){
            addClockWifiDialog = new AddClockWifiDialog();
            addClockWifiDialog.setCancelListener(new WifiSettingsDismissListener(this));
        }
        addClockWifiDialog.setDefaultName(name);
        addClockWifiDialog.setMacAddress(macAddress);
        // Replaced on each tap so the listener carries the MAC shown now, not one from an earlier
        // tap.
        addClockWifiDialog.setOkListener(new WifiSettingsConfirmListener(this, macAddress));
        // isAdded prevents adding the fragment twice, which FragmentManager refuses with
        // IllegalStateException. commitAllowingStateLoss lets the add run even after state is
        // saved, though the add may be lost on restore.
        if (!addClockWifiDialog.isAdded()) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(addClockWifiDialog, addClockWifiDialog.getClass().getSimpleName())
                    .commitAllowingStateLoss();
        }
    }

    final void submitWifiClock(String name, String macAddress) {
        DialogManager.getInstance().showLoading(this, null);
        wifiPresenter.addWifi(name, macAddress);
    }

    // Lets the delete confirmation listener start the deletion
    static void requestWifiDeletion(WifiSettingsActivity activity, String wifiMac, int id) {
        activity.deleteWifi(wifiMac, id);
    }

    private void deleteWifi(String wifiMac, int id) {
        DialogManager.getInstance().showLoading(this, null);
        wifiPresenter.deleteWifi(wifiMac, id);
    }

    /**
     * Passes the state and message to the two-argument showLoading, not to this class's private
     * no-argument spinner method.
     */
    public void onLoadingStateChanged(LoadingDialog.LoadingState loadingState, String message) {
        showLoading(loadingState, message);
    }
}

/*
 * Offers two attendance settings, each opening its own screen: the wifi row starts
 * WifiSettingsActivity and the place row starts PlaceSettingsActivity.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseActivity;

public class AdminClockActivity extends BaseActivity {

    @Override
    protected void initInjector() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_admin_clock;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The toolbar is configured before ButterKnife.bind; that order works here because this
        // class declares no bound fields for it to read.
        BaseActivity.ToolbarBuilder.of(this).setBackVisible(true).setTitle(getResources().getString(R.string.attendance_settings)).apply();
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.place_clock_settings)
    public void startAddPlaceClockActivity() {
        // Plain explicit intents with no extras; neither screen's result is handled here.
        Intent placeClockIntent = new Intent(this, PlaceSettingsActivity.class);
        startActivity(placeClockIntent);
    }

    @OnClick(R.id.wifi_clock_settings)
    public void startAddWifiClockActivity() {
        startActivity(new Intent(this, WifiSettingsActivity.class));
    }
}

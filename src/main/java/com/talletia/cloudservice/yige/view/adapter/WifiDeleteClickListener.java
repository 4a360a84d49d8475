/*
 * Reports a delete tap to WifiListAdapter's listener with the Wi-Fi entry bound to the row and the
 * holder's position read at click time; the list itself is not changed here.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.view.View;

import com.talletia.cloudservice.yige.modle.WifiInfo2;

class WifiDeleteClickListener implements View.OnClickListener {
  final WifiListAdapter adapter;

  final WifiInfo2 wifi;

  final WifiListAdapter.WifiHolder holder;

  WifiDeleteClickListener(final WifiListAdapter adapter, final WifiInfo2 wifi, final WifiListAdapter.WifiHolder holder) {
    this.adapter = adapter;
    this.wifi = wifi;
    this.holder = holder;
  }

  @Override
  public void onClick(final View v) {
    if (adapter.listener != null) {
      adapter.listener.onWifiDelete(wifi, holder.getAdapterPosition());
    }
  }
}

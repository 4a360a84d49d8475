/*
 * Maps a raw office Wi-Fi response to LocationInfo entries. It passes the string through the
 * owner's parseResponse and then its parseWifiAndAddresses.
 */
package com.talletia.cloudservice.yige.data.remote;

import java.util.List;

import com.talletia.cloudservice.yige.data.model.LocationInfo;

import rx.functions.Func1;

class WifiListMapFunc implements Func1<String, List<LocationInfo>> {
    final WifiListLoader owner;

    WifiListMapFunc(WifiListLoader owner) {
        this.owner = owner;
    }

    @Override
    public List<LocationInfo> call(String str) {
        return this.owner.parseWifiAndAddresses(this.owner.parseResponse(str));
    }
}

/*
 * Copies ssid, bssid and id from the data-layer WifiInfo2 into the display WifiInfo2 of the same
 * simple name. toWifis maps each entry in input order into a new list.
 */
package com.talletia.cloudservice.yige.mapper;

import com.talletia.cloudservice.yige.modle.WifiInfo2;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class WifiMapper {
    @Inject
    public WifiMapper() {
    }

    public WifiInfo2 toWifi(com.talletia.cloudservice.yige.data.model.WifiInfo2 data) {
        WifiInfo2 info = new WifiInfo2();
        info.setSsid(data.ssid);
        info.setBssid(data.bssid);
        info.setId(data.id);
        return info;
    }

    public List<WifiInfo2> toWifis(List<com.talletia.cloudservice.yige.data.model.WifiInfo2> data) {
        List<WifiInfo2> items = new ArrayList<>();
        for(com.talletia.cloudservice.yige.data.model.WifiInfo2 d : data) {
            items.add(toWifi(d));
        }
        return items;
    }
}

/*
 * Loads office check-in locations from HrApi and merges two arrays into one LocationInfo list.
 * Wi-Fi entries come first, with valid set to true, the address name and the MAC. Address entries
 * follow, with valid set to false, plus latitude, longitude and range. The valid flag is the only
 * marker of which kind an entry is.
 */
package com.talletia.cloudservice.yige.data.remote;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.data.model.LocationInfo;
import com.talletia.cloudservice.yige.data.api.HrApi;

import rx.Observable;
import rx.functions.Func1;

public class WifiListLoader extends BaseApiRequest {
    List<LocationInfo> parseWifiAndAddresses(JSONObject json) {
        List<LocationInfo> listData = new ArrayList();
        try {
            // getJSONArray throws when a key is missing, so both pdWifiList and pdAddList must be
            // present. Any missing field or type error discards the whole list as
            // ServiceException(4).
            JSONArray entries = json.getJSONArray("pdWifiList");
            for (int i = 0; i < entries.length(); i++) {
                JSONObject wifiJson = entries.getJSONObject(i);
                LocationInfo wifiInfo = new LocationInfo();
                wifiInfo.valid = true;
                wifiInfo.address = wifiJson.getString("ADDRESS_NAME");
                // The MAC is stored in the city field.
                wifiInfo.city = wifiJson.getString("MAC");
                listData.add(wifiInfo);
            }
            entries = json.getJSONArray("pdAddList");
            for (int j = 0; j < entries.length(); j++) {
                JSONObject addressJson = entries.getJSONObject(j);
                LocationInfo addressInfo = new LocationInfo();
                addressInfo.valid = false;
                addressInfo.address = addressJson.getString("ADDRESS");
                addressInfo.latitude = addressJson.getDouble("LAT");
                addressInfo.longitude = addressJson.getDouble("LNG");
                // RANGE is stored as accuracy. Wi-Fi entries leave latitude, longitude and
                // accuracy at whatever LocationInfo sets by default.
                addressInfo.accuracy = addressJson.getDouble("RANGE");
                listData.add(addressInfo);
            }

            return listData;
        } catch (Exception e) {
            e.printStackTrace();
            throw new ServiceException(4);
        }
    }

    private Func1<String, List<LocationInfo>> createMapper() {
        return new WifiListMapFunc(this);
    }

    @Override
    public Observable executeWithArgs(String... args) {
        // The arguments are ignored.
        return HrApi.getOfficeWiFiPage().map(createMapper());
    }

    @Inject
    public WifiListLoader() {
    }
}

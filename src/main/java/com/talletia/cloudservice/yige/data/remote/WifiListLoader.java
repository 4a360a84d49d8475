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
    /**
     * Wi-Fi entries come first with valid true. Address entries follow with valid false.
     */
    List<LocationInfo> parseWifiAndAddresses(JSONObject json) {
        List<LocationInfo> listData = new ArrayList();
        try {
            JSONArray jSONArray = json.getJSONArray("pdWifiList");
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                LocationInfo locationInfo = new LocationInfo();
                locationInfo.valid = true;
                locationInfo.address = jSONObject.getString("ADDRESS_NAME");
                // The MAC value is stored in the city field.
                locationInfo.city = jSONObject.getString("MAC");
                listData.add(locationInfo);
            }
            // Both arrays are required. A missing key or field discards the whole list via
            // ServiceException code 4.
            jSONArray = json.getJSONArray("pdAddList");
            for (int i2 = 0; i2 < jSONArray.length(); i2++) {
                JSONObject jSONObject2 = jSONArray.getJSONObject(i2);
                LocationInfo locationInfo2 = new LocationInfo();
                locationInfo2.valid = false;
                locationInfo2.address = jSONObject2.getString("ADDRESS");
                // LAT, LNG and RANGE must be numbers or numeric strings, or getDouble throws.
                locationInfo2.latitude = jSONObject2.getDouble("LAT");
                locationInfo2.longitude = jSONObject2.getDouble("LNG");
                locationInfo2.accuracy = jSONObject2.getDouble("RANGE");
                listData.add(locationInfo2);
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
        return HrApi.getOfficeWiFiPage().map(createMapper());
    }

    @Inject
    public WifiListLoader() {
    }
}

/*
 * Fetches the company list through HrApi and stores it in the injected DataCacheManager. The
 * mapper sends each response string through parseResponse and then parseCompanies, which saves the
 * parsed list as a side effect. The stream itself only emits true, so consumers read the companies
 * from the cache rather than from the emitted value.
 */
package com.talletia.cloudservice.yige.data.remote;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import com.talletia.cloudservice.yige.data.cache.sync.DataCacheManager;
import com.talletia.cloudservice.yige.data.model.CompanyInfo;
import com.talletia.cloudservice.yige.data.api.HrApi;

import rx.Observable;
import rx.functions.Func1;

public class CompanyListLoader extends BaseApiRequest {
    @Inject
    DataCacheManager cacheManager;

    List<CompanyInfo> parseCompanies(JSONObject json) {
        List<CompanyInfo> companyList = new ArrayList();
        // If the companyList key is missing, or a JSONException is caught, the list stays empty.
        // That empty list is still saved below and replaces whatever the cache passed to save
        // holds.
        if (json.has("companyList")) {
            try {
                companyList.addAll(Arrays.asList((CompanyInfo[]) new Gson().fromJson(json.getString("companyList"), CompanyInfo[].class)));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // cacheManager is only set by injection, so a loader built with new and never injected has
        // a null field here.
        this.cacheManager.save(companyList);
        return companyList;
    }

    private Func1<String, Boolean> createMapper() {
        return new CompanyCheckFunc(this);
    }

    @Override
    public Observable executeWithArgs(String... args) {
        return HrApi.getCompanyList().map(createMapper());
    }

    @Inject
    public CompanyListLoader() {
    }
}

/*
 * Converts a login response into a company list. When the response has a companyList key, the
 * companies are parsed from it. Otherwise the user is saved and one default CompanyInfo is
 * returned, so the result is never empty.
 */
package com.talletia.cloudservice.yige.data.remote;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import com.talletia.cloudservice.yige.data.model.CompanyInfo;

import rx.functions.Func1;

class CompanyListMapper implements Func1<String, List<CompanyInfo>> {

    final CompanyUserLoader loader;

    CompanyListMapper(CompanyUserLoader loader) {
        this.loader = loader;
    }

    @Override
    public List<CompanyInfo> call(String response) {
        JSONObject json = loader.parseResponse(response);
        List<CompanyInfo> items = new ArrayList<>();
        // The injected cache is cleared on every response, before either branch runs.
        loader.dataCache.clear();
        if (json.has("companyList")) {
            items.addAll(loader.parseCompanies(json));
        } else {
            // Without a company list the response carries the user, which is stored locally
            loader.parseAndSaveUser(json);
            items.add(new CompanyInfo());
        }
        return items;
    }
}

package com.talletia.cloudservice.yige.data.remote;

import com.google.gson.Gson;
import com.talletia.cloudservice.yige.data.model.SignStatus;
import com.talletia.cloudservice.yige.data.api.HrApi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.functions.Func1;

public class PagedRequest extends BaseApiRequest {
    /**
     * Starting at 10 lets the first call through for any page from 0 to 9. The value is then
     * replaced by each response and is shared by all calls on this instance.
     */
    private int totalRecords = 10;

    @Inject
    public PagedRequest() {
    }

    private Func1<String, List<SignStatus>> createPagedMapper() {
        return new PagedMapper(this);
    }

    @Override
    public Observable executeWithArgs(String... args) {
        int page = 0;
        try {
            // A missing or non-numeric args[0] is caught and falls back to page 0.
            page = Integer.parseInt(args[0]);
        } catch (Exception e) {
        }
        // The first page is always requested; later pages only while the last reported total is
        // above the requested position
        if (page == 0 || totalRecords > page) {
            // The page size is fixed at 10.
            return HrApi.getMyFieldRecords(page, 10)
                    .map(createPagedMapper());
        } else {
            return Observable.just(new ArrayList<>());
        }
    }

    List<SignStatus> parsePagedDatas(JSONObject jsonObject) {
        SignStatus[] statuses = new SignStatus[0];
        try {
            Gson gson = new Gson();
            String result = jsonObject.getString("datas");
            statuses = gson.fromJson(result, SignStatus[].class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Updated even when "datas" failed to parse. A missing key sets 0, after which every later
        // page but page 0 returns an empty list. With totalRecords 25, page 2 is requested and
        // page 30 returns empty.
        totalRecords = jsonObject.optInt("totalRecords");
        return Arrays.asList(statuses);
    }
}

/*
 * Fetches yearly salary statistics, flattens them into one PagedList per month, and keeps a
 * running list that is also saved to a DataListCache. executeWithArgs reads a data type from its
 * first argument: -1 returns the cached list with no network call, and any other value requests
 * that type and maps the reply through YearStatsMapper into parseYearStats. There, type 0 clears
 * the running list before new months are appended, while other types add onto results already held
 * by the same instance.
 */
package com.talletia.cloudservice.yige.data.remote;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.functions.Func1;

import com.talletia.cloudservice.yige.data.cache.sync.DataListCache;
import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.data.model.PagedList;
import com.talletia.cloudservice.yige.data.model.SectionData;
import com.talletia.cloudservice.yige.data.api.HrApi;

public class YearStatsRequest extends BaseApiRequest {
    /**
     * Set by executeWithArgs and read later in parseYearStats, so the mapping follows the type of
     * the most recent call.
     */
    private int dataType;
    private DataListCache cache = new DataListCache();
    /**
     * Shared across calls on this instance; parseYearStats returns this same list object.
     */
    private List<PagedList> yearStats = new ArrayList();

    @Inject
    public YearStatsRequest() {
    }

    // Scales every entry's total against the largest one, capped at 1.
    private List<PagedList> calculateRatios(List<PagedList> list) {
        float capped;
        ArrayList arrayList = new ArrayList();
        // Starts at 0, so when no total parses or every total is zero, the divisions below have a
        // zero divisor.
        float max = 0.0f;
        for (PagedList pagedList : list) {
            try {
                max = Math.max(max, Float.parseFloat(pagedList.keyword));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        for (PagedList item : list) {
            try {
                // Example: totals 200, 500 and 1000 give max 1000 and progresses 0.2, 0.5 and 1.0.
                // With max 0, a zero total gives 0/0 = NaN, which becomes 0, and a positive total
                // gives infinity, capped to 1.
                float ratio = Float.parseFloat(item.keyword) / max;
                if (Float.isNaN(ratio)) {
                    item.progress = 0.0f;
                } else {
                    if (ratio > 1.0f) {
                        capped = 1.0f;
                    } else {
                        capped = ratio;
                    }
                    item.progress = capped;
                }
            } catch (Exception e) {
                e.printStackTrace();
                // A total that cannot be parsed, and so was also left out of the maximum, is shown
                // at full progress 1.
                item.progress = 1.0f;
            }
            arrayList.add(item);
        }
        return arrayList;
    }

    /**
     * Flattens sections into one list. For each key of each section object, a header entry flagged
     * true with an empty value is added, followed by that key's items flagged false. The section
     * value comes from toMap as JSON array text and is parsed again.
     */
    private List<SectionData> parseDetails(JSONArray sections) {
        ArrayList arrayList = new ArrayList();
        try {
            for (int i = 0; i < sections.length(); i++) {
                for (Map.Entry<String, String> entry : toMap(sections.getJSONObject(i)).entrySet()) {
                    String key = entry.getKey().toString();
                    String value = entry.getValue().toString();
                    arrayList.add(new SectionData(key, "", true));
                    JSONArray items = new JSONArray(value);
                    for (int j = 0; j < items.length(); j++) {
                        for (Map.Entry<String, String> itemEntry : toMap(items.getJSONObject(j)).entrySet()) {
                            // Quotes are stripped because toMap keeps values as JSON text, so
                            // "\"12.5\"" becomes 12.5.
                            arrayList.add(new SectionData(itemEntry.getKey().toString(), itemEntry.getValue().toString().replace("\"", ""), false));
                        }
                    }
                }
            }
            return arrayList;
        } catch (JSONException e) {
            e.printStackTrace();
            // One malformed section aborts the whole parse with code 4.
            throw new ServiceException(4);
        }
    }

    /**
     * Converts a JSON object into a map from each key, in JSON order, to the JSON text of its
     * value.
     */
    private Map<String, String> toMap(JSONObject json) {
        JsonObject jsonObject;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        JsonElement parse = new JsonParser().parse(json.toString());
        if (parse.isJsonObject()) {
            jsonObject = parse.getAsJsonObject();
        } else {
            jsonObject = null;
        }
        if (jsonObject != null) {
            for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
                linkedHashMap.put(entry.getKey(), entry.getValue().toString());
            }
        }
        return linkedHashMap;
    }

    public Func1<String, List<PagedList>> createMapper() {
        return new YearStatsMapper(this);
    }

    @Override
    public Observable executeWithArgs(String... args) {
        // A missing first argument or non-numeric text throws here, before any observable is
        // returned.
        this.dataType = Integer.parseInt(args[0]);
        if (this.dataType == -1) {
            // Type -1 serves whatever the cache holds, with no network call and no recalculation
            // of ratios.
            return Observable.just(this.cache.loadAll());
        }
        return HrApi.getSalaryList(this.dataType).map(createMapper());
    }

    /**
     * Each month of each year becomes one PagedList: pageIndex holds the year, pageSize the
     * periodMonth, keyword the month's total, message the year's total, and entries the flattened
     * detail rows. For example, a year with two months yields two PagedLists that share the same
     * year and message.
     */
    List<PagedList> parseYearStats(JSONObject json) {
        ArrayList<PagedList> arrayList = new ArrayList();
        try {
            JSONArray years = json.getJSONArray("datas");
            for (int i = 0; i < years.length(); i++) {
                JSONObject yearObject = years.getJSONObject(i);
                int year = yearObject.getInt("year");
                String string = yearObject.getString("total");
                JSONArray monthArray = yearObject.getJSONArray("datas");
                for (int j = 0; j < monthArray.length(); j++) {
                    JSONObject monthObject = monthArray.getJSONObject(j);
                    PagedList pagedList = new PagedList();
                    pagedList.pageIndex = year;
                    pagedList.pageSize = monthObject.getInt("periodMonth");
                    pagedList.keyword = monthObject.getString("total");
                    pagedList.message = string;
                    pagedList.entries.addAll(parseDetails(monthObject.getJSONArray("list")));
                    arrayList.add(pagedList);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Missing keys or wrong types anywhere abort with code 4 before the running list is
            // changed.
            throw new ServiceException(4);
        }
        // Only type 0 resets the list; with any other type the new months are appended after those
        // already held, so results of successive calls accumulate.
        if (this.dataType == 0) {
            this.yearStats.clear();
        }
        // Ratios are computed only over this response's months, not over the entries already held.
        for (PagedList item : calculateRatios(arrayList)) {
            this.yearStats.add(item);
        }
        // The cache receives the whole accumulated list, which is what a later call with type -1
        // returns.
        this.cache.save(this.yearStats);
        return this.yearStats;
    }
}

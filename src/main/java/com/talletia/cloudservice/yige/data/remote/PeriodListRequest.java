/*
 * Calls HrApi.getPersonalSalaryList with two arguments and flattens the result into PagedList
 * pages of SectionData rows. Each period in "datas" becomes one page, and the items in its "list"
 * become header rows followed by value rows. org.json locates the fields, while Gson re-reads each
 * item so its members can be walked in order as raw JSON text.
 */
package com.talletia.cloudservice.yige.data.remote;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.data.model.PagedList;
import com.talletia.cloudservice.yige.data.model.SectionData;
import com.talletia.cloudservice.yige.data.api.HrApi;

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

public class PeriodListRequest extends BaseApiRequest {

    @Inject
    public PeriodListRequest() {
    }

    /**
     * periodYear Y and periodMonth M are stored as pageIndex Y and pageSize M, and the total goes
     * into keyword. A missing year, month or list throws, reported as ServiceException code 4,
     * while total is optional.
     */
    List<PagedList> parsePeriods(JSONObject jsonObject) {
        List<PagedList> pagedLists = new ArrayList<>();
        try {
            JSONArray datas = jsonObject.getJSONArray("datas");
            for (int i = 0; i < datas.length(); i++) {
                JSONObject data = datas.getJSONObject(i);
                int year = data.getInt("periodYear");
                int month = data.getInt("periodMonth");
                String total = data.optString("total");
                JSONArray list = data.getJSONArray("list");

                PagedList pagedList = new PagedList();
                pagedList.pageIndex = year;
                pagedList.pageSize = month;
                pagedList.keyword = total;
                pagedList.entries.addAll(parseItems(list));
                pagedLists.add(pagedList);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            throw new ServiceException(4);
        }
        return pagedLists;
    }


    /**
     * Each key of each item yields a header SectionData(key, "", true). Its value must be JSON
     * array text, and each member of each object in that array gives a child SectionData(name,
     * value, false). For {"Pay":[{"Base":"100"}]} the rows are ("Pay","",true), then
     * ("Base","100",false), since the raw value "\"100\"" loses its quotes.
     */
    private List<SectionData> parseItems(JSONArray list) {
        List<SectionData> dataList = new ArrayList<>();
        JSONArray incomes ;
        try {
            for (int i = 0; i < list.length(); i++) {
                JSONObject item = list.getJSONObject(i);
                Map<String, String> itemMap = toStringMap(item);
                for (Map.Entry<String, String> entry : itemMap.entrySet()) {
                    String key = entry.getKey().toString();
                    String incomesString = entry.getValue().toString();
                    SectionData sectionData = new SectionData(key, "",true);
                    dataList.add(sectionData);

                    // A value that is not array text throws JSONException, which aborts the whole
                    // response with code 4.
                    incomes = new JSONArray(incomesString);
                    for (int c = 0; c < incomes.length(); c++) {
                        JSONObject incomeItem = incomes.getJSONObject(c);
                        Map<String,String> itemChilren = toStringMap(incomeItem);
                        for (Map.Entry<String,String> entry1:itemChilren.entrySet()) {
                            String keyChilren = entry1.getKey().toString();
                            // Only double-quote characters are stripped, so a nested object or
                            // array value stays as JSON text without its quotes.
                            String value = entry1.getValue().toString().replace("\"","");
                            SectionData sectionDataChilren = new SectionData(keyChilren, value,false);
                            dataList.add(sectionDataChilren);
                        }
                    }
                }
            }
        }catch (JSONException e){
            e.printStackTrace();
            throw new ServiceException(4);
        }
        return dataList;
    }

    /**
     * Values are Gson's JSON text for each member, so strings keep their quotes and arrays stay as
     * array text. The LinkedHashMap keeps members in the order Gson reads them, which sets the
     * header and child row order. A non-object input gives an empty map.
     */
    private Map<String, String> toStringMap(JSONObject jsonObject) {
        Map<String, String> map = new LinkedHashMap<>();
        JsonElement json = new JsonParser().parse(jsonObject.toString());
        JsonObject jsonOBJ =  null;
        if(json.isJsonObject()){
            jsonOBJ = json.getAsJsonObject();
        }

        if (jsonOBJ != null) {
            for (Map.Entry<String, JsonElement> entry : jsonOBJ.entrySet()) {
                map.put(entry.getKey(), entry.getValue().toString());
            }
        }
        return map;
    }

    @Override
    public Observable executeWithArgs(String... args) {
        // Both args[0] and args[1] are required, and they are passed unchanged to the API call.
        return HrApi.getPersonalSalaryList(args[0], args[1]).map(createMapper());
    }

    public Func1<String, List<PagedList>> createMapper() {
        return new PeriodListMapper(this);
    }
}

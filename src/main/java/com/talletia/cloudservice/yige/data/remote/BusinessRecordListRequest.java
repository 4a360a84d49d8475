/*
 * Loads pages of approval records from the API, or the cached list when asked for page -1.
 * executeWithArgs stores the page index in a field. RecordListMapper later runs on the response:
 * it overwrites pageSize with the server's total, then calls parseRecords and saveRecords.
 * saveRecords reads that stored page index, so the field must still hold the requested page when
 * the response arrives. Each record's code, title and subtitle are filled in according to its
 * business type.
 */
package com.talletia.cloudservice.yige.data.remote;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.functions.Func1;

import com.talletia.cloudservice.yige.data.api.HrApi;
import com.talletia.cloudservice.yige.data.cache.sync.RecordCache;
import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.data.model.ApplyListItem;

import static com.talletia.cloudservice.yige.data.apply.BusinessType.*;

/**
 * Request for obtain list of approval records
 * @see ApplyListItem
 * @see RecordCache
 */
public class BusinessRecordListRequest extends BaseApiRequest {

    /**
     * Starts at 10 but is replaced by the server's totalRecords after each page is mapped, so
     * later calls compare the page index against that total.
     */
    int pageSize = 10;
    /**
     * Set by executeWithArgs and read by saveRecords when the response is mapped.
     */
    private int pageIndex;
    private RecordCache recordCache;
    private Context context;

    @Inject
    public BusinessRecordListRequest(Context context) {
        // Each request instance owns its own RecordCache.
        this.recordCache = new RecordCache();
        this.context = context;
    }

    /**
     * Throws ServiceException(4) when "datas" is missing; otherwise deserializes it as an
     * ApplyListItem array and fills the display fields in place.
     */
    List<ApplyListItem> parseRecords(JSONObject jsonObject) {
        try {
            String dataStr = jsonObject.getString("datas");
            // A fresh Gson is used here instead of the inherited instance.
            ApplyListItem[] records = new Gson().fromJson(dataStr, ApplyListItem[].class);

            // Setup title,code and subtitle of record list item.
            for(ApplyListItem item:records){
                // Each known type sets code to that type's localized approval title, then picks
                // type-specific fields for title and subtitle.
                if (item.type == BUSINESS_ENTRY.getId()) {
                    item.code = BUSINESS_ENTRY.getApprovalTitle(context);
                    item.title = item.entryDate;

                    // Without a position the subtitle is the department alone; otherwise
                    // department and position are joined, e.g. "Sales" and "Manager" give
                    // "Sales/Manager".
                    if (TextUtils.isEmpty(item.position)) {
                        item.subtitle = item.department;
                    } else {
                        item.subtitle = item.department + "/" + item.position;
                    }
                } else if (item.type == BUSINESS_REGULAR.getId()) {
                    item.code = BUSINESS_REGULAR.getApprovalTitle(context);
                    item.title = item.entryDate;
                    item.subtitle = item.regularDate;
                } else if (item.type == BUSINESS_TRANSFER.getId()) {
                    item.code = BUSINESS_TRANSFER.getApprovalTitle(context);
                    item.title = item.transferDate;

                    if (TextUtils.isEmpty(item.transferPosition)) {
                        item.subtitle = item.transferDepartment;
                    } else {
                        item.subtitle = item.transferDepartment + "/" + item.transferPosition;
                    }
                } else if (item.type == BUSINESS_QUIT.getId()) {
                    item.code = BUSINESS_QUIT.getApprovalTitle(context);
                    item.title = item.quitDate;
                    item.subtitle = item.quitReason;
                } else if (item.type == BUSINESS_CONTRACT.getId()) {
                    item.code = BUSINESS_CONTRACT.getApprovalTitle(context);
                    item.title = item.contractSubject;
                    item.subtitle = item.contractYear;
                } else if (item.type == BUSINESS_CONTRACT_RENEW.getId()) {
                    item.code = BUSINESS_CONTRACT_RENEW.getApprovalTitle(context);
                    item.title = item.contractSubject;
                    item.subtitle = item.contractYear;
                } else if (item.type == BUSINESS_COMMON.getId()) {
                    item.code = BUSINESS_COMMON.getApprovalTitle(context);
                    item.title = item.commonName;
                    item.subtitle = item.applyName;
                } else if (item.type == BUSINESS_PAY_ROLL.getId()) {
                    item.code = BUSINESS_PAY_ROLL.getApprovalTitle(context);
                    item.title = item.fileName;
                    item.subtitle = item.payrollDate;
                } else if (item.type == BUSINESS_LEAVE.getId()) {
                    item.code = BUSINESS_LEAVE.getApprovalTitle(context);
                    item.title = item.leaveType;
                    item.subtitle = item.leaveReason;
                } else if (item.type == BUSINESS_TRAVEL.getId()) {
                    item.code = BUSINESS_TRAVEL.getApprovalTitle(context);
                    item.title = item.travelPlace;
                    item.subtitle = item.travelResaon;
                } else if (item.type == BUSINESS_OVERTIME.getId()) {
                    item.code = BUSINESS_OVERTIME.getApprovalTitle(context);
                    item.title = item.overtimeType;
                    item.subtitle = item.overtimeReason;
                } else if (item.type == BUSINESS_CLOCK.getId()) {
                    item.code = BUSINESS_CLOCK.getApprovalTitle(context);
                    item.title = item.clockType;
                    item.subtitle = item.firstClockDate;
                } else if (item.type == BUSINESS_RESUMPTION.getId()) {
                    item.code = BUSINESS_RESUMPTION.getApprovalTitle(context);
                    // Resumption records reuse the leave type and reason fields.
                    item.title = item.leaveType;
                    item.subtitle = item.leaveReason;
                } else if (item.type == BUSINESS_CANCEL_TRIP.getId()) {
                    item.code = BUSINESS_CANCEL_TRIP.getApprovalTitle(context);
                    item.title = item.travelType;
                    item.subtitle = item.cancelTripReason;
                } else {
                    // For an unrecognized type, code keeps its deserialized value and the subtitle
                    // is blanked.
                    item.title = item.applyName;
                    item.subtitle = "";
                }
            }

            // Arrays.asList returns a fixed-size list backed by the array.
            return Arrays.asList(records);
        } catch (JSONException e) {
            e.printStackTrace();
            throw new ServiceException(4);
        }
    }

    void saveRecords(List<ApplyListItem> records) {
        // Page 0 clears the cache first, so a fresh first page replaces earlier records and later
        // pages are saved on top.
        if (pageIndex == 0) {
            recordCache.clear();
        }
        recordCache.save(records);
    }

    /**
     * Throws ServiceException(4) when "totalRecords" is missing or not an int.
     */
    final int parseTotal(JSONObject jsonObject) {
        try {
            return jsonObject.getInt("totalRecords");
        } catch (JSONException e) {
            e.printStackTrace();
            throw new ServiceException(4);
        }
    }


    /**
     {@inheritDoc}
     */
    @Override public Observable executeWithArgs(String... params) {
        //<Params order>
        //  String... params:
        //  [0] = page index, or -1 to list all cached records
        pageIndex = Integer.parseInt(params[0]);
        // The request is never null: it comes from the cache, the network, or an empty list.
        Observable request;
        // Page -1 skips the network and emits whatever RecordCache.load returns.
        if (pageIndex == -1) {
            request = recordCache.load();
        } else if (pageIndex == 0 || pageSize > pageIndex) {
            // The page size sent to the API is always 10. The page is fetched when it is 0 or
            // lower than the last total: with a total of 25, page 3 is fetched because 25 > 3.
            request = HrApi.getApprovedRecords(pageIndex, 10)
                              .map(createRecordMapper());
        } else {
            // A page index at or beyond the last total, e.g. 30 with a total of 25, emits an empty
            // list without a network call.
            request = Observable.just(new ArrayList<ApplyListItem>());
        }

        return request;
    }

    public Func1<String, List<ApplyListItem>> createRecordMapper() {
        return new RecordListMapper(this);
    }
}

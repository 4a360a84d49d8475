/*
 * Loads the current user's application records from HrApi page by page, falling back to a local
 * cache, and rewrites each raw record into display fields. executeWithArgs picks the source from a
 * numeric start offset. For server requests it maps the response string through an
 * ApplyListMapper, which calls back into parseApplyItems and then parseTotalRecords. Pages
 * accumulate in pendingItems, and after each page the whole accumulated list is written to the
 * cache. Each call's choice therefore depends on the totalRecords and pendingItems left by the
 * previous one, and a start of 0 resets the accumulation.
 */
package com.talletia.cloudservice.yige.data.remote;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.talletia.cloudservice.yige.data.api.HrApi;
import com.talletia.cloudservice.yige.data.apply.BusinessType;
import com.talletia.cloudservice.yige.data.cache.sync.ApplyCacheMapper;
import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.data.model.ApplyRecord;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.functions.Func1;

import static com.talletia.cloudservice.yige.data.apply.BusinessType.*;

public class ApplyListLoader extends BaseApiRequest {
    /**
     * Holds the records of every page fetched since the last start of 0, in arrival order.
     * parseApplyItems appends to it and returns it, and executeWithArgs hands it out directly when
     * no request is needed.
     */
    private List<ApplyRecord> pendingItems = new ArrayList<>();

    /**
     * Total count from the last server response. The initial 10 lets starts below 10 reach the
     * server before any response has been seen. It is package-private so ApplyListMapper can set
     * it.
     */
    int totalRecords = 10;
    private ApplyCacheMapper applyCache = new ApplyCacheMapper();
    private Context context;

    @Inject
    public ApplyListLoader(Context context) {
        this.context = context;
    }

    @Override
    public Observable executeWithArgs(String... args) {
        // args[0] must be an integer string; a missing or non-numeric argument throws before any
        // Observable is built.
        int start = Integer.parseInt(args[0]);
        Observable result;
        // -1 reads the cached records; 0 restarts paging from the first page
        if (start == -1) {
            result = applyCache.loadApplyRecords();
        } else {
            if (start == 0) {
                pendingItems.clear();
            }
            // start counts records. Start 0 always goes to the server; with totalRecords 25, starts
            // 10 and 20 do too, and start 30 returns the accumulated list without a request.
            if (start == 0 || totalRecords > start) {
                // Asks for 10 records from offset start. ApplyListMapper then appends them to
                // pendingItems and refreshes totalRecords.
                result = HrApi.getMyApplyPage(start, 10).map(createMapper());
            } else if (!pendingItems.isEmpty()) {
                result = Observable.just(pendingItems);
            } else {
                // Nothing has accumulated in this instance, so the cache is used. For example, a
                // fresh loader called with start 20 still has totalRecords 10, so 10 > 20 fails
                // and pendingItems is empty.
                result = applyCache.loadApplyRecords();
            }
        }

        return result;
    }

    /**
     * Each call builds a new mapper bound to this loader, so mapping a response changes this
     * instance's pendingItems and totalRecords.
     */
    public Func1<String, List<ApplyRecord>> createMapper() {
        return new ApplyListMapper(this);
    }

    int parseTotalRecords(JSONObject json) {
        // optInt yields 0 instead of throwing when the key is absent or cannot be read as a
        // number.
        return json.optInt("iTotalRecords");
    }

    /**
     * Parses the "aaData" text with Gson, then checks each record's raw applyType against the
     * BusinessType labels in order. On the first match it sets sequence to that type's id,
     * replaces applyType with getApplyTitle(context), and copies two type-specific fields into
     * statusText and flowNote. Unmatched records keep their applyType, get sequence -1, and show
     * name and applyTime.
     */
    final List<ApplyRecord> parseApplyItems(JSONObject json) {
        try {
            // getString throws JSONException when "aaData" is missing, which ends in the
            // ServiceException below.
            String objectData = json.getString("aaData");
            ApplyRecord[] events = new Gson().fromJson(objectData,
                    ApplyRecord[].class);
            for (ApplyRecord record : events) {
                if (record.applyType.equals(BusinessType.BUSINESS_REGULAR.getLabel())) {
                    record.sequence = BUSINESS_REGULAR.getId();
                    record.applyType = BUSINESS_REGULAR.getApplyTitle(context);
                    record.statusText = record.regularDate;
                    record.flowNote = record.entryDate;
                } else if (record.applyType.equals(BusinessType.BUSINESS_QUIT.getLabel())) {
                    record.sequence = BUSINESS_QUIT.getId();
                    record.applyType = BUSINESS_QUIT.getApplyTitle(context);
                    record.statusText = record.quitDate;
                    record.flowNote = record.quitReason;
                } else if (record.applyType.equals(BusinessType.BUSINESS_TRANSFER.getLabel())) {
                    record.sequence = BUSINESS_TRANSFER.getId();
                    record.applyType = BUSINESS_TRANSFER.getApplyTitle(context);
                    record.statusText = record.transferDate;
                    if (TextUtils.isEmpty(record.transferPosition)) {
                        record.flowNote = record.transferDepartment;
                    } else {
                        // For example, department "Sales" with position "Lead" gives "Sales/Lead";
                        // an empty position leaves the department alone.
                        record.flowNote = record.transferDepartment + "/" + record.transferPosition;
                    }
                } else if (record.applyType.equals(BusinessType.BUSINESS_CONTRACT.getLabel())) {
                    record.sequence = BUSINESS_CONTRACT.getId();
                    record.applyType = BUSINESS_CONTRACT.getApplyTitle(context);
                    record.statusText = record.contractSubject;
                    record.flowNote = record.contractYear;
                } else if (record.applyType.equals(BusinessType.BUSINESS_CONTRACT_RENEW.getLabel())) {
                    record.sequence = BUSINESS_CONTRACT_RENEW.getId();
                    record.applyType = BUSINESS_CONTRACT_RENEW.getApplyTitle(context);
                    record.statusText = record.contractSubject;
                    record.flowNote = record.contractYear;
                } else if (record.applyType.equals(BusinessType.BUSINESS_COMMON.getLabel())) {
                    record.sequence = BUSINESS_COMMON.getId();
                    record.applyType = BUSINESS_COMMON.getApplyTitle(context);
                    record.statusText = record.applyTime;
                    record.flowNote = record.commonName;
                } else if (record.applyType.equals(BusinessType.BUSINESS_LEAVE.getLabel())) {
                    record.sequence = BUSINESS_LEAVE.getId();
                    record.applyType = BUSINESS_LEAVE.getApplyTitle(context);
                    record.statusText = record.leaveType;
                    record.flowNote = record.leaveReason;
                } else if (record.applyType.equals(BusinessType.BUSINESS_PAY_ROLL.getLabel())) {
                    record.sequence = BUSINESS_PAY_ROLL.getId();
                    record.applyType = BUSINESS_PAY_ROLL.getApplyTitle(context);
                    record.statusText = record.fileName;
                    record.flowNote = record.payrollDate;
                } else if (record.applyType.equals(BusinessType.BUSINESS_TRAVEL.getLabel())) {
                    record.sequence = BUSINESS_TRAVEL.getId();
                    record.applyType = BUSINESS_TRAVEL.getApplyTitle(context);
                    record.statusText = record.travelPlace;
                    record.flowNote = record.travelReason;
                } else if (record.applyType.equals(BusinessType.BUSINESS_CLOCK.getLabel())) {
                    record.sequence = BUSINESS_CLOCK.getId();
                    record.applyType = BUSINESS_CLOCK.getApplyTitle(context);
                    record.statusText = record.firstClockDate;
                    record.flowNote = record.clockType;
                } else if (record.applyType.equals(BusinessType.BUSINESS_OVERTIME.getLabel())) {
                    record.sequence = BUSINESS_OVERTIME.getId();
                    record.applyType = BUSINESS_OVERTIME.getApplyTitle(context);
                    record.statusText = record.overtimeType;
                    record.flowNote = record.overtimeReason;
                } else if (record.applyType.equals(BusinessType.BUSINESS_RESUMPTION.getLabel())) {
                    record.sequence = BUSINESS_RESUMPTION.getId();
                    record.applyType = BUSINESS_RESUMPTION.getApplyTitle(context);
                    record.statusText = record.leaveType;
                    record.flowNote = record.leaveReason;
                } else if (record.applyType.equals(BusinessType.BUSINESS_CANCEL_TRIP.getLabel())) {
                    record.sequence = BUSINESS_CANCEL_TRIP.getId();
                    record.applyType = BUSINESS_CANCEL_TRIP.getApplyTitle(context);
                    record.statusText = record.travelType;
                    record.flowNote = record.cancelTripReason;
                } else {
                    record.sequence = -1;
                    record.statusText = record.name;
                    record.flowNote = record.applyTime;
                }

            }
            // Appended after the loop so the cache write sees the rewritten fields. The cache then
            // holds every page since the last reset, not just this one.
            pendingItems.addAll(Arrays.asList(events));
            applyCache.saveApplyRecords(pendingItems);
        } catch (JSONException e) {
            e.printStackTrace();
            // Rethrown unchecked so the failure travels down the Observable chain instead of
            // returning a partial list.
            throw new ServiceException(4);
        }

        // Returns the shared accumulated list itself; ApplyListMapper copies it into a fresh list.
        return pendingItems;
    }
}

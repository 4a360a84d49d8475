/*
 * Fetches the pending-approval list and turns each form into a list row. executeWithArgs calls
 * HrApi.getPendingApprovals and maps every reply string through parseForms. parseForms reads the
 * envelope with the inherited parseResponse, deserializes "datas" into ApplyForm objects with the
 * inherited gson, and then writes code, title and subtitle from the fields that belong to each
 * form's business type. The context is used only to look up the localized approval title of each
 * type.
 */
package com.talletia.cloudservice.yige.data.request;

import android.content.Context;
import android.text.TextUtils;

import com.talletia.cloudservice.yige.data.api.HrApi;
import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.data.model.ApplyForm;
import com.talletia.cloudservice.yige.data.remote.BaseApiRequest;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

import static com.talletia.cloudservice.yige.data.apply.BusinessType.*;

/**
 * The applications waiting for the current user's approval (app/approval/pendingApproval), read
 * from "datas" as the processed list is; each form's code, title and subtitle are filled by its
 * type as BusinessRecordListRequest fills the processed ones.
 */
public class ApprovalListRequest extends BaseApiRequest {
    /**
     * Held for the request's lifetime and read only by getApprovalTitle while forms are parsed.
     */
    private Context context;

    @Inject
    public ApprovalListRequest(Context context) {
        this.context = context;
    }

    /** A missing "datas" key ends in ServiceException(4). */
    List<ApplyForm> parseForms(String response) {
        // Only a JSONException from the getString below is mapped to code 4 here; anything
        // parseResponse does with a bad reply happens before that point.
        JSONObject json = parseResponse(response);
        try {
            // getString throws JSONException when "datas" is absent; its text is then handed to
            // Gson as a JSON array of forms.
            ApplyForm[] forms = gson.fromJson(json.getString("datas"), ApplyForm[].class);
            // Gson gives null for a null or empty array text; callers get an empty list, never
            // null.
            if (forms == null) {
                return new ArrayList<ApplyForm>();
            }
            for (ApplyForm item : forms) {
                // Branches are picked by comparing the int type with each BusinessType id, and the
                // first match wins. Example: an entry form with department "Sales" and an empty
                // position gets the subtitle "Sales"; with position "Lead" it gets "Sales/Lead".
                if (item.type == BUSINESS_ENTRY.getId()) {
                    item.code = BUSINESS_ENTRY.getApprovalTitle(context);
                    item.title = item.entryDate;
                    item.subtitle = TextUtils.isEmpty(item.position) ? item.department : item.department + "/" + item.position;
                } else if (item.type == BUSINESS_REGULAR.getId()) {
                    item.code = BUSINESS_REGULAR.getApprovalTitle(context);
                    item.title = item.entryDate;
                    item.subtitle = item.regularDate;
                } else if (item.type == BUSINESS_TRANSFER.getId()) {
                    item.code = BUSINESS_TRANSFER.getApprovalTitle(context);
                    item.title = item.transferDate;
                    item.subtitle = TextUtils.isEmpty(item.newPosition) ? item.newDepartment : item.newDepartment + "/" + item.newPosition;
                } else if (item.type == BUSINESS_QUIT.getId()) {
                    item.code = BUSINESS_QUIT.getApprovalTitle(context);
                    item.title = item.quitDate;
                    item.subtitle = item.quitReason;
                } else if (item.type == BUSINESS_CONTRACT.getId() || item.type == BUSINESS_CONTRACT_RENEW.getId()) {
                    item.code = (item.type == BUSINESS_CONTRACT.getId() ? BUSINESS_CONTRACT : BUSINESS_CONTRACT_RENEW).getApprovalTitle(context);
                    item.title = item.contractSubject;
                    item.subtitle = item.year;
                } else if (item.type == BUSINESS_COMMON.getId()) {
                    item.code = BUSINESS_COMMON.getApprovalTitle(context);
                    item.title = item.commonName;
                    item.subtitle = item.userName;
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
                    item.subtitle = item.travelReason;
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
                    item.title = item.leaveType;
                    item.subtitle = item.revokeReason;
                } else if (item.type == BUSINESS_CANCEL_TRIP.getId()) {
                    item.code = BUSINESS_CANCEL_TRIP.getApprovalTitle(context);
                    item.title = item.travelType;
                    item.subtitle = item.cancelTripReason;
                } else {
                    item.code = "";
                    item.title = item.userName;
                    item.subtitle = "";
                }
            }
            // Arrays.asList is fixed-size, so copying it into an ArrayList gives callers a list
            // they can add to and remove from.
            return new ArrayList<>(Arrays.asList(forms));
        } catch (JSONException e) {
            e.printStackTrace();
            // ServiceException is thrown unchecked from inside the Rx map, so subscribers receive
            // it through onError and not as a thrown exception.
            throw new ServiceException(4);
        }
    }

    /**
     * args are ignored. The returned Observable is raw and emits one List<ApplyForm> per reply,
     * parsed on whatever thread delivers the reply.
     */
    @Override
    public Observable executeWithArgs(String... args) {
        return HrApi.getPendingApprovals().map(new Func1<String, List<ApplyForm>>() {
            @Override
            public List<ApplyForm> call(String response) {
                return parseForms(response);
            }
        });
    }
}

package com.talletia.cloudservice.yige.data.request;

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

/**
 * The applications waiting for the current user's approval (app/approval/pendingApproval), read
 * from "datas" as the processed list is.
 */
public class ApprovalListRequest extends BaseApiRequest {

    @Inject
    public ApprovalListRequest() {
    }

    /** A missing "datas" key ends in ServiceException(4). */
    List<ApplyForm> parseForms(String response) {
        JSONObject json = parseResponse(response);
        try {
            ApplyForm[] forms = gson.fromJson(json.getString("datas"), ApplyForm[].class);
            return forms == null ? new ArrayList<ApplyForm>() : new ArrayList<>(Arrays.asList(forms));
        } catch (JSONException e) {
            e.printStackTrace();
            throw new ServiceException(4);
        }
    }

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

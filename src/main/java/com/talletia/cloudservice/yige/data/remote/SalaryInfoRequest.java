/*
 * Fetches the salary password from HrApi and maps the response to a PasswordRequest. As a side
 * effect, the mapping stores that password as the sign of the current user's database record.
 */
package com.talletia.cloudservice.yige.data.remote;

import com.google.gson.Gson;

import javax.inject.Inject;

import org.json.JSONObject;

import rx.Observable;
import rx.functions.Func1;

import com.talletia.cloudservice.yige.data.cache.db.DaoManager;
import com.talletia.cloudservice.yige.data.cache.db.EmployeeEntity;
import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.data.model.PasswordRequest;
import com.talletia.cloudservice.yige.data.api.HrApi;

public class SalaryInfoRequest extends BaseApiRequest {
    @Inject
    public SalaryInfoRequest() {
    }

    PasswordRequest parseSalaryInfo(JSONObject json) {
        // Deserializes the whole parsed response object, not a nested field, into PasswordRequest.
        PasswordRequest passwordRequest = new Gson().fromJson(json.toString(), PasswordRequest.class);
        String str = passwordRequest.salaryPassword;
        try {
            // A failure while loading or saving the current user, including a null user failing at
            // setSign, becomes ServiceException code 6. The parsed value is returned only after
            // the write succeeds.
            EmployeeEntity employee = DaoManager.getInstance().loadCurrentUser();
            employee.setSign(str);
            DaoManager.getInstance().getUserDao().insertOrReplace(employee);
            return passwordRequest;
        } catch (Exception e) {
            throw new ServiceException(6);
        }
    }

    private Func1<String, PasswordRequest> createMapper() {
        return new SalaryInfoMapper(this);
    }

    @Override
    public Observable executeWithArgs(String... args) {
        return HrApi.getSalaryPassword().map(createMapper());
    }
}

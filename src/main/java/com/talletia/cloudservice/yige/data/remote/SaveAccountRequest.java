/*
 * Sends two arguments to HrApi.setSalaryPassword and, when the response's ok is true, stores the
 * first argument encrypted in the current user's sign field.
 */
package com.talletia.cloudservice.yige.data.remote;

import javax.inject.Inject;

import org.json.JSONObject;

import com.talletia.cloudservice.yige.data.api.HrApi;
import com.talletia.cloudservice.yige.data.cache.db.DaoManager;
import com.talletia.cloudservice.yige.data.cache.db.EmployeeEntity;
import com.talletia.cloudservice.yige.data.util.CryptoUtil;

public class SaveAccountRequest extends BaseApiRequest {

    /**
     * Set on each call and read later when the response is mapped; if a second call starts before
     * the first response is mapped, the first mapping reads the second call's value.
     */
    private String accountId;

    @Inject
    public SaveAccountRequest(){}
    @Override
    public rx.Observable executeWithArgs(String... args) {
        accountId = args[0];
        return HrApi.setSalaryPassword(args[0], args[1]).map(createOkMapper());

    }

    private rx.functions.Func1<String, Boolean> createOkMapper() {
        return new SaveAccountMapper(this);
    }

    boolean isSuccessAndCache(JSONObject jsonObject) {
        boolean success = jsonObject.optBoolean("ok");
        if (success) {
            // A failure while caching is printed and dropped, so the returned flag still reflects
            // only the server's ok.
            try {
                EmployeeEntity emp = DaoManager.getInstance().loadCurrentUser();
                // The value is encrypted with CryptoUtil before it is written through the user
                // DAO.
                emp.setSign(CryptoUtil.encrypt(accountId));
                DaoManager.getInstance().getUserDao().insertOrReplace(emp);
            } catch (Exception exc) {
                exc.printStackTrace();
            }
        }
        return success;

    }
}

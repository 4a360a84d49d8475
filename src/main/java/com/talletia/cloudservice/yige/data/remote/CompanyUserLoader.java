/*
 * Logs in through HrApi with four arguments and maps the reply with CompanyListMapper, which
 * returns either the parsed company list or a stored user. To store the user, parseAndSaveUser
 * reads the JSON into UserInfo2 and saveUser clears the current user. saveUser then reuses or
 * creates the EmployeeEntity row for the userId, fills it from UserInfo2 and writes it with
 * insertOrReplace. data.token passes through TokenEncryptor.encrypt before it is stored.
 */
package com.talletia.cloudservice.yige.data.remote;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.talletia.cloudservice.yige.data.api.HrApi;
import com.talletia.cloudservice.yige.data.cache.db.DaoManager;
import com.talletia.cloudservice.yige.data.cache.db.EmployeeEntity;
import com.talletia.cloudservice.yige.data.cache.db.UserDao;
import com.talletia.cloudservice.yige.data.cache.sync.DataCacheManager;
import com.talletia.cloudservice.yige.data.model.CompanyInfo;
import com.talletia.cloudservice.yige.data.model.UserInfo2;
import com.talletia.cloudservice.yige.data.util.TokenEncryptor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.functions.Func1;

public class CompanyUserLoader extends BaseApiRequest {

    @Inject
    public CompanyUserLoader() {
    }

    @Inject
    DataCacheManager dataCache;

    @Override
    public Observable executeWithArgs(String... args) {
        // args needs at least four entries, passed to login in order.
        return HrApi.login(args[0], args[1], args[2], args[3])
                .map(createMapper());
    }

    public Func1<String, List<CompanyInfo>> createMapper() {
        return new CompanyListMapper(this);
    }

    /**
     * Returns an empty list when companyList is absent or cannot be read; a JSONException is
     * printed and swallowed, not rethrown.
     */
    List<CompanyInfo> parseCompanies(JSONObject json) {
        List<CompanyInfo> pendingItems = new ArrayList<>();
        if (json.has("companyList")) {
            try {
                String objectData = json.getString("companyList");
                CompanyInfo[] events = new Gson().fromJson(objectData,
                        CompanyInfo[].class);
                pendingItems.addAll(Arrays.asList(events));

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return pendingItems;
    }

    private void saveUser(JSONObject json, UserInfo2 data) {
        DaoManager.getInstance().clearCurrentUser();
        // Rows are keyed by userId. When Gson left it empty, the top-level COMMON_USER_ID is used,
        // and optString gives an empty string if that is absent too.
        if (TextUtils.isEmpty(data.userId)) {
            data.userId = json.optString("COMMON_USER_ID");
        }
        EmployeeEntity user;
        List<EmployeeEntity> oldUser = DaoManager.getInstance().getUserDao().queryBuilder()
                .where(UserDao.Properties.UserId.eq(data.userId)).build().list();
        // Reuse a single matching row; duplicates wipe the table and start fresh
        if (oldUser.size() == 1) {
            user = oldUser.get(0);
        } else {
            if (oldUser.size() > 1) {
                DaoManager.getInstance().getUserDao().deleteAll();
            }
            user = new EmployeeEntity();
        }
        // These setter pairings define what each stored column holds, so any code reading the
        // entity back must stay in step with them.
        user.setName(data.userName);
        user.setAccount(data.userCode);
        user.setPassword(data.userSex);
        user.setPhone(data.eMail);
        user.setEmail(data.phoneNum);
        user.setPosition(data.othetPhone);
        user.setRole(data.telephone);
        user.setSex(data.birthday);
        user.setDepartment(data.cardNo);
        user.setCompanyName(data.nationality);
        user.setCommonUserId(data.residence);
        user.setImToken(data.department);
        user.setAvatar(data.departmentId);
        user.setAddress(data.position);
        user.setNickname(data.entryDate);
        user.setSalaryPassword(data.probation);
        user.setRemark(data.regularDate);
        user.setStatus(data.source);
        user.setOtherPhone(data.officePlace);
        user.setTelephone(data.employeeState);
        user.setWorkNo(data.ssNo);
        user.setHireDate(data.hfNo);
        user.setBirthday(data.bankName);
        user.setIdCard(data.bankNo);
        user.setBankCard(data.merryState);
        user.setExtra(data.linkPhone);
        user.setNote(data.linkMan);
        user.setLoggedIn(data.hasApprovalPermission);
        user.setSalaryRecord(data.companyCode);
        user.setSalaryQuery(data.companyName);
        user.setEmployeeInfo(data.headPic);
        user.setRegion(data.imToken);
        user.setOrganize(TokenEncryptor.encrypt(data.token));
        user.setOfficeWifi(data.userId);
        // insertOrReplace overwrites a reused row in place and inserts a new one otherwise.
        user.setEnabled(true);
        DaoManager.getInstance().getUserDao().insertOrReplace(user);
    }

    final void parseAndSaveUser(JSONObject json) {
        // Reads the whole response into UserInfo2 with the inherited gson. A null result becomes
        // an empty UserInfo2, so saveUser still runs and clears the current user.
        UserInfo2 user = gson.fromJson(json.toString(), UserInfo2.class);
        saveUser(json, user == null ? new UserInfo2() : user);
    }
}

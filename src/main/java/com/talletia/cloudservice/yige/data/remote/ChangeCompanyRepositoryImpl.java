/*
 * Switches the user to another company and stores the returned profile as the local user record.
 * executeWithArgs sends params[0] to HrApi.switchCompany and maps the response through
 * UserInfoFunc, which parses it and calls back into parseAndSave. That reads the JSON with gson
 * and hands it to saveUser, which clears the current user, reuses or rebuilds the entity for the
 * same user id, copies the profile onto it and writes it. The stream emits true once the write has
 * returned.
 */
package com.talletia.cloudservice.yige.data.remote;

import android.text.TextUtils;

import com.talletia.cloudservice.yige.data.cache.db.DaoManager;
import com.talletia.cloudservice.yige.data.cache.db.EmployeeEntity;
import com.talletia.cloudservice.yige.data.cache.db.UserDao;
import com.talletia.cloudservice.yige.data.model.UserInfo2;
import com.talletia.cloudservice.yige.data.api.HrApi;
import com.talletia.cloudservice.yige.data.util.TokenEncryptor;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

import rx.Observable;
import rx.functions.Func1;

public class ChangeCompanyRepositoryImpl extends BaseApiRequest {
    @Inject
    public ChangeCompanyRepositoryImpl() {
    }

    @Override
    public Observable executeWithArgs(String... params) {
        // Only params[0] is read; an empty argument array throws ArrayIndexOutOfBoundsException
        // before any request is made.
        return HrApi.switchCompany(params[0]).map(createSaveFunc());
    }

    private Func1<String, Boolean> createSaveFunc() {
        return new UserInfoFunc(this);
    }

    private void saveUser(UserInfo2 user) {
        DaoManager.getInstance().clearCurrentUser();
        UserDao dao = DaoManager.getInstance().getUserDao();
        // Looks up stored entities whose user id equals the incoming one; exactly one match is
        // updated in place, so insertOrReplace below overwrites that same row.
        List<EmployeeEntity> result = dao.queryBuilder().where(
                UserDao.Properties.UserId.eq(user.userId)).build().list();
        EmployeeEntity userInfo;
        if (result.size() == 1) {
            userInfo = result.get(0);
        } else {
            // Several matches empty the whole user table before a fresh entity is built, so
            // afterwards only one row for this id remains; no match builds a fresh entity without
            // deleting anything.
            if (result.size() > 1) {
                DaoManager.getInstance().getUserDao().deleteAll();
            }
            userInfo = new EmployeeEntity();
        }
        // Each UserInfo2 field goes to the setter on its line; code reading the entity back has to
        // use this same pairing.
        userInfo.setName(user.userName);
        userInfo.setAccount(user.userCode);
        userInfo.setPassword(user.userSex);
        userInfo.setPhone(user.eMail);
        userInfo.setEmail(user.phoneNum);
        userInfo.setSex(user.birthday);
        userInfo.setDepartment(user.cardNo);
        userInfo.setCompanyName(user.nationality);
        userInfo.setCommonUserId(user.residence);
        userInfo.setImToken(user.department);
        userInfo.setAvatar(user.departmentId);
        userInfo.setAddress(user.position);
        userInfo.setNickname(user.entryDate);
        userInfo.setSalaryPassword(user.probation);
        userInfo.setRemark(user.regularDate);
        userInfo.setStatus(user.source);
        userInfo.setOtherPhone(user.officePlace);
        userInfo.setTelephone(user.employeeState);
        userInfo.setWorkNo(user.ssNo);
        userInfo.setHireDate(user.hfNo);
        userInfo.setBirthday(user.bankName);
        userInfo.setIdCard(user.bankNo);
        userInfo.setBankCard(user.merryState);
        userInfo.setExtra(user.linkPhone);
        userInfo.setNote(user.linkMan);
        userInfo.setLoggedIn(user.hasApprovalPermission);
        // Falls back in order companyCode, companyCodeOld, userId; for example companyCode empty
        // and companyCodeOld "C1" stores "C1". TextUtils.isEmpty treats null and "" alike.
        userInfo.setSalaryRecord(TextUtils.isEmpty(user.companyCode) ?
                (TextUtils.isEmpty(user.companyCodeOld) ? user.userId : user.companyCodeOld) :
                user.companyCode);
        userInfo.setSalaryQuery(user.companyName);
        userInfo.setEmployeeInfo(user.headPic);
        // The token goes through TokenEncryptor.encrypt before storing, so readers of this field
        // get the encrypted form, not the raw token.
        userInfo.setOrganize(TokenEncryptor.encrypt(user.token));
        userInfo.setOfficeWifi(user.userId);
        userInfo.setRegion(user.imToken);
        userInfo.setEnabled(true);
        // Updates the matched row or inserts the new entity, depending on which branch above ran.
        DaoManager.getInstance().getUserDao().insertOrReplace(userInfo);
    }

    /**
     * Static bridge so UserInfoFunc, a separate class, can reach the private parseAndSave.
     */
    static void parseAndSaveStatic(ChangeCompanyRepositoryImpl owner, JSONObject data) {
        owner.parseAndSave(data);
    }

    private void parseAndSave(JSONObject data) {
        // gson reads the whole JSON object text; if it yields null, a blank UserInfo2 is saved
        // instead, so saveUser never receives null.
        UserInfo2 user = gson.fromJson(data.toString(), UserInfo2.class);
        saveUser(user == null ? new UserInfo2() : user);
    }
}

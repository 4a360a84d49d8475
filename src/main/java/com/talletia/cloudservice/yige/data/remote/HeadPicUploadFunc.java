/*
 * Maps a parsed head-picture upload response to its "ok" flag. When the upload succeeded and
 * returned a picture, it also stores that picture on the current user record and on every employee
 * record with the same user id.
 */
package com.talletia.cloudservice.yige.data.remote;

import android.text.TextUtils;

import com.talletia.cloudservice.yige.data.cache.db.DaoManager;
import com.talletia.cloudservice.yige.data.cache.db.EmployeeDao;
import com.talletia.cloudservice.yige.data.cache.db.Employee2;
import com.talletia.cloudservice.yige.data.cache.db.EmployeeEntity;

import org.json.JSONObject;

import rx.Observable;
import rx.functions.Func1;

class HeadPicUploadFunc implements Func1<JSONObject, Observable<Boolean>> {
    final HeadPicUploadRequest owner;

    HeadPicUploadFunc(HeadPicUploadRequest owner) {
        this.owner = owner;
    }

    @Override
    public Observable<Boolean> call(JSONObject jsonObject) {
        String headPic = jsonObject.optString("headPic");
        boolean ok = jsonObject.optBoolean("ok");
        // Both conditions are needed: ok true with an empty headPic, or a headPic with ok false,
        // changes nothing locally but still emits the flag.
        if (!TextUtils.isEmpty(headPic) && ok) {
            // The picture goes into the current user's employeeInfo, the same field
            // ChangeCompanyRepositoryImpl fills from headPic, and insertOrReplace writes the row
            // back.
            EmployeeEntity user = DaoManager.getInstance().loadCurrentUser();
            user.setEmployeeInfo(headPic);
            DaoManager.getInstance().getUserDao().insertOrReplace(user);
            // keep the matching employee record's head picture in sync: officeWifi holds the user
            // id; there is no record before the contacts are stored
            for (Employee2 employee : DaoManager.getInstance().getEmployeeDao().queryBuilder().where(
                    EmployeeDao.Properties.UserId.eq(user.getOfficeWifi())).build().list()) {
                employee.setText10(headPic);
                DaoManager.getInstance().getEmployeeDao().insertOrReplace(employee);
            }
        }
        // Emits exactly one value, so downstream sees success or failure rather than an empty
        // stream.
        return Observable.just(ok);
    }
}

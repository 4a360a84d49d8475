/*
 * Looks up one employee's contact details, answering from the local database when it can.
 * Otherwise it downloads the contact books, caches them and looks again. loadLocal is the shared
 * lookup, used both before the download and by EmployeeSyncMapper after it. It returns null only
 * when the id is neither stored nor the logged-in user's, and that null is what triggers the
 * network call. The parsing helpers and the cache are package-private so the mapper can reach
 * them.
 */
package com.talletia.cloudservice.yige.data.remote;

import com.google.gson.Gson;
import com.talletia.cloudservice.yige.data.cache.db.DaoManager;
import com.talletia.cloudservice.yige.data.cache.db.EmployeeDao;
import com.talletia.cloudservice.yige.data.cache.db.Employee2;
import com.talletia.cloudservice.yige.data.cache.db.EmployeeEntity;
import com.talletia.cloudservice.yige.data.cache.sync.OrganizationCache;
import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.data.model.DetailData;
import com.talletia.cloudservice.yige.data.model.TreeNode;
import com.talletia.cloudservice.yige.data.model.UserInfo3;
import com.talletia.cloudservice.yige.data.api.HrApi;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.functions.Func1;

public class EmployeeSyncTask extends BaseApiRequest {
    /**
     * EmployeeSyncMapper writes this through save(orgTree, persons) before it reloads.
     */
    OrganizationCache cache = new OrganizationCache();

    @Inject
    public EmployeeSyncTask() {
    }

    /**
     * Copies the stored row's numbered text columns into DetailData, for example Text1 into userId
     * and Text3 into userCode.
     */
    private DetailData toBeanFromEntity(Employee2 employee) {
        DetailData emp = new DetailData();
        emp.name = employee.getText2();
        emp.headUrl = employee.getText10();
        emp.userCode = employee.getText3(); //code
        emp.phone = employee.getText4();
        emp.otherPhone = employee.getText5();
        emp.telPhone = employee.getText6();
        emp.emailAddress = employee.getText7();
        emp.department = employee.getText8();
        emp.position = employee.getText15();
        emp.sex = employee.getText14();
        emp.role = employee.getText13();
        emp.userId = employee.getText1();
        emp.yigeOrgId = employee.getText16();
        return emp;
    }

    /**
     * Used only when the id matches the logged-in session. Fields sex, role, position and
     * yigeOrgId stay unset here.
     */
    private DetailData toBeanFromSession(EmployeeEntity employee) {
        DetailData emp = new DetailData();
        emp.name = employee.getName();
        emp.headUrl = employee.getEmployeeInfo();
        emp.userCode = employee.getAccount();
        emp.phone = employee.getEmail();
        emp.otherPhone = employee.getPosition();
        emp.telPhone = employee.getRole();
        emp.emailAddress = employee.getPhone();
        emp.department = employee.getImToken();
        emp.userId = employee.getOfficeWifi();
        return emp;
    }

    /**
     * A missing "persons" key is logged and rethrown as ServiceException(4), which fails the
     * stream.
     */
    List<UserInfo3> parsePersons(JSONObject jsonObject) {
        try {
            return Arrays.asList(new Gson().fromJson(jsonObject.getString("persons"), UserInfo3[].class));
        } catch (JSONException e) {
            e.printStackTrace();
            throw new ServiceException(4);
        }
    }

    /**
     * Works the same way as parsePersons, but reads "orgTree" and uses the inherited gson
     * instance.
     */
    TreeNode parseOrgTree(JSONObject jsonObject) {
        try {
            return gson.fromJson(jsonObject.getString("orgTree"), TreeNode.class);
        } catch (JSONException e) {
            e.printStackTrace();
            throw new ServiceException(4);
        }
    }

    private Func1<String, DetailData> employeeMapper(String employeeId) {
        return new EmployeeSyncMapper(this, employeeId);
    }

    final DetailData loadLocal(String employeeId) {
        DetailData linkSet;
        try {
            EmployeeEntity loginInfo = DaoManager.getInstance().loadCurrentUser();
            // Only rows with the current user's SalaryRecord are considered, so the same
            // EmployeeId under another SalaryRecord is not found.
            List<Employee2> list = DaoManager.getInstance().getEmployeeDao().queryBuilder().where(EmployeeDao.Properties.SalaryRecord.eq(loginInfo.getSalaryRecord()), EmployeeDao.Properties.EmployeeId.eq(employeeId)).build().list();
            if (list.size() == 0) {
                // When no row matches, the logged-in user is still served from the session record,
                // matched by getOfficeWifi.
                if (employeeId.equals(loginInfo.getOfficeWifi())) {
                    linkSet = toBeanFromSession(loginInfo);
                } else {
                    return null;
                }
            } else {
                // If several rows match, the first one returned is used.
                linkSet = toBeanFromEntity(list.get(0));
            }
        } catch (Exception e) {
            e.printStackTrace();
            linkSet = new DetailData();
        }
        return linkSet;
    }

    @Override
    public Observable executeWithArgs(String... arg) {
        DetailData linkSet = loadLocal(arg[0]);
        // A local hit is emitted at once; a miss downloads the contact books and maps them for
        // arg[0].
        return linkSet == null ? HrApi.getContactBooks().map(employeeMapper(arg[0])) : Observable.just(linkSet);
    }
}

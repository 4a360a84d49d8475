/*
 * Runs after the contact-book download for one employee id. It parses the body with the owning
 * task and saves the org tree and person list into that task's OrganizationCache. Then it repeats
 * the local lookup.
 */
package com.talletia.cloudservice.yige.data.remote;

import com.talletia.cloudservice.yige.data.model.DetailData;

import org.json.JSONObject;

import rx.functions.Func1;

class EmployeeSyncMapper implements Func1<String, DetailData> {
    final EmployeeSyncTask owner;
    final String employeeId;

    EmployeeSyncMapper(EmployeeSyncTask owner, String employeeId) {
        this.owner = owner;
        this.employeeId = employeeId;
    }


    @Override
    public DetailData call(String str) {
        JSONObject jsonObject = owner.parseResponse(str);
        owner.cache.save(owner.parseOrgTree(jsonObject), owner.parsePersons(jsonObject));
        DetailData linkSet = owner.loadLocal(employeeId);
        // If the employee is still not found after saving, this gives an empty DetailData rather
        // than null.
        return linkSet == null ? new DetailData() : linkSet;
    }
}

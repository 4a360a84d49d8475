/*
 * Converts a list of UserInfo3 into Employee2 entities by calling owner.toEntity on each one, in
 * order. Every call builds a fresh ArrayList, and an empty input gives an empty list.
 */
package com.talletia.cloudservice.yige.data.cache.sync;

import com.talletia.cloudservice.yige.data.cache.db.Employee2;
import com.talletia.cloudservice.yige.data.model.UserInfo3;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

class UserEntityListMapper  implements Func1<List<UserInfo3>, List<Employee2>> {
	
	final EmployeeCache owner;
	
	UserEntityListMapper(EmployeeCache owner){
		this.owner = owner;
	}

	@Override
	public List<Employee2> call(List<UserInfo3> users) {
		List<Employee2> employeeList = new ArrayList<>();
		for(UserInfo3 user : users){
			employeeList.add(owner.toEntity(user));
		}
		return employeeList;
	}

}

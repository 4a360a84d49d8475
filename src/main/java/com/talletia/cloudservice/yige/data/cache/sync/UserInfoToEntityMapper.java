/*
 * Single-item adapter that lets an Rx map step call owner.toEntity on one UserInfo3. It returns
 * EmployeeCache's result unchanged.
 */
package com.talletia.cloudservice.yige.data.cache.sync;

import com.talletia.cloudservice.yige.data.cache.db.Employee2;
import com.talletia.cloudservice.yige.data.model.UserInfo3;

import rx.functions.Func1;

class UserInfoToEntityMapper  implements Func1<UserInfo3, Employee2> {
	
	final EmployeeCache owner;
	
	UserInfoToEntityMapper(EmployeeCache owner){
		this.owner = owner;
	}

	@Override
	public Employee2 call(UserInfo3 userInfo) {
		return owner.toEntity(userInfo);
	}

}

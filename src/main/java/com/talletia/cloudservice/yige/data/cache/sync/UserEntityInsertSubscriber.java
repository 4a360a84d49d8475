/*
 * Inserts a single employee entity through the employee DAO, without clearing first and without an
 * explicit transaction. greenDAO's insert fails rather than replaces when the key already exists.
 */
package com.talletia.cloudservice.yige.data.cache.sync;

import com.talletia.cloudservice.yige.data.cache.db.DaoManager;
import com.talletia.cloudservice.yige.data.cache.db.Employee2;

import rx.Subscriber;

class UserEntityInsertSubscriber  extends Subscriber<Employee2> {
	
	final EmployeeCache owner;
	
	UserEntityInsertSubscriber(EmployeeCache owner){
		this.owner = owner;
	}

	@Override
	public void onCompleted() {
	}

	@Override
	public void onError(Throwable e) {

	}

	@Override
	public void onNext(Employee2 employee) {
		DaoManager.getInstance().getEmployeeDao().insert(employee);
	}

}

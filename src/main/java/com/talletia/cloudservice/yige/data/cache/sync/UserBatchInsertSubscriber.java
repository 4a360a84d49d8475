/*
 * Replaces the employee cache inside one database transaction. owner.clearAll runs first, and then
 * each entity from the received list is inserted through the employee DAO.
 */
package com.talletia.cloudservice.yige.data.cache.sync;

import com.talletia.cloudservice.yige.data.cache.db.DaoManager;
import com.talletia.cloudservice.yige.data.cache.db.Employee2;

import java.util.List;

import rx.Subscriber;

class UserBatchInsertSubscriber  extends Subscriber<List<Employee2>> {
	
	final EmployeeCache owner;
	
	UserBatchInsertSubscriber(EmployeeCache owner){
		this.owner = owner;
	}

	@Override
	public void onCompleted() {
	}

	@Override
	public void onError(Throwable e) {

	}

	@Override
	public void onNext(List<Employee2> employeeList) {
		DaoManager.getInstance().getDatabase().beginTransaction();
		try{
			owner.clearAll();
			for(Employee2 employee : employeeList){
				DaoManager.getInstance().getEmployeeDao().insert(employee);
			}
			// Reached only if clearAll and every insert returned normally. Otherwise
			// endTransaction in the finally block rolls back the writes made in this transaction,
			// and the exception still leaves onNext.
			DaoManager.getInstance().getDatabase().setTransactionSuccessful();
		}finally {
			DaoManager.getInstance().getDatabase().endTransaction();
		}
	}

}

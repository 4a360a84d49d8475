/*
 * Sends four strings to the personal-info save endpoint and maps the response with a
 * PersonSyncFunc. retryRecord separately walks a chain of cached contacts by parent id and bumps
 * each one's count. Both caches are created per instance in the constructor.
 */
package com.talletia.cloudservice.yige.data.remote;

import javax.inject.Inject;

import org.json.JSONObject;

import rx.Observable;
import rx.functions.Func1;

import com.talletia.cloudservice.yige.data.api.HrApi;
import com.talletia.cloudservice.yige.data.cache.db.Contact;
import com.talletia.cloudservice.yige.data.cache.sync.ContactCache;
import com.talletia.cloudservice.yige.data.cache.sync.EmployeeCache;

public class RetryingRequest extends BaseApiRequest {

    EmployeeCache cache;
    private ContactCache recordStore;

    @Inject public RetryingRequest() {
        cache = new EmployeeCache();
        recordStore = new ContactCache();
    }

    Boolean parseOk(JSONObject jsonObject) {
        // A missing ok field yields false.
        return jsonObject.optBoolean("ok", false);
    }

    private Func1<String, Boolean> createOkMapper() {
        return new PersonSyncFunc(this);
    }

    // Increments the stored count of the record, then of the record it links to, and so on
    final void retryRecord(String recordId) {
        // The recursion stops at the first id that the contact cache does not find.
        Contact pending = recordStore.findByKey(recordId);
        if (pending != null) {
            // The count is saved for each contact before moving to its parent. For example, A
            // (count 2) with parent B (count 0) ends with A at 3 and B at 1.
            pending.setCount(pending.getCount() + 1);
            recordStore.save(pending);
            retryRecord(pending.getParentId());
        }
    }

    /**
     {@inheritDoc}
     */
    @Override public Observable executeWithArgs(String... params) {
        // Requires at least four arguments, passed through in order.
        return HrApi.savePerInfo(params[0], params[1], params[2], params[3])
                   .map(createOkMapper());
    }
}

/*
 * Maps a raw response to a CheckResult holding the ok flag and the operationType text.
 */
package com.talletia.cloudservice.yige.data.remote;

import org.json.JSONObject;

import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.data.model.CheckResult;

class StatusMapper  implements rx.functions.Func1<String, CheckResult>{

    final StatusRequest owner;
    StatusMapper(StatusRequest owner) {
        this.owner = owner;
    }

    @Override
    public CheckResult call(String response) {
        // Parsing sits outside the try, so its exceptions pass through unchanged.
        JSONObject jsonObject = owner.parseResponse(response);

        try {
            CheckResult result = new CheckResult();
            // getBoolean throws when ok is missing or not a boolean, and the catch turns that into
            // ServiceException(4); a missing operationType becomes an empty string.
            result.valid = jsonObject.getBoolean("ok");
            result.message = jsonObject.optString("operationType");
            return result;
        } catch (Exception exc) {
            exc.printStackTrace();
            throw new ServiceException(4);
        }

    }
}

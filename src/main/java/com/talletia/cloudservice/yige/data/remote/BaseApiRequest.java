/*
 * Base for the remote requests. parseResponse turns a response body into a JSONObject and throws
 * ServiceException for any server-reported failure. create adapts the generic ObservableFactory
 * call into executeWithArgs on a String array. The mappers in this package call parseResponse
 * before reading any field.
 */
package com.talletia.cloudservice.yige.data.remote;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;

import rx.Observable;

public abstract class BaseApiRequest implements ObservableFactory {

    public final Gson gson = new Gson();

    protected JSONObject parseResponse(String response) {
        try {
            JSONObject json = new JSONObject(response);
            // Any errorCode always throws: 1 maps to code 3 and 908 to code 10004, both with the
            // server message; 2 and 3 map to 10002 and 10003; other values give a message-only
            // exception. A non-integer errorCode raises JSONException and so code 4.
            if (json.has("errorCode")) {
                switch (json.getInt("errorCode")) {
                    case 1:
                        throw new ServiceException(3, json.optString("message"));
                    case 2:
                        throw new ServiceException(10002);
                    case 3:
                        throw new ServiceException(10003);
                    case 908:
                        throw new ServiceException(10004, json.optString("message"));
                    default:
                        throw new ServiceException(json.optString("message"));
                }
            }
            // A false "ok" throws with the server message, or with code 5 when the message is
            // empty or the text "null". A missing "message" key makes getString throw, which
            // yields code 4.
            if(json.has("ok")&&!json.getBoolean("ok")){
                String message = json.getString("message");
                if(TextUtils.isEmpty(message)||"null".equals(message)){
                    throw new ServiceException(5);
                }else{
                    throw new ServiceException(message);
                }
            }
            return json;
        } catch (JSONException e) {
            e.printStackTrace();
            throw new ServiceException(4);
        }
    }

    @Override
    public <T> Observable create(T... args) {
        // Only String elements are handled (use cases pass them as an Object array); other element
        // types return null.
        try {
            // Arrays.copyOf into a String[] throws ArrayStoreException at the first non-String
            // element, and the catch handles it.
            String[] strings = Arrays.copyOf(args, args.length, String[].class);
            return strings.length != 0 ? executeWithArgs(strings) : executeWithArgs();
        } catch (ArrayStoreException e) {
            return null;
        }
    }

    public abstract Observable executeWithArgs(String... args);
}

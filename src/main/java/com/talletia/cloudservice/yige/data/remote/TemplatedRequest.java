/*
 * Template for requests that may carry a file. Subclasses supply the path, business id, file name
 * and result mapper, and executeWithArgs picks between the file path and their executeDirect based
 * on hasFile.
 */
package com.talletia.cloudservice.yige.data.remote;

import com.talletia.cloudservice.yige.data.api.HrApi;

import org.json.JSONObject;

import rx.Observable;
import rx.functions.Func1;

public abstract class TemplatedRequest extends BaseApiRequest {

    private Func1<String, JSONObject> responseMapper() {
        return new ResponseParser(this);
    }

    protected abstract boolean hasFile(String... args);

    protected abstract String getPath();

    protected abstract String getFileName(String... args);

    protected abstract String getBusinessId();

    protected abstract <T> Func1<JSONObject, rx.Observable<T>> createResultMapper(String... args);

    protected abstract Observable executeDirect(String... args);

    @Override
    public Observable executeWithArgs(String... args) {
        // On the file path the order is: the fetchPath result, then requestWithHost through
        // TemplatedRequestMapper, then parsing to JSON, then the subclass's result mapper.
        return hasFile(args) ?
                HrApi.fetchPath(getPath(), getBusinessId()).flatMap(new TemplatedRequestMapper(this, args))
                        .map(responseMapper())
                        .flatMap(createResultMapper(args))
                : executeDirect(args);
    }
}

package com.talletia.cloudservice.yige.data.remote;

import com.talletia.cloudservice.yige.data.api.HrApi;

import org.json.JSONObject;

import rx.a_2;
import rx.c.d;

/**
 * Submission that may carry a file. With a file, it fetches a path, sends it through
 * requestWithHost, parses the reply and applies the subclass's result mapper. Without one,
 * executeDirect handles everything.
 */
public abstract class TemplatedRequest extends BaseApiRequest {

    private d<String, JSONObject> responseMapper() {
        return new ResponseParser(this);
    }

    protected abstract boolean hasFile(String... args);

    protected abstract String getPath();

    protected abstract String getFileName(String... args);

    protected abstract String getBusinessId();

    protected abstract <T> d<JSONObject, rx.a_2<T>> createResultMapper(String... args);

    protected abstract a_2 executeDirect(String... args);

    @Override
    public a_2 executeWithArgs(String... args) {
        // hasFile and the subclasses read args[0], so callers must pass at least one argument.
        return hasFile(args) ?
                HrApi.fetchPath(getPath(), getBusinessId()).a(new TemplatedRequestMapper(this, args))
                        .b(responseMapper())
                        .a(createResultMapper(args))
                : executeDirect(args);
    }
}

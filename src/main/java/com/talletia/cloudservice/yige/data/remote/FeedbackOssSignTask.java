/*
 * Sends user feedback. With one argument it goes straight through HrApi.submitFeedback. With more,
 * it takes a signing flow. That flow fetches a path for getPath and getBusinessId, passes it to
 * SignedRequestFunc and then to FeedbackSignMapper for any further arguments. Finally it parses
 * the body to JSON and converts it into an Observable<Boolean>.
 */
package com.talletia.cloudservice.yige.data.remote;

import com.talletia.cloudservice.yige.data.api.HrApi;

import javax.inject.Inject;

import org.json.JSONObject;

import rx.Observable;
import rx.functions.Func1;

public class FeedbackOssSignTask extends TemplatedRequest {

    @Inject
    public FeedbackOssSignTask() {
    }

    String signPath;

    boolean parseOk(JSONObject jsonObject) {
        return jsonObject.optBoolean("ok");
    }

    private Func1<String, JSONObject> responseMapper() {
        return new JsonParseFunc(this);
    }

    private Func1<String, Boolean> boolMapper() {
        return new ParseBooleanFunc(this);
    }

    @Override
    protected String getPath() {
        return "app/feedback/ossSign";
    }

    /**
     * Copies every argument except the first: ["a","b","c"] gives ["b","c"], and a single argument
     * gives an empty array.
     */
    final String[] dropFirstArg(String... arg) {
        String[] signature = new String[arg.length - 1];
        if (arg.length > 1)
            System.arraycopy(arg, 1, signature, 0, signature.length);
        return signature;
    }

    @Override
    public Observable executeWithArgs(String... arg) {
        return hasFile(arg) ? HrApi.fetchPath(getPath(), getBusinessId()).flatMap
                (new SignedRequestFunc(this, arg))
                .flatMap(new FeedbackSignMapper(this, arg))
                .map(responseMapper())
                .flatMap(createResultMapper(arg)) : executeDirect(arg);
    }

    @Override
    protected String getBusinessId() {
        return "";
    }

    @Override
    protected Func1<JSONObject, Observable<Boolean>> createResultMapper(String... arg) {
        return new BooleanObservableFunc(this);
    }

    @Override
    protected Observable executeDirect(String... arg) {
        // arg[0] is the only value sent on this path.
        return HrApi.submitFeedback(arg[0]).map(boolMapper());
    }

    @Override
    protected boolean hasFile(String... arg) {
        // One argument selects the direct path; two or more select the signed one.
        return arg.length > 1;
    }

    @Override
    protected String getFileName(String... arg) {
        return arg[0];
    }
}

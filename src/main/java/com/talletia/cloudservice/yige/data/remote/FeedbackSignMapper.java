/*
 * Continues the signed feedback flow after the first signed response. With three or more original
 * arguments, it strips "ok" from the signed JSON and sends one IndexedRequestFunc request for each
 * argument from the third onward. Only the last result is emitted.
 */
package com.talletia.cloudservice.yige.data.remote;

import com.talletia.cloudservice.yige.data.error.ServiceException;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.functions.Func1;

class FeedbackSignMapper implements Func1<String, Observable<String>> {
    final FeedbackOssSignTask owner;
    final String[] args;

    FeedbackSignMapper(FeedbackOssSignTask owner, String[] args) {
        this.owner = owner;
        this.args = args;
    }

    @Override
    public Observable<String> call(String signed) {
        String[] arg = owner.dropFirstArg(args);
        // For example, args [a,b,c,d] leave arg [b,c,d] and sub [c,d]. With args [a,b], the signed
        // body passes through unchanged. Inside this branch sub holds at least one item.
        if (arg.length > 1) {
            try {
                JSONObject jsonObject = new JSONObject(signed);
                jsonObject.remove("ok");
                List<String> list = Arrays.asList(arg);
                List<String> sub = list.subList(1, list.size());
                return Observable.from(sub).flatMap(new IndexedRequestFunc(this, sub,
                        jsonObject)).last();
            } catch (JSONException e) {
                // A signed body that is not valid JSON fails the stream with ServiceException(4).
                throw new ServiceException(4);
            }
        }
        return Observable.just(signed);
    }
}

/*
 * Calls HrApi.pickBonus with args[0] and maps the string reply to a ScoreItem through
 * BalanceMapper.
 */
package com.talletia.cloudservice.yige.data.remote;

import javax.inject.Inject;

import com.talletia.cloudservice.yige.data.model.ScoreItem;
import com.talletia.cloudservice.yige.data.api.HrApi;

import rx.Observable;
import rx.functions.Func1;

public class BalanceRequest extends BaseApiRequest {

    @Inject
    public BalanceRequest() {
    }

    @Override
    public Observable executeWithArgs(String... args) {
        return HrApi.pickBonus(args[0]).map(createMapper());
    }

    /**
     * Each call returns a new mapper bound to this request.
     */
    public Func1<String, ScoreItem> createMapper() {
        return new BalanceMapper(this);
    }
}

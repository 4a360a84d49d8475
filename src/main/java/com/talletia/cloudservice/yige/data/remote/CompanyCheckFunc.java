/*
 * Maps a company-list response by passing it to the owner to parse, which also caches the
 * companies. It then emits true whatever the list held.
 */
package com.talletia.cloudservice.yige.data.remote;

import rx.functions.Func1;

class CompanyCheckFunc implements Func1<String, Boolean> {
    final CompanyListLoader owner;

    CompanyCheckFunc(CompanyListLoader owner) {
        this.owner = owner;
    }

    @Override
    public Boolean call(String str) {
        this.owner.parseCompanies(this.owner.parseResponse(str));
        return Boolean.valueOf(true);
    }
}

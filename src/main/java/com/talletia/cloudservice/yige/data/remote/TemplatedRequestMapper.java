/*
 * First flatMap step of TemplatedRequest's file path: it takes the string emitted by fetchPath and
 * issues requestWithHost with args[0], that string and the owner's getFileName(args).
 */
package com.talletia.cloudservice.yige.data.remote;

import com.talletia.cloudservice.yige.data.api.HrApi;

import rx.functions.Func1;

class TemplatedRequestMapper implements Func1<String, rx.Observable<String>> {
    final TemplatedRequest owner;
    final String[] args;

    TemplatedRequestMapper(TemplatedRequest owner, String[] args) {
        this.owner = owner;
        this.args = args;
    }

    @Override
    public rx.Observable<String> call(String s) {
        return HrApi.requestWithHost(args[0], s, owner.getFileName(args));
    }
}

package com.talletia.cloudservice.yige.data.remote;

import com.talletia.cloudservice.yige.data.api.HrApi;

import rx.c.d;

/**
 * Takes the fetched path string and sends it with args[0] and the subclass's file name.
 */
class TemplatedRequestMapper implements d<String, rx.a_2<String>> {
    final TemplatedRequest owner;
    final String[] args;

    TemplatedRequestMapper(TemplatedRequest owner, String[] args) {
        this.owner = owner;
        this.args = args;
    }

    @Override
    public rx.a_2<String> a(String s) {
        return HrApi.requestWithHost(args[0], s, owner.getFileName(args));
    }
}

/*
 * Direct-path mapper for ApplyOssSignTask. It parses the raw body and then reads its "ok" flag
 * with the task's parseOk.
 */
package com.talletia.cloudservice.yige.data.remote;

import org.json.JSONObject;

import rx.functions.Func1;

class OssSignStringMapper implements Func1<String, Boolean> {
    final ApplyOssSignTask task;

    OssSignStringMapper(ApplyOssSignTask task) {
        this.task = task;
    }

    @Override
    public Boolean call(String str) {
        JSONObject jsonObject = task.parseResponse(str);
        return task.parseOk(jsonObject);
    }
}

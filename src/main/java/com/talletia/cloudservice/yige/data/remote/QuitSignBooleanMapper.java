/*
 * Map step for QuitSignRequest's direct path, which carries no file: the reply string becomes JSON
 * through parseResponse, then the ok flag through parseOk.
 */
package com.talletia.cloudservice.yige.data.remote;

import org.json.JSONObject;

import rx.functions.Func1;

class QuitSignBooleanMapper implements Func1<String, Boolean> {
    final QuitSignRequest owner;

    QuitSignBooleanMapper(QuitSignRequest owner) {
        this.owner = owner;
    }

    @Override
    public Boolean call(String s) {
        JSONObject jsonObject = owner.parseResponse(s);
        return owner.parseOk(jsonObject);
    }
}

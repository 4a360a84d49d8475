/*
 * Rx map step that turns a JSON object into a finished upload. The request runs synchronously on
 * whatever thread the stream calls it on, and its failures surface as ServiceException.
 */
package com.talletia.cloudservice.yige.data.api;

import com.talletia.cloudservice.yige.data.error.ServiceException;

import java.io.File;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import rx.functions.Func1;

/**
 * Uploads the file at path to the storage host named by the sign config: the signed form fields,
 * every key of the JSON body as a text field, and the file last as "file". Returns the reply text.
 */
class FormMapper implements Func1<JSONObject, String> {
    final String config;
    final String path;
    final String host;

    FormMapper(String config, String path, String host) {
        this.config = config;
        this.path = path;
        this.host = host;
    }

    @Override
    public String call(JSONObject jsonObject) {
        File file = new File(path);
        MultipartFormBuilder builder = new MultipartFormBuilder();
        try {
            HrApi.addOssFormFields(builder, new JSONObject(config), file.getName());
        } catch (JSONException e) {
            // A config that does not parse ends the stream with ServiceException code 4 before any
            // upload.
            throw new ServiceException(4);
        }
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // opt together with valueOf turns a missing or JSON null value into the text null and
            // a nested object into its JSON text.
            builder.addField(key, String.valueOf(jsonObject.opt(key)));
        }
        // The file part uses the file's own name and is sent as octet-stream.
        builder.addFile("file", file);
        return UrlMapper.post(host, builder.build());
    }
}

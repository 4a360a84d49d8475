/*
 * Thin fluent wrapper over OkHttp's MultipartBuilder fixed to the form type; each add returns this
 * for chaining, and build produces the body once the parts are in place.
 */
package com.talletia.cloudservice.yige.data.api;

import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.RequestBody;

import java.io.File;

/**
 * multipart/form-data body made of text fields and files, in the order they are added.
 */
public class MultipartFormBuilder {
    private final MultipartBuilder builder = new MultipartBuilder().type(MultipartBuilder.FORM);

    public MultipartFormBuilder addField(String name, String value) {
        builder.addFormDataPart(name, value);
        return this;
    }

    public MultipartFormBuilder addFile(String name, File file) {
        // The part's filename is the file's own name, and the body reads the file when the request
        // is sent.
        builder.addFormDataPart(name, file.getName(), RequestBody.create(HrApi.octetStreamMediaType, file));
        return this;
    }

    public RequestBody build() {
        return builder.build();
    }
}

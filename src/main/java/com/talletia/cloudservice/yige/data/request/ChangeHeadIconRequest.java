/*
 * Adds nothing to HeadPicUploadRequest; the empty @Inject constructor exists only so Dagger can
 * build it, and all upload behaviour is inherited.
 */
package com.talletia.cloudservice.yige.data.request;

import com.talletia.cloudservice.yige.data.remote.HeadPicUploadRequest;

import javax.inject.Inject;

/**
 * The avatar change bound as "changeHeadIconRepository": the signed head-picture upload.
 */
public class ChangeHeadIconRequest extends HeadPicUploadRequest {
    @Inject
    public ChangeHeadIconRequest() {
    }
}

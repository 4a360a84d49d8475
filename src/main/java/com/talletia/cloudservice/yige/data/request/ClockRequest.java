/*
 * Adds nothing to SignPhotoRequest; the empty @Inject constructor lets Dagger build it, and all
 * clock-in behaviour is inherited.
 */
package com.talletia.cloudservice.yige.data.request;

import com.talletia.cloudservice.yige.data.remote.SignPhotoRequest;

import javax.inject.Inject;

/**
 * The clock-in request bound as "clockRepository": the sign request (with or without a photo).
 */
public class ClockRequest extends SignPhotoRequest {
    @Inject
    public ClockRequest() {
    }
}

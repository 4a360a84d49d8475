/*
 * Turns byte-count callbacks during a download into RatingItem updates for the subscriber, each
 * labelled with the target file path. How often updates go out is governed by throttle fields kept
 * on the parent's DownloadFileRequest.
 */
package com.talletia.cloudservice.yige.data.remote;

import android.os.SystemClock;

import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.data.model.RatingItem;
import com.talletia.cloudservice.yige.data.api.ApiResponse;

import rx.Subscriber;

class DownloadProgressListener2 implements ApiResponse.ProgressListener {

    final DownloadSubscribe parent;
    final Subscriber subscriber;

    DownloadProgressListener2(DownloadSubscribe parent, Subscriber subscriber) {
        this.parent = parent;
        this.subscriber = subscriber;
    }

    @Override
    public void onProgress(long totalBytes, long currentBytes, boolean done) {
        // A non-positive current count aborts with ServiceException(0) before any item is built.
        if (currentBytes <= 0) {
            throw new ServiceException(0);
        }

        RatingItem item = new RatingItem();
        item.label = parent.filePath;
        item.enabled = false;
        item.rating = 1f * totalBytes / currentBytes;
        long elapsed = SystemClock.elapsedRealtime();
        // The done signal is sent with rating 1 only while no done update is pending. Other
        // updates pass at most once per 100 ms: with the last one at 1000 ms, a call at 1050 is
        // dropped and one at 1100 is sent and becomes the new mark.
        if (done && !parent.request.progressPending) {
            parent.request.progressPending = true;
            item.rating = 1f;
            subscriber.onNext(item);
        } else if (elapsed - parent.request.lastProgressTime >= 100) {
            subscriber.onNext(item);
            parent.request.lastProgressTime = elapsed;
            parent.request.progressPending = false;
        }
    }
}

/*
 * Turns fetch progress callbacks into RatingItem events, where the rating is the downloaded
 * fraction and the label is the target path.
 */
package com.talletia.cloudservice.yige.data.remote;

import android.os.SystemClock;

import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.data.model.RatingItem;
import com.talletia.cloudservice.yige.data.api.ApiResponse;

import rx.Subscriber;

class DownloadProgressListener implements ApiResponse.ProgressListener {
    final DownloadOnSubscribe parent;
    final Subscriber subscriber;

    DownloadProgressListener(DownloadOnSubscribe parent, Subscriber subscriber) {
        this.parent = parent;
        this.subscriber = subscriber;
    }

    @Override
    public void onProgress(long progress, long total, boolean done) {
        // A total of zero or less gives no fraction, so the subscriber receives ServiceException
        // code 0 instead.
        if (total <= 0) {
            subscriber.onError(new ServiceException(0));
        } else {
            final RatingItem item = new RatingItem();
            item.label = parent.targetPath;
            item.enabled = false;
            // For example, 512 of 2048 bytes gives 0.25.
            item.rating = (float) progress / total;
            long currentTime = SystemClock.elapsedRealtime();
            // The done event is emitted once per download, forced to 1.0 and not throttled. Other
            // updates go out only when at least 100 ms have passed since the last report, and only
            // those reports move lastReportTime.
            if (done && !parent.parent.owner.completeSent) {
                parent.parent.owner.completeSent = true;
                item.rating = 1.0F;
                subscriber.onNext(item);
            } else if (currentTime - parent.parent.owner.lastReportTime
                    >= 100L) {
                subscriber.onNext(item);
                parent.parent.owner.lastReportTime = currentTime;
            }
        }
    }
}

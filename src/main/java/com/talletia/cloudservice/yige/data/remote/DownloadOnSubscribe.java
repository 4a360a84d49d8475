/*
 * Performs one download when subscribed. It fetches the URL through HrApi with a progress
 * listener, copies the body into the target path in 2048-byte chunks, then completes the
 * subscriber. Progress items come only from the listener, not from this copy loop.
 */
package com.talletia.cloudservice.yige.data.remote;

import android.os.SystemClock;

import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.data.model.RatingItem;
import com.talletia.cloudservice.yige.data.api.ApiResponse;
import com.talletia.cloudservice.yige.data.api.HrApi;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;

import rx.Observable;
import rx.Subscriber;

class DownloadOnSubscribe implements Observable.OnSubscribe<RatingItem> {
    final DownloadObservableFactory parent;
    final String url;
    final String targetPath;

    DownloadOnSubscribe(DownloadObservableFactory parent, String url, String targetPath) {
        this.parent = parent;
        this.url = url;
        this.targetPath = targetPath;
    }

    @Override
    public void call(Subscriber<? super RatingItem> subscriber) {
        // The throttling clock and the completion flag belong to the shared FileDownloader, so
        // they are reset at each subscription before the fetch starts.
        parent.owner.lastReportTime = SystemClock.elapsedRealtime();
        parent.owner.completeSent = false;
        ApiResponse response = HrApi.fetch(url, new DownloadProgressListener(this, subscriber));
        try {
            InputStream is = response.byteStream();
            RandomAccessFile out = new RandomAccessFile(new File(targetPath), "rw");
            byte[] tmp = new byte[2048];
            int n;
            while ((n = is.read(tmp)) != -1) {
                out.write(tmp, 0, n);
            }
            out.close();
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
            // A failure while opening, reading or writing is rethrown as ServiceException code 4,
            // and onCompleted is not reached.
            throw new ServiceException(4);
        }
        subscriber.onCompleted();
    }
}

/*
 * Performs the download on subscription. It resets the request's throttle fields, then opens the
 * reply from HrApi.fetch with a DownloadProgressListener2 attached, which emits progress during
 * the transfer. The body is copied into filePath, and the subscriber completes once the copy ends.
 */
package com.talletia.cloudservice.yige.data.remote;

import android.os.SystemClock;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;

import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.data.model.RatingItem;
import com.talletia.cloudservice.yige.data.api.ApiResponse;
import com.talletia.cloudservice.yige.data.api.HrApi;

import rx.Observable;
import rx.Subscriber;

class DownloadSubscribe implements Observable.OnSubscribe<RatingItem> {

    final DownloadFileRequest request;
    final String[] paths;
    final String filePath;

    DownloadSubscribe(DownloadFileRequest request, String[] paths, String filePath) {
        this.request = request;
        this.paths = paths;
        this.filePath = filePath;
    }

    @Override
    public void call(Subscriber<? super RatingItem> subscriber) {
        // Reset before fetching, so timing left from an earlier download on the same request does
        // not suppress or mistime the first updates.
        request.lastProgressTime = SystemClock.elapsedRealtime();
        request.progressPending = false;
        ApiResponse response = HrApi.fetch(paths[0], new DownloadProgressListener2(this, subscriber));

        try {
            InputStream in = response.byteStream();
            // Writing starts at offset 0. executeWithArgs has already removed an old file at this
            // path or picked an unused name.
            RandomAccessFile file = new RandomAccessFile(new File(filePath), "rw");
            byte[] buffer = new byte[2048];
            int length = -1;
            while ((length = in.read(buffer)) != -1) {
                file.write(buffer, 0, length);
            }
            file.close();
            in.close();
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new ServiceException(4);
        }
        subscriber.onCompleted();
    }
}

/*
 * Prepares a file download. executeWithArgs derives the target path from the URL's last segment
 * and the folder in args[1], clears the way for it, and returns an Observable driven by
 * DownloadSubscribe. The two fields carry the progress throttle state shared with
 * DownloadSubscribe and DownloadProgressListener2.
 */
package com.talletia.cloudservice.yige.data.remote;

import java.io.File;

import javax.inject.Inject;

import rx.Observable;

public class DownloadFileRequest extends BaseApiRequest {

    long lastProgressTime;
    boolean progressPending = false;

    @Inject
    public DownloadFileRequest() {
    }

    // Appends "(n)" to the file name, before its extension if any, until no such file exists.
    private String uniqueFilePath(String filePath) {
        // filePath must contain a slash. Example: for /d/report.pdf with report(1).pdf present,
        // the loop tries report(1).pdf, then report(2).pdf, and returns /d/report(2).pdf.
        String folder = filePath.substring(0, filePath.lastIndexOf("/"));
        String fileNameOrigin = filePath.substring(filePath.lastIndexOf("/") + 1);
        int i = 1;
        String fileName;
        if (fileNameOrigin.contains(".")) {
            int index = fileNameOrigin.lastIndexOf(".");
            do {
                fileName = fileNameOrigin.substring(0, index) + "(" + String.valueOf(i) + ")" + fileNameOrigin.substring(index, fileNameOrigin.length());
                i++;
            } while (new File(folder, fileName).exists());
        } else {
            do {
                fileName = fileNameOrigin + "(" + String.valueOf(i) + ")";
                i++;
            } while (new File(folder, fileName).exists());
        }
        return folder + "/" + fileName;
    }

    @Override
    public Observable executeWithArgs(String... args) {
        String url = args[0];
        String dir = args[1];
        // dir is joined without a separator, so args[1] needs a trailing slash: a URL ending in
        // a.pdf with dir /dl/ gives /dl/a.pdf.
        String filePath = args[1] + url.substring(url.lastIndexOf("/") + 1);
        File file = new File(dir);
        if (!file.exists()) {
            file.mkdirs();
        }
        boolean append = false;
        File downloadFile = new File(filePath);
        // An existing file is deleted; only if the delete fails is a numbered name chosen instead.
        if (downloadFile.exists()) {
            append = downloadFile.delete() ? false : true;
        }

        if (append) {
            filePath = uniqueFilePath(filePath);
        }

        return Observable.create(new DownloadSubscribe(this, args, filePath));
    }
}

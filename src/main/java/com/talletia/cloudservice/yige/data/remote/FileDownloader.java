/*
 * Base for downloads that first ask the API for a file URL and then fetch it. executeWithArgs
 * calls HrApi.fetchFile with the subclass's path and save path, extracts the "url" field, and
 * flatMaps it into a download Observable. completeSent and lastReportTime are shared by every
 * download this instance starts and drive the progress throttling.
 */
package com.talletia.cloudservice.yige.data.remote;

import com.talletia.cloudservice.yige.data.model.RatingItem;
import com.talletia.cloudservice.yige.data.api.HrApi;

import java.io.File;

import rx.Observable;
import rx.functions.Func1;

public abstract class FileDownloader extends BaseApiRequest {

    boolean completeSent = false;
    long lastReportTime;

    // Appends "(n)" before the extension until no file with that name exists.
    String uniqueFilePath(String filePath) {
        // The path must contain '/'. Counting starts at 1 without testing the original name, which
        // the caller has already found taken. With a.pdf and a(1).pdf in /d, /d/a.pdf becomes
        // /d/a(2).pdf, and a dotless name such as notes becomes notes(1).
        String parent = filePath.substring(0, filePath.lastIndexOf("/"));
        String name = filePath.substring(filePath.lastIndexOf("/") + 1);
        int counter = 1;
        String uniqueName;
        if (name.contains(".")) {
            int suffixIndex = name.lastIndexOf(".");
            while (new File(parent, uniqueName = name.substring(0, suffixIndex) + "(" + counter + ")"
                    + name.substring(suffixIndex, name.length())).exists()) {
                ++counter;
            }
        } else {
            while (new File(parent, uniqueName = name + "(" + counter + ")").exists()) {
                ++counter;
            }
        }
        return parent + "/" + uniqueName;
    }

    @Override
    public Observable executeWithArgs(String... args) {

        return HrApi.fetchFile(getApiPath(), getSavePath(args))
                .map(createUrlExtractor())
                .flatMap(createDownloadMapper(args));
    }

    private Func1<String, String> createUrlExtractor() {
        return new DownloadUrlExtractor(this);
    }

    protected abstract String getApiPath();

    protected abstract String getSavePath(String... paths);

    /**
     * The same args array is passed on, and its first element is used as the target directory.
     */
    protected Func1<String, Observable<RatingItem>> createDownloadMapper(String... paths) {
        return new DownloadObservableFactory(this, paths);
    }
}

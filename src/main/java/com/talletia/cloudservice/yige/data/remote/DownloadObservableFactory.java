/*
 * Maps each download URL to a lazy Observable that saves the file into the directory paths[0],
 * creating that directory if needed. The local name is the last path segment before the query: for
 * .../files/a.pdf?sig=x it is a.pdf. If that file exists, the owner's uniqueFilePath picks a
 * numbered name.
 */
package com.talletia.cloudservice.yige.data.remote;

import com.talletia.cloudservice.yige.data.model.RatingItem;

import java.io.File;

import rx.Observable;
import rx.functions.Func1;

class DownloadObservableFactory implements Func1<String, Observable<RatingItem>> {
    final FileDownloader owner;
    final String[] paths;

    DownloadObservableFactory(FileDownloader owner, String[] paths) {
        this.owner = owner;
        this.paths = paths;
    }

    @Override
    public Observable<RatingItem> call(String s) {
        // The URL must contain '?', because otherwise lastIndexOf returns -1 and substring(0, -1)
        // throws.
        String urlPath = s.substring(0, s.lastIndexOf("?"));
        int index = urlPath.lastIndexOf("/");
        String fileName = urlPath.substring(index + 1);
        String localPath = paths[0] + "/" + fileName;
        File file = new File(paths[0]);
        if (!file.exists()) {
            file.mkdirs();
        }
        File localFile = new File(localPath);
        if (localFile.exists()) {
            localPath = owner.uniqueFilePath(localPath);
        }
        return Observable.create(new DownloadOnSubscribe(this, s, localPath));
    }
}

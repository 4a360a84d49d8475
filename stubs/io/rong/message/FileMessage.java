// Stand-in for RongCloud IMKit/IMLib: a file message payload (local uri, file name, size when known).
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;

import java.io.File;

import io.rong.imlib.model.MessageContent;

/**
 * No CREATOR field here, unlike RongCloud's FileMessage, so this payload can be parcelled but not
 * rebuilt from a Parcel.
 */
public class FileMessage extends MessageContent {
    private final Uri localPath;
    private final String name;
    private final long size;

    private FileMessage(Uri localPath, String name, long size) {
        this.localPath = localPath;
        this.name = name;
        this.size = size;
    }

    /** The name is the uri's last segment; the size is read for file: uris. */
    public static FileMessage obtain(Uri localUrl) {
        long size = "file".equals(localUrl.getScheme()) ? new File(localUrl.getPath()).length() : 0;
        return new FileMessage(localUrl, localUrl.getLastPathSegment(), size);
    }

    public Uri getLocalPath() { return localPath; }

    public String getName() { return name; }

    public long getSize() { return size; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(localPath, flags);
        dest.writeString(name);
        dest.writeLong(size);
    }

    @Override
    public String toString() {
        return "[File] " + name;
    }
}

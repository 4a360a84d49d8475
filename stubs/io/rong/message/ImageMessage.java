// Stand-in for RongCloud IMKit/IMLib: an image message payload (thumbnail and local image uris).
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;

import io.rong.imlib.model.MessageContent;

/**
 * No CREATOR field here, unlike RongCloud's ImageMessage, so this payload can be parcelled but
 * never rebuilt from a Parcel.
 */
public class ImageMessage extends MessageContent {
    private final Uri thumUri;
    private final Uri localUri;

    private ImageMessage(Uri thumUri, Uri localUri) {
        this.thumUri = thumUri;
        this.localUri = localUri;
    }

    public static ImageMessage obtain(Uri thumUri, Uri localUri) {
        return new ImageMessage(thumUri, localUri);
    }

    public Uri getThumUri() { return thumUri; }

    public Uri getLocalUri() { return localUri; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(thumUri, flags);
        dest.writeParcelable(localUri, flags);
    }

    @Override
    public String toString() {
        return "[Image] " + (localUri == null ? "" : localUri.getLastPathSegment());
    }
}
